/*
 * Brightness bar of the document bottom panel: it inflates its layout and sets up a seek bar
 * spanning 0 to 255. The bar starts at the current screen brightness and passes drag events to
 * LightBottomSideSeekListener.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.hb.enterprisev3.R;

/**
 * 亮度栏：拖动调节阅读页面的亮度（0-255）
 */
public class LightBottomSideView extends PageBottomSideBaseView {
	Context context;
	PdfSeekBar seekBar;

	public LightBottomSideView(Context context) {
		super(context);
		init(context);
	}

	public LightBottomSideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.pdf_view_lightbottom, this);
		// The bar is looked up only after inflation, because it lives in the layout that was just
		// attached to this view.
		seekBar = (PdfSeekBar) findViewById(R.id.pdf_light_seekbar);
		seekBar.setMax(255);
		seekBar.setProgress(BrightnessUtil.getScreenBrightness(context));
		seekBar.setOnPdfSeekBarChangeListener(new LightBottomSideSeekListener(this));
	}
}
