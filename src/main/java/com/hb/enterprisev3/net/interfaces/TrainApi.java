/*
 * Queues training-class requests on HttpTaskManager: class lists and details, a class's courses,
 * signing up, saving the playback position and the boutique lists. Each method places its
 * arguments in an Object array, with numbers as boxed Integers rather than text. It then names a
 * TrainNetwork method as a string along with a task id.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.TrainNetwork;

/**
 * Api : 网络操作接口
 */
public class TrainApi {

    public static void getTrainList(Handler handler, Integer orgId, String order, int page, int pageSize) {
        // orgId is unboxed here, so a null orgId throws NullPointerException before any task is
        // queued.
        Object[] params = {orgId.intValue(), order, page, pageSize};
        HttpTaskManager.getInstance().setTask(2049,
                handler, TrainNetwork.class.getName(),
                "getTrainList", params);
    }

    public static void getTrainDetail(Handler handler, String trainId) {
        Object[] params = {trainId};
        HttpTaskManager.getInstance().setTask(2050,
                handler, TrainNetwork.class.getName(),
                "getTrainDetail", params);
    }

    public static void getTrainCourseList(Handler handler, String trainId, int page, int pageSize, int userId, int orderBy) {
        // userId and orderBy are primitive ints here, unlike CourseApi where userId is a String,
        // so they cannot be null.
        Object[] params = {trainId, page, pageSize, userId, orderBy};
        HttpTaskManager.getInstance().setTask(2051,
                handler, TrainNetwork.class.getName(),
                "getTrainCourseList", params);
    }

    public static void registerTrainClass(Handler handler, String trainId) {
        Object[] params = {trainId};
        HttpTaskManager.getInstance().setTask(2052,
                handler, TrainNetwork.class.getName(),
                "registerTrainClass", params);
    }

    public static void resumePlay(Handler handler, String course, int time) {
        Object[] params = {course, time};
        HttpTaskManager.getInstance().setTask(2053,
                handler, TrainNetwork.class.getName(),
                "resumePlay", params);
    }


    /**
     * 课程精品列表接口
     * @param handler
     * @param trainCode
     * @param page
     * @param pageSize
     * @param type
     * @param orderBy
     */
    public static void getBoutiqueTrainCourseList(Handler handler, String trainCode, int page,int pageSize,int type,int orderBy){
        Object[] params={trainCode,page,pageSize,type,orderBy};
        HttpTaskManager.getInstance().setTask(2054,handler,
                TrainNetwork.class.getName(),"getBoutiqueTrainCourseList",params);
    }

    public static void getBoutiqueList(Handler handler, Integer orgId, int page, int pageSize){
        // As in getTrainList, a null orgId fails on intValue() before the task is set.
        Object[] params={orgId.intValue(),page,pageSize};
        HttpTaskManager.getInstance().setTask(2054,
                handler, TrainNetwork.class.getName(),"getBoutiqueList", params);
    }
}
