/*
 * Inflates the fragment_my_question layout and returns it. Network results and fragment selection
 * events are accepted and ignored.
 */
package com.hb.enterprisev3.ui.errors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.BaseFragment;

public class MyErrorsFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_question, null);
		
		return view;
	}
	
	@Override
	protected void onResult(int what, Object result) {
		
		
	}

	@Override
	public void onSelectedFragment(boolean isFirstTime) {
		
		
	}
}
