/*
 * Feeds an expandable list in which each group is a chapter and each child is one of its
 * coursewares. A child whose id equals selectedCourseWareId has its three check views marked, and
 * setSelectedCourseWareId also records which chapter holds that courseware so a caller can expand
 * it. courseType decides whether the per-courseware progress column is shown. The data is replaced
 * through setData, while updateCoursewareProgress changes schedules in place and then redraws.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.ChapterModel;
import com.hb.enterprisev3.net.model.course.CourseWareModel;
import com.hb.enterprisev3.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class CourseChapterAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<ChapterModel> chapters;

	/**
	 * The id of the courseware to highlight; an empty string matches no courseware, which
	 * setIsTest relies on.
	 */
	private String selectedCourseWareId = "";

	private int courseType;
	/**
	 * The index of the chapter that holds the selected courseware, set only by
	 * setSelectedCourseWareId.
	 */
	private int selectedGroup;

	/**
	 * Creates the list lazily, so the count and lookup methods work before any setData call.
	 */
	public List<ChapterModel> getData() {
		if (chapters == null) {
			chapters = new ArrayList<ChapterModel>();
		}
		return chapters;
	}

	public CourseChapterAdapter(Context context) {
		this.context = context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		getData();
		int groupCount = chapters.size();
		// Out-of-range positions return null instead of throwing; updateCoursewareProgress relies
		// on this by skipping null children.
		if (groupPosition < groupCount && groupPosition >= 0) {
			int childCount = chapters.get(groupPosition).getCoursewareList().size();
			if (childPosition < childCount && childPosition >= 0) {
				return chapters.get(groupPosition).getCoursewareList().get(childPosition);
			}
		}
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		CourseFilterViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.listitem_study_course_chapter_child_list, null);

			holder = new CourseFilterViewHolder(this);
			holder.firstCheckBox = (CheckedTextView) convertView.findViewById(R.id.list2_1_checkbox);
			holder.secondCheckBox = (CheckedTextView) convertView.findViewById(R.id.list2_2_checkbox);
			holder.thirdCheckBox = (CheckedTextView) convertView.findViewById(R.id.list2_3_checkbox);
			holder.container = convertView.findViewById(R.id.listitem_container);
			convertView.setTag(holder);
		} else {
			holder = (CourseFilterViewHolder) convertView.getTag();
		}

		// Unlike getChild, this indexes the lists directly, so the positions must be valid for the
		// current data.
		CourseWareModel courseWare = (CourseWareModel) (((ChapterModel) getData().get(groupPosition))
				.getCoursewareList().get(childPosition));

		holder.firstCheckBox.setText(courseWare.getCoursewareName());

		// Course type 2 hides the progress column; every other type shows the courseware's
		// schedule as a percentage.
		if (getCourseType() == 2) {
			holder.secondCheckBox.setVisibility(View.GONE);

		} else {
			holder.secondCheckBox.setVisibility(View.VISIBLE);
			holder.secondCheckBox.setText(DateFormatter.getProgressText((float) (courseWare.getSchedule())) + "%");
		}

		// All three check views follow the selection together, and a recycled row is explicitly
		// unchecked so it does not keep an old highlight.
		if (courseWare.getCoursewareId().equals(selectedCourseWareId)) {
			holder.firstCheckBox.setChecked(true);
			holder.secondCheckBox.setChecked(true);
			holder.thirdCheckBox.setChecked(true);
		} else {
			holder.firstCheckBox.setChecked(false);
			holder.secondCheckBox.setChecked(false);
			holder.thirdCheckBox.setChecked(false);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		getData();
		int groupCount = chapters.size();
		if (groupPosition < groupCount && groupPosition >= 0) {
			return chapters.get(groupPosition).getCoursewareList().size();
		} else {
			return 0;
		}
	}

	public int getCourseType() {
		return courseType;
	}

	@Override
	public Object getGroup(int groupPosition) {
		getData();
		int groupCount = chapters.size();
		if (groupPosition < groupCount && groupPosition >= 0) {
			return chapters.get(groupPosition);
		} else {
			return null;
		}
	}

	@Override
	public int getGroupCount() {
		getData();
		return chapters.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		CourseViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.listitem_study_course_chapter_group_list, null);

			holder = new CourseViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.title1);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon_back);
			holder.container = convertView.findViewById(2131361899);

			convertView.setTag(holder);
		} else {
			holder = (CourseViewHolder) convertView.getTag();
		}

		ChapterModel model = (ChapterModel) getData().get(groupPosition);
		holder.titleView.setText(model.getChapterName());

		// The arrow shows the group's state: it points up when the group is expanded and down when
		// it is collapsed.
		if (isExpanded) {
			holder.iconView.setImageResource(R.drawable.arrow_up);
		} else {
			holder.iconView.setImageResource(R.drawable.arrow_down);
		}

		return convertView;
	}

	public int getSelectGroupPosition() {
		return selectedGroup;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public void setCourseType(int type) {
		this.courseType = type;
	}

	public void setData(List<ChapterModel> chapters) {
		// The adapter keeps its own list and copies the items into it; a null argument leaves it
		// empty. Because that list is cleared before the copy, passing the list that getData()
		// returns ends with an empty adapter.
		if (chapters == null || this.chapters == null) {
			this.chapters = new ArrayList<ChapterModel>();
		}
		this.chapters.clear();
		if (chapters != null) {
			this.chapters.addAll(chapters);
		}
		this.notifyDataSetChanged();
	}

	public void setSelectedCourseWareId(String selectedCourseWareId) {
		this.selectedCourseWareId = selectedCourseWareId;

		int count = getData().size();

		// The break exits only the inner loop, so the scan goes on: if several chapters hold the
		// id, the last one wins, and if none does, selectedGroup keeps its old value.
		for (int i = 0; i < count; i++) {
			List<CourseWareModel> coursewares = chapters.get(i).getCoursewareList();
			for (CourseWareModel cw : coursewares) {
				if (cw.getCoursewareId().equals(this.selectedCourseWareId)) {
					selectedGroup = i;
					break;
				}
			}
		}

		this.notifyDataSetChanged();
	}

	/**
	 * 选中课后测试时，课件列表不再标出选中的课件
	 */
	public void setIsTest(boolean isTest) {
		// Only true clears the highlight; passing false leaves the current selection as it is.
		if (isTest) {
			this.selectedCourseWareId = "";
			this.notifyDataSetChanged();
		}
	}

	public void updateCoursewareProgress(String courseWareId, double progress) {
		// Every matching courseware in every chapter is updated, and the list redraws even when
		// nothing matched.
		int groupCount = getGroupCount();
		for (int i = 0; i < groupCount; i++) {
			int childCount = getChildrenCount(i);
			for (int j = 0; j < childCount; j++) {
				CourseWareModel cw = (CourseWareModel) getChild(i, j);
				if (cw != null && cw.getCoursewareId().equals(courseWareId)) {
					cw.setSchedule(progress);
				}
			}
		}
		notifyDataSetChanged();
	}

}
