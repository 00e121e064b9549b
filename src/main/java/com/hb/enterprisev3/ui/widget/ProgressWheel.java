package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.hb.enterprisev3.R;

/**
 * Circular progress view. progress is in degrees, so 360 is a full ring. Spin mode draws a fixed
 * barLength arc that starts at progress; otherwise the arc sweeps progress degrees from the top.
 * Redraws are requested by sending handler message 0.
 */
public class ProgressWheel extends View {
    private int viewHeight;
    private int viewWidth;

    // --------------------外圈半径
    private int outerRadius;

    // --------------------圆的半径
    private int circleRadius;

    // --------------------水线的长度
    private int barLength;

    // --------------------水线的宽度
    private int barWidth;

    // --------------------水外边框的宽度
    private int rimWidth;

    // --------------------text字体大小
    private int textSize;

    // --------------------水的paddingtop
    private int contentTop;
    private int contentBottom;
    private int contentLeft;
    private int contentRight;

    // --------------------进度水线的颜色
    private int barColor;

    // --------------------圆圈的颜色
    private int circleColor;

    // --------------------水外边框的颜色
    private int rimColor;

    // --------------------text的颜色
    private int textColor;

    // ---------------------画水用的paint
    private Paint barPaint = new Paint();

    // ----------------------画圈用的paint
    private Paint circlePaint = new Paint();

    // -----------------------画边框用的paint
    private Paint rimPaint = new Paint();

    // -----------------------画text颜色用的paint
    private Paint textPaint = new Paint();

    private RectF outerRect = new RectF();
    private RectF innerRect = new RectF();

    int spinSpeed;
    int delayMillis;
    Handler handler;
    int progress;
    boolean spinning;
    private String text;
    private String[] splitText;

    /**
     * Defaults come first and XML attributes override them. Paints are only configured in
     * onSizeChanged, so none of these values is drawn before the first layout.
     */
    public ProgressWheel(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        viewHeight = 0;
        viewWidth = 0;

        // 设置默认值
        outerRadius       = 100;
        circleRadius      = 80;
        barLength         = 60;
        barWidth          = 20;
        rimWidth          = 20;
        textSize          = 20;
        contentTop        = 5;
        contentBottom     = 5;
        contentLeft       = 5;
        contentRight      = 5;
        barColor          = 0xAA000000;
        circleColor       = 0x00000000;
        rimColor          = 0xAADDDDDD;
        textColor         = 0xFF000000;
        spinSpeed         = 2;
        delayMillis       = 0;
        handler           = new ProgressWheelHandler( this );
        progress          = 0;
        spinning          = false;
        text              = "";
        splitText         = new String[]{};

        // 获得各种值 in the xml file.
        final TypedArray attributes = context.obtainStyledAttributes( attrs, R.styleable.ProgressWheel );
        // readAttributes recycles the TypedArray, so it must not be read after this call.
        readAttributes( attributes );
    }

    /**
     * Copies the current fields into the paints. This runs only from onSizeChanged, so
     * setBarColor, setRimWidth, setTextSize and the like reach the paints only on the next size
     * change.
     */
    private void initPaints() {

        barPaint.setColor( barColor );
        barPaint.setAntiAlias( true );
        barPaint.setStyle( Style.STROKE );
        barPaint.setStrokeWidth( barWidth );

        rimPaint.setColor( rimColor );
        rimPaint.setAntiAlias( true );
        rimPaint.setStyle( Style.STROKE );
        rimPaint.setStrokeWidth( rimWidth );

        circlePaint.setColor( circleColor );
        circlePaint.setAntiAlias( true );
        circlePaint.setStyle( Style.FILL );

        textPaint.setColor( textColor );
        textPaint.setStyle( Style.FILL );
        textPaint.setAntiAlias( true );
        textPaint.setTextSize( textSize );
    }

