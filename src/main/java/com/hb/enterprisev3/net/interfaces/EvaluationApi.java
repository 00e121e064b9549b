/*
 * Queues course-evaluation requests on HttpTaskManager: a list, a single evaluation and a
 * submission. Each names an EvaluationNetwork method by string, with its own task id and the
 * caller's Handler.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.EvaluationNetwork;

import java.util.List;

public class EvaluationApi {

    public static void getEvaluationList(Handler handler,String courseId,int pageIndex,String userId){
        Object[] params = {courseId,String.valueOf(pageIndex),userId};
        HttpTaskManager.getInstance().setTask(2305,
                handler, EvaluationNetwork.class.getName(),"getEvaluationList",params);
    }

    public static void getEvaluation(Handler handler,String userId,String appraiseId){
        Object[] params = {userId,appraiseId};
        HttpTaskManager.getInstance().setTask(2306,
                handler, EvaluationNetwork.class.getName(),"getEvaluation",params);
    }

    public static void submitEvaluation(Handler handler,String courseId,String appraiseTitle,int appraiseTotal,List<Object> appraiseQuestions){
        // The total goes as text, so 85 becomes "85". The question list is placed in the array as
        // the same object, and this method makes no copy of it.
        Object[] params = {courseId,appraiseTitle,String.valueOf(appraiseTotal),appraiseQuestions};
        HttpTaskManager.getInstance().setTask(2307,
                handler, EvaluationNetwork.class.getName(),"submitEvaluation",params);
    }
}
