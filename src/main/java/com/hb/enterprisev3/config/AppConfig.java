/*
 * Keeps app settings in a preferences store named "configModel": the cached application context as
 * JSON, a first-start flag and a push-message switch. When no context is cached,
 * getApplicationContext starts a fetch through AccountApi. AppContextHandler then writes the reply
 * back with setApplicationContext, so only a later call sees the fetched data. getPlatformModel
 * builds its ids on top of getApplicationContext.
 */
package com.hb.enterprisev3.config;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.SharedPreferencesHelper;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;
import com.hb.studycontrol.net.model.study.PlatformModel;

public class AppConfig {

	/**
	 * Created lazily by the first getInstance call and shared after that.
	 */
	private static AppConfig instance;

	private SharedPreferencesHelper settings;

	private AppConfig() {
		super();
		this.settings = new SharedPreferencesHelper(EnterpriseApplication.getContext(),
				"configModel");
	}

	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	/**
	 * Never returns null. When nothing is stored, a fetch is started but str stays empty, so no
	 * data is parsed and this call gets a default object. Stored text that fails to parse is
	 * logged and also yields a default.
	 */
	public GetApplicationContextResultData getApplicationContext() {
		String str = "";
		String value = settings.getString("configModel.EXAM_SERVE_DEMAIN", "");
		if (value == null || "".equals(value)) {
			updateApplicationContext();
		} else {
			str = value;
		}
		GetApplicationContextResultData data = null;
		try {
			data = JSON.parseObject(str, GetApplicationContextResultData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (data == null) {
			data = new GetApplicationContextResultData();
		}
		return data;
	}
	
	
	public int getFirstStartFlag() {
		return settings.getInt("configModel.PROPERTY_FIRSTSTART", 0);
	}

	/**
	 * Copies the six ids of the cached context into a PlatformModel; with nothing cached they come
	 * from a default-constructed context.
	 */
	public PlatformModel getPlatformModel() {

		PlatformModel model = new PlatformModel();
		GetApplicationContextResultData data = getApplicationContext();
		model.setOrgId(data.getOrganizationId());
		model.setPlmId(data.getPlatformId());
		model.setPrmId(data.getProjectId());
		model.setPvmId(data.getPlatformVersionId());
		model.setSubPrmId(data.getSubProjectId());
		model.setUnitId(data.getUnitId());

		return model;
	}

	public void setApplicationContext(String json) {
		settings.putString("configModel.EXAM_SERVE_DEMAIN", json, true);
	}

	/** 是否接收推送消息，默认接收 */
	public boolean getPushMessageSwitch() {
		// Stored as 1 or 0; any stored value other than 1 reads as off.
		return settings.getInt("configModel.PUSH_MESSAGE_SWITCH", 1) == 1;
	}

	public void setPushMessageSwitch(boolean on) {
		settings.putInt("configModel.PUSH_MESSAGE_SWITCH", on ? 1 : 0, true);
	}

	public void setFirstStartFlag(int state) {
		settings.putInt("configModel.PROPERTY_FIRSTSTART", state, true);
	}

	/**
	 * Returns at once; the result is cached only when AppContextHandler receives a 200 reply.
	 */
	public void updateApplicationContext() {
		AccountApi.getApplicationContext(new AppContextHandler(this));
	}

}
