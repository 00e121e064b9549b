/*
 * Hosts the app's three main tabs (HomeFragmentV2, InteractionMessageFragment,
 * PersonalCenterFragment) in a NoScrollViewPager driven by a RadioGroup, and keeps the checked
 * button and the current page in step in both directions. onCreate runs initViews, getBundle and
 * setupViews in that order, because setupViews reads both the views and the needMask flag. Every
 * page change ends in notifySelectedFragment, which tells each BaseFragment tab whether it is now
 * the visible one. Exiting takes two back presses within two seconds. A ".LOGIN_STATE" event
 * carrying "2" or "4", such as the one SettingFragment posts on logout, finishes this activity.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.config.AppConfig;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.account.PersonalCenterFragment;
import com.hb.enterprisev3.ui.interaction.InteractionMessageFragment;
import com.hb.enterprisev3.ui.widget.NoScrollViewPager;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.update.UpdateManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 程序主界面
 *
 */

public class MainActivityV2 extends BaseFragmentActivity implements View.OnClickListener {

    RadioGroup tabRadioGroup;
    NoScrollViewPager contentPager;

    private FragmentTabAdapter tabAdapter;

    private HomeFragmentV2 homeFragment;
    private InteractionMessageFragment messageFragment;
    private PersonalCenterFragment personalCenterFragment;

    /**
     * Read from the ".NEED_MASK" intent extra by getBundle. Only setupViews turns it into
     * close-button visibility, so a value that arrives later through onNewIntent does not change
     * what is shown.
     */
    private int needMask = 0; // 0:不需要提示框 1:需要提示框
    private ImageView closeButton;

    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the toast.
     */
    private long lastBackPressTime = 0;// 上次点击返回按钮的时间

