/*
 * Queues exam requests on HttpTaskManager: exam types and lists, an external-system exam login, a
 * paper to sit, pre-exam information and answer history. Each method puts its arguments in order
 * into an Object array and hands it on with a task id, the caller's Handler and an ExamNetwork
 * method named as a string. The position of each argument in the array is all that identifies it.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.ExamNetwork;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;

/**
 * Api : 网络操作接口
 */
public class ExamApi {
	public static void getTypeList(Handler handler) {
		// getTypeList takes no inputs, so its array holds only the method's own name as text.
		Object[] params = { String.valueOf("getTypeList") };
		HttpTaskManager.getInstance().setTask(1540,
				  handler, ExamNetwork.class.getName(),
		      "getTypeList", params);
	}
	
	/**
	 * 
	 * <p>外部系统：考试登录接口</p>
	 *
	 * @param getApplicationContextResultData
	 */
	public static void examLogin(Handler handler, GetApplicationContextResultData getApplicationContextResultData) {
		// The whole context result object is sent as the single element, not broken into fields.
		Object[] params = { getApplicationContextResultData};
		HttpTaskManager.getInstance().setTask(1541,
				  handler, ExamNetwork.class.getName(),
		      "examLogin", params);
	}
	
	public static void getExamList(Handler handler, String examTypeId, int pageIndex) {
		// The page index goes as decimal text, so 1 becomes "1". The type id is passed as given,
		// null included.
		Object[] params = { examTypeId,String.valueOf(pageIndex)};
		HttpTaskManager.getInstance().setTask(1537,
				handler, ExamNetwork.class.getName(),
		    "getExamList", params);
	}
	
	/**
	 * 
	 * <p>在线考试，获取考试试卷接口</p>
	 *
	 * @param handler
	 * @param paperId
	 * @param userAccount
	 */
	public static void createExamPaper(Handler handler, String paperId, String userAccount) {
		Object[] params = { paperId, userAccount};
		HttpTaskManager.getInstance().setTask(1552,
	    handler,ExamNetwork.class.getName(),
		  "createExamPaper", params);
	}
	
	/**
	 * 
	 * <p>在线考试，获取考前信息</p>
	 *
	 * @param handler
	 * @param paperId
	 * @param userAccount
	 */
	public static void getPreExamInfo(Handler handler, String paperId, String userAccount) {
		Object[] params = { paperId, userAccount};
		HttpTaskManager.getInstance().setTask(1544,
	    handler,ExamNetwork.class.getName(),
		  "getPreExamInfo", params);
	}
	
	/**
	 * 
	 * <p>获取答题历史列表</p>
	 *
	 * @param handler
	 * @param paperId
	 * @param userAccount
	 */
	public static void getAnsweredHistoryList(Handler handler, String paperId, String userAccount) {
		Object[] params = { paperId, userAccount};
		HttpTaskManager.getInstance().setTask(1545,
	    handler,ExamNetwork.class.getName(),
		  "getAnsweredHistoryList", params);
	}
	
}
