/*
 * Callbacks receiving the Panel that has opened or closed.
 */
package com.hb.enterprisev3.ui.widget;

public interface OnPanelStateListener {

    public void onPanelOpened(Panel panel);

    public void onPanelClosed(Panel panel);

}
