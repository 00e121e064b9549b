/*
 * Receives JPush broadcasts. Most actions are only logged; a tapped notification is the one case
 * that leads anywhere. For a tapped notification, the extra JSON is parsed with fastjson into a
 * JPushMessageModel and passed to openTargetPage. That method sends a logged-out user to
 * WelcomeActivity and otherwise routes by action type: type 1 opens MainActivityV2, and types 2
 * and 3 rebroadcast the action detail under an app-defined action string to any receiver
 * registered for it.
 */
package com.hb.enterprisev3.ui.jpushmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.model.jpushmessage.ActionDetailModel;
import com.hb.enterprisev3.net.model.jpushmessage.JPushMessageModel;
import com.hb.enterprisev3.ui.home.MainActivityV2;
import com.hb.enterprisev3.ui.home.WelcomeActivity;

public class JpushMessageReceiver extends BroadcastReceiver {
    	
	/**
	 * A null model does nothing. A logged-in user with an action type other than 1, 2 or 3 also
	 * gets no action.
	 */
	private void openTargetPage(Context context, JPushMessageModel messageModel){
		if(messageModel != null){
    		/**
    		 * 判断用户是否登录（未登录的话引导至登录页）
    		 */
    		if (!AppConfig.getInstance().isUserLogin()) {
    			Intent loginIntent = new Intent(context, WelcomeActivity.class);
    			// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context,
    			// which is not an activity.
    			loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(loginIntent);
    		} else {
    			/**
    			 * 1.跳转到首页（底部tabbar）
    			 */
    			if(messageModel.getActionType() == 1){
    				Intent homeIntent;
					if (AppConfig.getInstance().isUserLogin()) {
						homeIntent = new Intent(context, MainActivityV2.class);
					} else {
						homeIntent = new Intent(context, WelcomeActivity.class);
					}
					homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(homeIntent);
    				
    			}
    			/**
    			 * 2、3.将动作详情以广播方式发出
    			 */
    			else if(messageModel.getActionType() == 2 || messageModel.getActionType() == 3){
    				ActionDetailModel actionDetailModel = messageModel.getActionDetail();
    				// No broadcast is sent when the message carries no action detail.
    				if (actionDetailModel != null) {
    					Intent myIntent = new Intent();
    					myIntent.setAction("jpushmessage.broadcastreceiverregister.SENDBROADCAST");
    					// putExtra takes the detail object directly, so ActionDetailModel has to
    					// be Parcelable or Serializable for this overload to compile.
    					myIntent.putExtra(".PARAM_JPUSH_MESSAGE_DATA", actionDetailModel);
    					context.sendBroadcast(myIntent);
    				}
    			}
    		}
		}
	}
    
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d("JPush", "[JpushMessageReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
            
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[JpushMessageReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        	Log.d("dev","ACTION_NOTIFICATION_RECEIVED");
            Log.d("JPush", "[JpushMessageReceiver] 接收到推送下来的通知");
            // Reads the notification id as an int from the extras, and only logs it.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[JpushMessageReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[JpushMessageReceiver] 用户点击打开了通知");
            Bundle infobundle = intent.getExtras();  
            String extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.d("1511",">>>>"+extraJson);
            // Any exception from comparing, parsing or opening the target page is caught and
            // dropped. A missing or malformed extra therefore leaves the tap with no effect, and
            // an empty string is skipped before parsing.
            try{
            	if(!extraJson.equals("")){
            		JPushMessageModel jpushMessageModel = JSON.parseObject(extraJson, JPushMessageModel.class);
            		openTargetPage(context,jpushMessageModel);
            	}
            }catch(Exception e){
            	
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[JpushMessageReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            
        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection flag defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[JpushMessageReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
        	// Any action not matched above is only logged.
        	Log.d("JPush", "[JpushMessageReceiver] Unhandled intent - " + intent.getAction());
        }
	}
}
