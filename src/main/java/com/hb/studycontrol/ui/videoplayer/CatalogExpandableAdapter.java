/*
 * Feeds an expandable list of chapters (groups) and their coursewares (children) to the player's
 * catalog drop-down. Rows are recycled with holder objects stored as view tags. Each child row's
 * click goes through this adapter's onClick, which reads the holder's positions and calls the
 * registered CatalogChildClickListener. The playing courseware id drives both the highlight colour
 * of child names and the selectedGroup index. getItemViewWidth measures every row's text so the
 * drop-down can be sized to its widest entry.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.course.ChapterModel;
import com.hb.studycontrol.net.model.course.CourseWareModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器课程目录的适配器
 * 
 */
public class CatalogExpandableAdapter extends BaseExpandableListAdapter
		implements OnClickListener
{

	/**
	 * Created lazily by getData and setData, so callers of getData get a non-null list.
	 */
	private List<ChapterModel> chapters;

	private String playCourseWareId;

	/**
	 * Index of the chapter holding the playing courseware; it is set only by setPlayCourseWareId
	 * and starts at 0.
	 */
	private int selectedGroup;

	private CatalogChildClickListener childClickListener;

	private Context context;

	public CatalogExpandableAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Formats seconds as HH:MM:SS when there is at least one hour, else as MM:SS; e.g. 3725 gives
	 * 01:02:05 and 125 gives 02:05.
	 */
	public static String formatSecode(int sec)
	{
		int h = sec / (60 * 60);
		int m = sec % (60 * 60) / 60;
		int s = sec % 60;
		if (h > 0)
			return String.format("%02d:%02d:%02d", h, m, s);
		else
			return String.format("%02d:%02d", m, s);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		Object obj = null;
		List<ChapterModel> chapters = getData();
		int groupSize = chapters.size();
		// Out-of-range positions return null rather than throwing.
		if (groupPosition >= 0 && groupPosition < groupSize)
		{
			int childSize = chapters.get(groupPosition).getCoursewareList()
					.size();
			if (childPosition >= 0 && childPosition < childSize)
			{
				obj = chapters.get(groupPosition).getCoursewareList()
						.get(childPosition);
			}
		}
		return obj;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent)
	{
		View view = convertView;
		CatalogChildHolder holder;
		// A row is inflated only when there is nothing to recycle, and the click listener is
		// attached once here. It keeps working after recycling because the holder's positions are
		// updated on every bind.
		if (view == null)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.videoplayer_catalog_childitem,
					null);
			holder = new CatalogChildHolder(this);
			holder.nameView = (TextView) view
					.findViewById(R.id.tv_coursewareName);
			holder.timeView = (TextView) view
					.findViewById(R.id.tv_coursewareTime);
			view.setTag(holder);
			view.setOnClickListener(this);
		}
		else
		{
			holder = (CatalogChildHolder) view.getTag();
		}
		ChapterModel chapter = (ChapterModel) getData().get(groupPosition);
		CourseWareModel coursewareModel = chapter.getCoursewareList().get(
				childPosition);
		// Positions must be rewritten on each bind because a recycled view may have shown a
		// different row.
		holder.groupPosition = groupPosition;
		holder.childPosition = childPosition;
		holder.nameView.setText(coursewareModel.getCoursewareName());
		holder.timeView.setText(formatSecode(coursewareModel
				.getCoursewareLength()));
		// The playing courseware gets the 0xff0099fd colour and every other row gets white. When
		// no id is set, getPlayCourseWareId falls back to the first courseware.
		if (coursewareModel.getCoursewareId().equals(getPlayCourseWareId()))
			holder.nameView.setTextColor(0xff0099fd);
		else
			holder.nameView.setTextColor(Color.WHITE);
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		int childrenCount = 0;
		List<ChapterModel> chapters = getData();
		int groupSize = chapters.size();
		if (groupPosition >= 0 && groupPosition < groupSize)
		{
			childrenCount = chapters.get(groupPosition).getCoursewareList()
					.size();
		}
		return childrenCount;
	}

	/**
	 * Returns the live backing list, creating an empty one on first use.
	 */
	public List<ChapterModel> getData()
	{
		if (chapters == null)
		{
			chapters = new ArrayList<ChapterModel>();
		}
		return chapters;
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		Object object = null;
		List<ChapterModel> chapters = getData();
		int groupSize = chapters.size();
		if (groupPosition >= 0 && groupPosition < groupSize)
		{
			object = chapters.get(groupPosition);
		}
		return object;
	}

	@Override
	public int getGroupCount()
	{
		return getData().size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent)
	{
		CatalogGroupHolder holder;
		View view = convertView;
		if (view == null)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.videoplayer_catalog_groupitem,
					null);
			holder = new CatalogGroupHolder(this);
			holder.titleView = (TextView) view
					.findViewById(R.id.tv_chapterName);
			holder.flagView = (ImageView) view.findViewById(R.id.imgv_flag);
			view.setTag(holder);
		}
		else
		{
			holder = (CatalogGroupHolder) view.getTag();
		}
		ChapterModel chapter = (ChapterModel) getData().get(groupPosition);
		holder.position = groupPosition;
		holder.titleView.setText(chapter.getChapterName());
		if (isExpanded)
			holder.flagView.setImageResource(R.drawable.drop_down_selected_icon);
		else
			holder.flagView
					.setImageResource(R.drawable.drop_down_unselected_icon);
		return view;
	}

	/* 计算合适的最优宽度 */
	public int getItemViewWidth()
	{
		// The result is at least 100 pixels plus padding, even with no data.
		float max = 100;
		View view = LayoutInflater.from(context).inflate(
				R.layout.videoplayer_catalog_childitem, null);
		TextView nameView = (TextView) view
				.findViewById(R.id.tv_coursewareName);

		TextView timeView = (TextView) view
				.findViewById(R.id.tv_coursewareTime);

		// The horizontal padding of the name view and of the row layout is added once, after the
		// widest row is found.
		int padding = nameView.getPaddingLeft() + nameView.getPaddingRight();
		padding += view.getPaddingLeft() + view.getPaddingRight();

		TextPaint nameViewPaint = nameView.getPaint();
		TextPaint timeViewPaint = timeView.getPaint();

		for (ChapterModel chapterModel : getData())
		{
			for (CourseWareModel coursewareModel : chapterModel
					.getCoursewareList())
			{
				float nameWidth = nameViewPaint.measureText(
						coursewareModel.getCoursewareName(), 0, coursewareModel
								.getCoursewareName().length());

				String timeText = formatSecode(coursewareModel
						.getCoursewareLength());

				float timeWidth = timeViewPaint.measureText(timeText, 0,
						timeText.length());
				// Each row needs its name width plus its time width plus a fixed 30dp converted to
				// pixels.
				float itemWidth = nameWidth + timeWidth
						+ ScreenUtils.dip2px(context, 30);
				if (itemWidth > max)
					max = itemWidth;
			}
		}

		return (int) (max + padding);
	}

	/** 获取播放课件的ID */
	public String getPlayCourseWareId()
	{
		// When no id is set (null or empty), the first courseware of the first chapter becomes the
		// playing one and is stored. If there is none, an empty string is stored and returned, so
		// the result is never null.
		if ((playCourseWareId == null || "".equals(playCourseWareId))
				&& getData().size() > 0)
		{
			ChapterModel chapterModel = getData().get(0);
			if (chapterModel.getCoursewareList().size() > 0)
			{
				playCourseWareId = chapterModel.getCoursewareList().get(0)
						.getCoursewareId();
			}
		}
		if (playCourseWareId == null)
			playCourseWareId = "";
		return playCourseWareId;
	}

	/** 获取当前课件对应的索引 */
	public int getSelectGroupPosition()
	{
		return selectedGroup;
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}

	@Override
	public void onClick(View v)
	{
		Object object = v.getTag();
		// Only child rows carry a CatalogChildHolder tag; group rows get no click listener in this
		// adapter.
		if (object != null && object instanceof CatalogChildHolder)
		{
			CatalogChildHolder childHolder = (CatalogChildHolder) object;
			if (childClickListener != null)
			{
				childClickListener.onChildClick(v,
						childHolder.groupPosition, childHolder.childPosition);
			}
		}
	}

	public void setData(List<ChapterModel> datas)
	{
		// A null argument resets to a fresh empty list. Otherwise the new chapters are appended to
		// any existing ones, and a list is created only if none exists yet.
		if (datas == null || chapters == null)
		{
			chapters = new ArrayList<ChapterModel>();
		}
		if (datas != null)
			chapters.addAll(datas);
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(CatalogChildClickListener listener)
	{
		this.childClickListener = listener;
	}

	public void setPlayCourseWareId(String id)
	{
		playCourseWareId = id;
		int groupCount = getData().size();
		for (int index = 0; index < groupCount; index++)
		{
			// The break ends only the inner loop, so later chapters are still scanned and the last
			// matching chapter wins. If nothing matches, selectedGroup keeps its old value, and no
			// notifyDataSetChanged is called here.
			for (CourseWareModel coursewareModel : chapters.get(index)
					.getCoursewareList())
			{
				if (coursewareModel.getCoursewareId().equals(playCourseWareId))
				{
					selectedGroup = index;
					break;
				}
			}
		}
	}
}
