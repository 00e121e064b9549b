/*
 * Broadcast receiver that forwards app state changes to a BaseActivity. For the ACTION_APP_STATE
 * action it reads the integer "state" extra, using 1 when the extra is absent, and passes it to
 * onBeforeMessage; other actions are ignored.
 */
package com.hb.enterprisev3.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hb.enterprisev3.common.AppBroadcast;

class ActivityStateReceiver extends BroadcastReceiver
{
  private final BaseActivity activity;

  ActivityStateReceiver(BaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(AppBroadcast.ACTION_APP_STATE)) {
      this.activity.onBeforeMessage(intent.getIntExtra("state", 1));
    }
  }
}
