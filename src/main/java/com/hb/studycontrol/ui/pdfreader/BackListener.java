/*
 * Callback contract invoked when a back control is pressed.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * 返回键监听事件
 */
public interface BackListener
{
    void onBack ( );
}
