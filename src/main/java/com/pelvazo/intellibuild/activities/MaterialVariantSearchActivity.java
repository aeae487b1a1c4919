/*
 * Handles search for material variants. A search intent creates a MaterialVariantSearchFragment
 * for the query. A view intent instead opens the details screen for the variant named at the end
 * of the intent's URI. Later searches delivered to the running activity reach the existing
 * fragment through onNewIntent. Any result from a started screen is passed back to the caller and
 * the activity finishes, so a variant chosen on the details screen flows back through here.
 */
package com.pelvazo.intellibuild.activities;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.fragments.MaterialVariantSearchFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class MaterialVariantSearchActivity extends BaseMaterialVariantSearchSuggestionsActivity
{
    private static Logger logger = new Logger(MaterialVariantSearchActivity.class);
    @Override
    protected int getMainContentView() {
        return R.layout.activity_material_variants_search;
    }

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
    protected int getNavigationIconColour()
    {
        return R.color.white;
    }

    private MaterialVariantSearchFragment mFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Read on every create, restores included, because both the search fragment and the
        // details screen take it.
        mRfqVariantInfo = (RfqVariantInfo)intent.getSerializableExtra("RfqVariantInfo");
        logger.debug("Got mRfqVariantInfo? " + mRfqVariantInfo);

        // Verify the action and get the query
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            mFragment = MaterialVariantSearchFragment.getInstance(mRfqVariantInfo, query);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
        }
        else if (savedInstanceState == null && Intent.ACTION_VIEW.equals(intent.getAction()))
        {
            displayVariant(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_search: {
                onSearchRequested();
                return true;
            }
            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onNewIntent(Intent freshIntent)
    {
        // setIntent makes getIntent() return the new search from now on.
        setIntent(freshIntent);
        // If no search fragment exists yet, the new intent is only stored.
        if (mFragment != null) {
            mFragment.handleSearchIntent(freshIntent);
        }
    }

    private void displayVariant(Intent intent)
    {
        Uri data = intent.getData();
        String lastPathSegment = data.getLastPathSegment();
        // For example, a URI ending in /42 gives 42, while a non-numeric last segment gives null.
        Long materialVariantId = IntellibuildUtils.isValidInteger(lastPathSegment) ? Long.valueOf(lastPathSegment) : null;
        Intent itemIntent = new Intent(getApplicationContext(), MaterialVariantDetailsActivity.class);
        itemIntent.putExtra("id", materialVariantId);
        itemIntent.putExtra("RfqVariantInfo", mRfqVariantInfo);
        // The request code lets the details screen's result come back to onActivityResult below.
        startActivityForResult(itemIntent, Constants.SELECT_VARIANT_REQUEST_CODE);
    }

    @Override
    protected Long getMaterialPickerId()
    {
         // Returns null until a search fragment has been created.
         return mFragment != null ? mFragment.getMaterialPickerId() : null ;
    }

    @Override
    protected int getMenuId() {
        return R.menu.variant_menu;
    }

    @Override
    protected boolean isCheckSearch() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        logger.debug("onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);
        // The details screen's result is passed back unchanged, so the variant choice reaches
        // whoever started this search.
        setResult(resultCode, data);
        finish();
    }

}
