/*
 * Lays out a job's study points three per row, as a path between a head placeholder and a tail
 * placeholder that setData always adds. getView styles each cell and its connecting lines by the
 * point's status; the previous row's last entry colours the top line. Tapping a status 0 point
 * locks the top activity and sends an open request. StudyPointHandler routes the reply to
 * handleResult, which marks the point active and opens StudyMapPointInfoActivity. Other statuses
 * open that activity at once.
 */
package com.hb.enterprisev3.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.StudyMapApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.map.OpenMapPointResultData;
import com.hb.enterprisev3.net.model.map.StudyPointModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：学习地图中岗位学习点的Adapter，每行显示3个学习点
 * 
 */
public class StudyPointAdapter extends BaseListAdapter<StudyPointModel>
		implements View.OnClickListener {

	private int pageNumber = 0;
	/**
	 * Id of the placeholder that setData puts at the head of the list; rows draw it as an icon
	 * instead of a numbered point.
	 */
	protected final String headerId = "-1";
	/**
	 * Id of the placeholder that setData appends at the tail; it is also drawn as an icon.
	 */
	protected final String footerId = "-2";

	/**
	 * setData(null) means that even before data arrives, the list holds both placeholders and
	 * shows one row.
	 */
	public StudyPointAdapter(Context context, String jobId) {
		super(context);
		this.jobId = jobId;
		this.setData(null);
	}

	/**
	 * Initializers run before the constructor body, so both handlers exist before setData(null).
	 * pointHandler receives open-point replies, and delayHandler receives each newly created row
	 * holder.
	 */
	protected Handler pointHandler = new StudyPointHandler(this);
	protected Handler delayHandler = new MarkerLayoutHandler(this);
	private String jobId;

	/**
	 * Blocks further loading while an open request is in flight. The top activity must be a
	 * BaseFragmentActivity for the cast, and nothing happens when it is absent or finishing.
	 */
	private void lockTopActivity() {
		EnterpriseApplication app = EnterpriseApplication.getInstance();
		Activity ac = app.getTopActivity();
		if (ac != null && !ac.isFinishing()) {
			((BaseFragmentActivity) ac).lockLoadData();
		}
	}

	final void unlockTopActivity() {
		EnterpriseApplication app = EnterpriseApplication.getInstance();
		Activity ac = app.getTopActivity();
		if (ac != null && !ac.isFinishing()) {
			((BaseFragmentActivity) ac).unLockLoadData();
		}
	}

	/**
	 * Finds the point through List.indexOf with a probe that carries only the id, so a match
	 * depends on the model's equals accepting that probe. A found point gets status 1 and the rows
	 * are redrawn; otherwise the result is null.
	 */
	protected StudyPointModel markPointActive(String pointId) {
		StudyPointModel model = new StudyPointModel();
		model.setId(pointId);
		int index = this.dataList.indexOf(model);
		if (index >= 0) {
			model = this.dataList.get(index);
			model.setStatus(1);
			notifyDataSetChanged();
		} else {
			model = null;
		}
		return model;
	}

	/**
	 * 打开学习点联网成功，显示学习点
	 */
	protected void handleResult(int what, Object obj) {
		if (obj == null) {
			return;
		}
		// Only message 2565 is handled. Code 200 marks the point active and opens its details, but
		// only if the point is still in the list; any other code shows the server message as a
		// toast.
		switch (what) {
		case 2565: {
			ResultObject result = (ResultObject) obj;
			if (result.getHead().getCode() == 200) {
				OpenMapPointResultData resultData = ResultObject
						.getData(result, OpenMapPointResultData.class);
				StudyPointModel model = markPointActive(resultData.getPointId());
				if (model == null) {
					break;
				}
				// 跳到下一个页面，内容详情
				Intent intent = new Intent(context,
						StudyMapPointInfoActivity.class);
				intent.putExtra(".PARAM_STUDYMAP_JOBID",
						this.jobId);
				intent.putExtra(".PARAM_STUDYMAP_POINTID",
						model.getId());
				intent.putExtra(
						".PARAM_STUDYMAP_POINTNAME",
						model.getName());

				context.startActivity(intent);
			} else {
				// 失败，显示提示信息
				Toast.makeText(context, result.getHead().getMessage(),
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
		}

	}

	//不能使用此函数，因为需要重新设置头尾数据
	@Override
	public void addDataToFooter(List<StudyPointModel> models) {
	}

	//不能使用此函数，因为需要重新设置头尾数据
	@Override
	public void addDataToHeader(List<StudyPointModel> models) {
	}

	public void addPageNumber() {
		this.setPageNumber(this.getPageNumber() + 1);
	}

	@Override
	public void cleanData() {
		this.setPageNumber(0);
		super.cleanData();
	}

	@Override
	public int getCount() {
		// 返回数据与正常不同
		// Item个数=dataList.size()/3;
		// 如果dataList.size()%3!=0，则个数+1
		int count = 0;
		// Worked example: 4 points plus the two placeholders make 6 entries and 2 rows, while 7
		// entries give 2 plus 1, so 3 rows. A null list yields 0.
		if (dataList != null) {
			count = dataList.size() / 3;
			if ((dataList.size() % 3) != 0) {
				count++;
			}
		}
		return count;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MarkerViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new MarkerViewHolder(this);
			convertView = this.inflater.inflate(2130903267, null);
			// 打开子单元格
			View cell1 = convertView.findViewById(R.id.marker_line_cell1);
			viewHolder.iconView = (ImageView) cell1
					.findViewById(R.id.imagePointIcon);
			viewHolder.titleCheck = (CheckedTextView) cell1
					.findViewById(R.id.titleCheck);
			viewHolder.topLine = cell1.findViewById(R.id.marker_lineTop);
			viewHolder.bottomLine = cell1.findViewById(R.id.list_divider);

			View cell2 = convertView.findViewById(R.id.marker_line_cell2);
			viewHolder.dotIcon = (ImageView) cell2
					.findViewById(R.id.imagePointIcon);
			viewHolder.nameCheck = (CheckedTextView) cell2
					.findViewById(R.id.titleCheck);
			viewHolder.leftLine = cell2.findViewById(R.id.marker_lineTop);
			viewHolder.rightLine = cell2.findViewById(R.id.list_divider);

			View cell3 = convertView.findViewById(R.id.marker_line_cell3);
			viewHolder.arrowIcon = (ImageView) cell3
					.findViewById(R.id.imagePointIcon);
			viewHolder.timeCheck = (CheckedTextView) cell3
					.findViewById(R.id.titleCheck);
			viewHolder.topBar = cell3.findViewById(R.id.marker_lineTop);
			viewHolder.bottomBar = cell3.findViewById(R.id.list_divider);

			viewHolder.sideLine = convertView
					.findViewById(R.id.markerSideLine);
			viewHolder.sideLine2 = convertView
					.findViewById(R.id.markerSideLine2);
			viewHolder.marginView = convertView.findViewById(R.id.markerLeft);
			// Each cell label is a click target, and onClick reads the StudyPointModel in its tag.
			// The row itself also gets this listener, but its tag is the holder, so onClick
			// ignores taps outside the labels.
			viewHolder.titleCheck.setOnClickListener(this);
			viewHolder.nameCheck.setOnClickListener(this);
			viewHolder.timeCheck.setOnClickListener(this);
			convertView.setOnClickListener(this);
			convertView.setTag(viewHolder);
			//在onCreate之后发送消息，就能获得view的正确尺寸
			Message msg = new Message();
			msg.obj = viewHolder;
			this.delayHandler.sendMessageDelayed(msg, 100);
		} else {
			viewHolder = (MarkerViewHolder) convertView.getTag();
			//调整竖线-------------------------------------------------
			int lineWidth = viewHolder.timeCheck.getMeasuredWidth();
			lineWidth=lineWidth/2;
			LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)viewHolder.marginView.getLayoutParams();
			lp.rightMargin=lineWidth-1;
			lp.leftMargin=lineWidth-1;
			// Setting the same params object back is what asks the view to lay out again with the
			// new margins.
			viewHolder.marginView.setLayoutParams(viewHolder.marginView.getLayoutParams());
			//----------------------------------------------------------
		}
		// 保存当前数据索引
		viewHolder = (MarkerViewHolder) convertView.getTag();
		viewHolder.position = position;
		// 清除子单元
		viewHolder.bottomLine.setVisibility(View.INVISIBLE);
		viewHolder.topLine.setVisibility(View.INVISIBLE);
		viewHolder.iconView.setVisibility(View.GONE);
		viewHolder.titleCheck.setVisibility(View.INVISIBLE);
		viewHolder.rightLine.setVisibility(View.INVISIBLE);
		viewHolder.leftLine.setVisibility(View.INVISIBLE);
		viewHolder.dotIcon.setVisibility(View.GONE);
		viewHolder.nameCheck.setVisibility(View.INVISIBLE);
		viewHolder.bottomBar.setVisibility(View.INVISIBLE);
		viewHolder.topBar.setVisibility(View.INVISIBLE);
		viewHolder.arrowIcon.setVisibility(View.GONE);
		viewHolder.timeCheck.setVisibility(View.INVISIBLE);
		viewHolder.sideLine.setVisibility(View.INVISIBLE);
		viewHolder.sideLine2.setVisibility(View.INVISIBLE);
		viewHolder.marginView.setVisibility(View.INVISIBLE);
		// 子单元格中表示的是哪个数据
		int dataSize = this.dataList.size();
		StudyPointModel model3 = null;
		StudyPointModel model1 = this.dataList
				.get(position * 3 + 0);
		// 第二个数据，
		int index2 = position * 3 + 1;
		StudyPointModel model2 = null;
		if (index2 < dataSize) {
			model2 = this.dataList.get(index2);
		}
		// 第三个数据
		int index3 = position * 3 + 2;
		if (index3 < dataSize) {
			model3 = this.dataList.get(index3);
		}

		// 上一行的最后一个数据
		index2 = position * 3 - 1;
		StudyPointModel modelLast = null;
		if (index2 >= 0) {
			modelLast = this.dataList.get(index2);
		}

		Resources res = this.context.getResources();
		// 根据状态调整显示--------------------------------
		// 上一行最后一个数据的状态决定顶部连线的颜色
		if (modelLast != null) {
			viewHolder.topLine.setVisibility(View.VISIBLE);
			switch (modelLast.getStatus()) {
			case 0: {
				viewHolder.topLine
						.setBackgroundColor(res.getColor(2131099863));
				break;
			}
			case 1: {
				viewHolder.topLine
						.setBackgroundColor(res.getColor(2131099863));
				break;
			}
			case 2: {
				viewHolder.topLine
						.setBackgroundColor(res.getColor(2131099658));
				break;
			}
			}
		}
		// 第一格---------------------------------------
		if (model1 != null) {
			// Placeholders show an icon and no number; only the head placeholder also shows the
			// side line here.
			if (headerId.equals(model1.getId())) {
				viewHolder.iconView.setVisibility(View.VISIBLE);
				viewHolder.iconView.setImageResource(2130838136);
				viewHolder.sideLine.setVisibility(View.VISIBLE);
			} else if (footerId.equals(model1
					.getId())) {
				viewHolder.iconView.setVisibility(View.VISIBLE);
				viewHolder.iconView.setImageResource(2130838130);
			} else {
				// 正常显示
				viewHolder.sideLine.setVisibility(View.VISIBLE);
				viewHolder.titleCheck.setVisibility(View.VISIBLE);
				// The label is the entry's list index, and the head placeholder holds index 0, so
				// real points start at 01. Row 0 shows the head icon, 01 and 02, and row 1 shows
				// 03, 04 and 05.
				viewHolder.titleCheck.setText(String.format("%02d",
						position * 3 + 0));
				viewHolder.titleCheck.setChecked(false);
				// Status 0 draws a small, bottom-anchored label in a plain colour. Statuses 1 and
				// 2 draw a large, centred label with a colour state list, and 1 also checks it.
				// The line colour for 2 differs from that for 0 and 1.
				switch (model1.getStatus()) {
				case 0: {
					viewHolder.sideLine.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.titleCheck
							.setBackgroundResource(2130838132);
					viewHolder.titleCheck.setTextColor(res
							.getColor(2131099651));
					viewHolder.titleCheck.setTextSize(18);
					viewHolder.titleCheck.setGravity(Gravity.CENTER_HORIZONTAL
							| Gravity.BOTTOM);
					break;
				}
				case 1: {
					viewHolder.sideLine.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.titleCheck.setEnabled(true);
					viewHolder.titleCheck
							.setBackgroundResource(2130838131);
					viewHolder.titleCheck
							.setTextColor(res
									.getColorStateList(2130838135));
					viewHolder.titleCheck.setChecked(true);
					viewHolder.titleCheck.setTextSize(36);
					viewHolder.titleCheck.setGravity(Gravity.CENTER);
					break;
				}
				case 2: {
					viewHolder.sideLine.setBackgroundColor(res
							.getColor(2131099658));
					viewHolder.titleCheck.setEnabled(true);
					viewHolder.titleCheck
							.setBackgroundResource(2130838131);
					viewHolder.titleCheck
							.setTextColor(res
									.getColorStateList(2130838135));
					viewHolder.titleCheck.setTextSize(36);
					viewHolder.titleCheck.setGravity(Gravity.CENTER);
					break;
				}
				}
			}

			// The tag tells onClick which point was tapped; for placeholders the label stays
			// invisible, so it takes no taps.
			viewHolder.titleCheck.setTag(model1);
		}
		// 第二格-----------------------------------------------
		if (model2 != null) {
			if (headerId.equals(model2.getId())) {
				viewHolder.dotIcon.setVisibility(View.VISIBLE);
				viewHolder.dotIcon.setImageResource(2130838136);
				viewHolder.sideLine2.setVisibility(View.VISIBLE);
			} else if (footerId.equals(model2
					.getId())) {
				viewHolder.dotIcon.setVisibility(View.VISIBLE);
				viewHolder.dotIcon.setImageResource(2130838130);
			} else {
				// 正常显示
				viewHolder.sideLine2.setVisibility(View.VISIBLE);
				viewHolder.nameCheck.setVisibility(View.VISIBLE);
				viewHolder.nameCheck.setText(String.format("%02d",
						position * 3 + 1));
				viewHolder.nameCheck.setChecked(false);
				// Same styling rules as the first cell, applied to the second cell's label and
				// side line.
				switch (model2.getStatus()) {
				case 0: {
					viewHolder.sideLine2.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.nameCheck
							.setBackgroundResource(2130838132);
					viewHolder.nameCheck.setTextColor(res
							.getColor(2131099651));
					viewHolder.nameCheck.setTextSize(18);
					viewHolder.nameCheck.setGravity(Gravity.CENTER_HORIZONTAL
							| Gravity.BOTTOM);
					break;
				}
				case 1: {
					viewHolder.sideLine2.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.nameCheck.setEnabled(true);
					viewHolder.nameCheck.setChecked(true);
					viewHolder.nameCheck
							.setBackgroundResource(2130838131);
					viewHolder.nameCheck
							.setTextColor(res
									.getColorStateList(2130838135));
					viewHolder.nameCheck.setTextSize(36);
					viewHolder.nameCheck.setGravity(Gravity.CENTER);
					break;
				}
				case 2: {
					viewHolder.sideLine2.setBackgroundColor(res
							.getColor(2131099658));
					viewHolder.nameCheck.setEnabled(true);
					viewHolder.nameCheck
							.setBackgroundResource(2130838131);
					viewHolder.nameCheck
							.setTextColor(res
									.getColorStateList(2130838135));
					viewHolder.nameCheck.setTextSize(36);
					viewHolder.nameCheck.setGravity(Gravity.CENTER);
					break;
				}
				}
			}

			viewHolder.nameCheck.setTag(model2);
		}
		// 第三格---------------------------------------------
		if (model3 != null) {
			if (headerId.equals(model3.getId())) {
				viewHolder.arrowIcon.setVisibility(View.VISIBLE);
				viewHolder.arrowIcon.setImageResource(2130838136);
			} else if (footerId.equals(model3
					.getId())) {
				viewHolder.arrowIcon.setVisibility(View.VISIBLE);
				viewHolder.arrowIcon.setImageResource(2130838130);
			} else {
				// 正常显示
				viewHolder.timeCheck.setVisibility(View.VISIBLE);
				viewHolder.timeCheck.setText(String.format("%02d",
						position * 3 + 2));
				viewHolder.timeCheck.setChecked(false);
				// For a real point in the third cell, the spacer and bottom bar are shown and
				// coloured by its status, with the same colours as the side lines.
				viewHolder.marginView.setVisibility(View.VISIBLE);
				viewHolder.bottomBar.setVisibility(View.VISIBLE);
				switch (model3.getStatus()) {
				case 0: {
					viewHolder.marginView.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.bottomBar.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.timeCheck
							.setBackgroundResource(2130838132);
					viewHolder.timeCheck.setTextColor(res
							.getColor(2131099651));
					viewHolder.timeCheck.setTextSize(18);
					viewHolder.timeCheck.setGravity(Gravity.CENTER_HORIZONTAL
							| Gravity.BOTTOM);
					break;
				}
				case 1: {
					viewHolder.marginView.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.bottomBar.setBackgroundColor(res
							.getColor(2131099863));
					viewHolder.timeCheck.setEnabled(true);
					viewHolder.timeCheck
							.setBackgroundResource(2130838131);
					viewHolder.timeCheck
							.setTextColor(res
									.getColorStateList(2130838135));
					viewHolder.timeCheck.setChecked(true);
					viewHolder.timeCheck.setTextSize(36);
					viewHolder.timeCheck.setGravity(Gravity.CENTER);
					break;
				}
				case 2: {
					viewHolder.marginView.setBackgroundColor(res
							.getColor(2131099658));
					viewHolder.bottomBar.setBackgroundColor(res
							.getColor(2131099658));
					viewHolder.timeCheck.setEnabled(true);
					viewHolder.timeCheck
							.setBackgroundResource(2130838131);
					viewHolder.timeCheck
							.setTextColor(res
									.getColorStateList(2130838135));
					viewHolder.timeCheck.setTextSize(36);
					viewHolder.timeCheck.setGravity(Gravity.CENTER);
					break;
				}
				}
			}

			viewHolder.timeCheck.setTag(model3);
		}
		// -------------------------------------------
		return convertView;
	}

	@Override
	public void onClick(View v) {
		Object obj = v.getTag();
		// Only cell labels carry a StudyPointModel tag; anything else, including a tap on the row
		// itself, is ignored.
		if (obj == null || !(obj instanceof StudyPointModel)) {
			return;
		}
		StudyPointModel point = (StudyPointModel) obj;
		if (point == null) {
			return;
		}
		// 判断当前点状态
		switch (point.getStatus()) {
		case 0: { // 未激活状态
			// 联网--------------------------------------
			int index = this.dataList.indexOf(point);
			String closeId = "";
			if (index >= 1) {
				// 取得它前一个对象的id
				closeId = this.dataList.get(index - 1).getId();
			}

			lockTopActivity();
			StudyMapApi.openMapPoint(pointHandler, point.getId(), closeId,
					this.jobId);
			break;
		}
		// Statuses 1 and 2 open the point details at once, with the same extras as handleResult.
		case 2: // 正常，可以进入下一级
		case 1: {
			// 打开学习点详情------------------------------------------------
			Intent intent = new Intent(this.context,
					StudyMapPointInfoActivity.class);
			intent.putExtra(".PARAM_STUDYMAP_JOBID",
					this.jobId);
			intent.putExtra(".PARAM_STUDYMAP_POINTID",
					point.getId());
			intent.putExtra(".PARAM_STUDYMAP_POINTNAME",
					point.getName());

			context.startActivity(intent);
			// ----------------------------------------------------
			break;
		}
		}
	}

	@Override
	public void setData(List<StudyPointModel> models) {
		// The list is rebuilt each time: the head placeholder, then the given points from index 1,
		// then the tail placeholder. With null input the list is just the two placeholders.
		if (dataList == null) {
			dataList = new ArrayList<StudyPointModel>();
		}
		dataList.clear();
		StudyPointModel footer;
		footer = new StudyPointModel();
		footer.setId(headerId);
		dataList.add(footer);
		if (models != null) {
			dataList.addAll(1, models);
		}
		//添加尾部占位
		footer = new StudyPointModel();
		footer.setId(footerId);
		dataList.add(dataList.size(), footer);
		notifyDataSetChanged();
	}

	public synchronized void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
}
