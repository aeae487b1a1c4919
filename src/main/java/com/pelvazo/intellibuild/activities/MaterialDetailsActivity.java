/*
 * Hosts the material details fragment built from a material id, a merchant material id and two
 * serializable lists of displays and quantities taken from the intent. Pressing back returns the
 * fragment's materials as "SelectedMaterials" with RESULT_OK instead of plain back navigation.
 * When the variant picker returns RESULT_OK for the select-variant request, the toolbar is set up
 * again and the returned "SelectedMaterials" list is added to the fragment as variants.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.MaterialDetailsFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;

public class MaterialDetailsActivity extends BaseIntellibuildNavDrawerActivity {

	private static Logger logger = new Logger(MaterialDetailsActivity.class);

	private MaterialDetailsFragment mFragment;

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
		return R.layout.activity_material_details;
	}

	@Override
	protected boolean activityMustAdjustResize() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Create the fragment we are going to work with
		if (savedInstanceState == null) {
			// The raw ArrayList casts accept whatever lists the caller put in; a missing extra
			// arrives as null.
			mFragment = MaterialDetailsFragment.getInstance(
					getIntent().getStringExtra("MaterialId"),
					getIntent().getStringExtra("MerchantMaterialId"),
					(ArrayList) getIntent().getSerializableExtra("MaterialDisplays"),
					(ArrayList) getIntent().getSerializableExtra("MaterialQuantities")
					);

		} else {
			// Restore saved instance state
			mFragment = (MaterialDetailsFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MaterialDetailsFragment");
		}

		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		getSupportFragmentManager().putFragment(savedInstanceState, "MaterialDetailsFragment", mFragment);
	}

	@Override
	public void onBackPressed() {

		// Whenever a fragment exists, back finishes with a result; super runs only when mFragment
		// is null.
		if (mFragment != null) {

			finishForMaterials();

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Needs mFragment to be set, since its materials go straight into the result intent under
	 * "SelectedMaterials".
	 */
	public void finishForMaterials() {

		Intent results = new Intent();
		results.putExtra("SelectedMaterials", mFragment.getMaterials());
		setResult(RESULT_OK, results);
		finish();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		logger.debug("onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);
		super.onActivityResult(requestCode, resultCode, data);

		// Results with any other request or result code are left to the base class call above.
		if (RESULT_OK == resultCode && Constants.SELECT_VARIANT_REQUEST_CODE == requestCode) {

			setUpToolbar();

			if (mFragment != null) {
				ArrayList materialVariants = (ArrayList) data.getSerializableExtra("SelectedMaterials");
				mFragment.addVariants(materialVariants);
			}
		}
	}

}
