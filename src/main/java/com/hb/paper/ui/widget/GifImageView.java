/*
 * An ImageView that plays a GIF resource named by a styleable attribute through
 * android.graphics.Movie. init resolves the resource id, decodes the movie and its size and reads
 * the one-shot flag; onMeasure then sizes the view to the movie. onDraw chooses between plain
 * ImageView drawing, endless looping, a single click-started cycle and a still first frame.
 * drawMovieFrame and onDraw share startTime to track the position in the current cycle.
 */
package com.hb.paper.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.hb.enterprisev3.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public class GifImageView extends ImageView implements View.OnClickListener {
	/**
	 * Null when no resource is set or decoding fails; onDraw and onMeasure then fall back to
	 * ImageView behaviour.
	 */
	private Movie movie;

	/**
	 * 0 means no cycle is running; drawMovieFrame stamps it on the first frame of each cycle.
	 */
	private long startTime = 0;

	private int movieWidth, movieHeight;

	private boolean oneShot;

	/**
	 * Set by onClick and cleared when the click-started cycle finishes.
	 */
	private boolean playing = false;

	private Bitmap placeholderBitmap;

	public GifImageView(Context context) {
		super(context);
	}

	public GifImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	// Reads the resource id from the array's internal TypedValue via reflection; recycles the array.
	private int getMovieResourceId(TypedArray typedArray, Context context,
			AttributeSet attrs) {
		try {
			// Any failure, such as the field being absent, yields 0, which init treats as no
			// movie.
			Field mValue = TypedArray.class.getDeclaredField("mValue");
			mValue.setAccessible(true);
			TypedValue typedValue = (TypedValue) mValue.get(typedArray);
			return typedValue.resourceId;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (typedArray != null) {
				typedArray.recycle();
			}
		}
		return 0;
	}

	private void init(Context context, AttributeSet attrs) {
		// 1 is LAYER_TYPE_SOFTWARE, so the movie draws on a software canvas.
		setLayerType(1, null);

		int movieResourceId;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.GifImageView);
		// The array is recycled inside this call, so the one-shot flag is read later from a second
		// obtainStyledAttributes.
		movieResourceId = getMovieResourceId(typedArray, context, attrs);

		if (movieResourceId != 0) {
			InputStream is = getResources().openRawResource(movieResourceId);
			try {
				movie = Movie.decodeStream(is);

				if (movie != null) {
					// Width and height come from a bitmap decoded from the same stream and are
					// later used by onMeasure.
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					movieWidth = bitmap.getWidth();
					movieHeight = bitmap.getHeight();

					bitmap.recycle();
					TypedArray attrArray = context.obtainStyledAttributes(attrs,
							R.styleable.GifImageView);
					// Index 0 of the styleable is the one-shot flag; the default false means the
					// movie plays only after a click.
					oneShot = attrArray.getBoolean(0, false);
					attrArray.recycle();
					if (!oneShot) {
					}
				}
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private boolean drawMovieFrame(Canvas canvas) {

		try {
			long now = SystemClock.uptimeMillis();

			if (startTime == 0) {
				startTime = now;
			}
			int dur = movie.duration();

			// A zero duration becomes 1000 ms so the modulo below never divides by zero.
			if (dur == 0) {
				dur = 1000;
			}

			// For example 2500 ms elapsed in a 1000 ms movie gives frame time 500.
			int relTime = (int) ((now - startTime) % dur);
			movie.setTime(relTime);
			movie.draw(canvas, 0, 0);
			// Once a full duration has passed, startTime is reset so the next call begins a new
			// cycle, and true tells onDraw the cycle ended.
			if (now - startTime >= dur) {
				startTime = 0;
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public void onClick(View v) {
		// Takes effect only when this view is set as its own click listener.
		if (v.getId() == getId()) {
			playing = true;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {

			super.onDraw(canvas);
		} else if (oneShot) {

			drawMovieFrame(canvas);
			// Invalidating after every frame keeps the loop redrawing without end.
			invalidate();
		} else if (playing) {

			if (drawMovieFrame(canvas)) {
				// One click plays exactly one cycle, then the view returns to the still frame.
				playing = false;
			}
			invalidate();
		} else {

			// Idle state: the first frame is drawn as a still image.
			movie.setTime(0);

			movie.draw(canvas, 0, 0);

			if (placeholderBitmap != null) {
				// Centres the placeholder on the movie area, for example a 200-wide movie and
				// 40-wide placeholder give an x offset of 80.
				int width = (movieWidth - placeholderBitmap.getWidth()) / 2;
				int height = (movieHeight - placeholderBitmap.getHeight()) / 2;

				canvas.drawBitmap(placeholderBitmap, width, height, null);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (movie != null) {
			// The movie size replaces the measured size whatever the measure specs ask for.
			setMeasuredDimension(movieWidth, movieHeight);
		}
	}
}
