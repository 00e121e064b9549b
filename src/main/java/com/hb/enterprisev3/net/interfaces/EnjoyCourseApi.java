/*
 * Queues the enjoy-course package and list requests on HttpTaskManager under task ids 3329 and
 * 3330, naming EnjoyCourseNetwork methods by string.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.EnjoyCourseNetwork;

public class EnjoyCourseApi {

    public static void getEnjoyCoursePackage(Handler handler){
        Object[] params={""};
        HttpTaskManager.getInstance().setTask(3329,
                handler, EnjoyCourseNetwork.class.getName(), "getEnjoyCoursePackage", params);
    }

    public static void getEnjoyCourseList(Handler handler,int page,int pageSize,String order,String descOrAsc){
        // Page and page size go as decimal text; page 2 of 20 becomes "2" and "20".
        Object[] params={String.valueOf(page),String.valueOf(pageSize),order,descOrAsc};
        HttpTaskManager.getInstance().setTask(3330,
                handler, EnjoyCourseNetwork.class.getName(), "getEnjoyCourseList", params);
    }
}
