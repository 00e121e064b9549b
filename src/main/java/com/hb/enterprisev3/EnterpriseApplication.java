/*
 * Application entry that, when the process starts, stores itself and a main-thread Handler in
 * static fields. It initializes the image loader, the ActiveAndroid database and two other
 * singletons with the application context. It tracks each created, not yet destroyed activity
 * through lifecycle callbacks; exitApplication finishes all of them. The top activity is whatever
 * callers set, cleared when that activity is destroyed.
 */
package com.hb.enterprisev3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.activeandroid.ActiveAndroid;
import com.hb.paper.AppHolder;
import com.hb.practice.PracticeSession;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用入口：初始化图片加载与数据库，记录打开的页面。
 */
public class EnterpriseApplication extends Application {

	private static EnterpriseApplication instance;

	private static Handler handler;

	/** 找回密码验证码剩余计时，-1 为无 */
	public static long VerificationCodeTime = -1;

	/** 倒计时按钮未完成的计时，按标记保存 */
	public static HashMap<String, Long> countDownTime;

	/** 已删除的主评论 id */
	public static List<String> mListChiefID = new ArrayList<String>();

	private final List<Activity> activities = new ArrayList<Activity>();

	private Activity topActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
		// them.
		handler = new Handler(Looper.getMainLooper());
		// Must run before ImageLoader2 calls ImageLoader.getInstance() to load images.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		ActiveAndroid.initialize(this);
		AppHolder.getInstance().setContext(this);
		PracticeSession.getInstance().setContext(this);
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle state) {
				activities.add(activity);
			}

			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
				// Clears the reference so getTopActivity does not return a destroyed activity.
				if (topActivity == activity) {
					topActivity = null;
				}
			}

			public void onActivityStarted(Activity activity) {}

			public void onActivityResumed(Activity activity) {}

			public void onActivityPaused(Activity activity) {}

			public void onActivityStopped(Activity activity) {}

			public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
		});
	}

	public static EnterpriseApplication getInstance() {
		// Null until onCreate has run.
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	public static Handler getHandler() {
		return handler;
	}

	public void setTopActivity(Activity activity) {
		this.topActivity = activity;
	}

	public Activity getTopActivity() {
		return topActivity;
	}

	/** 关闭全部页面 */
	public static void exitApplication() {
		// Iterates a copy so the loop is unaffected by onActivityDestroyed removing entries from
		// the list.
		for (Activity activity : new ArrayList<Activity>(instance.activities)) {
			activity.finish();
		}
	}
}
