/*
 * Opens the detail pager for the home page's training news, passing the detail URLs and the tapped
 * position.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hb.enterprisev3.net.model.trainplan.TrainingDynamicModel;
import com.hb.enterprisev3.ui.web.AdvDetailActivity;

import java.util.ArrayList;

/**
 * 点击首页轮播的培训动态：打开动态详情页，从点击的一条开始
 */
class BannerItemClickListener implements AdapterView.OnItemClickListener {

	final HomeFragmentV2 fragment;

	BannerItemClickListener(HomeFragmentV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 轮播最多显示 5 条，详情页与轮播同样的条目
		ArrayList<String> links = new ArrayList<String>();
		// Caps the list at five to match the banner; eight items send only the first five URLs,
		// and an empty list sends none.
		for (int i = 0; i < fragment.trainingDynamicList.size() && i < 5; i++) {
			TrainingDynamicModel model = fragment.trainingDynamicList.get(i);
			links.add(model.getTrainingCampaignDetailUrl());
		}
		Intent intent = new Intent(fragment.getActivity(), AdvDetailActivity.class);
		intent.putStringArrayListExtra(".PARAM_ADVLINK_LIST", links);
		// The tapped position becomes the starting index inside the URL list.
		intent.putExtra(".PARAM_INDEX", position);
		fragment.startActivity(intent);
	}
}
