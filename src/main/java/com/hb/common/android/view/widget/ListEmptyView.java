/*
 * Vertical placeholder stacking a progress bar, a logo and a grey caption, for a list that has
 * nothing to show. It starts GONE; once ListView.addEmptyView passes it to setEmptyView, the
 * AdapterView shows it while the adapter is empty. Both setEmptyState methods reset all three
 * children before choosing what the state shows, so states never mix.
 */
package com.hb.common.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class ListEmptyView extends LinearLayout{
	private ImageView logoView;
	private TextView textView;
	private ProgressBar progressBar;
	
	
	
	
	public ListEmptyView(Context context) {
		super(context);
		initViews(context);
		// LinearLayout skips onDraw by default; clearing this flag lets onDraw run and set the top
		// padding.
		setWillNotDraw(false);
	}
	
	public ListEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
		applyAttributes(context, attrs);
		// 加载中
		setEmptyState(0);
		setWillNotDraw(false);
	}

	private void initViews(Context context) {
		setGravity(Gravity.CENTER_HORIZONTAL);
		setOrientation(LinearLayout.VERTICAL);
		
		// 隐藏自己
		setVisibility(View.GONE);
		
		progressBar = new ProgressBar(context);
		LayoutParams progressBarLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		progressBarLayoutParams.setMargins(0,0,0, 20);
		progressBar.setLayoutParams(progressBarLayoutParams);
		addView(progressBar);
		
		logoView = new ImageView(context);
		LayoutParams logoLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		logoLayoutParams.setMargins(0, 0, 0, 30);
		logoView.setLayoutParams(logoLayoutParams);
		addView(logoView);
		
		textView = new TextView(context);
		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.setMargins(0, 0, 0, 20);
		textView.setLayoutParams(textParams);
		textView.setTextAppearance(context, android.R.style.TextAppearance_Small);
		textView.setTextSize(12);
		textView.setTextColor(Color.rgb(165, 164, 165));
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setLineSpacing(10f, 1f);
		addView(textView);
		
	}

	private void applyAttributes(Context context, AttributeSet attrs) {
		if(attrs != null) {
			// Reads by position, with index 1 as the logo drawable and 0 as the text, so these
			// must match the attribute order of the ListEmptyView styleable; recycle returns the
			// array.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListEmptyView);
			
			Drawable logo = a.getDrawable(1);
			logoView.setImageDrawable(logo);
			
			CharSequence text = a.getText(0);
			textView.setText(text);
			
			a.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Recomputed on each draw from the current height: an 800px-tall view gets 200px top
		// padding, which pushes the content a quarter of the way down.
		int height = this.getHeight();
		
		
		// 设置PaddingTop 为高度的 1/4
		setPadding(40,height/4,40,0);
	}
	

	/** 设置列表的空状态: 0 加载中, 1 暂无数据, 2 连接失败, 3 获取数据失败 */  
	public void setEmptyState(int style) {
		// Any value outside 0 to 3 leaves the view blank with no spinner, because all children are
		// reset first.
		setText("");
		setLogoDrawable(null);
		progressBar.setVisibility(View.GONE);
    	switch(style) {
	    	case 0: {
	    		progressBar.setVisibility(View.VISIBLE);
	    		setText("加载中...");
	    		break;
	    	}
	    	case 2: {
	    		setText("连接失败");
	    		break;
	    	}
	    	case 3: {
	    		setText("获取数据失败");
	    		break;
	    	}
	    	case 1: {
	    		setText("暂无数据");
	    		break;
	    	}
    	}
    	
	}
	
	
	// 接口传的列表空状态, 只有 1 (暂无数据) 和 3 (获取数据失败) 显示提示
	public void setEmptyState(int style,String hint) {
		// Shows the caller's hint only for states 1 and 3; every other value, including 0, leaves
		// the text, logo and spinner cleared.
		setText("");
		setLogoDrawable(null);
		progressBar.setVisibility(View.GONE);
		switch(style) {
	    	case 3: {
	    		setText(hint);
	    		break;
	    	}
	    	case 1: {
	    		setText(hint);
	    		break;
	    	}
 		}
	}
	
	public void setLogoBitmap(Bitmap bitmap) {
		logoView.setImageBitmap(bitmap);
	}
	
	public void setLogoDrawable(Drawable drawable) {
		logoView.setImageDrawable(drawable);
	}
		
	public void setLogoResource(int resId) {
		logoView.setImageResource(resId);
	}
	
	public void setText(int resId) {
		textView.setText(resId);
	}
	
	public void setText(CharSequence text) {
		textView.setText(text);
	}
	
	public void setTextColor(int color) {
		textView.setTextColor(color);
	}
	
}
