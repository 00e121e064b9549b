/*
 * Collects profile and company details after registration and submits them as an UpdateUserInfo.
 * Post and listing state are picked from a dialog built by createSelectView and shown by
 * showSelectDialog. Posts are fetched from the server (reply 276), while listing states come from
 * a fixed two-item list. submit reads the views and saveUserInfo validates them in order before
 * sending; a 200 reply under 277 saves the user with the phone and password from the intent and
 * opens MainActivity. Reply 288 fills in the company name and security short name, and the back
 * key is swallowed.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.util.ValidateUtil;
import com.hb.enterprisev3.login.UserInfoLoader;
import com.hb.enterprisev3.net.interfaces.AccountApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.account.AccountLoginResultData;
import com.hb.enterprisev3.net.model.account.GetCompleteInfoResultData;
import com.hb.enterprisev3.net.model.account.GetPostListResult;
import com.hb.enterprisev3.net.model.account.PostModel;
import com.hb.enterprisev3.net.model.account.UpdateUserInfo;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.home.MainActivity;

import java.util.ArrayList;

public class PerfectUserInfoActivity extends BaseFragmentActivity implements
        View.OnClickListener {

    private EditText nameEdit, emailEdit;
    /**
     * Package-visible, like the other non-private views and fields here, so helper classes in this
     * package that receive the activity can reach them.
     */
    EditText companyEdit, shortNameEdit;
    TextView postView, listingStateView, securityCodeView;
    private RelativeLayout postLayout, listingStateLayout;
    RelativeLayout companyLayout, securityCodeLayout;
    private CustomTitleBar titleBar;
    /**
     * Read from the intent extras and only used in onSaveInfoResult, where they are stored with
     * the user info.
     */
    private String password, phone;
    private Context context;
    private LinearLayout rootLayout;
    /**
     * Replaced by a new PostListAdapter each time createSelectView(2) runs.
     */
    private PostListAdapter postAdapter;
    private StringAdapter stateAdapter;
    ArrayList<String> stateItems;
    

    /**
     * Holds only the most recently created dialog; hideSelectDialog dismisses that one.
     */
    private Dialog selectDialog;
	/**
	 * Read by submit; saveUserInfo rejects it when it is null or empty, even if the post text is
	 * filled.
	 */
	String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perfect_user_information);
        initViews();
        readIntent(getIntent());
        setupViews();
    }

    private void initViews() {
    	rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        titleBar = (CustomTitleBar) findViewById(R.id.layout_header);
        nameEdit = (EditText) findViewById(R.id.et_name);
        emailEdit = (EditText) findViewById(R.id.et_email);
        postView = (TextView) findViewById(R.id.tv_user_post);
        companyEdit = (EditText) findViewById(R.id.et_company_name);
        listingStateView = (TextView) findViewById(R.id.tv_listing_state);
        
        shortNameEdit = (EditText) findViewById(R.id.et_company_short_name);
        securityCodeView = (TextView) findViewById(R.id.tv_security_code);
        
        postLayout = (RelativeLayout) findViewById(R.id.layout_post);
        listingStateLayout = (RelativeLayout) findViewById(R.id.layout_listing_state);
        companyLayout = (RelativeLayout) findViewById(R.id.layout_company);
        securityCodeLayout = (RelativeLayout) findViewById(R.id.layout_security_code);
    }

    private void readIntent(Intent intent) {
        password = intent.getStringExtra(".PARAM_PASSWORD");
        phone = intent.getStringExtra(".PARAM_PHONE_NUMBER");
    }

    @Override
    protected void onResult(int what, Object message) {
        if (message != null) {
            ResultObject result = (ResultObject) message;
            switch (what) {
            case 276:
                onPostListResult(result);
                break;
            case 277:
                onSaveInfoResult(result);
                break;
            case 288:
            	onCompleteInfoResult(result);
            	break;
            }
        }
    }

    /**
     * Any reply other than 200 is ignored without a message.
     */
    private void onPostListResult(ResultObject resultObject) {
        GetPostListResult getPostListResult;
        if (resultObject.getHead().getCode() == 200) {
            getPostListResult = ResultObject.getData(resultObject,
                    GetPostListResult.class);
            ArrayList<PostModel> postList = getPostListResult.getPostList();
            //去除职务ID为“-1”的项
            for(int i=postList.size()-1;i>=0;i--){
            	if(postList.get(i).getPostId().equals("-1")){
            		postList.remove(i);
            	}
            }
            // createSelectView(2) must run before setData, because it creates the postAdapter that
            // setData and checkItem use.
            showSelectDialog(createSelectView(2));
            postAdapter.setData(postList);
            postAdapter.checkItem(new PostSelectListener(this,postList));
            
        }
    }

    /**
     * Checks run in order and return at the first failure: name, email present, email format
     * (shown as a dialog rather than a toast), post and postId, listing state, then company.
     */
    private void saveUserInfo(String name, String email, String post, String postId, String listingState,String company, String securityCode,String securityShort) {
        if (name == null || name.equals("")) {
            ToastUtil.showToast(this, getString(R.string.user_name_not_null));
            return;
        } else if (email == null || email.equals("")) {
            ToastUtil.showToast(this, getString(R.string.person_email_not_null));
            return;
        } else if (!ValidateUtil.getInstance().isEmail(email)) {
            DialogUtils.showDialog(this, getResources().getString(R.string.email_type_error));
            return;
        } else if (post == null || post.equals("") || postId==null || postId.equals("")) {
            ToastUtil.showToast(this, getString(R.string.person_post_not_null));
            return;
        } 
        
        if(listingState==null||listingState.equals("")){
        	ToastUtil.showToast(this, getString(R.string.listing_state_not_null));
        	return;
        }

		if (company == null || company.equals("")) {
			ToastUtil.showToast(this,
					getString(R.string.person_company_not_null));
			return;
		}
			
		// Only the "拟挂牌" state skips the requirement for both security code and short name; any
		// other state needs both.
		if (listingState.equals("拟挂牌")) {
			// 拟挂牌无需证券代码与简称
		} else if (securityCode == null || securityShort == null || securityCode.equals("") || securityShort.equals("")) {
        	DialogUtils.showDialog(this, getResources().getString(R.string.security_empty),getResources().getString(R.string.security_generate));
        	return;
        }

        UpdateUserInfo request = new UpdateUserInfo();
        request.setName(name);
        request.setEmail(email);
        request.setPostName(post);
        request.setPostId(postId);
        
        CompanyModel companyModel = new CompanyModel();
        // "拟挂牌" becomes "0" with no security fields; any other state becomes "1" and carries both
        // security values. submit passes shortNameEdit's text as securityCode and
        // securityCodeView's text as securityShort.
        if(listingState.equals("拟挂牌")){//0
        	companyModel.setListingState("0");
        }else{//1
        	companyModel.setListingState("1");
        	companyModel.setSecurityCode(securityCode);
        	companyModel.setSecurityShort(securityShort);
        }
        
        companyModel.setCompanyName(company);
        request.setCompanyInfo(companyModel);
        
        lockLoadData("提交中...");
        AccountApi.updateUserInfo(messageHandler, request);
    }

    /**
     * Type 1 reuses the shared stateAdapter, type 2 creates a fresh PostListAdapter, and any other
     * type returns null.
     */
    private View createSelectView(int type) {
        View view = null;
        if (type == 1) {
            view = getLayoutInflater().inflate(R.layout.dialog_select, null);

            ListView list = (ListView) view.findViewById(R.id.lvselect);
            list.setAdapter(stateAdapter);

        } else if (type == 2) {
            view = getLayoutInflater().inflate(R.layout.dialog_select, null);

            ListView list = (ListView) view.findViewById(R.id.lvselect);
            postAdapter = new PostListAdapter(this);
            list.setAdapter(postAdapter);
        }
        return view;
    }

    private void setupViews() {
        // Sets context here, so it stays null until setupViews has run.
        context = this;
        titleBar.setCenterText(getString(R.string.title_activity_perfect_user_info));
        titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);
        titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_TEXT);
        titleBar.setLeftButtonText("");
        titleBar.setRightButtonText(getResources().getString(R.string.finish));
        titleBar.setOnTitleClickListener(new PerfectUserInfoTitleListener(this));
        
       
        // The listing-state choices are these two fixed strings, and saveUserInfo compares the
        // chosen text against "拟挂牌".
        stateAdapter=new StringAdapter(this);
        stateItems=new ArrayList<String>();
        stateItems.add("已挂牌");
        stateItems.add("拟挂牌");
        stateAdapter.setData(stateItems);
        
        shortNameEdit.addTextChangedListener(new SecurityCodeWatcher(this));
        postLayout.setOnClickListener(this);
        listingStateLayout.setOnClickListener(this);
    }
    
    /**
     * An empty security short name only shows a toast and leaves the fields untouched; otherwise
     * the company name and short name are filled in.
     */
    private void onCompleteInfoResult(ResultObject result) {
        if (result.getHead().getCode() == 200) {
            GetCompleteInfoResultData data = ResultObject.getData(result,
                    GetCompleteInfoResultData.class);
            if(data.getSecurityShort().equals("")){
            	ToastUtil.showToast(this,
                        getResources().getString(R.string.security_short_empty));
            }else{
            	companyEdit.setText(data.getCompanyName());
            	securityCodeView.setText(data.getSecurityShort());
            }
        } else {
            ToastUtil.showToast(this, result.getHead().getMessage());
        }
    }

    /**
     * Package-visible and final so the title-bar listener given this activity can call it. It
     * sends the raw, untrimmed text of each view.
     */
    final void submit(){
    	saveUserInfo(nameEdit.getText().toString(), emailEdit.getText()
                .toString(),postView.getText().toString(), postId, 
                listingStateView.getText().toString(), 
                companyEdit.getText().toString(), 
                shortNameEdit.getText().toString(), 
                securityCodeView.getText().toString());
    }
    
    private void onSaveInfoResult(ResultObject result) {
        if (result.getHead().getCode() == 200) {
            // The password and account from the intent are set on the result before the user info
            // is saved locally. FLAG_ACTIVITY_CLEAR_TOP then brings MainActivity forward.
            AccountLoginResultData loginResultData = ResultObject.getData(
                    result,
                    com.hb.enterprisev3.net.model.account.AccountLoginResultData.class);
            loginResultData.setPassword(password);
            loginResultData.setAccount(phone);
            UserInfoLoader.saveUserInfoToSqlite(loginResultData.getUserInfo(),
                    phone, password, null);

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showToast(this, result.getHead().getMessage());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never closes this screen; other keys keep
        // their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        case R.id.layout_post:// 职务

            // Only sends the request; the post dialog opens later, when reply 276 arrives with
            // code 200.
            AccountApi.getPostList(messageHandler);
            break;
        case R.id.layout_listing_state://挂牌状态
        	showStateDialog();
        	break;
        }
    }
    
    private void showStateDialog(){
    	// The dialog and its view are created before checkItem attaches the TypeSelectListener to
    	// the shared stateAdapter.
    	showSelectDialog(createSelectView(1));
        stateAdapter.checkItem(new TypeSelectListener(this));
    }
    
    public void showSelectDialog(View contentView) {
        // Each call creates a new dialog and overwrites selectDialog, so only the latest one can
        // be dismissed through hideSelectDialog.
        selectDialog = DialogFactory.createDialog(this, contentView,
                R.style.common_dialog, 2131296260);
    }

    public void hideSelectDialog() {
        // Skips the dismiss when no dialog has been created yet or the last one is already hidden.
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }
}
