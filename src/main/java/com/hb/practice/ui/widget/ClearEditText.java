/*
 * An EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties itself when a touch is released over that icon. initView takes the icon
 * from the right drawable set in the layout, or from a default resource, sizes it, hides it, and
 * registers the view as its own focus and text listener. onFocusChange stores focus in the focused
 * field, which onTextChanged reads, so text edits only change the icon while the field is focused.
 * A static helper also builds a small horizontal shake animation.
 */
package com.hb.practice.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.hb.enterprisev3.R;

/**
 * 带有一个可以清除的editText
 */
public class ClearEditText extends EditText implements TextWatcher, OnFocusChangeListener {

    /**
     * The icon that setClearVisible puts in or takes out of the right slot; its bounds are set
     * once in initView and reused every time it is shown.
     */
    private Drawable clearDrawable;
    /**
     * 当前EditText自否获取焦点，默认否
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 初始化函数，其中包括DrawableRight和各种监听
     */
    private void initView() {
        // 取出当前EditText的DrawableRight值
        Drawable[] drawables = getCompoundDrawables();
        // Compound drawables come in the order left, top, right, bottom, so index 2 is the right
        // one.
        clearDrawable = drawables[2];

        // Falls back to the bundled icon when the layout gives no right drawable.
        if (clearDrawable == null) {
            // 自定义图片
            clearDrawable = getResources().getDrawable(R.drawable.practice_bg_et_clear);
        }

        // 设置图片大小
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // 设置当前的DrawableRight，不显示
        setClearVisible(false);
        // 当前EditText自否获取焦点
        setOnFocusChangeListener(this);
        // 设置当前的文本改变的监听事件
        addTextChangedListener(this);
    }

    /**
     * Animation 用于轻微晃动EditText
     * 
     * @param counts 晃动次数
     * 
     * @return 晃动动画
     */
    public static Animation shakeAnimation(int counts) {
        // Moves only along x, from 0 to 10 pixels; the CycleInterpolator turns this into counts
        // back-and-forth swings across the 1000 ms, so 5 counts gives one swing every 200 ms.
        Animation trans = new TranslateAnimation(0, 10, 0, 0);

        // x方向的晃动
        trans.setInterpolator(new CycleInterpolator(counts));
        trans.setDuration(1000);
        return trans;
    }

    /**
     * 设置EditText是否有删除按钮
     * 
     * @param show 是否显示
     */
    protected void setClearVisible(boolean show) {
        Drawable right = show ? clearDrawable : null;
        // Keeps the other three drawables and swaps only the right one; setCompoundDrawables needs
        // drawables whose bounds are already set, which initView did for the icon.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当前焦点发生改变的监听
     * 
     * @see android.view.View.OnFocusChangeListener#onFocusChange(android.view.View,
     *      boolean)
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Remembered so that onTextChanged can tell whether to show the icon.
        this.focused = hasFocus;
        if (hasFocus) {
            // 获取焦点
            setClearVisible(getText().length() > 0);
        } else {
            // 失去焦点
            setClearVisible(false);
        }
    }

    /**
     * 正在改变
     * 
     * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int,
     *      int, int)
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while the field is unfocused leaves the icon hidden.
        if (focused) {
            setClearVisible(s.length() > 0);
        }
    }

    /**
     * 文字改变之前
     * 
     * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
     *      int, int, int)
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 文字改变之后
     * 
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // Always uses 5 swings.
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 当前控件被触发
     * 
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on release, so a drag that ends elsewhere is judged by where the finger was
        // lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right slot only holds the icon while it is visible, so taps do nothing while it
            // is hidden.
            if (getCompoundDrawables()[2] != null) {

                boolean touchable = false;
                // 高度适配
                if (event.getY() < getHeight()) {
                    // Example: width 300, right padding 10 and total right padding 50 make the hit
                    // zone start past x = 240.
                    int leftEdge = (getWidth() - getPaddingRight());
                    // 使得点击区域变大
                    if (event.getX() > (getWidth() - getTotalPaddingRight() - getPaddingRight())) {
                        touchable = true;
                    }
                    if (event.getX() > leftEdge) {
                        touchable = true;
                    }
                }

                if (touchable) {
                    // Clearing the text fires onTextChanged, which hides the icon again while
                    // focused.
                    this.setText("");
                }
            }
        }
        // Still passes the event on so the EditText handles cursor and focus as usual.
        return super.onTouchEvent(event);
    }

}
