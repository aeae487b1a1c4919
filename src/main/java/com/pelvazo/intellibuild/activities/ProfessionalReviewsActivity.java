/*
 * Lists the reviews of the professional given by the "id" extra, with no hamburger menu, location
 * lookup or resize adjustment. The fragment is built on a fresh start and otherwise restored from
 * the bundle under the key that onSaveInstanceState writes.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalReviewsFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalReviewsActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(ProfessionalReviewsActivity.class);

  private ProfessionalReviewsFragment mFragment;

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
    return R.layout.activity_professional_reviews;
  }

  @Override
  protected boolean activityMustAdjustResize() {
    return false;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      // -1 is passed to the fragment when the "id" extra is missing.
      mFragment = ProfessionalReviewsFragment.getInstance(getIntent().getLongExtra("id", -1));
    } else {
      mFragment = (ProfessionalReviewsFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalReviewsFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalReviewsFragment", mFragment);
  }
}
