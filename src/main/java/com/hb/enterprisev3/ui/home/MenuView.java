/*
 * Side menu panel for MainActivity. It inflates the menu layout and adds a user-info header
 * (avatar, name, post) above a function list backed by MenuFunAdapter, to which callers append
 * items. invalidate refreshes both the list and the header from the current user. Company-list
 * results reach handleResult, which offers a dialog listing the other companies. checkCompanyItem
 * then opens the login screen with the chosen company and closes the main activity.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.account.GetCompanyListResultData;
import com.hb.enterprisev3.net.model.user.CompanyModel;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.account.CompanyAdapter;
import com.hb.enterprisev3.ui.widget.CircleImageView;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuView extends RelativeLayout implements
		View.OnClickListener {
	/**
	 * Held only to pass on to the adapter; see setOnClickListener.
	 */
	private ListItemClickListener mItemOnClickListener;
	private View mLayoutView;
	private CircleImageView mAvatar;
	private TextView mNameView, mPostNameView;
	/**
	 * Filled from the last company-list result with the current company removed; positions given
	 * to checkCompanyItem index this list.
	 */
	private List<CompanyModel> mCompanyList;
	private MainActivity mMainActivity;

	private View mUserInfoView;
	private ListView mFunListView;
	/**
	 * Created during field initialization, which runs before init.
	 */
	protected Handler mHandler = new MenuResultHandler(this);
	/**
	 * Created by initFunAdapter during construction.
	 */
	public MenuFunAdapter mFunAdapter;

	public MenuView(Context context) {
		super(context);
		init(context);
	}

	public MenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Looks up the list inside the already added menu layout, so it must run after init attaches
	 * that layout; the header is inflated separately and added to the list before the adapter is
	 * set, as older Android versions require.
	 */
	private void initViews() {
		mFunListView = (ListView) findViewById(R.id.left_side_listview);
		View headerView = LayoutInflater.from(getContext()).inflate(
				R.layout.side_listview_header, null);
		mFunListView.addHeaderView(headerView);

		mFunListView.setHeaderDividersEnabled(true);
		mFunListView.setFooterDividersEnabled(true);

		mUserInfoView = headerView.findViewById(R.id.child_userinfo_header);
		mAvatar = (CircleImageView) headerView.findViewById(R.id.avatar);
		mNameView = (TextView) headerView.findViewById(R.id.nickname);
		mPostNameView = (TextView) headerView.findViewById(R.id.post);
	}

	final void handleResult(int what, Object data, boolean isError) {
		// The activity's load lock is released first, so it is freed even when data is null and
		// nothing else happens.
		mMainActivity.unLockLoadData();
		if (data == null) {
			return;
		}
		switch (what) {
		// Only message 0x0101 is handled; other codes are ignored after the unlock.
		case 0x0101:
			handleCompanyList((ResultObject) data);
			break;
		}
	}

	private void init(Context context) {
		// Because of this cast, the view can only be created with a MainActivity context; any
		// other context throws ClassCastException.
		mMainActivity = (MainActivity) context;

		mLayoutView = LayoutInflater.from(context).inflate(
				R.layout.menu_layout, null);
		android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
		mLayoutView.setLayoutParams(lp);
		this.addView(mLayoutView);
		// Order matters: initViews needs the inflated layout already added, and initFunAdapter
		// needs the list and header views that initViews finds.
		initViews();
		initFunAdapter();
	}

	private void handleCompanyList(ResultObject data) {
		// Any code other than 200 shows the server message as a toast.
		if (data.getHead().getCode() == 200) {
			mCompanyList = ResultObject.getData(
					data, GetCompanyListResultData.class).getCompanyList();
			// With two or more companies, the current one is removed before the dialog is shown,
			// so three companies give a dialog of two; if the current one is not in the list, all
			// of them are offered.
			if (mCompanyList != null && mCompanyList.size() > 1) {
				for (int i = 0; i < mCompanyList.size(); i++) {
					if (mCompanyList.get(i).equals(
							AppConfig.getInstance().getCurrentUser()
									.getCompanyInfo())) {
						mCompanyList.remove(i);
						break;
					}
				}
				showCompanySwitchDialog(mCompanyList);
			} else if (mCompanyList != null && mCompanyList.size() == 1) {
				// A single company is taken to be the current one, so the user is told there is
				// nothing to switch to; an empty or missing list gets the no-company toast.
				ToastUtil.showToast(mMainActivity,
						R.string.no_more_company_can_switch);
			} else {
				ToastUtil.showToast(mMainActivity, R.string.no_company);
			}
		} else {
			ToastUtil.showToast(mMainActivity, data.getHead().getMessage());
		}
	}

	// 显示公司列表Dialog，可以选择
	private void showCompanySwitchDialog(List<CompanyModel> list) {
		if (list == null || list.size() < 1)
			return;
		// The adapter reports the chosen row through CompanyItemCheckListener; it is cleared after
		// being attached and before the list is added.
		CompanyAdapter adapter = new CompanyAdapter(mMainActivity);
		adapter.checkItem(new CompanyItemCheckListener(this));
		View companyDialogView = mMainActivity.getLayoutInflater().inflate(
				R.layout.dialog_company_list_grid_item, null);
		ListView listView = (ListView) companyDialogView
				.findViewById(R.id.department_listview);
		listView.setAdapter(adapter);
		adapter.cleanData();
		adapter.addDataToHeader(list);
		DialogFactory.createDialog(mMainActivity, companyDialogView,
				R.style.theme_translucent, R.style.animation_dialogAnim, 1);

	}

	private void initFunAdapter() {
		// The adapter starts with an empty list, which addMenuFunItem later appends to; a cache
		// color hint of 0 keeps rows transparent while scrolling.
		mFunAdapter = new MenuFunAdapter(getContext(), mFunListView);

		List<MenuFunItem> data = new ArrayList<MenuFunItem>();
		mFunAdapter.setData(data);
		mFunListView.setAdapter(mFunAdapter);
		mFunListView.setCacheColorHint(0);

		// Taps on the user-info header go to MenuItemClickListener, not to the function list.
		mUserInfoView.setOnClickListener(new MenuItemClickListener(this));
	}

	public MenuFunItem addMenuFunItem(int resTitle, int resImage,
			boolean isSelected, int badgeCnt) {
		// Shorthand overload that uses an empty tag.
		return addMenuFunItem(getResources().getString(resTitle), resImage,
				isSelected, badgeCnt, "");
	}

	public MenuFunItem addMenuFunItem(int resTitle, int resImage,
			boolean isSelected, int badgeCnt, String tag) {
		return addMenuFunItem(getResources().getString(resTitle), resImage,
				isSelected, badgeCnt, tag);
	}

	public MenuFunItem addMenuFunItem(String title, int resImage,
			boolean isSelected, int badgeCnt, String tag) {
		MenuFunItem item = new MenuFunItem(title, resImage, isSelected,
				badgeCnt, tag);
		// Each item is appended to the end of the list, and the list is redrawn.
		mFunAdapter.addDataToFooter(item);
		return item;
	}

	public void checkCompanyItem(int position) {
		// Does nothing when no company list has been loaded; position must index mCompanyList.
		if (mCompanyList == null || mCompanyList.size() < 1)
			return;
		if (mCompanyList.get(position) != null) {
			CompanyModel company = mCompanyList.get(position);

			// The login screen receives ACTION_FLAG 1 and the chosen company as extras; the main
			// activity is finished right after starting it.
			Intent intent = new Intent(mMainActivity, AccountLoginActivity.class);
			intent.putExtra(AccountLoginActivity.ACTION_FLAG, 1);
			intent.putExtra(AccountLoginActivity.SWITCH_COMPANY, company);
			mMainActivity.startActivity(intent);
			mMainActivity.finish();

		}
	}

	/**
	 * Falls back to 0 when the adapter does not exist yet.
	 */
	public int getFunListSelectPosition() {
		if (mFunAdapter != null) {
			return mFunAdapter.getSelectPosition();
		} else {
			return 0;
		}
	}

	public MenuFunItem getItemData(int position) {
		// Returns null when the adapter gives no item for the position.
		Object obj = mFunAdapter.getItem(position);
		if (obj != null) {
			return (MenuFunItem) obj;
		}
		return null;
	}

	public int getSelectPosition() {
		return mFunAdapter.getSelectPosition();
	}

	@Override
	public void invalidate() {
		// After the normal redraw, the list is re-bound and the header is refilled from the
		// current user, with a default small header drawable passed to ImageLoader2 for the
		// avatar.
		super.invalidate();

		if (mFunAdapter != null) {
			mFunAdapter.notifyDataSetChanged();
		}

		UserModel user = AppConfig.getInstance().getCurrentUser();
		ImageLoader2.displayImage(user.getDisplayPhotoUrl(), mAvatar, R.drawable.ic_defult_header_small);
		mNameView.setText(user.getName());
		mPostNameView.setText(user.getPostName());
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	public void setFunListSelectPosition(int position) {
		if (mFunAdapter != null) {
			mFunAdapter.setSelectPosition(position);
		}
	}

	/**
	 * This overload takes a ListItemClickListener rather than a View listener and hands it to the
	 * adapter, so both row taps and setFunListSelectPosition reach it.
	 */
	public void setOnClickListener(ListItemClickListener onClickListener) {
		this.mItemOnClickListener = onClickListener;
		mFunAdapter.setOnClickListener(this.mItemOnClickListener);
	}
}
