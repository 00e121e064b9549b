/*
 * Receives the application-context reply requested by AppConfig.updateApplicationContext. On a 200
 * result it serializes the data back to JSON and caches it through setApplicationContext.
 */
package com.hb.enterprisev3.config;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;

class AppContextHandler extends NetworkHandler {
	final AppConfig owner;

	AppContextHandler(AppConfig config) {
		this.owner = config;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		// A payload that is not a ResultObject, or a non-200 code, stores nothing, so the cache
		// stays empty and the next getApplicationContext call fetches again.
		if ((message.obj != null)
				&& ((message.obj instanceof ResultObject))) {
			ResultObject resultObject = (ResultObject) message.obj;
			if (resultObject.getHead().getCode() == 200) {
				GetApplicationContextResultData data = (GetApplicationContextResultData) ResultObject
						.getData(resultObject,
								GetApplicationContextResultData.class);
				AppConfig.getInstance().setApplicationContext(
						JSON.toJSONString(data));
			}

		}
	}
}
