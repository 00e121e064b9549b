/*
 * While the indicator is fading, lowers its drawable's alpha by fadeStep every 30 ms until it
 * reaches zero. With alpha 255 and fadeStep 85 it runs 170, 85, 0 and stops.
 */
package com.hb.enterprisev3.ui.widget;

class IndicatorFadeTask implements Runnable {

	final UnderlinePageIndicator indicator;
	IndicatorFadeTask(UnderlinePageIndicator indicator){
		this.indicator=indicator;
	}
	
	@Override
	public void run() {
		if (indicator.fading) {
            int alpha = Math.max(indicator.drawable.getAlpha() - indicator.fadeStep, 0);
            indicator.drawable.setAlpha(alpha);
            indicator.invalidate();
            if (alpha > 0) {
                indicator.postDelayed(this, 30L);
            }
        }
	}

}
