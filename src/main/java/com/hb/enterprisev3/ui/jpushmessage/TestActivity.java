/*
 * Shows the title and alert text of an opened JPush notification in a TextView built in code. It
 * also logs the value and type of the action detail parsed from the notification's extra JSON.
 */
package com.hb.enterprisev3.ui.jpushmessage;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.net.model.jpushmessage.JPushMessageModel;

public class TestActivity extends Activity {
    
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        
         TextView tv = new TextView(this);
         // This placeholder text stays only when getIntent returns null.
         tv.setText("用户自定义打开的Activity");
         if(getIntent() != null){
             Bundle bundle = getIntent().getExtras();
             // The extras bundle and the parsed action detail are read without null checks. If
             // either is missing, these calls throw before the text is replaced.
             String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
             String content = bundle.getString(JPushInterface.EXTRA_ALERT);
             String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
             JPushMessageModel jpushMessageModel = JSON.parseObject(extra, JPushMessageModel.class);
             LogUtil.d("dev", jpushMessageModel.getActionDetail().getValue()+">>>"+jpushMessageModel.getActionDetail().getType());
             LogUtil.d("dev", JSONArray.toJSONString(extra));
             tv.setText("Title : " + title + "  " + "Content : " + content);
         }
         // The view is added on top of the window rather than set as the content view, and it
         // fills the whole screen.
         this.addContentView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
     }
}
