/*
 * Hosts the professional search fragment and asks the base class for location data. When a
 * location arrives it is stored, further updates are stopped, and the fragment is told to update
 * for it. Whether the hamburger menu shows depends on a "hasHamburgerMenu" intent extra.
 */
package com.pelvazo.intellibuild.activities;

import android.location.Location;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalSearchFragment;

public class ProfessionalSearchActivity extends BaseIntellibuildNavDrawerActivity {

  private ProfessionalSearchFragment mFragment;
  /**
   * This starts true and is overwritten in onCreate from the extra, which also defaults to true.
   */
  private boolean hasHamburgerMenu = true;

  @Override
  protected boolean hasHamburgerMenu() {
    return hasHamburgerMenu;
  }

  @Override
  protected boolean mustGetLocationData() {
    return true;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_professional_search;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This is set after super.onCreate, so a hasHamburgerMenu() call made during the base class's
    // own onCreate sees the initial true value.
    hasHamburgerMenu = getIntent().getBooleanExtra("hasHamburgerMenu", true);

    if(savedInstanceState == null) {
      mFragment = ProfessionalSearchFragment.getInstance();
    } else {
      mFragment = (ProfessionalSearchFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mSearchProfessionalFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "mSearchProfessionalFragment", mFragment);
  }

  @Override
  protected void onLocationChanged(Location location) {
    setLocation(location);
    // Updates stop after the first fix, so the search uses a single location instead of following
    // movement.
    stopWatchingForLocationUpdates();
    // The null check covers a location arriving before mFragment is assigned.
    if(mFragment != null) {
      mFragment.updateForLocation();
    }
  }
}
