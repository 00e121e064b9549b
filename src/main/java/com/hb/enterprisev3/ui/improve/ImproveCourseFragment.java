/*
 * BaseTabFragment subclass whose onSelectedFragment and onResult overrides both do nothing.
 */
package com.hb.enterprisev3.ui.improve;

import com.hb.enterprisev3.ui.BaseTabFragment;

public class ImproveCourseFragment extends BaseTabFragment
{

	@Override
	public void onSelectedFragment(boolean isFirst)
	{
	}

	@Override
	protected void onResult(int what, Object obj)
	{

	}

}
