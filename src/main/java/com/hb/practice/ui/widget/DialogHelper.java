/*
 * Builds dialogs and shows them right away. createDialog wraps a given view with a theme, an
 * optional window animation and a placement code, then applies the changed window attributes.
 * showConfirmDialog inflates the confirm layout, fills in the message and button labels, hides any
 * button whose label is null or empty, and wires both buttons to one ConfirmClickListener that
 * knows the dialog. Both allow cancelling by a touch outside.
 */
package com.hb.practice.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;

public class DialogHelper {

	public static Dialog createDialog(Context context, View view, int themeId, int anim, int position) {
		Dialog dialog = new Dialog(context, themeId);
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		// The context must be an Activity for this cast; the full display width and height are
		// used below as offsets that push the window to an edge.
		int x = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		int y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
		int[] sc = ScreenUtils.getScreenPixels(context);
		// A value of 0 keeps the theme's window animation.
		if (anim != 0) {
			window.setWindowAnimations(anim);
		}
		LayoutParams param = window.getAttributes();

		// 1 places the dialog at the bottom at full width, 2 at the right side at screen height,
		// and 3 in the centre sized to its content; any other value keeps the theme's attributes.
		switch (position) {
		case 1:
			// 底部
			param.x = 0;
			// The offset equals the whole display height, so how far it moves depends on the
			// window gravity the theme sets.
			param.y = y;
			param.width = LayoutParams.MATCH_PARENT;
			param.height = LayoutParams.WRAP_CONTENT;
			break;
		case 2:
			// 右侧
			param.x = x;
			param.y = 0;
			param.width = LayoutParams.WRAP_CONTENT;
			param.height = sc[1];
			break;
		case 3:
			// 居中
			param.width = LayoutParams.WRAP_CONTENT;
			param.height = LayoutParams.WRAP_CONTENT;
		}
		// Pushes the edited attributes back to the window so the placement takes effect.
		dialog.onWindowAttributesChanged(param);

		dialog.setCanceledOnTouchOutside(true);

		dialog.show();
		return dialog;
	}

	public static void showConfirmDialog(Context context, String title, String content, String negativeLabel, String positiveLabel, ConfirmCallback listener) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		View editNameDialog = inflater.inflate(R.layout.practice_dlg_paper_confirm, null);
		TextView tvContent;
		tvContent = (TextView) editNameDialog.findViewById(R.id.tv_content);
		Button btnOk = (Button) editNameDialog.findViewById(R.id.btn_ok);
		Button btnCancel = (Button) editNameDialog.findViewById(R.id.btn_cancel);

		tvContent.setText(content);
		btnCancel.setText(negativeLabel);
		btnOk.setText(positiveLabel);

		// A null or empty label hides that button instead of showing a blank one.
		if (negativeLabel != null && !"".equals(negativeLabel)) {
			btnCancel.setVisibility(View.VISIBLE);
		} else {
			btnCancel.setVisibility(View.GONE);
		}

		if (positiveLabel != null && !"".equals(positiveLabel)) {
			btnOk.setVisibility(View.VISIBLE);
		} else {
			btnOk.setVisibility(View.GONE);
		}

		// The dialog is created before the listener so the listener can dismiss it after OK.
		final Dialog dlg = new Dialog(context, R.style.style_progress_dialog);

		ConfirmClickListener confirmClickListener = new ConfirmClickListener(listener, dlg);
		btnOk.setOnClickListener(confirmClickListener);
		btnCancel.setOnClickListener(confirmClickListener);

		dlg.setContentView(editNameDialog);
		dlg.setCanceledOnTouchOutside(true);

		dlg.show();
	}
}
