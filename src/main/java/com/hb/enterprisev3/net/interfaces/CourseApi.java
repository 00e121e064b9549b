/*
 * Queues course requests on the shared HttpTaskManager. Each method packs its arguments in order
 * into an Object array and hands it on with a task id, the caller's Handler and a CousreNetwork
 * method named by string. Because the method is named only by a string, the compiler does not
 * check that name here.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.CousreNetwork;

public class CourseApi {

	public static void getCourseChapterList(Handler handler, String trainId, String userId) {
		// A null userId is sent as an empty string, so this slot of the array never holds null.
		if(userId==null) userId="";
		Object[] params = { trainId,userId };
		HttpTaskManager.getInstance().setTask(1797,
	    handler, CousreNetwork.class.getName(), "getCourseChapterList", params);
	}
	
	public static void getCourseDetail(Handler handler, String trainId, String userId) {
		if(userId==null) userId="";
		// String.valueOf on a String picks the Object overload, so a null trainId is sent as the
		// text "null" rather than as null.
		Object[] params = { String.valueOf(trainId),userId};
		HttpTaskManager.getInstance().setTask(513,
	    handler, CousreNetwork.class.getName(), "getCourseDetail", params);
	}

	public static void getMyOptionalList(Handler handler, String keyWord,String order,int page, int pageSize, int type,int channelId){
		// Unlike the methods above, the numbers here go as boxed Integers, not text.
		Object[] params = {keyWord,order,page,pageSize,type,channelId};
		HttpTaskManager.getInstance().setTask(776,
				handler, CousreNetwork.class.getName(), "getMyOptionalList", params);
	}

	public static void getCourseTestInfo(Handler handler, String courseId, String userId) {
		if(courseId==null)courseId="";
		if(userId==null)userId="";
		Object[] params = { courseId,userId};
		HttpTaskManager.getInstance().setTask(519,
				handler, CousreNetwork.class.getName(), "getCourseTestInfo", params);
	}

	//获取课程资源信息
	public static void getCourseResourceInfo(Handler handler,String trainingCode,String userId,Integer fileId){
		Object[] params = {trainingCode,userId,fileId};
		HttpTaskManager.getInstance().setTask(778,
				handler, CousreNetwork.class.getName(), "getCourseResourceInfo", params);
	}

	public static void likeCourse(Handler handler, String courseId, Boolean isLiked) {
		Object[] params = { String.valueOf(courseId),isLiked};
		HttpTaskManager.getInstance().setTask(514,
				handler, CousreNetwork.class.getName(), "likeCourse", params);
	}



}
