/*
 * Sends learning-map requests to the portal server and turns the JSON replies into ResultObject
 * instances. Every method follows the same path: it puts its arguments into a HashMap, wraps the
 * map in a RequestObject, posts request.toString() to a path under AppConfig's server host, then
 * parses the reply with fastjson. The methods that return paged or id-bound data replace the
 * parsed payload with a typed model when the head code is 200, and write a local value onto that
 * model first. Any exception inside the try is logged under the "network" tag and swallowed, so
 * callers must handle a null result.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.map.GetStudyPointInfoResultData;
import com.hb.enterprisev3.net.model.map.OpenMapJobResultData;
import com.hb.enterprisev3.net.model.map.OpenMapPointResultData;

import java.util.HashMap;

public class StudyMapNetwork{
	/**
	 * 获取所有学习图的目录类
	 */
	public static ResultObject getStudyMap(String userId) {
		HashMap<String, Object> param = new HashMap<>();
		RequestObject request = new RequestObject();
		request.setData(param);

		// Stays null if posting or parsing throws, and that null is what the caller receives on
		// failure.
		ResultObject result = null;

		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance()
							.getServerHost(), "learnMap/0/index", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getStudyMap  error:" , e);
		}

		return result;
	}
	
	public static ResultObject getStudyPointForJob(String userId) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("id", userId);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "learnMap/0/findCheckpoints", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getStudyPointForJob  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject getStudyPointInfo(String userId,String picid, Integer learnStyles,Integer sortBy,Boolean isDesc,Integer pageNo) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("id", userId);
		param.put("jobGradesId", picid);
		// These unboxings happen before the try, so a null learnStyles, sortBy or isDesc throws a
		// NullPointerException to the caller instead of being logged. A value of 0 or less leaves
		// its sort key out entirely: for example, learnStyles 0 with sortBy 2 sends only
		// sortTime=2.
		if(learnStyles > 0)
			param.put("sortProgress", learnStyles);
		if(sortBy > 0)
			param.put("sortTime", sortBy);
		// "default" is only ever sent as true. Passing false omits the key rather than sending
		// false.
		if(isDesc){
			param.put("default", isDesc);
		}
		param.put("page", pageNo);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "learnMap/0/findCheckpointsLesson", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			// A null head would throw here and be caught. Because result was already assigned, the
			// raw parsed object is returned rather than null.
			if (result != null && result.getHead().getCode() == 200) {
				GetStudyPointInfoResultData data = ResultObject.getData(result, GetStudyPointInfoResultData.class);
				// Copies the requested page onto the model, so pageNo 3 yields a model whose
				// pageNO is 3. If getData yields null, this throws and is caught, and result keeps
				// its untyped payload.
				data.setPageNO(pageNo.intValue());
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "getStudyPointInfo  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject openMapJob(String userId) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("id", userId);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "learnMap/0/openJobGrade", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			if (result != null && result.getHead().getCode() == 200) {
				OpenMapJobResultData data = ResultObject.getData(result, OpenMapJobResultData.class);
				// The id that was sent is written onto the model as its job id.
				data.setJobId(userId);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "openMapJob  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject openMapPoint(String userId,String priorId,String picid) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("curAbilityId", userId);
		// A prior id of "-1" is sent as an empty priorAbilityId. Any other value, including null,
		// is sent unchanged.
		if("-1".equals(priorId))
			priorId = "";
		param.put("priorAbilityId", priorId);
		param.put("jobGradesId", picid);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "learnMap/0/openAbility", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			if (result != null && result.getHead().getCode() == 200) {
				OpenMapPointResultData data = ResultObject.getData(result, OpenMapPointResultData.class);
				// curAbilityId is echoed onto the model as its point id.
				data.setPointId(userId);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "openMapJob  error:" , e);
		}
		
		return result;
	}
}
