/*
 * Draws a bitmap centred in the view and rotated by the rotation field. Each draw starts a
 * LoadingRotator if none is running, and the rotator advances the angle and redraws, so the spin
 * lasts only while the view is shown. The animating flag, shared with the rotator, keeps at most
 * one rotator posted at a time.
 */
package com.hb.practice.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hb.enterprisev3.R;

public class LoadingView extends View {
	private Bitmap bitmap;
	private Runnable rotateTask = new LoadingRotator(this);
	int rotation = 0;
	boolean animating;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray sa = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
		// Reads the image from the first attribute of the LoadingView styleable, using the bundled
		// loading icon when it is not set.
		bitmap = BitmapFactory.decodeResource(getResources(), sa.getResourceId(0, R.drawable.practice_ic_loading));
		sa.recycle();
		// Without this a plain View can skip onDraw.
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();
		Matrix matrix = new Matrix();

		// Centres the bitmap: a 100-pixel-wide view with a 40-pixel bitmap gives x = 30, and it is
		// rotated about its own centre at x = 50.
		int x = (this.getWidth() - bitmap.getWidth()) / 2;
		int y = (this.getHeight() - bitmap.getHeight()) / 2;
		matrix.postTranslate(x, y);
		matrix.postRotate(rotation, x + bitmap.getWidth() / 2, y + bitmap.getHeight() / 2);
		canvas.drawBitmap(bitmap, matrix, paint);
		// Restarts the rotation when the rotator stopped because the view was hidden and the view
		// is shown again.
		if (!animating && this.isShown()) {
			animating = true;
			this.postDelayed(rotateTask, 100);
		}
	}

	public void setLoadingRes(int res) {
		// Nothing is invalidated here, so the new bitmap shows on the next draw.
		this.bitmap = BitmapFactory.decodeResource(getResources(), res);
	}
}
