/*
 * Builds a padded vertical layout of HTML-rendered lines: the correct answer (optional), the
 * user's answer, and the analysis (optional). formatAnswers turns answer lists into display text
 * by answer type. It uses optionLetter to map option ids to letters by their position in the
 * quiz's configuration items.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.paper.net.model.exam.OptionModel;
import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

/**
 * 查看试题时题目下方的答案区：正确答案、用户的答案与解析
 * 
 * type is the answer form: 11 判断, 12 单选, 13 多选, 14 填空, 15 简答. Choice answers are shown as
 * option letters (A, B, ...), judge answers as 对/错.
 */
class PaperAnswerViews {

	private static final int PADDING_DP = 12;

	/**
	 * @param showAnswer 是否显示正确答案与解析；否则只有用户的答案
	 */
	static View getPaperAnswerView(Context context, QuizModel quiz, int type, String description, boolean showAnswer) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Converts 12 dp to pixels by truncation: density 1.5 gives 18 px.
		int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);

		if (showAnswer) {
			layout.addView(createLine(context, "正确答案：" + formatAnswers(quiz, type, quiz.getCorrectAnswer())));
		}
		String userAnswer = formatAnswers(quiz, type, quiz.getAnswersResult());
		// An empty formatted answer shows 未作答, including one whose entries are all null or blank.
		layout.addView(createLine(context, "您的答案：" + (userAnswer.length() == 0 ? "未作答" : userAnswer)));
		if (showAnswer) {
			// A null or whitespace-only description shows 暂无解析.
			String analysis = description == null || description.trim().length() == 0 ? "暂无解析" : description;
			layout.addView(createLine(context, "解析：" + analysis));
		}
		return layout;
	}

	private static TextView createLine(Context context, String html) {
		TextView line = new TextView(context);
		// Text goes through Html.fromHtml, so markup in answers or the description is rendered
		// rather than shown literally.
		line.setText(Html.fromHtml(html));
		line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return line;
	}

	/**
	 * 答案列表转为显示文字：选项编号转为字母，true/false 转为对/错，其余原样；多项以顿号分隔
	 */
	static String formatAnswers(QuizModel quiz, int type, List<String> answers) {
		StringBuilder sb = new StringBuilder();
		// answers must not be null. Null or blank entries are skipped without leaving a separator.
		for (int i = 0; i < answers.size(); i++) {
			String answer = answers.get(i);
			if (answer == null || answer.trim().length() == 0) {
				continue;
			}
			String text;
			switch (type) {
			case 11:
				// Only the exact strings "true" and "false" are mapped. Anything else, such as
				// "True", passes through unchanged.
				text = "true".equals(answer) ? "对" : "false".equals(answer) ? "错" : answer;
				break;
			case 12:
			case 13:
				// Types 12 and 13 share the option lookup. Other types, 14 and 15 included, show
				// the raw answer.
				text = optionLetter(quiz.getConfigurationItems(), answer);
				break;
			default:
				text = answer;
				break;
			}
			// The separator goes only between kept items: {"a", "", "b"} gives a、b.
			if (sb.length() > 0) {
				sb.append("、");
			}
			sb.append(text);
		}
		return sb.toString();
	}

	private static String optionLetter(List<OptionModel> options, String optionId) {
		for (int i = 0; i < options.size(); i++) {
			if (optionId.equals(options.get(i).getOptionId())) {
				// The letter comes from the option's list position: index 2 gives 'A' + 2 = 'C'.
				return String.valueOf((char) ('A' + i));
			}
		}
		// An id not found among the options is shown as the id itself.
		return optionId;
	}
}
