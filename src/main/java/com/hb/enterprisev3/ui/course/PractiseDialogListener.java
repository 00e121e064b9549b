/*
 * Handles the confirm dialog shown before the after-class quiz in the catalog fragment.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Dialog;

import com.hb.enterprisev3.util.DialogClickListener;

/**
 * 课后测试确认框：确认（1）后开始答题，取消（0）只关闭对话框
 */
class PractiseDialogListener implements DialogClickListener {
	final CourseCatalogFragment fragment;

	PractiseDialogListener(CourseCatalogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		// Only 1 starts the paper; any other value does nothing here, and this listener never
		// dismisses the dialog itself.
		if (which == 1) {
			fragment.startPaper();
		}
	}
}
