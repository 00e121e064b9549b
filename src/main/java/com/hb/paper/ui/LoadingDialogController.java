/*
 * Keeps two separate loading dialogs for one activity, a progress dialog and a blocking dialog,
 * each counted by its own lock counter. A lock call raises its counter and replaces any current
 * dialog of that kind with a new non-cancelable one. An unlock call lowers the counter and
 * dismisses the dialog only when it reaches zero, or at once if the counter was already zero or
 * below. The progress dialog alone gets a key listener that lowers lockCount on back.
 */
package com.hb.paper.ui;

import android.app.Activity;

import com.hb.enterprisev3.R;

public class LoadingDialogController {
	private Activity activity;

	private LoadingDialog progressDialog;
	private LoadingDialog blockingDialog;

	/**
	 * Package-visible so LoadingDialogKeyListener can lower it; that can take it below zero, which
	 * lockLoadData resets to zero before counting.
	 */
	int lockCount = 0;
	private int blockLockCount = 0;

	public LoadingDialogController(Activity activity) {
		this.activity = activity;
	}

	protected void showProgress(String msg, boolean isBlock) {
		// Once the activity is finishing nothing is shown, so a lock call then only changes the
		// counter.
		if (!activity.isFinishing()) {
			if (isBlock) {
				if (blockingDialog != null && !activity.isFinishing()) {
					blockingDialog.dismiss();
					blockingDialog = null;
				}
				this.blockingDialog = new LoadingDialog(this, activity,
						R.style.style_progress_dialog);
				this.blockingDialog.setMessage(msg);
				this.blockingDialog.setCancelable(false);
				this.blockingDialog.show();
			} else {
				if (progressDialog != null && !activity.isFinishing()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				this.progressDialog = new LoadingDialog(this, activity,
						R.style.style_progress_dialog);
				this.progressDialog.setMessage(msg);
				this.progressDialog.setCancelable(false);
				this.progressDialog.setOnKeyListener(new LoadingDialogKeyListener(this));
				try {
					if (this.progressDialog != null) {
						this.progressDialog.show();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	protected boolean isLocked() {
		return lockCount > 0;
	}

	public void dismissProgress(boolean isBlock) {
		if (isBlock) {
			if (blockingDialog != null) {
				try {
					blockingDialog.dismiss();
				} catch (Exception e) {
				}
				blockingDialog = null;
			}
		} else {
			if (progressDialog != null) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
				}
				progressDialog = null;
			}
		}
	}

	public boolean isLockLoadData_Block() {
		return blockLockCount > 0;
	}

	public void lockLoadData(String msg) {
		if (lockCount < 0) {
			lockCount = 0;
		}
		lockCount++;
		showProgress(msg, false);
	}

	public void lockLoadData_Block(String msg) {
		if (blockLockCount < 0) {
			blockLockCount = 0;
		}
		blockLockCount++;
		showProgress(msg, true);
	}

	public void unLockLoadData() {
		// Example: two lockLoadData calls make lockCount 2; the first unlock leaves 1 and the
		// dialog stays, and the second reaches 0 and dismisses it.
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
			if (blockLockCount == 0)
				dismissProgress(true);
		} else {
			dismissProgress(true);
		}
	}

}
