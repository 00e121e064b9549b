/*
 * Drives the login screen. The phone number and company are prefilled from intent extras or from
 * the last stored account. The user then either picks a company from a list fetched from the
 * server or taps login, and doLogin sends the credentials together with the selected company.
 * Replies come back through onResult by request id, 257 for the company list and 258 for the
 * login, and the isLoginInProgress and isQueryingCompany flags gate doLogin between those round
 * trips. A 200 login reply hands off to UserInfoLoader, a 501 reply opens a confirmation dialog,
 * and a tagged EventBus event closes the screen.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.account.GetCompanyListResultData;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.widget.ClearEditText;
import com.hb.enterprisev3.ui.widget.DialogController;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.ui.widget.QuestionTextView;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;
import com.hb.neeqsz.sqlite.dao.AccountDao;
import com.hb.neeqsz.sqlite.model.DBAccount;
import com.hb.update.UpdateChecker;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AccountLoginActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	/**
	 * Intent extra keys read in readIntentExtras; callers put the phone number, the action flag
	 * and the company to switch to under these keys.
	 */
	public static String GET_PHONE_NUMBER = ".GET_PHONE_NUMBER";
	
	public static String ACTION_FLAG = ".ACTION_FLAG";
	
	public static String SWITCH_COMPANY = ".SWITCH_COMPANY";
	
	//0:正常登陆，1：切换公司，-1：重新登陆（注销转重登陆）
	private int actionFlag = 0;
	
	//选择公司弹出框
	private Dialog companyDialog;
	//公司数据
	private List<CompanyModel> companyList;
	//默认选择公司
	private int selectedCompanyIndex;
	//刚登陆过的账号信息
	private DBAccount lastAccount;
	//账号名
	private String accountName;
	//密码
	private String password;
	//电话号码
	private String phoneNumber = "";
	//选择的公司
	private CompanyModel selectedCompany;
	
	//上下文
	private Context activityContext;
	
	//账号信息布局
	private LinearLayout accountLayout;
	
	private TextView hintText;
	private TextView findPasswordText;
	private TextView registerText;

	private ClearEditText phoneEdit;
	private ClearEditText passwordEdit;
	private EditText companyNameEdit;
	private LinearLayout companyRowLayout;
	private Button loginButton;
	LinearLayout topLayout;//首部
	LinearLayout bottomLayout;//尾部
	private ImageView logoImage;//logo图像
	private AnimationSet animationSet;
	private CheckedTextView showPasswordCheck;
	private TextView confirmText;
	private TextView helpText;
	private QuestionTextView questionText;
	RelativeLayout contentLayout;
	
	/**
	 * Set when a login request is sent and cleared by onResult for any reply, so repeated taps do
	 * not send duplicate logins.
	 */
	private boolean isLoginInProgress = false;//正在登陆
	private boolean hasLaunchedLogin = false;
	/**
	 * True from a tap on the company field until the company-list reply arrives; doLogin does
	 * nothing while it is set.
	 */
	private boolean isQueryingCompany;//是否在查询公司
	
	/**
	 * Must run after setContentView, since every id is looked up in the inflated layout and each
	 * cast must match the view type there.
	 */
	private void findViews() {
		logoImage = (ImageView) findViewById(R.id.layout_account_login_applogo);
		bottomLayout = (LinearLayout) findViewById(R.id.layout_account_login_bottom_layout);
		topLayout = (LinearLayout) findViewById(R.id.layout_account_login_top_layout);
		accountLayout = (LinearLayout) findViewById(R.id.layout_account_login_account_layout);
		companyRowLayout = (LinearLayout) findViewById(R.id.layout_account_login_company_row);
		companyNameEdit = (EditText) findViewById(R.id.layout_account_login_qyname);
		hintText = (TextView) findViewById(R.id.layout_account_login_hint_text);
		findPasswordText = (TextView) findViewById(R.id.layout_account_login_forget_text);
		registerText = (TextView) findViewById(R.id.layout_account_login_register_text);

		phoneEdit = (ClearEditText) findViewById(R.id.layout_account_login_account_edit);
		passwordEdit = (ClearEditText) findViewById(R.id.layout_account_login_pwd_edit);
		loginButton = (Button) findViewById(R.id.btn_account_login_btn);
		showPasswordCheck = (CheckedTextView) findViewById(R.id.layout_account_login_forget_check);
		questionText = (QuestionTextView) findViewById(R.id.layout_account_login_help);
		contentLayout = (RelativeLayout)findViewById(R.id.layout_account_login_fullcontent_layout);
		// Same id as questionText, so helpText and questionText refer to one view.
		helpText = (TextView)findViewById(R.id.layout_account_login_help);
	}

	/**
	 * logo动画
	 * @param duration
	 */
	private void startSlideInAnimation(long duration) {		
		animationSet = new AnimationSet(true);
		// Y moves from 1 to 0 in units of the logo's own height, so the logo starts one
		// logo-height below its place and slides up into it, while X stays at 0.
		TranslateAnimation animation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 1, 
				TranslateAnimation.RELATIVE_TO_SELF, 0);
		animation.setDuration(duration);
		// The listener is attached to the translate animation, so it fires around a slide that
		// lasts duration milliseconds, 2000 when called from onCreate.
		animation.setAnimationListener(animationListener);
		animationSet.addAnimation(animation);
		logoImage.startAnimation(animationSet);
	}
	
	/**
	 * Created with the activity instance, so it already exists when onCreate starts the animation.
	 */
	Animation.AnimationListener animationListener = new AccountFadeInListener(this);

	/**
	 * When the intent carries no phone number, the account name of the last stored login is used
	 * instead, so phoneNumber can still end up null or empty.
	 */
	private void readIntentExtras(Intent intent){
		phoneNumber = intent.getStringExtra(GET_PHONE_NUMBER);
		actionFlag = intent.getIntExtra(ACTION_FLAG, 0);
		// 01 is the int 1, the switch-company case; the company arrives as a Serializable extra
		// and replaces the empty model created just before.
		if(actionFlag == 01){
			selectedCompany = new CompanyModel();
			selectedCompany = (CompanyModel)intent.getSerializableExtra(SWITCH_COMPANY);
		}
		
		if(phoneNumber == null || "".equals(phoneNumber)){
			//上一次登录信息
			DBAccount lastAccount = AccountDao.getLastAccount();
			if (lastAccount != null && lastAccount.getAccount() != null && !lastAccount.getAccount().equals("")) {
				phoneNumber = lastAccount.getAccount();
			}
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_account_login);
		
		// Extras are read before the views are set up, because setupViews branches on phoneNumber
		// and actionFlag.
		readIntentExtras(getIntent());
		
		findViews();
		
		//logo 上滑动画
		startSlideInAnimation(2000);
		// Registers with EventBus, wires the listeners and prefills the fields after the logo
		// animation has started.
		setupViews();
	}
	
	/**
	 * Only when neither the intent nor the last stored account supplied a phone number does setup
	 * branch on actionFlag and then run the update check.
	 */
	private void setupViews() {
		activityContext = this;
		
		// Paired with the unregister call in onDestroy.
		EventBus.getDefault().register(this);
		
		dialogHelper = new DialogController(this, true);
		
		questionText.setText(getString(R.string.account_login_questiontxt));
		
		companyAdapter = new CompanyAdapter(this);
		// Row selections in the company dialog are reported through CompanyItemListener.
		companyAdapter.checkItem(new CompanyItemListener(this));
		
		loginButton.setOnClickListener(this);
		hintText.setOnClickListener(this);
		findPasswordText.setOnClickListener(this);
		registerText.setOnClickListener(this);
		companyNameEdit.setOnClickListener(this);
		showPasswordCheck.setOnClickListener(this);
		helpText.setOnClickListener(this);
		AppConfig.getInstance().setLauncherLogin(false);
		
		//判断是直接登录还是重登陆切换公司
		if(phoneNumber != null && !phoneNumber.equals("")){
			phoneEdit.setText(phoneNumber);
		}
		else {
			// actionFlag 1, switch company: the phone comes from the current user and the company
			// name from the extra, and companyRowLayout is hidden.
			if(actionFlag == 01){
				phoneEdit.setText(AppConfig.getInstance().getCurrentUser().getTelNumber());
				companyRowLayout.setVisibility(View.GONE);
				companyNameEdit.setText(selectedCompany.getCompanyName());
			}
			else if(actionFlag == -01){
				phoneEdit.setText("");
				passwordEdit.setText("");
				companyRowLayout.setVisibility(View.GONE);
			}
			else {
				//上次登录信息
				lastAccount = AccountDao.getLastAccount();
				if(lastAccount != null){
					// The company is stored as JSON; if parsing yields null, setup returns here
					// and the update check below is skipped.
					CompanyModel company = JSON.parseObject(lastAccount.getCompanyInfoJson(), CompanyModel.class);
					if(company == null){
						return;
					}
					
					// Copies the id, name, domain and logo URL into a fresh model rather than
					// keeping the parsed object.
					selectedCompany = new CompanyModel();
					selectedCompany.setCompanyId(company.getCompanyId());
					selectedCompany.setCompanyName(company.getCompanyName());
					selectedCompany.setCompanyDomain(company.getCompanyDomain());
					selectedCompany.setCompanyLogoUrl(company.getCompanyLogoUrl());
					
					companyRowLayout.setVisibility(View.GONE);
					companyNameEdit.setText(selectedCompany.getCompanyName());
					
					if(lastAccount.getAccount() != null){
						phoneEdit.setText(lastAccount.getAccount());
					}
					if(lastAccount.getPassword() != null){
						passwordEdit.setText(lastAccount.getPassword());
					}
				}
			}
			
			//蒲公英检查更新
			UpdateChecker.checkIsUpdateWithPgy(AccountLoginActivity.this, 
					AppConfig.signKeyOne, 
					AppConfig.signKeyTwo, 
					new PgyUpdateListener(this));
		}
		
	}
	
	/**
	 * 处理UI公司列表
	 * @param result
	 */
	private void handleCompanyListResult(ResultObject result) {
		if(result.getHead().getCode() == 200){
			companyList = ResultObject.getData(result, GetCompanyListResultData.class).getCompanyList();
			// 有多个公司
			if(companyList != null && companyList.size() > 1) {
				showCompanyDialog(companyList);
			}
			//只有一家公司
			else if(companyList != null && companyList.size() == 1){
				selectedCompany = companyList.get(0);
				companyNameEdit.setText(selectedCompany.getCompanyName());
				doLogin();
				
			} 
			//无公司
			else {
				// Reached for a null or empty list.
				ToastUtil.showToast(this, R.string.account_login_companynull);
			}
		}else{
			// For a non-200 code the server's own message is shown.
			ToastUtil.showToast(this, result.getHead().getMessage());
		}
	}
	
	/**
	 * 公司列表弹出框
	 * @param list
	 */
	private void showCompanyDialog(List<CompanyModel> list) {
		// The adapter is cleared before the new list goes in, so repeated queries do not stack
		// rows.
		View companyView = getLayoutInflater().inflate(R.layout.dialog_company_list, null);
		companyListView = (ListView) companyView.findViewById(R.id.layout_dialog_companylist);
		companyListView.setAdapter(companyAdapter);
		companyAdapter.cleanData();
		companyAdapter.addDataToHeader(list);

		companyDialog = DialogFactory.createDialog(this, companyView, R.style.DialogStyleAboutPage, R.style.DialogAnimStyle, 1);
	}
	
	private ListView companyListView;
	private CompanyAdapter companyAdapter;
	/**
	 * 请求网络数据获取可用公司列表
	 */
	private void requestCompanyList() {
		// The number is taken from the field as typed, with no format check; the reply arrives in
		// onResult as id 257.
		String phoneNum = phoneEdit.getText().toString();
		AccountApi.getCompanyList(messageHandler, phoneNum);
	}
	
	/**
	 * Called by EventBus for events posted with tag .CLOSE_ACCOUNTLOGIN; the payload is ignored.
	 */
	@SuppressWarnings("unused")
	@Subscriber(tag = ".CLOSE_ACCOUNTLOGIN")
	private void closeActivity(ResultObject result){
		finish();
	}
	
	DialogController dialogHelper;
	
	/**
	 * 执行登陆操作
	 */
	private synchronized void doLogin() {
		if(!isQueryingCompany){
			accountName = phoneEdit.getText().toString();
			password = passwordEdit.getText().toString();
			if (isLoginInProgress) {
				//当前正在登陆
				return;
			}
			
			if(accountName == null || accountName.equals("")){
				ToastUtil.showToast(this, this.getResources().getString(R.string.account_login_mobilenull));
				return;
			}
			if(password == null || password.equals("")){
				ToastUtil.showToast(this, this.getResources().getString(R.string.account_login_pwdnull));
				return;
			}
			
			// An empty string from isPwd means the password passed; anything else is the message
			// to show.
			String validStr = ValidateUtil.getInstance().isPwd(password);
			if(!validStr.equals(""))
				ToastUtil.showToast(this, validStr);
			else {
				// Set before sending, so a second tap returns early until onResult clears the
				// flag.
				isLoginInProgress = true;
				//输入完成，登陆
				accountName = phoneEdit.getText().toString();
				password = passwordEdit.getText().toString();
				if(selectedCompany != null)
				{
					lockLoadData(getResources().getString(R.string.account_login_dialog_login_content));
					AccountApi.accountLogin(messageHandler, accountName, password, selectedCompany);
				}
			}
		}
	}
	
	/**
	 * Shows the company-error layout; a tap on its text goes through onClick, which dismisses the
	 * dialog.
	 */
	private void showConfirmDialog(){
		View codeView = getLayoutInflater().inflate(R.layout.dialog_company_error, null);
		confirmText = (TextView)codeView.findViewById(R.id.dialog_company_error_content);
		confirmText.setOnClickListener(this);
		dialogHelper.showDialog(codeView, new DialogKeyListener(this));
	}
	
	
	/**
	 * 处理登陆结果
	 * @param result
	 */
	private void handleLoginResult(ResultObject result) {
		unLockLoadData();
		if (isFinishing()) {
			return;
		}
		if(result.getHead().getCode() == 200){
			//登录成功，获取并保存用户信息
			lockLoadData(getResources().getString(R.string.account_login_dialog_get_user_content));
			UserInfoLoader userInfoLoader = new UserInfoLoader();
			//保存用户信息
			if(accountName != null || password != null){
				userInfoLoader.getUserInfo(accountName, password, selectedCompany);
			}
			userInfoLoader.saveUserInfo(new LoginResultListener(this));
			
		}
		else if(result.getHead().getCode() == 501){
			showConfirmDialog();
		}
		else {
			ToastUtil.showToast(this, R.string.account_login_failed);
		}
		
	}
	/**
	 * 来自界面的回调
	 * @param checkIndex
	 * 界面选择的公司
	 */
	public void checkCompanyItem(int checkIndex){
		selectedCompanyIndex = checkIndex;
		selectedCompany = companyList.get(selectedCompanyIndex);
		
		companyRowLayout.setVisibility(View.GONE);
		companyNameEdit.setText(selectedCompany.getCompanyName());
		if(!isFinishing()){
			if(companyDialog != null){
				companyDialog.dismiss();
			}
		}
		doLogin();
	}
	/**
	 * 统一响应回来的数据
	 */
	@Override
	protected void onResult(int id, Object result) {
		// Replies that arrive after finish or with a null result are dropped, and the flags are
		// left as they were.
		if(isFinishing()){
			return;
		}
		if(result == null)
			return;
		
		// Cleared for every reply id, so a company-list reply also ends a login lock.
		isLoginInProgress = false;
		
		switch (id) {
		case 257://公司列表
			// Dropped before handling, so the single-company path can get past doLogin's query
			// check.
			isQueryingCompany = false;
			handleCompanyListResult((ResultObject)result);
			break;
		case 258://登陆结果
			handleLoginResult((ResultObject)result);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//注册返回
		if(requestCode == 100 && resultCode == 200){
			// Request 100 is the register screen started from onClick; result 200 carries the new
			// phone number and password to prefill.
			String phoneNumber = data.getStringExtra(".PARAM_PHONE_NUMBER");
			String password = data.getStringExtra(".PARAM_PASSWORD");
			phoneEdit.setText(phoneNumber);
			passwordEdit.setText(password);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * setCompoundDrawables draws nothing unless bounds are set, so the bounds are set to the
	 * drawable's minimum size.
	 */
	private Drawable getDrawableWithBounds(int id){
		Drawable drawable = getResources().getDrawable(id);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		return drawable;
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.dialog_company_error_content:
			if(!isFinishing() && dialogHelper != null){
				dialogHelper.dismissDialog();
			}
			break;
		case R.id.layout_account_login_register_text:
			//注册跳转
			Intent intent = new Intent(AccountLoginActivity.this, RegisterActivity.class);
			startActivityForResult(intent, 100);
			break;
		case R.id.layout_account_login_qyname:
			// Set before the request, so doLogin stays idle until the list arrives.
			isQueryingCompany = true;
			requestCompanyList();
			break;
		case R.id.btn_account_login_btn:
			isQueryingCompany = false;
			// An empty company model lets doLogin pass its null check and send the request.
			if(selectedCompany == null)
				selectedCompany = new CompanyModel();
			doLogin();
			break;
		case R.id.layout_account_login_forget_text:
			Intent findPwdIntent = new Intent(AccountLoginActivity.this, FindPwdSendSMSCodeActivity.class);
			findPwdIntent.putExtra(".DEF_TEL", phoneEdit.getText().toString());
			startActivity(findPwdIntent);
			break;
		case R.id.layout_account_login_forget_check:
			// Toggles the check state and swaps the input type: plain text shows the password, and
			// the password variation masks it.
			showPasswordCheck.setChecked(!showPasswordCheck.isChecked());
			if(showPasswordCheck.isChecked()){
				//显示密码
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				showPasswordCheck.setCompoundDrawables(null, null, getDrawableWithBounds(R.drawable.icon_account_eye_open), null);
			}else{
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				showPasswordCheck.setCompoundDrawables(null, null, getDrawableWithBounds(R.drawable.icon_account_eye_close), null);
			}
			// Changing the input type can move the cursor; this puts it back at the end of the
			// text.
			Selection.setSelection(passwordEdit.getText(), passwordEdit.getText().length());
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// Dismisses any open dialog before the window goes away.
		if(dialogHelper != null)
			dialogHelper.dismissDialog();
		super.onDestroy();
		// Matches the register call in setupViews.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this screen and calls EnterpriseApplication.exitApplication instead of
		// returning to a previous screen.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			finish();
			EnterpriseApplication.exitApplication();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