    private Runnable pendingTask = new Runnable() {
        public void run() {
        }
    };

    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.image_close_top_mask);
        tabRadioGroup = (RadioGroup) findViewById(R.id.radio_button_tab);
        contentPager = (NoScrollViewPager) findViewById(R.id.content_pager);

    }

    private void setupViews() {
        // A value of 1 shows the top close button; 0 or any other value hides it.
        if (needMask == 1) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(this);
        // Registration lets onLoginStateChange receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Checking a radio button moves the pager to its tab.
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_tab_home:
                        setSelectIndex(0);
                        break;
                    case R.id.radio_button_tab_interaction_message:
                        setSelectIndex(1);
                        break;
                    case R.id.radio_button_tab_mine:
                        setSelectIndex(2);
                        break;
                }
            }
        });
        // The adapter is built only once. The add order fixes the page indices at home 0, messages
        // 1 and personal center 2, which both listeners rely on. The adapter must exist before
        // addFragmentTab runs, because that method ignores fragments while tabAdapter is null.
        if (tabAdapter == null) {
            tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
            homeFragment = new HomeFragmentV2();
            addFragmentTab(homeFragment);
            messageFragment = new InteractionMessageFragment();
            addFragmentTab(messageFragment);
            personalCenterFragment = new PersonalCenterFragment();
            addFragmentTab(personalCenterFragment);
        }
        // A limit of 4 keeps all three pages attached whichever page is current.
        contentPager.setOffscreenPageLimit(4);
        contentPager.setAdapter(tabAdapter);
        contentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tabRadioGroup.check(R.id.radio_button_tab_home);
                        break;
                    case 1:
                        tabRadioGroup.check(R.id.radio_button_tab_interaction_message);
                        break;
                    case 2:
                        tabRadioGroup.check(R.id.radio_button_tab_mine);
                        // Reaching the personal center page also hides the close button, whatever
                        // needMask was.
                        closeButton.setVisibility(View.GONE);
                        break;
                }
                // Runs after the radio update, so the tab fragments learn the new selection even
                // when the page change came from setSelectIndex.
                notifySelectedFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects the home button at start. The pager already shows page 0, so any
        // setSelectIndex(0) call that results keeps it there.
        tabRadioGroup.check(R.id.radio_button_tab_home);

        // Runs an update check at start; the result passed back is not used here.
        UpdateManager.checkIsUpdateWithPgy(this, com.hb.enterprisev3.AppConfig.signKeyTwo, com.hb.enterprisev3.AppConfig.signKeyOne, new UpdateManager.ICheckPgyResult() {
            @Override
            public void onGetResult(boolean isUpdate) {
            }
        });
    }

    /**
     * 通知选中的Fragment
     */
    final void notifySelectedFragment() {
        // Example: with page 1 current, tab 0 gets onSelectedFragment(false), tab 1 gets true and
        // tab 2 gets false. Tabs that are not BaseFragment instances are skipped, and a null pager
        // makes the call do nothing.
        if (contentPager != null) {
            int selectedIndex = contentPager.getCurrentItem();
            for (int i = 0; i < tabAdapter.getCount(); i++) {
                Fragment fragment = tabAdapter.getItem(i);
                if (fragment instanceof BaseFragment) {
                    if (i == selectedIndex) {
                        ((BaseFragment) fragment).onSelectedFragment(true);
                    } else {
                        ((BaseFragment) fragment).onSelectedFragment(false);
                    }
                }
            }
        }
    }

    private void handleBackPress() {
        // Example: with the last press at 0 and now at 10000 ms, 10000 > 2000, so the toast shows
        // and 10000 is stored. A press at 11500 gives 1500 and exits, while a press at 12500 gives
        // 2500 and only shows the toast again. A gap of exactly 2000 ms exits, since the test is
        // strictly greater.
        if ((System.currentTimeMillis() - lastBackPressTime) > (2 * 1000)) {
            ToastUtil.showToast(MainActivityV2.this, getString(R.string.APP_NAME));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            EnterpriseApplication.exitApplication();
        }
    }

    public void setSelectIndex(int idx) {
        // The index is checked against the pager's attached child view count, not the adapter's
        // page count. The pager therefore moves only when idx is below the number of page views
        // currently attached.
        if (contentPager != null && idx >= 0 && idx < contentPager.getChildCount()) {
            contentPager.setCurrentItem(idx);
        }
    }

    /**
     * The flag is parsed with Integer.valueOf, so a non-numeric string throws
     * NumberFormatException. "2" and "4" finish the activity unless it is already finishing, and
     * every other number is ignored.
     */
    @Subscriber(tag = ".LOGIN_STATE")
    private void onLoginStateChange(String flag) {
        switch (Integer.valueOf(flag)) {
            case 2: {
                if (!isFinishing()) {
                    finish();
                }
            }
            break;

            case 4: {
                if (!isFinishing()) {
                    finish();
                }

            }
            break;
        }
    }

    /**
     * Returns the argument unchanged even when it was not added because it or the adapter is null.
     */
    protected BaseFragment addFragmentTab(BaseFragment fragment) {
        if (fragment != null && tabAdapter != null) {
            tabAdapter.addTab(fragment);
        }
        return fragment;
    }

    @Override
    protected void onResult(int requestTag, Object object) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both halves of a back press are consumed, so the default back handling never runs. The
        // work happens only on ACTION_UP, which gives one handleBackPress call per press; other
        // keys go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                handleBackPress();
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * A null intent leaves needMask as it was; an intent without the extra sets it to 0.
     */
    public void getBundle(Intent intent) {
        if (intent != null) {
            needMask = intent.getIntExtra(".NEED_MASK", 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to each non-null tab fragment held by the adapter, whichever of
        // them the request belongs to.
        for (Fragment fragment : tabAdapter.getTabData()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close button hides itself; needMask is not changed.
            case R.id.image_close_top_mask:
                closeButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        // setupViews needs the views found by initViews and the needMask value read by getBundle,
        // so these three calls must run in this order.
        initViews();
        getBundle(getIntent());
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only needMask is updated; setupViews does not run again, so the close button keeps its
        // current visibility.
        getBundle(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so setupViews has already filled the three fields. Each field is
        // replaced by the fragment that onSaveInstanceState stored under the matching key, when
        // one is found.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.getFragment(savedInstanceState, "HomeFragment");
            if (fragment != null) {
                homeFragment = (HomeFragmentV2) fragment;
            }
            fragment = fragmentManager.getFragment(savedInstanceState, "MessageFragment");
            if (fragment != null) {
                messageFragment = (InteractionMessageFragment) fragment;
            }
            fragment = fragmentManager.getFragment(savedInstanceState, "PersonalCenterFragment");
            if (fragment != null) {
                personalCenterFragment = (PersonalCenterFragment) fragment;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty project id in the application context triggers a refresh of that context each
        // time the activity resumes.
        if (AppConfig.getInstance().getApplicationContext().getProjectId().equals("")) {
            // 更新ApplicationContext 的projectID
            AppConfig.getInstance().updateApplicationContext();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Any exception thrown while putting a fragment into the bundle is printed and swallowed,
        // so saving state goes on. Fragments already put stay in the bundle.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (homeFragment != null) {
                fragmentManager.putFragment(outState, "HomeFragment", homeFragment);
            }
            if (messageFragment != null) {
                fragmentManager.putFragment(outState, "MessageFragment", messageFragment);
            }
            if (personalCenterFragment != null) {
                fragmentManager.putFragment(outState, "PersonalCenterFragment", personalCenterFragment);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
