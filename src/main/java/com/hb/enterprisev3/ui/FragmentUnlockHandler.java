/*
 * Network result handler for a BaseFragment. It runs the base NetworkHandler handling for every
 * message. Then, only if the fragment is still attached to an activity, it releases the
 * non-blocking load lock and passes the message to handleResultMessage.
 */
package com.hb.enterprisev3.ui;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class FragmentUnlockHandler extends NetworkHandler
{
  private final BaseFragment fragment;

  FragmentUnlockHandler(BaseFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);

    if (this.fragment.getActivity() != null) {
      this.fragment.unLockLoadData();
      this.fragment.handleResultMessage(msg);
    }
  }
}
