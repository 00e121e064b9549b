package com.hb.enterprisev3.ui.widget;

/**
 * PanelGestureListener sets TRACKING while scrolling and FLYING on a fling.
 */
enum PanelState{
	/**
     * 准备动画
     */
    ABOUT_TO_ANIMATE,
    /**
     * 正在动画
     */
    ANIMATING,
    /**
     * 准备完毕
     */
    READY,
    /**
     * 移动中
     */
    TRACKING, 
    /**
     * 飞行中
     */
    FLYING, 
    /**
     * 点击
     */
    CLICK
}
