/*
 * Hosts a transparent list inside a popup window that drops down under a separately supplied
 * anchor view. Every constructor runs initViews, which builds the list and a SafePopupWindow and
 * gives that window a dismiss listener holding this instance. setAdapter feeds rows to the list,
 * and setBindView picks the anchor and a horizontal alignment that showPopup turns into an x
 * offset. showDropDownView opens the popup only after an anchor is set and the list has at least
 * one row, then reports onOpen to the registered OnComboBoxStateListener; notifyPopupClosed
 * reports onClose.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;

/**
 * 下拉框 控件
 * 
 */
public class BaseComboBox extends RelativeLayout {
	private static final String TAG = BaseComboBox.class.getName();

	protected SafePopupWindow popupWindow;
	protected ListView listView;
	protected LayoutInflater inflater;
	protected BaseListAdapter adapter;
	private View bindView;
	private OnComboBoxStateListener popupListener;
	/**
	 * Only LEFT and RIGHT change the offset in showPopup; any other value, including this CENTER
	 * default, gets the centred offset.
	 */
	private int gravity = Gravity.CENTER;

	public BaseComboBox(Context context) {
		super(context);
		initViews(context);
	}

	public BaseComboBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BaseComboBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * 显示下拉框
	 */
	protected void showPopup() {
		// The method returns without showing anything or calling onOpen when the list has no
		// adapter or the adapter has zero rows. bindView is not checked here, so subclasses that
		// call this directly must set an anchor first.
		if (listView != null) {
			ListAdapter adp = listView.getAdapter();
			if (adp != null && adp.getCount() > 0) {
				Rect outRect = new Rect();
				// 获取宿主view的大小
				bindView.getLocalVisibleRect(outRect);
				int w = popupWindow.getWidth();
				// Centres the popup under the visible part of the anchor, e.g. visible width 300
				// and popup width 200 give dx = 150 - 100 = 50.
				int dx = outRect.width() / 2 - w / 2;
				if (gravity == Gravity.LEFT) {
					dx = 0;
				} else if (gravity == Gravity.RIGHT) {
					// RIGHT shifts left by the whole visible anchor width, e.g. 300 gives dx =
					// -300.
					dx = outRect.width() * -1;
				}
				popupWindow.showAsDropDown(bindView, dx, 0);
				if (popupListener != null) {
					popupListener.onOpen(BaseComboBox.this);
				}
			}
		}
	}

	/**
	 * 初始化控件
	 */
	protected void initViews(Context context) {
		inflater = LayoutInflater.from(context);
		setBackgroundColor(Color.TRANSPARENT);
		// The list is the imported library ListView, not the platform one, with its header and
		// footer refresh switched off.
		listView = new ListView(getContext());
		listView.setIsFooterRefresh(false);
		listView.setIsHeaderRefresh(false);
		listView.setBackgroundColor(Color.TRANSPARENT);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		listView.setDividerHeight(1);
		listView.setFocusable(true);
		listView.setPadding(0, 0, 0, 0);
		listView.setVerticalScrollBarEnabled(false);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		listView.setLayoutParams(lp);
		addView(listView);
		// The popup is built around this layout, which at this point already holds the list as its
		// only child.
		popupWindow = new SafePopupWindow(this, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		// The popup gets an empty background drawable before outside touches are enabled. Any
		// dismissal goes to ComboBoxDismissListener.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setOnDismissListener(new ComboBoxDismissListener(this));
	}

	/**
	 * Only forwards a close event to the listener; it does nothing when none is registered and
	 * does not touch the popup itself.
	 */
	protected void notifyPopupClosed() {
		if (popupListener != null) {
			popupListener.onClose(BaseComboBox.this);
		}
	}

	/**
	 * 关闭下拉框
	 */
	public void closeDropDownView() {
		// Dismisses only a visible popup, so a call while it is hidden does nothing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * 获取适配器
	 */
	public BaseListAdapter getAdapter() {
		return adapter;
	}

	public View getBindView() {
		return bindView;
	}

	/**
	 * 返回下拉框是否显示状态
	 */
	public boolean isShowingDropDownView() {
		if (popupWindow != null) {
			return popupWindow.isShowing();
		}
		return false;
	}

	/**
	 * 设定列表内容
	 * 
	 * @param adapter
	 *            列表适配器
	 */
	public void setAdapter(BaseListAdapter adapter) {
		this.adapter = adapter;
		// The same adapter is kept in the field for getAdapter and handed to the list, whose row
		// count showPopup checks.
		listView.setAdapter(adapter);
	}

	/**
	 * 设置绑定的view
	 * 
	 * @param bindView
	 *            宿主view
	 */
	public void setBindView(View bindView) {
		// A null anchor is ignored and keeps the previous anchor and gravity. A non-null anchor
		// resets gravity to CENTER, which is why the other overloads set gravity only after
		// calling this.
		if (bindView != null) {
			this.bindView = bindView;
			gravity = Gravity.CENTER;
		}
	}

	/**
	 * 设置绑定的view
	 * 
	 * @param bindView
	 *            宿主view
	 * @param gravity
	 *            弹出框的对齐方式
	 */
	public void setBindView(View bindView, int gravity) {
		setBindView(bindView);
		this.gravity = gravity;
		// Only RIGHT and CENTER get a built-in background; LEFT or any other value keeps whatever
		// background the list already had.
		if (this.gravity == Gravity.RIGHT) {
			listView.setBackgroundResource(R.drawable.dropdown_right);
		} else if (this.gravity == Gravity.CENTER) {
			listView.setBackgroundResource(R.drawable.dropdown_center);
		}
	}

	/**
	 * 设置绑定的view
	 * 
	 * @param bindView
	 *            宿主view
	 * @param gravity
	 *            弹出框的对齐方式
	 * @param bgId
	 *            弹出框的背景
	 */
	public void setBindView(View bindView, int gravity, int bgId) {
		// Gravity and background are applied even when bindView is null and the old anchor stays.
		setBindView(bindView);
		this.gravity = gravity;
		listView.setBackgroundResource(bgId);
	}

	/**
	 * 设定下拉框宽度
	 * 
	 * @param w
	 *            宽度
	 */
	public void setDropDownViewWidth(int w) {
		if (popupWindow != null) {
			// The width set here is the popup width that showPopup reads when it computes the
			// horizontal offset.
			popupWindow.setWidth(w);
		}
	}

	/**
	 * 设置PopupWindow监听
	 * 
	 * @param listener
	 *            打开/关闭监听
	 */
	public void setOnPopupWindowListener(OnComboBoxStateListener listener) {
		this.popupListener = listener;
	}

	/**
	 * 显示下拉框
	 */
	public void showDropDownView() {
		if (bindView != null) {
			showPopup();
		}
	}

}
