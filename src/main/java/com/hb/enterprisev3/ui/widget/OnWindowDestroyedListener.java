/*
 * Receives the destroyed WindowView together with an int code and an object.
 */
package com.hb.enterprisev3.ui.widget;

/**
 * WindowView被销毁时调用
 * @see <p><b>Title:</b> OnWindowDestroyedListener.java
 */
public interface OnWindowDestroyedListener{
	public void onDestoryed(WindowView windowView,int what,Object obj);
}
