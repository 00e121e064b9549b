/*
 * Hosts three job-course tab fragments in a ViewPager kept in step with a RadioGroup, under a
 * title bar with menu and search buttons. Page changes and selection of this fragment both lead to
 * notifyFragmentSelection, which tells each child whether it is current and sets the main menu's
 * touch mode.
 */
package com.hb.enterprisev3.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.home.MainActivity;
import com.hb.enterprisev3.ui.jobcourse.JobCourseFinishFragment;
import com.hb.enterprisev3.ui.jobcourse.JobCourseLearningFragment;
import com.hb.enterprisev3.ui.jobcourse.JobCourseNotLearnFragment;

public class MyCourseFragment extends BaseTabFragment {
	private CustomTitleBar titleBar;
	RadioGroup tabGroup;
	ViewPager viewPager;

	private void setupTabs() {
		titleBar.setPageTitle(getString(R.string.master_class_training), false);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_SEARCH);
		titleBar.setOnTitleClickListener(new MyCourseTitleBarListener(this));
		tabGroup.setOnCheckedChangeListener(new MyCourseCheckedChangeListener(
				this));
		this.tabManager = new FragmentTabAdapter(getChildFragmentManager());
		this.addTab(new JobCourseLearningFragment());
		this.addTab(new JobCourseNotLearnFragment());
		this.addTab(new JobCourseFinishFragment());
		// A limit of 3 keeps all three pages attached instead of recreating them as the user
		// swipes.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(tabManager);
		viewPager
				.setOnPageChangeListener(new MyCoursePageChangeListener(this));
		// The first radio button is checked only after the pager and its listeners are in place,
		// which sets the starting tab state.
		tabGroup.check(R.id.mycourse_enabled);
	}

	private void bindViews(View view) {
		titleBar = (CustomTitleBar) view.findViewById(R.id.titlebar);
		tabGroup = (RadioGroup) view.findViewById(R.id.my_course_tab_redio_group);
		viewPager = (ViewPager) view.findViewById(R.id.my_course_vp);
	}

	final void notifyFragmentSelection() {
		if (viewPager != null) {
			int index = viewPager.getCurrentItem();

			// Only on the first page is the main menu's touch mode set to full screen; every other
			// page turns it off.
			if (index == 0) {
				MainActivity.setMenuTouchMode_IsFullScreen(this, true);
			} else {
				MainActivity.setMenuTouchMode_IsFullScreen(this, false);
			}

			for (int i = 0; i < tabManager.getCount(); i++) {
				Fragment fragment = tabManager.getItem(i);

				// Tabs that are not a BaseFragment are skipped; the tab at the current index gets
				// true and all the others get false.
				if ((fragment instanceof BaseFragment)) {
					if (i == index) {
						((BaseFragment) fragment).onSelectedFragment(true);
					} else {
						((BaseFragment) fragment).onSelectedFragment(false);
					}
				}
			}
		}
	}

	@Override
	protected void onResult(int what, Object result) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.my_course_content, null);
		bindViews(view);
		setupTabs();
		return view;
	}

	@Override
	public void onSelectedFragment(boolean isSelected) {
		// Deselection is ignored, so children are notified only when this fragment becomes
		// selected.
		if (isSelected) {
			notifyFragmentSelection();
		}
	}
}
