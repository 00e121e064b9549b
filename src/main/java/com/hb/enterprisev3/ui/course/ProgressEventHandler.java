/*
 * Receives a network result for the course detail screen and, when its head code is 200, reads its
 * data as a course progress event. A null or non-ResultObject message, or an event that can't be
 * read, is ignored.
 */
package com.hb.enterprisev3.ui.course;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;

import org.simple.eventbus.EventBus;

class ProgressEventHandler extends NetworkHandler {
	final CourseDetailActivity activity;

	ProgressEventHandler(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if ((msg.obj != null) && ((msg.obj instanceof ResultObject))) {
			ResultObject result = (ResultObject) msg.obj;
			if (result.getHead().getCode() == 200) {
				// 发布进度修改事件
				EventChangedCourseProgress eventProgress = (EventChangedCourseProgress) ResultObject
						.getData(result, EventChangedCourseProgress.class);
				if (eventProgress == null) {
					return;
				}
				// The event is posted only when the returned schedule differs from the one the
				// detail screen holds, and it is first stamped with that screen's course type
				// before being posted on .CHANGED_COURSE_PROGRESS.
				if ((this.activity.courseCenterModel != null)
						&& (eventProgress.getSchedule() != this.activity.courseCenterModel
								.getSchedule())) {
					eventProgress.setmLocalType(this.activity.courseType);
					EventBus.getDefault().post(eventProgress,
							".CHANGED_COURSE_PROGRESS");
				}
			}
		}
	}
}
