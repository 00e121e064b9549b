/*
 * Callback receiving the clicked row view and its adapter position.
 */
package com.hb.enterprisev3.ui.exam;

import android.view.View;

/**
 * item點擊事件
 * 
 */
public interface OnListItemClickListener {
    void onListItemClick(View view, int position);
}
