/*
 * Category header row that inflates its own layout and shows a title above a subtitle.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 分类标题
 *
 */
public class HomeItemTitleView extends RelativeLayout {
	private TextView titleText, subtitleText;
	public HomeItemTitleView(Context context) {
		super(context);
		initView(context);
	}

	public HomeItemTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeItemTitleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.home_item_title_view, this);
		titleText = (TextView)findViewById(R.id.title_text);
		subtitleText = (TextView)findViewById(R.id.subtitle_text);
	}
	
	/**
	 * Both texts are replaced on every call, so a reused header shows only the latest pair.
	 */
	public void setText(String title, String subtitle) {
		titleText.setText(title);
		subtitleText.setText(subtitle);
	}
}
