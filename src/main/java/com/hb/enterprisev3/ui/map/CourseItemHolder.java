/*
 * Caches one course row's views and the position it is currently bound to.
 */
package com.hb.enterprisev3.ui.map;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseItemHolder {
    ImageView imageView;
    TextView titleView;
    TextView progressView;
    TextView dateView;
    int position;

    protected CourseItemHolder() {
    }
}
