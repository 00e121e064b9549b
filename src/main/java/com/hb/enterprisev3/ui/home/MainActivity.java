/*
 * Hosts the main screen: a sliding side menu of five entries, each paired with a fragment already
 * declared in the layout. onCreate builds the sliding menu first, then the content, then the menu
 * entries and their fragment map. showSubFragment takes a menu position, shows that fragment and
 * hides the rest. Account changes and activity results are forwarded to every mapped fragment. The
 * back key steps back to the first entry, then to the menu, then exits, and EventBus tags for
 * login state and base info either finish the screen or redraw the menu.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.config.AppConfig;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseSlidingFragmentActivity;
import com.hb.enterprisev3.util.ScreenUtil;
import com.hb.update.UpdateChecker;

import java.util.HashMap;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseSlidingFragmentActivity {

	/**
	 * Created in initSlidingMenu and read throughout, so that method must run before any other
	 * use.
	 */
	public MenuView mMenu;
	
	private MenuFunItem currentMenuItem, firstMenuItem;
	/**
	 * Keys are menu items and values are the matching fragments. Because this is a HashMap, loops
	 * over it visit fragments in no fixed order.
	 */
	private HashMap<MenuFunItem, BaseFragment> fragmentMap;

	private void initViews() {
	}

	private void initMenu() {
		// Registered here and unregistered in onDestroy, so the @Subscriber methods receive events
		// only while this screen lives.
		EventBus.getDefault().register(this);
		
		fragmentMap = new HashMap<MenuFunItem, BaseFragment>();
		FragmentManager mgr = getSupportFragmentManager();
		// Each entry is added to the menu and paired with the fragment found by id in the layout.
		// A fragment that isn't found gives a null value, which every loop below skips.
		MenuFunItem homeMFI = mMenu.addMenuFunItem(R.string.menu_home, R.drawable.ic_menu_home, false, 0);
		BaseFragment fragment = (BaseFragment) mgr.findFragmentById(R.id.fg_home);
		fragmentMap.put(homeMFI, fragment);
		MenuFunItem aboutMFI = mMenu.addMenuFunItem(R.string.menu_about, R.drawable.ic_menu_about, false, 0);
		fragment = (BaseFragment) mgr.findFragmentById(R.id.fg_about);
		fragmentMap.put(aboutMFI, fragment);
		MenuFunItem introMFI = mMenu.addMenuFunItem(R.string.menu_intro, R.drawable.ic_menu_intro, false, 0);
		fragment = (BaseFragment) mgr.findFragmentById(R.id.fg_intro);
		fragmentMap.put(introMFI, fragment);
		MenuFunItem settingMFI = mMenu.addMenuFunItem(R.string.menu_setting, R.drawable.ic_menu_setting, false, 0);
		fragment = (BaseFragment) mgr.findFragmentById(R.id.fg_setting);
		fragmentMap.put(settingMFI, fragment);
		MenuFunItem exitMFI = mMenu.addMenuFunItem(R.string.menu_exit, R.drawable.ic_menu_exit, false, 0);
		fragment = (BaseFragment) mgr.findFragmentById(R.id.fg_exit);
		fragmentMap.put(exitMFI, fragment);

		mMenu.setOnClickListener(new MainListItemClickListener(this));
		// Selects the first entry at start.
		mMenu.setFunListSelectPosition(0);
		
		// 检查版本更新
		UpdateChecker.checkIsUpdateWithPgy(this, com.hb.enterprisev3.AppConfig.signKeyOne, com.hb.enterprisev3.AppConfig.signKeyTwo, new MainUpdateListener(this));
	}

	private void initSlidingMenu() {
		mMenu = new MenuView(this);
		setBehindContentView(mMenu);
		slidingMenu.setShadowWidthRes(R.dimen.dimen_shadow_width);
		int[] screenPixels = ScreenUtil.getScreenPixels(EnterpriseApplication.getContext());
		// The menu width is 540/750 of the screen width; for a 1080 px screen that is 777.6,
		// truncated to 777.
		int off_left = (int) (screenPixels[0] * 1.0f * 540 / 750);
		slidingMenu.setBehindWidth(off_left);
		// 1: 全屏触摸
		slidingMenu.setTouchModeAbove(1);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		// A scale of 0 keeps the menu still while the content slides over it.
		slidingMenu.setBehindScrollScale(0.0f);
		slidingMenu.setSlidingEnabled(true);
		slidingMenu.setMode(0);
		slidingMenu.setOnOpenListener(new MainSlideOpenListener(this));
		slidingMenu.setOnClosedListener(new MainSlideClosedListener(this));

	}

	/**
	 * Resets the current item's count to 0 and redraws the menu. Does nothing before mMenu exists.
	 */
	final void refreshMenu() {
		if (null != mMenu) {
			if (null != firstMenuItem) {
			}
			// 刷新当前菜单条目
			if (null != currentMenuItem) {
				currentMenuItem.count = 0;
			}
			mMenu.invalidate();
		}
	}

	@Subscriber(tag = ".LOGIN_STATE")
	private void onLoginStateChange(String state) {
		// The state must be a decimal integer string. The values 2 and 4 close the screen, and all
		// other values are ignored.
		int accountMark = Integer.valueOf(state);
		switch (accountMark) {
		case 2:
			if (!isFinishing()){
				finish();
			}
			break;
		case 4:
			if (!isFinishing()){
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Only acts when the fragment is hosted by a MainActivity; fragments in other hosts are
	 * ignored.
	 */
	public static void setMenuTouchMode_IsFullScreen(Fragment fragment, boolean isSetFullscreen) {
		FragmentActivity activity = fragment.getActivity();
		if (activity instanceof MainActivity) {
			if (isSetFullscreen) {
				((MainActivity) activity).setSlidingTouchMode(true);
			} else {
				((MainActivity) activity).setSlidingTouchMode(false);
			}
		}
	}
	
	@Override
	protected void onAccountChanged(int loginType) {
		super.onAccountChanged(loginType);
		// The map is null until initMenu runs. After the base handling, loginType is passed to
		// every non-null mapped fragment.
		if (null != fragmentMap) {
			Set<MenuFunItem> items = fragmentMap.keySet();
			for (MenuFunItem item : items) {
				BaseFragment fragment = fragmentMap.get(item);
				if (null != fragment) {
					fragment.onReceiveChangedAccountMSG(loginType);
				}
			}
		}
	}
	
	@Override
	protected void onResult(int msgId, Object msg) {
		if (!isFinishing()) {
			// Shows any result this screen receives as JSON in a short toast while the screen is
			// active.
			Toast.makeText(getBaseContext(), JSON.toJSONString(msg), Toast.LENGTH_SHORT).show();
		}
	}

	protected void setSlidingTouchMode(boolean isFullScreen) {
		if (slidingMenu != null) {
			// 1: 全屏触摸，0: 边缘触摸
			if (isFullScreen) {
				slidingMenu.setTouchModeAbove(1);
			} else {
				slidingMenu.setTouchModeAbove(0);
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The back key is decided on key down. On any entry but the first, it returns to entry 0
		// and re-enables sliding. On the first entry, a hidden menu opens if sliding is on, the
		// key is passed on if sliding is off, and a menu that is already showing makes the screen
		// finish.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			int currentIndex = mMenu.getSelectPosition();
			if (currentIndex != 0) {
				setMenuEnabled(true);
				mMenu.setFunListSelectPosition(0);
				return true;
			} else {
				if (!slidingMenu.isMenuShowing() && slidingMenu.isSlidingEnabled()) {
					showMenu();
					return true;
				} else if (!slidingMenu.isMenuShowing() && !slidingMenu.isSlidingEnabled()) {
					return false;
				} else {
					finish();
					return true;
				}
			}
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to each mapped fragment, since the fragment that started the request
		// is not tracked.
		Set<MenuFunItem> items = fragmentMap.keySet();
		for (MenuFunItem item : items) {
			BaseFragment fragment = fragmentMap.get(item);
			if (null != fragment) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSlidingMenu();
		setContentView(R.layout.activity_main);
		initViews();
		initMenu();
		
		// Refreshes the shared application context at start; onResume repeats this while the
		// project id is still empty.
		AppConfig.getInstance().updateApplicationContext();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the subscriptions started in initMenu.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(AppConfig.getInstance().getApplicationContext().getProjectId().equals("")){
			AppConfig.getInstance().updateApplicationContext();
		}
	}

	/**
	 * 设置SlidingMenu是否允许拖拽打开or关闭
	 */
	public void setMenuEnabled(boolean enabled) {
		if (slidingMenu != null) {
			slidingMenu.setSlidingEnabled(enabled);
		}
	}


	/**
	 * 更换功能菜单至指定位置
	 */
	public void setMenuSelectPosition(int selectPosition) {
		// Ignores positions outside 0 to size-1 of the map; with five entries, position 5 is
		// ignored.
		if (null != mMenu && selectPosition >= 0 && selectPosition < fragmentMap.size()) {
			mMenu.setFunListSelectPosition(selectPosition);
		}
	}

	/**
	 * 切换菜单显示状态
	 */
	@Override
	public void showMenu() {
		if (slidingMenu != null) {
			// toggle opens a hidden menu and closes one that is showing. dispatchKeyEvent calls
			// this only while the menu is hidden.
			slidingMenu.toggle();
		}
	}

	/**
	 * 显示指定索引处的Fragment
	 * 
	 * @param position
	 *            指定的索引值
	 */
	public void showSubFragment(int position) {
		BaseFragment fragment = null;
		// For an unknown position, item and fragment stay null, so every visible fragment is
		// hidden and none is shown.
		MenuFunItem item = mMenu.getItemData(position);
		if (null != item) {
			fragment = fragmentMap.get(item);
		}
		FragmentManager mgr = getSupportFragmentManager();
		FragmentTransaction trans = mgr.beginTransaction();
		if (null != fragment) {
			trans.show(fragment);
			fragment.onSelectedFragment(true);
		}
		// 隐藏其余未隐藏的Fragment
		Set<MenuFunItem> items = fragmentMap.keySet();
		for (MenuFunItem mfi : items) {
			BaseFragment bf = fragmentMap.get(mfi);
			if (null != bf) {
				// The selected fragment is skipped so it isn't hidden right after being shown.
				if (null != fragment && bf == fragment) {
					continue;
				}
				if (!bf.isHidden()) {
					bf.onSelectedFragment(false);
					trans.hide(bf);
				}
			}
		}
		// commitAllowingStateLoss lets the switch go through even after the state has been saved,
		// but the change may be lost if the screen is later restored.
		trans.commitAllowingStateLoss();
		// Then slides the menu away to reveal the selected content.
		slidingMenu.showContent();
	}
	
	@Subscriber(tag=".UPDATE_BASE_INFO")
	public void updateInfo(boolean updataMark){
		// Only a true value redraws the menu.
		if(updataMark){
			mMenu.invalidate();
		}
	}
}
