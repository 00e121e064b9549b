/*
 * Single-method callback that hands a tapped row's position back to its owner; PostListAdapter
 * calls it from its row clicks.
 */
package com.hb.enterprisev3.ui.account;

/**
 * 当ListView的Item被选择后，可使用此接口进行响应事件
 * 
 */
public interface ItemCheckListener
{
	public void checkItem(int position);
}
