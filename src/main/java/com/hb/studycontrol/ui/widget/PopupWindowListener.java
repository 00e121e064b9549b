package com.hb.studycontrol.ui.widget;

/**
 * onOpen follows each show call from BaseComboBox; onClose follows every dismissal.
 */
public interface PopupWindowListener {
	public void onOpen(BaseComboBox pw);//跟随对象 pw 已打开
	public void onClose(BaseComboBox pw);//跟随对象 pw 已关闭
}
