/*
 * Shows the details of one material variant in a MaterialVariantDetailsFragment. On a fresh start
 * the variant id comes from the "id" extra or, failing that, from the last segment of the intent's
 * data URI. On a restore, the fragment saved in onSaveInstanceState is reused. Any result from a
 * screen it starts goes straight back to its caller, and the activity then closes.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.fragments.MaterialVariantDetailsFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class MaterialVariantDetailsActivity extends BaseIntellibuildNavDrawerActivity
{
    private static Logger logger = new Logger(MaterialVariantDetailsActivity.class);

    @Override
    protected boolean hasHamburgerMenu() {
        return false;
    }

    @Override
    protected boolean mustGetLocationData() {
        return false;
    }

    @Override
    protected int getMainContentView()
    {
        return R.layout.activity_material_variant_details;
    }

    @Override
    protected int getNavigationIconColour()
    {
        return R.color.carbon_black;
    }

    private MaterialVariantDetailsFragment mFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            logger.debug("Current intent: " + getIntent());
            // -1 marks that no id came in the extras.
            long materialVariantId = getIntent().getLongExtra("id", -1L);
            if (materialVariantId == -1L)
            {
                Uri data = getIntent().getData();
                if (data != null)
                {
                    String lastPathSegment = data.getLastPathSegment();
                    // For example, a URI ending in /42 gives id 42. A non-numeric last segment
                    // keeps -1, which is passed to the fragment as is.
                    if(IntellibuildUtils.isValidInteger(lastPathSegment))
                    {
                        materialVariantId = Long.valueOf(lastPathSegment);
                    }
                }
            }
            RfqVariantInfo rfqVariantInfo = (RfqVariantInfo)getIntent().getSerializableExtra("RfqVariantInfo");
            mFragment = MaterialVariantDetailsFragment.getInstance(rfqVariantInfo, materialVariantId);

        }
        else
        {
            // The key must match the one used in onSaveInstanceState.
            mFragment = (MaterialVariantDetailsFragment)getSupportFragmentManager().getFragment(savedInstanceState, "MaterialVariantDetailsFragment");
        }
        // Runs on both paths, so the restored fragment is attached to the container again as well.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "MaterialVariantDetailsFragment", mFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        logger.debug("onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode + " data: " + data);
        // Whatever the child returns, cancellation included, becomes this activity's result, so
        // the caller receives it unchanged.
        setResult(resultCode, data);
        finish();
    }

}
