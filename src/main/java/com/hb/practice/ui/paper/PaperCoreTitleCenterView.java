/*
 * Title-bar view that shows a countdown clock. startTime records the start instant and the total
 * seconds, posts timeRunner on handler after 500 ms and draws once at once. updateTime derives the
 * remaining seconds from wall-clock time, so the display does not drift with how often it is
 * called, and reports both values to the listener. stopTime removes pending timeRunner posts.
 */
package com.hb.practice.ui.paper;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.practice.ui.QuizCustomTitleBar;

public class PaperCoreTitleCenterView extends RelativeLayout implements
		View.OnClickListener {
	private int totalSeconds = 0;
	private ValueChangeListener timeChangeListener;

	Handler handler;
	CenterViewDelayedRunner timeRunner;
	private TextView mTime;
	private String leftText;
	private String rightText;
	private long startTime;

 
	public PaperCoreTitleCenterView(Context context) {
		super(context);
		init(context);
	}

	public PaperCoreTitleCenterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PaperCoreTitleCenterView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 布局初始化
	 */
	private void init(Context c) {
		timeRunner = new CenterViewDelayedRunner(this);
		handler = new Handler();
		LayoutInflater mInflater = LayoutInflater.from(c);
		mInflater.inflate(R.layout.practice_papercore_titlecenter, this);
		mTime = (TextView) findViewById(R.id.tv_clock);
	}
	
	/**
	 * Returns true while time remains, despite the variable name. Example: 3725 s left gives hour
	 * 1, minute 2, second 5, shown unpadded as "1:2:5". Left and right texts should be set before
	 * startTime, since String.format prints null ones as "null".
	 */
	final boolean updateTime(){
		boolean isOver = false;
		int leftTime = getLeftTime();
		isOver = leftTime!=0;
		
        int hour = leftTime / 3600;
        int minute = (leftTime - hour * 3600) / 60;
        int second = leftTime - hour * 3600 - minute * 60;
		
        
        String text = String.format("%s %d:%d:%d %s",leftText,hour,minute,second,rightText);
        mTime.setText(text);
        
        if(timeChangeListener != null){
        	timeChangeListener.onChanged(totalSeconds, leftTime);
        }		
		
		return isOver;
	}

	/**
	 * Whole seconds since startTime, truncated by integer division.
	 */
	public int getElapsedTime() {
		long currenMillisTime = System.currentTimeMillis();
		long elapsedTime = (currenMillisTime - startTime) / 1000;
		return (int) elapsedTime;
	}
	
	/**
	 * Clamped at 0: with 60 total seconds and 75 elapsed, the result is 0, not -15.
	 */
	public int getLeftTime(){
		long currentMillisTime = System.currentTimeMillis();
		long elapsedTime = (currentMillisTime-startTime)/1000;
		int value = (int) (totalSeconds-elapsedTime); 
		if(value < 0){
			value = 0;
		}
		return value;
	}

	@Override
	public void onClick(View v) {

	}

	public void setLeftText(String leftTxt) {
		this.leftText = leftTxt;
	}

	public void setLimitWith(QuizCustomTitleBar barView) {
		// The bar is handed to CenterViewWidthUpdater, which runs 100 ms later rather than at
		// once.
		handler.postDelayed(new CenterViewWidthUpdater(this, barView), 100);
	}

	public void setOnTimeChangeListner(ValueChangeListener listner) {
		this.timeChangeListener = listner;
	}
	
	public void setRightText(String rightTxt) {
		this.rightText = rightTxt;
	}

	public void setText(CharSequence text) {
		mTime.setText(text);
	}

	public void startTime(int seconds) {
		// Both values are reset, so a second call restarts the countdown from the new total.
		totalSeconds = seconds;
		startTime = System.currentTimeMillis();
		handler.postDelayed(timeRunner, 500);
		updateTime();
	}

	public void stopTime() {
		try {
			handler.removeCallbacks(timeRunner);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
