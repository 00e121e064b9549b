/*
 * Hooks a DialogController calls with the shown window and on the back key.
 */
package com.hb.enterprisev3.ui.widget;

import android.view.KeyEvent;
import android.view.Window;

/**
 * 对对话框的event进行截取
 *  <p><b>Description:</b> 这里简单的列举，可以根据实际的需要，然后进行添加
 */
public interface DialogWindowCallback{
	public void showWindowDetail(Window window);
	public void onKeyDown(int keyCode, KeyEvent event);
}
