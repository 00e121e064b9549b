/*
 * Holds the three header values sent with each request: app version, OS platform and request time.
 * Each getter fills its field the first time it is read as null or empty: the version comes from
 * the package manager, the platform from Build.VERSION.SDK, and the time from the clock. After
 * that the value sticks. The request time therefore marks the first read, not the moment of
 * sending, unless a setter replaces it.
 */
package com.hb.enterprisev3.net.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hb.enterprisev3.EnterpriseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网络通讯请求头实体类
 * 
 * 
 * @ClassName: RequestHeader
 */
public class RequestHeader {

	private String appVersion;// 客户端版本编号
	private String osPlatform;// 客户端操作系统
	private String requestTime;// 请求时间

	public String getAppVersion() {
		// A failed lookup stores an empty string. Because the check treats an empty string like
		// null, the next call tries the lookup again.
		if (this.appVersion == null || "".equals(this.appVersion)) {
			try {
				Context context = EnterpriseApplication.getContext();
				PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				this.appVersion = info.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				this.appVersion = "";
			}
		}
		return appVersion;
	}

	public String getOsPlatform() {
		if (this.osPlatform == null || "".equals(this.osPlatform)) {
			this.osPlatform = Build.VERSION.SDK;
		}
		return osPlatform;
	}

	public String getRequestTime() {
		if (this.requestTime == null || "".equals(this.requestTime)) {
			// The pattern uses a 24-hour clock in the device's default time zone. A fresh
			// formatter is built on each fill, so no instance is shared.
			this.requestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		}
		return requestTime;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setOsPlatform(String osPlatform) {
		this.osPlatform = osPlatform;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}
}
