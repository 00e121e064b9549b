/*
 * Draws and animates an on/off switch: a rounded track whose colour blends from grey to the tint,
 * a white inner pill that shrinks to nothing as the switch turns on, and a rounded thumb that
 * slides across and stretches while pressed. Three fractions drive the picture: progress scales
 * the inner pill, stretch widens the thumb, and toggleFraction places the thumb and blends the
 * track colour. Each is moved by its own 300 ms ValueAnimator and read only in onDraw, which
 * relies on geometry filled in by onMeasure. checked changes through setOn or on touch release,
 * and the listener fires only when checked differs from lastNotified.
 */
package com.hb.enterprisev3.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.hb.enterprisev3.R;

/**
 * 由以下几部分组成:白色圆角矩形,切换轨道,开关(可以左右滑动)
 */
public class WiperSwitchView extends View {

    private int viewWidth;
    private int viewHeight;
    private float trackWidth;

    private int defaultTint;
    private int tintColor;

    private int thumbMargin; //离背景的空隙
    private int inset; //圆环的有效范围

    /**
     * Each of these three runs from 0 to 1: stretch 0 is an unstretched thumb, progress 1 is a
     * full-size inner pill (the off look), and toggleFraction 0 puts the thumb at the left with a
     * grey track.
     */
    float stretch; //开关滑动的百分比;
    float progress = 1.0f;
    float toggleFraction;

    /**
     * Recomputed in every onDraw from toggleFraction, so a value set elsewhere does not last.
     */
    private int trackColor = 0xFFCCCCCC; //轨道颜色

    /**
     * Widest the thumb may stretch; set in onMeasure.
     */
    private float maxTravel;
    int centerX;
    private int centerY;

    private float trackHeight;
    private float thumbSize;
    private float radius;

    /**
     * targetState is the state to commit on the next touch release, checked is the committed
     * state, and lastNotified is the last state the listener was told, used to suppress repeat
     * callbacks.
     */
    boolean targetState;
    boolean checked;
    boolean lastNotified;
    /**
     * Set when setOn asks for animation before the view is attached; onAttachedToWindow plays the
     * animation and clears the flag.
     */
    private boolean pendingAnimate = false;
    private boolean attached = false;
    ValueAnimator progressAnimator;
    ValueAnimator thumbAnimator;
    ValueAnimator colorAnimator;
    SwitchStateListener switchListener;
    private Drawable backgroundDrawable;

    private RectF trackRect;
    private RectF innerRect;
    private RectF thumbRect;
    private RectF spareRect;

    private Paint paint;
    private Path path;

    private GestureDetector gestureDetector;
    /**
     * Field initializers run before the constructor body, so this listener exists when the
     * GestureDetector is built there.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new SwitchGestureListener(this);

    public WiperSwitchView(Context context) {
        this(context, null);
    }

    public WiperSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ResourceType")
    public WiperSwitchView(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WiperSwitchView);
        tintColor = a.getColor(R.styleable.WiperSwitchView_osv_tint, 0xFF9CE949);
        defaultTint = tintColor;

        int defaultMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.getResources().getDisplayMetrics());

        int insetDefault = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5.0f, context.getResources().getDisplayMetrics());

        this.thumbMargin = a.getDimensionPixelOffset(R.styleable.WiperSwitchView_toggle_margin, defaultMargin);
        this.inset = a.getDimensionPixelOffset(R.styleable.WiperSwitchView_toggle_inset, insetDefault);

        a.recycle();

        thumbRect = new RectF();
        innerRect = new RectF();
        spareRect = new RectF();
        trackRect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On many Android versions a hardware-accelerated canvas does not draw setShadowLayer
            // shadows on shapes like the thumb's round rect, so the view is rendered in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        initAnimators();

        backgroundDrawable = context.getResources().getDrawable(R.drawable.img_switch);
    }

    /**
     * 色彩渐变
     */
    private int blendColor(float frac, int from, int to) {

        // Interpolates red, green and blue separately and forces alpha to 0xFF, dropping any alpha
        // in the inputs. Example: frac 0.5 from 0xFFCCCCCC to 0xFFFFFFFF gives red 0xCC +
        // (int)(0.5 * 0x33) = 204 + 25 = 229, so the result is 0xFFE5E5E5. Shifts bind tighter
        // than |, so each channel lands in its own byte.
        final int fr = (from >> 16) & 0xFF;
        final int fg = (from >> 8) & 0XFF;
        final int fb = from & 0XFF;

        final int tr = (to >> 16) & 0xFF;
        final int tg = (to >> 8) & 0XFF;
        final int tb = to & 0XFF;

        return 0xFF000000
                | (fr + (int) (frac * (tr - fr))) << 16
                | (fg + (int) (frac * (tg - fg))) << 8
                | (fb + (int) (frac * (tb - fb)));
    }

