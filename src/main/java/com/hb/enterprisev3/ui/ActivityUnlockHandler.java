/*
 * Network result handler for a BaseActivity. It releases the activity's non-blocking load lock,
 * runs the base NetworkHandler handling, then hands the message to the activity's
 * handleResultMessage.
 */
package com.hb.enterprisev3.ui;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class ActivityUnlockHandler extends NetworkHandler
{
  private final BaseActivity activity;

  ActivityUnlockHandler(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    this.activity.unLockLoadData();
    super.handleMessage(msg);
    this.activity.handleResultMessage(msg);
  }
}
