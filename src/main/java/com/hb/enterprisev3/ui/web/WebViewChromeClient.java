/*
 * Replaces the WebView's default JavaScript alert and confirm boxes with AlertDialogs on the
 * activity. The button and cancel listeners each resolve the page's JsResult, so the waiting
 * script resumes whichever way the dialog closes.
 */
package com.hb.enterprisev3.ui.web;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

///////////////////////////////////////////////////////////////
//
// Web界面
//
///////////////////////////////////////////////////////////////
class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Once the activity is finishing no dialog is built; returning false leaves the alert to
        // the WebView's default handling.
        if (activity.isFinishing()) {
            return false;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new JsAlertOkListener(this, result));
        alertDialogBuilder.setOnCancelListener(new JsAlertCancelListener(this, result));
        // Cancelable, so Back dismisses through JsAlertCancelListener, which still confirms the
        // result.
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.create();
        alertDialogBuilder.show();
        // Returning true tells the WebView this client shows the dialog and resolves the result
        // itself.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, final String url, final String message, final JsResult result) {
        if (activity.isFinishing()) {
            return false;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, result));
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new JsConfirmNegativeListener(this, result));
        // A cancelled confirm is treated like the Cancel button, making confirm() return false.
        alertDialogBuilder.setOnCancelListener(new JsConfirmCancelListener(this, result));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.create();
        alertDialogBuilder.show();
        return true;
    }
}
