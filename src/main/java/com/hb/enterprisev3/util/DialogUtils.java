/*
 * Static builders for the app's pop-up dialogs. Each overload inflates a layout into a styled
 * Dialog, fills the text, wires its buttons to one of this package's click listeners, sizes the
 * dialog to three quarters of the display width and shows it. Confirm buttons report 1 and cancel
 * buttons report 0 to the caller's DialogClickListener before the dialog closes. A tap outside
 * closes the dialog with no callback. Every overload casts the context to Activity to read the
 * display, so the context must be an Activity.
 */
package com.hb.enterprisev3.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class DialogUtils {
	/**
	 * 提示框
	 * @param context
	 * @param msg
	 */
	public static void showDialog(Context context,String msg) {
		// One-button notice whose confirm text only closes the dialog; there is no callback.
		final Dialog dialog = new Dialog(context,R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common,null);
        TextView mTextMsg = (TextView) view.findViewById(R.id.tv_dialog_common_content);
        TextView mTextConfirm = (TextView) view.findViewById(R.id.tv_dialog_common_confirm);
        
        // A null message, or the literal "" (compared by reference), keeps the layout's own text.
        if (msg != "" && msg != null) {
        	mTextMsg.setText(msg);
		} 
        mTextConfirm.setOnClickListener(new DialogCloseListener(dialog));
        // Width is 75% of the display width, truncated; for example, 1080 px gives 810. A
        // non-Activity context throws ClassCastException here.
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.75);  
        // Height wraps the content here, while the other overloads pass MATCH_PARENT.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT));  
        // Touching outside dismisses the dialog without calling any listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}
	public static void showDialog(Context context,String msg,final DialogClickListener callback) {
		// Two-button prompt with the layout's default labels. Confirm reports 1 and cancel reports
		// 0; a null callback leaves both buttons inert.
		final Dialog dialog = new Dialog(context,R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_one,null);
        TextView mTextMsg = (TextView) view.findViewById(R.id.tv_dialog_common_one_msg);
        
        if (msg != "" && msg != null) {
        	mTextMsg.setText(msg);
		}
        Button mBtnCancel = (Button) view.findViewById(R.id.btn_dialog_common_cancel);
        Button mBtnConfirm = (Button) view.findViewById(R.id.btn_dialog_common_confirm);
        mBtnConfirm.setOnClickListener(new SingleConfirmListener(dialog,callback));
        mBtnCancel.setOnClickListener(new SingleCancelListener(dialog,callback)); 
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.75);  
        dialog.setContentView(view, new LinearLayout.LayoutParams(width,  RelativeLayout.LayoutParams.MATCH_PARENT));  
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}
	
	/**
	 * 提示框
	 * @param context
	 * @param title
	 * @param msg
	 */
	public static void showDialog(Context context,String title,String msg) {
		// Title plus an optional HTML message, with one button that only dismisses. msg must be
		// non-null because equals is called on it.
		final Dialog dialog = new Dialog(context,R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_two,null);
        TextView mTextTitle = (TextView) view.findViewById(R.id.tv_dialog_common_title);
        TextView mTextMsg = (TextView) view.findViewById(R.id.tv_dialog_common_msg);
        
        mTextTitle.setText(title);
        // With no message, the message view is hidden and the title is padded on every side by its
        // own padding, the message view's padding and its own unconstrained measured height. For
        // example, paddings of 10 and 5 with a measured height of 40 give 55 per side.
        if (msg.equals("")) {
        	mTextMsg.setVisibility(View.GONE);
        	mTextTitle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        	int tPadding = mTextTitle.getMeasuredHeight(); 
        	mTextTitle.setPadding(mTextTitle.getPaddingLeft()+mTextMsg.getPaddingLeft()+tPadding,mTextTitle.getPaddingTop()+mTextMsg.getPaddingTop()+tPadding,mTextTitle.getPaddingRight()+mTextMsg.getPaddingRight()+tPadding,mTextMsg.getPaddingBottom()+mTextTitle.getPaddingBottom()+tPadding);
		} else {
			mTextMsg.setVisibility(View.VISIBLE);
			// The message is parsed as HTML, so tags such as <br> are rendered rather than shown
			// as text.
			mTextMsg.setText(Html.fromHtml(msg));
		}
        
        // Despite the variable name, this is the button with the cancel id; it only dismisses.
        Button mBtnConfirm = (Button) view.findViewById(R.id.btn_dialog_common_cancel);
        mBtnConfirm.setOnClickListener(new DialogDismissListener(dialog)); 
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.75);  
        dialog.setContentView(view, new LinearLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT));  
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}
	
	/**
	 * 提示框
	 * @param context
	 * @param title
	 * @param msg
	 * @param callback
	 */
	public static void showDialog(Context context,String title,String msg,DialogClickListener callback) {
		// Passes empty labels so the six-argument overload keeps the layout's default button
		// texts. That overload takes the cancel label before the confirm label.
		showDialog(context, title, msg, "", "", callback);
	}
	/**
	 * 提示框，自定义文字
	 * @param context
	 * @param msg
	 * @param btnConfirmName
	 * @param btnCancelName
	 * @param callback
	 */
	public static void showDialog(Context context,String msg,String btnConfirmName,String btnCancelName,final DialogClickListener callback) {
		// Two-button prompt with custom labels; a null or empty label keeps the layout default.
		// Here the confirm label comes before the cancel label, the reverse of the six-argument
		// overload.
		final Dialog dialog = new Dialog(context,R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_one,null);
        Button mBtnConfirm = (Button) view.findViewById(R.id.btn_dialog_common_confirm);
        Button mBtnCancel = (Button) view.findViewById(R.id.btn_dialog_common_cancel);
        TextView mTextMsg = (TextView) view.findViewById(R.id.tv_dialog_common_one_msg);
        if (msg != "" && msg != null) {
        	mTextMsg.setText(msg);
		}
        if (btnConfirmName != null && !btnConfirmName.equals("")) {
        	mBtnConfirm.setText(btnConfirmName);
		}
        if (btnCancelName != null && !btnCancelName.equals("")) {
        	mBtnCancel.setText(btnCancelName);
		}
        mBtnConfirm.setOnClickListener(new DualConfirmListener(dialog,callback));
        mBtnCancel.setOnClickListener(new DualCancelListener(dialog,callback));
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.75);  
        dialog.setContentView(view, new LinearLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT));  
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}
	/**
	 * 提示框
	 * @param context
	 * @param title
	 * @param msg
	 * @param btnCancelName
	 * @param btnConfirmName
	 * @param callback
	 */
	public static void showDialog(Context context,String title,String msg,String btnCancelName,String btnConfirmName,final DialogClickListener callback) {
		// Title, HTML message and two relabelled buttons. msg, btnCancelName and btnConfirmName
		// must all be non-null because equals is called on each; an empty label keeps the layout
		// default.
		final Dialog dialog = new Dialog(context,R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_three,null);
        TextView mTextTitle = (TextView) view.findViewById(R.id.tv_dialog_common_title);
        TextView mTextMsg = (TextView) view.findViewById(R.id.tv_dialog_common_msg);
        
        mTextTitle.setText(title);
        // Same empty-message padding adjustment as the three-argument title overload.
        if (msg.equals("")) {
        	mTextMsg.setVisibility(View.GONE);
        	mTextTitle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        	int tPadding = mTextTitle.getMeasuredHeight(); 
        	mTextTitle.setPadding(mTextTitle.getPaddingLeft()+mTextMsg.getPaddingLeft()+tPadding,mTextTitle.getPaddingTop()+mTextMsg.getPaddingTop()+tPadding,mTextTitle.getPaddingRight()+mTextMsg.getPaddingRight()+tPadding,mTextMsg.getPaddingBottom()+mTextTitle.getPaddingBottom()+tPadding);
		} else {
			mTextMsg.setVisibility(View.VISIBLE);
			mTextMsg.setText(Html.fromHtml(msg));
		}
        
        Button mBtnCancel = (Button) view.findViewById(R.id.btn_dialog_common_cancel);
        Button mBtnConfirm = (Button) view.findViewById(R.id.btn_dialog_common_confirm);
        
        if (!btnCancelName.equals("")) {
        	mBtnCancel.setText(btnCancelName);
		}
        if (!btnConfirmName.equals("")) {
        	mBtnConfirm.setText(btnConfirmName);
		}
        // Confirm reports 1 and cancel reports 0. With a null callback both buttons do nothing,
        // and only an outside tap closes the dialog.
        mBtnConfirm.setOnClickListener(new DialogConfirmListener(dialog,callback));
        mBtnCancel.setOnClickListener(new DialogCancelListener(dialog,callback));
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.75);  
        dialog.setContentView(view, new LinearLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT));  
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}
	
	
	/**
	 * 提示框
	 * @param context
	 * @param title
	 * @param msg
	 */
	public static void showDialogWarn(Context context,String title,String msg) {
		// Title-only warning layout. No button listener is attached, so a tap outside is the only
		// close path set up here.
		final Dialog dialog = new Dialog(context,R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_only_title,null);
        TextView mTextTitle = (TextView) view.findViewById(R.id.tv_dialog_common_title);
        TextView mTextMsg = (TextView) view.findViewById(R.id.tv_dialog_common_msg);
        
        mTextTitle.setText(title);
        // Same empty-message handling as the other title overloads; msg must be non-null.
        if (msg.equals("")) {
        	mTextMsg.setVisibility(View.GONE);
        	mTextTitle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        	int tPadding = mTextTitle.getMeasuredHeight(); 
        	mTextTitle.setPadding(mTextTitle.getPaddingLeft()+mTextMsg.getPaddingLeft()+tPadding,mTextTitle.getPaddingTop()+mTextMsg.getPaddingTop()+tPadding,mTextTitle.getPaddingRight()+mTextMsg.getPaddingRight()+tPadding,mTextMsg.getPaddingBottom()+mTextTitle.getPaddingBottom()+tPadding);
		} else {
			mTextMsg.setVisibility(View.VISIBLE);
			mTextMsg.setText(Html.fromHtml(msg));
		}
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.75);  
        dialog.setContentView(view, new LinearLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT));  
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
	}
	
}
