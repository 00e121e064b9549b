/*
 * Shows the past answers for one exam round, fetched from the exam API with the train and round
 * ids passed in the launching intent. onCreate must run readIntentParams before setupViews,
 * because setupViews hands publishWay and examName to the adapter and ends with loadHistory, which
 * sends trainId and roundId. Replies come back through onResult on messageHandler. A successful
 * reply replaces the whole adapter content.
 */
package com.hb.enterprisev3.ui.exam;

import android.content.Intent;
import android.os.Bundle;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.exam.AnsweredHistoryListModel;
import com.hb.enterprisev3.net.model.exam.GetAnsweredHistoryListResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;

public class AnsweredHistoryActivity extends BaseFragmentActivity {
	/**
	 * The empty defaults are overwritten in readIntentParams, and getStringExtra returns null for
	 * an absent extra, so these ids can be null when sent.
	 */
	private String roundId = "";
	private String trainId = "";
	private String examName = "";
	private int publishWay;

	private ListView listView;
	private CustomTitleBar titleBar;
	private AnsweredHistoryAdapter historyAdapter;

	private LoadDataEmptyView emptyView;
	private ArrayList<AnsweredHistoryListModel> historyList;

	private void bindViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
		listView = (ListView) findViewById(R.id.list_view);
	}

	private void setupViews() {
		titleBar.setCenterText(getString(2131231321));
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setOnTitleClickListener(new AnsweredHistoryTitleListener(this));

		historyAdapter = new AnsweredHistoryAdapter(this);
		historyAdapter.setPublishType(publishWay);
		historyAdapter.setExamName(examName);
		listView.setAdapter(historyAdapter);

		emptyView = new LoadDataEmptyView(this);
		listView.addEmptyView(emptyView);
		setRefreshModes();

		listView.setOnRefreshListener(new AnsweredHistoryRefreshListener(this));

		loadHistory();
	}

	final void loadHistory() {
		ExamApi.getAnsweredHistoryList(messageHandler, trainId, roundId);
	}

	/**
	 * Only pull-from-top is enabled because each reply carries the whole history, so there is no
	 * next page to load from the bottom.
	 */
	private void setRefreshModes() {
		listView.setIsHeaderRefresh(true);
		listView.setIsFooterRefresh(false);
	}

	private void readIntentParams() {
		Intent intent = getIntent();
		trainId = intent.getStringExtra(".PARAM_TRAIN_ID");
		roundId = intent.getStringExtra(".PARAM_EXAM_ROUNDID");
		// The field is passed as its own default, so a missing extra leaves publishWay at 0.
		publishWay = intent.getIntExtra(".PARAM_EXAM_PUBLISHWAY", publishWay);
		examName = intent.getStringExtra(".PARAM_EXAMNAME");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903049);
		readIntentParams();
		bindViews();
		setupViews();
	}

	@Override
	protected void onResult(int what, Object obj) {
		// A null reply is dropped without finishing either refresh indicator.
		if (obj != null) {
			ResultObject resultObj = (ResultObject) obj;
			switch (what) {
				case 1545:
					handleHistoryResult(resultObj);
					break;

				default:
					// Any other reply code still ends both refresh indicators, so the list does
					// not stay stuck in a loading state.
					listView.onRefreshBottomComplete(false);
					listView.onRefreshHeaderComplete(true);
					emptyView.setEmptyState(1);
					break;
			}
		}
	}

	private void handleHistoryResult(ResultObject obj) {
		// Only a head code of exactly 200 counts as success; any other code takes the error
		// branch.
		if (obj.getHead().getCode() == 200) {
			emptyView.setEmptyState(3);
			GetAnsweredHistoryListResultData resultData = ResultObject.getData(obj, GetAnsweredHistoryListResultData.class);
			if (resultData != null) {
				historyList = resultData.getAnswerHistoryList();
				// The adapter is cleared before the new list is added, so a reload replaces the
				// rows instead of appending duplicates.
				historyAdapter.cleanData();
				historyAdapter.addDataToHeader(historyList);
				listView.onRefreshHeaderComplete(true);
			}
		} else {
			emptyView.setEmptyState(2);
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
	}
}
