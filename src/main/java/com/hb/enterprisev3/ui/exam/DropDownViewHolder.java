/*
 * Holds one drop-down row's views and the position it was last bound to, which the adapter reads
 * back from the row's tag on click.
 */
package com.hb.enterprisev3.ui.exam;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

/**
 * 下拉框item的UI組件
 *
 */
public class DropDownViewHolder {
    final DropDownAdapter adapter;

    CheckedTextView checkedText;// 标题
    ImageView icon; // 图标
    View divider;
    int position;

    protected DropDownViewHolder(DropDownAdapter adapter) {
        this.adapter = adapter;
    }
}
