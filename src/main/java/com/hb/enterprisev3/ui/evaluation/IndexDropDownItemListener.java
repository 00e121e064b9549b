/*
 * Applies a status chosen in the index fragment's drop-down. It closes the drop-down, stores the
 * position as the status code and marks it as the adapter's selection. It then sets the icon mode,
 * shows the chosen text and starts a header refresh of the list.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.view.View;

import com.hb.enterprisev3.ui.exam.DropDownAdapter;
import com.hb.enterprisev3.ui.exam.OnListItemClickListener;

class IndexDropDownItemListener implements OnListItemClickListener
{
    final EvaluationIndexFragment fragment;

    IndexDropDownItemListener(EvaluationIndexFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onListItemClick(View view, int position)
    {
        String text = (String) fragment.statusComboBox.getAdapter().getData().get(position);
        fragment.statusComboBox.closeDropDownView();
        // 设置状态
        fragment.evaluationStatus = String.valueOf(position);
        // 赋值
        DropDownAdapter adapter = (DropDownAdapter) fragment.statusComboBox.getAdapter();
        adapter.setParamCode(position);
        // Position 0 hides the status icons and position 1 shows them; any other position keeps
        // the current setting.
        if (position == 0)
        {
            fragment.adapter.setShowIcon(false);
        }
        else if (position == 1)
        {
            fragment.adapter.setShowIcon(true);
        }
        // 设置显示
        fragment.statusTextView.setText(text);

        fragment.listView.startRefreshHeader();
    }
}
