/*
 * When run, posts an orientation-changed event with orientation -1 on the default EventBus under
 * the .Event_OrientationChanged tag, so subscribers to that tag receive it.
 */
package com.hb.enterprisev3.ui.course;

import com.hb.studycontrol.net.model.Event.EventOrientationChanged;

import org.simple.eventbus.EventBus;

class OrientationChangedRunnable implements Runnable {
	final CourseDetailActivity activity;

	OrientationChangedRunnable(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		EventOrientationChanged eventOrientationChanged = new EventOrientationChanged();
		eventOrientationChanged.setOrientation(-1);
		EventBus.getDefault().post(eventOrientationChanged,
				".Event_OrientationChanged");
	}
}
