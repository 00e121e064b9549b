/*
 * Holds references to one marker row's child views, its position and the StudyPointAdapter passed
 * in at construction; MarkerLayoutHandler reads nameCheck and marginView from it.
 */
package com.hb.enterprisev3.ui.map;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

class MarkerViewHolder {

    int position;
    ImageView iconView;
    View topLine;
    View bottomLine;
    CheckedTextView titleCheck;
    ImageView dotIcon;
    View topBar;
    View bottomBar;
    CheckedTextView timeCheck;
    ImageView arrowIcon;
    View sideLine;
    View sideLine2;
    CheckedTextView nameCheck;
    View leftLine;
    View rightLine;
    View marginView;
    final StudyPointAdapter host;

    MarkerViewHolder(StudyPointAdapter host) {
        this.host = host;
    }
}
