/*
 * A singleton that ties the player to the study service. initStudyPlay sends any pending progress,
 * resets the state for the courseware and requests its record. onInitResult stores the returned
 * core, and submit sends nothing until it exists. recordStudyPlay marks a new position as dirty.
 * submit sends it when the timer fires, on pause or stop, and at once for type 1 or on completion.
 * Timer ticks run on HandlerHolder's main-thread Handler. Serials on init and on each submission
 * let stale replies be discarded.
 */
package com.hb.studycontrol.service;

import android.os.Handler;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.interfaces.VideoInterface;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.net.model.video.CoreModel;
import com.hb.enterprisev3.net.model.video.ParamCoreModel;
import com.hb.enterprisev3.net.model.video.ParamExtendModel;
import com.hb.enterprisev3.net.model.video.PlayInitResultData;
import com.hb.enterprisev3.net.model.video.SubmitPlayProgressResultData;
import com.hb.studycontrol.HandlerHolder;
import com.hb.studycontrol.net.model.Event.EventChangedCourseWareProgress;
import com.hb.studycontrol.net.model.Event.EventPlayInitFinish;
import com.hb.studycontrol.net.model.study.PlatformModel;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 学习计时服务：课件开始学习时向学习服务初始化学习记录（/api/Learning/Initing），学习中记下当前位置
 * （视频为秒，文档为页），按学习服务给出的间隔及暂停、结束时提交学习进度（/api/Learning/Timing）；
 * 文档每翻一页即提交。结果以事件通知：".Event_PlayInit_Finished"（EventPlayInitFinish）与
 * ".Event_ChangedCourseWareProgress"（EventChangedCourseWareProgress）。
 */
public class StudyServiceManager {

	/** 学习服务未给出间隔时的提交间隔（秒） */
	private static final int DEFAULT_INTERVAL = 60;

	private static StudyServiceManager instance;

	/**
	 * Shared handler for init replies; its serial of 0 lets StudyServiceHandler report init
	 * failures.
	 */
	private final Handler handler = new StudyServiceHandler(this, 0);
	/**
	 * One runnable instance, so removeCallbacks can cancel any pending tick.
	 */
	private final Runnable timer = new StudyTimerRunnable(this);

	/** 测试模式：学习服务不保存记录 */
	private boolean test = false;

	private String courseId;
	private String coursewareId;
	private int type;
	private String originalAbilityId;

	/** 每次初始化加一，过时的初始化结果不再处理 */
	private int initSerial = 0;
	/**
	 * True between an init request and its first handled result or failure, so at most one finish
	 * event is posted per init.
	 */
	private boolean initPending = false;
	/**
	 * Record returned by init; it is null until that reply arrives.
	 */
	private CoreModel core;
	private int intervalTime = DEFAULT_INTERVAL;
	private double schedule = 0;

	/**
	 * -1 means no position has been recorded yet for this courseware.
	 */
	private long currentPosition = -1;
	private long totalLength = 0;
	/**
	 * Set when the position or length changes and cleared on submit, so identical updates are not
	 * sent again.
	 */
	private boolean dirty = false;
	private boolean running = false;

	/** 每次提交进度加一；各课件只通知最新一次提交的回复，先提交而后到的回复不再通知 */
	private int submitSerial = 0;
	/**
	 * Maps each courseware id to the serial of the newest progress reply handled for it.
	 */
	private final Map<String, Integer> newestReply = new HashMap<String, Integer>();

	private StudyServiceManager() {
	}

	public static synchronized StudyServiceManager getInstance() {
		if (instance == null) {
			instance = new StudyServiceManager();
		}
		return instance;
	}

	/**
	 * 设置测试模式（试学未加入的课程时不保存记录）
	 */
	public void setTest(boolean test) {
		this.test = test;
	}

