/*
 * Edits one profile field on its own screen, starting from the "text" extra; the int extra "field"
 * picks it, 0 for name, 1 for email and 2 for mobile. Saving sends all three values through
 * UserInterface and takes the two untouched ones from the current AppConfig user. A 200 reply to
 * request 1026 starts SaveUserInfoTask, and any other code shows the server message. The back key
 * compares the input with the starting text and asks before a change is discarded.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.UserInterface;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.widget.ClearEditText;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改姓名，邮箱，手机号等用户信息的页面。
 * 
 */
public class EditUserInfoSingleFieldActivity extends BaseFragmentActivity {
	/**
	 * 0 is name, 1 email, 2 mobile; any other value gets the case-0 texts from the text getters.
	 */
	int fieldType;
	/**
	 * Null when the extra is absent; confirmExit compares the input against it.
	 */
	String originalText;

	private CustomTitleBar titleBar;
	ClearEditText inputEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_user_info_single_field);

		readIntentExtras();
		findViews();
		setupViews();
	}

	private void readIntentExtras() {
		final Intent intent = getIntent();
		fieldType = intent.getIntExtra("field", 0);
		originalText = intent.getStringExtra("text");
	}

	private void findViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
		inputEdit = (ClearEditText) findViewById(R.id.input_edit2);
	}

	private void setupViews() {
		titleBar.setCenterText(getTitleText());
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText(getString(R.string.save));
		titleBar.setOnTitleClickListener(new SingleFieldTitleBarListener(this));

		inputEdit.setText(originalText);
		inputEdit.setHint(getHintText());
	}

	final void submitField() {
		// Needs a current user, since the two unchanged values are read from it.
		final UserModel user = AppConfig.getInstance().getCurrentUser();
		lockLoadData(getString(R.string.load_submit_account_info));
		switch (fieldType) {
		case 0:// 姓名
			UserInterface.updateMyUserInfo(messageHandler,
					inputEdit.getText().toString(), user.getEmail(),
					user.getTelNumber());
			break;
		case 1:
			UserInterface.updateMyUserInfo(messageHandler, user.getName(),
					inputEdit.getText().toString(), user.getTelNumber());
			break;
		case 2:
			UserInterface.updateMyUserInfo(messageHandler, user.getName(),
					user.getEmail(), inputEdit.getText().toString());
			break;
		}
	}

	@Override
	protected void onResult(int requestId, Object data) {
		// Replies arriving after the screen has started finishing are dropped.
		if (isFinishing() || data == null) {
			return;
		}
		switch (requestId) {
		case 1026:
			handleUpdateResult((ResultObject) data);
			break;
		}
	}

	private void handleUpdateResult(ResultObject resultObject) {
		if (resultObject.getHead().getCode() == 200) {
			this.finishAfterUpdate();
		} else {
			ToastUtil.showToast(this, resultObject.getHead().getMessage());
		}
	}

	/** 更新成功后启动后台任务 */
	private void finishAfterUpdate() {
		new SaveUserInfoTask(this).execute();
	}

	/**
	 * Starts from the name title, so any other fieldType still gets a title.
	 */
	private String getTitleText() {
		String title = getString(R.string.mine_name);
		switch (fieldType) {
		case 0:
			title = getString(R.string.mine_name);
			break;
		case 1:
			title = getString(R.string.mine_email);
			break;
		case 2:
			title = getString(R.string.mine_mobile);
			break;
		}
		return title;
	}

	private String getHintText() {
		String hint = getString(R.string.please_input_enterprise_name);
		switch (fieldType) {
		case 0:
			hint = getString(R.string.please_input_enterprise_name);
			break;
		case 1:
			hint = getString(R.string.please_input_email);
			break;
		case 2:
			hint = getString(R.string.please_input_mobile);
			break;
		}
		return hint;
	}

	final String getDescriptionText() {
		String description = getString(R.string.mine_name_must_real);
		switch (fieldType) {
		case 0:
			description = getString(R.string.mine_name_must_real);
			break;
		case 1:
			description = getString(R.string.not_standard_email_cannot_login);
			break;
		case 2:
			description = getString(R.string.mobile_must_real);
			break;
		}
		return description;
	}
	
	/**
	 * Accepts exactly 11 digits whose first is 1 and second is 3, 5 or 8. matches() needs the
	 * whole string to fit, so "13812345678" passes while "12812345678" or a 12-digit number fails.
	 * Null returns false.
	 */
	public static boolean isPhoneNumberValid(String phoneNumber)
	{
	    boolean isValid = false;
	    if (phoneNumber != null)
	    {
	        CharSequence inputStr = phoneNumber;
	        Pattern pattern = Pattern.compile("[1][358]\\d{9}");
	        Matcher matcher = pattern.matcher(inputStr);
	        if (matcher.matches())
	        {
	            isValid = true;
	        }
	    }
	    return isValid;
	}

	/**
	 * 判断是否是邮箱
	 * 
	 * @param string
	 * @return
	 */
	public boolean isEmail(String string) {
		String regEx1 = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"; // 正则表达式
		Pattern p;
		Matcher m;
		p = Pattern.compile(regEx1);
		m = p.matcher(string);
		if (m.matches())
			return true;
		else
			return false;
	}

	void showMessageDialog(String message) {
		DialogUtils.showDialog(this, message, "");
	}

	/**
	 * An unchanged value closes the screen at once; otherwise a confirm dialog decides. If
	 * originalValue is null, even an empty input counts as changed and prompts.
	 */
	void confirmExit(String newValue, String originalValue) {
		if (newValue.equals(originalValue)) {
			finish();
		} else {
			DialogFactory.showConfirmDialog(this, getResources().getString(
					R.string.quite), getResources().getString(R.string.tip),
					getResources().getString(R.string.save), getResources()
							.getString(R.string.cancel),
					new FinishOnDialogClickListener(this));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits the prompt to the first event of a held back key; the event
		// is consumed, so the default close never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			confirmExit(inputEdit.getText().toString(), originalText);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
