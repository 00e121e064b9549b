/*
 * Builds in code the answer block shown under a question during review. It is a vertical layout of
 * text lines: the result state, the user's answer, and optionally the correct answer and the
 * analysis. answerText turns raw answer strings into display text by type, and optionLetter maps
 * option ids to letters by their position. Every line comes from the line helper with a fixed text
 * size and its own color.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.paper.net.model.exam.OptionModel;
import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

/**
 * 查看试卷时题目下方的答案区：作答结果、你的答案、正确答案与解析
 * 
 * type is the question type plus ten: 11 判断 ("true"/"false" shown as 对/错), 12 单选 and 13 多选
 * (option ids shown as the letters of their options), 14 填空 (the blanks in order), 15 简答.
 */
class PaperAnswerViewFactory {

	/**
	 * Indexed by answersResultState: 0 unanswered, 1 correct, 2 wrong, 3 partly correct.
	 */
	private static final String[] STATES = { "未作答", "回答正确", "回答错误", "部分正确" };

	static View getPaperAnswerView(Context context, QuizModel quiz, int type, String description, boolean showAnswer) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// The padding is 12 dp converted to pixels, for example 36 px at density 3.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				context.getResources().getDisplayMetrics());
		layout.setPadding(padding, padding, padding, padding);

		int state = quiz.getAnswersResultState();
		// A state outside 0..3 adds no status line instead of throwing.
		if (state >= 0 && state < STATES.length) {
			// Correct is green, unanswered is grey, and wrong and partly correct are red.
			layout.addView(line(context, STATES[state], state == 1 ? Color.parseColor("#2FA84F")
					: state == 0 ? Color.parseColor("#999999") : Color.parseColor("#E04B3A")));
		}
		layout.addView(line(context, "你的答案：" + answerText(quiz, quiz.getAnswersResult(), type),
				Color.parseColor("#333333")));
		if (showAnswer) {
			layout.addView(line(context, "正确答案：" + answerText(quiz, quiz.getCorrectAnswer(), type),
					Color.parseColor("#2F8EE0")));
			// A null or blank analysis falls back to a placeholder. The text is parsed as HTML, so
			// markup in the description is rendered.
			String analysis = description == null || "".equals(description.trim()) ? "暂无解析" : description;
			TextView analysisView = line(context, "", Color.parseColor("#666666"));
			analysisView.setText(Html.fromHtml("解析：" + analysis));
			layout.addView(analysisView);
		}
		return layout;
	}

	private static TextView line(Context context, String text, int color) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(color);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		// This padding is in raw pixels, not dp.
		view.setPadding(0, 6, 0, 6);
		return view;
	}

	/**
	 * 答案的显示文字；没有答案时为“未作答”
	 */
	static String answerText(QuizModel quiz, List<String> answers, int type) {
		StringBuilder sb = new StringBuilder();
		// Entries that are null, blank or the literal "null" are skipped, and if every entry is
		// skipped the result is the unanswered text. With options [o1,o2,o3], type 13 answers
		// [o3,o1] give "CA" and type 12 answers [o1,o2] give "A，B". Type 14 answers ["x","","y"]
		// give "x；y".
		for (int i = 0; i < answers.size(); i++) {
			String answer = answers.get(i);
			if (answer == null || "".equals(answer.trim()) || "null".equals(answer)) {
				continue;
			}
			String text;
			switch (type) {
			case 11:
				text = "true".equals(answer) ? "对" : "false".equals(answer) ? "错" : answer;
				break;
			case 12:
			case 13:
				text = optionLetter(quiz.getConfigurationItems(), answer);
				break;
			default:
				text = answer;
				break;
			}
			if (sb.length() > 0) {
				sb.append(type == 14 ? "；" : type == 13 ? "" : "，");
			}
			sb.append(text);
		}
		return sb.length() == 0 ? "未作答" : sb.toString();
	}

	private static String optionLetter(List<OptionModel> options, String optionId) {
		for (int i = 0; i < options.size(); i++) {
			// Letters follow list position, so index 0 is A. An id that is not in the list is
			// shown as it is.
			if (optionId.equals(options.get(i).getOptionId())) {
				return String.valueOf((char) ('A' + i));
			}
		}
		return optionId;
	}
}
