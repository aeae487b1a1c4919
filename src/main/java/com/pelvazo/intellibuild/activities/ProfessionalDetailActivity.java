/*
 * Shows a professional's details through a fragment keyed by the long "id" extra, which defaults
 * to -1 when absent. The fragment survives recreation by being stored in the state bundle and read
 * back from it. When the review screen returns RESULT_OK for the add-review request, the fragment
 * is asked to display the professional again so the saved review appears.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalDetailFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalDetailActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(ProfessionalDetailActivity.class);

  private ProfessionalDetailFragment mFragment;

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
    return R.layout.activity_professional_detail;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      mFragment = ProfessionalDetailFragment.getInstance(getIntent().getLongExtra("id", -1));
    } else {
      mFragment = (ProfessionalDetailFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalDetailFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalDetailFragment", mFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results fall through and nothing is refreshed.
    if(resultCode == RESULT_OK) {
      if (requestCode == Constants.ADD_PROFESSIONAL_REVIEW_REQUEST_CODE) {
        // This is guarded because the fragment reference may be unset when the result arrives, and
        // calling displayProfessional on null would throw.
        if (mFragment != null) {
          logger.debug("Re displaying professional after review was saved...");
          mFragment.displayProfessional();
        }
      }
    }
  }
}
