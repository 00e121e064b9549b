/*
 * Shows or hides the soft keyboard through the system InputMethodManager. Hiding goes through a
 * field's window token, while showing first focuses the field and then asks the input method to
 * show for it.
 */
package com.hb.enterprisev3.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class KeyboardUtils {
	/**
	 * 关闭虚拟键盘
	 * 
	 * @param context
	 * @param edit
	 */
	public static void closeSoftKeyboard(Context context, EditText edit) {
		// Hiding uses the field's window token, so it closes the keyboard for that whole window
		// whichever field has focus; flags 0 adds no extra hide conditions.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}

	/**
	 * 关闭虚拟键盘
	 * @param context
	 * @param edit1
	 * @param edit2
	 */
	public static void closeSoftKeyboard(Context context, EditText edit1,EditText edit2) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit1.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(edit2.getWindowToken(), 0);
	}

	/**
	 * 弹出虚拟键盘
	 * 
	 * @param edit
	 */
	public static void popSoftKeyboard(EditText edit) {
		// Moves the cursor after the last character; this is skipped for empty text.
		if (edit.getText().toString().length() != 0) {
			edit.setSelection(edit.getText().toString().length());
		}
		// Focus comes first because showSoftInput acts on the view that currently has focus.
		edit.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(edit, 0);
	}

	/**
	 * 弹出虚拟键盘
	 * 
	 * @param edit
	 */
	public static void popSoftKeyboard(TextView edit) {
		// Same as the EditText version but without moving the cursor.
		edit.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(edit, 0);
	}
}