    /**
     * Start values come from the current fields, but every start site resets them with
     * setFloatValues first.
     */
    private void initAnimators() {
        progressAnimator = ValueAnimator.ofFloat(progress, 1f);
        thumbAnimator = ValueAnimator.ofFloat(stretch, 1f);
        colorAnimator = ValueAnimator.ofFloat(toggleFraction, 1f);

        progressAnimator.setDuration(300);
        thumbAnimator.setDuration(300);
        colorAnimator.setDuration(300);

        progressAnimator.setInterpolator(new DecelerateInterpolator());
        thumbAnimator.setInterpolator(new DecelerateInterpolator());
        colorAnimator.setInterpolator(new DecelerateInterpolator());

        progressAnimator.addUpdateListener(new ScaleUpdateListener(this));
        thumbAnimator.addUpdateListener(new ThumbUpdateListener(this));
        colorAnimator.addUpdateListener(new ColorUpdateListener(this));
    }

    private void drawTrack(float left, float top, float right, float bottom, float radius,
                           Canvas canvas, Paint paint) {
        trackRect.left = left;
        trackRect.top = top;
        trackRect.right = right;
        trackRect.bottom = bottom;
        canvas.drawRoundRect(trackRect, radius, radius, paint);
    }

    //--------------------------  Getter  Setter   ---------------------//

    void setProgress(float v) {
        progress = v;
        invalidate();
    }

    void setThumbStretch(float v) {
        stretch = v;
        invalidate();
    }

    void setToggleFraction(float toggleFraction) {
        this.toggleFraction = toggleFraction;
        invalidate();
    }

    public SwitchStateListener getOnSwitchStateChangeListener() {
        return switchListener;
    }

    public int getTintColor() {
        return tintColor;
    }

