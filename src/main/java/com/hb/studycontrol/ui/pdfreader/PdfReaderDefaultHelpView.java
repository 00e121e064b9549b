/*
 * Inflates the help layout into itself from every constructor. onClick hides the clicked view, but
 * this class never registers itself as a click listener, so it only acts where other code sets it
 * as one.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;

/**
 * inflater原控制层帮助view
 *
 */
public class PdfReaderDefaultHelpView extends RelativeLayout implements View.OnClickListener {

	public PdfReaderDefaultHelpView(Context context) {
		super(context);
		initView(context);
	}

	public PdfReaderDefaultHelpView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PdfReaderDefaultHelpView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.pdf_help_view, this);
	}

	@Override
	public void onClick(View v) {
		// GONE removes the clicked view from the layout entirely, not just from sight.
		v.setVisibility(View.GONE);
	}

}
