/*
 * Downloads an update file and reports on it in one notification. An intent from onStart or onBind
 * reaches startDownload, which reads the model extra, clears any old notification and picks a
 * storage directory. It then hands the install URL, a file name and the progress handler to
 * DownloadManager. updateNotification turns a status and percentage into the notification. On a
 * finished download it starts installation only when the archive's package name and signatures
 * match the running app.
 */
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

public class UpdateDownloadingService extends Service
{
  /**
   * The progress handler passed to every DownloadManager.downFile call, built with this service.
   */
  private Handler handler = new DownloadProgressHandler(this);
  private NotificationManager notificationManager;
  /**
   * Created once and reused, so later notifications update the same remote views.
   */
  private RemoteViews notificationView;

  private static int getAppIcon(Context context)
  {
    // Used when the package lookup throws, so a notification always has an icon.
    int icon = android.R.drawable.sym_def_app_icon;
    try
    {
      icon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return icon;
  }

  private void startDownload(Intent intent)
  {
    if (intent != null)
    {
      Serializable extra = intent.getSerializableExtra("UpdateResponseModel");
      if (extra != null)
      {
        // Clears the notification of any earlier run before a new download begins.
        cancelNotification();
        UpdateResponseModel model = (UpdateResponseModel)extra;
        if (model != null)
        {
          // The name is the decimal hashCode of the model's JSON, so an identical model maps to
          // the same file name, which may start with a minus sign.
          String fileName = String.valueOf(JSON.toJSONString(model).hashCode());
          // Relative path Download/<package name>/cache/ under external storage.
          File directory = getOwnCacheDirectory(this, String.format("Download/%s/cache/", new Object[] { getPackageName() }));
          DownloadManager.downFile(model.getInstallUrl(), fileName, directory.getAbsolutePath(), this.handler);
        }
      }
    }
  }

  /**
   * Uses external storage only when it is mounted and the write permission is granted. If it is
   * unavailable or the directories cannot be created, it falls back to the app's internal cache
   * directory.
   */
  public static File getOwnCacheDirectory(Context context, String dirPath)
  {
    File directory = null;
    if (("mounted".equals(Environment.getExternalStorageState())) && (hasStoragePermission(context)))
      directory = new File(Environment.getExternalStorageDirectory(), dirPath);
    if ((directory == null) || ((!directory.exists()) && (!directory.mkdirs())))
      return context.getCacheDir();
    return directory;
  }

  private static String getAppLabel(Context context)
  {
    String label = "";
    try
    {
      label = context.getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return label;
  }

  /**
   * Returns false on any exception, on a missing or empty signature list, or when the archive's
   * package name differs. Both sides go into sets, so signature order does not matter but the
   * contents must match exactly.
   */
  private boolean hasOwnSignature(String archivePath)
  {
    try
    {
      PackageManager packageManager = getPackageManager();
      PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
      if ((archiveInfo == null) || (archiveInfo.signatures == null) || (archiveInfo.signatures.length == 0) || (!getPackageName().equals(archiveInfo.packageName)))
        return false;
      PackageInfo ownInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      if ((ownInfo == null) || (ownInfo.signatures == null))
        return false;
      Set<Signature> ownSignatures = new HashSet<Signature>(Arrays.asList(ownInfo.signatures));
      Set<Signature> archiveSignatures = new HashSet<Signature>(Arrays.asList(archiveInfo.signatures));
      return ownSignatures.equals(archiveSignatures);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }

  private static boolean hasStoragePermission(Context context)
  {
    // 0 is PackageManager.PERMISSION_GRANTED.
    return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
  }

  protected Intent buildInstallIntent(String filePath)
  {
    Uri uri = Uri.fromFile(new File(filePath));
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setFlags(335544320);
    intent.setDataAndType(uri, "application/vnd.android.package-archive");
    return intent;
  }

  protected void cancelNotification()
  {
    if (this.notificationManager != null)
      this.notificationManager.cancel(20000001);
  }

  public boolean handleTransactions(int code, Parcel data, Parcel reply, int flags)
  {
    return false;
  }

  /**
   * Binding also starts a download from the bind intent, not only starting the service.
   */
  public IBinder onBind(Intent intent)
  {
    UpdateBinder binder = new UpdateBinder(this);
    Log.d("UpdateDownloadingService", "onBind()");
    startDownload(intent);
    return binder;
  }

  public void onCreate()
  {
    super.onCreate();
    // cancelNotification checks this for null, since it may run before onCreate has set it.
    this.notificationManager = ((NotificationManager)getSystemService("notification"));
  }

  public void onStart(Intent intent, int startId)
  {
    super.onStart(intent, startId);
    Log.d("UpdateDownloadingService", "onStart()");
    // An intent without the model extra does nothing.
    startDownload(intent);
  }

  /**
   * Status 0 removes the notification. 1 means in progress, 2 means finished with the file at
   * filePath, and 3 means failed. progress is a percentage for a bar whose max is 100.
   */
  protected void updateNotification(int status, int progress, String filePath)
  {
    if (status == 0)
    {
      cancelNotification();
      return;
    }
    Notification notification = new Notification();
    int icon = getAppIcon(this);
    notification.icon = icon;
    if (this.notificationView == null)
      this.notificationView = new RemoteViews(getPackageName(), R$layout.update_download_notification);
    notification.contentView = this.notificationView;
    String appLabel = getAppLabel(this);
    String title = "";
    switch (status)
    {
    case 1:
      title = getString(R$string.update_common_download_notification_prefix) + appLabel;
      notification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
      notification.flags = (0x20 | notification.flags);
      break;
    case 2:
      // A finished file that fails the package or signature check is reported as a failed
      // download, and no install starts.
      if (!hasOwnSignature(filePath))
      {
        title = getString(R$string.update_common_download_failed);
        notification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
        notification.flags = (0x10 | notification.flags);
        break;
      }
      title = getString(R$string.update_common_download_finish);
      notification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
      Intent installIntent = buildInstallIntent(filePath);
      // The installer opens at once, and the same intent is attached so tapping the notification
      // opens it again.
      startActivity(installIntent);
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, installIntent, 268435456);
      notification.contentIntent = pendingIntent;
      notification.flags = (0x10 | notification.flags);
      break;
    case 3:
      title = getString(R$string.update_common_download_failed);
      notification.contentView.setViewVisibility(R$id.update_common_notification_controller, 8);
      notification.flags = (0x10 | notification.flags);
      break;
    default:
      break;
    }
    notification.tickerText = title;
    notification.contentView.setImageViewResource(R$id.update_icon, icon);
    notification.contentView.setTextViewText(R$id.update_common_title, title);
    // Shows the percentage as text, e.g. 42 gives "42%".
    notification.contentView.setTextViewText(R$id.update_common_progress_text, String.format("%d%%", new Object[] { Integer.valueOf(progress) }));
    notification.contentView.setProgressBar(R$id.update_common_progress_bar, 100, progress, false);
    if (notification != null)
      this.notificationManager.notify(20000001, notification);
  }
}
