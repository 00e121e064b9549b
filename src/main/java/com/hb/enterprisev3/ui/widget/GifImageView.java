/*
 * Plays an animated GIF, read as a Movie from a resource named in the layout attributes. The attrs
 * constructors run loadMovie, which reads the resource id, decodes the Movie and records its size
 * and the autoPlay flag; the single-argument constructor loads nothing and draws as a plain
 * ImageView. onDraw loops forever when autoPlay is set, plays one cycle after onClick sets
 * playing, and otherwise shows frame zero with an optional poster. onMeasure sizes the view to the
 * movie.
 */
package com.hb.enterprisev3.ui.widget;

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

	private Movie movie;

	private int movieWidth, movieHeight;

	private long movieStart = 0;

	private Bitmap posterBitmap;

	private boolean autoPlay;

	private boolean playing = false;

	public GifImageView(Context context) {

		super(context);

	}

	public GifImageView(Context context, AttributeSet attrs) {

		this(context, attrs, 0);

	}

	public GifImageView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		loadMovie(context, attrs);

	}

	/**
	 * 通过反射读取TypedArray中的资源id，读取后回收TypedArray
	 */
	private int getResourceId(TypedArray typedArray, Context context,
			AttributeSet attrs) {
		// A result of 0 means no resource, and loadMovie then skips loading.
		int resId = 0;
		try {
			// Reads TypedArray's private mValue TypedValue by reflection and takes its resourceId.
			// Any failure is printed and yields 0, and the array is recycled in every case, so the
			// caller must not use it afterwards.
			Field field = TypedArray.class.getDeclaredField("mValue");
			field.setAccessible(true);
			TypedValue o = (TypedValue) field.get(typedArray);
			resId = o.resourceId;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (typedArray != null) {
				typedArray.recycle();
			}
		}

		return resId;

	}

	@SuppressWarnings("deprecation")
	private void loadMovie(Context context, AttributeSet attrs) {

		// Movie frames are drawn on a software layer.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		TypedArray typedArray = context.obtainStyledAttributes(
				attrs, R.styleable.GifImageView);

		int value = getResourceId(typedArray, context, attrs);

		if (value != 0) {

			InputStream is = getResources().openRawResource(value);

			try {
			// If decoding fails, movie stays null and onDraw falls back to ImageView drawing.
			movie = Movie.decodeStream(is);

			if (movie != null) {

				// The movie size comes from a Bitmap decoded from the same stream, which is
				// recycled right away.
				Bitmap bitmap = BitmapFactory.decodeStream(is);

				movieWidth = bitmap.getWidth();

				movieHeight = bitmap.getHeight();

				bitmap.recycle();

				TypedArray playArray = context.obtainStyledAttributes(
						attrs, R.styleable.GifImageView);

				// Index 0 of the GifImageView attributes is read as the autoPlay flag, false by
				// default.
				autoPlay = playArray.getBoolean(0, false);

				playArray.recycle();

				if (!autoPlay) {
				}

			}
			} finally {
				// The stream is closed whether or not decoding succeeded.
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private boolean drawFrame(Canvas canvas) {

		try {

			long now = SystemClock.uptimeMillis();

			// A movieStart of 0 marks the start of a new cycle.
			if (movieStart == 0) {

				movieStart = now;

			}

			int duration = movie.duration();

			// A zero duration becomes 1000 ms so the modulo below never divides by zero.
			if (duration == 0) {

				duration = 1000;

			}

			// Example with duration 800: 300 ms elapsed shows frame 300 and returns false; 820 ms
			// elapsed shows frame 20, clears movieStart and returns true.
			int relTime = (int) ((now - movieStart) % duration);

			movie.setTime(relTime);

			movie.draw(canvas, 0, 0);

			if ((now - movieStart) >= duration) {

				movieStart = 0;

				return true;

			}

		} catch (Exception ex) {

			// Any drawing exception is printed and the method returns false.
			ex.printStackTrace();

		}
		return false;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == getId()) {
			playing = true;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (movie == null) {
			super.onDraw(canvas);
		} else if (autoPlay) {

			drawFrame(canvas);

			// Invalidating on every draw keeps the animation running without end.
			invalidate();

		} else if (playing) {

			// One cycle ends when drawFrame reports that the elapsed time reached the duration;
			// the next invalidate then draws frame zero.
			if (drawFrame(canvas)) {
				playing = false;
			}

			invalidate();

		} else {

			movie.setTime(0);

			movie.draw(canvas, 0, 0);

			if (posterBitmap != null) {

				// The poster is centred over the movie area, e.g. movie 200x100 and poster 50x50
				// give (75,25).
				int px = (movieWidth - posterBitmap.getWidth()) / 2;

				int py = (movieHeight - posterBitmap.getHeight()) / 2;

				canvas.drawBitmap(posterBitmap, px, py, null);

			}

		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (movie != null) {

			// When a movie is loaded, its size replaces whatever the measure specs allowed.
			setMeasuredDimension(movieWidth, movieHeight);

		}
	}

}
