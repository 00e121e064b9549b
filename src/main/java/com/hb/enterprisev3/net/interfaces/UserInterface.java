/*
 * Static helpers that pack user-profile update arguments into an Object array and queue them
 * through the HttpTaskManager singleton. Each call passes a task number, the caller's Handler, the
 * UpdateMyUserInfoNetwork class name and the target method name as a string.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.common.android.util.Base64Util;
import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.UpdateMyUserInfoNetwork;

public class UserInterface {
    /**
     * 更新我的个人信息
     **/
    public static void updateMyUserInfo(Handler handler, String info, String tabShow, String tel) {
        Object[] params = new Object[1];

        // Only info goes into the one-element array. The target method is named by a string, so
        // the compiler cannot catch a rename.
        params[0] = info;
        HttpTaskManager.getInstance().setTask(1026, handler, UpdateMyUserInfoNetwork.class.getName(), "updateMyUserInfo", params);
    }

    /**
     * 更新用户头像，图片以 BASE64 提交
     */
    public static void updateUserImage(Handler handler, byte[] data) {
        Object[] params = new Object[1];

        // The bytes are turned into a Base64 string before queuing, so the task gets text rather
        // than the raw array.
        params[0] = Base64Util.getBASE64(data);
        HttpTaskManager.getInstance().setTask(276, handler, UpdateMyUserInfoNetwork.class.getName(), "updateUserImage", params);
    }

    /**
     * 更新手机号
     * int requestType ,  绑定或修改类型
     * String telNumber,  User的电话号码
     * String smsCode, 短信验证码
     * String type 更新参数
     **/
    public static void updateUserTel(Handler handler, int requestType, String telNumber, String smsCode, String type) {
        Object[] params = new Object[4];

        // requestType is autoboxed to an Integer. The four slots follow the parameter order.
        params[0] = requestType;
        params[1] = telNumber;
        params[2] = smsCode;
        params[3] = type;
        HttpTaskManager.getInstance().setTask(1027, handler, UpdateMyUserInfoNetwork.class.getName(), "updateUserTel", params);
    }
}
