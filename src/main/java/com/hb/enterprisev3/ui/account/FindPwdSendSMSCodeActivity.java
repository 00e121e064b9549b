/*
 * Drives the SMS step of password recovery: the phone number arrives by intent, the countdown
 * button asks the server to send a code, and the next button has the server check that code. Both
 * requests go through AccountApi with messageHandler, and their replies return to onResult under
 * 275 (send) and 274 (check). A successful check passes the trimmed code and number to
 * FindPwdNewPwdActivity and closes this screen. onCreate must read the intent before setupViews,
 * because setupViews copies telNumber into the phone field.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.widget.ClearEditText;
import com.hb.enterprisev3.ui.widget.CountDownTimeButtonView;

/**
 * 发送验证码
 */
public class FindPwdSendSMSCodeActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    /** 电话输入框 */
    private ClearEditText telEdit;
    /** 验证码 */
    private EditText smsCodeEdit;
    /** 下一步 */
    private Button nextButton;
    /** 计时器 */
    private CountDownTimeButtonView countDownButton;
    private CustomTitleBar titleBar;
    /**
     * Starts empty and is reset to empty when the extra is missing, so setupViews never passes
     * null to setText.
     */
    private String telNumber = "";
    /** 验证码类型 */
    private int smsType = 2;
    
    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(2131361864);
        telEdit = (ClearEditText) findViewById(2131361867);
        nextButton = (Button) findViewById(R.id.btn_next);
        smsCodeEdit = (EditText) findViewById(R.id.et_sms_code);
        countDownButton = (CountDownTimeButtonView) findViewById(R.id.timetextview);
    }
    
    private void initData() {
        
    }
    
    /**
     * A missing ".DEF_TEL" extra yields null, which is turned into an empty string so the phone
     * field simply opens blank.
     */
    private void loadTelFromIntent(Intent intent) {
        this.telNumber = intent.getStringExtra(".DEF_TEL");
        if (this.telNumber==null){
            this.telNumber = "";
        }
    }
    
    private void setupViews() {
        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setCenterText(getString(R.string.forget_pwd));
        titleBar.setOnTitleClickListener(new FindPwdSendSmsTitleListener(this));
        // The same tag string is passed to countDownButton.onDestroy in onDestroy, so the two
        // calls must stay in step.
        countDownButton.onCreate("FindPwdSendSMSCodeActivity");
        // 1 * 60 * 1000 = 60000 ms, a one-minute countdown.
        countDownButton.setLenght(1 * 60 * 1000);
        countDownButton.setTextBefore(getResources().getString(R.string.timetextview_time_text_before));
        countDownButton.setTextAfter(getResources().getString(R.string.timetextview_time_text_after));
        telEdit.setText(telNumber);
        telEdit.requestFocus();
        nextButton.setOnClickListener(this);
        countDownButton.setOnClickListener(this);
    }
    
    @Override
    protected void onResult(int what, final Object message) {
        // A null message is ignored; otherwise every handled reply is cast to ResultObject, and
        // codes other than 274 and 275 do nothing.
        if (message != null) {
            ResultObject  resultObject= (ResultObject) message;
            switch (what) {
                case 274:
                    onCheckSmsResult(resultObject);
                    break;
                case 275:
                    onSendSmsResult(resultObject);
                    break;
            }
        }
    }
    
    /**
     * The countdown was already started in sendSmsCode before this reply arrived, so a failed send
     * passes 0 to forceUpdateTimeCount and shows the server's message.
     */
    private void onSendSmsResult(ResultObject resultObject) {
        if(resultObject.getHead().getCode()==200){
            ToastUtil.showToast(this, getResources().getString(R.string.send_sms_sucess));
        }else{
            countDownButton.forceUpdateTimeCount(0);
            ToastUtil.showToast(this, resultObject.getHead().getMessage());
        }
    }
    
    /**
     * On 200 the code and phone number are read again from the fields at this moment, trimmed, and
     * forwarded; finish() removes this step from the back stack.
     */
    private void onCheckSmsResult(ResultObject message) {
    	if(message.getHead().getCode()==200){
    		Intent intent = new Intent(FindPwdSendSMSCodeActivity.this,FindPwdNewPwdActivity.class);
        	intent.putExtra("SMS_CODE", smsCodeEdit.getText().toString().trim());
        	intent.putExtra(FindPwdNewPwdActivity.TEL_NUMBER, telEdit.getText().toString().trim());
        	startActivity(intent);
        	finish();
    	}else{
    		ToastUtil.showToast(this, message.getHead().getMessage());
    	}
    }
    
    /**
     * The number is validated before anything starts; only a valid mobile number locks the screen,
     * starts the timer and sends the request.
     */
    private void sendSmsCode(String strTel) {
        if (ValidateUtil.getInstance().isMobileNO(strTel)) {
            lockLoadData(getResources().getString(R.string.find_pwd_sending));
            countDownButton.startTimeService();
            AccountApi.sendSMSCode(messageHandler, strTel, smsType);
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.error_login_phone));
        }
    }
    
    /**
     * Checks run in order and stop at the first failure: the phone field must be a mobile number,
     * then the code must be non-empty. For example, a valid number with a blank code shows
     * error_input_sms_code and sends nothing.
     */
    private void checkSmsCode(String smsCode) {
    	if (!ValidateUtil.getInstance().isMobileNO(telEdit.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.error_login_phone));
        }else if (smsCode == null || smsCode.equals("")) {
            ToastUtil.showToast(this, getResources().getString(R.string.error_input_sms_code));
        } else {
        	lockLoadData(getResources().getString(R.string.loading_check_sms_code));
        	AccountApi.checkSMSCode(messageHandler, this.telEdit.getText().toString().trim(),smsCode, smsType);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findpwd_sendsmscode_activity);
        loadTelFromIntent(getIntent());
        initViews();
        setupViews();
        initData();
    }
    
    @Override
    public void onClick(View v) {
        // Dispatches on view id; both branches trim the field text before using it.
        switch (v.getId()) {
            case R.id.btn_next:
                checkSmsCode(smsCodeEdit.getText().toString().trim());
                break;
            case R.id.timetextview:
                sendSmsCode(telEdit.getText().toString().trim());
                break;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown widget's onDestroy is only called while the button is disabled, using the
        // same tag as in setupViews.
        if (!countDownButton.isEnabled()) {
            countDownButton.onDestroy("FindPwdSendSMSCodeActivity");
        }
    }
}
