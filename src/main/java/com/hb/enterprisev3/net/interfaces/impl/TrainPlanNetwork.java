/*
 * Builds a RequestObject around a parameter map, posts its string form to a path on the configured
 * server host through HttpRequestHelper, and parses the reply into a ResultObject with fastjson.
 * HttpTaskManager calls these methods reflectively, and they catch each Exception themselves. A
 * failure therefore reaches the Handler as the task's own what with a null obj, not as an error
 * code.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.trainplan.GetOfficalTrainClassResultData;

import java.util.HashMap;

/**
 * Static wrappers for the train-plan endpoints. All return null when the request or parse throws.
 */
public class TrainPlanNetwork {

	/**
	 * 培训动态列表
	 */
	public static ResultObject trainingDynamicList() {
		HashMap<String, Object> param = new HashMap<String, Object>();

		RequestObject request = new RequestObject();
		request.setData(param);

		ResultObject result = null;

		try {
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "TrainPlan/GetTrainingDynamicList", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("network", "trainingDynamicList  error:", e);
		}

		return result;
	}

	/**
	 * 官方培训班列表；成功时数据带上请求的页码
	 */
	public static ResultObject getOfficalTrainList(Integer pageNo, Integer pageSize) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("pageNo", pageNo);
		param.put("pageSize", pageSize);

		RequestObject request = new RequestObject();
		request.setData(param);

		ResultObject result = null;

		try {
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "TrainPlan/GetOfficalTrainPageList", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
			// Only a 200 head (the same value as HttpsConstants.STATUS_SUCCESS) has its data
			// converted to the typed page object. A null head makes getCode throw, and the method
			// then returns null.
			if (result != null && result.getHead().getCode() == 200) {
				GetOfficalTrainClassResultData data = ResultObject.getData(result, GetOfficalTrainClassResultData.class);
				// Stamps the requested page number so that a receiver can tell which page this
				// result belongs to.
				data.setPageNo(pageNo);
				result.setData(data);
			}
		} catch (Exception e) {
			LogUtil.e("network", "getOfficalTrainList  error:", e);
			// Needed because result may already hold the parsed reply when the conversion or the
			// page stamping throws; clearing it keeps a half-processed object from being returned.
			result = null;
		}

		return result;
	}

	/**
	 * 官方培训班详情页地址
	 */
	public static ResultObject getOfficalTrainDetail(String detailUrl) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("officalDetailLinkUrl", detailUrl);

		RequestObject request = new RequestObject();
		request.setData(param);

		ResultObject result = null;

		try {
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost(), "TrainPlan/GetOfficalTrainDetail", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("network", "getOfficalTrainDetail  error:", e);
		}

		return result;
	}
}
