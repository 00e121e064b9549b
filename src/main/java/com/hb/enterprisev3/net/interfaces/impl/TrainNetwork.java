/*
 * Wraps the training-class endpoints of the portal server: paged train and boutique lists, course
 * lists per class, class detail, registration and resume-play lookups. Each method builds a
 * HashMap of its arguments, wraps it in a RequestObject, posts request.toString() to AppConfig's
 * server host and parses the JSON reply into a ResultObject with fastjson. When the head code is
 * 200, the four list methods replace the payload with a typed model that carries the requested
 * page number; the other methods return the parsed object as is. Exceptions are logged under the
 * "network" tag, and the method returns whatever result held at that point, which is null if the
 * post or parse failed.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.GetCourseCatagolueResultData;
import com.hb.enterprisev3.net.model.train.GetTrainListResultData;

import java.util.HashMap;

public class TrainNetwork{
	
	public static ResultObject getTrainList(Integer type , String keyWord, Integer pageNo, Integer pageSize) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		// The arguments go out under the server's key names, so type is sent as trainingState.
		param.put("trainingState", type);
		param.put("keyWord", keyWord);
		param.put("pageNo", pageNo);
		param.put("pageSize", pageSize);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "Train/GetTrainPageList", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			// Only a 200 head code triggers the typed conversion. Any other code returns the
			// parsed object with its raw data, so the caller can still read the head.
			if (result != null && result.getHead().getCode() == 200) {
				GetTrainListResultData data = ResultObject.getData(result, GetTrainListResultData.class);
				// The requested page is attached to the model, so pageNo 3 gives a model whose
				// pageNO is 3.
				data.setPageNO(pageNo);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "getTrainList  error:" , e);
		}
		
		return result;
	}
	/**
	 * Follows the same flow as getTrainList but calls the boutique endpoint and sends no keyword.
	 */
	public static ResultObject getBoutiqueList(Integer type , Integer pageNo, Integer pageSize) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("trainingState", type);
		param.put("pageNo", pageNo);
		param.put("pageSize", pageSize);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "Train/GetBoutiqueTrainPageList", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			if (result != null && result.getHead().getCode() == 200) {
				GetTrainListResultData data = ResultObject.getData(result, GetTrainListResultData.class);
				data.setPageNO(pageNo);
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "getBoutiqueList  error:" , e);
		}
		
		return result;
	}
	
	/**
	 * 课程目录项
	 */
	public static ResultObject getBoutiqueTrainCourseList(String trainingClassId,Integer sort , Integer ascOrDesc,Integer pageNo, Integer pageSize) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("trainingClassId", trainingClassId);
		// sort and ascOrDesc are passed through exactly as given, with no range check here.
		param.put("sort", sort);
		param.put("ascOrDesc", ascOrDesc);
		param.put("pageNo", pageNo);
		param.put("pageSize", pageSize);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "Train/GetBoutiqueTrainingCourseByTrnId", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			if (result != null && result.getHead().getCode() == 200) {
				GetCourseCatagolueResultData data = ResultObject.getData(result, GetCourseCatagolueResultData.class);
				// intValue() throws on a null pageNo. That throw lands in the catch, so the caller
				// gets the untyped parsed result back instead of null.
				data.setPageNO(pageNo.intValue());
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "getBoutiqueTrainCourseList  error:" , e);
		}
		
		return result;
	}
	
	/**
	 * 课程目录项
	 */
	public static ResultObject getTrainCourseList(String trainingClassId,Integer sort , Integer ascOrDesc,Integer pageNo, Integer pageSize) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("trainingClassId", trainingClassId);
		param.put("sort", sort);
		param.put("ascOrDesc", ascOrDesc);
		param.put("pageNo", pageNo);
		param.put("pageSize", pageSize);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			// Takes the same parameters as the boutique variant but posts to the GetCourseByTrnId
			// endpoint.
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "Train/GetCourseByTrnId", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			if (result != null && result.getHead().getCode() == 200) {
				GetCourseCatagolueResultData data = ResultObject.getData(result, GetCourseCatagolueResultData.class);
				data.setPageNO(pageNo.intValue());
				result.setData(data);
			}
		}catch(Exception e){
			LogUtil.e("network", "getTrainCourseList  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject getTrainDetail(String trainingClassId) {
		HashMap<String, Object> param = new HashMap<>();
		param.put("trainingClassId", trainingClassId);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "Train/GetTrainById", request.toString());
			// Makes no code check and no conversion, so the detail payload stays exactly as
			// parsed.
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getTrainDetail  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject registerTrainClass(String trainingClassId) {
		HashMap<String, Object> param = new HashMap<>();
		param.put("trainingClassId", trainingClassId);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			// Registration is posted to a user-scoped path rather than to one under Train/.
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "user/mobileMyTrainingAction/registerTraining", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getTrainCourseList  error:" , e);
		}
		
		return result;
	}
	
	public static ResultObject resumePlay(String trnId, Integer orzOrneg) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("trainingClassId", trnId);
		// orzOrneg is sent as the "type" field.
		param.put("type", orzOrneg);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "Train/GetLearnByTrnId", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "getTrainCourseList  error:" , e);
		}
		
		return result;
	}
}
