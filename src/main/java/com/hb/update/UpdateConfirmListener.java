package com.hb.update;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hb.update.net.model.UpdateResponseModel;

final class UpdateConfirmListener
  implements View.OnClickListener
{
  final Context context;
  final UpdateResponseModel updateModel;

  UpdateConfirmListener(Context paramContext, UpdateResponseModel paramUpdateResponseModel)
  {
    this.context = paramContext;
    this.updateModel = paramUpdateResponseModel;
  }

  /**
   * "UpdateResponseModel" must match the extra key that UpdateDownloadingService reads. Without
   * it, the service ignores the start.
   */
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.context, UpdateDownloadingService.class);
    UpdateResponseModel localUpdateResponseModel = this.updateModel;
    localIntent.putExtra("UpdateResponseModel", localUpdateResponseModel);
    this.context.startService(localIntent);
    UpdateChecker.dialog.dismiss();
  }
}
