/*
 * Draws the image clipped to a circle inside a border inset. onDraw draws the drawable into an
 * offscreen layer inset by borderWidth, then composites a cached mask bitmap with DST_IN so only
 * the pixels under the mask's opaque circle remain. The mask is built lazily on the first draw and
 * then reused. Every constructor sets borderWidth to 1dp.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hb.common.android.util.ScreenUtils;

/**
 * 圆形图片控件
 * 
 */
public class CircleImageView extends ImageView {
	/**
	 * DST_IN keeps layer pixels only where the mask is opaque, which is inside the black circle;
	 * everything outside it is cleared.
	 */
	private static final Xfermode XFERMODE = new PorterDuffXfermode(
			PorterDuff.Mode.DST_IN);
	protected int borderWidth = 2; // 边框宽度
	private Bitmap maskBitmap;
	private Paint paint;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 */
	public CircleImageView(Context context) {
		super(context);
		initBorder(context);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param attrs
	 *            属性
	 */
	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBorder(context);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param attrs
	 *            属性
	 * @param defStyle
	 *            默认样式
	 */
	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initBorder(context);
	}

	/**
	 * 创建遮罩
	 */
	private Bitmap createMaskBitmap() {
		// The mask is the view size minus one border width, e.g. a 100x100 view with border 3
		// gives 97x97.
		Bitmap bitmap = Bitmap.createBitmap(getWidth() - borderWidth,
				getHeight() - borderWidth, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);

		Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setColor(Color.BLACK);

		// The circle is centred on half the shorter side. For example, a 100x80 view with border 3
		// gets centre (40,40) and radius 37, so on non-square views the circle sits in the
		// top-left square.
		int w = Math.min(getWidth(), getHeight());
		// 圆的半径为短边的一半减去边框宽度
		canvas.drawCircle(w / 2, w / 2, (float) (w / 2) - borderWidth,
				maskPaint);
		return bitmap;
	}

	private void initBorder(Context context) {
		// 设置边框宽度
		borderWidth = ScreenUtils.dip2px(context, 1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}

		if (paint == null) {
			paint = new Paint();
			paint.setFilterBitmap(false);
			paint.setXfermode(XFERMODE);
		}

		float width = getWidth();
		float height = getHeight();

		int sc = canvas.getSaveCount();

		// The layer covers only the inset rectangle, and restoring it at the end composites the
		// masked result onto the view's canvas.
		canvas.saveLayer(borderWidth, borderWidth,
				width - borderWidth, height - borderWidth, null,
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG);

		drawable.setBounds(borderWidth, borderWidth,
				(int) (width - borderWidth), (int) (height - borderWidth));

		drawable.draw(canvas);

		// The mask is built once and reused, so a later change in size or border is not picked up
		// unless the bitmap has been recycled.
		if (maskBitmap == null || maskBitmap.isRecycled()) {
			maskBitmap = createMaskBitmap();
		}

		// 在图片上覆盖一层遮罩
		canvas.drawBitmap(maskBitmap, 0f, 0f, paint);

		canvas.restoreToCount(sc);
	}

	/**
	 * Takes effect on later draws; a mask that is already built keeps its old geometry.
	 */
	public void setBorder(int border) {
		this.borderWidth = border;
	}
}
