/*
 * AlertDialog that hands the back key to its controller's window callback when one is set and
 * reports it consumed; other keys, and back with no callback, get the default handling.
 */
package com.hb.enterprisev3.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;

class KeyInterceptDialog extends AlertDialog{

	final DialogController owner;
	
	KeyInterceptDialog(DialogController owner,Context context, int theme) {
		super(context, theme);
		this.owner=owner;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
	  //返回键交给回调处理
	   if (keyCode == KeyEvent.KEYCODE_BACK && owner.windowDetailCallback != null) {
		   owner.windowDetailCallback.onKeyDown(keyCode, event);
		   consumed=true;
	   } else {
	    consumed=super.onKeyDown(keyCode, event);
	   }
	   
	   return consumed;
	}

}
