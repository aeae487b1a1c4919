/*
 * Lists the variants of a material in a MaterialVariantsFragment. On a fresh start the fragment is
 * built from the RfqVariantInfo and SelectedId extras; otherwise it is restored from saved state.
 * The search menu item starts a platform search request, and results from started screens are
 * handed back to the caller before this activity closes.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.fragments.MaterialVariantsFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class MaterialVariantsActivity extends BaseMaterialVariantSelfSearchActivity
{
    private static Logger logger = new Logger(MaterialVariantsActivity.class);
    @Override
    protected boolean hasHamburgerMenu() {
        return false;
    }

    @Override
    protected boolean mustGetLocationData()
    {
        return false;
    }

    @Override
    protected int getMainContentView() {
        return R.layout.activity_material_variants;
    }

    @Override
    protected int getNavigationIconColour()
    {
        return R.color.white;
    }

    private MaterialVariantsFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only read on a fresh start; on a restore the field is not set here.
            mRfqVariantInfo = (RfqVariantInfo)getIntent().getSerializableExtra("RfqVariantInfo");
            logger.debug("Got RfqVariantInfo: " + mRfqVariantInfo);
            // Without a SelectedId extra the fragment receives -1.
            long selectedId = getIntent().getLongExtra("SelectedId", -1L);
            mFragment = MaterialVariantsFragment.getInstance(mRfqVariantInfo, selectedId);
        }
        else
        {
            mFragment = (MaterialVariantsFragment)getSupportFragmentManager().getFragment(savedInstanceState, "MaterialVariantsFragment");
        }
        // Runs on both paths, so the restored fragment is attached to the container again.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,  mFragment).commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate restores from.
        getSupportFragmentManager().putFragment(outState, "MaterialVariantsFragment", mFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_search: {
                // onSearchRequested asks the system to show the search UI, and the item is
                // reported as handled.
                onSearchRequested();
                return true;
            }
            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected Long getMaterialPickerId() {
        // Null until the fragment exists.
        return mFragment != null ? mFragment.getMaterialPickerId() : null;
    }

    @Override
    protected int getMenuId() {
        return R.menu.variant_menu;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        logger.debug("onActivityResult: requstCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);
        // Forwards the child's result code and data unchanged and closes, so a variant picked on a
        // later screen returns to this screen's caller.
        setResult(resultCode, data);
        finish();
    }

}
