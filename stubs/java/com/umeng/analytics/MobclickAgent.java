/*
 * Stand-in for an outside library that no registry serves (an analytics SDK), written from its
 * callers in this tree: the page-lifecycle hooks the base activities call. No analytics are
 * collected or sent, so both are no-ops.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

	private MobclickAgent() {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