    public boolean isOn() {
        return checked;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

        // Same animation as setOn(on, true), deferred until attach. targetState is synced to
        // checked here because setOn skipped that while the view was detached.
        if (pendingAnimate) {
            targetState = checked;
            if (targetState) {
                colorAnimator.setFloatValues(toggleFraction, 1f);
                colorAnimator.start();

                progressAnimator.setFloatValues(progress, 0f);
                progressAnimator.start();
            } else {
                colorAnimator.setFloatValues(toggleFraction, 0f);
                colorAnimator.start();

                progressAnimator.setFloatValues(progress, 1f);
                progressAnimator.start();
            }
            thumbAnimator.setFloatValues(stretch, 0f);
            thumbAnimator.start();
            if (switchListener != null && checked != lastNotified) {
                switchListener.onSwitchStateChange(checked);
                lastNotified = checked;
            }
            pendingAnimate = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * 画图逻辑
     * 1, 画轨道
     * 2, 画开关背景
     * 3, 画开关
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The inner pill shrinks around the view centre in proportion to progress; at 0 it is a
        // point and draws nothing visible.
        float offset = trackWidth / 2 * progress;
        float offsetY = trackHeight / 2 * progress;

        innerRect.left = centerX - offset;
        innerRect.top = centerY - offsetY;
        innerRect.right = centerX + offset;
        innerRect.bottom = centerY + offsetY;

        // Thumb width grows from thumbSize toward maxTravel with stretch. Example: thumbSize 40,
        // maxTravel 50 and stretch 0.5 give 40 + 10 * 0.5 = 45.
        float l = (maxTravel - thumbSize) * stretch;
        float xRange = thumbSize + l;

        // If the thumb centre is right of the view centre, the right edge stays put and the thumb
        // grows leftward; otherwise it grows rightward.
        float delta = thumbRect.left + thumbRect.width() / 2.0f - centerX > 0 ? 1 : 0;

        if (delta != 0) {
            thumbRect.left = thumbRect.right - xRange;
        } else {
            thumbRect.right = thumbRect.left + xRange;
        }

        float thWidth = thumbRect.width();
        // toggleFraction places the thumb along the track between the insets. Example: width 150,
        // thumb 40 and inset 5 give (150 - 40 - 10) * f = 100 f, so at f = 1 the thumb spans 105
        // to 145 and touches the right inset.
        float rangeWidth = (viewWidth - thWidth - inset * 2) * toggleFraction;

        trackColor = blendColor(toggleFraction, 0xFFCCCCCC, tintColor);

        thumbRect.left = rangeWidth + inset;
        thumbRect.right = thWidth + thumbRect.left;

        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.FILL);
        drawTrack(inset, inset, viewWidth - inset, viewHeight - inset, radius, canvas, paint);

        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(innerRect, innerRect.height() / 2, innerRect.height() / 2, paint);
        // The paint is still white from the inner pill, so the thumb is filled white with a soft
        // shadow, lighter when disabled.
        paint.setShadowLayer(2.0f, 0.0f, inset / 2, isEnabled()
                ? 0x20000000 : 0x10000000);
        canvas.drawRoundRect(thumbRect, radius - thumbMargin, radius - thumbMargin,
                paint);
        // The shared paint keeps its shadow, so it is cleared before the grey outline and before
        // the next frame's track.
        paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        paint.setColor(0xFFCCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        canvas.drawRoundRect(thumbRect, radius - thumbMargin, radius - thumbMargin,
                paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Raises the height to at least a third of the width. Example: 300 by 60 gives a ratio of
        // 0.2, so the height becomes (int)(300 * 0.33333) = 99.
        float mRatio = (float) viewHeight / viewWidth;
        float DEFAULT_RATIO = 0.33333f;
        if (mRatio < DEFAULT_RATIO) {
            viewHeight = (int) (viewWidth * DEFAULT_RATIO);
            int height = MeasureSpec.makeMeasureSpec(viewHeight,
                    MeasureSpec.getMode(heightMeasureSpec));
            int width = MeasureSpec.makeMeasureSpec(viewWidth,
                    MeasureSpec.getMode(widthMeasureSpec));
            super.setMeasuredDimension(viewWidth, viewHeight);
        }

        //设置初始状态
        centerX = viewWidth / 2;
        // The thumb starts as a square with side viewHeight - 2 * (inset + thumbMargin); onDraw
        // later replaces its horizontal position.
        centerY = viewHeight / 2;
        radius = centerY - inset;
        innerRect.left = inset + thumbMargin;
        innerRect.top = inset + thumbMargin;
        innerRect.right = viewWidth - thumbMargin - inset;
        innerRect.bottom = viewHeight - thumbMargin - inset;
        trackWidth = innerRect.width();
        trackHeight = innerRect.height();
        thumbRect.left = inset + thumbMargin;
        thumbRect.top = inset + thumbMargin;
        thumbRect.right = viewHeight - thumbMargin - inset;
        thumbRect.bottom = viewHeight - thumbMargin - inset;
        thumbSize = thumbRect.height();
        // The stretch limit is the smaller of 70% of the width and 1.25 times the thumb width.
        maxTravel = viewWidth * 0.7f;
        if (maxTravel > thumbRect.width() * 1.25f) {
            maxTravel = thumbRect.width() * 1.25f;
        }
    }

    /**
     * A disabled view returns false without touching state. When enabled, release or cancel first
     * restores the inner pill if the target is off, shrinks the thumb back and commits targetState
     * to checked. Every event then goes to the gesture detector, and its answer is returned.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean reaction = false;
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!targetState) {
                        progressAnimator.setFloatValues(progress, 1f);
                        progressAnimator.start();
                    }
                    thumbAnimator.setFloatValues(stretch, 0f);
                    thumbAnimator.start();
                    //处理单击事件
                    checked = targetState;
                    if (switchListener != null && checked != lastNotified) {
                        switchListener.onSwitchStateChange(checked);
                        lastNotified = checked;
                    }
                    break;
            }
            reaction = gestureDetector.onTouchEvent(event);
        }
        return reaction;
    }

    //--------------------------  Setter   ---------------------//

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            tintColor = defaultTint;
        } else {
            // The disabled tint is the enabled tint blended halfway to white.
            tintColor = blendColor(.5f, defaultTint, 0xFFFFFFFF);
        }
    }

    /**
     * 设置开关状态
     */
    public void setOn(boolean on) {
        setOn(on, false);
    }

    /**
     * Does nothing when the state is unchanged. When detached and animate is set, only checked and
     * the pending flag change, and the listener waits for attach. Otherwise targetState follows
     * checked, the fields either jump straight to their end values or animate from where they are,
     * and the listener is told if the state differs from lastNotified.
     */
    public void setOn(boolean on, boolean animate) {
        if (checked != on) {
            //处理初始化时的动画效果
            if (!attached && animate) {
                pendingAnimate = true;
                checked = on;
            } else {
                checked = on;
                targetState = checked;
                //处理点击后动画效果
                if (!animate) {
                    if (on) {
                        setToggleFraction(1f);
                        setProgress(0f);
                    } else {
                        setToggleFraction(0f);
                        setProgress(1f);
                    }
                    setThumbStretch(0f);
                } else {
                    // 处理滑动后动画效果
                    if (targetState) {
                        colorAnimator.setFloatValues(toggleFraction, 1f);
                        colorAnimator.start();
                        progressAnimator.setFloatValues(progress, 0f);
                        progressAnimator.start();
                    } else {
                        colorAnimator.setFloatValues(toggleFraction, 0f);
                        colorAnimator.start();
                        progressAnimator.setFloatValues(progress, 1f);
                        progressAnimator.start();
                    }
                    thumbAnimator.setFloatValues(stretch, 0f);
                    thumbAnimator.start();
                }
                if (switchListener != null && checked != lastNotified) {
                    switchListener.onSwitchStateChange(checked);
                    lastNotified = checked;
                }
            }
        }
    }

    public void setOnSwitchStateChangeListener(SwitchStateListener listener) {
        // Syncing lastNotified means registering a listener never reports the current state; only
        // later changes reach it.
        lastNotified = checked;
        this.switchListener = listener;
    }

    /**
     * 以 {@link OnSwitchStateChangeListener} 的形式监听开关状态，并记录最后通知的状态
     */
    public void setOnSwitchStateChangeListener(final OnSwitchStateChangeListener listener) {
        lastNotified = checked;
        // The wrapper records isOn itself as well, so lastNotified stays right whoever invokes it.
        this.switchListener = new SwitchStateListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                lastNotified = isOn;
                listener.onChecked(WiperSwitchView.this, isOn);
            }
        };
    }

    /**
     * 开关状态改变
     */
    public interface OnSwitchStateChangeListener {
        void onChecked(WiperSwitchView switchView, boolean isChecked);
    }

    /**
     * Also becomes the default tint, so a later setEnabled(true) restores this colour.
     */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        this.defaultTint = this.tintColor;
    }
}
