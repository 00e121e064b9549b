/*
 * Caches the child views of one course row, plus the position it was last bound to, which the list
 * adapter's onClick uses to find the row's model.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.widget.ImageView;
import android.widget.TextView;

public class EnjoyCourseViewHolder {
    ImageView coverImage;				//封面
    TextView courseName;				//课程名称
    TextView teacherName;				//老师
    TextView schedule;					//进度比例
    TextView credit;					//课程学分
    TextView praiseCount;				//课程点赞量
    
	int position;
    protected EnjoyCourseViewHolder() {
    }
}
