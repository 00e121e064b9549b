/*
 * Single-value event that carries a requested screen orientation to subscribers.
 */
package com.hb.studycontrol.net.model.Event;

/**
 * 屏幕方向改变事件（".Event_OrientationChanged"）；-1 表示按当前方向
 */
public class EventOrientationChanged {
	private int orientation;

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
}
