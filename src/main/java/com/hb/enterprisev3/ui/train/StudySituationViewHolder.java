/*
 * Caches the label and value views of one study situation cell, along with the adapter and the
 * cell's position.
 */
package com.hb.enterprisev3.ui.train;

import android.widget.TextView;

class StudySituationViewHolder {

    TextView labelText;

    TextView valueText;

    final StudySituationAdapter adapter;

    /**
     * 位置
     */
    int position;

    StudySituationViewHolder(StudySituationAdapter adapter) {
        this.adapter = adapter;
    }

}
