/*
 * Handles the exam index title bar: the left button calls showMenu on the hosting MainActivity,
 * and the right button does nothing.
 */
package com.hb.enterprisev3.ui.exam;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.hb.enterprisev3.ui.CustomTitleBar.TITLE_CHILDVIEW_FLAG;
import com.hb.enterprisev3.ui.TitleClickListener;
import com.hb.enterprisev3.ui.home.MainActivity;

class IndexTitleBarListener implements TitleClickListener {

    final ExamIndexFragment fragment;

    IndexTitleBarListener(ExamIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TITLE_CHILDVIEW_FLAG flag) {
        if (TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON == flag) {
            // 左侧按钮 - 菜单
            FragmentActivity ac = fragment.getActivity();
            // A detached fragment yields null here, and instanceof is false for null, so the tap
            // is ignored; so is any other host.
            if (ac instanceof MainActivity) {
                ((MainActivity) ac).showMenu();
            }
        } else if (TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON == flag) {
        }
    }
}
