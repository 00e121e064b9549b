/*
 * Launches the system view intent for a URL and the dialer for a phone number.
 * FLAG_ACTIVITY_NEW_TASK lets either start from a non-activity context, and ACTION_DIAL only fills
 * in the number without placing the call.
 */
package com.hb.enterprisev3.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开系统浏览器与拨号界面
 */
public class BrowserUtils {

	public static void goToBrower(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void playPhone(Context context, String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
