/*
 * Dialog that shows the shared loading layout with a message text. ProgressDialogManager creates a
 * new one for each showProgress call and passes itself as the owner. Both constructors call
 * initView, which adds the inflated layout as content at wrap-content size. setMessage then sets
 * the text of that layout's progress text view.
 */
package com.hb.enterprisev3.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 
 * 文件名：MessageProgressDialog.java 
 * 类描述：显示进度的dialog
 * 类名称：MessageProgressDialog 
 */
class MessageProgressDialog extends Dialog {
  /**
   * 进度框架布局视图
   */
  private View contentView;

  /**
   * 提示信息显示控件
   */
  private TextView messageView;
  
  final  ProgressDialogManager owner;
  
  public MessageProgressDialog(ProgressDialogManager owner, Context context) {
    super(context);
    this.owner = owner;
    initView(context);
  }
  
  public MessageProgressDialog(ProgressDialogManager owner, Context context, int theme) {
    super(context, theme);
    this.owner = owner;
    initView(context);
  }

  /**
   * Runs in both constructors, so messageView is set before any setMessage call can reach it.
   */
  private void initView(Context context) {
    LayoutInflater inf = LayoutInflater.from(context);
    contentView = inf.inflate(R.layout.dialog_load_data_progress, null);
    messageView = (TextView) contentView.findViewById(R.id.dialog_progresstext);
    this.addContentView(contentView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * 设置提示信息
   * 
   * @param s
   */
  public void setMessage(String s) {
    messageView.setText("");
    messageView.setText(s);
  }
}
