/*
 * Supplies one course list fragment per course package in the parent fragment's packageList. Pages
 * are titled with the package names. Each page it creates is recorded in the parent's
 * courseListFragments map and also becomes the parent's currentListFragment.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hb.enterprisev3.net.model.enjoy.EnjoyCoursePackageModel;

import java.util.ArrayList;

//常乐讲堂页面滑动切换的适配器
class EnjoyCoursePagerAdapter extends FragmentPagerAdapter {

    final EnjoyCourseFragment fragment;
    
    public EnjoyCoursePagerAdapter(EnjoyCourseFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
        // An empty list is created if none exists, so getCount returns 0 instead of failing before
        // any packages arrive.
        if(fragment.packageList == null){
            fragment.packageList = new ArrayList<EnjoyCoursePackageModel>();
        }
    }

    @Override
    public int getCount() {
        return fragment.packageList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Every call creates a new list fragment and overwrites the map entry for this position.
        // Its arguments carry the package id and the initial state -1.
        fragment.currentListFragment = new EnjoyCourseListFragment();
        fragment.courseListFragments.put(position, fragment.currentListFragment);
        Bundle bundle = new Bundle();
        bundle.putString(EnjoyCourseListFragment.ENJOY_COURSE_PACKAGE_ID, fragment.packageList.get(position).getPackageId());
        bundle.putInt(EnjoyCourseListFragment.ENJOY_COURSE_PACKAGE_STATE, -1);
        fragment.currentListFragment.setArguments(bundle);
        return fragment.currentListFragment;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the names array; for a valid position it returns that
        // same position.
        return fragment.getPackageNames(fragment.packageList)[position % fragment.packageList.size()];
    }
}
