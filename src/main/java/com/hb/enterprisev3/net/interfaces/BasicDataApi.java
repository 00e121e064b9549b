/*
 * Queues the activity-list request on HttpTaskManager with task id 2817, naming BasicDataNetwork's
 * getActivityList by string; the page number travels as text, so page 3 becomes "3".
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.BasicDataNetwork;

/**
 * Api : 网络操作接口
 */
public class BasicDataApi {

	/**
	 * 
	 * <p>获取活动列表</p>
	 *
	 * @param handler
	 * @param pageNum
	 */
	public static void getActivityList(Handler handler,int pageNum) {
		Object[] params = { String.valueOf(pageNum) };
		HttpTaskManager.getInstance().setTask(2817,
		handler,BasicDataNetwork.class.getName(), "getActivityList", params);
	}


}
