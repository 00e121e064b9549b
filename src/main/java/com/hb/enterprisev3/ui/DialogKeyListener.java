/*
 * Back-key handler that ProgressDialogManager attaches to its non-blocking dialog. On a Back
 * key-down it lowers the manager's lockCount by one and dismisses the dialog. It returns false, so
 * the event is not marked as consumed.
 */
package com.hb.enterprisev3.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 文件名：DialogKeyListener.java
 * 类描述：监听对话框按键回调，按返回键时关闭对话框
 */
class DialogKeyListener implements DialogInterface.OnKeyListener {
  
  final ProgressDialogManager owner;
  
  DialogKeyListener(ProgressDialogManager owner) {
    this.owner = owner;
  }
  
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
      this.owner.lockCount --;
      dialog.dismiss();
    }
    return false;
  }
}
