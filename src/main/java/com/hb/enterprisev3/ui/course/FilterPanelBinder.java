package com.hb.enterprisev3.ui.course;

import android.view.View;
import android.widget.AdapterView;

import com.hb.enterprisev3.R;

/**
 * Binds the filter panel's course-type list: a tap anywhere on a row chooses its type, as a tap on
 * the row's radio button does (the adapter narrows the button to the width of its text).
 */
class FilterPanelBinder implements AdapterView.OnItemClickListener {

	FilterPanelBinder(final CourseFiltePanel panel) {
		((AdapterView<?>) panel.findViewById(R.id.course_filte_listview)).setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		View button = view.findViewById(R.id.list1_radiobutton);
		if (button != null) {
			button.performClick();
		}
	}
}
