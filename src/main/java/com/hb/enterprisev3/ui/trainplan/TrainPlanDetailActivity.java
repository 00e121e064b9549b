/*
 * Shows an official training class's detail page in a WebView. onCreate binds the views, reads the
 * detail URL from the intent extra, sets up the title bar and sends that URL to TrainPlanService.
 * The reply arrives at onResult as action 3842. handleDetailResult then either loads the link URL
 * from the reply into the WebView or shows a toast. The views must be bound and the URL read
 * before initTitleBarAndLoad runs, because it uses both.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.TrainPlanService;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.trainplan.GetOfficalTrainDetailResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;

public class TrainPlanDetailActivity extends BaseFragmentActivity implements OnClickListener{
	
	private WebView webView;
	private CustomTitleBar titleBar;
	private String detailUrl;
	public int TRAIN_PLAN_DETAIL_RESULT_CODE = 200;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_plan_detail);
		bindViews();
		readIntentParams(getIntent());
		initTitleBarAndLoad();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
	}
	
	private void bindViews () {
		webView = (WebView) findViewById(R.id.train_plan_detail_content);
		titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
	}

	@Override
	protected void onResult(int action, Object data) {
		ResultObject result = null;
		// Replies with null data, or with any action other than 3842, are ignored.
		if (data != null) {
			result = (ResultObject) data;
			switch (action) {
			case 3842:
				handleDetailResult(result);
				break;
			}
		}
	}
	
	/**
	 * 初始化界面控件；
	 */
	private void initTitleBarAndLoad() {
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setPageTitle(getResources().getString(R.string.train_plan_class_details),false);
		titleBar.setRightButtonText("");
		titleBar.setOnTitleClickListener(new DetailTitleClickListener(this));
		
		TrainPlanService.getOfficalTrainDetail(messageHandler, detailUrl);
	}
	
	/**
	 * @param data
	 *            1、handle result 2、update ui
	 */
	private void handleDetailResult(ResultObject data) {
		if (data.getHead().getCode() == 200) {
			GetOfficalTrainDetailResultData result = ResultObject.getData(data, GetOfficalTrainDetailResultData.class);
			final String detailUrl = result.getOfficalDetailLinkUrl();
			// An empty link URL leaves no page to show, so a toast reports the malformed reply
			// instead.
			if (!detailUrl.equals("")) {
				loadPage(detailUrl);
			}else{
				ToastUtil.showToast(TrainPlanDetailActivity.this, "返回数据结构异常");
			}
		}else{
			// Any code other than 200 shows the server's own message from the reply head.
			String message = data.getHead().getMessage();
			ToastUtil.showToast(TrainPlanDetailActivity.this, message);
		}
	}

	private void loadPage(String url) {
		// JavaScript and UTF-8 default encoding are set on every load, just before loadUrl.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.loadUrl(url);
	}

	private void readIntentParams(Intent data) {
		detailUrl = data.getStringExtra(".PARAM_OFFICAL_CLASS_DETAILURL");
		LogUtil.d("1511", "mOfficalClassDetailUrl>>"+detailUrl);
		// finish() only asks the activity to close; onCreate still goes on to call
		// initTitleBarAndLoad afterwards.
		if (detailUrl.equals("")) {
			finish();
		}
	}

}
