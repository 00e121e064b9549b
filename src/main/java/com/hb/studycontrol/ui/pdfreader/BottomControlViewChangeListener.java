/*
 * Declares one callback that is handed the PageBottomSideBaseView when the bottom control view
 * changes.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * 底部控制栏切换监听器
 */
public interface BottomControlViewChangeListener {
    public void onBottomChange(PageBottomSideBaseView view);
}
