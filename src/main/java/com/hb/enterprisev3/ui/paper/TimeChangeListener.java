/*
 * Callback that receives the countdown limit and the remaining seconds on every display update.
 */
package com.hb.enterprisev3.ui.paper;

public interface TimeChangeListener {
    void onChanged(int limitSeconds, int leftSeconds);
}
