/*
 * Backs the courseware drop-down: each row shows a courseware name, and the row at the play index
 * is drawn checked. The adapter itself handles row clicks. A click stores the row's index as the
 * play index, then forwards the click to an optional ItemClickListener. getItemViewWidth lets a
 * caller size the drop-down to fit its widest name.
 */
package com.hb.studycontrol.ui.videoplayer;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.course.CourseWareModel;

import java.util.List;

/**
 * 课件下拉框适配器
 */
public class CourseWareComboAdapter extends BaseListAdapter<CourseWareModel> implements View.OnClickListener{

	/**
	 * 点击监听器
	 */
	private ItemClickListener clickListener;
	
	
	/**
	 * 播放索引位置
	 */
	private int playIndex = 0;
	
	
	public CourseWareComboAdapter(Context context) {
		super(context);
	}

	@Override
	public void addDataToFooter(List<CourseWareModel> data) {

	}

	@Override
	public void addDataToHeader(List<CourseWareModel> data) {

	}
	
	
	/**
	 * 获取Item的宽度
	 * @return
	 */
	public int getItemViewWidth(){
		// Inflates a throwaway row to read the same paddings and text paint that real rows use.
		// Example: a widest name of 120 px, label padding 10+10 and row padding 8+8 give 156; with
		// no data the result is just the paddings.
		int maxWidth = 0;
		View view = inflater.inflate(R.layout.player_combobox_item, null);
		
		// 文件内容控件，内边距
		TextView fileContext = (TextView) view.findViewById(R.id.chkContent);
		float textPadding = fileContext.getPaddingLeft() + fileContext.getPaddingRight(); 
		float padding = view.getPaddingLeft() + view.getPaddingRight();
		
		TextPaint p = fileContext.getPaint();

		float maxLen = 0;
		float measureWidth = 0;
		for (CourseWareModel path : getData()) {
			measureWidth = p.measureText(path.getCoursewareName(), 0, path.getCoursewareName().length());
			
			if(measureWidth > maxLen){
				maxLen = measureWidth;
			}

		}
		
		maxWidth = (int) (textPadding + maxLen + padding); 
		
		return maxWidth;
	}
	
    public int getPlayIndex() {
        // Falls back to 0 for any stored index outside the data, such as 5 with three items, or
        // any index when the list is empty.
        if(playIndex >=0 && playIndex< dataList.size()){
            return playIndex;
        }else{
            return 0;
        }
        
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }
	
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComboItemHolder itemHolder = null;
		try {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.player_combobox_item, null);
				itemHolder = new ComboItemHolder(this);

				itemHolder.label = (CheckedTextView) convertView
						.findViewById(R.id.chkContent);

				convertView.setOnClickListener(this);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (ComboItemHolder) convertView.getTag();
			}
			
			CourseWareModel path = dataList.get(position);
			// Rewritten on every bind, so a recycled row reports its current position when
			// clicked.
			itemHolder.index = position;
			itemHolder.label.setText(path.getCoursewareName());
			
			int cur = getPlayIndex();
			if(cur == position){
				itemHolder.label.setChecked(true);
			}else{
				itemHolder.label.setChecked(false);
			}
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}
	
	/**
	 * 设置Item点击监听器
	 * @param itemlistener
	 */
	public void setOnClickListener(ItemClickListener itemlistener) {
        
	    this.clickListener = itemlistener;
    }
	

	@Override
	public void onClick(View v) {
		ComboItemHolder itemHolder = (ComboItemHolder) v.getTag();
		final int position = itemHolder.index;
		
		// Stored before the listener runs, so the listener sees the new selection. Checked marks
		// change only when rows are bound again.
		setPlayIndex(position);
		
		if (clickListener != null) {
			clickListener.onListItemClick(v, position);
		}
		
	}

}
