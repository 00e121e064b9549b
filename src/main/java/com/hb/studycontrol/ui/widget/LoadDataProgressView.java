/*
 * Loading overlay: a centred loading_progress panel with a message line, shown by lockLoadData and
 * hidden by unLockLoadData. The lock count never goes above 1, so any number of locks is undone by
 * one unlock. Tapping the overlay hides it unless setBlock(true) was called; the tap leaves the
 * count alone, so isLockLoadData can stay true while the overlay is hidden.
 */
package com.hb.studycontrol.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 加载数据时使用的进度条控件
 * 加载数据前，lockLoadData(),加载完毕后按内容解锁，例如unLockLoadData()
 */
public class LoadDataProgressView extends RelativeLayout implements View.OnClickListener {
	private View loadingView;//加载图标容器
	private TextView messageView;//显示加载状态文字 Tv
	private int lockCount = 0;
	private boolean blocked = false;
	
	public LoadDataProgressView(Context context) {
		super(context);
		this.init(context);
	}

	public LoadDataProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	public LoadDataProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init(context);
	}
	
	private void init(Context context){
		this.setBackgroundColor(0xcc000000);
		loadingView = LayoutInflater.from(context).inflate(R.layout.loading_progress, null);
		loadingView.setBackgroundColor(Color.TRANSPARENT);
		messageView = (TextView)loadingView.findViewById(R.id.tv_loading_info);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		loadingView.setLayoutParams(params);
		this.addView(loadingView);
		// With a click listener the overlay takes taps itself, so views beneath it get none while
		// it is visible.
		this.setOnClickListener(this);
	}
	
	/**
	 * @功能：判断是否已锁住加载数据
	 * @return boolean true-已是锁定状态，false-解锁状态
	 */
	public boolean isLockLoadData(){
		return lockCount>0;
	}
	
	/**
	 * @功能：锁住加载数据
	 */
	public void lockLoadData(){
		lockLoadData("");
	}
	
	/**
	 * @功能：加载数据事使用的loading进度条
	 */
	public void lockLoadData(String message){
		// A negative count is clamped back to 0, and the count is raised only from 0, so repeated
		// locks leave it at 1.
		if( lockCount<0 ) lockCount = 0;
		if( lockCount==0 ) lockCount++;
		// A null or empty message keeps the previous text, so lockLoadData() with no argument
		// shows again whatever message was last set.
		if(message!=null && !"".equals(message)){
			this.setMessage(message);
		}
		setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if( !this.blocked )
			this.setVisibility(View.GONE);
	}
	
	/**
	 * @功能：设置等待图标容器背景色
	 */
	@Override
	public void setBackgroundColor(int color){
		// This layout always stays transparent. The colour goes to the centred panel, and only
		// when that panel exists.
		super.setBackgroundColor(Color.TRANSPARENT);
		if( this.loadingView!=null )
			loadingView.setBackgroundColor(color);
	}
	
	public void setBlock(boolean block){
		this.blocked = block;
	}
	
	/**
	 * @功能：设置提示文字
	 */
	public void setMessage(String message){
		// Clears the text before setting the new message.
		messageView.setText("");
		messageView.setText(message);
	}
	
	/**
	 * @功能：提示文字颜色
	 */
	public void setMessageTextColor(int color){
		messageView.setTextColor(color);
	}
	
	/**
	 * @功能：解锁
	 */
	public void unLockLoadData(){
		// With count 1, one call drops it to 0 and hides the overlay; with count 0 the overlay is
		// hidden anyway and the count stays 0.
		if( lockCount>0 ){
			lockCount--;
			if(lockCount==0) this.setVisibility(View.GONE);
		}else this.setVisibility(View.GONE);
	}
}
