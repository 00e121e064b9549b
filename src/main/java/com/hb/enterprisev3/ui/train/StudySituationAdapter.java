/*
 * Fills a grid of label and value cells for study figures, reusing cell views through
 * StudySituationViewHolder tags. Each value string is parsed as HTML before display rather than
 * shown as plain text.
 */
package com.hb.enterprisev3.ui.train;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.StudySituationModel;

import java.util.List;

public class StudySituationAdapter extends BaseListAdapter<StudySituationModel> {

    public StudySituationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StudySituationViewHolder holder;
        // A view is inflated only when none is recycled. The holder tag lets later binds skip the
        // lookups.
        if (convertView == null) {
            holder = new StudySituationViewHolder(this);
            // 绑定布局
            convertView = inflater.inflate(R.layout.layout_study_situation_item, null);
            holder.labelText = (TextView) convertView.findViewById(R.id.lableName);
            holder.valueText = (TextView) convertView.findViewById(R.id.lableValue);

            convertView.setTag(holder);
        } else {
            holder = (StudySituationViewHolder) convertView.getTag();
        }
        holder.position = position;
        StudySituationModel model = dataList.get(position);
        holder.labelText.setText(model.getLabelName());
        holder.valueText.setText(Html.fromHtml(model.getLableValue()));
        return convertView;
    }

    /**
     * Both incremental add methods ignore their input, so this adapter shows only what setData
     * supplies.
     */
    @Override
    public void addDataToHeader(List<StudySituationModel> data) {
    }

    @Override
    public void addDataToFooter(List<StudySituationModel> data) {
    }

}
