/*
 * Base activity that puts a sliding menu at the root of the window and reroutes both
 * setContentView overloads into the menu's content area. Subclasses must call super.onCreate
 * before they set content, because the menu does not exist until then.
 */
package com.hb.enterprisev3.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.hb.slidingmenu.SlidingMenu;

/**
 * 带侧滑菜单的页面基类：页面内容在上，菜单在下
 */
public abstract class BaseSlidingFragmentActivity extends BaseFragmentActivity {

	protected SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		// Calls the superclass method directly, because the overrides below would try to place the
		// menu inside itself.
		super.setContentView(slidingMenu);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflates against the menu so the layout's root params resolve, without attaching the
		// result.
		setContentView(LayoutInflater.from(this).inflate(layoutResID, slidingMenu, false));
	}

	@Override
	public void setContentView(View view) {
		slidingMenu.setContent(view);
	}

	/** 设置菜单视图 */
	public void setBehindContentView(View view) {
		slidingMenu.setMenu(view);
	}

	/** 打开菜单 */
	public void showMenu() {
		slidingMenu.showMenu();
	}

	/** 登录账号变更 */
	protected void onAccountChanged(int loginType) {
	}
}
