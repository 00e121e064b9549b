/*
 * Receives a broadcast that carries a push message's page action and hands it to the home
 * fragment, which opens the matching page.
 */
package com.hb.enterprisev3.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hb.enterprisev3.net.model.jpushmessage.ActionDetailModel;

/**
 * 接收推送消息转发的页面动作，交给首页打开对应页面
 */
class PushReceiver extends BroadcastReceiver {

	final HomeFragmentV2 fragment;

	PushReceiver(HomeFragmentV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The extra key must match the sender's key. A missing extra yields null, and any other
		// serializable type fails the cast.
		ActionDetailModel actionDetail = (ActionDetailModel) intent.getSerializableExtra(".PARAM_JPUSH_MESSAGE_DATA");
		fragment.handlePushAction(actionDetail);
	}
}
