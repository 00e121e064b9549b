package com.hb.enterprisev3.ui.widget;

/**
 * 条目点击事件
 * @see <p><b>Title:</b> OnItemClickListener.java
 */
public interface OnItemClickListener {
	
	/**
	 * Receives the clicked position along with a separate int id.
	 */
	public void onItemClick(int position,int id);
}
