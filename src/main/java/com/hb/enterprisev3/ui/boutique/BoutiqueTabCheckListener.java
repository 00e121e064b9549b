/*
 * Moves the situation fragment's ViewPager to the page that matches the checked radio button: the
 * rule, state and follow buttons map to pages 0, 1 and 2.
 */
package com.hb.enterprisev3.ui.boutique;

import android.widget.RadioGroup;

import com.hb.enterprisev3.R;

class BoutiqueTabCheckListener implements RadioGroup.OnCheckedChangeListener{

	final BoutiqueSituationFragment fragment;
	
	BoutiqueTabCheckListener(BoutiqueSituationFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any unknown button id leaves the current page unchanged.
		switch (checkedId) {
		case R.id.tab_title_rule_button:
			fragment.viewPager.setCurrentItem(0);
			break;
		case R.id.tab_title_state_button:
			fragment.viewPager.setCurrentItem(1);
			break;
		case R.id.tab_title_follow_button:
			fragment.viewPager.setCurrentItem(2);
			break;
		default:
			break;
		}
		
	}

}
