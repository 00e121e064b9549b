/*
 * Builds and shows dialogs. createDialog wraps a caller-supplied view in a themed Dialog and sizes
 * and offsets its window by a type code. showConfirmDialog and showPaperBackDialog inflate the
 * same confirm layout, fill in the message and button labels, hide any button whose label is null
 * or empty, and hand both buttons to one listener that forwards to the callback. Each method shows
 * the dialog before returning.
 */
package com.hb.paper.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;

public class DialogUtils {
	/**
	 * 获取Dialog
	 * 
	 * @param view
	 *            Dialog的内容
	 * @param style
	 *            Dialog的风格
	 * @param animStyle
	 *            0时说明没有动画效果
	 * @param dialogType
	 *            1: bottom ; 2: right; 3: wrap content
	 */
	@SuppressWarnings("deprecation")
	public static Dialog createDialog(Context context, View view, int style,
			int animStyle, int dialogType) {
		final Dialog dialog = new Dialog(context, style);
		dialog.setContentView(view);
		final Window dialogWindow = dialog.getWindow();
		// The context is cast to Activity to read the display size, so createDialog needs an
		// Activity context or it throws ClassCastException.
		int w = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth();
		int h = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getHeight();

		// Only the second element is read, as the window height for type 2.
		int[] screen = ScreenUtils.getScreenPixels(context);
		// 0 keeps the style's default window animation.
		if (animStyle != 0) {
			dialogWindow.setWindowAnimations(animStyle);
		}

		final WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		// Type 1 gives a full-width, content-high window with y offset equal to the display
		// height; type 2 a content-wide window offset by the display width and as tall as
		// screen[1]; type 3 only wraps both sizes; any other value keeps the style's layout.
		switch (dialogType) {
		case 1:
			lp.x = 0;
			lp.y = h;
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			break;
		case 2:
			lp.x = w;
			lp.y = 0;
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = screen[1];
			break;
		case 3:
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			break;
		default:
			break;
		}
		dialog.onWindowAttributesChanged(lp); // 设置生效
		dialog.setCanceledOnTouchOutside(true); // 用户点击外部自动消失
		// The returned dialog is already showing; callers keep it to dismiss it later.
		dialog.show();
		return dialog;
	}

	public static void showConfirmDialog(Context context, String titleText,
			String contentText, String cancelLeftButtonString,
			String okButtonString, DialogClickCallback callback) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.dlg_paper_confirm, null);
		TextView tvContent = (TextView) contentview
				.findViewById(R.id.tv_content);

		Button btnOK = (Button) contentview.findViewById(R.id.btn_ok);
		Button btnCancel = (Button) contentview.findViewById(R.id.btn_cancel);

		tvContent.setText(contentText);
		btnCancel.setText(cancelLeftButtonString);
		btnOK.setText(okButtonString);

		// A null or empty label hides the button with GONE so it takes no space, for example "" as
		// the cancel label leaves a single OK button.
		if (cancelLeftButtonString != null
				&& !"".equals(cancelLeftButtonString)) {
			btnCancel.setVisibility(View.VISIBLE);
		} else {
			btnCancel.setVisibility(View.GONE);
		}

		if (okButtonString != null && !"".equals(okButtonString)) {
			btnOK.setVisibility(View.VISIBLE);
		} else {
			btnOK.setVisibility(View.GONE);
		}
		// 定义Dialog布局和参数
		Dialog dialog = new Dialog(context, R.style.style_progress_dialog);

		// The listener holds the dialog so the OK branch can dismiss it after the callback runs.
		ConfirmClickListener listener = new ConfirmClickListener(callback,
				dialog);

		btnOK.setOnClickListener(listener);
		btnCancel.setOnClickListener(listener);

		dialog.setContentView(contentview);
		// Touching outside dismisses without calling the callback, since only button clicks reach
		// the listener.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	public static void showPaperBackDialog(Context context, String titleText,
			String contentText, String cancelLeftButtonString,
			String okButtonString, DialogClickCallback callback) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.dlg_paper_confirm, null);
		TextView tvContent = (TextView) contentview
				.findViewById(R.id.tv_content);
		
		// The only layout difference from showConfirmDialog: the message is left-aligned and
		// vertically centred.
		tvContent.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		
		Button btnOK = (Button) contentview.findViewById(R.id.btn_ok);
		Button btnCancel = (Button) contentview.findViewById(R.id.btn_cancel);

		tvContent.setText(contentText);
		btnCancel.setText(cancelLeftButtonString);
		btnOK.setText(okButtonString);

		if (cancelLeftButtonString != null
				&& !"".equals(cancelLeftButtonString)) {
			btnCancel.setVisibility(View.VISIBLE);
		} else {
			btnCancel.setVisibility(View.GONE);
		}

		if (okButtonString != null && !"".equals(okButtonString)) {
			btnOK.setVisibility(View.VISIBLE);
		} else {
			btnOK.setVisibility(View.GONE);
		}
		// 定义Dialog布局和参数
		Dialog dialog = new Dialog(context, R.style.style_progress_dialog);

		// Same contract as the confirm dialog's listener: 1 and dismiss for OK, 0 for cancel.
		PaperBackClickListener listener = new PaperBackClickListener(callback,
				dialog);

		btnOK.setOnClickListener(listener);
		btnCancel.setOnClickListener(listener);

		dialog.setContentView(contentview);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
