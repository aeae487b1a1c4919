/*
 * Hosts the collection-style material picker for the RfqVariantInfo from the intent, kept in the
 * inherited mRfqVariantInfo field. The switch menu item opens the alternatives picker with that
 * same info for the select-variant request, and the search item starts a search. Any result coming
 * back is handed on to this screen's caller and the screen finishes, so a choice made in the
 * alternatives picker reaches the original caller. The material picker id reported to the base
 * class comes from the fragment.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.fragments.MaterialPickerCollectionFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

public class MaterialPickerCollectionActivity extends BaseMaterialVariantSelfSearchActivity {

	private static Logger logger = new Logger(MaterialPickerCollectionActivity.class);

	private MaterialPickerCollectionFragment mFragment;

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
		return R.layout.activity_material_picker_collection;
	}

	@Override
	protected int getNavigationIconColour() {
		return R.color.white;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Create the fragment we are going to work with
		if (savedInstanceState == null) {

			// mRfqVariantInfo is assigned here only on first creation; on recreation this method
			// leaves it alone, so the switch item uses whatever value the base class holds.
			mRfqVariantInfo = (RfqVariantInfo) getIntent().getSerializableExtra("RfqVariantInfo");
			logger.debug("Got RfqVariantInfo: " + mRfqVariantInfo);
			mFragment = MaterialPickerCollectionFragment.getInstance(mRfqVariantInfo);

		} else {

			// Restore saved instance state
			mFragment = (MaterialPickerCollectionFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MaterialPickerCollectionFragment");
		}

		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		getSupportFragmentManager().putFragment(savedInstanceState, "MaterialPickerCollectionFragment", mFragment);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		if (item.getItemId() == R.id.menu_switch_material_picker) {

			// The check only guards the launch; the switch item still falls through to the super
			// call at the end.
			if (mFragment != null) {

				Intent intent = new Intent(this, MaterialPickerAlternativesActivity.class);
				intent.putExtra("RfqVariantInfo", mRfqVariantInfo);
				startActivityForResult(intent, Constants.SELECT_VARIANT_REQUEST_CODE);
			}

		} else if (item.getItemId() == R.id.menu_search) {

			logger.debug("Start searching...");
			onSearchRequested();
			// Returning true marks the search item as handled, so the super call is skipped.
			return true;

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Long getMaterialPickerId() {
		// Null while no fragment exists.
		return mFragment != null ? mFragment.getMaterialPickerId() : null;
	}

	@Override
	protected int getMenuId() {
		// Menu resource the base class uses for this screen's options.
		return R.menu.material_picker_collection_menu;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		logger.debug("onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);

		// The incoming result code and data are copied as they are, whatever the request code was.
		setResult(resultCode, data);
		finish();
	}
}
