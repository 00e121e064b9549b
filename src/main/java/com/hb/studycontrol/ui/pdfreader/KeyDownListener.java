/*
 * Callback for key presses, returning whether the key was handled.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.view.KeyEvent;

/**
 * 按键监听事件
 */
public interface KeyDownListener
{
    boolean onKeyDown(int keyCode, KeyEvent event );
}
