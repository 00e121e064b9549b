package com.hb.enterprisev3.ui.widget;

/**
 * Notified when a BaseComboBox opens or closes its selection page.
 */
public interface OnComboBoxStateListener {
	
	/**
	 * Pop up selection page
	 * @param comboBox
	 */
	public void onOpen(BaseComboBox comboBox);
	
	/**
	 * Close selection page
	 * @param comboBox
	 */
	public void onClose(BaseComboBox comboBox);
}
