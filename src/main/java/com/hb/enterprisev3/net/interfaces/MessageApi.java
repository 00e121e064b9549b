/*
 * Queues message requests on HttpTaskManager under task ids 1281 to 1283: a page of messages, one
 * message's detail, and deleting one message. Each names a MessageNetwork method by string.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.MessageNetwork;

public class MessageApi {

    public static void getMessagePager(Handler handler, int pageNumber){
        // The page number goes as decimal text, so 2 becomes "2".
        Object[] params={String.valueOf(pageNumber)};
        HttpTaskManager.getInstance().setTask(1281,
        handler, MessageNetwork.class.getName(),"getMessagePager",params);
    }

    public static void getMessageDetail(Handler handler,String reminderId){
        Object[] params={reminderId};
        HttpTaskManager.getInstance().setTask(1282,
        handler, MessageNetwork.class.getName(),"getMessageDetail",params);
    }

    public static void deleteMsg(Handler handler,String reminderId){
        // Deletion uses the same single-reminderId array as the detail request.
        Object[] params={reminderId};
        HttpTaskManager.getInstance().setTask(1283,
                handler, MessageNetwork.class.getName(),"deleteMsg",params);
    }

}
