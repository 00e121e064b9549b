/*
 * Holds one list row's views and the row position it currently shows; EvaluationListAdapter
 * updates the position on each bind and reads it on click.
 */
package com.hb.enterprisev3.ui.evaluation;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
    final EvaluationListAdapter adapter;

    TextView titleView;

    ImageView statusIcon;

    ImageView thumbImage;

    TextView timeText;

    int position;

    ViewHolder(EvaluationListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
