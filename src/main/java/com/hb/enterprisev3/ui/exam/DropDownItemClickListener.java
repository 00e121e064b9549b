/*
 * Handles a pick in the exam index's type drop-down: records the index on the fragment, closes the
 * drop-down, marks the row chosen, shows its name as the title, then updates the type and starts a
 * list refresh.
 */
package com.hb.enterprisev3.ui.exam;

import android.view.View;

class DropDownItemClickListener implements OnListItemClickListener {

    final ExamIndexFragment fragment;

    DropDownItemClickListener(ExamIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListItemClick(View view, int position) {

        String typeName = (String) fragment.typeComboBox.getAdapter().getData().get(position);

        fragment.selectedTypeIndex = position;

        fragment.typeComboBox.closeDropDownView();
        ((DropDownAdapter) fragment.typeComboBox.getAdapter()).setParamCode(position);

        fragment.titleTextView.setText(typeName);
        // 设置考试类型
        fragment.updateSelectedType(position);
        // 刷新列表
        fragment.listView.startRefreshHeader();
    }
}
