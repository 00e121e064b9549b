/*
 * Handles OK on a JavaScript alert dialog; result.confirm releases the page script waiting on that
 * alert.
 */
package com.hb.enterprisev3.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertOkListener implements DialogInterface.OnClickListener {
    final WebViewChromeClient chromeClient;
    final JsResult result;

    JsAlertOkListener(WebViewChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
