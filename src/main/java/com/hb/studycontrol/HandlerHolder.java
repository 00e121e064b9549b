/*
 * A process-wide singleton holds study settings: the platform type and domain, a forward flag and
 * the business platform info. Static helpers give a main-thread Handler and the courseware
 * download directory. getInstance and getHandler each create their object lazily under the class
 * lock.
 */
package com.hb.studycontrol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.studycontrol.net.model.study.PlatformModel;

import java.io.File;

/**
 * 学习模块的公共设置：学习平台类型与服务域名、业务平台信息、课件文件缓存目录和主线程 Handler
 */
public class HandlerHolder {

	private static HandlerHolder instance;
	private static Handler handler;

	/** 学习平台类型（6 为企业学习平台） */
	private int studyPlatformType;
	/** 学习服务域名 */
	private String studyPlatformDomain = "";
	/** 是否从其它学习页面转入 */
	private boolean isForward = false;
	/** 业务平台信息 */
	private PlatformModel businessPlatformModel = new PlatformModel();

	private HandlerHolder() {
	}

	public static synchronized HandlerHolder getInstance() {
		if (instance == null) {
			instance = new HandlerHolder();
		}
		return instance;
	}

	/** 主线程 Handler，用于延时任务 */
	public static synchronized Handler getHandler() {
		if (handler == null) {
			// Bound to the main looper, so posted tasks run on the UI thread whichever thread
			// first calls this.
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	/** 课件文件（文档、讲义）的下载目录 */
	public static String getFileCacheDir() {
		Context context = EnterpriseApplication.getContext();
		// Uses the external cache and falls back to the internal cache when the external one is
		// unavailable.
		File base = context.getExternalCacheDir();
		if (base == null) {
			base = context.getCacheDir();
		}
		File dir = new File(base, "courseware");
		// The result of mkdirs is not checked. The path comes back with a trailing separator so
		// callers can append a file name.
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}

	public void setStudyPlatform(int type, String domain) {
		this.studyPlatformType = type;
		this.studyPlatformDomain = domain == null ? "" : domain;
	}

	public int getStudyPlatformType() {
		return studyPlatformType;
	}

	public void setIsForward(boolean isForward) {
		this.isForward = isForward;
	}

	public void setBusinessPlatformModel(PlatformModel model) {
		// A null model is skipped, so the getter never returns null.
		if (model != null) {
			this.businessPlatformModel = model;
		}
	}

	public PlatformModel getBusinessPlatformModel() {
		return businessPlatformModel;
	}
}
