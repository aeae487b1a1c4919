/*
 * Hosts a terms-and-conditions editing fragment in a screen with no hamburger menu and no location
 * tracking. On first creation the fragment is built from the launching intent's extras; after
 * recreation the instance saved by onSaveInstanceState is restored under the same key and placed
 * in the container again.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.TermsAndConditionsEditableFragment;

public class TermsAndConditionsEditableActivity extends BaseIntellibuildNavDrawerActivity {

    private TermsAndConditionsEditableFragment mFragment;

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
        return R.layout.activity_professional_quote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Missing extras fall back to not read-only, an id of -1, zero total and zero deposit
            // percent, and null strings.
            mFragment = TermsAndConditionsEditableFragment.getInstance(getIntent().getBooleanExtra("readOnly", false), getIntent().getIntExtra("TAndCId", -1), getIntent().getStringExtra("TandCs"), getIntent().getStringExtra("name"), getIntent().getFloatExtra("QuoteTotal", 0), getIntent().getFloatExtra("QuoteDepositPercent", 0));
        } else {
            mFragment = (TermsAndConditionsEditableFragment)   getSupportFragmentManager().getFragment(savedInstanceState, "TermsAndConditionsEditableFragment");
        }
        // replace, rather than add, leaves a single fragment in the container after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key must match the one read in onCreate, or the restored fragment is null.
        getSupportFragmentManager().putFragment(savedInstanceState, "TermsAndConditionsEditableFragment", mFragment);
    }

}
