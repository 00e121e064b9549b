/*
 * Posts profile changes (display name, head image and phone number) to the portal server and
 * returns the parsed ResultObject, or null when the post or parse throws. Each method puts its
 * arguments into a HashMap, wraps the map in a RequestObject and posts request.toString() to
 * AppConfig's server host. None of the methods inspects the reply code, so callers must read
 * success from the result head; exceptions are only logged under the "network" tag.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpRequestHelper;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;

import java.util.HashMap;

public class UpdateMyUserInfoNetwork{
	/**
	 * 更新用户信息
	 */
	public static ResultObject updateMyUserInfo(String userName) {
		
		HashMap<String, Object> param = new HashMap<>();

		// Only the name is put into the request; no other profile field is sent by this call.
		param.put("name", userName);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "user/mobileUser/updateUserMaterial", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "updateMyUserInfo  error:" , e);
		}
		
		return result;
	}
	
	/**
	 * 更新用户头像
	 */
	public static ResultObject updateUserImage(String imageString) {
		
		HashMap<String, Object> param = new HashMap<>();

		param.put("headImage", imageString);
		// The type is always sent as jpg, whatever image data is passed in.
		param.put("type", "jpg");
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "UserInfo/UpdateUserHeadImg", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "updateUserImage  error:" , e);
		}
		
		return result;
	}
	
	/**
	 * 更新手机号码
	 */
	public static ResultObject updateUserTel(Integer type,String code,String tel,String newTel) {
		
		HashMap<String, Object> param = new HashMap<String, Object>();

		// The caller's type goes out as requestType, alongside the SMS code, the current number
		// and the new number.
		param.put("requestType", type);
		param.put("smsCode", code);
		param.put("telNumber", tel);
		param.put("newTelNumber", newTel);
		
		RequestObject request = new RequestObject();
		request.setData(param);
		
		ResultObject  result = null;
		
		try{
			String jsonString = HttpRequestHelper.postRequestPortal_hb(AppConfig.getInstance().getServerHost()
					, "user/mobileUser/updatePhoneNumber", request.toString());
			result = JSON.parseObject(jsonString, ResultObject.class);
		}catch(Exception e){
			LogUtil.e("network", "updateUserTel  error:" , e);
		}
		
		return result;
	}
}
