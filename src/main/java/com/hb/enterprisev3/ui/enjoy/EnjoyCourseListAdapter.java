/*
 * Backs a course list with paging, duplicate-free merging, row binding and taps that open course
 * detail. The rows live in the inherited dataList, and every merge and update finds items with
 * indexOf, so two models count as the same course when equals says so. The pageNumber field counts
 * the pages loaded so far: cleanData sets it to 0, addPageNumber raises it after each page, and
 * callers ask the server for getPageNumber() + 1. Each bound row records its position in a view
 * holder, and onClick reads that position to find the model it opens.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.TeacherModel;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EnjoyCourseListAdapter extends BaseListAdapter<CourseCenterModel> implements View.OnClickListener {
    
    /**
     * Pages merged since the last cleanData; 0 means nothing is loaded yet, so the next page to
     * request is pageNumber + 1.
     */
    private int pageNumber = 0;
    
    /**
     * Passed to startActivityForResult, so the same code comes back with the detail screen's
     * result to the starting Activity.
     */
    public static int COURSE_DETAIL_REQUEST_CODE = 101;
    
    public EnjoyCourseListAdapter(Context context) {
        super(context);
    }

    /* per loading加载下一页数据
     * @see com.hb.common.android.view.BaseListAdapter#addDataToFooter(java.util.List)
     */
    @Override
    public void addDataToFooter(List<CourseCenterModel> dataList) {
        // The list is created on demand because a footer append can arrive before any data has
        // been set.
        if (this.dataList == null) {
            this.dataList = new ArrayList<CourseCenterModel>();
        }
        if (dataList != null) {
            CourseCenterModel tempItemData = null;
            // Incoming items are skipped if an equal item is already present, including one added
            // earlier in this loop; for example, existing [A, B] plus incoming [B, C] gives [A, B,
            // C].
            for (int i = 0; i < dataList.size(); i++) {
                tempItemData = dataList.get(i);
                if (this.dataList.indexOf(tempItemData) < 0) {
                    this.dataList.add(this.dataList.size(), tempItemData);
                }
            }

            // Refreshes only when something was passed in; a null list leaves the rows untouched.
            notifyDataSetChanged();
        }
    }


    @Override
    public void addDataToHeader(List<CourseCenterModel> dataList) {
    	 if (this.dataList == null) {
             this.dataList = new ArrayList<CourseCenterModel>();
         }
         if (dataList != null) {
             CourseCenterModel tempItemData = null;
             // Walks backwards so that inserting each item at index 0 keeps the incoming order:
             // existing [X] plus incoming [A, B] inserts B to give [B, X], then A to give [A, B,
             // X].
             for (int i = dataList.size() - 1; i >= 0; i--) {
                 tempItemData = dataList.get(i);
                 if (this.dataList.indexOf(tempItemData) < 0) {
                     this.dataList.add(0, tempItemData);
                 }
             }

             notifyDataSetChanged();
         } 
    }

    /**
     * Called after a non-empty page has been merged, so the next bottom load asks for the
     * following page.
     */
    public void addPageNumber() {
        setPageNumber(getPageNumber() + 1);
    }

    /* 列表下拉刷新时，清空已经加载了的数据
     * @see com.hb.common.android.view.BaseListAdapter#cleanData()
     */
    @Override
    public void cleanData() {
        // The counter is reset along with the rows, so the next request asks for page 1.
        setPageNumber(0);
        super.cleanData();
    }

    public int getPageNumber() {
        return pageNumber;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
    	EnjoyCourseViewHolder holder = null;
        // A new row inflates the layout and looks up its children once, keeping them in a holder
        // stored as the row's tag; a recycled row takes the holder back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_enjoy_course_list_item, null);
            holder = new EnjoyCourseViewHolder();
            holder.coverImage = (ImageView)convertView.findViewById(R.id.fragment_enjoy_course_list_item_image);			//封面
            holder.courseName = (TextView)convertView.findViewById(R.id.common_course_name);								//课程名称
            holder.teacherName = (TextView)convertView.findViewById(R.id.fragment_enjoy_course_list_item_teacher_name);	//老师
            holder.schedule = (TextView)convertView.findViewById(R.id.fragment_enjoy_course_list_item_schedule_text);	//进度比例
            holder.credit = (TextView)convertView.findViewById(R.id.fragment_enjoy_course_list_item_credit_text);		//课程学分
            holder.praiseCount = (TextView)convertView.findViewById(R.id.fragment_enjoy_course_list_item_praise_count);	//课程点赞量
            // Both the row and its cover image route taps to this adapter's onClick.
            convertView.setOnClickListener(this);
            holder.coverImage.setOnClickListener(this);
            convertView.setTag(holder);
        }else{
        	holder = (EnjoyCourseViewHolder)convertView.getTag();
        }
        
        CourseCenterModel itemData = (CourseCenterModel) getItem(position);
        // A missing item is bound as an empty model, so the getters below never run on null.
        if(itemData == null){
        	itemData = new CourseCenterModel();
        }
        ImageLoader2.displayBackgroundImage(itemData.getCoursePicPath(), holder.coverImage, R.drawable.default_course);
        holder.courseName.setText(itemData.getCourseName());	//课程名称
        
        //老师信息
        List<TeacherModel> teachers = itemData.getTeacherList();
        // Only the first teacher in the list is shown; an empty or null list shows "--".
        if(teachers != null && teachers.size() > 0){
        	holder.teacherName.setText(teachers.get(0).getTeacherName());  //目前仅取第一位老师
        }else{
        	holder.teacherName.setText("--");
        }
        
        //学习进度和学分
        holder.schedule.setText(DateFormatter.getProgressText((float)itemData.getSchedule()) + "%");
        // The credit value is followed by the unit "学分" as plain text.
        holder.credit.setText(itemData.getCourseCredit() + "学分");
        
        //点赞
    	//是否已点赞状态
        if(itemData.getPraiseStatus() == 1){
        	// A praise status of 1 gives red text and the selected state; any other value gives
        	// gray and unselected. Both branches set both properties because a recycled row still
        	// holds the previous row's state.
        	holder.praiseCount.setTextColor(context.getResources().getColor(R.color.common_theme_color_red));
        	holder.praiseCount.setSelected(true);
        }else{
        	holder.praiseCount.setSelected(false);
        	holder.praiseCount.setTextColor(context.getResources().getColor(R.color.common_gray));
        }
    	holder.praiseCount.setText(String.valueOf(itemData.getPraiseCount()));
        
        // The position must be rewritten on every bind because the holder is reused for other
        // positions; onClick reads it to find the model.
        holder.position = position;
        return convertView;
    }

	/**
	 * Taps resolve to the nearest view up the hierarchy that carries a holder tag; if none does, the
	 * tap is ignored. Detail is opened only when the context is an
	 * Activity, because startActivityForResult needs one.
	 */
	@Override
	public void onClick(View view) {
		Object tag = view.getTag();
		while(!(tag instanceof EnjoyCourseViewHolder) && view.getParent() instanceof View){
			view = (View)view.getParent();
			tag = view.getTag();
		}
		if(tag != null && tag instanceof EnjoyCourseViewHolder){
			EnjoyCourseViewHolder holder = (EnjoyCourseViewHolder)tag;
			// The model is looked up by the position recorded when this row was last bound.
			CourseCenterModel itemData = (CourseCenterModel) getItem(holder.position);
			
			view.getId();
			// The extras are the course id, the play model "1" and the course type 4, under the
			// keys CourseDetailActivity reads.
			Intent intent = new Intent(context, CourseDetailActivity.class);
			intent.putExtra(".mParamLessonId", itemData.getCourseId());
			intent.putExtra(".mParamPlayModel", "1");
			intent.putExtra("mParamCourseType", 4);
			if(context instanceof Activity){
				((Activity)context).startActivityForResult(intent, COURSE_DETAIL_REQUEST_CODE);
			}
		}
	}

    public void removeItemData(CourseCenterModel itemData) {
        getData();
        // Finds the item by equals; an item that is not present causes no change and no refresh.
        int index = dataList.indexOf(itemData);
        if (index >= 0) {
            dataList.remove(itemData);
            notifyDataSetChanged();
        }
    }

    public void setItemData(CourseCenterModel itemData) {
        if (itemData != null) {
            getData();
            // Replaces the equal item in place, so it keeps its position; unlike
            // updateItemForProgress, an item that is not in the list is ignored.
            int index = dataList.indexOf(itemData);
            if (index >= 0) {
            	dataList.set(index, itemData);
                notifyDataSetChanged();
            }
        }
    }

    public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * A course that is not yet in the list is inserted at the top. A course already listed is
     * replaced only when the incoming schedule is higher: a stored 40 with an incoming 60 is
     * replaced, while an incoming 30 is dropped. Any non-null argument triggers a refresh.
     */
    public void updateItemForProgress(CourseCenterModel courseDataModel) {
    	if(courseDataModel != null){
            int index = getData().indexOf(courseDataModel);
            if(index < 0){
            	dataList.add(0, courseDataModel);
            }else{
            	if(getData().get(index).getSchedule() < courseDataModel.getSchedule()){
                    dataList.set(index, courseDataModel);
            	}
            }
            
            notifyDataSetChanged();
    	}
    }
}
