package com.hb.enterprisev3.ui.widget;

import android.support.v4.view.ViewPager;

/** 切换ViewPager页面回调接口,继承自OnPageChangeListener
 * @see <p><b>Title:</b> OnViewPagerPageChangeListener.java
 * @see <p> Description: 目前该回调没有额外的行为
 */
public interface OnViewPagerPageChangeListener extends ViewPager.OnPageChangeListener{

}
