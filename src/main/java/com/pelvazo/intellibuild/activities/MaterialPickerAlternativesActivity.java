/*
 * Hosts the alternatives picker fragment for the RfqVariantInfo passed in the intent, restoring
 * the same fragment from saved state on recreation. Any result from an activity it starts is
 * handed unchanged to its own caller and this screen closes, so a pick made further along returns
 * straight back through it.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.fragments.MaterialPickerAlternativesFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class MaterialPickerAlternativesActivity extends BaseIntellibuildNavDrawerActivity {

	private static Logger logger = new Logger(MaterialPickerAlternativesActivity.class);

	private MaterialPickerAlternativesFragment mFragment;

	@Override
	protected boolean hasHamburgerMenu() {
		return false;
	}

	@Override
	protected boolean mustGetLocationData() {
		return false;
	}

	@Override
	protected int getMainContentView() {
		return R.layout.activity_material_picker_alternatives;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Create the fragment we are going to work with
		if (savedInstanceState == null) {
			mFragment = MaterialPickerAlternativesFragment.getInstance((RfqVariantInfo) getIntent().getSerializableExtra("RfqVariantInfo"));
		} else {

			// Restore saved instance state
			mFragment = (MaterialPickerAlternativesFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MaterialPickerAlternativesFragment");
		}

		// Runs in both branches, so a restored fragment is placed in the container the same way as
		// a new one.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		// The key must match the one read back in onCreate.
		getSupportFragmentManager().putFragment(savedInstanceState, "MaterialPickerAlternativesFragment", mFragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		logger.debug("onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);

		// The incoming result code and data are copied as they are, cancellations included,
		// whatever the request code was.
		setResult(resultCode, data);
		finish();
	}
}
