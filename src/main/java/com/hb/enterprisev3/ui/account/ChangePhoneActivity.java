/*
 * Runs a two-step phone number change, with the step chosen by the CHANGE_SORT extra. In step 1
 * the current number is shown read-only, a code is sent to it with scene type 1 and then checked
 * on the server; on success the activity restarts itself in step 2 with the same original number.
 * In step 2 the user enters a new number that must differ from the original, gets a code with
 * scene type 3, and submits the number and code together, and success runs ReturnToLoginTask.
 * Replies arrive in onResult by id: 275 for sending a code, 274 for checking it and 279 for the
 * change.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.ClearEditText;
import com.hb.enterprisev3.ui.widget.CountDownTimeButtonView;
import com.hb.enterprisev3.ui.widget.OnTextLengthChangedListener;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseFragmentActivity implements View.OnClickListener,OnTextLengthChangedListener {

	private CustomTitleBar titleBar;
	private ClearEditText newPhoneEdit,codeEdit;
	private TextView repeatPhoneText,codeErrorText;
	private CountDownTimeButtonView countDownButton;
	private Button confirmButton;
	/**
	 * 1 means verify the current number and 2 means bind a new one; it is read from CHANGE_SORT
	 * with 1 as the default.
	 */
	private int mode;
	private String originalPhoneNumber,newPhoneNumber;
	/**
	 * Scene type sent with SMS requests: 1 in step 1 and 3 in step 2.
	 */
	private int smsSceneType=1;
	public static String CHANGE_SORT = ".CHANGE_SORT";
	public static String ORIGINAL_PHONE_NUMBER = ".ORIGINAL_PHONE_NUMBER";

	@Override
	protected void onResult(int id, Object result) {
		if(result == null){
			return;
		}
		ResultObject resultObject = (ResultObject)result;
		switch(id){
		case 275://发送验证码
			handleSmsResult(resultObject);
			break;
		case 274://校验验证码
			handleCheckResult(resultObject);
			break;
		case 279://更换手机号
			changePhoneResult(resultObject);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_phone);
		getBundle(getIntent());
		findContral();
		initContral();
	}
	
	public void getBundle(Intent intent){
		//获得 mode 和原手机号码
		mode = intent.getIntExtra(CHANGE_SORT, 1);
		originalPhoneNumber = intent.getStringExtra(ORIGINAL_PHONE_NUMBER);
	}
	
	public void findContral(){
		titleBar = (CustomTitleBar) findViewById(R.id.layout_change_phone_titlebar);
		newPhoneEdit = (ClearEditText) findViewById(R.id.layout_change_phone_title_newphone);
		codeEdit = (ClearEditText) findViewById(R.id.layout_change_phone_title_codeevit);
		countDownButton = (CountDownTimeButtonView) findViewById(R.id.layout_change_phone_title_getcode);
		confirmButton = (Button) findViewById(R.id.layout_change_phone_btn);
		repeatPhoneText = (TextView) findViewById(R.id.layout_change_phone_newphone_repeat);
		codeErrorText = (TextView) findViewById(R.id.layout_change_phone_code_error);
	}
	
	public void initContral(){
		titleBar.setCenterText(getResources().getString(R.string.change_phone_top));
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setLeftButtonText("");
		titleBar.setOnTitleClickListener(new ChangePhoneTitleBarListener(this));
		
		//第一步：显示原号码且不可编辑
		if (mode == 1) {
			// Without an original number step 1 cannot run; returning here also leaves the
			// countdown and the click listeners unset.
			if(originalPhoneNumber == null || originalPhoneNumber.equals("")){
				ToastUtil.showToast(this, "数据异常");
				return;
			}
			newPhoneEdit.setText(originalPhoneNumber);
			// Read-only in step 1, so the code goes to the number already on the account.
			newPhoneEdit.setFocusable(false);
			confirmButton.setText("验证后绑定新手机号");
		}else {
			confirmButton.setText("确认绑定");
		}
		
		//给倒计时初始化，设置其标记
		if (mode == 1) {
			// Each step registers its timer under its own tag, and onDestroy releases it under the
			// same tag.
			smsSceneType = 1;
			countDownButton.onCreate("ChangeTelNumber01");
		}else if (mode == 2) {
			smsSceneType = 3;
			countDownButton.onCreate("ChangeTelNumber02");
		}
		
		countDownButton.setLenght(60*1000);
		countDownButton.setTextBefore(getResources().getString(R.string.register_stage2_btngetcode_text));
		countDownButton.setTextAfter(getResources().getString(R.string.register_stage2_btngetcode_retry_text));
		repeatPhoneText.setVisibility(View.GONE);
		codeErrorText.setVisibility(View.GONE);

		countDownButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		codeEdit.setOnTextLengthChangedListener(this);
		newPhoneEdit.setOnTextLengthChangedListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.layout_change_phone_title_getcode:
			// Trimmed so stray spaces do not fail the mobile check or the repeat comparison.
			String phoneNumber = newPhoneEdit.getText().toString().trim();
			sendSmsCode(phoneNumber);
			break;
		case R.id.layout_change_phone_btn:
			String code = codeEdit.getText().toString().trim();
			changePhone(code);
			break;
		default:
			break;
		}
	}
	
	private void sendSmsCode(String phoneNumber){
		// In step 2 a number equal to the original shows the repeat label and stops here.
		if (isPhoneNumberRepeat(phoneNumber)) {
			return;
		}else {
			if(ValidateUtil.getInstance().isMobileNO(phoneNumber)){
				//电话号验证通过
				lockLoadData(getResources().getString(R.string.time_server_get_code));
				// The countdown starts before the request; handleSmsResult resets it to 0 on
				// failure so the user can ask again at once.
				countDownButton.startTimeService();//开启计时
				AccountApi.sendSMSCode(messageHandler, phoneNumber, smsSceneType);
			}else{
				ToastUtil.showToast(this, getResources().getString(R.string.mobile_check_error));
			}
		}
		
	}
	
	private void handleSmsResult(ResultObject result) {
		if(result.getHead().getCode() == 200) {
			ToastUtil.showToast(this, getResources().getString(R.string.sms_send_success));
		}else {
			countDownButton.forceUpdateTimeCount(0);//清理计数
			ToastUtil.showToast(this, result.getHead().getMessage());
			return;
		}
	}

	/**
	 * Only step 2 checks. A new number equal to originalPhoneNumber shows the label and returns
	 * true, while step 1 always returns false.
	 */
	public boolean isPhoneNumberRepeat(String newPhoneNumber){
		boolean b=false;
		//判断是输入新号码才判断是否重复
		if(mode == 2){
			//创建状态下，“重复号码”隐藏
			repeatPhoneText.setVisibility(View.GONE);
			//进行重复性判断
			if (newPhoneNumber.equals(originalPhoneNumber)) {
				repeatPhoneText.setVisibility(View.VISIBLE);
				b=true;
			}
		}
		return b;
	}
	
	/**
	 * The code must be exactly six characters after trimming, so a 5-character code shows
	 * codeErrorText and sends nothing. Step 1 checks the code against the original number, and
	 * step 2 submits the new number with the code.
	 */
	public void changePhone(String code){
		codeErrorText.setVisibility(View.GONE);
		if (isPhoneNumberRepeat(newPhoneEdit.getText().toString().trim())) {
			return;
		}
		if (code 			== 	null) {
			codeErrorText.setVisibility(View.VISIBLE);
		}else if (code.length() !=  6) {
			codeErrorText.setVisibility(View.VISIBLE);
		}else {//code不为空并是6位数时
			lockLoadData(getResources().getString(R.string.validating));
			if (mode			== 	1) {
				//第一步 输入原号码时的处理界面
				AccountApi.checkSMSCode(messageHandler, originalPhoneNumber, code,smsSceneType);
			}else if (mode 		== 	2) {
				//第二步 输入新号码时的处理界面
				newPhoneNumber = newPhoneEdit.getText().toString().trim();
				AccountApi.changePhoneNumber(messageHandler, newPhoneNumber, code);
			}
		}
	}
	
	public void changePhoneResult(ResultObject result){
		if(result.getHead().getCode() == 200){
			new ReturnToLoginTask(this).execute();
		}else {
			ToastUtil.showToast(this, result.getHead().getMessage());
		}
	}

	private void handleCheckResult(ResultObject result) {
		if(result.getHead().getCode() == 200){
			// Code accepted: a new instance opens in step 2 carrying the original number, and this
			// one finishes so Back does not return to step 1.
			Intent intent = new Intent(this,ChangePhoneActivity.class);
			intent.putExtra(CHANGE_SORT, 2);
			intent.putExtra(ORIGINAL_PHONE_NUMBER, originalPhoneNumber);
			startActivity(intent);
			finish();
		}else {
			ToastUtil.showToast(this, result.getHead().getMessage());
		}
	}

	@Override
	public void onTextLengthChanged() {
		//输入变化时，清理验证提示
		if (codeEdit.hasFocus()) {
			// Typing into a field hides only that field's error; the repeat label is used only in
			// step 2.
			codeErrorText.setVisibility(View.GONE);
		}else if (newPhoneEdit.hasFocus() && mode == 2) {
			repeatPhoneText.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		//释放手机记时器的标记
		if (mode == 1) {
			// Releases the timer tag that initContral claimed for this step.
			countDownButton.onDestroy("ChangeTelNumber01");
		}else if (mode == 2) {
			countDownButton.onDestroy("ChangeTelNumber02");
		}
			
	}
}
