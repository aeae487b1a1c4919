/*
 * Hosts a job tender quote fragment in a screen with no hamburger menu and no location tracking. A
 * fresh start builds the fragment from the intent's job tender id and read-only flag; a recreated
 * activity takes back the instance saved under a fixed key and replaces the container's contents
 * with it.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ViewJobTenderQuoteFragment;

public class ViewJobTenderQuoteActivity extends BaseIntellibuildNavDrawerActivity {

    private ViewJobTenderQuoteFragment mFragment;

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
        return R.layout.activity_view_job_tender_quote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing read-only extra means editable; a missing id passes null.
            mFragment = ViewJobTenderQuoteFragment.getInstance(getIntent().getStringExtra("JobTenderId"), getIntent().getBooleanExtra("readOnly", false));
        } else {
            mFragment = (ViewJobTenderQuoteFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ViewJobTenderQuoteFragment");
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the same key onCreate reads back after recreation.
        getSupportFragmentManager().putFragment(savedInstanceState, "ViewJobTenderQuoteFragment", mFragment);
    }

}
