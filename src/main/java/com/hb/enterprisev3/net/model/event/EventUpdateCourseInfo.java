package com.hb.enterprisev3.net.model.event;

import com.hb.enterprisev3.net.model.course.CourseModel;

// 更新课程信息
public class EventUpdateCourseInfo extends CourseModel {}
