/*
 * Adapter for the side menu's function list. It binds MenuFunItem rows with icon, title, badge and
 * tag, and reports the chosen position to a ListItemClickListener. Row clicks come to this
 * adapter's onClick, which finds the row's position through the MenuItemHolder stored as the
 * view's tag. A click or setSelectPosition leaves one item selected and the rest unselected.
 */
package com.hb.enterprisev3.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class MenuFunAdapter extends BaseListAdapter<MenuFunItem> implements
		View.OnClickListener {
	/**
	 * Kept so that a click can map data indexes to on-screen child rows when the selection
	 * changes.
	 */
	private ListView listView;
	private ListItemClickListener onClickListener;

	public MenuFunAdapter(Context context, ListView ListView) {
		super(context);
		this.listView = ListView;
	}

	@Override
	public void addDataToFooter(List<MenuFunItem> items) {
	}

	public void addDataToFooter(MenuFunItem item) {
		if (item == null) {
			dataList = new ArrayList<MenuFunItem>();
		}
		dataList.add(dataList.size(), item);
		super.notifyDataSetChanged();
	}

	@Override
	public void addDataToHeader(List<MenuFunItem> items) {
	}

	/**
	 * 获取当前选择的项位置
	 */
	public int getSelectPosition() {
		// Returns the index of the first selected item; with no selection or no list it falls back
		// to 0, the same value as when the first item is selected.
		int position = 0;
		if (dataList != null) {
			int index = 0;
			for (MenuFunItem model : dataList) {
				if (model.isSelected == true) {
					return index;
				}
				index++;
			}
		}
		return position;
	}

	@SuppressLint({ "ViewHolder" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		MenuItemHolder viewHolder = null;

		// Binding runs inside a try block; an exception is only printed, so a partly bound row is
		// still returned.
		try {
			if (view != null) {
				viewHolder = (MenuItemHolder) view.getTag();
			} else {
				// New rows get a MenuItemHolder as their tag and this adapter as their click
				// listener; recycled rows reuse both.
				view = inflater.inflate(R.layout.side_listview_item, null);
				viewHolder = new MenuItemHolder(this);
				view.setTag(viewHolder);
				viewHolder.titleCheck = (CheckedTextView) view
						.findViewById(R.id.ctv_item_toptext);
				viewHolder.titleText = (TextView) view
						.findViewById(R.id.tv_item_tag);
				viewHolder.subCheck = (CheckedTextView) view
						.findViewById(R.id.ctv_item_bottomtext);

				viewHolder.contentView = view.findViewById(R.id.view);
				view.setOnClickListener(this);
			}

			MenuFunItem item = dataList.get(position);
			// The holder's position is refreshed on every bind, so a recycled row reports its
			// current index when clicked.
			viewHolder.position = position;

			viewHolder.titleCheck.setText(item.title);
			viewHolder.titleCheck.setCompoundDrawablesWithIntrinsicBounds(
					item.resImage, 0, 0, 0);
			viewHolder.titleCheck.setChecked(item.isSelected);

			// Badge text: 0 or less hides the label, 1 to 10 shows the number, and anything above
			// shows "10+"; for example, 10 shows "10" and 11 shows "10+".
			if (item.badgeCnt <= 0) {
				viewHolder.titleText.setText("");
				viewHolder.titleText.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.titleText.setVisibility(View.VISIBLE);
				viewHolder.titleText
						.setText(item.badgeCnt > 10 ? "10+" : String.valueOf(item.badgeCnt));
			}
			// Only the row at position 2 shows the extra view; all other rows keep it invisible
			// but still taking up space.
			if (position == 2) {
				viewHolder.contentView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.contentView.setVisibility(View.INVISIBLE);
			}
			viewHolder.subCheck.setText(item.tag);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored when no ListView was given.
		if (listView != null) {
			int position = ((MenuItemHolder) v.getTag()).position;
			int firstPos = listView.getFirstVisiblePosition();
			MenuFunItem data = dataList.get(position);
			// Selection only changes when the tapped item was not already selected; the listener
			// below is called either way.
			if (data.isSelected == false) {
				data.isSelected = true;

				int index = 0;
				for (MenuFunItem item : dataList) {
					if (index != position) {
						item.isSelected = false;
					}

					// Visible rows are updated in place instead of through notifyDataSetChanged. A
					// data index maps to a child index by subtracting the first visible position
					// and adding the header count; for example, index 3 with first visible
					// position 1 and one header gives child 3. Off-screen rows return null and are
					// skipped.
					int pos = index - firstPos + listView.getHeaderViewsCount();
					View v2 = listView.getChildAt(pos);
					if (v2 != null) {
						MenuItemHolder h = (MenuItemHolder) v2.getTag();
						h.titleCheck.setChecked(item.isSelected);
						v2.invalidate();
					}
					index++;
				}
			}
			if (onClickListener != null) {
				onClickListener.onListItemClick(v, position);
			}
		}
	}

	public void setOnClickListener(ListItemClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * 设置当前将要刷新的项位置
	 */
	public void setSelectPosition(int position) {
		// Out-of-range positions and a null list are ignored entirely, with no listener call.
		if (dataList != null && position >= 0 && position < dataList.size()) {
			int index = 0;
			for (MenuFunItem model : dataList) {
				if (index != position) {
					model.isSelected = false;
				} else {
					model.isSelected = true;
				}
				index++;
			}
			// Unlike a click, this redraws the whole list and notifies the listener with a null
			// view.
			super.notifyDataSetChanged();
			if (onClickListener != null) {
				onClickListener.onListItemClick(null, position);
			}
		}
	}
}
