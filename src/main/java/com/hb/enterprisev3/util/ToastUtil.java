/*
 * Shows short messages through one shared Toast. The first call creates it from the application
 * context, and later calls from any overload only change its text and duration and show it again.
 * Blank or null text shows nothing. The null-context and finishing-Activity checks apply only
 * while no toast exists yet.
 */
package com.hb.enterprisev3.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	/**
	 * One shared toast is reused so a new message replaces the current one instead of queueing. It
	 * keeps the application context of the context it was first created with.
	 */
	private static Toast toast = null;

	public static void showToast(Context context, int resId) {
		// The string is read before the null checks below, so this overload needs a non-null
		// context.
		String strText = context.getResources().getString(resId);
		if (strText != null && !strText.trim().equals("")) {
			if (toast == null) {
				if (context != null) {
					if (context instanceof Activity) {
						if (((Activity) context).isFinishing()) {
							return;
						}
					}
					// The application context is used so the shared toast does not keep a
					// reference to the Activity.
					toast = Toast.makeText(context.getApplicationContext(), strText, Toast.LENGTH_SHORT);
				} else {
					return;
				}
			} else {
				toast.setText(strText);
				// The duration is reset on each call because the shared toast may still carry a
				// longer one set by the three-argument overload.
				toast.setDuration(Toast.LENGTH_SHORT);
			}
			toast.show();
		}
	}

	public static void showToast(Context context, String msg) {
		if (msg != null && !msg.trim().equals("")) {
			if (toast == null) {
				if (context != null) {
					if (context instanceof Activity) {
						if (((Activity) context).isFinishing()) {
							return;
						}
					}
					toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
				} else {
					return;
				}
			} else {
				toast.setText(msg);
				toast.setDuration(Toast.LENGTH_SHORT);
			}
			toast.show();
		}
	}

	public static void showToast(Context context, String msg, int duration) {
		if (msg != null && !msg.trim().equals("")) {
			if (toast == null) {
				if (context != null) {
					if (context instanceof Activity) {
						if (((Activity) context).isFinishing()) {
							return;
						}
					}
					// duration is passed straight to Toast, for example Toast.LENGTH_SHORT or
					// Toast.LENGTH_LONG.
					toast = Toast.makeText(context.getApplicationContext(), msg, duration);
				} else {
					return;
				}
			} else {
				toast.setText(msg);
				toast.setDuration(duration);
			}
			toast.show();
		}
	}
}
