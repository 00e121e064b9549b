/*
 * Status-layer base for a study view that keeps the current StudyStatus, which starts as NODATA,
 * and the study view it belongs to.
 */
package com.hb.studycontrol.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 学习视图的状态层基类：记录学习状态和所属的学习页面
 */
public abstract class StudyStatusBaseView extends RelativeLayout {
	private StudyStatus studyStatus = StudyStatus.NODATA;
	private StudyViewBaseFragment dependView;

	public StudyStatusBaseView(Context context) {
		super(context);
	}

	public StudyStatusBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StudyStatusBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public StudyStatus getStudyStatus() {
		return studyStatus;
	}

	/**
	 * Only the field changes; nothing is redrawn or notified here, and null is accepted.
	 */
	public void setStudyStatus(StudyStatus status) {
		this.studyStatus = status;
	}

	public void setDependView(StudyViewBaseFragment fragment) {
		this.dependView = fragment;
	}
}
