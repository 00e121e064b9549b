/*
 * Hosts an online consultation chat page in a WebView under a title bar with a back button and a
 * text-style right button with no label. onCreate binds the views, sets up the title bar and then
 * loads the fixed consultation address with JavaScript enabled.
 */
package com.hb.enterprisev3.ui.home;

import android.os.Bundle;
import android.webkit.WebView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;

/**
 * @ClassName: ConsultaionActivity 
 * @Description: 在线咨询
 */
public class ConsultaionActivity extends BaseFragmentActivity {
	
	private CustomTitleBar titleBar;
	private WebView webView;
	/**
	 * Loaded once from initView, so changing this changes the only page this screen shows.
	 */
	private String consultUrl = "http://kefu.qycn.com/vclient/chat/?m=m&websiteid=YOUR_WEBSITE_ID";
	
	private void bindViews(){
		titleBar = (CustomTitleBar) findViewById(R.id.tb_common);
		webView = (WebView) findViewById(R.id.wv_content);
	}
	
	/**
	 * JavaScript and the UTF-8 default encoding are set before the load starts.
	 * ConsultationWebViewClient receives this view's page events.
	 */
	private void loadUrl(String destUrl){
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setWebViewClient(new ConsultationWebViewClient(this));
		webView.loadUrl(destUrl);
	}
	
	private void initView() {
		titleBar.setPageTitle(getResources().getString(R.string.Home_OnlineTrouble), false);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		// The empty text keeps the right button in text style but shows no label.
		titleBar.setRightButtonText("");
		titleBar.setOnTitleClickListener(new ConsultationTitleBarListener(this));
		loadUrl(consultUrl);
	}
	
	@Override
	protected void onResult(int code, Object result) {}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		bindViews();
		initView();
	}
}
