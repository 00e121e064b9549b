/*
 * Serializable callback that WebViewActivity reads from its extras and calls from finish; this
 * base version does nothing.
 */
package com.hb.enterprisev3.ui.web;

import android.content.Intent;

import java.io.Serializable;

/**
 * 跳转内置浏览器需要返回打开结果
 */
public class OnActivityResultListener implements Serializable{
    public void onActivityResult(int resultCode, Intent data) {

    }
}
