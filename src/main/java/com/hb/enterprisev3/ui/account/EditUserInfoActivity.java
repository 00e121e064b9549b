/*
 * Shows the current user's profile and company details and lets them be edited and submitted on
 * one screen. Fields are filled from the user held by AppConfig, and the editing flag gates row
 * clicks and the back-key prompt. onEditModeChanged either unlocks the fields or, when leaving
 * edit mode with save, validates them and sends them through AccountApi. Server replies come back
 * through onResult, which routes request ids 276, 277 and 288 to the post-list, update and
 * company-lookup handlers. The listing-state text, 已挂牌 or 拟挂牌, decides which rows and action areas
 * show, whether the company name is editable and whether security fields are sent.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.account.AccountLoginResultData;
import com.hb.enterprisev3.net.model.account.GetCompleteInfoResultData;
import com.hb.enterprisev3.net.model.account.GetPostListResult;
import com.hb.enterprisev3.net.model.account.PostModel;
import com.hb.enterprisev3.net.model.account.UpdateUserInfo;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class EditUserInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
	private CustomTitleBar titleBar;

	/**
	 * Result handed back by handleExitConfirm; it stays 0 until an update succeeds, when
	 * handleUpdateResult sets it to 200.
	 */
	int resultCode;

	// 用户信息
	private EditText nameEdit;
	private EditText emailEdit;
	EditText companyNameEdit;
	EditText securityCodeEdit;
	TextView postNameView;
	TextView listingStateView;
	TextView securityShortView;
	private RelativeLayout postRow;
	private RelativeLayout listingStateRow;
	RelativeLayout stockCodeRow;
	RelativeLayout securityShortRow;
	private View editActionsLeft;
	private View editActionsRight;
	private View viewActions;

	/**
	 * A new adapter is created by createDialogView(2) each time the post dialog opens, so this is
	 * null until the first post list arrives.
	 */
	private PostListAdapter postAdapter;
	private StringAdapter listingStateAdapter;
	/**
	 * Fixed choices for the listing-state dialog; the same two literals are compared against
	 * listingStateView elsewhere, so the texts must match exactly.
	 */
	ArrayList<String> listingStates;
	private Dialog selectDialog;
	Context context;
	/**
	 * Gates onClick and the back-key prompt; setupViews sets it to true, and each failed
	 * submission or failed update toggles it.
	 */
	boolean editing = false;
	private int requestType;
	/**
	 * Post id of the current selection, loaded from the user in fillUserInfo and sent unchanged
	 * with the update request.
	 */
	String postId;
	private CompanyModel companyInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_user_info);
		initViews();
		setupViews();
	}

	private void initViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
		nameEdit = (EditText) findViewById(R.id.et_edit_user_info_name);
		emailEdit = (EditText) findViewById(R.id.et_edit_user_info_email);
		postNameView = (TextView) findViewById(R.id.tv_edit_user_info_post);
		companyNameEdit = (EditText) findViewById(R.id.et_edit_user_info_company_name);
		listingStateView = (TextView) findViewById(R.id.tv_edit_user_info_listing_state);
		securityCodeEdit = (EditText) findViewById(R.id.et_edit_user_info_security_name);
		securityShortView = (TextView) findViewById(R.id.tv_edit_user_info_security_short_name);
		postRow = (RelativeLayout) findViewById(R.id.rl_user_info_post);
		listingStateRow = (RelativeLayout) findViewById(R.id.rl_user_info_listing_state);
		stockCodeRow = (RelativeLayout) findViewById(R.id.rl_user_info_security_code);
		securityShortRow = (RelativeLayout) findViewById(R.id.rl_user_info_security_short);
		editActionsLeft = (View) findViewById(R.id.edit_user_info_actions_left);
		editActionsRight = (View) findViewById(R.id.edit_user_info_actions_right);
		viewActions = (View) findViewById(R.id.view_user_info_actions);

	}

	private void setupViews() {
		// The screen opens already in edit mode: with editing true, the onEditModeChanged call
		// below unlocks the fields and relabels the title buttons to cancel and done.
		editing = true;
		context = this;
		titleBar.setCenterText(getString(R.string.user_info));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setLeftButtonText("");
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText(getResources().getString(R.string.edit));
		titleBar.setOnTitleClickListener(new EditUserInfoTitleBarListener(this));

		// The watcher is attached before fillUserInfo sets the security code, so that first
		// setText also reaches the watcher.
		securityCodeEdit.addTextChangedListener(new VerificationCodeWatcher(this));
		fillUserInfo();

		listingStateAdapter = new StringAdapter(this);
		listingStates = new ArrayList<String>();
		listingStates.add("已挂牌");
		listingStates.add("拟挂牌");
		listingStateAdapter.setData(listingStates);
		/** 岗位选择 */
		postRow.setOnClickListener(this);
		/** 挂牌状态选择 */
		listingStateRow.setOnClickListener(this);
		onEditModeChanged(editing, true);
		/** 已挂牌时企业名称不能编辑 */
		if (listingStateView.getText().toString().trim().equals("已挂牌")) {
			companyNameEdit.setEnabled(false);
		}

	}

	/** 根据证券代码获取 公司信息和证券简称 */
	final void queryCompanyInfo() {
		// A code that is blank after trimming sends no request and leaves the fields as they are.
		String securityCodeStr = securityCodeEdit.getText().toString().trim();
		if (securityCodeStr.equals("")) {
			return;
		}
		AccountApi.getCompleteInfoBySecurityCode(messageHandler, securityCodeStr);
	}

	/**
	 * Entering edit mode only unlocks fields and relabels buttons. Leaving with save hands the
	 * current texts to submitUserInfo, which reports its own errors; the fields are not relocked
	 * here, and handleUpdateResult relocks them on success. Leaving without save reloads the
	 * stored user, discarding edits, and relocks.
	 */
	void onEditModeChanged(boolean editing, boolean save) {
		if (editing) {
			applyTextColorAndEnabled(true, R.color.c_edit_user_info_normal);
			titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_TEXT);
			titleBar.setLeftButtonText(getResources().getString(R.string.cancel));
			titleBar.setRightButtonText(getResources().getString(R.string.done));
		} else {
			if (save) {
				submitUserInfo(nameEdit.getText().toString(), emailEdit.getText().toString(), postNameView.getText()
						.toString(), listingStateView.getText().toString(), companyNameEdit.getText().toString(),
						securityCodeEdit.getText().toString(), securityShortView.getText().toString());
			} else {
				titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
				fillUserInfo();
				titleBar.setRightButtonText(getResources().getString(R.string.edit));
				applyTextColorAndEnabled(false, R.color.c_edit_user_info_edit);
			}
		}
	}

	/**
	 * Colors every field with colorRes and enables or disables name, email, security code and both
	 * selector rows. The company name ignores enabled: it is locked whenever the listing text is
	 * 已挂牌 and unlocked otherwise.
	 */
	private void applyTextColorAndEnabled(boolean enabled, int colorRes) {
		nameEdit.setTextColor(getResources().getColor(colorRes));
		emailEdit.setTextColor(getResources().getColor(colorRes));
		companyNameEdit.setTextColor(getResources().getColor(colorRes));
		securityShortView.setTextColor(getResources().getColor(colorRes));
		securityCodeEdit.setTextColor(getResources().getColor(colorRes));
		postNameView.setTextColor(getResources().getColor(colorRes));
		listingStateView.setTextColor(getResources().getColor(colorRes));
		companyNameEdit.setTextColor(getResources().getColor(colorRes));
		nameEdit.setEnabled(enabled);
		emailEdit.setEnabled(enabled);
		if (listingStateView.getText().toString().trim().equals("已挂牌")) {// 已挂牌
			companyNameEdit.setEnabled(false);
		} else {
			companyNameEdit.setEnabled(true);
		}
		securityCodeEdit.setEnabled(enabled);
		listingStateRow.setEnabled(enabled);
		postRow.setEnabled(enabled);
	}

	/**
	 * Resets every field from the stored user, so it also serves to discard edits; it needs a
	 * current user with company info. A listing state of exactly "0" means 拟挂牌 and hides the
	 * security rows; any other value, null included, shows them as 已挂牌.
	 */
	private void fillUserInfo() {
		UserModel user = AppConfig.getInstance().getCurrentUser();
		companyInfo = user.getCompanyInfo();
		postId = user.getPostId();
		nameEdit.setText(user.getName());
		emailEdit.setText(user.getEmail());
		postNameView.setText(user.getPostName());
		// 挂牌受理号
		companyInfo.getAcceptanceCode();
		if ("0".equals(companyInfo.getListingState())) {
			listingStateView.setText("拟挂牌");
			stockCodeRow.setVisibility(View.GONE);
			securityShortRow.setVisibility(View.GONE);
			companyNameEdit.setEnabled(true);
			setActionsVisible(true);
		} else {
			stockCodeRow.setVisibility(View.VISIBLE);
			securityShortRow.setVisibility(View.VISIBLE);
			setActionsVisible(false);
			companyNameEdit.setEnabled(true);
			listingStateView.setText("已挂牌");
		}
		// Security values are filled even when their rows are hidden, so submitUserInfo receives
		// them and clears them itself for 拟挂牌.
		securityCodeEdit.setText(companyInfo.getSecurityCode());
		securityShortView.setText(companyInfo.getSecurityShort());
		companyNameEdit.setText(companyInfo.getCompanyName());
	}

	/**
	 * Keeps the created dialog in selectDialog so hideSelectDialog can close it later.
	 */
	public void showSelectDialog(View view) {
		selectDialog = DialogFactory.createDialog(this, view, R.style.alertDialogBGTransparent,
				R.style.alertDialogRightBottom);

	}

	public void hideSelectDialog() {
		// Does nothing when no dialog was created or it is no longer showing.
		if (selectDialog != null && selectDialog.isShowing()) {
			selectDialog.dismiss();
		}
	}

	/** 根据挂牌状态切换操作区域的显示 */
	void setActionsVisible(boolean able) {
		// viewActions is visible in both states; only the two edit-action areas switch, shown for
		// 已挂牌 and hidden for 拟挂牌.
		if (able) {// 拟挂牌
			editActionsLeft.setVisibility(View.GONE);
			editActionsRight.setVisibility(View.GONE);
			viewActions.setVisibility(View.VISIBLE);
		} else {// 已挂牌
			editActionsLeft.setVisibility(View.VISIBLE);
			editActionsRight.setVisibility(View.VISIBLE);
			viewActions.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 编辑模式下按返回键时弹出提示
		if (keyCode == KeyEvent.KEYCODE_BACK && editing) {
			// The key event is consumed here, so the prompt decides whether the screen closes.
			DialogUtils.showDialog(context, context.getString(R.string.message), context.getString(R.string.quite),
					new EditUserInfoDialogListener(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 200 is handled: it closes the screen if there is no current user, and
		// otherwise locks the fields with the saved color.
		if (resultCode == 200) {
			ToastUtil.showToast(this, getString(R.string.me_has_save_success));
			UserModel user = AppConfig.getInstance().getCurrentUser();
			finishIfUserMissing(user);
			applyTextColorAndEnabled(false, R.color.c_edit_user_info_saved);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning to the screen with no current user closes it with result 200.
		UserModel user = AppConfig.getInstance().getCurrentUser();
		finishIfUserMissing(user);
	}

	private void finishIfUserMissing(UserModel user) {
		if (user == null) {
			finishWithResult();
		}
	}

	@Override
	protected void onResult(int what, Object data) {
		// Null data is ignored, and any id other than the three below does nothing.
		if (data == null) {
			return;
		}
		final ResultObject result = (ResultObject) data;
		switch (what) {
			case 276 : {// 获取岗位列表
				handlePostListResult(result);
				break;
			}
			case 277 : {
				handleUpdateResult(result);
				break;
			}
			case 288 : {
				handleCompanyInfoResult(result);
				break;
			}
		}
	}

	private void handleCompanyInfoResult(ResultObject resultObject) {
		// Only head code 200 counts as success; any other code shows the server message. An empty
		// security short name is treated as a lookup miss and leaves the company name and short
		// name unchanged.
		if (resultObject.getHead().getCode() == 200) {
			GetCompleteInfoResultData result = ResultObject.getData(resultObject, GetCompleteInfoResultData.class);
			if (result.getSecurityShort().equals("")) {// 没有查到证券简称
				ToastUtil.showToast(this, getResources().getString(R.string.edit_user_info_tip));
			} else {
				companyNameEdit.setText(result.getCompanyName());
				securityShortView.setText(result.getSecurityShort());
			}

		} else {
			ToastUtil.showToast(this, resultObject.getHead().getMessage());
		}
	}

	/**
	 * Always returns 200, whatever resultCode holds, unlike handleExitConfirm.
	 */
	final void finishWithResult() {
		setResult(200);
		finish();
	}

	/** 确认放弃编辑：带着当前结果码关闭 */
	final void handleExitConfirm() {
		// Returns 0 unless an update has already succeeded and set resultCode to 200.
		setResult(resultCode);
		finish();
	}

	private void handleUpdateResult(ResultObject resultObject) {
		// On success the reply goes to UserInfoLoader, the fields are relocked, a true event
		// tagged .UPDATE_BASE_INFO is posted on the default EventBus, and the screen closes with
		// 200. On failure only editing is toggled and the fields stay as they are.
		if (resultObject.getHead().getCode() == 200) {
			final AccountLoginResultData result = ResultObject.getData(resultObject, AccountLoginResultData.class);
			UserInfoLoader.onGetUserInfoResult(resultObject);
			resultCode = 200;
			applyTextColorAndEnabled(false, R.color.c_edit_user_info_saved);
			titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
			titleBar.setRightButtonText(getResources().getString(R.string.edit));
			ToastUtil.showToast(this, getString(R.string.me_has_save_success));
			EventBus.getDefault().post(true, ".UPDATE_BASE_INFO");
			finishWithResult();
		} else {
			editing = !editing;
		}
	}

	private void handlePostListResult(ResultObject resultObject) {
		// Non-200 replies are dropped without a message, and no dialog opens.
		if (resultObject.getHead().getCode() == 200) {
			final GetPostListResult result = ResultObject.getData(resultObject, GetPostListResult.class);
			ArrayList<PostModel> postList = result.getPostList();

			// Walking backwards lets entries be removed without skipping the next one: for ids [3,
			// -1, -1], i=2 removes, i=1 removes and i=0 keeps 3.
			for (int i = postList.size() - 1; i >= 0; i--) {
				if (postList.get(i).getPostId().equals("-1"))
					postList.remove(i);
			}
			// createDialogView(2) must run before postAdapter is used, because it is what creates
			// the adapter.
			showSelectDialog(createDialogView(2));
			postAdapter.setData(postList);
			// The listener gets the same filtered list that was given to the adapter, so its
			// positions line up with the rows shown.
			postAdapter.checkItem(new EditUserInfoPostSelectListener(this, postList));
		}
	}

	/**
	 * Validates in three stages: required fields, then the listing-specific security fields, then
	 * the email format. Any failure shows a dialog, toggles editing and returns before any
	 * request. Example: 已挂牌 with an empty security short name stops at the second stage even when
	 * the email is valid.
	 */
	private void submitUserInfo(String name, String email, String postName, String listingState, String companyName,
			String securityCode, String securityShort) {
		/** 验证当前用户信息输入 */
		if (name == null || email == null || postName == null || listingState == null || companyName == null
				|| name.equals("") || email.equals("") || postName.equals("") || listingState.equals("")
				|| companyName.equals("")) {
			DialogUtils.showDialog(this, getResources().getString(R.string.input_error),
					getResources().getString(R.string.user_info_error));
			editing = !editing;
			return;
		}
		// For 拟挂牌 the security values are discarded, so they are neither validated nor sent. For
		// 已挂牌 both must be non-empty, and the company name is locked.
		if (listingState.equals("拟挂牌")) {
			securityCode = "";
			securityShort = "";
			companyNameEdit.setEnabled(true);
		} else {
			if (securityCode == null || securityShort == null || securityCode.equals("")
					|| securityShort.equals("")) {
				DialogUtils.showDialog(this, getResources().getString(R.string.input_error),
						getResources().getString(R.string.user_info_error));
				editing = !editing;
				return;
			}
			companyNameEdit.setEnabled(false);
		}
		// Email format is checked last, so a missing field is reported before a malformed email.
		if (!ValidateUtil.getInstance().isEmail(email)) {
			DialogUtils.showDialog(this, getResources().getString(R.string.email_format));
			editing = !editing;
			return;
		}
		UpdateUserInfo updateUserInfo = new UpdateUserInfo();
		updateUserInfo.setName(name);
		updateUserInfo.setEmail(email);
		updateUserInfo.setPostName(postName);
		updateUserInfo.setPostId(postId);

		final CompanyModel companyInfo = new CompanyModel();
		// The listing text maps back to the stored code: 拟挂牌 becomes "0" and anything else "1",
		// mirroring the reading in fillUserInfo.
		if (listingState.equals("拟挂牌"))
			companyInfo.setListingState("0");
		else {
			companyInfo.setListingState("1");
		}
		if(listingState.equals("拟挂牌")){
			companyInfo.setSecurityCode("");
			companyInfo.setSecurityShort("");
		}else{
			companyInfo.setSecurityCode(securityCode);
			companyInfo.setSecurityShort(securityShort);
		}
		companyInfo.setCompanyName(companyName);
		updateUserInfo.setCompanyInfo(companyInfo);
		lockLoadData("提交中...");
		requestType = 1;
		AccountApi.updateUserInfo(messageHandler, updateUserInfo);
	}

	@Override
	public void onClick(View v) {
		// Rows do nothing outside edit mode, whatever their enabled state.
		if (!editing) {
			return;
		}
		switch (v.getId()) {
			case R.id.rl_user_info_post : {
				// The post dialog opens only after the list arrives, in handlePostListResult.
				AccountApi.getPostList(messageHandler);
				break;
			}
			case R.id.rl_user_info_listing_state : {
				showListingStateDialog();
				break;
			}
		}
	}

	private void showListingStateDialog() {
		showSelectDialog(createDialogView(1));
		// Reuses the single listingStateAdapter built in setupViews, so the two choices stay the
		// same each time.
		listingStateAdapter.checkItem(new AccountStatusSelectListener(this));
	}

	// 初始化dialogView
	private View createDialogView(int type) {
		// Both types inflate the same layout and differ only in the adapter; any other type
		// returns null.
		View view = null;
		ListView listView = null;
		if (type == 1) {
			view = getLayoutInflater().inflate(R.layout.dialog_list_select, null);
			listView = (ListView) view.findViewById(R.id.lv_dialog_list_select);
			listView.setAdapter(listingStateAdapter);
		} else if (type == 2) {
			view = getLayoutInflater().inflate(R.layout.dialog_list_select, null);
			listView = (ListView) view.findViewById(R.id.lv_dialog_list_select);
			postAdapter = new PostListAdapter(this);
			listView.setAdapter(postAdapter);
		}
		return view;
	}
}
