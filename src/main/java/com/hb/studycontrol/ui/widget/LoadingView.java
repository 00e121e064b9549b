/*
 * Spinner view that draws one bitmap centred in the view and rotated by angle, with LoadingRotator
 * advancing the angle. The animating flag keeps at most one rotate task pending: onDraw posts one
 * when none is running and the view is shown, and the rotator clears the flag when it stops.
 */
package com.hb.studycontrol.ui.widget;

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
	boolean animating;
	private Runnable rotateTask = new LoadingRotator(this);
	int angle = 0;
	
	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
		// Uses the image from the view's styled attributes, falling back to R.drawable.ic_loading
		// when none is given.
		bitmap = BitmapFactory.decodeResource(this.getResources(), typedArray.getResourceId(2,R.drawable.ic_loading));
		typedArray.recycle();
		this.setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		Matrix m = new Matrix();
	    // Example: a 100 px view and a 40 px bitmap give an offset of 30, and the pivot is 30 + 20
	    // = 50, the centre of the view.
	    int xCenter  = (getWidth() - bitmap.getWidth()) / 2;
	    int yCenter = (getHeight() - bitmap.getHeight()) / 2;
	    m.postTranslate(xCenter, yCenter);
	    m.postRotate(angle, xCenter+bitmap.getWidth()/2, yCenter+bitmap.getHeight()/2);
		canvas.drawBitmap(bitmap, m, paint);
		// Starts the rotation only once per run; while a task is pending, redraws do not post
		// another one.
		if(!this.animating && this.isShown()){
			this.animating = true;
			this.postDelayed(this.rotateTask, 100);
		}
	}

	public void setLoadingRes(int resId){
		// The new bitmap appears only on the next redraw, because no invalidate is called here.
		bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
	}
}
