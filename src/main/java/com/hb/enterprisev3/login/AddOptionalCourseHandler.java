/*
 * Turns the reply to an add request into a call on OptionalCourseManager.addCallback, reading the
 * pendingSource and pendingCourse set by AddOptionalCourseClickListener. On success it may post
 * list-update events and then reports true with the pending course. Every failure path reports
 * false with a null course, and a null message object produces no callback at all.
 */
package com.hb.enterprisev3.login;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.GetAddOrRemoveCourseResultData;

final class AddOptionalCourseHandler extends NetworkHandler {
	public void handleMessage(Message message) {
		// Cleared before the base handler runs, so that call already sees it off.
		toastEnabled = false;
		super.handleMessage(message);
		CourseCenterModel course = null;
		if (message.obj != null) {
			switch (message.what) {
			default:
				break;
			case 775: { // add/remove optional course result
				ResultObject resultObject = (ResultObject) message.obj;
				if (resultObject.getHead().getCode() == 200) {
					GetAddOrRemoveCourseResultData data = (GetAddOrRemoveCourseResultData) ResultObject
							.getData(resultObject,
									GetAddOrRemoveCourseResultData.class);
					// Events are posted only for requests started from the course center list or
					// detail; other sources receive just the callback.
					if (data.getStatus()) {
						if (OptionalCourseManager.pendingSource
								.equals("fromCourseCenterList")
								|| OptionalCourseManager.pendingSource
										.equals("fromCourseCenterDetail")) {
							OptionalCourseManager
									.sendEventBusToOptionalCourse(OptionalCourseManager.pendingCourse);
							OptionalCourseManager
									.sendEventBusToCourseCenter(OptionalCourseManager.pendingCourse);
						}
						if (OptionalCourseManager.addCallback != null) {
							OptionalCourseManager.addCallback.onAddOptionalCourseBack(
									OptionalCourseManager.pendingCourse, true, "课程添加成功");
						}
						return;
					}

				} else {
					// A non-200 code passes the server's own head message to the callback.
					if (OptionalCourseManager.addCallback != null) {
						OptionalCourseManager.addCallback.onAddOptionalCourseBack(course, false,
								resultObject.getHead().getMessage());
					}
					return;
				}
			}
			}

			// Reached for a 200 reply whose status is false, or for any message code other than
			// 775; both cases report the generic failure text.
			if (OptionalCourseManager.addCallback != null) {
				OptionalCourseManager.addCallback.onAddOptionalCourseBack(course, false, "课程添加失败");
			}
		}
	}
}
