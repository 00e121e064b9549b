/*
 * Returns the display size in pixels, ordered by the current orientation as reported by
 * ScreenUtils.
 */
package com.hb.enterprisev3.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import com.hb.common.android.util.ScreenUtils;

/**
 * 描述: 屏幕分辨率的获取辅助类
 */
@SuppressWarnings("deprecation")
public class ScreenUtil {	

	/**
	 * 描述:
	 * 
	 * @param context 上下文内容
	 * @return int[]整型数组，按当前屏幕方向校正后0索引为横向像素，1索引为纵向像素
	 */
	public static int[]  getScreenPixels(Context context){
		
		// 1 横屏，0 竖屏
		int screenOrientation;
		if(ScreenUtils.isLandscapeForScreen(context)){
			screenOrientation = 1;
		}else{
			screenOrientation = 0;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		// The swap makes index 0 hold the horizontal extent. Landscape metrics of 1920x1080 become
		// {1920, 1080}, portrait metrics of 1080x1920 become {1080, 1920}, and metrics that
		// disagree with the orientation are returned unswapped.
		if (!(((screenOrientation == 1) && (height > width))
				|| ((screenOrientation == 0) && (width > height)))) {
			int temp = height;
			height = width;
			width = temp;
		}

		return new int[] { height, width };
	}
}
