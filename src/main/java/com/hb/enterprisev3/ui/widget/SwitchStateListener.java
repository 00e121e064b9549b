/*
 * Receives the switch's new checked state whenever it changes.
 */
package com.hb.enterprisev3.ui.widget;

/**
 * 开关状态改变
 */
public interface SwitchStateListener {

	void onSwitchStateChange(boolean isOn);
}
