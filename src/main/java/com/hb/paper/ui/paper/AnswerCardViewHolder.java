/*
 * Caches a card row's CheckedTextView so that recycled rows skip findViewById.
 */
package com.hb.paper.ui.paper;

import android.widget.CheckedTextView;

public class AnswerCardViewHolder {
    CheckedTextView checkedText;

    protected AnswerCardViewHolder() {
    }
}
