package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.CourseCenterNetwork;

public class CourseCenterApi {

	/**
	 * 获取课程中心列表
	 * @param handler
	 * @param keyWord
	 * @param order
	 * @param page
	 * @param pageSize
	 * @param type
     */
	public static void getCourseCenterList(Handler handler, String keyWord,String order,int page, int pageSize, int type,int channelId){
		// The ints are boxed as Integer, not turned into Strings. The order keyWord, order, page,
		// pageSize, type, channelId must match getCourseCenterList in CourseCenterNetwork.
		Object[] params = {keyWord,order,page,pageSize,type,channelId};
		HttpTaskManager.getInstance().setTask(774,
				handler, CourseCenterNetwork.class.getName(), "getCourseCenterList", params);
	}

	/**
	 * 获取可选课程树形菜单分类
	 * @param handler
	 * @param userAccount
	 * @param type
     */
	public static void getOptionalCourseTypes(Handler handler,String userAccount,int type){
		Object[] params={userAccount,type};
		HttpTaskManager.getInstance().setTask(769,
				handler, CourseCenterNetwork.class.getName(), "getOptionalCourseTypes", params);
	}

	/**
	 * 加入或者取消加入我的可选课程
	 * @param handler
	 * @param trainingCode
	 * @param type:1 加入 0：移除
     */
	public static void addOrRemoveOptionalCourse(Handler handler,String trainingCode,int type){
		// type is forwarded unchecked. Per the parameter note 1 adds and 0 removes, but no other
		// value is rejected here.
		Object[] params = {trainingCode,type};
		HttpTaskManager.getInstance().setTask(775,
				handler, CourseCenterNetwork.class.getName(), "addOrRemoveOptionalCourse", params);

	}
	/**
	 * 获取所有的课程分类
	 * @param handler
     */
	public static void getOptionalCourseTypesAll(Handler handler){
		Object[] params={""};
		HttpTaskManager.getInstance().setTask(777,
				handler, CourseCenterNetwork.class.getName(), "getOptionalCourseTypesAll", params);
	}
}
