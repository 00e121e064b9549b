/*
 * Activity with empty result and click handlers, so its behaviour comes only from
 * BaseFragmentActivity.
 */
package com.hb.enterprisev3.ui.player;

import android.view.View;

import com.hb.enterprisev3.ui.BaseFragmentActivity;

public class PlayerVideoFullActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = PlayerVideoFullActivity.class.getName();



    @Override
    protected void onResult(int tag, Object result) {

    }

    @Override
    public void onClick(View v) {

    }

}
