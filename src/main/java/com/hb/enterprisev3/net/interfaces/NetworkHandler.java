/*
 * Base Handler for network replies. It turns a failure code in msg.what into a logged description
 * and a short toast. When a ResultObject's head code is 601, it starts an automatic login. It also
 * makes sure msg.obj holds a ResultObject before Handler's own handling runs. Toasts and the
 * connectivity check use EnterpriseApplication's context.
 */
package com.hb.enterprisev3.net.interfaces;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.activeandroid.util.Log;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.net.model.ResultObject;

public class NetworkHandler extends Handler {
    private final static String TAG = NetworkHandler.class.getCanonicalName();
    /**
     * When false, failures are only logged. showToast reads this flag on each call, so a subclass
     * may switch it after construction.
     */
    protected boolean toastEnabled = true;

    public NetworkHandler() {
        super();
    }

    public NetworkHandler(boolean toastEnabled) {
        super();
        this.toastEnabled = toastEnabled;
    }

    private void showToast(String msg) {
        if (toastEnabled) {
            Toast.makeText(EnterpriseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
     * Otherwise returns whether that network is connected.
     */
    public static boolean isConnectNetwork() {
        boolean hasConnected = false;
        ConnectivityManager conn = (ConnectivityManager) EnterpriseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        if (info != null) {
            hasConnected = info.isConnected();
        }
        return hasConnected;
    }

    @Override
    public void handleMessage(Message msg) {
        Log.d(TAG, "network msg>>" + msg.what);
        // errorMsg only reaches the log at the end; the user sees just the one generic toast text.
        String errorMsg = "";
        if (10 == msg.what) {
            errorMsg = "未定义的错误";
            showToast("网络或数据异常");
        } else if (3 == msg.what) {
            if ((String) msg.obj != null) {
                errorMsg = "网络连接异常";
            } else {
                errorMsg = "网络连接异常";
            }
            // For code 3, a missing connection replaces the description in the log.
            if (!isConnectNetwork()) {
                errorMsg = "网络有点闹不住";
            }
            showToast("网络或数据异常");
        } else if (1 == msg.what) {
            errorMsg = "没有找到接口函数";
            showToast("网络或数据异常");
        } else if (2 == msg.what) {
            errorMsg = "HTTP协议错误";
            showToast("网络或数据异常");
        } else if (4 == msg.what) {
            errorMsg = "XML解析错误";
            showToast("网络或数据异常");
        } else if (5 == msg.what) {
            errorMsg = "XML通讯错误";
            showToast("网络或数据异常");
        } else if (7 == msg.what) {
            errorMsg = "没有找到反射类";
            showToast("网络或数据异常");
        } else if (8 == msg.what) {
            errorMsg = "反射调用时指针出错";
            showToast("网络或数据异常");
        } else if (9 == msg.what) {
            errorMsg = "反射安全出错";
            showToast("网络或数据异常");
        } else {
            // Any other code, 0 and 6 included, is treated as a reply. If reading the head code
            // throws, the exception is ignored and the message goes on unchanged.
            if (msg.obj != null && msg.obj instanceof ResultObject) {
                try {
                    int resultCode = ((ResultObject) msg.obj).getHead().getCode();
                    // 返回码601时自动重新登录
                    if (resultCode == 601) {
                        LoginManager manager = new LoginManager();
                        manager.autoLogin();
                    }
                } catch (Exception ex) {

                }

            }
        }
        // Failure codes may leave a String or nothing in obj. Replacing it with an empty
        // ResultObject lets code that reads msg.obj afterwards cast it without a type check.
        if (msg.obj == null || !(msg.obj instanceof ResultObject)) {
            msg.obj = new ResultObject();
        }
        Log.d(TAG, "network return info>>" + errorMsg);
        super.handleMessage(msg);
    }

}
