/*
 * Draws one filled bar one page wide across the view, placed from the latest scroll callback, and
 * hides it after scrolling settles. Scroll callbacks store the page and offset, restore full alpha
 * and cancel any pending fade. Reaching idle with fading on schedules fadeTask 300 ms later.
 * Nothing is drawn until setViewPager supplies a pager with an adapter.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的下划线指示器：在当前页的位置画一条下划线，页面静止一段时间后淡出
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

	boolean fading = true;

	final ColorDrawable drawable = new ColorDrawable(0xFF2A8CF0);

	/**
	 * Value 25, a tenth of the 0xFF alpha restored on every scroll.
	 */
	int fadeStep = 0xFF / 10;

	final Runnable redrawTask = new IndicatorRedrawTask(this);

	private final Runnable fadeTask = new IndicatorFadeTask(this);

	private ViewPager viewPager;

	private int currentPage;

	private float positionOffset;

	public UnderlinePageIndicator(Context context) {
		super(context);
	}

	public UnderlinePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// ViewPager keeps a single listener through this setter, so this replaces any listener set
		// before, including another indicator's.
		pager.setOnPageChangeListener(this);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null) {
			return;
		}
		int count = viewPager.getAdapter().getCount();
		if (count == 0) {
			return;
		}
		float pageWidth = getWidth() / (float) count;
		// Example: width 300 with 3 pages, on page 1 at offset 0.5, gives a page width of 100 and
		// a bar from 150 to 250.
		int left = (int) (pageWidth * (currentPage + positionOffset));
		drawable.setBounds(left, 0, (int) (left + pageWidth), getHeight());
		drawable.draw(canvas);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE && fading) {
			postDelayed(fadeTask, 300L);
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		currentPage = position;
		positionOffset = offset;
		// Cancels any fade posted at the last idle, so the bar stays visible while the pages move.
		removeCallbacks(fadeTask);
		drawable.setAlpha(0xFF);
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		positionOffset = 0;
		invalidate();
		post(redrawTask);
	}
}
