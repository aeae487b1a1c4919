/*
 * Shows extended details for the professional given by the "id" extra, passing a
 * "scrollToCredentials" flag straight through to the fragment. Both values are read only on a
 * fresh start. After recreation, the fragment saved under a fixed key is restored and put back
 * into the container.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalMoreDetailFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalMoreDetailActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(ProfessionalMoreDetailActivity.class);

  private ProfessionalMoreDetailFragment mFragment;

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
    return R.layout.activity_professional_more_detail;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      // Absent extras default to -1 for the id and false for the flag.
      long professionalId = getIntent().getLongExtra("id", -1);
      boolean scrollToCredentials = getIntent().getBooleanExtra("scrollToCredentials", false);
      mFragment = ProfessionalMoreDetailFragment.getInstance(professionalId, scrollToCredentials);
    } else {
      mFragment = (ProfessionalMoreDetailFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalMoreDetailFragment");
    }

    // Using replace rather than add keeps a single fragment in the container on both the fresh and
    // the restored path.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalMoreDetailFragment", mFragment);
  }
}
