/*
 * Tracks two independent load locks for one activity, non-blocking and blocking, each with its own
 * counter and dialog. Each lock call increments its counter and replaces that kind's dialog with a
 * fresh one carrying the new message. Each unlock decrements and dismisses the dialog once the
 * count reaches zero. Only the non-blocking dialog gets a key listener, which can lower lockCount
 * directly.
 */
package com.hb.practice.ui;

import android.app.Activity;

import com.hb.enterprisev3.R;

public class LoadingDialogHelper {

	private Activity activity;

	private LoadingDialog blockingProgressDialog;

	private LoadingDialog progressDialog;

	int lockCount = 0;

	private int blockLockCount = 0;

	public LoadingDialogHelper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * An existing dialog of the same kind is dismissed and rebuilt rather than stacked, so each
	 * kind shows at most one dialog, holding the latest message.
	 */
	protected void showProgress(String message, boolean isBlocking) {
		if (activity.isFinishing()) {
			return;
		}
		if (isBlocking) {
			if (blockingProgressDialog != null && !activity.isFinishing()) {
				blockingProgressDialog.dismiss();
				blockingProgressDialog = null;
			}
			blockingProgressDialog = new LoadingDialog(this, activity, R.style.style_progress_dialog);
			blockingProgressDialog.setMessage(message);
			blockingProgressDialog.setCancelable(false);
			blockingProgressDialog.show();
		} else {
			if (progressDialog != null && !activity.isFinishing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			progressDialog = new LoadingDialog(this, activity, R.style.style_progress_dialog);
			progressDialog.setMessage(message);
			progressDialog.setCancelable(false);
			// Only this kind reacts to the back key; the blocking dialog is not cancelable and has
			// no listener.
			progressDialog.setOnKeyListener(new LoadingDialogKeyListener(this));
			try {
				if (progressDialog != null)
					progressDialog.show();
			} catch (Exception e) {
				// 窗口可能已失效，此时展示会报错，忽略
			}
		}
	}

	protected boolean isLockLoadData() {
		return lockCount > 0;
	}

	public void dismissProgress(boolean isBlock) {
		if (isBlock) {
			if (blockingProgressDialog != null) {
				blockingProgressDialog.dismiss();
				blockingProgressDialog = null;
			}
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
	}

	public boolean isLockLoadData_Block() {
		return this.blockLockCount > 0;
	}

	public void lockLoadData(String lockMessage) {
		// The back-key listener lowers lockCount without a floor. A negative count is reset here
		// so one new lock gives exactly 1.
		if (lockCount < 0) {
			lockCount = 0;
		}
		lockCount++;
		showProgress(lockMessage, false);
	}

	public void lockLoadData_Block(String lockMessage) {
		if (blockLockCount < 0) {
			blockLockCount = 0;
		}

		blockLockCount++;
		showProgress(lockMessage, true);
	}

	/**
	 * Example: two lockLoadData calls give 2; the first unlock leaves 1 and keeps the dialog; the
	 * second reaches 0 and dismisses it. At 0 or below, it dismisses anyway.
	 */
	public void unLockLoadData() {
		if (lockCount > 0) {
			lockCount--;
			if (lockCount == 0) {
				dismissProgress(false);
			}
		} else {
			dismissProgress(false);
		}
	}

	public void unLockLoadData_Block() {
		if (blockLockCount > 0) {
			blockLockCount--;
			if (blockLockCount == 0) {
				dismissProgress(true);
			}
		} else {
			dismissProgress(true);
		}
	}
}
