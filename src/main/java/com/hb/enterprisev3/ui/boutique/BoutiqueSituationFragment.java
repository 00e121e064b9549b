/*
 * Hosts the detail screen of one training as three swipeable tabs (introduction, information and
 * catalogue), with a RadioGroup kept in step with the ViewPager. The TrainModel comes in through
 * the fragment arguments and is passed to each tab. BoutiqueTabCheckListener and
 * BoutiqueTabPageChangeListener keep the radio buttons and the pages matched. dispatchSelection
 * tells each tab whether it is the visible one. Training detail results are forwarded to the host
 * activity.
 */
package com.hb.enterprisev3.ui.boutique;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.train.TrainDetailActivity;

/**
 * 热门精品详情点击进入的 fragment 界面所需要的各种变量
 *
 */
public class BoutiqueSituationFragment extends BaseTabFragment implements View.OnClickListener{
	
	/**tab切换用的RadioGroup*/
	RadioGroup tabGroup;
	/**tab切换用的ViewPager*/
	ViewPager viewPager;
	

	/**规则按钮，点击弹出说明对话框*/
	private TextView ruleTextView;
	/**状态文本*/
	private TextView stateTextView;

	/**传入的课程训练对象的 trainModel*/
	private TrainModel trainModel;	
	
	private String trainingClassId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.train_situation_fragment, null);
		// initArguments must run before setupTabs, because setupTabs reads trainModel to build the
		// tabs.
		initArguments();
		findViews(v);
		setupTabs();
		return v;
	}
	
	@Override
	protected void onResult(int requestWhat, Object msg) {
		if (msg == null)
			return;
		// Only result 2050 is handled; any other request code is ignored.
		switch (requestWhat) {
			case 2050:
				onGetTrainDetail((ResultObject) msg);
				break;
		}
	}
	
	/**
	 * 获取课程详情
	 * 
	 * @param msg
	 */
	public void onGetTrainDetail(ResultObject msg) {
		// The host activity is cast to TrainDetailActivity, so this fragment must only be placed
		// in that activity or the cast throws. The total number of persons is passed on as a
		// string, and the training state as an int.
		if (msg.getHead().getCode() == 200) {
			TrainModel trainModel = ResultObject.getData(msg, TrainModel.class);
			if (trainModel != null) {
				int partition = trainModel.getTotalPersons();
			    ((TrainDetailActivity) getActivity()).setmTrainJoinCount(String.valueOf(partition));
				int updateState = trainModel.getTrainingState();
				((TrainDetailActivity) getActivity()).setUpdateState(updateState);
			}
		} else {
			// A non-200 reply shows the server's head message as a toast.
			ToastUtil.showToast(getActivity(), msg.getHead().getMessage());
		}
	}
	
	/**
	 * 获取传过来的参数
	 */
	private void initArguments() {
		// The arguments must contain a serializable TrainModel under ".train". If the fragment has
		// no arguments bundle, getArguments returns null and this line throws.
		trainModel = (TrainModel) getArguments().getSerializable(
				".train");		
	}

	/**
	 * 获取相关控件
	 * @param v
	 */
	private void findViews(View v) {
		tabGroup = (RadioGroup) v.findViewById(R.id.tab_group);
		viewPager = (ViewPager) v.findViewById(R.id.vp_train_situation_tab);
		ruleTextView = (TextView) v.findViewById(R.id.tv_situation_rule);
		stateTextView = (TextView) v.findViewById(R.id.tv_situation_state);
		
	}
	
	/**
	 * 初始化界面
	 */
	private void setupTabs() {
		trainingClassId = trainModel.getTrainingClassId();
		tabGroup.setOnCheckedChangeListener(new BoutiqueTabCheckListener(this));

		// The tabs are added in pager order 0, 1 and 2, which is the order the check and page
		// listeners map their radio button ids to.
		addTab(new BoutiqueClassIntroduceFragment(trainModel));
		addTab(new BoutiqueClassInformaitonFragment(trainModel));
		addTab(new BoutiqueCourseCatagolueFragment(trainModel));
		
		// An offscreen limit of 3 keeps all three tab pages alive while the user swipes between
		// them.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(tabManager);
		//注册监听函数
		viewPager.setOnPageChangeListener(new BoutiqueTabPageChangeListener(this));
		// The check listener is registered before this call, so checking the state button moves
		// the pager to page 1 when the screen opens.
		tabGroup.check(R.id.tab_title_state_button);
		
		ruleTextView.setOnClickListener(this);
	}
	
	
	
	
	
	/**
	 * 通知各tab片段当前是否被选中
	 */
	final void dispatchSelection() {
		// Before the pager exists this does nothing. After that, exactly one tab, the one at the
		// current item, gets true and every other BaseFragment tab gets false; tabs that are not
		// BaseFragment are skipped.
		if (viewPager != null) {
			int position = viewPager.getCurrentItem();
			for (int i = 0; i < tabManager.getCount(); i++) {
				Fragment fragment = tabManager.getItem(i);
				if (fragment instanceof BaseFragment) {
					BaseFragment baseFragment = (BaseFragment) fragment;
					if (i == position) {
						baseFragment.onSelectedFragment(true);
					} else {
						baseFragment.onSelectedFragment(false);
					}
				}
			}
		}
	}
	
	@Override
	public void onSelectedFragment(boolean isSelected) {
		// Selection is passed down to the tabs only when this fragment becomes selected;
		// deselection is not forwarded.
		if(isSelected){
			dispatchSelection();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			// Tapping the rule text shows the time_rule string in a dialog.
			case R.id.tv_situation_rule:
				DialogUtils
						.showDialog(getActivity(), getString(R.string.time_rule));
				break;
			default:
				break;
		}
	}
}
