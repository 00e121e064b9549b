/*
 * Shows course types as an expandable list. Each group is a top-level type, and its children are
 * looked up in a map by the group's course type id and drawn as one grid row. The selected id is a
 * static field shared by every instance and pushed into each row's CourseTypeGridAdapter, so the
 * highlighted group title and grid cell agree. Callers fill groups with addDataToFooter, then fill
 * children with addDataToFooterForChildren, which triggers the redraw.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseExpandableAdapter extends BaseExpandableListAdapter implements OnItemClickListener {
  
  /**
   * Static, so one selection spans all instances and can be reset without an adapter, as
   * CourseCenterTabClickListener does.
   */
  private static String selectId;
  
  private List<CourseTypeModel> groupData;
  private Map<String, List<CourseTypeModel>> childData;
  private Context context;
  private LayoutInflater inflater;
  
  public CourseExpandableAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
  }
  
  /**
   * Never returns null: an unset field becomes the empty string, so callers can call equals on the
   * result.
   */
  public static String getSelectId() {
    if(selectId == null) {
      selectId = "";
    }
    return selectId;
  }
  
  /**
   * Stores null as the empty string. The adapter argument, if given, is redrawn to show the new
   * highlight.
   */
  public static void setSelectId(CourseExpandableAdapter adapter, String selectId) {
    CourseExpandableAdapter.selectId = selectId == null? "": selectId;
    if(adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
  
  /**
   * Replaces the group list rather than appending to it: the list is cleared, then each item is
   * added at the end in order. No redraw happens here.
   */
  public void addDataToFooter(List<CourseTypeModel> list) {
    if(this.groupData == null) {
      this.groupData = new ArrayList<CourseTypeModel>();
    }
    
    this.groupData.clear();
    if(list != null) {
      for(CourseTypeModel m: list) {
        this.groupData.add(this.groupData.size(), m);
      }
    }
  }
  
  /**
   * Empties the previous map, then keeps the caller's map itself when it is non-null. With null,
   * the emptied map remains. Ends with a redraw.
   */
  public void addDataToFooterForChildren(Map<String, List<CourseTypeModel>> map) {
    if(this.childData == null) {
      this.childData = new HashMap<String, List<CourseTypeModel>>();
    }
    
    this.childData.clear();
    if(map != null) {
      this.childData = map;
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the group's whole child list, which is the grid's data, not one element. Each group
   * has at most one child row, so childPosition is not used.
   */
  public Object getChild(int groupPosition, int childPosition) {
    getGroupData();
    getChildData();
    CourseTypeModel groupObj = this.groupData.get(groupPosition);
    return groupObj != null? this.childData.get(groupObj.getCourseTypeId()): null;
  }

  public Map<String, List<CourseTypeModel>> getChildData() {
    if(this.childData == null) {
      this.childData = new HashMap<String, List<CourseTypeModel>>();
    }
    return this.childData;
  }

  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  /**
   * Builds or reuses the single grid row for a group. The holder keeps the inner adapter, so a
   * recycled row only receives new data and the current selected id.
   */
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    CourseChildViewHolder holder = null;
    if(convertView == null) {
      holder = new CourseChildViewHolder(this);
      convertView = this.inflater.inflate(R.layout.view_course_type_grid, null);
      holder.gridView = (GridView) convertView.findViewById(R.id.view_course_type_grid);
      holder.adapter = new CourseTypeGridAdapter(this.context);
      holder.gridView.setAdapter(holder.adapter);
      convertView.setTag(holder);
    } else {
      holder = (CourseChildViewHolder) convertView.getTag();
    }
    holder.groupPosition = groupPosition;
    holder.childPosition = childPosition;
    
    CourseTypeModel groupObj = this.groupData.get(groupPosition);
    if(groupObj == null) {
      convertView = null;
    } else {
      List<CourseTypeModel> list = this.childData.get(groupObj.getCourseTypeId());
      holder.adapter.setSelectId(CourseExpandableAdapter.getSelectId());
      if(list != null) {
        holder.adapter.setData(list);
      } else {
        holder.adapter.setData(null);
      }
      // The grid is tagged with its holder so that onItemClick can find which group the tapped
      // cell belongs to.
      holder.gridView.setOnItemClickListener(this);
      holder.gridView.setTag(holder);
    }
    return convertView;
  }

  /**
   * Each group has at most one child: 1 when its list has items, and 0 when the list is missing or
   * empty. For example, five subtypes still give 1, shown as one five-cell grid.
   */
  public int getChildrenCount(int groupPosition) {
    getGroupData();
    getChildData();
    CourseTypeModel obj = this.groupData.get(groupPosition);
    List<CourseTypeModel> list = this.childData.get(obj.getCourseTypeId());
    return list == null? 0: list.size() > 0? 1: 0;

  }

  public Object getGroup(int groupPosition) {
    getGroupData();
    return this.groupData.get(groupPosition);
  }

  public int getGroupCount() {
    getGroupData();
    return this.groupData.size();
  }

  public List<CourseTypeModel> getGroupData() {
    if(this.groupData == null) {
      this.groupData = new ArrayList<CourseTypeModel>();
    }
    return this.groupData;
  }

  public long getGroupId(int groupPosition) {
    return groupPosition;
  }
  
  /**
   * Picks the group to treat as selected, for a selected id X. First, a group whose own id matches
   * X. Otherwise, the first group whose child list contains X. Otherwise, the first group. With no
   * groups, the result is null. Matching uses indexOf with a probe model holding only X, so it
   * depends on CourseTypeModel.equals.
   */
  public CourseTypeModel getGroupSelectModel(Map<String, List<CourseTypeModel>> childData) {
    List<CourseTypeModel> list = getGroupData();
    CourseTypeModel selectModel = null;
    
    CourseTypeModel currModel = new CourseTypeModel();
    currModel.setCourseTypeId(CourseExpandableAdapter.getSelectId());
    int position = list.indexOf(currModel);
    int total = getGroupCount();
    
    if(position >= 0) {
      selectModel = list.get(position);
    } else {
      if(total > 0) {
        for(int i = 0; i < total; i++) {
          CourseTypeModel obj = list.get(i);
          List<CourseTypeModel> children = childData.get(obj.getCourseTypeId());
          if(children != null) {
            if(children.indexOf(currModel) >= 0) {
              selectModel = obj;
              break;
            }
          }
        }
        
        if(selectModel == null) {
          selectModel = list.get(0);
        }
      }
    }
    return selectModel;
  }

  /**
   * A group title uses the confirm colour when the group's id equals the selected id, and the
   * normal grid colour otherwise.
   */
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    CourseGroupViewHolder holder = null;
    if(convertView == null) {
      holder = new CourseGroupViewHolder(this);
      convertView = this.inflater.inflate(R.layout.view_course_type_expandable_group, null);
      holder.titleView = (TextView) convertView.findViewById(R.id.view_course_type_expandable_title);
      convertView.setTag(holder);
    } else {
      holder = (CourseGroupViewHolder) convertView.getTag();
    }
    holder.groupPosition = groupPosition;
    CourseTypeModel obj = this.groupData.get(groupPosition);
    if(obj != null) {
      holder.titleView.setText(obj.getCourseTypeName());
    }
    
    Resources resource = this.context.getResources();
    if(CourseExpandableAdapter.getSelectId().equals(obj.getCourseTypeId())) {
      holder.titleView.setTextColor(resource.getColor(R.color.alert_msg_confirm_color));
    } else {
      holder.titleView.setTextColor(resource.getColor(R.color.course_type_grid_item_color));
    }
    return convertView;
  }

  public boolean hasStableIds() {
    return false;
  }

  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Ignores taps from grids that getChildView did not tag. Otherwise it finds the tapped child
   * model through the holder's group position. Only inside CourseCenterFilterThreeActivity does it
   * store that id as the selection, redrawing this adapter, and pass it to goBack.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    if(parent.getTag() == null || !(parent.getTag() instanceof CourseChildViewHolder)) {
      return;
    }
    
    CourseChildViewHolder holder = (CourseChildViewHolder) parent.getTag();
    CourseTypeModel groupObj = this.groupData.get(holder.groupPosition);
    
    if(groupObj != null) {
      List<CourseTypeModel> list = this.childData.get(groupObj.getCourseTypeId());
      CourseTypeModel obj = list.get(position);
      String selectId = obj.getCourseTypeId();
      if(this.context instanceof CourseCenterFilterThreeActivity) {
        CourseExpandableAdapter.setSelectId(this, selectId);
        CourseCenterFilterThreeActivity filterThreeActivity = (CourseCenterFilterThreeActivity) this.context;
        filterThreeActivity.goBack(selectId);
      }
    }
  }

}
