/*
 * Shows and hides progress dialogs for one activity on two independent channels: a non-blocking
 * dialog counted by lockCount and a blocking dialog counted by blockLockCount. Each lock call
 * increments its counter and shows a fresh dialog. Each unlock call decrements the counter and
 * dismisses the dialog only when the count reaches zero or was already zero. The non-blocking
 * dialog gets a DialogKeyListener that lowers lockCount and dismisses it on Back. isLocked reports
 * whether lockCount is above zero.
 */
package com.hb.enterprisev3.ui;

import android.app.Activity;

import com.hb.enterprisev3.R;

/**
 * 类描述：显示进度API
 * 类名称：ProgressDialogManager 
 */
public class ProgressDialogManager {
  /**
   * 调用者
   */
  private Activity activity;
  
  /**
   * 进度Dialog,可取消
   */
  private MessageProgressDialog progressDialog;

  /**
   * 阻塞式进度框，点击无法关闭
   */
  private MessageProgressDialog blockingDialog; 

  /**
   * 手动加锁的层数，大于0时将被锁定
   */
  int lockCount = 0;

  /**
   * 阻塞式数据锁定次数，大于0时将被锁定
   */
  private int blockLockCount = 0;
  
  public ProgressDialogManager(Activity activity) {
    this.activity = activity;
  }
  
  /**
   * 显示处理中的小框
   * @param message
   *            提示信息
   */
  protected void showProgress(String message, boolean blocking){
    // Nothing is shown once the activity is finishing, although the calling lock method has
    // already raised its counter.
    if(this.activity.isFinishing()) return;
    if(blocking){
      // An open dialog of the same kind is replaced, so each channel has at most one dialog
      // showing. For example, two lockLoadData_Block calls leave the count at 2 with one dialog
      // showing the second message.
      if (blockingDialog != null && !this.activity.isFinishing()) {
        blockingDialog.dismiss();
        blockingDialog = null;
      }
      blockingDialog = new MessageProgressDialog(this, activity, R.style.Dialog);
      blockingDialog.setMessage(message);
      blockingDialog.setCancelable(false);
      blockingDialog.show();
    }
    else{
      if (progressDialog != null && !this.activity.isFinishing()) {
        progressDialog.dismiss();
        progressDialog = null;
      }
      progressDialog = new MessageProgressDialog(this, activity, R.style.Dialog);
      progressDialog.setMessage(message);
      progressDialog.setCancelable(false);
      // The dialog is not cancelable, so Back is handled only by this listener, which also keeps
      // lockCount in step.
      progressDialog.setOnKeyListener(new DialogKeyListener(this));
      try {
        if (progressDialog != null) progressDialog.show();
      }
      catch (Exception e) {
      }
    }
  }

  //屏蔽所有点击操作
  protected boolean isLocked(){
    return lockCount > 0;
  }

  /**
   * 取消处理中状态
   */
  public void dismissProgress(boolean blocking){
    if(blocking){
      if (blockingDialog != null) {
        this.blockingDialog.dismiss();
        this.blockingDialog = null;
      }
    }
    else{
      if (progressDialog != null) {
        this.progressDialog.dismiss();
        this.progressDialog = null;
      }
    }
  }
  public boolean isLockLoadData_Block() {
    return blockLockCount > 0;
  }

  /**
   * 设为处理中状态，并显示提示信息
   * @param message
   *            提示信息
   */
  public void lockLoadData(String message) {
    if (lockCount < 0) lockCount = 0;
    lockCount++;
    showProgress(message, false);
  }
  /**
   * 设为阻塞处理中状态，并显示提示信息
   * @param message
   *            提示信息
   */
  public void lockLoadData_Block(String message){
    if (blockLockCount < 0) blockLockCount = 0;
    blockLockCount++;
    showProgress(message, true);
  }
  
  /**
   * 取消处理中状态
   */
  public void unLockLoadData(){
    // Example: two lockLoadData calls followed by two unLockLoadData calls take the count 2 to 1,
    // which keeps the dialog, then 1 to 0, which dismisses it. An unlock at 0 still dismisses any
    // open dialog.
    if (lockCount > 0) {
      lockCount--;
      if (lockCount == 0) dismissProgress(false);
    } else {
      dismissProgress(false);
    }
  }
  /**
   * 取消阻塞加载状态
   */
  public void unLockLoadData_Block(){
    if (blockLockCount > 0) {
      blockLockCount--;
      if (blockLockCount == 0) dismissProgress(true);
    } else {
      dismissProgress(true);
    }
  }
}
