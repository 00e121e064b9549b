/*
 * Callback that receives the tapped view and whether it was the left or the right title bar
 * button.
 */
package com.hb.enterprisev3.ui;

import android.view.View;

/**
 * 文件名：TitleClickListener.java
 * 类描述：标题栏点击回调
 */
public interface TitleClickListener {
	public abstract void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG position);
}
