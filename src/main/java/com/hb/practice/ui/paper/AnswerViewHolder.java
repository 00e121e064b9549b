/*
 * Caches a row's numbered cell so recycled rows skip the findViewById lookup.
 */
package com.hb.practice.ui.paper;

import android.widget.CheckedTextView;

public class AnswerViewHolder {
	CheckedTextView sequence;

	protected AnswerViewHolder() {
	}
}
