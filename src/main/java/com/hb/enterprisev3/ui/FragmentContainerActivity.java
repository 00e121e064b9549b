package com.hb.enterprisev3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.hb.enterprisev3.R;

/**
 * Hosts one fragment, built from the class name in the intent extra. With no name, or if the class
 * can't be created, the activity just closes.
 */
public class FragmentContainerActivity extends BaseFragmentActivity {

	private Fragment fragment;

	@Override
	protected void onResult(int arg0, Object arg1)
	{

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed on to the hosted fragment, whatever the request code.
		if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String className = getIntent().getStringExtra(".PARAM_FRAGMENTCONTAINER_CLASS");
		if (TextUtils.isEmpty(className))
		{
			this.finish();
		}
		else
		{
			setContentView(R.layout.container);
			try
			{
				// The class needs a public no-argument constructor and must be a support Fragment.
				// Any failure here falls into the catch and closes the activity.
				fragment = (Fragment) Class.forName(className).newInstance();
				// The fragment reads what the opener put in the intent (a course id, ...).
				fragment.setArguments(getIntent().getExtras());
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.replace(R.id.main_container, fragment, "");
				transaction.commit();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				this.finish();
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// The fragment's view exists once the activity has started; it is then selected, as
		// MainActivity selects the fragment of a menu item, so that it loads its data.
		if (fragment instanceof BaseFragment)
		{
			((BaseFragment) fragment).onSelectedFragment(true);
		}
	}
}
