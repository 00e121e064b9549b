/*
 * AsyncTask that opens AccountLoginActivity from ChangePhoneActivity and finishes that activity,
 * then shows a toast when it completes.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.AsyncTask;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;

class ReturnToLoginTask extends AsyncTask<Void, Void, Boolean> {

    final ChangePhoneActivity activity;

    ReturnToLoginTask(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        Intent i = new Intent(activity, AccountLoginActivity.class);
        activity.startActivity(i);
        activity.finish();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // doInBackground returns true unconditionally, so the toast is always shown and finish is
        // called a second time.
        if(result)
        {
            ToastUtil.showToast(activity, R.string.changephone_toast4);
            activity.finish();
        }
    }
}
