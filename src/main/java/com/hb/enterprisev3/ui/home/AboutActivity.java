/*
 * Shows an about screen with a back-style title bar, the installed app version and a tappable call
 * row. onCreate binds the views and then configures them. Tapping the call row opens a
 * confirmation dialog whose outcome goes to AboutDialogListener, and title bar taps go to
 * AboutTitleBarListener.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;

/**
 * @ClassName: AboutActivity 
 * @Description: 关于我们页面
 */
public class AboutActivity extends BaseFragmentActivity implements View.OnClickListener {

	private CustomTitleBar titleBar;
    private TextView versionText;
    private LinearLayout callLayout;
    TextView phoneText;
    Context context;
    
    /**
     * Returns "" when the package lookup throws, so the version text stays empty instead of the
     * screen failing. The package manager comes from ctx, but the package name comes from this
     * activity.
     */
    private String getVersionName(Context ctx) {
    	String versionName = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            
			versionName = packageInfo.versionName;
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return versionName;
    }

	/**
	 * Must run before initViews, which uses every field set here.
	 */
	private void bindViews(){
		titleBar = (CustomTitleBar) findViewById(R.id.tb_common);
		versionText = (TextView) findViewById(R.id.tv_version);
		callLayout = (LinearLayout) findViewById(R.id.ll_call);
		phoneText = (TextView) findViewById(R.id.tv_phone_num);
	}
	
	private void initViews() {
		context = this;
		titleBar.setCenterText(getString(R.string.about_our));
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setOnTitleClickListener(new AboutTitleBarListener(this));
		// Passing this activity as ctx means the version shown is this app's own installed version
		// name.
		versionText.setText(getVersionName(this));
		callLayout.setOnClickListener(this);
	}

	@Override
	protected void onResult(int code, Object result) {}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_call:
			// The dialog uses the call prompt string as its title, an empty message and a confirm
			// button reading "呼叫". The listener receives this activity.
			DialogUtils.showDialog(AboutActivity.this, getString(R.string.Dialog_Call_Phone), "", "呼叫", new AboutDialogListener(this));
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		bindViews();
		initViews();
	}

}
