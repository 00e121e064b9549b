/*
 * Title bar click handler for the training plan index fragment. The left button finishes whichever
 * activity hosts the fragment.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

/**
 * @Description 培训计划主页标题栏：左侧返回按钮关闭所在页面
 */
class IndexTitleClickListener implements TitleClickListener {

	final TrainPlanIndexFragment fragment;

	IndexTitleClickListener(TrainPlanIndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
			FragmentActivity activity = fragment.getActivity();
			// getActivity() returns null once the fragment is detached, so a late click is ignored
			// instead of throwing.
			if (activity != null) {
				activity.finish();
			}
		}
	}
}
