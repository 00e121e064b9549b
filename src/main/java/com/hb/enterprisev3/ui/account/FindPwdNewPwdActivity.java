/*
 * Sets a new password during password recovery, using the phone number and SMS code passed in
 * through the intent. Submit checks that both entries match and pass ValidateUtil.isPwd before
 * calling AccountApi.findPwdNewPwd. The reply for request 273 either opens the login screen and
 * closes this one or shows the server message.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.widget.ClearEditText;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;

public class FindPwdNewPwdActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * Intent extra key for the phone number; the SMS code is read with the literal key "SMS_CODE".
	 */
	public static String TEL_NUMBER = "TEL_NUMBER";
	private CustomTitleBar titleBar; // 标题
	private ClearEditText newPwdEdit; // 新密码
	private ClearEditText confirmPwdEdit; // 确认密码
	private Button submitButton; // 提交

	private String smsCode; // 短信验证码
	private String telNumber = "";

	private void initViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.find_pwd_title_bar);
		newPwdEdit = (ClearEditText) findViewById(R.id.et_input_new_pwd);
		confirmPwdEdit = (ClearEditText) findViewById(R.id.et_input_confirm_pwd);
		submitButton = (Button) findViewById(R.id.bt_submit);
	}

	private void readIntentExtras(Intent intent) {
		smsCode = intent.getStringExtra("SMS_CODE");
		telNumber = intent.getStringExtra(TEL_NUMBER);

		// 电话或者验证码有一个不存在的话，直接结束
		if (smsCode == null || smsCode.equals("") || telNumber == null
				|| telNumber.equals(""))
			finish();
	}

	private void handleResetResult(ResultObject resultObject) {
		// On success the login screen is started and this one closes; on failure the screen stays
		// open for another try.
		if (resultObject.getHead().getCode() == 200) {
			ToastUtil.showToast(this, R.string.me_has_set_pwd_success);
			startActivity(new Intent(this, AccountLoginActivity.class));
			finish();
		} else {// 重置密码失败
			ToastUtil.showToast(this, resultObject.getHead().getMessage());
		}
	}

	private void resetPassword(String pwd) {
		lockLoadData(getString(R.string.load_submit_account_info));
		AccountApi.findPwdNewPwd(messageHandler, telNumber, smsCode, pwd);
	}

	private void setupViews() {
		titleBar.setCenterText(getResources().getString(R.string.set_new_pwd));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setLeftButtonText("");
		titleBar.setOnTitleClickListener(new FindPwdNewPwdTitleListener(this));
		submitButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_pwd_newpwd);
		Intent intent = getIntent();
		readIntentExtras(intent);
		initViews();
		setupViews();
	}

	@Override
	protected void onResult(int requestId, Object data) {
		// Null data and any other request id are ignored.
		if (data == null)
			return;
		switch (requestId) {
		case 273:
			handleResetResult((ResultObject) data);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_submit:
			onSubmitClicked();
			break;
		}
	}

	private void onSubmitClicked() {
		String newPwd = newPwdEdit.getText().toString();
		String confirmPwd = confirmPwdEdit.getText().toString();
		// Matching is checked before strength, so a mismatch is reported even for a password that
		// would fail isPwd.
		if (!newPwd.equals(confirmPwd))
			ToastUtil.showToast(this, R.string.me_input_same_pwd);
		else {
			// isPwd returns an empty string for an acceptable password and otherwise a message,
			// which is shown as it is.
			String result = ValidateUtil.getInstance().isPwd(newPwd);
			if (result.equals(""))
				resetPassword(newPwd);
			else
				ToastUtil.showToast(this, result);
		}
	}
}
