/*
 * Network result handler for a BaseFragmentActivity. For each message it releases the activity's
 * blocking load lock, runs the base NetworkHandler handling, then passes the message to
 * handleResultMessage.
 */
package com.hb.enterprisev3.ui;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class FragmentActivityBlockUnlockHandler extends NetworkHandler
{
  private final BaseFragmentActivity activity;

  FragmentActivityBlockUnlockHandler(BaseFragmentActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    this.activity.unLockLoadData_Block();
    super.handleMessage(msg);
    this.activity.handleResultMessage(msg);
  }
}
