/*
 * Queues each exam request with the single HttpTaskManager instance. Each call passes the result
 * code, the caller's handler, ExamNetwork's class name, the method name as a string and an Object
 * array of arguments. Booleans and indices are converted to strings before queuing, so every
 * argument except the model objects is a String. Results reach the handler under the code given
 * here.
 */
package com.hb.paper.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.paper.net.interfaces.impl.ExamNetwork;
import com.hb.paper.net.model.exam.AnswerItemModel;
import com.hb.paper.net.model.exam.ExamPlatformInfo;
import com.hb.paper.net.model.exam.ReplyDto;

import java.util.ArrayList;

/**
 * 考试接口：在工作线程中调用 {@link ExamNetwork}，结果以下列 what 发给 handler
 * 
 * 0x9901 提交单题答案, 0x9902 交卷, 0x9903 考试服务登录, 0x9904 取得试卷, 0x9905 查看作答试卷.
 */
public class ExamApi {

	/** 提交单题答案 */
	public static final int SUBMIT_QUESTION = 0x9901;
	/** 交卷 */
	public static final int SUBMIT_EXAM = 0x9902;
	/** 考试服务登录 */
	public static final int EXAM_LOGIN = 0x9903;
	/** 取得试卷 */
	public static final int FETCH_FOR_EXAM = 0x9904;
	/** 查看作答试卷 */
	public static final int LOOK_FOR_EXAM = 0x9905;

	/**
	 * 考试服务登录
	 */
	public static void examLogin(Handler handler, ExamPlatformInfo platformInfo) {
		Object[] params = { platformInfo };
		// The platform info object is passed unchanged as the only argument.
		HttpTaskManager.getInstance().setTask(EXAM_LOGIN, handler, ExamNetwork.class.getName(), "examLogin", params);
	}

	/**
	 * 进入考试，取得试卷
	 * 
	 * @param roundId 考试批次 id
	 */
	public static void fetchForExam(Handler handler, String roundId) {
		Object[] params = { roundId };
		HttpTaskManager.getInstance().setTask(FETCH_FOR_EXAM, handler, ExamNetwork.class.getName(), "fetchForExam", params);
	}

	/**
	 * 查看作答试卷
	 * 
	 * @param viewLastOne 是否查看最近一次作答
	 * @param paperId 作答试卷 id
	 * @param historyPaperId 历史作答试卷 id
	 */
	public static void lookForExam(Handler handler, boolean viewLastOne, String paperId, String historyPaperId) {
		// viewLastOne becomes "true" or "false", followed by the two ids in that order.
		Object[] params = { String.valueOf(viewLastOne), paperId, historyPaperId };
		HttpTaskManager.getInstance().setTask(LOOK_FOR_EXAM, handler, ExamNetwork.class.getName(), "lookForExam", params);
	}

	/**
	 * 交卷
	 * 
	 * @param end 是否结束作答
	 */
	public static void subExamAnwer(Handler handler, ReplyDto replyDto, boolean end) {
		Object[] params = { replyDto, String.valueOf(end) };
		// The reply model goes first, then end as "true" or "false".
		HttpTaskManager.getInstance().setTask(SUBMIT_EXAM, handler, ExamNetwork.class.getName(), "subExamAnwer", params);
	}

	/**
	 * 提交单题答案。答案在调用时复制：调用方随后会清空自己的答案列表。
	 */
	public static void subQuizAns(Handler handler, AnswerItemModel answerItem) {
		// Argument order: the copied answers, the paper id, then the index, sub-index,
		// sub-question index and submit type, each as decimal text.
		Object[] params = { new ArrayList<String>(answerItem.getAnswersResult()), answerItem.getAnswerExamPaperId(),
				String.valueOf(answerItem.getIndex()), String.valueOf(answerItem.getSubIndex()),
				String.valueOf(answerItem.getSubQuestionIndex()), String.valueOf(answerItem.getSubmitType()) };
		HttpTaskManager.getInstance().setTask(SUBMIT_QUESTION, handler, ExamNetwork.class.getName(), "subQuizAns", params);
	}
}
