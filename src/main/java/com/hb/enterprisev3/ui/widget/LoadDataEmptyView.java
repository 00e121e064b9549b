/*
 * Maps this app's page states onto ListEmptyView's states and messages. Failures use base state 3
 * with an error string, and the no-data states use base state 1 with a state-specific string.
 * Loading passes 0 through unchanged. Any other value, including 4, becomes base state -1 with an
 * empty message.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListEmptyView;
import com.hb.enterprisev3.R;

/**
 * 列表加载状态视图（ListEmptyView 的页面状态版）
 * <p>
 * 状态: 0 加载中, 1 连接失败, 2 获取数据失败, 3 加载完成无数据, 4 空闲(不显示提示),
 * 5 暂无评论(我的评论), 6 暂无点赞, 7 暂无评论(课程评论)
 */
public class LoadDataEmptyView extends ListEmptyView {

	public LoadDataEmptyView(Context context) {
		super(context);
	}

	public LoadDataEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setEmptyState(int state) {
		switch (state) {
		case 0:
			super.setEmptyState(0);
			break;
		case 1:
			// Connection and fetch failures share base state 3 and differ only in their text.
			super.setEmptyState(3, getResources().getString(R.string.shell_empty_connect_fail));
			break;
		case 2:
			super.setEmptyState(3, getResources().getString(R.string.shell_empty_fetch_fail));
			break;
		case 3:
			super.setEmptyState(1, getResources().getString(R.string.shell_empty_no_data));
			break;
		case 5:
			super.setEmptyState(1, getResources().getString(R.string.shell_empty_no_my_comment));
			break;
		case 6:
			super.setEmptyState(1, getResources().getString(R.string.shell_empty_no_praise));
			break;
		case 7:
			super.setEmptyState(1, getResources().getString(R.string.shell_empty_no_comment));
			break;
		default:
			// 4: 空闲，不显示任何提示
			super.setEmptyState(-1, "");
			break;
		}
	}

	/**
	 * 设置状态并指定视图高度（像素）
	 */
	public void setEmptyState(int state, int height) {
		ViewGroup.LayoutParams params = getLayoutParams();
		// Without existing params a new MATCH_PARENT-wide set is created, so height 400 gives a
		// view 400 px tall.
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		} else {
			params.height = height;
		}
		// The params are reapplied even when edited in place, so the new height triggers a layout
		// request.
		setLayoutParams(params);
		setEmptyState(state);
	}
}
