/*
 * Hosts a SelectSupplierFragment in R.id.container, with no hamburger menu, no location
 * requirement and no resize adjustment. On a fresh start the fragment is built from the intent's
 * "CurrentLocation" and "MaterialIds" extras. After recreation the same instance is fetched from
 * the saved state under "SelectSupplierFragment", the key onSaveInstanceState stores it under.
 */
package com.pelvazo.intellibuild.activities;

import android.location.Location;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.SelectSupplierFragment;

public class SelectSupplierActivity extends BaseIntellibuildNavDrawerActivity
{
	private SelectSupplierFragment mFragment;

	@Override
	protected boolean hasHamburgerMenu()
	{
		return false;
	}

	@Override
	protected boolean mustGetLocationData()
	{
		return false;
	}

	@Override
	protected int getMainContentView()
	{
		return R.layout.activity_select_supplier;
	}

	@Override
	protected boolean activityMustAdjustResize()
	{
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null)
		{
			mFragment = SelectSupplierFragment.getInstance( (Location) getIntent().getParcelableExtra( "CurrentLocation" ),
					getIntent().getLongArrayExtra( "MaterialIds" ) );
		}
		else
		{
			mFragment = (SelectSupplierFragment)getSupportFragmentManager().getFragment(savedInstanceState, "SelectSupplierFragment");
		}

		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	@Override public void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		// The key must match the one read in onCreate, or the fragment is not restored.
		getSupportFragmentManager().putFragment(outState, "SelectSupplierFragment", mFragment);
	}
}
