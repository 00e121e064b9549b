/*
 * Holds static entry points for checking for updates from two sources. The fir.im path initialises
 * FirClient and lets FirCheckCallback handle the reply. The Pgy path first creates the shared
 * Handler on the calling thread, then starts an UpdateCheckTask. parseUpdateResponse and
 * toUpdateResponseModel turn either source's data into an UpdateResponseModel. showUpdateDialog
 * shows one shared dialog, whose buttons dismiss it through the static dialog field.
 * HttpPostMethod is a plain form-style POST helper.
 */
package com.hb.update;

import com.hb.slidingmenu.R$string;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hb.update.net.model.FirUpdateModel;
import com.hb.update.net.model.UpdateResponseModel;

import fir.sdk.client.FirClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker
{
  /**
   * Holds the single update dialog. showUpdateDialog reads it to avoid stacking dialogs, and the
   * button listeners read it to dismiss it.
   */
  static Dialog dialog;
  private static Handler mainHandler;

  /**
   * Sends the map as "k=v" pairs joined by "&" (e.g. a=1&b=2, in map iteration order). The request
   * body is encoded in requestCharset and the reply decoded with responseCharset. Any status other than
   * 200 throws.
   */
  public static String HttpPostMethod(String url, Map<String, String> params, String requestCharset, String responseCharset)
    throws Exception
  {
    StringBuilder body = new StringBuilder();
    if ((params != null) && (params.size() > 0))
    {
      Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<String, String> entry = iterator.next();
        // The "&" is added only while another entry follows, so the body never ends with a
        // separator.
        body.append(new StringBuilder().append(entry.getKey()).append("=").append(entry.getValue()).append(iterator.hasNext() ? "&" : "").toString());
      }
    }
    URL requestUrl = new URL(url);
    String scheme = Uri.parse(url).getScheme();
    // Only http and https URLs get past this point; any other scheme throws before a connection
    // opens.
    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
      throw new Exception("url不是http请求");
    HttpURLConnection connection = (HttpURLConnection)requestUrl.openConnection();
    // Allows 5000 ms to connect and 5000 ms for each read.
    connection.setConnectTimeout(5000);
    connection.setReadTimeout(5000);
    connection.setRequestMethod("POST");
    connection.setDoInput(true);
    connection.setDoOutput(true);
    // The whole body is written and the writer closed before the response code is read.
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), requestCharset));
    String bodyText = body.toString();
    writer.write(bodyText.toCharArray());
    writer.flush();
    writer.close();
    BufferedReader reader = null;
    try
    {
    if (connection.getResponseCode() != 200)
      throw new Exception("请求异常状态值:" + connection.getResponseCode());
    reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), responseCharset));
    StringBuilder response = new StringBuilder();
    while (true)
    {
      String line = reader.readLine();
      if (line == null)
        break;
      // Every line gets "\n" appended, so a non-empty reply always ends with a newline whatever
      // line endings the server used.
      response.append(line + "\n");
    }
    reader.close();
    connection.disconnect();
    Log.i("reslut:::::", response.toString());
    return response.toString();
    }
    finally
    {
      // Runs on every exit, including the non-200 throw, so the reader and connection are released
      // there too.
      if (reader != null)
        reader.close();
      connection.disconnect();
    }
  }

  /**
   * new Handler() binds to the looper of the thread that first calls this, and later calls return
   * that same instance.
   */
  protected static Handler getHandler()
  {
    if (mainHandler == null)
      mainHandler = new Handler();
    return mainHandler;
  }

  /**
   * Under 1024 bytes the result is a fraction of a K, e.g. 100 bytes gives "0K". From 1024 bytes
   * up it is always megabytes, e.g. 512000 gives "0.49M" and 1572864 gives "1.50M".
   */
  private static String formatFileSize(long bytes)
  {
    if (bytes < 1024L)
      return String.format("%.0fK", new Object[] { Float.valueOf(bytes / 1024.0F) });
    return String.format("%.2fM", new Object[] { Float.valueOf(bytes / 1024.0F / 1024.0F) });
  }

  /**
   * Returns without any callback when either id is null. FirClient.init must run before
   * checkForUpdateInFIR.
   */
  protected static void initAndCheckFir(Context context, String apiToken, String appId, OnUpdateListener listener)
  {
    if ((apiToken == null) || (appId == null))
      return;
    FirClient.init(context, apiToken);
    FirClient.checkForUpdateInFIR(appId, new FirCheckCallback(context, listener));
  }

  /**
   * Expects a "data" array. Each entry with appIsLastest == 1 builds a new model, so when several
   * match, the last one wins. Returns null when none match or the outer JSON cannot be read.
   */
  protected static UpdateResponseModel parseUpdateResponse(String json)
  {
    UpdateResponseModel model = null;
    try
    {
      JSONArray data = new JSONObject(json).getJSONArray("data");
      model = null;
      for (int i = 0; i < data.length(); i++)
      {
        JSONObject item = (JSONObject)data.get(i);
        int j = item.getInt("appIsLastest");
        if (j == 1)
        {
          model = new UpdateResponseModel();
          String changelog = item.getString("appUpdateDescription");
          model.setChangelog(changelog);
          // appFileSize is read as an int and widened, so values must fit in an int.
          Long fileSize = new Long(item.getInt("appFileSize"));
          model.setFsize(fileSize);
          String name = item.getString("appName");
          model.setName(name);
          // The numeric version is kept as decimal text, the same form as getVersionCodeString.
          String versionCode = String.valueOf(item.getInt("appVersionNo"));
          model.setVersionCode(versionCode);
          String versionName = item.getString("appVersion");
          model.setVersionName(versionName);
          String updatedAt = item.getString("appUpdated");
          model.setUpdated_at(updatedAt);
          // The appKey value is what gets stored as the install URL.
          String installUrl = item.getString("appKey");
          model.setInstallUrl(installUrl);
        }
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return model;
  }

  public static void pgyUpdate(Context context, String apiKey, String appId)
  {
    checkIsUpdateWithPgy(context, apiKey, appId, null);
  }

  /**
   * A null input gives an empty model rather than null.
   */
  static UpdateResponseModel toUpdateResponseModel(FirUpdateModel firModel)
  {
    UpdateResponseModel model = new UpdateResponseModel();
    if (firModel != null)
    {
      String changelog = firModel.getChangelog();
      model.setChangelog(changelog);
      model.setFsize(firModel.getBinary().getFsize());
      String installUrl = firModel.getInstallUrl();
      model.setInstallUrl(installUrl);
      String name = firModel.getName();
      model.setName(name);
      // String.valueOf turns whatever getUpdated_at returns into text, e.g. a number becomes its
      // decimal digits.
      String updatedAt = String.valueOf(firModel.getUpdated_at());
      model.setUpdated_at(updatedAt);
      // The remote version becomes versionCode and versionShort becomes versionName, matching the
      // versionCode comparison in FirCheckCallback.
      String versionCode = firModel.getVersion();
      model.setVersionCode(versionCode);
      String versionName = firModel.getVersionShort();
      model.setVersionName(versionName);
    }
    return model;
  }

  /**
   * The installed versionName, or "" when the package lookup fails.
   */
  static String getVersionName(Context context)
  {
    try
    {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Falls back to "0" when the package lookup throws.
   */
  static String getVersionCodeString(Context context)
  {
    int i = 0;
    try
    {
      i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return String.valueOf(i);
  }

  /**
   * Passing a listener sends results to it instead of the dialog or toasts.
   */
  public static void checkIsUpdateWithFir(Context context, String apiToken, String appId, OnUpdateListener listener)
  {
    initAndCheckFir(context, apiToken, appId, listener);
  }

  public static void checkIsUpdateWithPgy(Context context, String apiKey, String appId, OnUpdateListener listener)
  {
    // Returns silently when either id is null; no task starts.
    if ((apiKey == null) || (appId == null))
      return;
    // Called for its side effect, so the shared Handler exists on the caller's looper before the
    // task thread starts.
    getHandler();
    UpdateCheckTask task = new UpdateCheckTask(context, apiKey, appId, listener);
    task.start();
  }

  /**
   * The result is independent of orientation: 1080x1920 and 1920x1080 both give {1080, 1920}.
   */
  public static int[] getScreenPixels(Context context)
  {
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
    int i = metrics.widthPixels;
    int j = metrics.heightPixels;
    // Order as {shorter side, longer side}
    if (i <= j)
    {
      int k = j;
      j = i;
      i = k;
    }
    return new int[] { j, i };
  }

  static synchronized void showUpdateDialog(Context context, UpdateResponseModel model)
  {
    // Skips a finishing Activity and skips when a dialog is already showing, so repeated checks do
    // not stack dialogs.
    if (((!(context instanceof Activity)) || (!((Activity)context).isFinishing())) && ((dialog == null) || (!dialog.isShowing())))
    {
      Dialog newDialog = new Dialog(context, R$style.update_dialog_style);
      // The static field must be set before the buttons are wired, because both listeners dismiss
      // through it.
      dialog = newDialog;
      dialog.setCanceledOnTouchOutside(false);
      View view = LayoutInflater.from(context).inflate(R$layout.update_dialog, null);
      TextView titleView = (TextView)view.findViewById(R$id.tv_title);
      TextPaint titlePaint = titleView.getPaint();
      titlePaint.setFakeBoldText(true);
      TextView newVersionView = (TextView)view.findViewById(R$id.tv_newVersion);
      TextView statusView = (TextView)view.findViewById(R$id.tv_status);
      TextView changeLogView = (TextView)view.findViewById(R$id.tv_changeLog);
      View okButton = view.findViewById(R$id.btn_ok);
      View cancelButton = view.findViewById(R$id.btn_cancel);
      Resources resources = context.getResources();
      Object[] versionArgs = new Object[1];
      String versionName = model.getVersionName();
      versionArgs[0] = versionName;
      String versionText = resources.getString(R$string.update_dialog_newversion, versionArgs);
      newVersionView.setText(versionText);
      Object[] statusArgs = new Object[1];
      // getFsize must be non-null here, or unboxing throws.
      long fileSize = model.getFsize().longValue();
      String sizeText = formatFileSize(fileSize);
      statusArgs[0] = sizeText;
      String statusText = resources.getString(R$string.update_dialog_status, statusArgs);
      statusView.setText(statusText);
      Object[] changelogArgs = new Object[1];
      String changelog = model.getChangelog();
      changelogArgs[0] = changelog;
      String changelogText = resources.getString(R$string.update_dialog_changelog, changelogArgs);
      changeLogView.setText(changelogText);
      UpdateConfirmListener confirmListener = new UpdateConfirmListener(context, model);
      okButton.setOnClickListener(confirmListener);
      UpdateDismissListener dismissListener = new UpdateDismissListener();
      cancelButton.setOnClickListener(dismissListener);
      dialog.setContentView(view);
      Window window = dialog.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      float widthRatio = 0.75F;
      int[] screenPixels = getScreenPixels(context);
      float shorterSide = screenPixels[0];
      // Width is 75% of the shorter screen side, e.g. 0.75 × 1080 = 810 px in either orientation.
      int width = (int)(widthRatio * shorterSide);
      attributes.width = width;
      window.setAttributes(attributes);
      dialog.show();
    }
  }

  /**
   * A null listener means FirCheckCallback shows the dialog or a toast itself.
   */
  public static void updateWithFir(Context context, String apiToken, String appId)
  {
    initAndCheckFir(context, apiToken, appId, null);
  }
}
