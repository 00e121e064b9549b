/*
 * PopupWindow whose show, dismiss and positioned update calls catch any Throwable, so a failure
 * inside PopupWindow is printed or dropped instead of reaching the caller. The no-argument update
 * and update(width, height) are overridden to do nothing, so those two calls never change a
 * showing window.
 */
package com.hb.studycontrol.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class DropDownWindow extends PopupWindow {

   public DropDownWindow() {
		super();
	}

	public DropDownWindow(int width, int height) {
		super(width, height);
	}

	public DropDownWindow(Context context) {
		super(context);
	}

	public DropDownWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DropDownWindow(View contentView) {
		super(contentView);
	}

	public DropDownWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	public DropDownWindow(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}

	@Override
	public void dismiss() {
		try{
			// If super.dismiss throws, the error is printed and the window may stay open; the
			// dismiss listener is then not guaranteed to have run.
			super.dismiss();
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

	@Override
	public void showAsDropDown(View anchor) {
		try{
			super.showAsDropDown(anchor);
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		try{
			super.showAsDropDown(anchor, xoff, yoff);
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		try{
			super.showAtLocation(parent, gravity, x, y);
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

	@Override
	public void update() {}

	@Override
	public void update(int width, int height) {}

	@Override
	public void update(int x, int y, int width, int height) {
		// This overload and the five-argument anchored update swallow errors without printing
		// them.
		try{
			super.update(x, y, width, height);
		}catch(Throwable t){}
	}

	@Override
	public void update(int x, int y, int width, int height, boolean force) {
		try{
			super.update(x, y, width, height, force);
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

	@Override
	public void update(View anchor, int xoff, int yoff) {
		try{
			super.update(anchor, xoff, yoff);
		}catch(Throwable t){
			t.printStackTrace();
		}
	}

	@Override
	public void update(View anchor, int xoff, int yoff, int width, int height) {
		try{
			super.update(anchor, xoff, yoff, width, height);
		}catch(Throwable t){}
	}

}
