/*
 * Handles the reply of a fir.im update check. onSuccess parses the JSON into a FirUpdateModel with
 * fastjson and compares its version with the installed versionCode. When an OnUpdateListener was
 * given, the outcome goes to it as a code and a model: 0 for a newer build, 1 for not newer, and 3
 * with a null model for any failure. Without a listener, the same outcomes reach the user as the
 * update dialog or a toast. onStart and onFinish only log.
 */
package com.hb.update;

import com.hb.slidingmenu.R$string;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hb.update.net.model.FirUpdateModel;

import fir.sdk.client.FirCallback;

final class FirCheckCallback extends FirCallback
{
  /**
   * May be null. Every outcome checks it first, and a null listener sends the result to the UI
   * instead.
   */
  final OnUpdateListener callback;
  final Context context;

  FirCheckCallback(Context context, OnUpdateListener listener)
  {
    this.context = context;
    this.callback = listener;
  }

  public void onFail(Exception e)
  {
    Log.d("fir", "check fir.im fail! \n" + e.getMessage());
    if (this.callback != null)
    {
      // A network failure and an unparsable reply both report code 3 with no model.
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

  public void onSuccess(String json)
  {
    Log.d("fir", "check from fir.im success! \n" + json);
    FirUpdateModel firModel;
    try
    {
      // A parse exception is caught and leaves firModel null, so a malformed reply takes the same
      // failure path as onFail.
      firModel = JSON.parseObject(json, FirUpdateModel.class);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      firModel = null;
    }
    if (firModel != null)
    {
      // This is "0" when the package lookup fails, so any remote numeric version above 0 then
      // counts as newer.
      String installedVersion = UpdateChecker.getVersionCodeString(this.context);
      String remoteVersion = firModel.getVersion();
      // Compares the installed versionCode and the remote version as numbers, or as strings when
      // either is not a number. A negative result means the remote build counts as newer.
      if (compareVersion(installedVersion, remoteVersion) < 0)
      {
        if (this.callback != null)
        {
          // Code 0 carries the converted model so the listener can offer the update itself.
          this.callback.onUpdateReturned(0, UpdateChecker.toUpdateResponseModel(firModel));
          return;
        }
        UpdateChecker.showUpdateDialog(this.context, UpdateChecker.toUpdateResponseModel(firModel));
        return;
      }
      if (this.callback != null)
      {
        // Code 1 covers both an equal and an older remote version, since only a negative
        // comparison counts as newer.
        this.callback.onUpdateReturned(1, UpdateChecker.toUpdateResponseModel(firModel));
        return;
      }
      Toast.makeText(this.context, this.context.getString(R$string.update_now_new_app), Toast.LENGTH_SHORT).show();
      return;
    }
    if (this.callback != null)
    {
      this.callback.onUpdateReturned(3, null);
      return;
    }
    Toast.makeText(this.context, this.context.getString(R$string.update_network_timeout), Toast.LENGTH_SHORT).show();
  }

  /**
   * Worked cases: "9" against "10" parses both and returns negative, so it is newer. "9" against
   * "1.0" hits NumberFormatException and compares strings, where '9' > '1' gives a positive
   * result, so it is not newer.
   */
  private static int compareVersion(String left, String right)
  {
    try
    {
      // trim lets padded values parse, so " 12 " compares as 12.
      return Long.valueOf(Long.parseLong(left.trim())).compareTo(Long.valueOf(Long.parseLong(right.trim())));
    }
    catch (NumberFormatException e)
    {
      return left.compareToIgnoreCase(right);
    }
  }
}
