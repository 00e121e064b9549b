/*
 * Holds the views of one course catalogue row plus its current list position. The adapter's click
 * handler uses that position to look up the tapped course.
 */
package com.hb.enterprisev3.ui.train;

import android.widget.CheckedTextView;
import android.widget.TextView;

class CourseCatalogueViewHolder {
    TextView nameText;
    CheckedTextView checkBox;
    TextView scheduleText;

    final CourseCatalogueAdapter adapter;

    /**
     * 位置
     */
    int position;

    CourseCatalogueViewHolder(CourseCatalogueAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
