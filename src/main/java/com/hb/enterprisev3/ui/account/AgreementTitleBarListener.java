/*
 * Closes AgreementContentActivity when the title bar's left button is tapped; taps on any other
 * title-bar child are ignored.
 */
package com.hb.enterprisev3.ui.account;

import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;

class AgreementTitleBarListener implements TitleClickListener {

    final AgreementContentActivity activity;

    AgreementTitleBarListener(AgreementContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            // finish() takes this screen off the back stack, returning to the one beneath it.
            activity.finish();
        }
    }
}
