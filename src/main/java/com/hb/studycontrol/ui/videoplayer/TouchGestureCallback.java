package com.hb.studycontrol.ui.videoplayer;

/**
 * 触摸手势输入监听
 */
public interface TouchGestureCallback {
	/**
	 * 手势按下事件
	 */
	void onDown();
	
	
	 /**
     * 手势移动事件 
     * @param type 手势类型，  1->上下移动，-1-> 左右移动
     * @param originX 开始点X轴坐标
     * @param originY 开始点Y轴坐标
     * @param currentX  当前点X轴坐标
     * @param currentY 当前点Y轴坐标
     * @param x 距开始左上角x轴比率
     * @param y 距开始左上角y轴比率
    */
	void onMove(int type, float originX, float originY, float currentX,
			float currentY, float x, float y);
	
	/**
	 * 手势离开事件
	 */
	void onUp();
}
