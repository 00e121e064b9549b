/*
 * Callbacks from the course filter panel: when a selection changes, when the panel closes (with
 * whether the data changed), and when it opens.
 */
package com.hb.enterprisev3.ui.course;

public interface CourseFilterPanelListener {

	public void onChangedSelectData(CourseFiltePanel view, CourseFilterData data);

	public void onPanelClosed(CourseFiltePanel view, boolean dataChanged, CourseFilterData data);

	public void onPanelOpened(CourseFiltePanel view);

}
