/*
 * Lets a logged-in user change their password. attemptModify validates the three fields and, if
 * they pass, requestModify sends the old and new passwords through AccountApi; the reply comes
 * back to onResult under 260. On success, the stored password for the current user is blanked
 * through AccountDao, the string "4" is posted on EventBus under ".LOGIN_STATE", and the login
 * screen replaces this one. The title-bar listener is given this activity.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ValidateUtil;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.neeqsz.sqlite.dao.AccountDao;

import org.simple.eventbus.EventBus;

public class ModifyPasswordActivity extends BaseFragmentActivity {
	private CustomTitleBar titleBar;
	private EditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modific_password);
		initViews();
		setupTitle();
	}

	private void initViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.layout_header);
		oldPwdEdit = (EditText) findViewById(R.id.et_old_pwd);
		newPwdEdit = (EditText) findViewById(R.id.et_new_pwd);
		confirmPwdEdit = (EditText) findViewById(R.id.et_confirm_pwd);
	}

	private void setupTitle() {
		titleBar.setCenterText(getString(
				R.string.title_activity_modify_password));
		
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText(getString(R.string.label_finish));
		titleBar.setOnTitleClickListener(new ModifyPasswordTitleListener(this));
	}
	
	/**
	 * Package-visible and final so code in this package holding the activity can call it. The &&
	 * means only the first invalid password shows a toast. The confirmation field is only compared
	 * for equality with the new password, not validated on its own.
	 */
	final void attemptModify(){
		String strOldPwd = oldPwdEdit.getText().toString();
		String strNewPwd = newPwdEdit.getText().toString();
		String strConfirm = confirmPwdEdit.getText().toString();
		
		if (validPassword(strOldPwd) && validPassword(strNewPwd)) {
			if (!strNewPwd.equals(strConfirm)) {
				Toast.makeText(this,
						getString(R.string.error_new_pwd_not_match),
						Toast.LENGTH_SHORT).show();
			} else {
				requestModify();
			}
		}
	}
	
	private boolean validPassword(String strPwd) {
		boolean isValid = false;
		// An empty field gets its own message. Otherwise isPwd returns a String, and any non-empty
		// result counts as a failure.
		if (strPwd.equals("")) {
			Toast.makeText(this, getString(R.string.password_not_null),
					Toast.LENGTH_SHORT).show();
		} else {
			if (!ValidateUtil.getInstance().isPwd(strPwd).equals("")) {
				Toast.makeText(this, getString(R.string.error_password),
						Toast.LENGTH_SHORT).show();
			} else {
				isValid = true;
			}
		}

		return isValid;
	}
	
	/**
	 * The fields are read again instead of being passed in, and lockLoadData shows the loading
	 * state before the request is sent.
	 */
	private void requestModify() {
		lockLoadData(getString(R.string.modifing_password));
		String strOldPwd = oldPwdEdit.getText().toString();
		String strNewPwd = newPwdEdit.getText().toString();
		AccountApi.modifyPassword(messageHandler, strOldPwd, strNewPwd);
	}

	@Override
	protected void onResult(int what, Object message) {
		// Only reply 260 is handled; a null message is ignored.
		if (message != null) {
			switch (what) {
			case 260:
				onModifyResult((ResultObject) message);
				break;
			}
		}
	}
	
	private void onModifyResult(ResultObject result) {
		if (result.getHead().getCode() == 200) {
			Toast.makeText(this,
					getString(R.string.type_modify_password_success),
					Toast.LENGTH_SHORT).show();
			
			AccountDao accountDao= new AccountDao();
			// An empty string is written as the saved password for the current user id, so the old
			// stored password is no longer kept locally.
			accountDao.updatePasswordByUserId(String.valueOf(AppConfig.getInstance().getCurrentUser().getUserId()), ""); 
			
			Intent intent= new Intent(this, AccountLoginActivity.class);
			// The login-state event is posted before the login screen starts, and finish() takes
			// this screen off the stack.
			EventBus.getDefault().post("4", ".LOGIN_STATE");
			startActivity(intent);
			this.finish();
		} else {
			Toast.makeText(this, result.getHead().getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
