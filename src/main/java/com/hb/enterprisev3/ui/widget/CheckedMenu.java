/*
 * Builds a horizontal row of equal-width sort headers from SortColumnInfo items and reports which
 * column was tapped and in which direction it sorts. addItems inflates one tagged view per item,
 * checks the first one and attaches a CheckedMenuClickListener to each. switchMenu takes the
 * tapped view, checks it, unchecks the others, flips the arrow when the current column is tapped
 * again, and passes position and clickState to OnItemClickListener. The items list is kept by
 * reference and its click counts are changed in place.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;

import java.util.List;

public class CheckedMenu extends LinearLayout {
	private Context context; // 上下文
	/**
	 * Child index of the column checked last. switchMenu also uses it as an index into items, so
	 * the two line up only while the children are exactly those added by addItems.
	 */
	private int selectedIndex; // 上次选中的Item
	private int position; // 当前的位置
	/**
	 * 0 means the descending (default) icon and 1 means the ascending icon. This value is sent to
	 * the listener.
	 */
	private int clickState;// 排序状态
	private List<SortColumnInfo> items; // 顶部栏item
	/**
	 * Index of the one child whose icon is reset to bt_sort_w_normal when another column is
	 * tapped. Defaults to 2.
	 */
	private int toggle = 2; // 未选中时需要重置图标的item位置

	private OnItemClickListener itemClickListener; // item点击事件监听器

	public CheckedMenu(Context context) {
		this(context, null);
	}

	public CheckedMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(HORIZONTAL); // 水平排列
		this.setBackgroundColor(Color.parseColor("#ffffff")); // 背景色
	}

	/**
	 * 添加Item
	 * 
	 * @param items
	 *            顶部栏item
	 */
	public void addItems(List<SortColumnInfo> items) {
		// New views are appended after any existing children. switchMenu indexes the new list by
		// child position.
		this.items = items;
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		for (int i = 0; i < items.size(); i++) {
			SortColumnInfo item = items.get(i);
			View subView = layoutInflater.inflate(R.layout.sort_item_view, null);
			// The tag marks the children that switchMenu handles; untagged children are skipped
			// there.
			subView.setTag("ItemView");

			CheckedTextView textView = (CheckedTextView) subView
					.findViewById(R.id.tv_name);
			textView.setText(item.getText());
			// A descending drawable of 0 means the column shows no arrow.
			if (item.getDrawableDesc() != 0) {
				textView.setCompoundDrawablePadding(ScreenUtils.dip2px(context,
						0));
				textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						item.getDrawableDesc(), 0);// 设置默认排序背景
			}

			// Width 0 with weight 1 makes all columns share the row width equally.
			LayoutParams params = new LayoutParams(
					ScreenUtils.dip2px(context, 0), LayoutParams.WRAP_CONTENT,
					1);
			subView.setLayoutParams(params);
			if (i == 0) {
				textView.setChecked(true); // 默认选中第一项
				selectedIndex = 0;
			} else {
				textView.setChecked(false);
			}

			subView.setOnClickListener(new CheckedMenuClickListener(this));
			this.addView(subView);
		}
	}

	public int getToggle() {
		return toggle;
	}

	/**
	 * 设置选项点击监听
	 * 
	 * @param itemClickListener
	 *            点击监听
	 */
	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * 设置未选中时需要重置图标的item位置
	 * 
	 * @param toggle
	 *            item位置
	 */
	public void setToggle(int toggle) {
		this.toggle = toggle;
	}

	/**
	 * 选中切换
	 * 
	 * @param view
	 *            被点击的item
	 */
	public void switchMenu(View view) {

		int count = this.getChildCount();
		for (int i = 0; i < count; i++) {
			View subView = this.getChildAt(i);
			if (subView.getTag() == null
					|| "ItemView".equals(subView.getTag().toString()) == false) {
				continue;
			}
			CheckedTextView itemTitle = (CheckedTextView) subView
					.findViewById(R.id.tv_name);
			if (view == subView) {
				position = i;
				itemTitle.setChecked(true);
				// On a second tap of the current column, clickTimes toggles for items that have a
				// descending drawable. For example, 0 becomes 1, which shows the ascending icon
				// and gives clickState 1; the next tap goes back to 0 and clickState 0. Items
				// without that drawable keep their stored clickTimes.
				if (selectedIndex == i) { // 如果是已经选中的项，改变箭头方向
					SortColumnInfo item = this.items.get(i);
					if (item.getDrawableDesc() != 0) {
						if (item.getClickTimes() == 0) {
							item.setClickTimes(1);
						} else {
							item.setClickTimes(0);
						}
					}

					if (item.getClickTimes() == 0) { // 下
						clickState = 0;
						itemTitle
								.setCompoundDrawablesWithIntrinsicBounds(0, 0,
										item.getDrawableDesc(), 0);// 设置默认排序背景
					} else { // 上
						clickState = 1;
						itemTitle
								.setCompoundDrawablesWithIntrinsicBounds(0, 0,
										item.getDrawableAsc(), 0);// 设置升序排序背景
					}

				} else {
					// Moving to another column reports its stored direction and leaves its icon
					// unchanged.
					clickState = this.items.get(i).getClickTimes() == 0 ? 0 : 1;
				}
				selectedIndex = i;
			} else {
				if (i == getToggle()) {
					itemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							R.drawable.bt_sort_w_normal, 0);
				}
				itemTitle.setChecked(false);

			}
		}

		// The listener fires even if the view matched no child; position and clickState then keep
		// their previous values.
		if (itemClickListener != null) {
			itemClickListener.onItemClick(position, clickState);
		}
	}
}
