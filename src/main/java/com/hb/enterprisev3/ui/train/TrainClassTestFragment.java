/*
 * Lists the exams of a training class. onCreateView binds the list, sets up the adapter and empty
 * view, starts a header refresh and registers on the default EventBus until onDestroy. Exam list
 * results arrive in onResult under code 1537 and replace the whole list. An answer-submitted event
 * triggers a fresh load.
 */
package com.hb.enterprisev3.ui.train;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.exam.GetExamPaperResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.exam.ExamListAdapter;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TrainClassTestFragment extends BaseFragment {

	private TrainModel trainModel;
	private ListView listView;
	private ExamListAdapter examAdapter;
	private LoadDataEmptyView emptyView;
	
	public TrainClassTestFragment() {}
	
	public TrainClassTestFragment(TrainModel data) {
		super();
		trainModel = data;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.exam_list_layout, container, false);
		
		bindViews(view);
		initList();
		EventBus.getDefault().register(this);		
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	
	/**
	 * 初始化ListView
	 */
	private void initList() {
		emptyView = new LoadDataEmptyView(getActivity());
		listView.addEmptyView(emptyView);
		
		setRefreshModes();
		listView.setOnRefreshListener(new ClassTestRefreshListener(this));
		
		examAdapter = new ExamListAdapter(getActivity());
		// The no-argument constructor leaves the model null.
		if (trainModel != null) {
			examAdapter.setTrainingClassId(trainModel.getTrainingClassId());
		}
		listView.setAdapter(examAdapter);
		
		// Starts a header refresh at once so the exam list loads without the user pulling.
		listView.startRefreshHeader();
	}
	
	
	private void bindViews(View view){
		listView = (ListView)view.findViewById(R.id.examPageListView);
	}
	
	
	@Override
	protected void onResult(int wedge, Object res) {
		if (res !=null) {
			// A null result is ignored. Any code other than 1537 counts as a failed request: both
			// refreshes end and the empty view gets state 1.
			switch (wedge) {
			case 1537:
				onExamListResult((ResultObject) res);
				break;
			default:
				listView.onRefreshBottomComplete(true);
				listView.onRefreshHeaderComplete(true);
				emptyView.setEmptyState(1);
				break;
			}
		}
	}
	
	private void onExamListResult(ResultObject res){
		// On head code 200 the adapter is cleared before adding, so each load replaces the list
		// rather than extending it.
		if (res.getHead().getCode() == 200) {
			emptyView.setEmptyState(3);
			GetExamPaperResultData mResultData = (GetExamPaperResultData)ResultObject.getData(res, GetExamPaperResultData.class);
			examAdapter.cleanData();
			examAdapter.addDataToHeader(mResultData.getCurrentPageData());
			listView.onRefreshBottomComplete(true);
			listView.onRefreshHeaderComplete(true);
		} else {
			emptyView.setEmptyState(2);
			// A failed load ends the bottom refresh with false and the header refresh with true.
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
	}
	
	
	void loadExamList(boolean isHeader){
		// Without a training class there is nothing to request, so this returns at once.
		if (trainModel==null) {
			return;
		} else {
			setRefreshModes();
			// Both directions send the same request; a header refresh also resets the empty view
			// to state 0 first.
			if (isHeader) {
				emptyView.setEmptyState(0);
				ExamApi.getExamList(messageHandler, trainModel.getTrainingClassId(), -1);
			} else {
				ExamApi.getExamList(messageHandler, trainModel.getTrainingClassId(), -1);
			}			
		}
	}
	
	
	/**
	 * Only pull-from-top refresh is enabled, because the fragment never asks for further pages.
	 */
	private void setRefreshModes(){
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
			listView.setIsFooterRefresh(false);
		}
	}

	@Override
	public void onSelectedFragment(boolean isShow) {
	}
	
	/**
	 * Reloads the list from the top after an answer submission event, once the view exists.
	 */
	@Subscriber(tag = ".SUBMIT_QUESTION_ANSWER_SUCCESS")
	private void onSubmitQuestionAnswerSuccess(Object object){
		if (listView != null) {
			listView.startRefreshHeader();
		}
	}

}
