/*
 * Manages a forgot-password form whose working logic is the send-code countdown: a CountDownTimer
 * writes the remaining seconds onto sendCodeButton and re-enables it when it stops. The remaining
 * seconds outlive the activity through the static EnterpriseApplication.VerificationCodeTime.
 * onDestroy parses the leading digits of the button text into it, and initTimer resumes from it
 * and resets it to -1. Regex helpers check phone numbers and passwords. initTimer must run after
 * initViews because it disables sendCodeButton.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.widget.timer.CountDownTimer;
import com.hb.enterprisev3.ui.widget.timer.OnTimerFinishedListener;
import com.hb.enterprisev3.ui.widget.timer.OnTimerValueUpdatedListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPwdActivity extends BaseFragmentActivity implements
		View.OnClickListener, OnTimerFinishedListener, OnTimerValueUpdatedListener {
	/**
	 * Used both as the intent extra key and as the sentinel value that setupViews compares
	 * against.
	 */
	public static String DEF_TEL = "DEF_TEL";
	private LinearLayout layoutTel, layoutCode, layoutPwd;
	private EditText telEdit, codeEdit, newPwdEdit, confirmPwdEdit,passwordEdit;
	private Button sendCodeButton;
	private CountDownTimer countDownTimer;
	private boolean timerRunning = false;
	private int timerStep = 1;
	private CustomTitleBar titleBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_pwd);
		initViews();
		initTimer();
		setupViews();
		
	}

	private void initViews() {
		 titleBar = (CustomTitleBar) findViewById(R.id.layout_header);
		telEdit = (EditText) findViewById(R.id.et_tel);
		newPwdEdit = (EditText) findViewById(R.id.et_new_password);
		confirmPwdEdit = (EditText) findViewById(R.id.et_password_confirm);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		codeEdit = (EditText) findViewById(R.id.et_code);
		layoutTel = (LinearLayout) findViewById(R.id.layout_tel);
		layoutCode = (LinearLayout) findViewById(R.id.layout_code);
		layoutPwd = (LinearLayout) findViewById(R.id.layout_pwd);
		sendCodeButton = (Button) findViewById(R.id.btn_send_code);
	}

	/**
	 * -1 means there is nothing to resume. For example, a stored 42 starts the timer at 42,
	 * disables the button, and resets the stored value to -1 so a later open does not resume the
	 * same count again.
	 */
	private void initTimer() {
		countDownTimer = new CountDownTimer();
		if (EnterpriseApplication.VerificationCodeTime != -1) {
			countDownTimer.start((int) EnterpriseApplication.VerificationCodeTime);
			sendCodeButton.setEnabled(false);
			EnterpriseApplication.VerificationCodeTime = -1;
		}
	}

	/**
	 * The phone field is filled from the extra unless the extra equals the "DEF_TEL" sentinel; the
	 * two timer listeners wire up onTimerStoped and onTimerValueUpdated below.
	 */
	private void setupViews() {
		Intent intent = getIntent();
		String telNum = intent.getStringExtra(DEF_TEL);
		if (!telNum.equals(DEF_TEL)) {
			telEdit.setText(telNum);
		}
		titleBar.setCenterText(getResources().getString(2131231149));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText(getResources().getString(R.string.next));
		titleBar.setOnTitleClickListener(new ForgetPwdTitleListener(this));
		sendCodeButton.setOnClickListener(this);
		layoutCode.setOnClickListener(this);
		passwordEdit.setOnClickListener(this);
		countDownTimer.setOnTimerFinishedListener(this);
		countDownTimer.setOnValueUpdatedListener(this);
	}

	final void clearState() {
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * The pattern requires a 1, then 3, 5 or 8, then nine digits, for 11 digits in all, and
	 * matches() must cover the whole string. For example "13812345678" passes and "12812345678"
	 * fails; null gives false.
	 */
	public static boolean isPhoneNumberValid(String phoneNumber) {
		boolean isValid = false;
		if (phoneNumber != null) {
			String expression = "[1][358]\\d{9}";
			CharSequence inputStr = phoneNumber;
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(inputStr);
			if (matcher.matches()) {
				isValid = true;
			}
		}

		return isValid;
	}

	/**
	 * The timer is stopped first, then the button text is read. While counting, the text starts
	 * with the seconds value (see onTimerValueUpdated).
	 */
	@Override
	protected void onDestroy() {
		countDownTimer.stop();
		String btnText = sendCodeButton.getText().toString();
		String expression = "[0-9]*";
		Pattern pattern = Pattern.compile(expression);
		// If the first character is a digit, the first two are tried. For example, "42" plus the
		// suffix stores 42, while "7" plus the suffix fails the two-character match and stores 7.
		// Non-digit text stores nothing.
		Matcher matcher = pattern.matcher(btnText.subSequence(0, 1));
		if (matcher.matches()) {
			pattern = Pattern.compile(expression);
			matcher = pattern.matcher(btnText.subSequence(0, 2));
			if (matcher.matches()) {
				EnterpriseApplication.VerificationCodeTime = Long.parseLong(btnText
						.subSequence(0, 2).toString());
			} else {
				EnterpriseApplication.VerificationCodeTime = Long.parseLong(btnText
						.subSequence(0, 1).toString());
			}
		}

		// super.onDestroy runs last, after the button text has been read.
		super.onDestroy();
	}

	@Override
	public void onTimerStoped() {
		// Re-enables the button and puts back the retrieve-code label, so onDestroy's digit parse
		// no longer stores a value.
		sendCodeButton.setEnabled(true);
		sendCodeButton.setText(getResources().getString(
				R.string.btn_retrieve_code));
	}

	@Override
	public void onTimerValueUpdated(int value) {
		// The number comes first, followed by the second_text suffix; onDestroy depends on this
		// leading-digit format.
		sendCodeButton.setText(value
				+ getResources().getString(R.string.second_text));
	}

	@Override
	protected void onResult(int what, Object message) {
	}

	/**
	 * Mismatched passwords show ps_not_equals and return false. Otherwise both must be 6 to 30
	 * ASCII letters or digits. For example, "abc123" passes and "abc12" fails.
	 */
	public boolean isPasswordValid(String newPwd, String confirmPwd) {
		boolean isvalid = false;
		if (!newPwd.equals(confirmPwd)) {
			Toast.makeText(ForgetPwdActivity.this,
					getResources().getString(R.string.ps_not_equals),
					Toast.LENGTH_SHORT).show();
		} else {
			if (newPwd != null && confirmPwd != null) {
				String expression = "[a-zA-Z0-9]{6,30}";
				CharSequence inputStr1 = newPwd;
				CharSequence inputStr2 = confirmPwd;
				Pattern pattern = Pattern.compile(expression);
				Matcher matcher1 = pattern.matcher(inputStr1);
				Matcher matcher2 = pattern.matcher(inputStr2);

				if (matcher1.matches() && matcher2.matches()) {
					isvalid = true;
				}
			}
		}

		return isvalid;
	}

}
