/*
 * Shows a ListView built in onCreate. The list uses a DialogItemAdapter that is handed this
 * dialog. The item maps are copied into the dialog's own list.
 */
package com.hb.pdfsdk.viewer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 列表对话框：每行一个图标、标题和说明（"img"、"title"、"pdfsdk_linfo"）
 */
public class ExDialog extends Dialog {
	List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();

	public ExDialog(Context context, List<Map<String, Object>> items) {
		super(context);
		// A null list leaves items empty. A non-null list is copied, so later changes to the
		// caller's list don't reach the dialog, though the maps themselves are shared.
		if (items != null) {
			this.items.addAll(items);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(getContext());
		listView.setAdapter(new DialogItemAdapter(this, getContext()));
		setContentView(listView);
	}
}
