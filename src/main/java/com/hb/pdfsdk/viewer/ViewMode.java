/*
 * Reader states; MoveToChild is both the default and the only value set.
 */
package com.hb.pdfsdk.viewer;

enum ViewMode {
	MoveToChild, TapMainDocArea, DocMotion
}
