/*
 * Resolves a JavaScript alert when its dialog is cancelled by calling confirm, the same outcome as
 * pressing OK, so the page script resumes either way.
 */
package com.hb.enterprisev3.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertCancelListener implements DialogInterface.OnCancelListener {
    final WebViewChromeClient chromeClient;
    final JsResult result;

    JsAlertCancelListener(WebViewChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.confirm();
    }
}
