/*
 * Collects user feedback (a category from a radio group, free text and a contact) and sends it
 * through AccountApi.feedBack. submitFeedBack validates the input locally and only then starts the
 * request with the shared resultHandler. The reply arrives in onResult under code 265: a success
 * toast closes the screen, while a failure toast leaves it open for another try.
 */
package com.hb.enterprisev3.ui.home;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.widget.FlowRadioGroup;

/**
 * @ClassName: FeedBackActivity 
 * @Description: 用户反馈
 */
public class FeedBackActivity extends BaseFragmentActivity {
	
	private CustomTitleBar titleBar;
	private FlowRadioGroup typeGroup;
	private LinearLayout submitLayout;
	EditText feedbackEdit, contactEdit;
	/**
	 * -1 marks that no category is chosen, and checkInput rejects it.
	 */
	int selectedTypeId = -1;
	
	private void bindViews(){
		titleBar = (CustomTitleBar) findViewById(R.id.tb_common);
		typeGroup = (FlowRadioGroup) findViewById(R.id.fg_type);
		submitLayout = (LinearLayout) findViewById(R.id.ll_submit);
		feedbackEdit = (EditText) findViewById(R.id.et_feedback_content);
		contactEdit = (EditText) findViewById(R.id.et_feedback_contact);
	}
	
	/**
	 * 判断输入条件是否符合要求
	 * 
	 * @param type 版块类型
	 * @param feedback 反馈内容
	 * @param contact 联系方式
	 * 
	 * @return boolean
	 * */
	private boolean checkInput(int type, String feedback, String contact){
		// Checks run in a fixed order and only the first failing one is toasted. For example, no
		// type plus empty text shows only the type warning, and 250 characters of text with
		// contact "abc" shows only the too-long warning.
		boolean isOK = false;
		if (type == -1) {
			ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_CheckType));
		} else if (feedback.equals("")) {
			ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_InputOpinion));
		} else if (contact.equals("")) {
			ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_InputContact));
		} else if (feedback.length() > 200) {
			ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_WordTooMuch));
		} else if (!ValidateUtil.getInstance().isMobileNO(contact) && !ValidateUtil.getInstance().isEmail(contact)) {
			ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_ContactIllegal));
		} else {
			isOK = true;
		}
		return isOK;
	}
	
	/**
	 * 判断接口返回结果
	 * */
	private boolean isSuccess(ResultObject object){
		// A head code of 200 counts as success, and any other code as failure.
		if (object.getHead().getCode() == 200) {
			return true;
		}
		return false;
	}
	
	private void initViews() {
		titleBar.setCenterText(getString(R.string.About_FeedBack), false);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText(getResources().getString(R.string.Commit));
		titleBar.setOnTitleClickListener(new FeedBackTitleBarListener(this));
		typeGroup.setOnCheckedChangeListener(new FeedBackRadioListener(this));
		// Pre-checks the advice option so it shows as chosen when the screen opens.
		typeGroup.check(R.id.type_button_advice);
		submitLayout.setOnClickListener(new FeedBackEditClickListener(this));
	}
	
	final void submitFeedBack(int type, String feedback, String contact){
		if(checkInput(type, feedback, contact)){
			// The request runs only after validation passes, and its reply comes back later
			// through onResult.
			AccountApi.feedBack(resultHandler, type, feedback, contact);
		}
	}
	
	@Override
	protected void onResult(int code, Object result) {
		// Replies that arrive after the screen has begun finishing are ignored, so no toast or
		// second finish happens.
		if (!isFinishing()) {
		switch (code) {
		case 265:
			ResultObject object = (ResultObject) result;
			if (!isSuccess(object)) {
				ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_Failed));
			} else {
				ToastUtil.showToast(FeedBackActivity.this, getResources().getString(R.string.Warn_FeedBack_Success));
				FeedBackActivity.this.finish();
			}
			break;
		default:
			break;
		}
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		
		bindViews();
		initViews();
	}
}
