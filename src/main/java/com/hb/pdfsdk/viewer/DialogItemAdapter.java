/*
 * Feeds a list widget with rows built from the dialog's items, each a keyed map giving an icon
 * resource, a title and an info text. Rows are inflated once and then recycled through a
 * ViewHolder kept in the row's tag.
 */
package com.hb.pdfsdk.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class DialogItemAdapter extends BaseAdapter {
	final ExDialog dialog;
	private LayoutInflater inflater;

	public DialogItemAdapter(ExDialog dialog, Context context) {
		super();
		this.dialog = dialog;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is read from the dialog's list on each call, so it follows that list as it
		// changes.
		return dialog.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so a new row is inflated and its
		// three child views are cached in a holder; later bindings then skip findViewById.
		if (convertView == null) {

			holder = new ViewHolder(dialog);
			convertView = inflater.inflate(R.layout.pdfsdk_listview, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.info = (TextView) convertView.findViewById(R.id.info);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each map needs an Integer under "img" and Strings under "title" and "pdfsdk_linfo";
		// other types fail these casts, and a missing "img" fails on unboxing.
		holder.icon.setBackgroundResource((Integer) dialog.items.get(position).get("img"));
		holder.title.setText((String) dialog.items.get(position).get("title"));
		holder.info.setText((String) dialog.items.get(position).get("pdfsdk_linfo"));
		return convertView;
	}

}
