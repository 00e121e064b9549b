/*
 * Settings fragment. onCreateView inflates the layout, finds its rows and then wires click
 * handling. One onClick handles both the settings rows and the buttons of the exit-login dialog,
 * by view id. An update check runs when the view is created and again when the account row is
 * tapped, each with its own callback. Confirming the exit dialog logs out and posts a login-state
 * event on the EventBus.
 */
package com.hb.enterprisev3.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.update.UpdateChecker;

import org.simple.eventbus.EventBus;

public class SettingActivity extends BaseFragment implements View.OnClickListener {

	private CustomTitleBar titleBar;
	private LinearLayout accountLayout, feedbackLayout, aboutLayout,consultLayout;

	private Button confirmButton, cancelButton;
	private Dialog exitLoginDialog;
	TextView versionText,cacheText;
	ImageView arrowImage;

	private void initListeners() {
		// The title bar shows a menu-style left button, and its clicks go to
		// TitleBarClickListener.
		titleBar.setPageTitle(getString(R.string.title_setting), false);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setOnTitleClickListener(new TitleBarClickListener(this));
		accountLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		consultLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		// An update check starts every time the view is created, with SettingUpdateCallback
		// receiving the result.
		UpdateChecker.checkIsUpdateWithPgy(getActivity(), AppConfig.signKeyOne,AppConfig.signKeyTwo,new SettingUpdateCallback(this));
		
	}
		

	/**
	 * Must run before initListeners, which calls methods on these fields.
	 */
	private void initViews(View view) {
		
		titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
		accountLayout = (LinearLayout) view.findViewById(R.id.account_layout);
		cacheText = (TextView) view.findViewById(R.id.size_tv);
		arrowImage = (ImageView) view.findViewById(R.id.arrow_image);
		aboutLayout = (LinearLayout) view.findViewById(R.id.about_layout);
		consultLayout = (LinearLayout) view.findViewById(R.id.consultation_layout);
		
		versionText = (TextView) view.findViewById(R.id.version_text);
		
		feedbackLayout = (LinearLayout) view.findViewById(R.id.feedback_layout);
	}

	private void logout() {
		// LoginManager receives this fragment's message handler; then "2" is posted under the
		// ".LOGIN_STATE" tag, the same tag under which WelcomeActivity posts "1" on its home path.
		LoginManager.logout(this,messageHandler);
		EventBus.getDefault().post("2", ".LOGIN_STATE");
	}
	
	private void showExitLoginDialog() {
		// A new dialog view is inflated on each call; its confirm and cancel buttons go to this
		// fragment's onClick, and the new dialog replaces exitLoginDialog so that
		// hideExitLoginDialog can close it.
		View frame = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_exit_login, null);
		confirmButton = (Button) frame.findViewById(R.id.bt_confirm);
		cancelButton = (Button) frame.findViewById(R.id.bt_cancel);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		exitLoginDialog = DialogFactory.createDialog(getActivity(), frame,
				R.style.theme_translucent, R.style.animation_dialogAnim);
	}

	@Override
	protected void onResult(int what, Object data) {
		if(getActivity().isFinishing()){
			return;
		}
	}

	@Override
	public void onSelectedFragment(boolean beSelectedAgain) {
		
	}


	public void hideExitLoginDialog() {
		// Does nothing when no dialog exists or it is not showing.
		if (exitLoginDialog != null && exitLoginDialog.isShowing()) {
			exitLoginDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_confirm:
			// The dialog is closed before the logout starts.
			hideExitLoginDialog();
			logout();
			break;
		case R.id.bt_cancel:
			hideExitLoginDialog();
			break;
		case R.id.account_layout:
			// The account row reruns the update check, this time reporting to UpdateCheckCallback.
			UpdateChecker.checkIsUpdateWithPgy(getActivity(), AppConfig.signKeyOne,AppConfig.signKeyTwo,new UpdateCheckCallback(this));
			break;
		case R.id.about_layout:
			Intent it = new Intent(getActivity(), AboutActivity.class);
			startActivity(it);
			break;
		case R.id.consultation_layout:
			// The dialog is only shown while the host activity is not finishing.
			if (!getActivity().isFinishing()){
				showExitLoginDialog();
			}
			break;
		case R.id.feedback_layout:
			Intent ich=new Intent(getActivity(),ConsultaionActivity.class);
			getActivity().startActivity(ich);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Views are found before listeners are attached, because initListeners uses them.
		View view = inflater.inflate(R.layout.activity_setting, null);
		initViews(view);
		initListeners();
		return view;

	}

}
