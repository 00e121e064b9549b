/*
 * Checks for an app update on its own thread. run posts the API key and app id to the update
 * host's viewGroup endpoint, parses the reply and rewrites its install link. The parsed model is
 * then posted to UpdateChecker's handler, so checkVersion runs on that handler's thread and not
 * this one. checkVersion reports status 0 (newer) or 1 (current) to the listener, or, with no
 * listener, shows an update dialog or a toast.
 */
package com.hb.update;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.update.net.model.UpdateResponseModel;

import java.util.HashMap;
import java.util.Map;

public class UpdateCheckTask extends Thread {

    private Context context;
    private String apiKey;
    private String appId;
    private OnUpdateListener listener;

    public UpdateCheckTask(Context context, String api_key, String appid,
                           OnUpdateListener listener) {

        this.context = context;
        this.apiKey = api_key;
        this.appId = appid;
        this.listener = listener;
    }

    final void checkVersion(final UpdateResponseModel resp) {

        String currentVersion = UpdateChecker.getVersionName(context);
        Log.i("length为：：：：：", resp.getVersionCode().compareToIgnoreCase(currentVersion) + "");
        Log.i("更新版本号为：：", resp.getVersionCode() + "      当前版本号为：："+currentVersion);
        // The server's version code compares numerically with the installed versionCode; an equal
        // version counts as already current (status 1).
        if (isNewerVersion(resp.getVersionCode(), currentVersion)) {
            // 有新版本：状态 0
            if(listener != null){
                listener.onUpdateReturned(0,resp);
            }else{
                UpdateChecker.showUpdateDialog(context,resp);
            }

        } else {
            // 现在已是最新版：状态 1

            if(listener != null){
                listener.onUpdateReturned(1, resp);
            }else{
                Toast.makeText(context,context.getString(R.string.update_now_new_app),Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Compares integer version codes when both parse, so remote "12" against installed "11" gives
     * true. If either fails to parse, it falls back to a case-insensitive string comparison of the
     * remote code with the installed version name.
     */
    private boolean isNewerVersion(String remote, String currentVersion) {
        try {
            return Integer.parseInt(remote.trim()) > Integer.parseInt(UpdateChecker.getVersionCodeString(context));
        } catch (Exception e) {
            return remote.compareToIgnoreCase(currentVersion) > 0;
        }
    }

    @Override
    public void run() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("_api_key", apiKey);
        params.put("aId", appId);

        try {
            String result = UpdateChecker.HttpPostMethod(AppConfig.getUpdateHost() + "apiv1/app/viewGroup", params, "UTF-8", "UTF-8");
            UpdateResponseModel resp = UpdateChecker
                    .parseUpdateResponse(result);
            final String install = resp.getInstallUrl();
            // The server's install value becomes the aKey parameter of the install endpoint, next
            // to the same API key used for the check.
            final String install_new = AppConfig.getUpdateHost() + "apiv1/app/install?_api_key=" + apiKey + "&aKey=" + install;
            resp.setInstallUrl(install_new);

            final UpdateResponseModel resp_new = resp;

            UpdateChecker.getHandler().post(new UpdateResultRunnable(this , resp_new));

        } catch (Exception e) {

            // A network or parse failure is only printed, and no result is posted, so neither the
            // listener nor the dialog or toast is reached.
            e.printStackTrace();
        }

    }

}