	/**
	 * 初始化课件学习：先提交上一课件未提交的进度，再向学习服务请求本课件的学习记录
	 *
	 * @param studyPlanId       班级（学习计划）ID
	 * @param studentId         学员ID
	 * @param accessToken       访问令牌（本平台以会话识别学员，不使用）
	 * @param cwId              课件ID
	 * @param platformCourseId  课程ID
	 * @param type              课件类型
	 * @param url               播放地址
	 * @param multimediaId      多媒体ID
	 * @param originalAbilityId 原始能力ID
	 */
	public void initStudyPlay(String studyPlanId, String studentId, String accessToken, String cwId,
			String platformCourseId, int type, String url, String multimediaId, String originalAbilityId) {
		// Runs before the fields are reset, so the previous courseware's pending position is sent
		// with its own ids and core.
		stopService();
		this.coursewareId = cwId;
		this.courseId = platformCourseId;
		this.type = type;
		this.originalAbilityId = originalAbilityId == null ? "" : originalAbilityId;
		this.core = null;
		this.schedule = 0;
		this.intervalTime = DEFAULT_INTERVAL;
		this.currentPosition = -1;
		this.totalLength = 0;
		this.dirty = false;
		// The serial goes out as the request tag and is checked in onInitResult. For example,
		// after two quick switches the serial is 2, and a reply tagged 1 is ignored.
		this.initSerial++;
		this.initPending = true;

		PlatformModel platform = HandlerHolder.getInstance().getBusinessPlatformModel();
		// 参数按 VideoNetwork.playInit 的位置：test, plmId, pvmId, prmId, subPrmId, unitId, orgId,
		// usrId（登录名）, usrName, objectId（学员ID）, courseId, courseWareId, chapterId, type,
		// originalAbilityId, 播放地址, 标记, 课程ID
		VideoInterface.playInit(handler, test, platform.getPlmId(), platform.getPvmId(), platform.getPrmId(),
				platform.getSubPrmId(), platform.getUnitId(), platform.getOrgId(), getLoginName(), getUserName(),
				studentId, platformCourseId, cwId, "", String.valueOf(type), this.originalAbilityId, url,
				Integer.valueOf(initSerial), platformCourseId);
	}

	/**
	 * 记下学习位置
	 *
	 * @param a 当前位置：视频为秒，文档为页码（从1开始）
	 * @param b 总长：视频时长（秒），文档总页数
	 */
	public void recordStudyPlay(String userId, String classId, String courseId, String cwId,
			String subjectCourseId, long a, long b, boolean complete) {
		// Positions for any courseware other than the one last initialized are ignored.
		if (cwId == null || !cwId.equals(coursewareId)) {
			return;
		}
		if (a != currentPosition || b != totalLength) {
			currentPosition = a;
			totalLength = b;
			dirty = true;
		}
		// 文档按页记录：翻页即提交
		if (type == 1 || complete) {
			// Type 1 or completion is sent at once instead of waiting for the timer, but submit
			// still needs the init core.
			submit();
		}
	}

	/** 开始计时 */
	public void startService() {
		// Repeated starts do not stack timers. The first tick comes one full interval after the
		// start.
		if (!running) {
			running = true;
			HandlerHolder.getHandler().removeCallbacks(timer);
			HandlerHolder.getHandler().postDelayed(timer, intervalTime * 1000L);
		}
	}

	/** 暂停计时，提交已学进度 */
	public void pauseService() {
		running = false;
		HandlerHolder.getHandler().removeCallbacks(timer);
		// Sends the pending position right away, whether or not a tick has run.
		submit();
	}

	/** 结束计时，提交已学进度 */
	public void stopService() {
		// Same as pausing: the timer stops and pending progress is sent. The courseware state
		// stays until the next initStudyPlay.
		pauseService();
	}

	final void onTimer() {
		submit();
		// Reschedules only while running, so a pause between ticks ends the cycle.
		if (running) {
			HandlerHolder.getHandler().postDelayed(timer, intervalTime * 1000L);
		}
	}

	/** 提交尚未提交的学习位置 */
	private void submit() {
		// Nothing is sent without a change, an init core and a recorded position.
		if (!dirty || core == null || currentPosition < 0) {
			return;
		}
		// Cleared before sending, and a failed request does not set it again, so that position is
		// sent again only after it changes.
		dirty = false;
		double value = schedule;
		if (totalLength > 0) {
			// Progress never drops below the server's schedule and is capped at 100. For example,
			// page 3 of 4 with a schedule of 50 gives max(50, 75) = 75.
			value = Math.max(value, Math.min(100.0, currentPosition * 100.0 / totalLength));
		}
		ParamCoreModel param = new ParamCoreModel();
		param.setChapterId(core.getChapterId());
		param.setPrimaryKey(core.getPrimaryKey());
		// At 100 the lesson is sent as completed with study status 2, otherwise as incomplete with
		// 1.
		param.setLessonStatus(value >= 100 ? "completed" : "incomplete");
		// The position is cast to int and sent as both the current and the last scale.
		param.setStudyCurrentScale((int) currentPosition);
		param.setStudyLastScale((int) currentPosition);
		param.setStudySchedule(value);
		param.setStudyStatus(value >= 100 ? 2 : 1);

		PlatformModel platform = HandlerHolder.getInstance().getBusinessPlatformModel();
		ParamExtendModel extend = new ParamExtendModel();
		extend.setOrgId(platform.getOrgId());
		extend.setPlmId(platform.getPlmId());
		extend.setPrmId(platform.getPrmId());
		extend.setPvmId(platform.getPvmId());
		extend.setSubPrmId(platform.getSubPrmId());
		extend.setUnitId(platform.getUnitId());
		extend.setOriginalAbilityId(originalAbilityId);
		extend.setTest(test);
		extend.setUsrId(getLoginName());

		// Each submission gets its own handler with a new serial, so its reply can be ordered
		// against later ones.
		VideoInterface.submitPlayProgress(new StudyServiceHandler(this, ++submitSerial), String.valueOf(type), param, extend, courseId, coursewareId);
	}

