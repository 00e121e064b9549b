/*
 * Base for views added straight to the system WindowManager instead of to a layout. Subclasses
 * implement showWindowView and call addOrUpdateView, which adds the view the first time and
 * updates its layout parameters after that. destoryWindowView removes the view, resets that state
 * and notifies the WindowDestroyListener.
 */
package com.hb.studycontrol.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;

public abstract class WindowView extends RelativeLayout{
	/**
	 * Taken from the application context of the first context passed in, so it holds no activity;
	 * later calls reuse it whatever context they pass.
	 */
	public static WindowManager mWindowManager;
	private WindowDestroyListener destroyListener;
	/**
	 * True while the view is believed to be in the window manager; addOrUpdateView sets it and
	 * destoryWindowView clears it.
	 */
	private boolean added = false;
	
	public WindowView(Context context){
		super(context);
		this.init(context);
	}
	public WindowView(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.init(context);
	}

	public WindowView(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
		this.init(context);
	}

	private void init(Context context){
		this.setBackgroundColor(this.getResources().getColor(R.color.transparent));
	}
	
	public static WindowManager getWindowManager(Context context){
		if (mWindowManager == null) {
			mWindowManager = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		}
		return mWindowManager;
	}
	
	protected void addOrUpdateView(ViewGroup.LayoutParams params){
		if( !added ){
			// The flag is set before addView, so if addView throws, later calls go to
			// updateViewLayout.
			added = true;
			getWindowManager(this.getContext()).addView(this, params);
		}else{
			getWindowManager(this.getContext()).updateViewLayout(this, params);
		}
	}
	
	public void destoryWindowView(){
		this.destoryWindowView(0,null);
	}
	
	public void destoryWindowView(int code, Object data){
		try{
		// If removal throws, for example because the view was never added, the error is printed;
		// added then stays as it was and the listener is not called.
		getWindowManager(this.getContext()).removeView(this); 
		this.added = false;
		if( this instanceof WindowView && this.destroyListener!=null )
			this.destroyListener.onDestoryed(this, code, data);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setOnDestoryWindowListener(WindowDestroyListener listener){
		this.destroyListener = listener;
	}
	
	protected void showWindowView(){
		// Passes null to the subclass's showWindowView.
		this.showWindowView(null);
	}
	
	public abstract void showWindowView(View view);
}
