package com.hb.update;

import com.hb.slidingmenu.R$string;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.hb.net.download.manager.DownloadManager;
import com.hb.update.net.model.UpdateResponseModel;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads the package described by an UpdateResponseModel extra and reports progress in one
 * notification with id 20000001.
 */
public class UpdateDownloadingService extends Service
{
  /**
   * This handler is passed to DownloadManager.downFile for every download this service starts.
   */
  private Handler handler = new DownloadProgressHandler(this);
  private NotificationManager notificationManager;
  private RemoteViews notificationView;

  /**
   * Falls back to the platform default app icon if the package lookup fails.
   */
  private static int getAppIcon(Context paramContext)
  {
    int i = android.R.drawable.sym_def_app_icon;
    try
    {
      i = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).applicationInfo.icon;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return i;
  }

  /**
   * A null intent or a missing extra is ignored. Any earlier notification is cleared before a new
   * download begins.
   */
  private void startDownload(Intent paramIntent)
  {
    if (paramIntent != null)
    {
      Serializable localSerializable = paramIntent.getSerializableExtra("UpdateResponseModel");
      if (localSerializable != null)
      {
        cancelNotification();
        UpdateResponseModel localUpdateResponseModel = (UpdateResponseModel)localSerializable;
        if (localUpdateResponseModel != null)
        {
          // The file name comes from the hash of the model's JSON, so an identical model always
          // maps to the same name. The hash can be negative, which gives a leading "-".
          String str = String.valueOf(JSON.toJSONString(localUpdateResponseModel).hashCode());
          File localFile = getOwnCacheDirectory(this, String.format("Download/%s/cache/", new Object[] { getPackageName() }));
          DownloadManager.downFile(localUpdateResponseModel.getInstallUrl(), str, localFile.getAbsolutePath(), this.handler);
        }
      }
    }
  }

  /**
   * Uses external storage only when it is mounted and write permission is granted. Otherwise, or
   * when the directory cannot be created, this returns the internal cache directory.
   */
  public static File getOwnCacheDirectory(Context paramContext, String paramString)
  {
    File localFile = null;
    if (("mounted".equals(Environment.getExternalStorageState())) && (hasStoragePermission(paramContext)))
      localFile = new File(Environment.getExternalStorageDirectory(), paramString);
    if ((localFile == null) || ((!localFile.exists()) && (!localFile.mkdirs())))
      return paramContext.getCacheDir();
    return localFile;
  }

  /**
   * Returns "" if the label cannot be resolved.
   */
  private static String getAppLabel(Context paramContext)
  {
    String str = "";
    try
    {
      str = paramContext.getString(paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).applicationInfo.labelRes);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return str;
  }

  /**
   * Accepts the archive only if its package name equals this app's and its signature set exactly
   * matches the installed app's. Order is ignored, and any error yields false.
   */
  private boolean hasOwnSignature(String paramString)
  {
    try
    {
      PackageManager localPackageManager = getPackageManager();
      PackageInfo localArchiveInfo = localPackageManager.getPackageArchiveInfo(paramString, PackageManager.GET_SIGNATURES);
      if ((localArchiveInfo == null) || (localArchiveInfo.signatures == null) || (localArchiveInfo.signatures.length == 0) || (!getPackageName().equals(localArchiveInfo.packageName)))
        return false;
      PackageInfo localOwnInfo = localPackageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      if ((localOwnInfo == null) || (localOwnInfo.signatures == null))
        return false;
      Set<Signature> localOwn = new HashSet<Signature>(Arrays.asList(localOwnInfo.signatures));
      Set<Signature> localArchive = new HashSet<Signature>(Arrays.asList(localArchiveInfo.signatures));
      return localOwn.equals(localArchive);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return false;
    }
  }

  private static boolean hasStoragePermission(Context paramContext)
  {
    // 0 is PackageManager.PERMISSION_GRANTED.
    return paramContext.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
  }

