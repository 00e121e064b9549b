/*
 * Shows a one-time swipeable guide of four full-bleed images and then hands off to the welcome
 * screen. onCreate checks a stored first-start flag. If the flag is already set, the guide is
 * skipped. Otherwise the pager is filled and positioned from the intent's page index.
 * HelpPageListener calls openWelcome when the last page is selected, and finish stores the app's
 * version code as the flag, so leaving through finish marks the guide as seen.
 */
package com.hb.enterprisev3.ui.funguide;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.hb.common.android.view.ViewPager_Help;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.config.AppConfig;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.home.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseFragmentActivity {

	private ViewPager_Help viewPager;
	/**
	 * Page order follows this array, and the pager gets one ImageView per entry, so adding an id
	 * here adds a page.
	 */
	private int[] imageResIds = {
			R.drawable.home_guide_01,
			R.drawable.home_guide_02,
			R.drawable.home_guide_03,
			R.drawable.home_guide_04,
	};
	
	/**
	 * 设置引导页
	 * */
	private void setCurrentPage(int index) {
		// Clamps the requested index into the pager's range: with 4 pages, index 7 becomes 3 and
		// -2 becomes 0. Nothing happens before bindViews has found the pager.
		if (viewPager != null) {
			int currentIndex = index;
			if (currentIndex < 0) {
				currentIndex = 0;
			}
			if (currentIndex >= viewPager.getCount()) {
				currentIndex = viewPager.getCount() - 1;
			}
			viewPager.setCurrentItem(currentIndex);
		}
	}
	
	final void openWelcome(){
		Intent intent = new Intent(this, WelcomeActivity.class);
		startActivity(intent);
		// finish is overridden below to store the first-start flag, so leaving here marks the
		// guide as seen.
		finish();
	}
	
	/**
	 * 是否为首次启动
	 * */
	public static boolean isFirstLauncher() {
		// A flag below 1 means finish has never stored a version code.
		return AppConfig.getInstance().getFirstStartFlag() < 1;
	}
	
	protected void bindViews(){
		viewPager = (ViewPager_Help) findViewById(R.id.vp);
	}
	
	@Override
	protected void onResult(int code, Object result) {}

	protected void initPager() {
		// The listener opens the welcome screen once the final page is selected.
		viewPager.setOnPageChangeListener(new HelpPageListener(this));
		List<ImageView> views = new ArrayList<ImageView>();
		for (int i = 0; i < imageResIds.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setImageResource(imageResIds[i]);
			views.add(imageView);
		}
		viewPager.setData(views);
		viewPager.setViewPointVisibility(View.GONE);
	}

	@Override
	public void finish() {
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			int versionCode = packageInfo.versionCode;
			// Clamped to at least 1 so the stored value no longer passes the "< 1" test in
			// isFirstLauncher, even for a version code of 0.
			if (versionCode < 1) {
				versionCode = 1;
			}
			AppConfig.getInstance().setFirstStartFlag(versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Result code 1 reaches any caller that started this screen for a result.
		setResult(1);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		// Returning users go straight on to the welcome screen, though the layout is still set
		// first.
		if (!isFirstLauncher()) {
			openWelcome();
		}else {
			bindViews();
			initPager();
			// The start page comes from the ".param_index" extra and defaults to the first page.
			setCurrentPage(getIntent().getIntExtra(".param_index", 0));
		}
	}
}
