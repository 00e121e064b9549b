/*
 * Shows one document page at a time from an Adapter and centers it inside the view. Touch events
 * go first to a scale detector. When no scale is in progress, a gesture detector turns taps into
 * onTapMainDocArea and mostly horizontal flings into page moves. populate rebuilds the single
 * child for the current index, recycling the previous child, and runs after each adapter change,
 * selection and data change. Subclasses hook in through the three empty protected methods.
 */
package com.hb.pdfsdk.demo;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 文档阅读视图：一次显示一页，左右滑动翻页，单击文档区域与缩放手势交给子类处理
 */
public class MuPDFReaderView extends AdapterView<Adapter> {
	private Adapter adapter;
	/**
	 * Index of the shown page, kept in range by setDisplayedViewIndex and the data observer.
	 */
	private int current = 0;
	private View pageView;
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			// When the data shrinks, current moves back to the last page, or to 0 when empty. At
			// index 9 of 10 pages, shrinking to 5 pages moves it to 4.
			if (adapter != null && current >= adapter.getCount()) {
				current = Math.max(0, adapter.getCount() - 1);
			}
			populate();
		}

		@Override
		public void onInvalidated() {
			populate();
		}
	};

	public MuPDFReaderView(Context context) {
		super(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true from onDown lets the detector go on to report taps and flings.
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				onTapMainDocArea();
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Only flings faster horizontally than vertically turn pages. A leftward fling,
				// with negative velocity, goes to the next page.
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					if (velocityX < 0) {
						moveToNext();
					} else {
						moveToPrevious();
					}
					return true;
				}
				// Flings that are mostly vertical are not consumed.
				return false;
			}
		});
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Each scale step only signals motion through the hook; this view does not zoom
				// itself.
				onDocMotion();
				return true;
			}
		});
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// Unregistering from the old adapter keeps its data changes from repopulating this view
		// after the adapter is replaced.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		populate();
	}

	@Override
	public View getSelectedView() {
		return pageView;
	}

	@Override
	public void setSelection(int position) {
		setDisplayedViewIndex(position);
	}

	/** 显示指定页（从0开始）；超出范围时不变 */
	public void setDisplayedViewIndex(int i) {
		// Out of range, or with no adapter, nothing happens, so moveToNext on the last page stays
		// where it is.
		if (adapter != null && i >= 0 && i < adapter.getCount()) {
			// The hook runs before current and the child are updated.
			onMoveToChild(i);
			current = i;
			populate();
		}
	}

	public void moveToNext() {
		setDisplayedViewIndex(current + 1);
	}

	public void moveToPrevious() {
		setDisplayedViewIndex(current - 1);
	}

	/** 对每个页面视图执行操作 */
	public void applyToChildren(ChildViewAction action) {
		// populate leaves at most one child, so the action reaches the current page or nothing.
		for (int i = 0; i < getChildCount(); i++) {
			action.applyToView(getChildAt(i));
		}
	}

	/** 单击文档区域 */
	protected void onTapMainDocArea() {
	}

	/** 移到某一页 */
	protected void onMoveToChild(int i) {
	}

	/** 文档缩放移动 */
	protected void onDocMotion() {
	}

	private void populate() {
		View recycled = pageView;
		// Removing and adding in layout avoids a layout request per change; one requestLayout
		// follows at the end.
		removeAllViewsInLayout();
		pageView = null;
		if (adapter != null && adapter.getCount() > 0) {
			// The old child is passed back as convertView, so the adapter can reuse it instead of
			// creating a new page.
			pageView = adapter.getView(current, recycled, this);
			addViewInLayout(pageView, 0, generateDefaultLayoutParams(), true);
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		if (pageView != null) {
			// AT_MOST lets the page shrink to its aspect ratio within the view's bounds.
			pageView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (pageView != null) {
			int w = pageView.getMeasuredWidth();
			int h = pageView.getMeasuredHeight();
			// The page is centered in the view: a 1080×1400 page in a 1080×1920 view is placed at
			// y = 260.
			int x = (right - left - w) / 2;
			int y = (bottom - top - h) / 2;
			pageView.layout(x, y, x + w, y + h);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// The gesture detector is skipped during a pinch, so a two-finger gesture does not turn
		// pages.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Always consuming the event keeps the rest of each gesture coming to this view.
		return true;
	}
}
