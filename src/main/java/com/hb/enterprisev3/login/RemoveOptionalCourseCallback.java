/*
 * Reports a remove request's outcome: the course id (empty on failure), a success flag and a
 * message.
 */
package com.hb.enterprisev3.login;

public interface RemoveOptionalCourseCallback {

	public void onRemoveOptionalCourseBack(String cuurseId, boolean state,
			String message);

}
