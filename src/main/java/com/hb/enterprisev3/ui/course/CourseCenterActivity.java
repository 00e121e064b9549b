/*
 * Hosts the course list fragment and wires its title bar. The fragment goes into
 * R.id.listContainer once and is reused after recreation. onStart asks the fragment to load only
 * if it is empty. onActivityResult passes request 401 results that carry data down to the
 * fragment.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;

/**
 * 课程列表
 */
public class CourseCenterActivity extends BaseFragmentActivity {
	private CustomTitleBar titleBar;
	private CourseCenterFragment fragment;

	private void addCourseCenterFragment() {
		FragmentManager fm = getSupportFragmentManager();
		// After the activity is recreated, the fragment manager restores the fragment it already
		// holds, so a new one is added only when none is found; adding one each time would stack
		// duplicates in the container.
		fragment = (CourseCenterFragment) fm.findFragmentById(R.id.listContainer);
		if (fragment == null) {
			fragment = new CourseCenterFragment();
			fm.beginTransaction().add(R.id.listContainer, fragment).commit();
		}
	}

	private void initTitleBar() {
		titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setOnTitleClickListener(new CourseCenterActivityTitleBarListener(this));
	}

	/**
	 * Starts the keyword search screen as a plain launch, so no result comes back here.
	 */
	final void openSearch() {
		Intent intent = new Intent(this, CourseCenterSearchActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_center);

		addCourseCenterFragment();
	}

	@Override
	protected void onResult(int what, Object result) {
	}

	/**
	 * The list adapter opens the course detail from this activity (request 401); its result goes
	 * on to the list fragment, which hands it to the adapter.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (fragment != null && requestCode == 401 && data != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The title bar listener is rebuilt on each start. onGetData relies on onCreate having set
		// fragment, and it loads only when the list is empty, so coming back from another screen
		// keeps the loaded courses.
		initTitleBar();
		fragment.onGetData();
	}
}
