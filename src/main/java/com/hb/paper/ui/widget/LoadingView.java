/*
 * A spinner view that draws a bitmap centred and rotated by the current rotation. onDraw starts
 * LoadingRotateTask when nothing is animating and the view is shown; the task then advances
 * rotation and redraws. The animating flag shared with the task keeps only one chain of posts
 * running at a time.
 */
package com.hb.paper.ui.widget;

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
	private Bitmap loadingBitmap;
	private Runnable rotateTask = new LoadingRotateTask(this);
	int rotation = 0;
	boolean animating; 

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = getContext().obtainStyledAttributes(attrs,
				R.styleable.LoadingView);
		loadingBitmap = BitmapFactory.decodeResource(getResources(),
				ta.getResourceId(1,
						R.drawable.ic_loading));
		ta.recycle();
		// Makes sure onDraw is called for this plain View.
		setWillNotDraw(false);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();
		Matrix matrix = new Matrix();
		int width = (getWidth() - loadingBitmap.getWidth()) / 2;
		int height = (getHeight() - loadingBitmap.getHeight()) / 2;
		matrix.setTranslate(width, height);
		// Rotates about the bitmap's centre, for example in a 100-wide view with a 40-wide bitmap
		// the x translate is 30 and the pivot x is 50.
		matrix.postRotate(rotation, width + loadingBitmap.getWidth()/2, height + loadingBitmap.getHeight()/2);
		canvas.drawBitmap(loadingBitmap, matrix, paint);
		// Guards against posting a second chain on every redraw.
		if (!animating && isShown()) {
			animating = true;
			postDelayed(rotateTask, 100);
		}
	}
	
	public void setLoadingRes(int resId) {
		// The new image shows at the next redraw; this method does not invalidate.
		loadingBitmap = BitmapFactory.decodeResource(getResources(),
				resId);
	}
}
