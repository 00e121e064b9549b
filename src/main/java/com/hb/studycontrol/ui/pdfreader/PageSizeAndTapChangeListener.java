/*
 * Callbacks for a tap on the document area and for a document size change.
 */
package com.hb.studycontrol.ui.pdfreader;

public interface PageSizeAndTapChangeListener {
    void onTapDocArea();
    void onDocSizeChange();
}
