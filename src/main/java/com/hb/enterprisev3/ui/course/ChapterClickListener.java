package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.ExpandableListView;

import com.hb.enterprisev3.net.model.course.ChapterModel;
import com.hb.enterprisev3.net.model.course.CourseWareModel;

class ChapterClickListener implements ExpandableListView.OnChildClickListener {
	final CourseDetailActivity activity;

	ChapterClickListener(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// groupPosition and childPosition index straight into the adapter data, so it must match
		// what the list shows.
		CourseWareModel selectedItem = ((ChapterModel) this.activity.chapterAdapter
				.getData().get(groupPosition)).getCoursewareList().get(
				childPosition);
		this.activity.chapterAdapter.setSelectedCourseWareId(selectedItem
				.getCoursewareId());
		// 收起其他章节
		for (int i = 0; i < this.activity.chapterAdapter.getGroupCount(); i++) {
			// The selected group is read after the new courseware id is set, so the expanded group
			// follows this click.
			if (this.activity.chapterAdapter.getSelectGroupPosition() == i) {
				this.activity.chapterListView.expandGroup(i);
			} else {
				this.activity.chapterListView.collapseGroup(i);
			}
		}
		this.activity.playCourseware(selectedItem.getCoursewareId());
		// Returning true consumes the click.
		return true;
	}
}
