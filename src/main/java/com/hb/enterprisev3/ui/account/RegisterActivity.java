/*
 * Registration screen where the user enters a phone number and password, requests a verification
 * code, accepts the agreement and submits from the title bar. Requests go out through AccountApi
 * with messageHandler, and their replies come back through onResult, which dispatches on the
 * result code: 280 to the code-request handler, 281 to the registration handler and 258 to the
 * handler that saves user info. A successful registration immediately sends a login request.
 * UserInfoLoader then saves the user, and RegisterSaveCallback picks the next screen. The phone,
 * password, codeInput and agreementCheck fields are package-private because the helper listeners
 * read them.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.CheckedTextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.widget.ClearEditText;
import com.hb.enterprisev3.ui.widget.CountDownTimeButtonView;
import com.hb.enterprisev3.ui.widget.QuestionTextView;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;

/**
 * 用户注册页面
 * 
 */
public class RegisterActivity extends BaseFragmentActivity implements View.OnClickListener
{
	private CustomTitleBar titleBar;
	private ClearEditText phoneInput;
	private ClearEditText passwordInput;
	/**
	 * Package-private, like agreementCheck, because RegisterTitleListener reads both when the
	 * right title button is tapped.
	 */
	ClearEditText codeInput;
	private CheckedTextView passwordToggle;
	private CountDownTimeButtonView countDownButton;
	private QuestionTextView agreementText;
	CheckedTextView agreementCheck;
	
	/* 保存注册时的账号与密码 */
	String phone;
	/**
	 * phone and password are refilled from the inputs before each use, and RegisterSaveCallback
	 * reads them when it opens the profile page.
	 */
	String password;
	// 公司信息
	private CompanyModel company;
	
