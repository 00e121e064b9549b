/*
 * Handles the OK button of a JavaScript confirm dialog; result.confirm makes confirm() return true
 * in the page.
 */
package com.hb.enterprisev3.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmOkListener implements DialogInterface.OnClickListener {
    final WebViewChromeClient chromeClient;
    final JsResult result;

    JsConfirmOkListener(WebViewChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
