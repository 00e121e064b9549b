/*
 * Guide-page widget stacking a ViewPager of image pages under a centered row of dots at the
 * bottom. setData replaces the pages, rebuilds one dot per page and refreshes the inner adapter,
 * which reads the shared pages list directly. Each page change, by swiping or setCurrentItem,
 * recolors the dots so the current one is opaque white and the rest half-transparent, then passes
 * the position and page count to the optional listener.
 */
package com.hb.common.android.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：可左右滑动的图片页，底部为页码圆点
 */
public class ViewPager_Help extends FrameLayout {

	private final ViewPager pager;

	private final LinearLayout points;

	private final List<ImageView> pages = new ArrayList<ImageView>();

	private OnHelpPageChangeListener listener;

	public ViewPager_Help(Context context) {
		this(context, null);
	}

	public ViewPager_Help(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		// Gives the pager an id so the view system can save and restore its state.
		pager.setId(View.generateViewId());
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		points = new LinearLayout(context);
		LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// 24 dp above the bottom edge, converted to pixels with the display density.
		pointParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
		addView(points, pointParams);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Pages are added as they are, so a page must not already have another parent.
				container.addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updatePoints(position);
				if (listener != null) {
					listener.onPageSelected(position, getCount());
				}
			}
		});
	}

	public void setData(List<ImageView> views) {
		pages.clear();
		pages.addAll(views);
		points.removeAllViews();
		// Each dot is 8 dp square with 4 dp margin on each side, so neighbouring dots sit 8 dp
		// apart.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pages.size(); i++) {
			View point = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.leftMargin = size / 2;
			params.rightMargin = size / 2;
			points.addView(point, params);
		}
		// The adapter reads pages directly, so this notification is what makes the pager see the
		// new count.
		pager.getAdapter().notifyDataSetChanged();
		// Colors the dots for the page already shown, since setting data fires no page-change
		// event.
		updatePoints(pager.getCurrentItem());
	}

	private void updatePoints(int current) {
		for (int i = 0; i < points.getChildCount(); i++) {
			// 0xFFFFFFFF is opaque white; 0x80FFFFFF is white at alpha 128 of 255, about half.
			points.getChildAt(i).setBackgroundColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
		}
	}

	public int getCount() {
		return pages.size();
	}

	public void setCurrentItem(int item) {
		pager.setCurrentItem(item);
	}

	public void setOnPageChangeListener(OnHelpPageChangeListener listener) {
		this.listener = listener;
	}

	public void setViewPointVisibility(int visibility) {
		points.setVisibility(visibility);
	}
}
