/*
 * Callback that is told the page number a page change lands on.
 */
package com.hb.studycontrol.ui.pdfreader;

public interface PageChangeListener {
    void onPageChange(int page);
}
