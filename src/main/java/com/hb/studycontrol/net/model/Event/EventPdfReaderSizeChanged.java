/*
 * Single-value event that tells subscribers which size the PDF reader should take.
 */
package com.hb.studycontrol.net.model.Event;

/**
 * PDF阅读器大小改变事件（".Event_PdfReader_SizeChanged"）：1 全屏，0 小窗口
 */
public class EventPdfReaderSizeChanged {
	private int sizeFlag;

	public int getSizeFlag() {
		return sizeFlag;
	}

	public void setSizeFlag(int sizeFlag) {
		this.sizeFlag = sizeFlag;
	}
}
