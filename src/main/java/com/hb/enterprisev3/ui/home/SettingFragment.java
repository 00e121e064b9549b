/*
 * Settings screen. onCreateView inflates the layout, then initViews finds the rows and setupViews
 * wires the title bar, the push switch, the click handlers and an update check. The push switch is
 * loaded from AppConfig and written back on every toggle. Tapping logout opens a confirmation
 * dialog whose buttons report back to onClick. Confirming calls LoginManager.logout, posts "2" on
 * ".LOGIN_STATE" so MainActivityV2 finishes, and finishes the host activity as well.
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

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.config.AppConfig;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.account.ModifyPasswordActivity;
import com.hb.enterprisev3.ui.widget.WiperSwitchView;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.update.UpdateManager;

import org.simple.eventbus.EventBus;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    private CustomTitleBar titleBar;
    private LinearLayout updateLayout;
    TextView versionText;
    private LinearLayout aboutLayout;
    private LinearLayout pushLayout;
    private TextView logoutText;
    TextView updateStatusText;
    private LinearLayout consultationLayout;
    WiperSwitchView pushSwitch;
    private LinearLayout modifyPasswordLayout;
    ImageView versionArrow;
    private Button confirmLogoutButton;
    private Button cancelLogoutButton;
    /**
     * Replaced each time showLogoutDialog runs, so hideExitLoginDialog dismisses only the latest
     * dialog.
     */
    private Dialog logoutDialog;
    /**
     * Mirrors the switch state and the value kept in AppConfig.
     */
    private boolean pushEnabled;

    private void initViews(View view) {
        titleBar = (CustomTitleBar) view.findViewById(R.id.custom_title_bar);
        updateLayout = (LinearLayout) view.findViewById(R.id.linear_update_layout);
        versionText = (TextView) view.findViewById(R.id.text_version);
        versionArrow = (ImageView) view.findViewById(R.id.image_update_arrow);
        aboutLayout = (LinearLayout) view.findViewById(R.id.linear_about_layout);
        logoutText = (TextView) view.findViewById(R.id.text_logout);
        updateStatusText = (TextView) view.findViewById(R.id.text_update_status);
        consultationLayout = (LinearLayout) view.findViewById(R.id.linear_consultaion_layout);
        pushLayout = (LinearLayout) view.findViewById(R.id.linear_push_layout);
        pushSwitch = (WiperSwitchView) view.findViewById(R.id.push_switch);
        modifyPasswordLayout = (LinearLayout) view.findViewById(R.id.linear_update_pwd);
    }

    private void setupViews() {
        titleBar.setPageTitle("设 置", false);
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setOnTitleClickListener(new CustomTitleBar.OnTitleClickListener() {

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onMiddleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                // Back finishes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });
        pushEnabled = AppConfig.getInstance().getPushMessageSwitch();
        // The stored value is applied before the change listener is set below, so this initial
        // setOn cannot write back to AppConfig.
        pushSwitch.setOn(pushEnabled);
        updateLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        consultationLayout.setOnClickListener(this);
        pushLayout.setOnClickListener(this);
        modifyPasswordLayout.setOnClickListener(this);
        // 检查点击查看是否需要更新
        UpdateManager.checkIsUpdateWithPgy(getActivity(), com.hb.enterprisev3.AppConfig.signKeyTwo, com.hb.enterprisev3.AppConfig.signKeyOne, new UpdateManager.ICheckPgyResult() {
            @Override
            public void onGetResult(boolean isUpdate) {
                if (getActivity() != null) {
                    if (!isUpdate) {
                        updateStatusText.setText("已是最新版本");
                    }
                }
            }
        });
        pushSwitch.setOnSwitchStateChangeListener(new WiperSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onChecked(WiperSwitchView switchView, boolean isChecked) {
                pushEnabled = isChecked;
                // Each toggle is saved at once; there is no separate save step.
                AppConfig.getInstance().setPushMessageSwitch(pushEnabled);
            }
        });
    }

    private void logout() {
        // MainActivityV2 handles the "2" flag by finishing itself, and the next line finishes the
        // host activity, so both screens close on logout.
        LoginManager.logout(this, messageHandler);
        EventBus.getDefault().post("2", ".LOGIN_STATE");
        getActivity().finish();
    }

    private void showLogoutDialog() {
        // A new content view and dialog are built on every call. Both buttons report to this
        // fragment's onClick by their ids.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_logout, null);
        confirmLogoutButton = (Button) contentView.findViewById(R.id.button_make_sure);
        cancelLogoutButton = (Button) contentView.findViewById(R.id.button_cancel_report_comment);
        logoutDialog = DialogFactory.createDialog(getActivity(), contentView, R.style.dialogStyle, R.style.dialogAniStyle);
        confirmLogoutButton.setOnClickListener(this);
        cancelLogoutButton.setOnClickListener(this);
    }

    @Override
    protected void onResult(int requestTag, Object object) {
        // Neither branch acts, so request results returned to this fragment are ignored.
        if (getActivity().isFinishing()) {

        } else if (object != null) {

        }
    }

    public void hideExitLoginDialog() {
        // Does nothing when no dialog has been made yet or it is not showing.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_update_layout: {
                // 检查点击查看是否需要更新
                UpdateManager.checkIsUpdateWithPgy(getActivity(), com.hb.enterprisev3.AppConfig.signKeyTwo, com.hb.enterprisev3.AppConfig.signKeyOne, new UpdateManager.ICheckPgyResult() {
                    @Override
                    public void onGetResult(boolean isUpdate) {
                    }
                });
            }
            break;
            case R.id.linear_about_layout: {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.text_logout:
                // The dialog is not built while the activity is finishing.
                if (!getActivity().isFinishing()) {
                    showLogoutDialog();
                }
                break;
            case R.id.button_make_sure:
                // The dialog is dismissed before logout finishes the activity.
                hideExitLoginDialog();
                logout();
                break;
            case R.id.button_cancel_report_comment:
                // Cancel only dismisses the dialog.
                hideExitLoginDialog();
                break;
            case R.id.linear_update_pwd:
                Intent intent = new Intent(getActivity(), ModifyPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_consultaion_layout:
                Intent consultationIntent = new Intent(getActivity(), ConsultaionActivity.class);
                getActivity().startActivity(consultationIntent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_setting_v2, null);
        initViews(view);
        setupViews();
        return view;
    }

    /**
     * Tab selection changes nothing on this screen.
     */
    @Override
    public void onSelectedFragment(boolean isSelected) {
    }
}
