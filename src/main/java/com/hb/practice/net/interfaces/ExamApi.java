package com.hb.practice.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.practice.net.interfaces.impl.ExamNetwork;
import com.hb.paper.net.model.exam.AnswerItemModel;
import com.hb.practice.net.model.exam.ExamObjectDtosModel;
import com.hb.practice.net.model.exam.PracticeExamPlatformInfo;
import com.hb.paper.net.model.exam.ReplyDto;

import java.util.ArrayList;

/**
 * 练习接口：在工作线程中调用 ExamNetwork，结果以 what 编号发给 handler
 * 
 * what: 0x9901 (39169) 提交单题答案, 0x9902 (39170) 交卷, 0x9903 (39171) 登录, 0x9904 (39172) 进入练习,
 * 0x9905 (39173) 查看作答结果.
 */
public class ExamApi {

	/** 练习服务登录 */
	public static void examLogin(Handler handler, PracticeExamPlatformInfo platformInfo) {
		Object[] params = { platformInfo };
		HttpTaskManager.getInstance().setTask(0x9903, handler, ExamNetwork.class.getName(), "examLogin", params);
	}

	/** 进入练习，取试题 */
	public static void fetchForExam(Handler handler, String practiseExamId, ArrayList<ExamObjectDtosModel> examObjectDtos) {
		Object[] params = { practiseExamId, examObjectDtos };
		HttpTaskManager.getInstance().setTask(0x9904, handler, ExamNetwork.class.getName(), "fetchForExam", params);
	}

	/** 查看作答结果 */
	public static void lookForExam(Handler handler, boolean isPlay, String answerExamPaperId, String historyAnswerInfoId) {
		Object[] params = { String.valueOf(isPlay), answerExamPaperId, historyAnswerInfoId };
		HttpTaskManager.getInstance().setTask(0x9905, handler, ExamNetwork.class.getName(), "lookForExam", params);
	}

	/** 交卷；end 为 true 时结束作答 */
	public static void subExamAnwer(Handler handler, ReplyDto replyDto, boolean end) {
		Object[] params = { replyDto, String.valueOf(end) };
		HttpTaskManager.getInstance().setTask(0x9902, handler, ExamNetwork.class.getName(), "subExamAnwer", params);
	}

	/**
	 * 提交单题答案。The answers are copied now: the caller clears its list right after this call,
	 * while the request is sent later on a worker thread.
	 */
	public static void subQuizAns(Handler handler, AnswerItemModel answerItem) {
		Object[] params = { new ArrayList<String>(answerItem.getAnswersResult()), answerItem.getAnswerExamPaperId(),
				String.valueOf(answerItem.getIndex()), String.valueOf(answerItem.getSubQuestionIndex()),
				String.valueOf(answerItem.getSubmitType()) };
		HttpTaskManager.getInstance().setTask(0x9901, handler, ExamNetwork.class.getName(), "subQuizAns", params);
	}
}
