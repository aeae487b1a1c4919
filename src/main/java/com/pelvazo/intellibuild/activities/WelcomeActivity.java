/*
 * Shows the welcome fragment below the status bar and, when Play Services are available, goes on
 * to check permissions. A fresh start creates the fragment, while a recreated activity restores
 * the instance saved in onSaveInstanceState under a fixed key. The intro pages offered by this
 * screen describe the navigation drawer, which openNavDrawer opens from the start edge.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.IntroFragment;
import com.pelvazo.intellibuild.fragments.WelcomeFragment;

import java.util.ArrayList;

public class WelcomeActivity extends BaseCheckNotificationsActivity {

    private WelcomeFragment mFragment;

    @Override
    protected int getMainContentView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean mustGetLocationData() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The container's top margin equals the status bar height so the fragment is not drawn
        // under it.
        containerParams.setMargins(0, getStatusBarHeight(), 0, 0);
        container.setLayoutParams(containerParams);
        if (savedInstanceState == null) {
            mFragment = WelcomeFragment.getInstance();
        } else {
            mFragment = (WelcomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, "WelcomeFragment");
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
        if (checkPlayServices()) {
            // Permissions are checked only when checkPlayServices returns true.
            checkPermissions();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the key onCreate reads back after recreation.
        getSupportFragmentManager().putFragment(savedInstanceState, "WelcomeFragment", mFragment);
    }

    @Override
    protected ArrayList<IntroFragment.IntroInfo> getIntroPages() {
        // Only one intro page is returned, the one describing the navigation drawer.
        ArrayList<IntroFragment.IntroInfo> introPages = new ArrayList<>(2);
        IntroFragment.IntroInfo hamburgerMenu = new IntroFragment.IntroInfo(R.drawable.intro_nav_drawer, R.string.intro_home_nav_drawer_title, R.string.intro_home_nav_drawer_text);
        introPages.add(hamburgerMenu);
        return introPages;
    }

    public void openNavDrawer() {
        // Opens the drawer from the start edge, which is left in left-to-right layouts and right
        // in right-to-left ones.
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

}
