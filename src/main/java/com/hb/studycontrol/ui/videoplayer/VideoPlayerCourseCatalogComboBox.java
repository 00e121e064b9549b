/*
 * Course catalog drop-down for the player: an expandable chapter list wrapped in a DropDownWindow
 * that opens under a bound view. showDropDownView does nothing until setBindView and setAdapter
 * have supplied an anchor and chapters. Opening reports onOpen to the state listener, and
 * notifyClosed reports onClose. The window's dismiss listener is a CatalogDismissListener holding
 * this box.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.hb.studycontrol.ui.widget.DropDownWindow;

/**
 * 播放器的课程目录下拉框：按章节展开的课件列表
 */
public class VideoPlayerCourseCatalogComboBox extends RelativeLayout {
	private final ExpandableListView listView;
	private final DropDownWindow dropDownWindow;
	private CatalogExpandableAdapter adapter;
	private View bindView;
	private ComboBoxStateListener stateListener;

	public VideoPlayerCourseCatalogComboBox(Context context) {
		super(context);
		listView = new ExpandableListView(context);
		listView.setGroupIndicator(null);
		listView.setBackgroundColor(0xcc000000);
		listView.setCacheColorHint(Color.TRANSPARENT);
		addView(listView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dropDownWindow = new DropDownWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		dropDownWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dropDownWindow.setOnDismissListener(new CatalogDismissListener(this));
	}

	public void setBindView(View view) {
		// A null view is ignored, so the previous binding stays.
		if (view != null) {
			bindView = view;
		}
	}

	public void setAdapter(CatalogExpandableAdapter adapter) {
		this.adapter = adapter;
		listView.setAdapter(adapter);
	}

	public CatalogExpandableAdapter getAdapter() {
		return adapter;
	}

	public void setOnComboBoxStateListener(ComboBoxStateListener listener) {
		this.stateListener = listener;
	}

	public void setDropDownViewWidth(int width) {
		dropDownWindow.setWidth(width);
	}

	/** 在绑定的视图下方打开目录，展开当前课件所在的章节 */
	public void showDropDownView() {
		if (bindView == null || adapter == null || adapter.getGroupCount() == 0) {
			return;
		}
		int group = adapter.getSelectGroupPosition();
		// An out-of-range selection, such as a negative index, just skips expanding and the list
		// still opens.
		if (group >= 0 && group < adapter.getGroupCount()) {
			listView.expandGroup(group);
		}
		Rect rect = new Rect();
		bindView.getLocalVisibleRect(rect);
		// The x offset centres the window under the anchor. An anchor width of 200 and a window
		// width of 300 give 100 - 150 = -50.
		dropDownWindow.showAsDropDown(bindView, rect.width() / 2 - dropDownWindow.getWidth() / 2, 0);
		if (stateListener != null) {
			stateListener.onOpen(this);
		}
	}

	public void closeDropDownView() {
		if (dropDownWindow.isShowing()) {
			dropDownWindow.dismiss();
		}
	}

	public boolean isShowingDropDownView() {
		return dropDownWindow.isShowing();
	}

	/** 目录已关闭 */
	void notifyClosed() {
		if (stateListener != null) {
			stateListener.onClose(this);
		}
	}
}
