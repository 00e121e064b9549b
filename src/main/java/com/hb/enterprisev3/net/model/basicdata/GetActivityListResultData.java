/*
 * Holds an activity list whose elements are untyped Objects.
 */
package com.hb.enterprisev3.net.model.basicdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetActivityListResultData implements Serializable {

	private List<Object> activityList;

	public List<Object> getActivityList() {
		// Creates and stores an empty list on first read, so callers can iterate without a null
		// check.
		if (this.activityList == null) {
			this.activityList = new ArrayList<Object>();
		}
		return this.activityList;
	}

	public void setActivityList(List<Object> activityList) {
		this.activityList = activityList;
	}

}
