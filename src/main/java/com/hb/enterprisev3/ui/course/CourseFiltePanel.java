/*
 * Builds a drop-down filter panel whose inflated layout holds a Panel with a course-type list, and
 * reports the chosen type to a single CourseFilterPanelListener. When the panel opens, the current
 * selection is snapshotted as a key made from its JSON form, and on close the listener is told
 * whether the selection differs from that snapshot. closeAndNotifyChange is a second path: it
 * closes the panel and reports only a real change, then updates the snapshot. A press that no
 * child consumes closes an open panel.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.EncryptUtil;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;
import com.hb.enterprisev3.ui.widget.OnPanelStateListener;
import com.hb.enterprisev3.ui.widget.Panel;

import java.util.List;

public class CourseFiltePanel extends RelativeLayout implements
		OnPanelStateListener {

	private ListView listView;
	private Panel panel;
	private CourseFilterPanelListener listener;
	private CourseTypeAdapter adapter;
	/**
	 * Key made by EncryptUtil.getPassword16 from the JSON of the snapshotted or last reported
	 * selection; it stays null until the panel first opens or a change is reported.
	 */
	private String lastCheckedKey;

	public CourseFiltePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CourseFiltePanel(Context context) {
		super(context);
		init(context);
	}

	public CourseFiltePanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void findViews() {
		this.panel = ((Panel) this.findViewById(R.id.filte_panel));
		this.listView = ((ListView) this.panel.findViewById(R.id.course_filte_listview));
	}

	/**
	 * The layout must be inflated before findViews, and findViews must run before initListeners,
	 * because each step uses the views the one before produced.
	 */
	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.course_filte_content, this);
		this.findViews();
		this.initListeners();
	}

	private void initListeners() {
		panel.setOnPanelListener(this);
		listView.setIsFooterRefresh(false);
		listView.setIsHeaderRefresh(false);
		adapter = new CourseTypeAdapter(getContext());
		adapter.setOnItemChangedListener(new FilterChangeListener(this));
		listView.setAdapter(adapter);
		new FilterPanelBinder(this);
	}

	final void closeAndNotifyChange() {
		setOpen(false);
		if (listener != null) {

			CourseFilterData data = getCheckedContent();
			String key = EncryptUtil.getPassword16(JSON.toJSONString(data));

			// Keys are compared rather than objects, so a reload that yields an equal selection is
			// not a change; while lastCheckedKey is still null, equals returns false and the
			// listener fires.
			if (!key.equals(lastCheckedKey)) {
				listener.onChangedSelectData(CourseFiltePanel.this, data);
				lastCheckedKey = key;
			}
		}
	}

	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean b = super.dispatchTouchEvent(event);
		// Action 0 is MotionEvent.ACTION_DOWN: a press that no child consumed closes an open panel
		// and is marked consumed.
		if ((!b) && (event.getAction() == 0) && (this.isOpen())) {
			this.setOpen(false);
			b = true;
		}
		return b;
	}

	public CourseFilterData getCheckedContent() {
		CourseFilterData filterData = new CourseFilterData();
		filterData.courseType = (adapter.getSelectedItem());
		return filterData;
	}

	public boolean isEmptyForCourseType() {
		// Exactly one adapter entry counts as no course types loaded; an empty adapter returns
		// false.
		return adapter.getData().size() == 1;
	}

	public boolean isOpen() {
		return this.panel.isOpen();
	}

	@Override
	public void onPanelClosed(Panel panel) {
		if (listener != null) {
			CourseFilterData data = getCheckedContent();
			boolean isChanged = false;
			String key = EncryptUtil.getPassword16(JSON.toJSONString(data));
			// Unlike closeAndNotifyChange, this path leaves lastCheckedKey at the snapshot taken
			// when the panel opened.
			if (!key.equals(lastCheckedKey)) {
				isChanged = true;
			}

			listener.onPanelClosed(this, isChanged, data);
		}

	}

	@Override
	public void onPanelOpened(Panel panel) {
		lastCheckedKey = EncryptUtil.getPassword16(JSON.toJSONString(this.getCheckedContent()));
		if (listener != null) {
			listener.onPanelOpened(CourseFiltePanel.this);
		}
	}

	public void setCourseTypeDate(
			List<CourseTypeModel> list) {
		if (adapter != null) {
			// The selection is saved before the data is cleared and restored after the new list is
			// added, so reloading the types keeps the user's choice.
			CourseTypeModel selectedItem = adapter.getSelectedItem();
			adapter.cleanData();
			adapter.addDataToFooter(list);
			adapter.setSelectedItem(selectedItem);
		}
	}

	public void setFilteItemViewVisibility(boolean isShowRadio, boolean showFooterView) {
	}

	public void setOnPanelListener(
			CourseFilterPanelListener listener) {
		this.listener = listener;

	}

	public void setOpen(boolean isOpen) {
		this.panel.setOpen(isOpen, true);
	}
}
