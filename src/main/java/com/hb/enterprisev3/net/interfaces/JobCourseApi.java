/*
 * Queues the post's course-list request with task id 3073, passing the post code and then the
 * security token to JobCourseNetwork's getJobCourseList.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.JobCourseNetwork;

public class JobCourseApi {

	public  static void getJobCourseList(Handler handler, String postCode, String securityToken) {
		Object[] params={postCode,securityToken};
		HttpTaskManager.getInstance().setTask(3073,
				handler, JobCourseNetwork.class.getName(), "getJobCourseList", params);
	}

}
