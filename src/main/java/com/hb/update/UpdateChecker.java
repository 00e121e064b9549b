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

/**
 * Update checks through two paths, a POST-based check and the FirClient SDK. Results end in a
 * shared update dialog.
 */
public class UpdateChecker
{
  /**
   * Shared with the confirm and dismiss listeners, which close it. Also used so that only one
   * update dialog shows at a time.
   */
  static Dialog dialog;
  private static Handler mainHandler;

  /**
   * Sends the map as "k=v" pairs joined by "&" (e.g. a=1&b=2, in map iteration order). The request
   * body is encoded in paramString2 and the reply decoded with paramString3. Any status other than
   * 200 throws.
   */
  public static String HttpPostMethod(String paramString1, Map<String, String> paramMap, String paramString2, String paramString3)
    throws Exception
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if ((paramMap != null) && (paramMap.size() > 0))
    {
      Iterator<Map.Entry<String, String>> localIterator = paramMap.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry<String, String> localEntry = localIterator.next();
        localStringBuilder.append(new StringBuilder().append(localEntry.getKey()).append("=").append(localEntry.getValue()).append(localIterator.hasNext() ? "&" : "").toString());
      }
    }
    URL localURL = new URL(paramString1);
    String scheme = Uri.parse(paramString1).getScheme();
    // Only http and https URLs are accepted, and the check happens before any connection opens.
    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
      throw new Exception("url不是http请求");
    HttpURLConnection localHttpURLConnection = (HttpURLConnection)localURL.openConnection();
    localHttpURLConnection.setConnectTimeout(5000);
    localHttpURLConnection.setReadTimeout(5000);
    localHttpURLConnection.setRequestMethod("POST");
    localHttpURLConnection.setDoInput(true);
    localHttpURLConnection.setDoOutput(true);
    BufferedWriter localBufferedWriter = new BufferedWriter(new OutputStreamWriter(localHttpURLConnection.getOutputStream(), paramString2));
    String str2 = localStringBuilder.toString();
    localBufferedWriter.write(str2.toCharArray());
    localBufferedWriter.flush();
    localBufferedWriter.close();
    BufferedReader localBufferedReader = null;
    try
    {
    if (localHttpURLConnection.getResponseCode() != 200)
      throw new Exception("请求异常状态值:" + localHttpURLConnection.getResponseCode());
    localBufferedReader = new BufferedReader(new InputStreamReader(localHttpURLConnection.getInputStream(), paramString3));
    StringBuilder localStringBuilder1 = new StringBuilder();
    while (true)
    {
      String str3 = localBufferedReader.readLine();
      if (str3 == null)
        break;
      // Every line, the last included, gets "\n" appended, so a non-empty reply always ends with a
      // newline.
      localStringBuilder1.append(str3 + "\n");
    }
    localBufferedReader.close();
    localHttpURLConnection.disconnect();
    Log.i("reslut:::::", localStringBuilder1.toString());
    return localStringBuilder1.toString();
    }
    finally
    {
      if (localBufferedReader != null)
        localBufferedReader.close();
      localHttpURLConnection.disconnect();
    }
  }

  /**
   * Created lazily on the first call's thread, using that thread's Looper. checkIsUpdateWithPgy
   * calls this before starting its worker.
   */
  protected static Handler getHandler()
  {
    if (mainHandler == null)
      mainHandler = new Handler();
    return mainHandler;
  }

  private static String formatFileSize(long paramLong)
  {
    if (paramLong < 1024L)
      return String.format("%.0fK", new Object[] { Float.valueOf(paramLong / 1024.0F) });
    // Sizes from 1024 bytes up are shown in megabytes, e.g. 1572864 → "1.50M".
    return String.format("%.2fM", new Object[] { Float.valueOf(paramLong / 1024.0F / 1024.0F) });
  }

  protected static void initAndCheckFir(Context paramContext, String paramString1, String paramString2, OnUpdateListener paramOnUpdateListener)
  {
    if ((paramString1 == null) || (paramString2 == null))
      return;
    FirClient.init(paramContext, paramString1);
    FirClient.checkForUpdateInFIR(paramString2, new FirCheckCallback(paramContext, paramOnUpdateListener));
  }

  /**
   * Expects {"data":[...]}. Only entries with appIsLastest == 1 count, and if several do, the last
   * one wins. Returns null when none qualify or the JSON cannot be parsed. appKey is stored as the
   * install URL.
   */
  protected static UpdateResponseModel parseUpdateResponse(String paramString)
  {
    UpdateResponseModel localUpdateResponseModel = null;
    try
    {
      JSONArray localJSONArray = new JSONObject(paramString).getJSONArray("data");
      localUpdateResponseModel = null;
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        JSONObject localJSONObject = (JSONObject)localJSONArray.get(i);
        int j = localJSONObject.getInt("appIsLastest");
        if (j == 1)
        {
          localUpdateResponseModel = new UpdateResponseModel();
          String str1 = localJSONObject.getString("appUpdateDescription");
          localUpdateResponseModel.setChangelog(str1);
          Long localLong = new Long(localJSONObject.getInt("appFileSize"));
          localUpdateResponseModel.setFsize(localLong);
          String str2 = localJSONObject.getString("appName");
          localUpdateResponseModel.setName(str2);
          String str3 = String.valueOf(localJSONObject.getInt("appVersionNo"));
          localUpdateResponseModel.setVersionCode(str3);
          String str4 = localJSONObject.getString("appVersion");
          localUpdateResponseModel.setVersionName(str4);
          String str5 = localJSONObject.getString("appUpdated");
          localUpdateResponseModel.setUpdated_at(str5);
          String str6 = localJSONObject.getString("appKey");
          localUpdateResponseModel.setInstallUrl(str6);
        }
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return localUpdateResponseModel;
  }

  public static void pgyUpdate(Context paramContext, String paramString1, String paramString2)
  {
    checkIsUpdateWithPgy(paramContext, paramString1, paramString2, null);
  }

  /**
   * Never returns null; a null input gives an empty model. FirClient's version maps to versionCode
   * and versionShort maps to versionName.
   */
  static UpdateResponseModel toUpdateResponseModel(FirUpdateModel paramFirUpdateModel)
  {
    UpdateResponseModel localUpdateResponseModel = new UpdateResponseModel();
    if (paramFirUpdateModel != null)
    {
      String str1 = paramFirUpdateModel.getChangelog();
      localUpdateResponseModel.setChangelog(str1);
      localUpdateResponseModel.setFsize(paramFirUpdateModel.getBinary().getFsize());
      String str2 = paramFirUpdateModel.getInstallUrl();
      localUpdateResponseModel.setInstallUrl(str2);
      String str3 = paramFirUpdateModel.getName();
      localUpdateResponseModel.setName(str3);
      String str4 = String.valueOf(paramFirUpdateModel.getUpdated_at());
      localUpdateResponseModel.setUpdated_at(str4);
      String str5 = paramFirUpdateModel.getVersion();
      localUpdateResponseModel.setVersionCode(str5);
      String str6 = paramFirUpdateModel.getVersionShort();
      localUpdateResponseModel.setVersionName(str6);
    }
    return localUpdateResponseModel;
  }

  /**
   * The installed versionName, or "" when the package lookup fails.
   */
  static String getVersionName(Context paramContext)
  {
    try
    {
      return paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionName;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }

  /**
   * Returns "0" when the package lookup fails.
   */
  static String getVersionCodeString(Context paramContext)
  {
    int i = 0;
    try
    {
      i = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionCode;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return String.valueOf(i);
  }

  public static void checkIsUpdateWithFir(Context paramContext, String paramString1, String paramString2, OnUpdateListener paramOnUpdateListener)
  {
    initAndCheckFir(paramContext, paramString1, paramString2, paramOnUpdateListener);
  }

  /**
   * Returns silently if either string is null.
   */
  public static void checkIsUpdateWithPgy(Context paramContext, String paramString1, String paramString2, OnUpdateListener paramOnUpdateListener)
  {
    if ((paramString1 == null) || (paramString2 == null))
      return;
    getHandler();
    UpdateCheckTask localUpdateCheckTask = new UpdateCheckTask(paramContext, paramString1, paramString2, paramOnUpdateListener);
    localUpdateCheckTask.start();
  }

  public static int[] getScreenPixels(Context paramContext)
  {
    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
    ((WindowManager)paramContext.getSystemService("window")).getDefaultDisplay().getMetrics(localDisplayMetrics);
    int i = localDisplayMetrics.widthPixels;
    int j = localDisplayMetrics.heightPixels;
    // Order as {shorter side, longer side}
    if (i <= j)
    {
      int k = j;
      j = i;
      i = k;
    }
    return new int[] { j, i };
  }

  /**
   * Synchronized so that concurrent results cannot open two dialogs. Does nothing if the Activity
   * is finishing or a dialog is already showing. The model's Fsize must be non-null.
   */
  static synchronized void showUpdateDialog(Context paramContext, UpdateResponseModel paramUpdateResponseModel)
  {
    if (((!(paramContext instanceof Activity)) || (!((Activity)paramContext).isFinishing())) && ((dialog == null) || (!dialog.isShowing())))
    {
      Dialog localDialog = new Dialog(paramContext, R$style.update_dialog_style);
      dialog = localDialog;
      dialog.setCanceledOnTouchOutside(false);
      View localView = LayoutInflater.from(paramContext).inflate(R$layout.update_dialog, null);
      TextView localTextView1 = (TextView)localView.findViewById(R$id.tv_title);
      TextPaint localTextPaint = localTextView1.getPaint();
      localTextPaint.setFakeBoldText(true);
      TextView localTextView2 = (TextView)localView.findViewById(R$id.tv_newVersion);
      TextView localTextView3 = (TextView)localView.findViewById(R$id.tv_status);
      TextView localTextView4 = (TextView)localView.findViewById(R$id.tv_changeLog);
      View localView1 = localView.findViewById(R$id.btn_ok);
      View localView2 = localView.findViewById(R$id.btn_cancel);
      Resources localResources = paramContext.getResources();
      Object[] arrayOfObject1 = new Object[1];
      String str1 = paramUpdateResponseModel.getVersionName();
      arrayOfObject1[0] = str1;
      String str2 = localResources.getString(R$string.update_dialog_newversion, arrayOfObject1);
      localTextView2.setText(str2);
      Object[] arrayOfObject2 = new Object[1];
      long l = paramUpdateResponseModel.getFsize().longValue();
      String str3 = formatFileSize(l);
      arrayOfObject2[0] = str3;
      String str4 = localResources.getString(R$string.update_dialog_status, arrayOfObject2);
      localTextView3.setText(str4);
      Object[] arrayOfObject3 = new Object[1];
      String str5 = paramUpdateResponseModel.getChangelog();
      arrayOfObject3[0] = str5;
      String str6 = localResources.getString(R$string.update_dialog_changelog, arrayOfObject3);
      localTextView4.setText(str6);
      UpdateConfirmListener localUpdateConfirmListener = new UpdateConfirmListener(paramContext, paramUpdateResponseModel);
      localView1.setOnClickListener(localUpdateConfirmListener);
      UpdateDismissListener localUpdateDismissListener = new UpdateDismissListener();
      localView2.setOnClickListener(localUpdateDismissListener);
      dialog.setContentView(localView);
      Window localWindow = dialog.getWindow();
      WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
      // The width is 75% of the screen's shorter side, e.g. 1080x1920 → 810 px.
      float f1 = 0.75F;
      int[] arrayOfInt = getScreenPixels(paramContext);
      float f2 = arrayOfInt[0];
      int i = (int)(f1 * f2);
      localLayoutParams.width = i;
      localWindow.setAttributes(localLayoutParams);
      dialog.show();
    }
  }

  /**
   * No listener is passed, so FirCheckCallback shows the dialog or a toast itself.
   */
  public static void updateWithFir(Context paramContext, String paramString1, String paramString2)
  {
    initAndCheckFir(paramContext, paramString1, paramString2, null);
  }
}
