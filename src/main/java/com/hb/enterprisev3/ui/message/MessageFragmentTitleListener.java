/*
 * Handles title bar clicks for MessageFragment: the left button asks the hosting MainActivity to
 * show its menu, and other flags are ignored.
 */
package com.hb.enterprisev3.ui.message;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class MessageFragmentTitleListener implements TitleClickListener {

    final MessageFragment fragment;

    MessageFragmentTitleListener (MessageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v, CustomTitleBar.TITLE_CHILDVIEW_FLAG flag) {
        if (CustomTitleBar.TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached, and instanceof is then
            // false, so the click does nothing then or under any host other than MainActivity.
            if (activity instanceof MainActivity){
                ((MainActivity)activity).showMenu();
            }
        }
    }
}
