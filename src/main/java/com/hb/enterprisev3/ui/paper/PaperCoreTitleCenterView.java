/*
 * Shows a countdown in the title area as "leftText h:m:s rightText" and keeps it current.
 * startTime records the limit and start instant, shows the text at once, and schedules
 * TickRunnable on the view's Handler. Each tick reschedules itself every 500 ms until no time is
 * left or stopTime removes it. Each update also reports limit and remaining seconds to the
 * TimeChangeListener. setLimitWith posts a TitleWidthAdjuster separately to fit the view between
 * the title bar's side views.
 */
package com.hb.enterprisev3.ui.paper;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.CustomTitleBar;

public class PaperCoreTitleCenterView extends RelativeLayout implements View.OnClickListener {
    private TextView timeText;
    private TimeChangeListener listener;
    private String leftText;
    private String rightText;
    /**
     * Countdown limit in seconds; stays 0 until startTime sets it, so getLeftTime returns 0 before
     * a countdown starts.
     */
    private int totalSeconds = 0;
    private long startTimeMillis;
    /**
     * Package-visible so TickRunnable can reach the same handler and runnable instance when it
     * reschedules.
     */
    TickRunnable tickRunnable;
    Handler handler;

    public PaperCoreTitleCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PaperCoreTitleCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaperCoreTitleCenterView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        tickRunnable = new TickRunnable(this);
        // A Handler created this way posts to the looper of the thread that constructs the view,
        // so ticks run on that thread.
        handler = new Handler();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.paper_core_title_center, this);
        timeText = (TextView) findViewById(R.id.time);
    }

    @Override
    public void onClick(View v) {
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setOnTimeChangeListner(TimeChangeListener listner) {
        this.listener = listner;
    }

    /**
     * 自适应控件宽度
     */
    public void setLimitWith(CustomTitleBar customTitleBar) {
        // The adjuster reads measured widths of the title bar and its side views, so it runs after
        // a 100 ms delay instead of immediately.
        handler.postDelayed(new TitleWidthAdjuster(this, customTitleBar), 100);
    }

    public void setText(CharSequence text) {
        this.timeText.setText(text);
    }

    /**
     * 开始计时
     */
    public void startTime(int totalSeconds) {
        this.totalSeconds = totalSeconds;
        startTimeMillis = System.currentTimeMillis();
        // The first tick comes 500 ms later, and updateDisplay fills the text right away so it is
        // not blank meanwhile.
        handler.postDelayed(tickRunnable, 500);
        updateDisplay();
    }

    /**
     * 结束计时
     */
    public void stopTime() {
        try {
            handler.removeCallbacks(tickRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits remaining seconds without zero padding: 3725 gives h=1, m=2, s=5, shown as "left
     * 1:2:5 right". Returns false once time is up, which ends TickRunnable's rescheduling.
     */
    final boolean updateDisplay() {
        int leftSeconds = getLeftTime();
        int h = leftSeconds / 3600;
        int m = (leftSeconds - (h * 3600)) / 60;
        int s = leftSeconds - (h * 3600) - (m * 60);
        String strTime = String.format("%s %d:%d:%d %s", this.leftText, h, m, s, this.rightText);
        timeText.setText(strTime);
        if (listener != null) {
            listener.onChanged(totalSeconds, leftSeconds);
        }
        if (leftSeconds != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取已用时间
     */
    public int getElapsedTime() {
        // Whole seconds since startTime, truncated by integer division; it keeps growing past the
        // limit because it is not clamped.
        return (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
    }

    public int getLeftTime() {
        // Remaining time is computed from wall-clock time, not by counting ticks, so late ticks
        // don't drift. With a limit of 60 and 75 s elapsed, -15 is clamped to 0.
        long intv = (System.currentTimeMillis() - startTimeMillis) / 1000;
        int leftSeconds = (int) (totalSeconds - intv);
        if (leftSeconds < 0) {
            leftSeconds = 0;
        }
        return leftSeconds;
    }
}
