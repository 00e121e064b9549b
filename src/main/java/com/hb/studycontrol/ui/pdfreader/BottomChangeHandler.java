/*
 * Maps a bottom bar type to the static BottomSideView.BOTTOM_STATUS code (FLIP to 1, LIGHT to 2)
 * and tells the bottom view to switch to it. Because the code is static, it is shared by every
 * BottomSideView.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * 底部栏状态改变处理器
 */
class BottomChangeHandler implements BottomChangeListener
{
    final BottomSideView bottomSideView;

    BottomChangeHandler(BottomSideView bottomSideView)
    {
        this.bottomSideView = bottomSideView;
    }

    @Override
    public void onBottomChange(DefaultBottomSideView.BottomType bottomType)
    {
        if(DefaultBottomSideView.BottomType.FLIP == bottomType)
        {
            BottomSideView.BOTTOM_STATUS = 1 ;
        }else if (DefaultBottomSideView.BottomType.LIGHT ==bottomType) {
            BottomSideView.BOTTOM_STATUS = 2 ;
        }
        // Any other type leaves the previous code unchanged and still re-applies it.
        bottomSideView.bottomChange(BottomSideView.BOTTOM_STATUS);
    }

}
