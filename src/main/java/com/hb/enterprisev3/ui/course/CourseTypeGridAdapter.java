/*
 * Lists the subtypes of one course type as grid cells and highlights the cell whose id equals this
 * adapter's selected id. CourseExpandableAdapter creates one of these per child row and sets the
 * shared selected id before each bind. Cells keep a CourseTypeGridViewHolder so that a reused view
 * skips findViewById.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程类型列表
 */
public class CourseTypeGridAdapter extends BaseListAdapter<CourseTypeModel> {
  
  private String selectId;
  
  public CourseTypeGridAdapter(Context context) {
    super(context);
  }

  /**
   * Replaces the data with the given items in order, then redraws. A null list is ignored, so the
   * old items stay.
   */
  @Override
  public void addDataToFooter(List<CourseTypeModel> list) {
    if(dataList == null) {
      dataList = new ArrayList<CourseTypeModel>();
    }
    
    if(list != null) {
      dataList.clear();
      for(CourseTypeModel model: list) {
        dataList.add(dataList.size(), model);
      }
      notifyDataSetChanged();
    }
  }

  @Override
  public void addDataToHeader(List<CourseTypeModel> list) {
  }
  
  /**
   * Treats an unset id as the empty string, so getView can call equals on it.
   */
  public String getSelectId() {
    if(selectId == null) {
      selectId = "";
    }
    return selectId;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    CourseTypeGridViewHolder holder = null;
    if(convertView == null) {
      convertView = inflater.inflate(R.layout.view_course_type_item, null);
      
      holder = new CourseTypeGridViewHolder(this);
      holder.nameView = (TextView) convertView.findViewById(R.id.view_course_type_item_name);
      
      convertView.setTag(holder);
    } else {
      holder = (CourseTypeGridViewHolder) convertView.getTag();
    }
    
    CourseTypeModel model = (CourseTypeModel) getItem(position);
    holder.nameView.setText(model.getCourseTypeName());
    Resources resource = context.getResources();
    // The selected cell gets the confirm colour. Every other cell is reset to the normal colour,
    // because a reused view may still carry the highlight.
    if(getSelectId().equals(model.getCourseTypeId())) {
      holder.nameView.setTextColor(resource.getColor(R.color.alert_msg_confirm_color));
    } else {
      holder.nameView.setTextColor(resource.getColor(R.color.course_type_grid_item_color));
    }
    
    return convertView;
  }

  /**
   * Stores null as the empty string, and every call redraws the grid.
   */
  public void setSelectId(String selectId) {
    this.selectId = selectId == null? "": selectId;
    notifyDataSetChanged();
  }
}
