/*
 * Queues train-plan requests on HttpTaskManager. Each method packs its arguments in order into an
 * Object[] and names the TrainPlanNetwork method to run, with a fixed task number that becomes the
 * message's what on success.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.TrainPlanNetwork;

/**
 * 培训计划：培训动态、官方培训班列表与详情、精品培训班列表
 */
public class TrainPlanService {

    /**
     * 培训动态列表
     */
    public static void trainingDynamicList(Handler handler) {
        // An empty array matches only the zero-argument trainingDynamicList.
        Object[] params = {};
        HttpTaskManager.getInstance().setTask(2055,
                handler, TrainPlanNetwork.class.getName(),
                "trainingDynamicList", params);
    }

    /**
     * 官方培训班列表
     */
    public static void getOfficalTrainList(Handler handler, int page, int pageSize) {
        // The ints are autoboxed to Integer, which is an exact match for the Integer parameters of
        // TrainPlanNetwork.getOfficalTrainList.
        Object[] params = {page, pageSize};
        HttpTaskManager.getInstance().setTask(3841,
                handler, TrainPlanNetwork.class.getName(),
                "getOfficalTrainList", params);
    }

    /**
     * 官方培训班详情页地址
     */
    public static void getOfficalTrainDetail(Handler handler, String detailUrl) {
        Object[] params = {detailUrl};
        HttpTaskManager.getInstance().setTask(3842,
                handler, TrainPlanNetwork.class.getName(),
                "getOfficalTrainDetail", params);
    }

    /**
     * 精品培训班列表，同 TrainApi.getBoutiqueList
     */
    public static void getBoutiqueList(Handler handler, Integer orgId, int page, int pageSize) {
        TrainApi.getBoutiqueList(handler, orgId, page, pageSize);
    }
}
