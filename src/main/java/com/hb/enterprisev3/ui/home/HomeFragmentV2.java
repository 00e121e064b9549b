/*
 * Builds the home screen: a pull-to-refresh list whose header holds a banner carousel and four
 * entry tiles, and whose body is filled from two server lists. loadData sends three
 * TrainPlanService requests through resultHandler. Each reply arrives in onResult, which routes it
 * by request code to the banner or the adapter. onResult also counts replies in pendingRequests,
 * so the refresh header closes only after the last one. Push broadcasts, tile clicks and banner
 * clicks lead to new activities, often FragmentContainerActivity with a fragment class name extra.
 * The receiver and EventBus registrations made in onCreateView are undone in onDestroyView.
 */
package com.hb.enterprisev3.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.BrowserUtils;
import com.hb.enterprisev3.net.interfaces.TrainPlanService;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.jpushmessage.ActionDetailModel;
import com.hb.enterprisev3.net.model.train.GetTrainListResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.net.model.trainplan.GetOfficalTrainClassResultData;
import com.hb.enterprisev3.net.model.trainplan.TrainingDynamicListResultData;
import com.hb.enterprisev3.net.model.trainplan.TrainingDynamicModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.FragmentContainerActivity;
import com.hb.enterprisev3.ui.boutique.BoutiqueDetailActivity;
import com.hb.enterprisev3.ui.boutique.BoutiqueFragment;
import com.hb.enterprisev3.ui.message.MessageFragment;
import com.hb.enterprisev3.ui.train.TrainDetailActivity;
import com.hb.enterprisev3.ui.train.TrainIndexFragment;
import com.hb.enterprisev3.ui.trainplan.TrainPlanDetailActivity;
import com.hb.enterprisev3.ui.trainplan.TrainPlanIndexFragment;
import com.hb.enterprisev3.ui.widget.DisplayItem;
import com.hb.enterprisev3.ui.widget.HorizontalDisplayView;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment is its own click listener, so the four entry tiles share one onClick that branches
 * on the view id.
 */
public class HomeFragmentV2 extends BaseFragment implements View.OnClickListener{
	private CustomTitleBar titleBar;
	private LoadDataEmptyView emptyView;
	private HorizontalDisplayView bannerView;
	private View trainEntryView;
	private View boutiqueEntryView;
	private View trainPlanEntryView;
	private View messageEntryView;
	private ListView listView;
	private HomeTrainAdapter adapter;
	/**
	 * Replies still expected in the current loadData round. It starts at 3 because loadData sends
	 * exactly three requests, and onResult lowers it by one per reply.
	 */
	private int pendingRequests;
	List<TrainingDynamicModel> trainingDynamicList;
	/**
	 * Must run before setupViews, which dereferences every field assigned here.
	 */
	private void bindViews(View view) {
		titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
		listView = (ListView)view.findViewById(R.id.list_view);
		View listHeader = LayoutInflater.from(view.getContext()).inflate(R.layout.home_list_header, null);
		listView.addHeaderView(listHeader);
		emptyView = (LoadDataEmptyView)view.findViewById(R.id.empty_view);
		bannerView = (HorizontalDisplayView)view.findViewById(R.id.banner);
		trainEntryView = view.findViewById(R.id.train_entry);
		boutiqueEntryView = view.findViewById(R.id.boutique_entry);
		trainPlanEntryView = view.findViewById(R.id.train_plan_entry);
		messageEntryView = view.findViewById(R.id.message_entry);
	}
	
