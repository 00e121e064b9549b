/*
 * Hosts the training-class list screen. The title bar gets a menu button, a filter button and a
 * combo box listing four tab titles. Child fragments for the not-signed-up, not-opened, studying
 * and finished lists are swapped inside tab_content_frame. showFragment maps indexes -1 to 2 to
 * lazily created fragments, and commintTransaction hides the current one and adds or shows the
 * target. The menu button opens a dimmed popup whose notice link opens in a browser, and the
 * filter button opens the combo dropdown over a mask view.
 */
package com.hb.enterprisev3.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.BrowserUtils;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.exam.DropDownAdapter;
import com.hb.enterprisev3.ui.train.trainClassList.FinishedClassIndexFragment;
import com.hb.enterprisev3.ui.train.trainClassList.StudyingClassIndexFragment;
import com.hb.enterprisev3.ui.train.trainClassList.UnOpenClassIndexFragment;
import com.hb.enterprisev3.ui.train.trainClassList.UnSignupIndexFragment;
import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.SafePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class TrainIndexFragment extends BaseFragment implements
		View.OnClickListener {
	
	private CustomTitleBar titleBar;

    private UnSignupIndexFragment unSignupFragment;
    private UnOpenClassIndexFragment unOpenFragment;
    private StudyingClassIndexFragment studyingFragment;
    private FinishedClassIndexFragment finishedFragment;

	/**
	 * The child fragment now on screen; commintTransaction compares against it to skip redundant
	 * transactions.
	 */
	private BaseFragment currentFragment;
	
	private View rightView;
	private TextView linkText;
	private ImageView menuButton, filterButton;
	/**
	 * The four titles given to the combo box adapter; they must exist before initComboBox runs.
	 */
	private List<String> tabTitles;
	private List<String> noticeTexts;

	BaseComboBox comboBox;
	/**
	 * Index passed to showFragment on selection; the default -1 opens the not-signed-up list.
	 */
	int selectedTab = -1;

	/**
	 * Made visible when the combo dropdown opens.
	 */
	View maskView;
	
	private void initTabs() {
		tabTitles = new ArrayList<String>();

		// The list was just created, so clearing it has no effect; the four titles are appended in
		// display order.
		if (tabTitles != null) {
			tabTitles.clear();
		}

		tabTitles.add("我的培训班");
		tabTitles.add("待开班");
		tabTitles.add("培训中");
		tabTitles.add("已结束");
	}
	
	/**
	 * Changes the alpha of the whole activity window: 0.49f dims it under the popup, and 1f
	 * restores it.
	 */
	void setWindowAlpha(float alphaValue) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alphaValue;
        getActivity().getWindow().setAttributes(lp);
    }
	
	private void initViews(View root) {
		titleBar = (CustomTitleBar) root.findViewById(R.id.titlebar);
		
		// The right-hand view is inflated on its own and attached to the title bar in initToolbar;
		// the menu and filter buttons live inside it.
		rightView = LayoutInflater.from(getActivity()).inflate(R.layout.training_right_button_layout, null);
		menuButton = (ImageView) rightView.findViewById(R.id.menu_button);
		filterButton = (ImageView) rightView.findViewById(R.id.filter_button);
		maskView = (View) root.findViewById(R.id.mask_view);
	}

	// 视图尚未测量时延迟重试，否则按菜单按钮位置更新弹窗
	void updatePopupPosition(final View view, final SafePopupWindow safePopupWindow) {
		if (safePopupWindow.isShowing()) {
		// A width of 0 means the content has not been laid out yet, so the check repeats every 50
		// ms while the popup stays showing and stops once it is dismissed.
		if (view.getWidth() == 0) {
			view.postDelayed(new Runnable() {
			@Override
			public void run() {
			updatePopupPosition(view, safePopupWindow);
			}
			}, 50);
			} else {
					// The x offset is (65 - menuWidth/2) - (40 + contentWidth - menuWidth). For
					// example, a 40 px button and 300 px content give 45 - 300 = -255. The y
					// offset stays 8 dp below the button.
					safePopupWindow.update(
					menuButton,
					(int) ((65 - (float) menuButton.getWidth() / 2)
							+ ((40 + view.getWidth()) - menuButton
									.getWidth()) * -1), ScreenUtils.dip2px(view.getContext(), 8f), -2, -2);
			}
		}
	}

	private void initToolbar() {
		// Order matters here: the right view must be set before listeners are attached, and
		// initTabs must run before initComboBox reads tabTitles.
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setPageTitle(getString(R.string.title_activity_train), false);
		titleBar.setRightView(rightView);
		titleBar.setOnTitleClickListener(new TrainMenuClickListener(this));
		initTabs();
		initComboBox();
		menuButton.setOnClickListener(this);
		filterButton.setOnClickListener(this);
	}

	/**
	 * The popup is anchored 8 dp under the menu button and dismisses on outside touch. The window
	 * stays dimmed to 0.49 until dismissal restores it, and the horizontal position is corrected
	 * once the content has been measured.
	 */
	private void showFilterPopup(View view) {
		// 弹出提示
		final View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.popup_window_layout, null);
		linkText = (TextView) contentView.findViewById(R.id.notice_link_text);
		linkText.setOnClickListener(this);
		final SafePopupWindow popWindow = new SafePopupWindow(contentView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 使其聚集
		popWindow.setFocusable(true);
		// 设置允许在外点击消失
		popWindow.setOutsideTouchable(true);
		// 设置背景
		popWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.round_corner_item_bgcolor_entry_back));
		PopupWindow pw = new PopupWindow();
		popWindow.showAsDropDown(menuButton, 0, ScreenUtils.dip2px(view.getContext(), 8f));
		setWindowAlpha(0.49f);
        
		// 内容视图布局后调整弹窗位置
		contentView.post(new Runnable() {
			
			@Override
			public void run() {
				updatePopupPosition(contentView, popWindow);
			}
		});
		// 关闭时恢复窗口透明度
		popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				setWindowAlpha(1f);
			}
		});
	}
	
	/**
	 * Binds the combo box centred on the title bar. Item clicks go to TrainClassItemClickListener,
	 * and the dropdown starts at the adapter's item width with ComboBoxIdleListener attached.
	 */
	private void initComboBox() {
		comboBox = new BaseComboBox(
				this.getActivity());
		comboBox.setBindView(titleBar, Gravity.CENTER,
				2131099677);
		DropDownAdapter adapter = new DropDownAdapter(
				this.getActivity());
		adapter.setOnClickListener(new TrainClassItemClickListener(this));
		comboBox.setAdapter(adapter);
		comboBox.getAdapter().setData(tabTitles);
        ((DropDownAdapter) comboBox.getAdapter()).setParamCode(0);
		comboBox.setDropDownViewWidth(adapter.getItemViewWidth());
		comboBox.setOnPopupWindowListener(
				new ComboBoxIdleListener(this));
		noticeTexts = new ArrayList<String>();
		noticeTexts.add("APP暂只支持在线学习及预览报班信息。报名及缴费请访问http://portal.example。");
	}

	/**
	 * Each opening widens the dropdown to the full screen width, overriding the width set in
	 * initComboBox. It also shows the mask and replaces the popup listener with
	 * ComboBoxMaskVisibilityListener.
	 */
	private void showComboDropdown() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		comboBox.setDropDownViewWidth(width);
		comboBox.showDropDownView();
		maskView.setVisibility(View.VISIBLE);

		comboBox.setOnPopupWindowListener(new ComboBoxMaskVisibilityListener(this));
	}

	@Override
    protected void onResult(int resultCode, Object result) {
    }

	/**
	 * The first switch, with no current fragment, uses replace. A target not yet added is added
	 * while the current one is hidden, and a target already added is shown while the current one
	 * is hidden. Each transaction goes on the back stack, and onSelectedFragment(true) reaches the
	 * target even when it is already current.
	 */
	public void commintTransaction(BaseFragment curFragment) {
		if (currentFragment != curFragment) {
			FragmentManager fm = getChildFragmentManager();
			FragmentTransaction ft = fm
					.beginTransaction();
			if (!curFragment.isAdded()) {
				if (currentFragment != null) {
					ft.hide(currentFragment).add(R.id.tab_content_frame,
							curFragment);
				} else {
					ft.replace(R.id.tab_content_frame, curFragment);
				}
				ft.addToBackStack(null);

				ft.commit();
			} else {
				ft.hide(currentFragment).show(curFragment);
				ft.addToBackStack(null);
				ft.commit();
			}
			currentFragment = curFragment;
		}
		curFragment.onSelectedFragment(true);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded only while the not-signed-up tab is the selected one; 31901 is the result
		// TrainDetailActivity.finish sets after a successful registration.
		if (requestCode == 31900 && resultCode == 31901) {
			if (selectedTab == -1 && unSignupFragment != null) {
				unSignupFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.menu_button:
			showFilterPopup(v);
			break;
		case R.id.filter_button:
			showComboDropdown();
			break;
		case R.id.notice_link_text:
		      // The link view's visible text is used directly as the URL to open.
		      String linkURL = linkText.getText().toString();
		      BrowserUtils.goToBrower(getActivity(), linkURL);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so the bus registration spans the
		// fragment's whole lifetime.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_train, null);
		// initViews must come first because initToolbar uses the title bar and buttons it finds.
		initViews(view);
		initToolbar();
		return view;
	}
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	public void onSelectedFragment(boolean isSelected) {
		// On selection the tab stored in selectedTab is shown again.
		if (isSelected) {
            showFragment(selectedTab);
		}
	}

	public void showFragment(int index) {
		// Indexes outside -1 to 2 change nothing.
		switch (index) {
		case -1:
			if (unSignupFragment == null) {
				unSignupFragment = new UnSignupIndexFragment();
			}
			commintTransaction(unSignupFragment);
			break;
		case 0:
			if (unOpenFragment == null) {
				unOpenFragment = new UnOpenClassIndexFragment();
			}
			commintTransaction(unOpenFragment);
			break;
		case 1:
			if (studyingFragment == null) {
				studyingFragment = new StudyingClassIndexFragment();
			}
			commintTransaction(studyingFragment);
			break;
		case 2:
			if (finishedFragment == null) {
				finishedFragment = new FinishedClassIndexFragment();
			}
			commintTransaction(finishedFragment);
			break;
		}
	}

}
