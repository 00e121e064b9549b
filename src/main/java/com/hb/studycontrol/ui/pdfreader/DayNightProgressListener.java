/*
 * Turns a day/night choice into a position on the bottom view's brightness seek bar.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * 日夜监听事件
 */
class DayNightProgressListener implements DayNightChangeListener
{
    final BottomSideView bottomSideView;

    DayNightProgressListener(BottomSideView bottomSideView)
    {
        this.bottomSideView = bottomSideView;
    }

    @Override
    public void OnDayOrNighChange(DefaultBottomSideView.TIAN tian)
    {
        // DAY sets 100; every other value, null included, sets 0.
        if (tian == DefaultBottomSideView.TIAN.DAY)
        {
            bottomSideView.brightnessSeekBar.setProgress(100);
        }
        else
        {
            bottomSideView.brightnessSeekBar.setProgress(0);
        }
    }
}
