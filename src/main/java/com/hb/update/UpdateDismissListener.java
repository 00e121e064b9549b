/*
 * Dismisses the shared UpdateChecker.dialog when the cancel button is clicked.
 */
package com.hb.update;

import android.view.View;

final class UpdateDismissListener
  implements View.OnClickListener
{
  public void onClick(View view)
  {
    UpdateChecker.dialog.dismiss();
  }
}
