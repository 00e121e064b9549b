/*
 * Hosts the training-plan screen: a title bar above a container into which a child fragment is
 * swapped. showFragment maps a tab index to its fragment and creates the fragment on first use.
 * commintTransaction then shows it through the child FragmentManager and tells it that it was
 * selected. Only index 0, the sign-up list, is handled; any other index does nothing. The fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.hb.enterprisev3.ui.trainplan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;

import org.simple.eventbus.EventBus;

/**
 * @Description  培训计划主页
 */
public class TrainPlanIndexFragment extends BaseFragment implements OnClickListener {
	
	private CustomTitleBar titleBar;
	/**
	 * Tracks the visible child and must stay in step with the committed transactions.
	 */
	private BaseFragment currentFragment;
	private SignUpIndexFragment signUpFragment;
	/**
	 * This index is shown again whenever this fragment is selected; nothing here changes it from
	 * 0.
	 */
	private int currentIndex = 0;

	@Override
	protected void onResult(int action, Object data) {

	}

	private void bindViews(View view) {	
		titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
	}
	
	private void initTitleBar() {
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setPageTitle(getString(R.string.title_train_plan), false);
		titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonText("");
		titleBar.setOnTitleClickListener(new IndexTitleClickListener(this));
		
		// Shows the sign-up list as soon as the view is built.
		showFragment(0);// 报名
	}
	
	public void commintTransaction(BaseFragment fragment) {
		// Selecting the child that is already shown skips the transaction, but onSelectedFragment
		// below still runs.
		if (currentFragment != fragment) {
			FragmentManager fragmentManager = this.getChildFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (!fragment.isAdded()) { 
				// On the first call nothing is shown yet, so replace fills the container. For
				// example, the first showFragment(0) puts the new SignUpIndexFragment in with
				// replace.
				if (currentFragment != null) {
					transaction.hide(currentFragment).add(R.id.id_content, fragment);
				}else {
					transaction.replace(R.id.id_content, fragment);
				}
				// Every switch goes onto the back stack.
				transaction.addToBackStack(null);
				transaction.commit();
			} else { 
				// A child that is already added is hidden and shown rather than added again, so it
				// keeps its views and data.
				transaction.hide(currentFragment).show(fragment);
				transaction.addToBackStack(null);
				transaction.commit();
			}
			currentFragment = fragment;
		}
		// Runs on every call so the child can react. For example, SignUpIndexFragment reloads if
		// its list is empty.
		fragment.onSelectedFragment(true);
	}

	// ----------------------------- life circle -----------------------------
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trainplan, null);
		bindViews(view);
		initTitleBar();
		return view;
	}
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	public void onSelectedFragment(boolean isSelected) {
		// Deselection is ignored; selection shows the current tab again.
		if (isSelected) {
			showFragment(currentIndex);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
	}
	
	
	public void showFragment(int index) {
		switch (index) {
		case 0:// 报名
			if (signUpFragment == null) {
				signUpFragment = new SignUpIndexFragment();
			}
			commintTransaction(signUpFragment);
			break;	
		default:
			break;
		}
	}
	
}
