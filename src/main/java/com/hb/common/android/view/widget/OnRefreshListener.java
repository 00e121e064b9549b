package com.hb.common.android.view.widget;

/**
 * 刷新接口:用于刷新头部, 以及刷新尾部 分别在滚动到头部和列表底部时触发
 */
public interface OnRefreshListener {

	/** 刷新底部 执行在 ListView 滚动到底部 触发 */
	void onRefreshBottom();

	/** 刷新头部 执行在 ListView 滚动到顶部 触发 */
	void onRefreshTop();

}
