/*
 * Overlay view that shows a loading message over its parent and hides itself when released or
 * tapped. lockLoadData makes it visible and sets the lock counter to 1, and unLockLoadData hides
 * it once the counter reaches zero. A tap hides it unless setBlock(true) was called.
 * setBackgroundColor is overridden so this view stays transparent and the color goes to the
 * inflated content box instead.
 */
package com.hb.enterprisev3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 文件名：LoadDataProgressView.java
 * 类描述：获取网络数据时，显示正在加载的View
 */
public class LoadDataProgressView extends RelativeLayout implements View.OnClickListener {
    /**
     * 进度框架布局视图
     */
    private View contentView;

    /**
     * 提示信息显示控件
     */
    private TextView messageView;

    /**
     * 手动加锁的层数，大于0时将被锁定
     */
    private int lockCount = 0;

    /**
     * When true, taps on the overlay no longer hide it.
     */
    private boolean blockEnabled = false;

    public LoadDataProgressView(Context context) {
        super(context);
        initLayout(context);
    }

    public LoadDataProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    public LoadDataProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    /**
     * 初始化视图
     * @param context
     */
    private void initLayout(Context context) {
        // contentView is still null here, so the override only makes this view transparent; this
        // color is neither stored nor applied later.
        setBackgroundColor(0xcc000000);
        LayoutInflater inf = LayoutInflater.from(context);
        contentView = inf.inflate(R.layout.dialog_load_data_progress, null);
        contentView.setBackgroundColor(0x00000000);
        messageView = (TextView) contentView.findViewById(R.id.dialog_progresstext);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so the content box is centered in the overlay.
        lp.addRule(CENTER_IN_PARENT, -1);
        contentView.setLayoutParams(lp);
        addView(contentView);

        // Registering a click listener makes the overlay clickable, so it takes the taps itself,
        // and onClick hides it unless blocking is on.
        this.setOnClickListener(this);
    }

    public boolean isLockLoadData() {
        return lockCount > 0;
    }

    /**
     * 设为处理中状态
     */
    public void lockLoadData(){
        lockLoadData("");
    }

    /**
     * 设为处理中状态，并显示提示信息
     * @param message
     *            提示信息
     */
    public void lockLoadData(String message) {
        if (lockCount < 0) lockCount = 0;

        // The counter never goes above 1. Two lock calls followed by one unlock give 1, then 1,
        // then 0, so the first unlock already hides the view.
        if (lockCount == 0) lockCount++;

        // A null or empty message keeps the previous text, so lockLoadData() with no argument
        // leaves the last message in place.
        if (message != null && !"".equals(message)) {
            setMessage(message);
        }

        this.setVisibility(VISIBLE);
    }

    /**
     * 单击关闭
     */
    @Override
    public void onClick(View v) {
        if(!blockEnabled)
            setVisibility(GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(0x00000000);
        if (contentView != null)
            contentView.setBackgroundColor(color);
    }

    public void setBlock(boolean b) {
        this.blockEnabled = b;
    }

    /**
     * 设置提示信息
     * @param s
     */
    public void setMessage(String s) {
        messageView.setText("");
        messageView.setText(s);
    }

    /**
     * 取消处理中状态
     */
    public void unLockLoadData() {
        if (lockCount > 0) {
            lockCount--;
            if (lockCount == 0) this.setVisibility(GONE);
        } else {
            this.setVisibility(GONE);
        }
    }
}
