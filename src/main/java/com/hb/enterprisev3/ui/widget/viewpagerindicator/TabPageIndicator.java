/*
 * Shows one clickable title tab per ViewPager page in a horizontally scrolling row and keeps the
 * selected tab in step with the pager in both directions. A tab click goes through setCurrentIndex
 * to the pager. The pager's onPageSelected comes back to recolor the tabs and scroll the chosen
 * one toward the center. The indicator takes the pager's single listener slot, so it forwards all
 * three page callbacks to a listener set through its own setOnPageChangeListener.
 */
package com.hb.enterprisev3.ui.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签指示器：每页一个标签（页标题），点击标签切换页面，选中的标签高亮并滚动到可见
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	private static final int COLOR_NORMAL = Color.rgb(0x66, 0x66, 0x66);

	private static final int COLOR_SELECTED = Color.rgb(0x2c, 0x8d, 0xe8);

	private final LinearLayout tabLayout;

	private ViewPager viewPager;

	private ViewPager.OnPageChangeListener listener;

	private int currentIndex;

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** 绑定 ViewPager，按其适配器的页标题生成标签 */
	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// The pager must already have its adapter, because notifyDataSetChanged reads the
		// adapter's count straight away.
		pager.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	/** 重新生成标签 */
	private void notifyDataSetChanged() {
		tabLayout.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		int count = adapter.getCount();
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				getResources().getDisplayMetrics());
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tab.setPadding(padding, padding / 2, padding, padding / 2);
			// The tag holds the page index, which the click handler reads back.
			tab.setTag(i);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setCurrentIndex((Integer) v.getTag());
				}
			});
			tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// Keeps the index inside the new page count, e.g. index 5 with 3 pages becomes 2, and with
		// no pages it becomes 0.
		if (currentIndex >= count) {
			currentIndex = count > 0 ? count - 1 : 0;
		}
		setCurrentIndex(currentIndex);
		requestLayout();
	}

	/** 外部的页面切换监听 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	/** 选中指定标签并切换到对应页面 */
	public void setCurrentIndex(int index) {
		currentIndex = index;
		// The pager is only moved when the item differs. When it does move, the pager's
		// onPageSelected runs selectTab again, which repeats the same coloring.
		if (viewPager != null && viewPager.getCurrentItem() != index) {
			viewPager.setCurrentItem(index);
		}
		selectTab(index);
	}

	private void selectTab(int index) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			boolean selected = i == index;
			tab.setSelected(selected);
			tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
			if (selected) {
				final View target = tab;
				// Posted so tab positions come from a finished layout. The target centers the tab:
				// a view 400 wide and a tab at left 500, width 100, scroll to 350. smoothScrollTo
				// clamps values past either end.
				post(new Runnable() {
					@Override
					public void run() {
						smoothScrollTo(target.getLeft() - (getWidth() - target.getWidth()) / 2, 0);
					}
				});
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentIndex = position;
		selectTab(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}
}