    /**
     * 从xml文件里读取值
     *
     * @param attributes xml文件
     */
    private void readAttributes( final TypedArray attributes ) {

        // 进度宽度
        barWidth = (int) attributes.getDimension( R.styleable.ProgressWheel_progressBarWidth, barWidth );

        // 圈宽度
        rimWidth = (int) attributes.getDimension( R.styleable.ProgressWheel_progressFrameWidth, rimWidth);

        // 进度不确定模式的跳转速度
        spinSpeed = (int)attributes.getDimension(R.styleable.ProgressWheel_progressIndeterminateSpeed, spinSpeed);

        // 进度不确定模式的延迟
        delayMillis = attributes.getInteger(R.styleable.ProgressWheel_progressIndeterminateDelate, delayMillis);
        // Negative delays from XML are clamped to 0. setDelayMillis does not clamp.
        if ( delayMillis < 0 ) {
            delayMillis = 0;
        }

        // 进度条颜色
        barColor = attributes.getColor(R.styleable.ProgressWheel_progressCircleColor, barColor);

        // 进度条长度
        barLength = (int)attributes.getDimension(R.styleable.ProgressWheel_progressLength, barLength);

        // 字号
        textSize = (int)attributes.getDimension(R.styleable.ProgressWheel_progressTitleSize, textSize);

        // 字颜色
        textColor = attributes.getColor( R.styleable.ProgressWheel_progressTitleColor, textColor );

        // 显示的字
        if ( attributes.hasValue( R.styleable.ProgressWheel_progressTitleText ) ) {
            // Without this attribute, splitText stays an empty array and no text is drawn. An
            // empty string here would give one empty line instead.
            setText( attributes.getString( R.styleable.ProgressWheel_progressTitleText ) );
        }

        // 圈的颜色
        rimColor = attributes.getColor( R.styleable.ProgressWheel_progressFrameColor, rimColor );

        // 圈内圈颜色
        circleColor = attributes.getColor( R.styleable.ProgressWheel_progressCircleDrawableColor, circleColor );

        attributes.recycle();
    }

    /**
     * Fits a square into the view by splitting the longer side's surplus evenly. For a 300x200
     * view, min is 200, xOffset is 100 and yOffset is 0, so 50 is added to left and right. The
     * rects use the view width and height passed to onSizeChanged.
     */
    private void updateLayout(){
        final int minValue = Math.min( viewWidth, viewHeight );
        final int xOffset = viewWidth - minValue;
        final int yOffset = viewHeight - minValue;

        // 给padding
        contentTop  = super.getPaddingTop()  + (int)(yOffset / 2f);
        contentBottom = super.getPaddingBottom() + (int)(yOffset / 2f);
        contentLeft = super.getPaddingLeft() + (int)(xOffset / 2f);
        contentRight = super.getPaddingRight() + (int)(xOffset / 2f);

        // 外边框区域
        outerRect = new RectF(
            contentLeft,
            contentTop,
            viewWidth - contentRight,
            viewHeight - contentBottom );

        // 用来画边框和进度的
        innerRect = new RectF(
            contentLeft + barWidth,
            contentTop + barWidth,
            viewWidth - contentRight - barWidth,
            viewHeight - contentBottom - barWidth );

        // 外圈半径，内圈半径再减去进度条宽度
        outerRadius = ( viewWidth - contentRight - barWidth ) / 2;
        // This uses integer division. With a width of 200, contentRight 5 and barWidth 20,
        // outerRadius is (200-5-20)/2 = 87 and circleRadius is 68.
        circleRadius = outerRadius - barWidth + 1;
    }

    /**
     * Gets the color of the progress bar
     *
     * @return 进度条颜色
     */
    public int getBarColor() {
        return barColor;
    }

    /**
     * Get the progress bar length
     *
     * @return 进度条长度
     */
    public int getBarLength() {
        return barLength;
    }

    /**
     * Get the progress bar width
     *
     * @return 进度条宽度.
     */
    public int getBarWidth() {
        return barWidth;
    }

    /**
     * Get the circle color of the progress bar
     *
     * @return 圈的颜色
     */
    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Get the circle radius of the progress bar
     *
     * @return 内圈半径
     */
    public int getCircleRadius() {
        return circleRadius;
    }

