package com.hb.enterprisev3.net.interfaces.impl;

import com.hb.cas.listener.LoginAbnormalListener;

/**
 * Package-private listener. Abnormal-login callbacks here have no effect.
 */
final class LoginAbnormalHandler implements LoginAbnormalListener {

	@Override
	public void onLoginAbnormal() {
		// Abnormal login events are ignored here.
	}
}
