package com.hb.enterprisev3;

import com.hb.enterprisev3.net.model.study.CurrentStudyModel;
import com.hb.enterprisev3.net.model.study.PlanModel;
import com.hb.enterprisev3.net.model.user.UserModel;

/**
 * 应用的服务器设置与当前会话（登录状态、当前用户、学习计划）。
 * 
 * 所有服务器地址都由一个设置推出：系统属性 hb.server.domain（host:port），默认本机。
 */
public class AppConfig {

	/** 服务器域名（host:port），全部地址由它推出 */
	private static String serverDomain = System.getProperty("hb.server.domain", "127.0.0.1:8080");

	/**
	 * Empty means no separate exam server; getExamServerHost then uses serverDomain.
	 */
	private static String examServerDomain = "";

	/** 更新服务地址，系统属性 hb.update.host，默认为应用服务器 */
	private static String updateHost = System.getProperty("hb.update.host");

	/** 更新服务的应用密钥 */
	public static String signKeyOne = "enterprise-update-key";

	public static String signKeyTwo = "enterprise-update-app";

	/** 本机保存密码时的加密密钥 */
	public static String appSecret = "enterprisev3.account";

	/** 端口，已含在域名里时为空 */
	public static String port = "";

	/** 登录服务地址 */
	public static String casUrl;

	/** 公司列表服务地址 */
	public static String emptyString;

	/** 考试服务地址格式，%s 为考试服务域名 */
	public static String examHostFormat = "http://%s/";

	private static AppConfig instance;

	private UserModel currentUser = new UserModel();

	private PlanModel planObject;

	private CurrentStudyModel studyObject;

	private String studyLevelName = "";

	private boolean userLogin;

	private boolean launcherLogin;

	/**
	 * Defaults to true until set otherwise.
	 */
	private boolean onlyWifiPlay = true;

	private int teamRole;

	static {
		setServerDomain(serverDomain);
	}

	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	public static String getServerDomain() {
		return serverDomain;
	}

	public static void setServerDomain(String domain) {
		serverDomain = domain;
		casUrl = "http://" + domain + "/cas";
		emptyString = "http://" + domain + "/";
	}

	public static String getExamServerDomain() {
		return examServerDomain;
	}

	public static void setExamServerDomain(String domain) {
		examServerDomain = domain;
	}

	public static String getUpdateHost() {
		// An hb.update.host value is returned as is; without it, the app server root is used.
		return updateHost != null ? updateHost : "http://" + serverDomain + "/";
	}

	public String getServerHost() {
		return "http://" + serverDomain + "/";
	}

	/** 学习计时服务地址：服务上下文给出的学习服务域名，未取得时为应用服务器 */
	public String getServerHost_PlayTime() {
		// Reads the study domain from a different AppConfig class's application context on each
		// call; null or empty falls back to serverDomain.
		String domain = com.hb.enterprisev3.config.AppConfig.getInstance().getApplicationContext().getStudyServeDomain();
		return "http://" + (domain == null || "".equals(domain) ? serverDomain : domain) + "/";
	}

	public String getExamServerHost() {
		return String.format(examHostFormat, "".equals(examServerDomain) ? serverDomain : examServerDomain);
	}

	public UserModel getCurrentUser() {
		return currentUser;
	}

	public void setCurrentUser(UserModel user) {
		// Null becomes an empty UserModel, so getCurrentUser never returns null.
		this.currentUser = user != null ? user : new UserModel();
	}

	public boolean isUserLogin() {
		return userLogin;
	}

	public void setUserLogin(boolean login) {
		this.userLogin = login;
	}

	public void setUserLogin(boolean login, int userId) {
		// userId is not used; only the flag is stored.
		setUserLogin(login);
	}

	public boolean isLauncherLogin() {
		return launcherLogin;
	}

	public void setLauncherLogin(boolean launcherLogin) {
		this.launcherLogin = launcherLogin;
	}

	public PlanModel getPlanObject() {
		return planObject;
	}

	public void setPlanObject(PlanModel planObject) {
		this.planObject = planObject;
	}

	public CurrentStudyModel getStudyObject() {
		return studyObject;
	}

	public void setStudyObject(CurrentStudyModel studyObject) {
		this.studyObject = studyObject;
	}

	public String getStudyLevelName() {
		return studyLevelName;
	}

	public void setStudyLevelName(String studyLevelName) {
		this.studyLevelName = studyLevelName;
	}

	public boolean isOnlyWifiPlay() {
		return onlyWifiPlay;
	}

	public void setOnlyWifiPlay(boolean onlyWifiPlay) {
		this.onlyWifiPlay = onlyWifiPlay;
	}

	public void setTeamRole(int teamRole) {
		this.teamRole = teamRole;
	}
}
