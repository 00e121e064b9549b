/*
 * Title-bar handler for the feedback screen: the left button closes it and the right button
 * submits the form.
 */
package com.hb.enterprisev3.ui.home;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.util.KeyboardUtils;

class FeedBackTitleBarListener implements TitleClickListener {
	final FeedBackActivity activity;
	
	FeedBackTitleBarListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG tag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == tag) {
			activity.finish();
		} else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == tag) {
			//提交意见反馈
			KeyboardUtils.closeSoftKeyboard(activity, activity.feedbackEdit, activity.contactEdit);
			// The keyboard is closed before the fields are read; the type is passed as stored, so
			// it is -1 when no radio button was chosen.
			String content = activity.feedbackEdit.getText().toString();
			String contact = activity.contactEdit.getText().toString();
			int type = activity.selectedTypeId;
			activity.submitFeedBack(type, content, contact);
		}
	}
}
