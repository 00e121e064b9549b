/*
 * Reports connectivity from ConnectivityManager in two ways. getNetworkState classifies the link
 * as Wi-Fi, mobile or none, and isNetworkAvailable says whether any network is connected.
 */
package com.hb.enterprisev3.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 描述: 网络工具 
 */
public class NetworkUtils {
	//网络状态常量：
	//未连接
	public static final int NO_NETWORK = 0;
	//WiFi连接
	public static final int WIFI_CONNECTION = 1;
	//手机网络连接
	public static final int MOBILE_CONNECTION = 2;

	
	/**
	 * 获取网络的连接状态（WiFi,手机网络,未连接）
	 * @param context 上下文内容（Activity,Service,Application）
	 * @return
	 * 返回值说明：
	 * 0 未连接
	 * 1 WiFi连接
	 * 2手机网络连接
	 * @see #NO_NETWORK
	 * @see #WIFI_CONNECTION
	 * @see #MOBILE_CONNECTION
	 */
	public static int getNetworkState(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// 监听wifi的连接状态
		NetworkInfo wifiInfo = connManager.getNetworkInfo(
				ConnectivityManager.TYPE_WIFI);
		// A missing Wi-Fi network info gives a null state, which matches neither check, so control
		// falls through to the mobile check.
		NetworkInfo.State wifiState = wifiInfo == null ? null : wifiInfo.getState();
		// CONNECTING counts as connected, and Wi-Fi is checked first, so a device with both Wi-Fi
		// and mobile up reports WIFI_CONNECTION.
		if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
			return NetworkUtils.WIFI_CONNECTION;
		}
		// 监听手机网络的连接状态
		NetworkInfo mobileInfo = connManager.getNetworkInfo(
				ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State mobileState = mobileInfo == null ? null : mobileInfo.getState();
		if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
			return NetworkUtils.MOBILE_CONNECTION;
		}
		return NetworkUtils.NO_NETWORK;
	}
	
	
	/**
	 * 网络是否可用
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean outcome = false;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo[] networks = null;
		// A null manager leaves networks null, so the result is false.
		if (cm != null) {
			networks = cm.getAllNetworkInfo();
		}
		if (networks != null) {
			for (int i = 0; i < networks.length; i++) {
				NetworkInfo network = networks[i];

				// Only CONNECTED counts here. A network that is still connecting makes
				// getNetworkState report a connection while this method returns false.
				if (network.getState() == NetworkInfo.State.CONNECTED) {
					outcome = true;
					break;
				}
			}
		}
		return outcome;
	}
}
