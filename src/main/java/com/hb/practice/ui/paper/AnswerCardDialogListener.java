/*
 * Handles the two buttons of the answer-card confirm dialog for the activity it was built with.
 * Button 0 only closes the dialog. Button 1 closes it, locks the activity with a "提交中" progress
 * message, and submits the activity's reply through ExamApi, which gets the activity's uiHandler.
 * Any other button index does nothing.
 */
package com.hb.practice.ui.paper;

import android.app.Dialog;

import com.hb.practice.net.interfaces.ExamApi;
import com.hb.practice.ui.widget.ConfirmCallback;

class AnswerCardDialogListener implements ConfirmCallback {

	final AnswerCardActivity activity;

	AnswerCardDialogListener(final AnswerCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dailog, int which) {
		switch (which) {
		case 0:
			// 取消
			if (dailog != null && dailog.isShowing())
				dailog.dismiss();
			break;
		case 1:
			// 立即交卷
			if (dailog != null && dailog.isShowing())
				dailog.dismiss();
			activity.lockLoadData("提交中");
			ExamApi.subExamAnwer(activity.uiHandler, activity.reply, true); // 提交试卷
			break;
		}
	}
}
