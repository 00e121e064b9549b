/*
 * Handles the dialog's confirm button: it starts UpdateDownloadingService with the model under the
 * "UpdateResponseModel" extra, which the service reads back, then dismisses the shared dialog.
 */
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

  UpdateConfirmListener(Context context, UpdateResponseModel model)
  {
    this.context = context;
    this.updateModel = model;
  }

  public void onClick(View view)
  {
    Intent intent = new Intent(this.context, UpdateDownloadingService.class);
    intent.putExtra("UpdateResponseModel", this.updateModel);
    this.context.startService(intent);
    UpdateChecker.dialog.dismiss();
  }
}