    /**
     * Get the delay for each step of a indeterminate get
     *
     * @return 不确定模式每步的延迟
     */
    public int getDelayMillis() {
        return delayMillis;
    }

    /**
     * 获取底部padding.
     *
     * @return Contentbottom.
     */
    @Override
    public int getPaddingBottom() {
        // The getPadding* overrides return the content fields, which include the centering offset,
        // so View's own padding is not reported. updateLayout reads View's own padding instead.
        return contentBottom;
    }

    /**
     * 获取左padding.
     *
     * @return leftpadding.
     */
    @Override
    public int getPaddingLeft() {
        return contentLeft;
    }

    /**
     * 获取右padding.
     *
     * @return rightpadding.
     */
    @Override
    public int getPaddingRight() {
        return contentRight;
    }

    /**
     * 获取上padding.
     *
     * @return 顶部padding.
     */
    @Override
    public int getPaddingTop() {
        return contentTop;
    }

    /**
     * Get the color of the progress rim
     *
     * @return 边框颜色
     */
    public int getRimColor() {
        return rimColor;
    }

    public Shader getRimShader() {
        return rimPaint.getShader();
    }

    /**
     *
     * @return 边框宽度
     */
    public int getRimWidth() {
        return rimWidth;
    }

    public int getSpinSpeed() {
        return spinSpeed;
    }

    /**
     *
     * @return 文字颜色
     */
    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() { return textSize; }

    /**
     * Leaves spin mode and adds one degree. The label is round(100*progress/360), so 90 shows
     * "25%". There is no upper bound, so values past 360 show more than 100%.
     */
    public void incrementProgress() {
        spinning = false;
        progress++;
        setText( Math.round( 100 * (((float) progress) / 360) ) + "%" );
        handler.sendEmptyMessage( 0 );
    }

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 is the top. The rim's start angle
     * of 360 is the same as 0.
     */
    @Override
    protected void onDraw( final Canvas canvas ) {
        super.onDraw( canvas );
        // 画边框
        canvas.drawArc( innerRect, 360, 360, false, rimPaint );

        if ( spinning ) {
            // 不确定模式，画固定长度的旋转条
            canvas.drawArc( innerRect, progress - 90, barLength, false, barPaint );
        } else {
            // 确定模式，从顶部开始画进度
            canvas.drawArc( innerRect, -90, progress, false, barPaint );
        }

        // 画内圈
        final float barHeight = innerRect.width() / 2f + rimWidth;
        // These locals hide the barWidth field. They are the circle centre's offsets from
        // contentLeft and contentTop.
        final float barWidth = innerRect.height() / 2f + rimWidth;
        canvas.drawCircle(
            barHeight + contentLeft,
            barWidth + contentTop,
            circleRadius,
            circlePaint );

        // 画字
        int i = 1;
        // Each line is centred horizontally. Baselines step by textSize and are shifted up by
        // (n-1)*textSize/2. With textSize 20, height 200 and two lines, the baselines are at 100
        // and 120.
        for ( final String line : splitText ) {
            final float textWidth = textPaint.measureText( line );
            canvas.drawText( line, (getWidth()/2) - (textWidth / 2f),
                    (getHeight()/2 + textSize/2 + (i - 1) * textSize) - ((splitText.length - 1) * (textSize/2)), textPaint );
            i++;
        }
    }

    /**
     * The order matters: rects and radii first, then paints, then the redraw.
     */
    @Override
    protected void onSizeChanged( final int w, final int h, final int oldw, final int oldh ) {
        super.onSizeChanged( w, h, oldw, oldh );
        viewWidth = w;
        viewHeight = h;
        updateLayout();
        initPaints();
        invalidate();
    }

    /**
     * Clears the count and label and redraws directly rather than through the handler. Spin mode
     * is left unchanged.
     */
    public void resetCount() {
        progress = 0;
        setText( "0%" );
        invalidate();
    }

