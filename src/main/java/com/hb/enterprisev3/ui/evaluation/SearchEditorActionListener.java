/*
 * Starts a keyword search from the search box when the keyboard's search action or an Enter
 * key-down arrives. A blank keyword only shows a toast.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.enterprisev3.R;

class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    final EvaluationSearchActivity activity;

    SearchEditorActionListener(EvaluationSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // For Enter, only ACTION_DOWN triggers the search, so the matching key-up is not counted
        // as a second trigger.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((null != event
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)))
        {
            String keyword = activity.searchInput.getText().toString().trim();
            if ("".equals(keyword))
            {
                Toast.makeText(activity, activity.getString(R.string.no_search_key_message),
                        Toast.LENGTH_SHORT).show();
                // Returning false leaves the event unconsumed.
                return false;
            }
            // The trimmed keyword is stored before the keyboard is hidden and
            // searchEvaluations(true) runs.
            activity.keyword = keyword;
            activity.hideSoftInput(activity.searchInput);
            activity.searchEvaluations(true);
            return true;
        }
        return false;
    }
}
