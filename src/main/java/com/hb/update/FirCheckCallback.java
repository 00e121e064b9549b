package com.hb.update;

import com.hb.slidingmenu.R$string;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hb.update.net.model.FirUpdateModel;
import com.hb.update.net.model.UpdateResponseModel;

import fir.sdk.client.FirCallback;

/**
 * With a listener, results go to onUpdateReturned as 0 (newer build, with model), 1 (up to date,
 * with model) or 3 (failure, with null). Without a listener, a dialog or toast is shown instead.
 */
final class FirCheckCallback extends FirCallback
{
  final OnUpdateListener callback;
  final Context context;

  FirCheckCallback(Context paramContext, OnUpdateListener paramOnUpdateListener)
  {
    this.context = paramContext;
    this.callback = paramOnUpdateListener;
  }

  public void onFail(Exception paramException)
  {
    Log.d("fir", "check fir.im fail! \n" + paramException.getMessage());
    if (this.callback != null)
    {
      this.callback.onUpdateReturned(3, null);
      return;
    }
    Toast.makeText(this.context, this.context.getString(R$string.update_network_timeout), Toast.LENGTH_SHORT).show();
  }

  public void onFinish()
  {
    Log.d("fir", "check from fir.im onFinish! ");
  }

  public void onStart()
  {
    Log.d("fir", "check from fir.im onStart! ");
  }

  public void onSuccess(String paramString)
  {
    Log.d("fir", "check from fir.im success! \n" + paramString);
    FirUpdateModel localFirUpdateModel;
    try
    {
      // A reply that cannot be parsed is treated the same as a network failure below.
      localFirUpdateModel = (FirUpdateModel)JSON.parseObject(paramString, FirUpdateModel.class);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localFirUpdateModel = null;
    }
    if (localFirUpdateModel != null)
    {
      Context localContext = this.context;
      String str1 = UpdateChecker.getVersionCodeString(localContext);
      String str2 = localFirUpdateModel.getVersion();
      // Compares the installed versionCode and the remote version as numbers, or as strings when
      // either is not a number. A negative result means the remote build counts as newer.
      if (compareVersion(str1, str2) < 0)
      {
        if (this.callback != null)
        {
          OnUpdateListener localOnUpdateListener3 = this.callback;
          UpdateResponseModel localUpdateResponseModel = UpdateChecker.toUpdateResponseModel(localFirUpdateModel);
          localOnUpdateListener3.onUpdateReturned(0, localUpdateResponseModel);
          return;
        }
        UpdateResponseModel localUpdateResponseModel2 = UpdateChecker.toUpdateResponseModel(localFirUpdateModel);
        UpdateChecker.showUpdateDialog(this.context, localUpdateResponseModel2);
        return;
      }
      if (this.callback != null)
      {
        OnUpdateListener localOnUpdateListener1 = this.callback;
        UpdateResponseModel localUpdateResponseModel1 = UpdateChecker.toUpdateResponseModel(localFirUpdateModel);
        localOnUpdateListener1.onUpdateReturned(1, localUpdateResponseModel1);
        return;
      }
      Toast.makeText(this.context, this.context.getString(R$string.update_now_new_app), Toast.LENGTH_SHORT).show();
      return;
    }
    if (this.callback != null)
    {
      OnUpdateListener localOnUpdateListener2 = this.callback;
      localOnUpdateListener2.onUpdateReturned(3, null);
      return;
    }
    Toast.makeText(this.context, this.context.getString(R$string.update_network_timeout), Toast.LENGTH_SHORT).show();
  }

  private static int compareVersion(String paramString1, String paramString2)
  {
    try
    {
      return Long.valueOf(Long.parseLong(paramString1.trim())).compareTo(Long.valueOf(Long.parseLong(paramString2.trim())));
    }
    catch (NumberFormatException localNumberFormatException)
    {
      return paramString1.compareToIgnoreCase(paramString2);
    }
  }
}
