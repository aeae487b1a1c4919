/*
 * Hosts the review fragment for the professional given by the "id" extra, which is -1 when absent,
 * and restores it from saved state after recreation. A successful return from the profile update
 * screen is only logged; the fragment is not told about it.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalReviewFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalReviewActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(ProfessionalReviewActivity.class);

  private ProfessionalReviewFragment mFragment;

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
    return R.layout.activity_professional_review;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      mFragment = ProfessionalReviewFragment.getInstance(getIntent().getLongExtra("id", -1));
    } else {
      mFragment = (ProfessionalReviewFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalReviewFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalReviewFragment", mFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK for the profile update request is noticed, and then just with a debug log
    // line; every other result does nothing here.
    if(resultCode == RESULT_OK) {
      if (requestCode == Constants.UPDATE_PROFILE_REQUEST_CODE) {
        logger.debug("User's profile should be updated now");
      }
    }
  }
}
