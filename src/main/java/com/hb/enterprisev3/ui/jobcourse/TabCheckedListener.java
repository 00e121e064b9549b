/*
 * Moves the home fragment's pager when a tab radio button is checked: not-learn goes to page 0,
 * learning to page 1 and finished to page 2. TabPageChangeListener handles the opposite direction,
 * so these indexes must match its switch.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.widget.RadioGroup;

import com.hb.enterprisev3.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final HomeFragment homeFragment;

    TabCheckedListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_not_learn:
                this.homeFragment.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_finished:
                this.homeFragment.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_learning:
                this.homeFragment.viewPager.setCurrentItem(1);
                break;
            // A checked id that is none of the three tabs leaves the pager where it is.
            default:
                break;
        }
    }
}
