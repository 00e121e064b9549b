/*
 * Callbacks for the PDF seek bar: progress changes (with whether the user made them) and the start
 * and end of a drag.
 */
package com.hb.studycontrol.ui.pdfreader;

/**
 * PdfSeekBar事件监听器
 */
public interface PdfSeekBarListener
{
    void onProgressChanged (PdfSeekBar seekBar,
                             int progress,
                             boolean fromUser);

    void onStartTrackingTouch (PdfSeekBar seekBar);

    void onStopTrackingTouch (PdfSeekBar seekBar);
}
