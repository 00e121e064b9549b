/*
 * Called by the package's button listeners just before they dismiss the dialog.
 */
package com.hb.enterprisev3.util;

import android.app.Dialog;

/**  
 * 功能描述   : 对话框按钮点击回调（确认为1，取消为0）  
 */
public interface DialogClickListener {
	public void onClick(Dialog dialog,int which);
}
