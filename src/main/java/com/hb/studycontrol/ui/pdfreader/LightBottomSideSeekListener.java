/*
 * Ties a PdfSeekBar to screen brightness through BrightnessUtil. It applies the value on every
 * change and once more when the touch ends.
 */
package com.hb.studycontrol.ui.pdfreader;

class LightBottomSideSeekListener implements PdfSeekBarListener {
    final LightBottomSideView view;

    LightBottomSideSeekListener(LightBottomSideView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(PdfSeekBar pdfSeekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes made in code also set brightness.
        BrightnessUtil.setBrightness(view.context,progress);
    }

    @Override
    public void onStartTrackingTouch(PdfSeekBar pdfSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(PdfSeekBar pdfSeekBar) {
        int progress = pdfSeekBar.getProgress();
        BrightnessUtil.setBrightness(view.context,progress);
    }
}
