/*
 * Starts a search in the search activity when the keyboard's search action or an Enter key is
 * used, then hides the soft keyboard.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EnjoyCourseSearchEditorListener implements TextView.OnEditorActionListener {
    
    final EnjoyCourseSearchActivity activity;
    
    EnjoyCourseSearchEditorListener(EnjoyCourseSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A hardware Enter sends both a down and an up event. Only the down event starts a
            // search; the up event is still consumed so it goes no further. Keyboard actions often
            // arrive with a null event and go straight to the search.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            //点击虚拟键盘的搜索，进行处理
            activity.search(true);
            activity.hideSoftInput(activity.searchInput);
            return true;
        }
        return false;
    }
    
}
