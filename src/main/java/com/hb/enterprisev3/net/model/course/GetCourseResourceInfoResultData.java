/*
 * Adds nothing to its parent except the Serializable declaration, giving this package its own
 * type.
 */
package com.hb.enterprisev3.net.model.course;

import java.io.Serializable;

public class GetCourseResourceInfoResultData
		extends
		com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData
		implements Serializable {

}
