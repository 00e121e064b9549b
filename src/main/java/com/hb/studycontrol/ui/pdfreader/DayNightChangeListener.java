/*
 * Callback for switching between day and night reading modes.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * 日夜变相监听
 */
public interface DayNightChangeListener
{
    void OnDayOrNighChange(DefaultBottomSideView.TIAN tian);
}
