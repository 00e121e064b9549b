/*
 * Caches one list row's icon, title and info views, set once by DialogItemAdapter.
 */
package com.hb.pdfsdk.viewer;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	final ExDialog dialog;

	public ViewHolder(ExDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public ImageView icon;
	public TextView title;
	public TextView info;
}
