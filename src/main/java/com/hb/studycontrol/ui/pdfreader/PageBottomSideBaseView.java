/*
 * Common LinearLayout base for the switchable bottom bars. It adds no behaviour, only the two
 * constructors that subclasses chain to.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 文档底部栏中可切换的一栏（翻页栏、亮度栏）的基类
 */
public class PageBottomSideBaseView extends LinearLayout {

	public PageBottomSideBaseView(Context context) {
		super(context);
	}

	public PageBottomSideBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
