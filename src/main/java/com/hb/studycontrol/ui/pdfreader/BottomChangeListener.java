package com.hb.studycontrol.ui.pdfreader;

/**
 * 底部栏效果改变监听
 */
public interface BottomChangeListener
{
    //底部
    void onBottomChange(DefaultBottomSideView.BottomType type);
}
