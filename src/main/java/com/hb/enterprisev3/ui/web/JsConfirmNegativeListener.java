/*
 * Handles the Cancel button of a JavaScript confirm dialog; result.cancel makes confirm() return
 * false in the page.
 */
package com.hb.enterprisev3.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmNegativeListener implements DialogInterface.OnClickListener {
    final WebViewChromeClient chromeClient;
    final JsResult result;

    JsConfirmNegativeListener(WebViewChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