  protected Intent buildInstallIntent(String paramString)
  {
    Uri localUri = Uri.fromFile(new File(paramString));
    Intent localIntent = new Intent("android.intent.action.VIEW");
    // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. NEW_TASK
    // is required when starting an activity from a Service.
    localIntent.setFlags(335544320);
    localIntent.setDataAndType(localUri, "application/vnd.android.package-archive");
    return localIntent;
  }

  protected void cancelNotification()
  {
    if (this.notificationManager != null)
      this.notificationManager.cancel(20000001);
  }

  public boolean handleTransactions(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
  {
    return false;
  }

  /**
   * Binding also starts a download from the bind intent.
   */
  public IBinder onBind(Intent paramIntent)
  {
    UpdateBinder localUpdateBinder = new UpdateBinder(this);
    Log.d("UpdateDownloadingService", "onBind()");
    startDownload(paramIntent);
    return localUpdateBinder;
  }

  public void onCreate()
  {
    super.onCreate();
    this.notificationManager = ((NotificationManager)getSystemService("notification"));
  }

  /**
   * Every start request begins a new download, even if one is already running.
   */
  public void onStart(Intent paramIntent, int paramInt)
  {
    super.onStart(paramIntent, paramInt);
    Log.d("UpdateDownloadingService", "onStart()");
    startDownload(paramIntent);
  }

  /**
   * Status 0 removes the notification. 1 means in progress, 2 means finished with the file at
   * paramString, and 3 means failed. paramInt2 is a percentage for a bar whose max is 100.
   */
  protected void updateNotification(int paramInt1, int paramInt2, String paramString)
  {
    if (paramInt1 == 0)
    {
      cancelNotification();
      return;
    }
    Notification localNotification = new Notification();
    int i = getAppIcon(this);
    localNotification.icon = i;
    // The RemoteViews is created once and reused by every later update.
    if (this.notificationView == null)
      this.notificationView = new RemoteViews(getPackageName(), R$layout.update_download_notification);
    localNotification.contentView = this.notificationView;
    String str2 = getAppLabel(this);
    String str1 = "";
    switch (paramInt1)
    {
    case 1:
      str1 = getString(R$string.update_common_download_notification_prefix) + str2;
      // Visibility 8 is View.GONE.
      localNotification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
      // 0x20 is FLAG_NO_CLEAR, so the user cannot swipe away the in-progress notification.
      localNotification.flags = (0x20 | localNotification.flags);
      break;
    case 2:
      // A downloaded file that fails the signature check is reported as a failed download and is
      // never opened for install.
      if (!hasOwnSignature(paramString))
      {
        str1 = getString(R$string.update_common_download_failed);
        localNotification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
        // 0x10 is FLAG_AUTO_CANCEL, so tapping removes the notification.
        localNotification.flags = (0x10 | localNotification.flags);
        break;
      }
      str1 = getString(R$string.update_common_download_finish);
      localNotification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
      Intent localIntent = buildInstallIntent(paramString);
      startActivity(localIntent);
      // 268435456 is PendingIntent.FLAG_CANCEL_CURRENT, so the tap opens the latest install
      // intent.
      PendingIntent localPendingIntent = PendingIntent.getActivity(this, 0, localIntent, 268435456);
      localNotification.contentIntent = localPendingIntent;
      localNotification.flags = (0x10 | localNotification.flags);
      break;
    case 3:
      str1 = getString(R$string.update_common_download_failed);
      localNotification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
      localNotification.flags = (0x10 | localNotification.flags);
      break;
    default:
      break;
    }
    localNotification.tickerText = str1;
    localNotification.contentView.setImageViewResource(R$id.update_icon, i);
    localNotification.contentView.setTextViewText(R$id.update_common_title, str1);
    // For example, 42 gives "42%".
    localNotification.contentView.setTextViewText(R$id.update_common_progress_text, String.format("%d%%", new Object[] { Integer.valueOf(paramInt2) }));
    localNotification.contentView.setProgressBar(R$id.update_common_progress_bar, 100, paramInt2, false);
    if (localNotification != null)
      this.notificationManager.notify(20000001, localNotification);
  }
}
