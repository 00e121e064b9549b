package com.hb.enterprisev3.net.model.event;

import com.hb.enterprisev3.net.model.course.CourseCenterModel;

//课程进度更新通知
public class EventChangedCourseProgress extends CourseCenterModel {
}
