/*
 * Shows one full-image slide fragment in the nav-drawer shell, with no hamburger menu and no
 * location lookup. onSaveInstanceState stores the fragment under the same key that onCreate reads
 * back, so a recreated activity gets the same fragment back instead of building a new one.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.ImagePagerAdapter;
import com.pelvazo.intellibuild.fragments.FullImageSlideFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class FullImageSlideActivity extends BaseIntellibuildNavDrawerActivity {

    private static Logger logger = new Logger(FullImageSlideActivity.class);
    private FullImageSlideFragment mFragment;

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
        // Reuses the job pictures layout, which supplies the container the fragment goes into.
        return R.layout.activity_job_pictures;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so the TabInfo extra is copied into new fragment
        // arguments under "INFO".
        if (savedInstanceState == null) {
            ImagePagerAdapter.TabInfo info = (ImagePagerAdapter.TabInfo) getIntent().getSerializableExtra("TabInfo");
            mFragment = new FullImageSlideFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("INFO", info);
            mFragment.setArguments(bundle);
        } else {
            mFragment = (FullImageSlideFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FullImageSlideFragment");
        }

        // Both branches end here, so the container always shows mFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState,
                "FullImageSlideFragment", mFragment);
    }

}
