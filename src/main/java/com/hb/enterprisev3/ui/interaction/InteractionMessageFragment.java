/*
 * Nested tab container with two child pages, the replies list and the thumbs-up list, shown in a
 * ViewPager linked to a two-button RadioGroup. Tapping a button moves the pager without animation,
 * and a page change checks the matching button. Each path ends in notifySelectedFragment, which
 * tells both child BaseFragments which one is visible.
 */
package com.hb.enterprisev3.ui.interaction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.hb.common.android.view.FragmentTabAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragment;

/**
 * 评论信息界面
 *
 */
public class InteractionMessageFragment extends BaseFragment implements View.OnClickListener {
    RadioGroup tabRadioGroup;
    ViewPager contentPager;
    private FragmentTabAdapter tabAdapter;

    private void initViews(View view) {
        tabRadioGroup = (RadioGroup) view.findViewById(R.id.radio_button_tab);
        contentPager = (ViewPager) view.findViewById(R.id.content_pager);

    }

    private void setupViews() {

        if (tabAdapter == null) {
            // The child fragment manager is used because these pages live inside this fragment.
            // The add order makes the comments tab index 0 and thumbs-up index 1.
            tabAdapter = new FragmentTabAdapter(getChildFragmentManager());
            addFragmentTab(new InteractionCommentFragment());
            addFragmentTab(new InteractionThumbsUpFragment());
        }
        // Keeps both pages attached at all times.
        contentPager.setOffscreenPageLimit(2);
        contentPager.setAdapter(tabAdapter);
        contentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // Checking a different button here also fires the radio listener below,
                        // which sets the same page again and notifies a second time.
                        tabRadioGroup.check(R.id.radio_button_tab_left);
                        break;
                    case 1:
                        tabRadioGroup.check(R.id.radio_button_tab_right);
                        break;
                }
                notifySelectedFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_tab_left:
                        // Passing false switches pages without the scroll animation.
                        contentPager.setCurrentItem(0, false);
                        notifySelectedFragment();
                        break;
                    case R.id.radio_button_tab_right:
                        contentPager.setCurrentItem(1, false);
                        notifySelectedFragment();
                        break;
                }
            }
        });


    }

    /**
     * 通知选中的Fragment
     */
    final void notifySelectedFragment() {
        if (contentPager != null) {
            // Example: with page 0 current, the comment list gets onSelectedFragment(true), which
            // starts a refresh if it is still empty, and the thumbs-up page gets false.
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

    /**
     * Adds only when both the fragment and the adapter exist, and returns the argument either way.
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
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_interaction_message, null);
        initViews(v);
        setupViews();
        onSelectedFragment(true);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The container's own onSelectedFragment is empty; child pages learn about selection only
     * through notifySelectedFragment.
     */
    @Override
    public void onSelectedFragment(boolean isSelected) {

    }
}