	/**
	 * Only a 200 head code updates the banner; any other code leaves the banner as it was. The
	 * banner gets at most the first five campaigns, so 8 campaigns give 5 items and 3 give 3. Each
	 * item carries the campaign id, title, picture URL and a placeholder drawable.
	 */
	private void showTrainingDynamics(ResultObject resultObject) {
		switch (resultObject.getHead().getCode()) {
		case 200:
			TrainingDynamicListResultData data = ResultObject.getData(
					resultObject, TrainingDynamicListResultData.class);
			trainingDynamicList = data.getTrainingCampaignList();
			// 轮播设置
			List<DisplayItem> displayItems = new ArrayList<DisplayItem>();
			int len = trainingDynamicList.size();
			for (int i = 0; i < len && i < 5; i++) {
				TrainingDynamicModel dynamicModel = trainingDynamicList
						.get(i);
				displayItems.add(new DisplayItem(dynamicModel
						.getTrainingCampaignId(), dynamicModel
						.getTrainingCampaignTitle(), dynamicModel
						.getTrainingCampaignPicUrl(),
						R.drawable.banner_item_default));
			}
			bannerView.setData(displayItems);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Turns a push action into navigation according to its type. The value field is read as a
	 * class id, a detail URL or a web address depending on that type. A type outside 1 to 7
	 * matches no case and does nothing.
	 */
	void handlePushAction(final ActionDetailModel actionDetail){
		LogUtil.d("1511", "自定义推送消息");
		LogUtil.d("1511", "actionDetail:" + JSONArray.toJSONString(actionDetail));
		switch(actionDetail.getType()){
		case 1: {
			//如果类型是1，则把Value中的内容放到TrainModel中的TrainingClassId
			TrainModel train = new TrainModel();
			train.setTrainingClassId(actionDetail.getValue());

			Intent intent = new Intent(HomeFragmentV2.this.getActivity(),
					TrainDetailActivity.class);
			intent.putExtra(".train", train);
			HomeFragmentV2.this.startActivity(intent);
			break;
		}
		case 2:{
			//如果类型是2，则把Value作为参数传入TrainPlanDetailActivity中
			Intent intent = new Intent(HomeFragmentV2.this
					.getActivity(), TrainPlanDetailActivity.class);
			LogUtil.d("1511","培训计划的参数>>>>"+actionDetail.getValue());
	        intent.putExtra(".PARAM_OFFICAL_CLASS_DETAILURL", actionDetail.getValue());
	        startActivity(intent);
			break;
		}
		case 3:{
			//如果类型是3，则把TrainIndexFragment带入FragmentContainerActivity中,做为课程列表的进入
			Intent intent = new Intent(HomeFragmentV2.this.getActivity(), FragmentContainerActivity.class);
			String indexFragmentClassName = TrainIndexFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", indexFragmentClassName);
			startActivity(intent);
			break;
		}
		case 4: {
			//如果类型是4，则把TrainPlanIndexFragment带入FragmentContainerActivity中，做为培训计划列表的进入
			Intent intent = new Intent(HomeFragmentV2.this.getActivity(), FragmentContainerActivity.class);
			String officalFragmentName = TrainPlanIndexFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", officalFragmentName);
			startActivity(intent);
			break;
		}
		case 5:
			//如果类型是5，则把value中的内容做成URL，交给浏览器打开
			BrowserUtils.goToBrower(HomeFragmentV2.this.getActivity(),
					actionDetail.getValue());
			break;
		case 6:{
			//如果类型是6，则把Value中的内容放到TrainModel中的TrainingClassId
			TrainModel train = new TrainModel();
			train.setTrainingClassId(actionDetail.getValue());

			Intent intent = new Intent(HomeFragmentV2.this.getActivity(),
					BoutiqueDetailActivity.class);
			intent.putExtra(".train", train);
			HomeFragmentV2.this.startActivity(intent);
			break;
		}
		case 7: {
			//如果类型是7，则把BoutiqueFragment带入FragmentContainerActivity中，作为精彩课程列表的入口
			Intent intent = new Intent(HomeFragmentV2.this.getActivity(), FragmentContainerActivity.class);
			String selectCourseFragmentName = BoutiqueFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", selectCourseFragmentName);
			startActivity(intent);
			break;
		}
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so no layout params from the container are applied to the
		// root here.
		View viewContent = inflater.inflate(R.layout.home_fragment_v2, null);
		// Paired with the unregister in onDestroyView, so the subscription lasts as long as the
		// view does.
		EventBus.getDefault().register(this);
		
		// bindViews must come first because setupViews uses the fields it assigns.
		bindViews(viewContent);
		setupViews();
		
		registerPushReceiver();
		return viewContent;
	}

	/**
	 * If the activity is gone or finishing, it returns before touching views or pendingRequests.
	 * Request 2055 feeds the banner, 2054 supplies a TrainModel list and 3841 supplies the
	 * official training class list. After either list reply, the empty view is hidden only when
	 * the adapter has rows, so it reflects both lists together. Any other request code sets empty
	 * state 2.
	 */
	@Override
	protected void onResult(int requestCode, Object object) {
		Activity activity = this.getActivity();
		if(activity == null || activity.isFinishing()) {
			return ;
		}
		pendingRequests--;
		switch (requestCode) {
		case 2055:
			showTrainingDynamics((ResultObject)object);
			break;
		case 2054: {
			emptyView.setEmptyState(3);
			ResultObject resultObject = (ResultObject)object;
			switch (resultObject.getHead().getCode()) {
			case 200:
				GetTrainListResultData trainListResultData = ResultObject
						.getData(resultObject, GetTrainListResultData.class);
				List<TrainModel> boutiqueList = trainListResultData
						.getTrainingClassList();
				adapter.setTrainList(boutiqueList);
				break;
			default:
				break;
			}
			if(adapter.getCount() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 3841: {
			emptyView.setEmptyState(3);
			ResultObject resultObject = (ResultObject)object;
			switch (resultObject.getHead().getCode()) {
			case 200:
				GetOfficalTrainClassResultData officalTrainClassResultData = ResultObject
						.getData(resultObject, GetOfficalTrainClassResultData.class);
				adapter.setOfficalTraining(officalTrainClassResultData.getOfficalTrainingClassList());
				break;
			default:
				break;
			}
			if(adapter.getCount() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
			break;
		}
		default:
			// 加载失败
			emptyView.setEmptyState(2);
			break;
		}
		// Closes the refresh header once every reply of the round has been counted; three replies
		// take the counter from 3 to 0.
		if(pendingRequests <= 0) {
			listView.onRefreshHeaderComplete(true);
		}
	}

	/**
	 * The receiver is registered on the host activity, so onDestroyView must unregister it there
	 * with the same object. Maximum priority puts it first in line for ordered broadcasts of this
	 * action.
	 */
	private void registerPushReceiver(){
		IntentFilter pushMessageFilter = new IntentFilter();
		pushMessageFilter.addAction("jpushmessage.broadcastreceiverregister.SENDBROADCAST");
		pushMessageFilter.setPriority(Integer.MAX_VALUE);

		getActivity().registerReceiver(pushReceiver, pushMessageFilter);
	}

	/**
	 * Created once per fragment with a reference back to it. The same instance goes to both
	 * registerReceiver and unregisterReceiver.
	 */
	private BroadcastReceiver pushReceiver = new PushReceiver(this);
	
	/**
	 * Starts a refresh round. It resets the reply counter to match the three requests sent below
	 * and sets empty state 0. The empty view shows only while the adapter has no rows, so earlier
	 * rows stay visible during a reload. Both list requests pass page arguments 1 and 3.
	 */
	protected void loadData() {
		pendingRequests = 3;
		emptyView.setEmptyState(0);
		if(adapter.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		TrainPlanService.trainingDynamicList(resultHandler);
		TrainPlanService.getBoutiqueList(resultHandler, -1, 1, 3);
		TrainPlanService.getOfficalTrainList(resultHandler, 1, 3);
	}

	/**
	 * Footer refresh is turned off and header refresh on. startRefreshHeader is called last, after
	 * the adapter, the refresh listener and the click listeners are in place.
	 */
	private void setupViews() {
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_CONSULTATION);
		titleBar.setOnTitleClickListener(new TitleClickListener(this));
		
		adapter = new HomeTrainAdapter(getActivity());
		listView.setAdapter(adapter);

		listView.setIsFooterRefresh(false);
		listView.setOnRefreshListener(new RefreshListener(this));
		
		bannerView.setOnItemClickListener(new BannerItemClickListener(this));
		bannerView.setDefault(R.drawable.banner_default, "明川培训中心—股转官方首家委托服务机构");
		//进入课程列表
		trainEntryView.setOnClickListener(this);
		//进入精彩培训
		boutiqueEntryView.setOnClickListener(this);
		//进入挂牌培训
		trainPlanEntryView.setOnClickListener(this);
		//进入消息列表
		messageEntryView.setOnClickListener(this);
		
		listView.setIsHeaderRefresh(true);
		listView.startRefreshHeader();
	}

	/**
	 * Sizes the banner to 0.48 of the screen's shorter side; a 1080x1920 display gives 518 px.
	 * When the banner has no layout params yet, new RelativeLayout params are made and their width
	 * is also set to that shorter side. Auto-scrolling is then started.
	 */
	protected void adjustBannerHeight() {
		if(bannerView != null) {
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
			if(layout != null) {
				Display display = getActivity().getWindowManager().getDefaultDisplay();
				int res = display.getWidth() < display.getHeight() ? display.getWidth() : display.getHeight();
				layout.height = (int) (res * 0.48);
				bannerView.setLayoutParams(layout);
			} else {
				layout = new RelativeLayout.LayoutParams(500, 500);
				Display display = getActivity().getWindowManager().getDefaultDisplay();
				int width = display.getWidth() < display.getHeight() ? display.getWidth() : display.getHeight();
				layout.height = (int) (width * 0.48);
				layout.width = width;
				bannerView.setLayoutParams(layout);
			}
			bannerView.startAutoFling();
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		getActivity().unregisterReceiver(pushReceiver);
	}

	@Override
	public void onPause() {
		super.onPause();
		if(bannerView != null) {
			bannerView.stopAutoFling();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		adjustBannerHeight();
		if(bannerView != null) {
			bannerView.startAutoFling();
		}
	}

	@Override
	public void onSelectedFragment(boolean isVisibleToUser) {

	}

	@Subscriber(tag = ".UPDATE_BASE_INFO")
	public void updateInfo(boolean isSucess) {

	}

	/**
	 * Each entry tile opens FragmentContainerActivity and names the fragment to show in the
	 * .PARAM_FRAGMENTCONTAINER_CLASS extra: the course list, boutique list, plan list or messages.
	 * Any other id is ignored.
	 */
	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.boutique_entry: {
			intent = new Intent(HomeFragmentV2.this.getActivity(),
					FragmentContainerActivity.class);
			final String selectCourseFragmentName = BoutiqueFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", selectCourseFragmentName);
			HomeFragmentV2.this.startActivity(intent);
			break;
		}
		case R.id.train_entry:
			intent = new Intent(HomeFragmentV2.this.getActivity(), FragmentContainerActivity.class);
			String indexFragmentClassName = TrainIndexFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", indexFragmentClassName);
	        HomeFragmentV2.this.startActivity(intent);
			break;
		case R.id.train_plan_entry:
			intent = new Intent(HomeFragmentV2.this.getActivity(), FragmentContainerActivity.class);
			String officalFragmentName = TrainPlanIndexFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", officalFragmentName);
			HomeFragmentV2.this.startActivity(intent);
			break;
		case R.id.message_entry:
			intent = new Intent(HomeFragmentV2.this.getActivity(), FragmentContainerActivity.class);
			officalFragmentName = MessageFragment.class.getName();
	        intent.putExtra(".PARAM_FRAGMENTCONTAINER_CLASS", officalFragmentName);
			HomeFragmentV2.this.startActivity(intent);
			break;
		default:
			break;
		}
	}
}
