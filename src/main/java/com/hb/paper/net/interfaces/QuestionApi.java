package com.hb.paper.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.paper.net.interfaces.impl.QuestionNetwork;
import com.hb.paper.net.model.exam.QuestionModel;
import com.hb.paper.net.model.pop.PopQuestionAnswerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹题接口：在工作线程中调用 {@link QuestionNetwork}，结果以 0x9906（取题）、0x9907（提交答案）
 * 发给 handler
 */
public class QuestionApi {

	/** 按 id 取题 */
	public static final int GET_QUESTION_BY_ID = 0x9906;
	/** 提交弹题答案 */
	public static final int SUBMIT_SINGLE_QUESTION_ANSWER = 0x9907;

	/**
	 * 按 id 取题
	 * 
	 * @param questionIds 题目 id 列表
	 * @param sourceType 数据来源
	 */
	public static void getQuestionById(Handler handler, List<String> questionIds, int sourceType) {
		Object[] params = { questionIds == null ? new ArrayList<String>() : new ArrayList<String>(questionIds),
				String.valueOf(sourceType) };
		HttpTaskManager.getInstance().setTask(GET_QUESTION_BY_ID, handler, QuestionNetwork.class.getName(),
				"getQuestionById", params);
	}

	/**
	 * 提交弹题答案
	 * 
	 * @param answerModel 作答内容
	 * @param sourceType 数据来源
	 * @param question 所答的题
	 */
	public static void submitSingleQuestionAnswer(Handler handler, PopQuestionAnswerModel answerModel, int sourceType,
			QuestionModel question) {
		Object[] params = { answerModel, String.valueOf(sourceType), question };
		HttpTaskManager.getInstance().setTask(SUBMIT_SINGLE_QUESTION_ANSWER, handler, QuestionNetwork.class.getName(),
				"submitSingleQuestionAnswer", params);
	}
}
