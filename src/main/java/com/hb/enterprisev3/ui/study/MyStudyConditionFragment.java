/*
 * A tab fragment that lists study progress by course type. It builds the title bar and list when
 * its view is created. It requests data when the tab is selected with an empty list, or when the
 * refresh button is pressed, and passes the fragment's messageHandler to the request. onResult
 * then fills the adapter from the result object.
 */
package com.hb.enterprisev3.ui.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.study.GetStudyConditionResultData;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;

public class MyStudyConditionFragment extends BaseTabFragment {
	private ListView listView;	
	private StudyConditionAdapter adapter;	
	private CustomTitleBar titleBar;
	
	/**
	 * This method also creates the adapter, so it must run after bindViews has found listView and
	 * titleBar.
	 */
	private void initTitleBar(){
		titleBar.setPageTitle(getResources().getString(R.string.mystudy_condition_header), false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_REFRESH);
		titleBar.setOnTitleClickListener(new TitleClickListener(this));
		
		adapter = new StudyConditionAdapter(getActivity());
		listView.setAdapter(adapter);
	}
	
	private void bindViews(View view){
		titleBar = (CustomTitleBar) view.findViewById(R.id.titlebar);
		listView = (ListView) view.findViewById(R.id.study_condition_list);
	}	
	
	@Override
	protected void onResult(int what, Object result) {
		// For what 261, a head code of 200 counts as success, and any other code shows the head
		// message as a toast.
		if(result == null) return;
		ResultObject obj;
		switch(what){
			case 261:
				obj = (ResultObject)result;
				if(obj.getHead().getCode() == 200){
					GetStudyConditionResultData objData = ResultObject.getData(obj, GetStudyConditionResultData.class);
					
					if(objData != null){
						// A missing or empty summary leaves the current rows in place. Otherwise
						// the old rows are cleared before the new ones are added.
						if(objData.getStudySummary() != null && objData.getStudySummary().size() > 0){
							adapter.cleanData();
							adapter.addDataToFooter(objData.getStudySummary());
						}
						
					}
				}else{
					ToastUtil.showToast(getActivity(), obj.getHead().getMessage() );
				}
				
				break;
		}
	}	
	
	public void getStudyCondition(){
		lockLoadData(getString(R.string.loading));
		AccountApi.getStudyInfo( messageHandler );
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_mystudy_condition, null);
		bindViews(view);
		initTitleBar();
		
		viewCreated = true;		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onSelectedFragment( boolean selected ){
		if(selected){
			// The adapter exists only after onCreateView, so selection must follow view creation.
			// Once rows are loaded, reselecting the tab does not fetch again.
			if(adapter.getData().size() == 0){
				getStudyCondition();
			}
		}
	}
}