	@SuppressWarnings("deprecation")
	private void initViews()
	{
		titleBar.setPageTitle(getResources().getString(R.string.register), false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText(getString(R.string.finish));
		titleBar.setOnTitleClickListener(new RegisterTitleListener(this));
		agreementText.setText(getString(R.string.reg_state));
		
		// The same tag string is passed to the countdown button's onDestroy in onDestroy below, so
		// the two must stay equal; 60 * 1000 gives the length 60000.
		countDownButton.onCreate("RegisterActivity");
		countDownButton.setLenght(60 * 1000);
		countDownButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.button_bg));
		countDownButton.setDowningBg(this.getResources().getDrawable(R.drawable.button_bg));
		countDownButton.setDownendBg(this.getResources().getDrawable(R.drawable.button_bg));
		countDownButton.setTextBefore(getResources().getString(R.string.verification_code));
		countDownButton.setTextAfter(getResources().getString(R.string.re_verification_code));
		passwordToggle.setOnClickListener(this);
		countDownButton.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		agreementCheck.setOnClickListener(this);
	}
	
	/* 将手机号码与密码作为结果返回并关闭页面 */
	final void returnResultAndFinish()
	{
		Intent intent = new Intent();
		// The extra keys and result code 200 must match what the calling screen reads; both values
		// are trimmed the same way as in submitRegistration.
		intent.putExtra(".PARAM_PASSWORD", passwordInput.getText().toString().trim());
		intent.putExtra(".PARAM_PHONE_NUMBER", phoneInput.getText().toString().trim());
		setResult(200, intent);
		finish();
	}
	
	@SuppressWarnings("deprecation")
	private Drawable loadDrawable(int drawableId)
	{
		Drawable drawable = getResources().getDrawable(drawableId);
		// setCompoundDrawables draws only drawables that already have bounds, so the bounds are
		// set to the drawable's minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		return drawable;
	}
	
	private void showAccountExistsDialog()
	{
		DialogUtils.showDialog(this, getString(R.string.warning), getString(R.string.account_exists_tips), getString(R.string.cancel), getString(R.string.continue_login),
				new AccountExistsDialogListener(this));
	}
	
	private void toggleAgreement()
	{
		boolean checked = agreementCheck.isChecked();
		agreementCheck.setChecked(!checked);
		// The icon follows the new state, read after the flip above.
		if (agreementCheck.isChecked())
		{
			agreementCheck.setCompoundDrawables(null, null, loadDrawable(R.drawable.agreement_checked), null);
		}
		else
		{
			agreementCheck.setCompoundDrawables(null, null, loadDrawable(R.drawable.agreement_unchecked), null);
		}
	}
	
	private void togglePasswordVisibility()
	{
		boolean checked = passwordToggle.isChecked();
		passwordToggle.setChecked(!checked);
		// checked holds the state from before the flip. A toggle that was checked now shows plain
		// text, and one that was unchecked masks the input again.
		if (checked)
		{
			passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
			passwordToggle.setCompoundDrawables(null, null, loadDrawable(R.drawable.ic_no_show_password), null);
		}
		else
		{
			passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			passwordToggle.setCompoundDrawables(null, null, loadDrawable(R.drawable.ic_show_password), null);
		}
		// Puts the cursor after the last character, so typing continues at the end after the input
		// type swap.
		Selection.setSelection(passwordInput.getText(), passwordInput.getText().length());
	}
	
	private void requestValidateCode()
	{
		// A blank number and a malformed number each get their own toast; only a number that
		// passes isMobileNO starts the countdown and sends the code request.
		String phone = phoneInput.getText().toString().trim();
		if (phone.equals(""))
		{
			ToastUtil.showToast(this, getString(R.string.null_phone_number));
		}
		else
		{
			// 判断是否为手机号
			if (ValidateUtil.getInstance().isMobileNO(phone))
			{
				// 开始倒计时计时
				countDownButton.startTimeService();
				// 锁定页面并显示加载提示
				lockLoadData(getString(R.string.verification_code_logtips));
				AccountApi.sendPhoneValidateCode(messageHandler, phone, 4);
			}
			else
			{
				ToastUtil.showToast(this, getString(R.string.null_phone_number_error));
			}
		}
	}
	
	/********************************************** 网络请求回调处理 **************************************************/
	
	private void handleCodeVerified(ResultObject result)
	{
		// 取消锁定
		unLockLoadData();
		// Once the activity is finishing, the reply is dropped after the unlock above.
		if (!isFinishing())
		{
			phone = phoneInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();
			// Code 200 loads and saves the user info using company, which handleRegisterResult set
			// to a new CompanyModel. Code 501 is ignored silently, and any other code shows
			// code_error.
			if (result.getHead().getCode() == 200)
			{
				// 保存个人信息，如果是第一次登陆，则进入完善页面
				UserInfoLoader loader = new UserInfoLoader();
				if (phone != null || password != null)
				{
					loader.getUserInfo(phone, password, company);
				}
				// RegisterSaveCallback receives the save outcome and opens MainActivity or the
				// profile page, or else returns the credentials to the caller.
				loader.saveUserInfo(new RegisterSaveCallback(this, result));
			}
			else if (result.getHead().getCode() != 501)
			{
				ToastUtil.showToast(this, R.string.code_error);
			}
		}
	}
	
	/**
	 * Checks in order for an empty phone, an empty password, the phone format and an empty code,
	 * and shows only the first failure as a toast. Only when all four pass is the page locked and
	 * the register request sent. RegisterTitleListener calls this only after the agreement box is
	 * checked.
	 */
	void submitRegistration(String code)
	{
		phone = phoneInput.getText().toString().trim();
		password = passwordInput.getText().toString().trim();
		if (phone.equals(""))
		{
			ToastUtil.showToast(this, getString(R.string.null_phone_number));
		}
		else if (password.equals(""))
		{
			ToastUtil.showToast(this, getString(R.string.null_password));
		}
		else if (!ValidateUtil.getInstance().isMobileNO(phone))
		{
			ToastUtil.showToast(this, getResources().getString(R.string.phone_number_error));
		}
		else if (code == null || code.equals(""))
		{
			/* 验证码不能为空 */
			ToastUtil.showToast(this, getResources().getString(R.string.ver_not_empty));
		}
		else
		{
			lockLoadData(getResources().getString(R.string.register_logtips));
			AccountApi.register(messageHandler, phone, password, code);
		}
	}
	
	/**
	 * On 200 the same trimmed credentials are used to log in at once with an empty CompanyModel.
	 * On 608 the account-exists dialog opens, and any other code shows the server's message.
	 */
	private void handleRegisterResult(ResultObject result)
	{
		if (result.getHead().getCode() == 200)
		{
			// 注册成功立即登陆该账号
			phone = phoneInput.getText().toString().trim();
			password = passwordInput.getText().toString().trim();
			company = new CompanyModel();
			ToastUtil.showToast(this, getString(R.string.operation_success), 1000);
			AccountApi.accountLogin(messageHandler, phone, password, company);
		}
		else if (result.getHead().getCode() == 608)
		{
			// 手机号被注册
			showAccountExistsDialog();
		}
		else
		{
			ToastUtil.showToast(this, result.getHead().getMessage());
		}
	}
	
	private void handleSendCodeResult(ResultObject result)
	{
		// Both failure paths call forceUpdateTimeCount(0) on the countdown button, while success
		// leaves it alone; 605 also opens the account-exists dialog.
		if (result.getHead().getCode() == 200)
		{
			/* 发送验证码成功 */
			ToastUtil.showToast(this, getString(R.string.verification_transported));
		}
		else if (result.getHead().getCode() == 605)
		{
			countDownButton.forceUpdateTimeCount(0);
			showAccountExistsDialog();
		}
		else
		{
			countDownButton.forceUpdateTimeCount(0);
			ToastUtil.showToast(this, result.getHead().getMessage());
		}
	}
	
	@Override
	protected void onResult(int resultCode, Object result)
	{
		// Null results are ignored, and codes other than 281, 280 and 258 fall through the switch
		// with no action.
		if (result != null)
		{
			switch (resultCode)
			{
				case 281:
					/* 处理用户账号注册的结果 */
					handleRegisterResult((ResultObject)result);
					break;
				case 280:
					/* 获取验证码结果 */
					handleSendCodeResult((ResultObject)result);
					break;
				case 258:
					handleCodeVerified((ResultObject)result);
					break;
			}
		}
	}
	
	/********************************************** 生命周期管理 **************************************************/
	private void bindViews()
	{
		titleBar = (CustomTitleBar)findViewById(R.id.title_layout);
		phoneInput = (ClearEditText)findViewById(R.id.phone_input);
		passwordInput = (ClearEditText)findViewById(R.id.password_input);
		codeInput = (ClearEditText)findViewById(R.id.code_input);
		passwordToggle = (CheckedTextView)findViewById(R.id.password_toggle);
		countDownButton = (CountDownTimeButtonView)findViewById(R.id.countdown_button);
		agreementText = (QuestionTextView)findViewById(R.id.textview_reg_state);
		agreementCheck = (CheckedTextView)findViewById(R.id.agreement);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.password_toggle:
				togglePasswordVisibility();
				break;
			case R.id.countdown_button:
				requestValidateCode();
				break;
			case R.id.textview_reg_state:
				Intent intent = new Intent(this, AgreementContentActivity.class);
				startActivity(intent);
				break;
			case R.id.agreement:
				toggleAgreement();
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// bindViews needs the layout set just above, and initViews uses every view that bindViews
		// finds, so these three calls must stay in this order.
		bindViews();
		initViews();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The countdown button's onDestroy runs only while the button is disabled, with the same
		// tag that initViews passed to its onCreate.
		if (!countDownButton.isEnabled())
		{
			countDownButton.onDestroy("RegisterActivity");
		}
	}
	
}
