/*
 * Handles course-video playback traffic: fetching courseware lists and platform context, starting
 * a play session, reporting play progress and loading courseware homework. Every method wraps a
 * HashMap of parameters in a RequestObject, posts request.toString(), and parses the reply into a
 * ResultObject with fastjson. playInit and submitPlayProgress post to AppConfig's play-time host,
 * and the other methods post to the main server host. Where a typed model is built, local argument
 * values such as ids, flags, the URL and the tag are written onto it before it replaces the
 * payload. Exceptions are logged under "network" and never rethrown.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.video.GetCourseWareListResultData;
import com.hb.enterprisev3.net.model.video.ParamCoreModel;
import com.hb.enterprisev3.net.model.video.ParamExtendModel;
import com.hb.enterprisev3.net.model.video.PlayInitResultData;
import com.hb.enterprisev3.net.model.video.SubmitPlayProgressResultData;

import java.util.HashMap;

public class VideoNetwork{
	/**
	 * 课程视频包
	 */
	public static ResultObject getCourseWareList(String courseId, String packId, Boolean isTest) {
		HashMap<String, Object> param = new HashMap<>();
		param.put("courseId", courseId);
		param.put("courseWareId", packId);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
							, "playLesson/0/getPlayInfo", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			// isTest is never sent to the server. It only travels on the typed model, together
			// with the course and courseware ids, and only when the head code is 200.
			if (result != null && result.getHead().getCode() == 200) {
				GetCourseWareListResultData data = ResultObject.getData(result, GetCourseWareListResultData.class);
				data.setCourseId(courseId);
				data.setTest(isTest);
				data.setCourseWareId(packId);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "getCourseWareList  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject getPlatformInfo(String packId) {
		HashMap<String, Object> param = new HashMap<String, Object>();

		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "playLesson/0/initPlayContextInfo", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getPlatformInfo  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject playInit(String test, String plmId, String pvmId, String prCode,String pid, 
			String unitId,String orgId, String loginName, String realName,String userId, String courseId, 
			String courseVideoId, String courseChapterId,String type ,String userAbilityId,
			String backUrl,Object courseWareTag,String courseWarecourseId) {
		
		HashMap<String, Object> param = new HashMap<>();
		// Several keys differ from the argument names: prCode becomes prmId, pid becomes subPrmId,
		// loginName becomes usrId, realName becomes usrName, userId becomes objectId and
		// courseVideoId becomes courseWareId.
		param.put("test", test);
		param.put("plmId",plmId);
		param.put("pvmId",pvmId);
		param.put("prmId",prCode);
		param.put("subPrmId",pid);
		param.put("unitId", unitId);
		param.put("orgId", orgId);
		param.put("usrId", loginName);
		param.put("usrName", realName);
		param.put("objectId", userId);
		param.put("courseId", courseId);
		param.put("courseWareId", courseVideoId);
		// An empty courseChapterId omits chapterId. A null value is not equal to "", so chapterId
		// is still put in that case.
		if(!"".equals(courseChapterId))
			param.put("chapterId", courseChapterId);
		param.put("type", type);
		param.put("originalAbilityId", userAbilityId);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance()
					.getServerHost_PlayTime(), "/api/Learning/Initing", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			// Unlike the main-host calls, this converts any non-null reply without checking the
			// head code.
			if (result != null) {
				PlayInitResultData data = ResultObject.getData(result, PlayInitResultData.class);
				data.setUrl(backUrl);
				data.setTag(courseWareTag);
				data.setType(type);
				// Boolean.valueOf returns true only for "true", in any letter case; "1" or null
				// gives false.
				data.setTest(Boolean.valueOf(test));
				// The model's course id comes from courseWarecourseId, not from the courseId that
				// was sent in the request.
				data.setCourseId(courseWarecourseId);
				data.setCourseWareId(courseVideoId);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "playInit  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject submitPlayProgress(String type, ParamCoreModel core, ParamExtendModel extend,
			String courseId, String courseWareId) {
		HashMap<String, Object> param = new HashMap<>();
		// type is sent under the lowercase key studytype, and core and extend are put into the map
		// as objects.
		param.put("studytype", type);
		param.put("core", core);
		param.put("extend", extend);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance()
					.getServerHost_PlayTime(), "/api/Learning/Timing", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			// As in playInit, the head code is not checked before the reply is converted.
			if (result != null) {
				SubmitPlayProgressResultData data = ResultObject.getData(result, SubmitPlayProgressResultData.class);
				data.setCourseId(courseId);
				data.setCourseWareId(courseWareId);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "submitPlayProgress  error:" , e);
		}
		
		return result;
	}

	/**
	 * 课件作业题（防伪题）列表
	 */
	public static ResultObject getHomeWorkContentList(String courseId, String courseWareId) {
		HashMap<String, Object> param = new HashMap<>();
		param.put("courseId", courseId);
		// This endpoint's key is spelled coursewareId with a lowercase w, unlike the courseWareId
		// used by the other calls.
		param.put("coursewareId", courseWareId);

		RequestObject request = new RequestObject();
		request.setData(param);

		ResultObject result = null;

		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "Course/GetCoursewareHomeWork", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getHomeWorkContentList  error:" , e);
		}

		return result;
	}
}
