/*
 * Maps the reply to a remove request onto OptionalCourseManager.removeCallback, using the pending
 * source and course set by RemoveOptionalCourseClickListener. Success reports the pending course's
 * id with true. Failures report an empty id with false, and a null message object reports nothing.
 */
package com.hb.enterprisev3.login;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.GetAddOrRemoveCourseResultData;

final class RemoveOptionalCourseHandler extends NetworkHandler {
	public void handleMessage(Message message) {
		toastEnabled = false;
		super.handleMessage(message);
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
					// Update events are posted only when the removal started from the optional
					// course detail source.
					if (data.getStatus()) {
						if (OptionalCourseManager.pendingSource
								.equals("fromOptionalCourseDetail")) {
							OptionalCourseManager
									.sendEventBusToCourseCenter(OptionalCourseManager.pendingCourse);
							OptionalCourseManager
									.sendEventBusToOptionalCourse(OptionalCourseManager.pendingCourse);
						}
						if (OptionalCourseManager.removeCallback != null) {
							OptionalCourseManager.removeCallback.onRemoveOptionalCourseBack(
									OptionalCourseManager.pendingCourse.getCourseId(), true, "删除选修课程成功");
						}
						return;
					}

				} else {
					// A non-200 code passes the server's head message through.
					if (OptionalCourseManager.removeCallback != null) {
						OptionalCourseManager.removeCallback.onRemoveOptionalCourseBack("",
								false, resultObject.getHead().getMessage());
					}
					return;
				}
			}
			}

			// Reached for a 200 reply whose status is false, or for any message code other than
			// 775.
			if (OptionalCourseManager.removeCallback != null) {
				OptionalCourseManager.removeCallback.onRemoveOptionalCourseBack("", false,
						"删除选修课程失败");
			}
		}
	}
}