    /**
     * 设置进度条颜色.
     *
     * @param barColor The color of the progress bar
     */
    public void setBarColor( final int barColor ) {
        this.barColor = barColor;
    }

    /**
     * Sets the length of the progress bar.
     *
     * @param barLength The length of the progress bar
     */
    public void setBarLength( final int barLength ) {
        this.barLength = barLength;
    }

    /**
     * Sets the width of the progress bar.
     *
     * @param barWidth The width of the progress bar
     */
    public void setBarWidth( final int barWidth ) {
        // This only takes effect in the paints and rects on the next onSizeChanged.
        this.barWidth = barWidth;
    }

    /**
     * 设置圈的颜色
     *
     * @param circleColor The color of the progress circle
     */
    public void setCircleColor( final int circleColor ) {
        this.circleColor = circleColor;
    }

    /**
     * Set the circle radius of the progress bar
     *
     * @param circleRadius The radius of the progress circle
     */
    public void setCircleRadius( final int circleRadius ) {
        this.circleRadius = circleRadius;
    }

    /**
     * Set the delay for each step of a indeterminate get
     *
     * @param delayMillis The delay in milliseconds
     */
    public void setDelayMillis( final int delayMillis ) {
        this.delayMillis = delayMillis;
    }

    /**
     * 设置contentBottom值
     *
     * @param contentBottom 底部padding
     */
    public void setPaddingBottom( final int contentBottom ) {
        // The setPadding* setters are overwritten by updateLayout on the next size change.
        this.contentBottom = contentBottom;
    }

    /**
     * 设置contentLeft值
     *
     * @param contentLeft 左padding，
     */
    public void setPaddingLeft( final int contentLeft ) {
        this.contentLeft = contentLeft;
    }

    /**
     * 设置contentRight值
     *
     * @param contentRight 右padding
     */
    public void setPaddingRight( final int contentRight ) {
        this.contentRight = contentRight;
    }

    /**
     * 设置contentTop值
     *
     * @param contentTop 顶部padding
     */
    public void setPaddingTop( final int contentTop ) {
        this.contentTop = contentTop;
    }

    /**
     *
     * @param progress 进度
     */
    public void setProgress( final int progress ) {
        // The value is in degrees. Unlike incrementProgress, the label is not updated.
        spinning = false;
        this.progress = progress;
        handler.sendEmptyMessage( 0 );
    }

    /**
     * 设置边框颜色
     *
     * @param rimColor The color of the rim
     */
    public void setRimColor( final int rimColor ) {
        this.rimColor = rimColor;
    }

    public void setRimShader( final Shader shader ) {
        rimPaint.setShader( shader );
    }

    /**
     * 设置边框宽度
     *
     * @param rimWidth The width of the rim of the progress bar
     */
    public void setRimWidth( final int rimWidth ) {
        this.rimWidth = rimWidth;
    }

    /**
     * 设置跳转速度
     *
     * @param spinSpeed The spinning speed
     */
    public void setSpinSpeed( final int spinSpeed ) {
        this.spinSpeed = spinSpeed;
    }

    /**
     * 为进度条设置文字
     *
     * @param text The text 将显示为进度条载入过程
     */
    public void setText( final String text ) {
        this.text = text;
        // Each "\n" starts a new drawn line. A null text throws NullPointerException here.
        splitText = this.text.split( "\n" );
    }

    /**
     * 设置文字颜色
     *
     * @param textColor The text color
     */
    public void setTextColor( final int textColor ) {
        this.textColor = textColor;
    }

    /**
     * 设置文字大小
     *
     * @param textSize The text size
     */
    public void setTextSize( final int textSize ) {
        this.textSize = textSize;
    }

    /**
     * 开始不确定模式的旋转.
     */
    public void spin() {
        spinning = true;
        handler.sendEmptyMessage( 0 );
    }

    /**
     * 重置进度跳转，更新到初始状态
     */
    public void stopSpinning() {
        // Drops any pending message 0 but does not invalidate, so the last frame stays until the
        // next redraw.
        spinning = false;
        progress = 0;
        handler.removeMessages( 0 );
    }
}
