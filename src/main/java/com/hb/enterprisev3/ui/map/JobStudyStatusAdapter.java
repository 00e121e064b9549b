/*
 * Backs the study map's job list. Each row shows a job's 1-based number, name, finished and total
 * counts and progress, styled by status 0, 1 or 2. Tapping a row with status 1 or 2 opens
 * StudyMapJobActivity at once. Tapping a row with status 0 first locks the top activity and sends
 * an open request through StudyMapApi with a JobStatusHandler. That handler unlocks the activity
 * and calls handleResult, which marks the job active, stores its name in AppConfig and opens the
 * map.
 */
package com.hb.enterprisev3.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.StudyMapApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.map.JobStudyStatusModel;
import com.hb.enterprisev3.net.model.map.OpenMapJobResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：学习地图岗位列表的Adapter
 * 
 */
public class JobStudyStatusAdapter extends BaseListAdapter<JobStudyStatusModel> implements
		View.OnClickListener {

	/**
	 * Page counter, advanced by addPageNumber and reset to 0 by cleanData, and written only
	 * through the synchronized setter.
	 */
	private int pageNumber = 0;

	public JobStudyStatusAdapter(Context context) {
		super(context);
	}

	/**
	 * Field initializers run before the constructor body, so this handler exists as soon as the
	 * adapter does; its replies come back into handleResult.
	 */
	protected Handler handler = new JobStatusHandler(this);

	/**
	 * Blocks further loading while an open request is in flight. The top activity must be a
	 * BaseFragmentActivity for the cast, and nothing happens when there is none or it is
	 * finishing.
	 */
	private void lockTopActivity() {
		EnterpriseApplication app = EnterpriseApplication.getInstance();
		Activity ac = app.getTopActivity();
		if (ac != null && !ac.isFinishing()) {
			((BaseFragmentActivity) ac).lockLoadData();
		}
	}

	/**
	 * Counterpart of lockTopActivity. JobStatusHandler calls it on every reply, even one with a
	 * null payload.
	 */
	final void unlockTopActivity() {
		EnterpriseApplication app = EnterpriseApplication.getInstance();
		Activity ac = app.getTopActivity();
		if (ac != null && !ac.isFinishing()) {
			((BaseFragmentActivity) ac).unLockLoadData();
		}
	}

	/**
	 * Finds the job through List.indexOf with a probe that carries only the id, so a match depends
	 * on the model's equals treating that probe as equal to the stored entry. A found job gets
	 * status 1 and the list is redrawn; an unknown id returns null.
	 */
	protected JobStudyStatusModel markJobActive(String jobid) {
		JobStudyStatusModel model = new JobStudyStatusModel();
		model.setId(jobid);
		int index = getData().indexOf(model);
		if (index >= 0) {
			model = (JobStudyStatusModel) getItem(index);
			model.setStatus(1);
			notifyDataSetChanged();
		} else {
			model = null;
		}
		return model;
	}

	/**
	 * 处理打开岗位的联网结果，成功则进入岗位地图
	 */
	protected void handleResult(int what, Object obj) {
		if (obj == null) {
			return;
		}
		// Only message 2564 is handled and other codes are ignored; a head code of 200 counts as
		// success, and any other code shows the server message as a toast.
		switch (what) {
		case 2564: {
			ResultObject result = (ResultObject) obj;
			if (result.getHead().getCode() == 200) {
				OpenMapJobResultData data = ResultObject
						.getData(result, OpenMapJobResultData.class);
				JobStudyStatusModel model = markJobActive(data.getJobId());

				// A null model means the job id is not in the list, so no map is opened.
				if (model != null) {
					AppConfig.getInstance().setStudyLevelName(model.getName());
					// 打开地图------------------------------------------------
					Intent intent = new Intent(this.context,
							StudyMapJobActivity.class);
					intent.putExtra(
							".PARAM_STUDYMAP_JOBID", model.getId());
					intent.putExtra(".PARAM_STUDYMAP_JOBNAME",
							model.getName());

					context.startActivity(intent);
				}
				// ----------------------------------------------------
			} else {
				// 失败，显示提示信息
				Toast.makeText(context, result.getHead().getMessage(),
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
		}
	}

	@Override
	public void addDataToFooter(List<JobStudyStatusModel> models) {
		// 取数据，并且把数据放到列表尾部
		if (dataList == null) {
			dataList = new ArrayList<JobStudyStatusModel>();
		}
		if (models != null) {
			for (JobStudyStatusModel model : models) {
				// Jobs already in the list are skipped, so loading the same page twice adds
				// nothing.
				int index = dataList.indexOf(model);
				if (index < 0) {
					dataList.add(dataList.size(), model);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<JobStudyStatusModel> models) {
		// 取数据，并且把数据放到列表头部
		if (dataList == null) {
			dataList = new ArrayList<JobStudyStatusModel>();
		}
		if (models != null) {
			// Walking the incoming list backwards while inserting at index 0 keeps its order:
			// existing [C] plus [A, B] gives [B, C], then [A, B, C].
			for (int i = models.size() - 1; i >= 0; i--) {
				JobStudyStatusModel model = models.get(i);
				int index = dataList.indexOf(model);
				if (index < 0) {
					dataList.add(0, model);
				}
			}
			notifyDataSetChanged();
		}
	}

	public void addPageNumber() {
		this.setPageNumber(this.getPageNumber() + 1);
	}

	@Override
	public void cleanData() {
		// The page count is reset before the base class clears the rows, so the next load starts
		// again from page 0.
		this.setPageNumber(0);
		super.cleanData();
	}

	public int getPageNumber() {
		return pageNumber;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JobViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new JobViewHolder(this);
			convertView = this.inflater
					.inflate(2130903271, null);
			viewHolder.checkBox = (CheckedTextView) convertView
					.findViewById(R.id.textCheck);
			viewHolder.jobName = (TextView) convertView
					.findViewById(R.id.textFrontName);
			viewHolder.countText = (TextView) convertView
					.findViewById(R.id.textCountValue);
			viewHolder.percentText = (TextView) convertView
					.findViewById(R.id.textPercent);
			viewHolder.divider = convertView.findViewById(R.id.list_divider);
			convertView.setOnClickListener(this);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (JobViewHolder) convertView.getTag();
		}
		// 保存当前数据索引
		viewHolder = (JobViewHolder) convertView.getTag();
		// The position is stored on every bind so that a click on a recycled row resolves to the
		// item the row now shows.
		viewHolder.position = position;
		JobStudyStatusModel job = (JobStudyStatusModel) getItem(position);
		// 调整/选/未的显示状态-----------------------------------------
		switch (job.getStatus()) {
		case 0: { // 未
			viewHolder.checkBox.setEnabled(false);
			viewHolder.checkBox.setChecked(false);
			viewHolder.countText.setEnabled(false);
			viewHolder.percentText.setEnabled(false);
			break;
		}
		case 1: { // 选
			viewHolder.checkBox.setEnabled(true);
			viewHolder.checkBox.setChecked(true);
			viewHolder.countText.setEnabled(true);
			viewHolder.percentText.setEnabled(true);
			break;
		}
		case 2: { // 调
			viewHolder.checkBox.setEnabled(true);
			viewHolder.checkBox.setChecked(false);
			viewHolder.countText.setEnabled(true);
			viewHolder.percentText.setEnabled(true);
			break;
		}
		}

		// ----------------------------------------------------
		viewHolder.checkBox.setText(String.valueOf(position + 1));
		viewHolder.jobName.setText(job.getName());
		String strCount = this.context.getString(
				2131231449, job.getFinishNum(),
				job.getTotalNum());
		viewHolder.countText.setText(strCount);
		// Progress is truncated, not rounded, before formatting: 66.7 becomes 66.
		int progress = (int) job.getProgress();
		String strPercent = this.context.getString(
				2131231450, progress);
		viewHolder.percentText.setText(strPercent);
		if ((this.getCount() - 1) == position) {
			// 最后一项
			viewHolder.divider.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.divider.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		Object obj = v.getTag();
		if (obj == null) {
			return;
		}
		JobViewHolder viewHolder = (JobViewHolder) obj;
		JobStudyStatusModel job = (JobStudyStatusModel) this.getItem(viewHolder.position);
		// 判断当前点状态
		switch (job.getStatus()) {
		case 0: { // 未激活状态
			// 联网--------------------------------------
			lockTopActivity();
			StudyMapApi.openMapJob(handler, job.getId());
			break;
		}
		case 1: // 正常，可以进入下一级
		case 2: {
			// 打开地图------------------------------------------------
			Intent intent = new Intent(this.context,
					StudyMapJobActivity.class);
			intent.putExtra(".PARAM_STUDYMAP_JOBID",
					job.getId());
			intent.putExtra(".PARAM_STUDYMAP_JOBNAME",
					job.getName());

			context.startActivity(intent);
			// ----------------------------------------------------
			break;
		}
		}
	}

	public synchronized void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

}
