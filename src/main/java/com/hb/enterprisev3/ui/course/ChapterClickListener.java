/*
 * Handles a tap on a courseware row in the chapter list, taking the adapter and list view from
 * either a course detail activity or a catalog fragment, depending on the constructor used. It
 * marks the tapped courseware as selected, expands only the adapter's selected group and collapses
 * the rest. It then asks the detail activity, if there is one, to play that courseware.
 */
package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.ExpandableListView;

import com.hb.enterprisev3.net.model.course.ChapterModel;
import com.hb.enterprisev3.net.model.course.CourseWareModel;

class ChapterClickListener implements ExpandableListView.OnChildClickListener {
	final CourseDetailActivity activity;
	final CourseCatalogFragment fragment;

	ChapterClickListener(CourseDetailActivity activity) {
		this.activity = activity;
		this.fragment = null;
	}

	/**
	 * 目录页（CourseCatalogFragment）的章节列表：选中课件；宿主是课程详情时由详情播放
	 */
	ChapterClickListener(CourseCatalogFragment fragment) {
		this.activity = null;
		this.fragment = fragment;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Each constructor sets one of the two fields and leaves the other null, and a non-null
		// activity wins here.
		CourseChapterAdapter chapterAdapter = activity != null ? activity.chapterAdapter : fragment.adapter;
		ExpandableListView chapterListView = activity != null ? activity.chapterListView : fragment.chapterList;
		CourseWareModel selectedItem = ((ChapterModel) chapterAdapter
				.getData().get(groupPosition)).getCoursewareList().get(
				childPosition);
		chapterAdapter.setSelectedCourseWareId(selectedItem
				.getCoursewareId());
		// 收起其他章节
		for (int i = 0; i < chapterAdapter.getGroupCount(); i++) {
			if (chapterAdapter.getSelectGroupPosition() == i) {
				chapterListView.expandGroup(i);
			} else {
				chapterListView.collapseGroup(i);
			}
		}
		CourseDetailActivity host = activity;
		if (host == null && fragment.getActivity() instanceof CourseDetailActivity) {
			host = (CourseDetailActivity) fragment.getActivity();
		}
		if (host != null) {
			host.playCourseware(selectedItem.getCoursewareId());
		}
		return true;
	}
}
