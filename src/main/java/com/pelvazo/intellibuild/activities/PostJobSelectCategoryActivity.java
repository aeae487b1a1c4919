/*
 * Hosts the job-category selection screen inside the nav-drawer base activity, with no hamburger
 * menu and no location lookup. On a fresh start it builds the fragment from two long intent
 * extras. After recreation it takes the saved fragment back from the state bundle. In both cases
 * it puts the fragment into the container.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.PostJobSelectCategoryFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class PostJobSelectCategoryActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(PostJobSelectCategoryActivity.class);

  private PostJobSelectCategoryFragment mFragment;
  private boolean hamburgerMenu = true;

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
    return R.layout.activity_post_job_select_category;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if(savedInstanceState == null) {
      // A missing extra falls back to -1, so the fragment receives -1 for any professional or
      // category id the caller did not pass.
      mFragment = PostJobSelectCategoryFragment.getInstance(getIntent().getLongExtra("ProfessionalId", -1), getIntent().getLongExtra("ProfessionalCategoryId", -1));
    } else {
      mFragment = (PostJobSelectCategoryFragment) getSupportFragmentManager().getFragment(savedInstanceState, "PostJobSelectCategoryFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // This key must match the one read in onCreate, or the restore there will not find the saved
    // fragment.
    getSupportFragmentManager().putFragment(outState, "PostJobSelectCategoryFragment", mFragment);
  }

}
