/*
 * Shows an exam countdown in a title bar and reports each update to a TimeListener. startTime
 * stores the total seconds and the wall-clock start, posts tickTask on the handler after 500 ms
 * and draws once. updateClock derives the remaining seconds from elapsed wall-clock time, writes
 * the text, notifies the listener and returns whether any time is left. stopTime removes pending
 * tickTask posts, and all of these share the handler, tickTask and timing fields.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.paper.ui.QuizCustomTitleBar;

public class PaperCoreTitleCenterView extends RelativeLayout implements
        View.OnClickListener
{

    Handler handler;

    private TextView clockText;

    private ImageView clockImage;

    /**
     * Remaining time is computed from this start moment rather than by counting ticks, so late or
     * skipped ticks do not make the display drift.
     */
    private long startTimeMillis;

    private int totalSeconds = 0;

    private String leftText, rightText;

    private TimeListener timeChangeListener;
    
    PaperCoreTitleCenterDelayedTask tickTask;

    public PaperCoreTitleCenterView(Context context)
    {
        super(context);
        initView(context);
    }

    public PaperCoreTitleCenterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PaperCoreTitleCenterView(Context context, AttributeSet attrs,
            int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context)
    {
    	tickTask = new PaperCoreTitleCenterDelayedTask(this);
    	
        handler = new Handler();
        LayoutInflater
                .from(context)
                .inflate(R.layout.papercore_time_titlecenter, this);
        clockText = (TextView) findViewById(R.id.tv_clock);
        clockImage = (ImageView) findViewById(R.id.img_clock);
    }

    /**
     * 刷新剩余时间的显示，返回是否还有剩余时间
     */
    final boolean updateClock()
    { 
        // Example: 3725 s left gives hour 1, min 2, sec 5, shown as "01:2:5". Only the hour is
        // zero-padded, and the side texts go on either side.
        int leftSec = getLeftTime();
        int hour = leftSec / 3600;
        int min = (leftSec - (hour * 3600)) / 60;
        int sec = leftSec - (hour * 3600) - (min * 60);
        
        String hString = String.format("%d", hour);
        if (hString.length() <= 1)
        {
            hString = "0" + hString;
        }
        String text = String.format("%s %s:%d:%d %s", leftText, hString, min,
                sec, rightText);
        clockText.setText(text);

        if (timeChangeListener != null)
        {
            timeChangeListener.onChanged(totalSeconds, leftSec);
        }

        // Returns false once the clamped remaining time reaches 0.
        return leftSec != 0;
    }

    public int getElapsedTime()
    {
        long curTime = System.currentTimeMillis();
        long diff = curTime - startTimeMillis;
        return (int) (diff / 1000);
    }

    public int getLeftTime()
    {
        long curTime = System.currentTimeMillis();
        long diff = (curTime - startTimeMillis) / 1000;
        // Negative values are clamped to 0: with a total of 60 s and 75 s elapsed, 60 - 75 = -15
        // becomes 0.
        int leftSec = (int) (totalSeconds - diff);
        if (leftSec < 0)
        {
            leftSec = 0;
        }
        return leftSec;
    }

    @Override
    public void onClick(View arg0)
    {
    }

    public void setImageVisibility(Boolean b)
    {
        if (b)
        {
            clockImage.setVisibility(View.VISIBLE);
        }
        else
        {
            clockImage.setVisibility(View.GONE);
        }
    }

    public void setLeftText(String text)
    {
        leftText = text;
    }

    public void setLimitWith(QuizCustomTitleBar view)
    {
        // The width update runs 100 ms later on the handler via PaperCoreTitleCenterWidthUpdater.
        handler.postDelayed(new PaperCoreTitleCenterWidthUpdater(this, view), 100);
    }

    public void setOnTimeChangeListner(TimeListener listener)
    {
        timeChangeListener = listener;
    }

    public void setRightText(String text)
    {
        rightText = text;
    }

    public void setText(CharSequence resid)
    {
        clockText.setText(resid);
    }

    public void setTextColor(int clo)
    {
        clockText.setTextColor(clo);
    }

    /**
     * 开始计时
     * 
     * @param sec
     *            计时总秒数
     */
    public void startTime(int sec)
    {
        // Calling again restarts the countdown from now with the new total.
        totalSeconds = sec;
        startTimeMillis = System.currentTimeMillis();
        handler.postDelayed(tickTask, 500);
        updateClock();
    }

    public void stopTime()
    {
        try
        {
            // Removes only tickTask posts still waiting on this view's handler.
            handler.removeCallbacks(tickTask);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
