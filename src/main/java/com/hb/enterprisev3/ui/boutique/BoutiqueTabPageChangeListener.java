/*
 * Keeps the situation fragment's RadioGroup in step with swiping. When a page is selected, the
 * matching radio button is checked, and every tab is then told whether it is now visible. Only
 * onPageSelected has any behaviour.
 */
package com.hb.enterprisev3.ui.boutique;

import android.support.v4.view.ViewPager;

import com.hb.enterprisev3.R;

class BoutiqueTabPageChangeListener implements ViewPager.OnPageChangeListener{

	final BoutiqueSituationFragment fragment;
	
	BoutiqueTabPageChangeListener(BoutiqueSituationFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		//根据返回的页面号，选择对应的RadioGroup
		switch (position) {
		case 0:
			fragment.tabGroup.check(R.id.tab_title_rule_button);
			break;
		case 1:
			fragment.tabGroup.check(R.id.tab_title_state_button);
		    break;
		// Case 2 falls through into default, which only breaks, so this still just checks the
		// follow button.
		case 2:
			fragment.tabGroup.check(R.id.tab_title_follow_button);   
		default:
			break;
		}
		
		//切换选择的片段，防止没滑两边的数据刷新
		fragment.dispatchSelection();

	}

}
