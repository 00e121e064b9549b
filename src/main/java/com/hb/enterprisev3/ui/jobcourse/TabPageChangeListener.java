/*
 * Keeps the home fragment's tab radio group and its selectedTab field in step with the pager page
 * that is showing. Pages 0, 1 and 2 map to the not-learn, learning and finished tabs, the same
 * mapping TabCheckedListener uses in the other direction. After any page change it calls
 * notifyPageSelected. The scroll callbacks are left empty.
 */
package com.hb.enterprisev3.ui.jobcourse;

import android.support.v4.view.ViewPager;

import com.hb.enterprisev3.R;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment homeFragment;

    TabPageChangeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                this.homeFragment.selectedTab = 0;
                this.homeFragment.tabGroup.check(R.id.tab_not_learn);
                break;
            case 1:
                this.homeFragment.selectedTab = 1;
                this.homeFragment.tabGroup.check(R.id.tab_learning);
                break;
            case 2:
                this.homeFragment.selectedTab = 2;
                this.homeFragment.tabGroup.check(R.id.tab_finished);
                break;
            default:
                break;
        }
        // Runs for every selected position, including ones outside 0 to 2, whose tab state is left
        // unchanged.
        this.homeFragment.notifyPageSelected();
    }
}
