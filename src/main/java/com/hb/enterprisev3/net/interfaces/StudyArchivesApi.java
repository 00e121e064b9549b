/*
 * Queues study-archive requests on HttpTaskManager: an account's records for a given year and
 * month under task id 3585, and that account's summary under task id 3586.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.StudyArchivesNetwork;

public class StudyArchivesApi {

    /**
     * 获取学习档案
     * @param handler
     * @param account
     * @param year
     * @param month
     */
    public static void getStudyArchivesList(Handler handler,String account,String year,String month){
        // Year and month are passed as text exactly as given; no range or format check is made
        // here.
        Object[] params={account,year,month};
        HttpTaskManager.getInstance().setTask(3585,
                handler, StudyArchivesNetwork.class.getName(), "getStudyArchivesList", params);
    }  
    
    /**
     * 获取学习档案统计信息
     * @param handler
     * @param account
     */
    public static void getStudyArchivesStatistics(Handler handler,String account){
        Object[] params={account};
        HttpTaskManager.getInstance().setTask(3586,
                handler, StudyArchivesNetwork.class.getName(), "getStudyArchivesStatistics", params);
    }    
}
