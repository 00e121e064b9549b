/*
 * Network result handler for a BaseFragment. Only while the fragment is attached to an activity
 * does it release the blocking load lock, run the base handling and pass the message on. When the
 * fragment is detached, the whole message, including the base handling, is skipped.
 */
package com.hb.enterprisev3.ui;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;

class FragmentBlockUnlockHandler extends NetworkHandler
{
  private final BaseFragment fragment;

  FragmentBlockUnlockHandler(BaseFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg)
  {
   if (this.fragment.getActivity() != null) {
      this.fragment.unLockLoadData_Block();
      super.handleMessage(msg);
      this.fragment.handleResultMessage(msg);
    }
  }
}
