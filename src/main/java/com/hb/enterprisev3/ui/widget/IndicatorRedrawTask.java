/*
 * While the indicator is fading, posts its redrawTask to the view's queue; once fading is false
 * nothing is posted.
 */
package com.hb.enterprisev3.ui.widget;

class IndicatorRedrawTask implements Runnable {

	final UnderlinePageIndicator indicator;
	IndicatorRedrawTask(UnderlinePageIndicator indicator){
		this.indicator=indicator;
	}
    @Override
    public void run() {
        if (indicator.fading) {
            indicator.post(indicator.redrawTask);
        }
    }
}
