/*
 * Callbacks for taps on the document area and for document motion.
 */
package com.hb.pdfsdk.viewer;

public interface OnDocChangeListener {
	void onTapDocArea();

	void onDocSizeChange();
}
