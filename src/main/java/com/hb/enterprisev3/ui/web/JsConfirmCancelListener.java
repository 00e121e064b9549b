/*
 * Answers a JavaScript confirm as declined when its dialog is cancelled: result.cancel makes the
 * page's confirm() return false, as the Cancel button does.
 */
package com.hb.enterprisev3.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnCancelListener {
    final WebViewChromeClient chromeClient;
    final JsResult result;

    JsConfirmCancelListener(WebViewChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