	final void onInitResult(ResultObject result) {
		PlayInitResultData data = ResultObject.getData(result, PlayInitResultData.class);
		// 换课件后才到的旧结果不再处理
		if (data != null && data.getTag() != null && !Integer.valueOf(initSerial).equals(data.getTag())) {
			return;
		}
		// Drops results that arrive after the pending init has already finished or failed.
		if (!initPending) {
			return;
		}
		initPending = false;
		EventPlayInitFinish event = new EventPlayInitFinish();
		// Success needs code 200 and a core; otherwise a failure event is posted.
		if (result.getHead().getCode() == 200 && data != null && data.getCore() != null) {
			core = data.getCore();
			// The server's schedule becomes the floor that submit never goes below.
			schedule = core.getStudySchedule();
			if (data.getObjectives() != null && data.getObjectives().getPolicy() != null
					&& data.getObjectives().getPolicy().getIntervalTime() > 0) {
				intervalTime = data.getObjectives().getPolicy().getIntervalTime();
			}
			// If timing already started with the default interval, it restarts with the server's
			// interval.
			if (running) {
				HandlerHolder.getHandler().removeCallbacks(timer);
				HandlerHolder.getHandler().postDelayed(timer, intervalTime * 1000L);
			}
			event.setIsSuccess(true);
			event.setProgress(schedule);
			event.setLastPosition(core.getStudyLastScale());
			// 初始化前已记下的位置在此补交
			if (type == 1) {
				// Only type 1 is sent here; other types wait for the next tick, a pause or a stop.
				submit();
			}
		} else {
			event.setIsSuccess(false);
		}
		EventBus.getDefault().post(event, ".Event_PlayInit_Finished");
	}

	final void onTimingResult(ResultObject result, int serial) {
		// Failed or empty replies leave newestReply untouched.
		if (result.getHead().getCode() != 200) {
			return;
		}
		SubmitPlayProgressResultData data = ResultObject.getData(result, SubmitPlayProgressResultData.class);
		if (data == null || data.getCore() == null) {
			return;
		}
		Integer newest = newestReply.get(data.getCourseWareId());
		// An older reply that arrives after a newer one for the same courseware is dropped. For
		// example, if serials 5 then 4 arrive for one id, only 5 posts an event.
		if (newest != null && newest > serial) {
			return;
		}
		newestReply.put(data.getCourseWareId(), serial);
		// Only the current courseware's floor moves, and it never moves down.
		if (data.getCourseWareId() != null && data.getCourseWareId().equals(coursewareId)) {
			schedule = Math.max(schedule, data.getCore().getStudySchedule());
		}
		EventChangedCourseWareProgress event = new EventChangedCourseWareProgress();
		event.setCourseId(data.getCourseId());
		event.setCourseWareId(data.getCourseWareId());
		// The event carries the server's value as reported, which can be below the local schedule.
		event.setSchedule(data.getCore().getStudySchedule());
		EventBus.getDefault().post(event, ".Event_ChangedCourseWareProgress");
	}

	final void onRequestFailed() {
		// Reports failure only while an init is pending. There is no serial check, so it applies
		// to whichever init is current.
		if (initPending) {
			initPending = false;
			EventPlayInitFinish event = new EventPlayInitFinish();
			event.setIsSuccess(false);
			EventBus.getDefault().post(event, ".Event_PlayInit_Finished");
		}
	}

	private static String getLoginName() {
		UserModel user = AppConfig.getInstance().getCurrentUser();
		if (user == null) {
			return "";
		}
		String name = user.getLoginAccount();
		// Falls back to the phone number when the login account is null or empty.
		return name == null || "".equals(name) ? user.getTelNumber() : name;
	}

	private static String getUserName() {
		UserModel user = AppConfig.getInstance().getCurrentUser();
		return user == null ? "" : user.getName();
	}
}
