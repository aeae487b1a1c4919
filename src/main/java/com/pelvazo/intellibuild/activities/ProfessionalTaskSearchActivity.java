/*
 * Hosts the task search fragment without a hamburger menu or location lookup, and restores it from
 * saved state under a fixed key. When the add-task screen returns RESULT_OK, the added task's code
 * from the "ProfessionalTaskCode" extra is passed to the fragment.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalTaskSearchFragment;
import com.pelvazo.intellibuild.utils.Constants;

public class ProfessionalTaskSearchActivity extends BaseIntellibuildNavDrawerActivity {

  private ProfessionalTaskSearchFragment mFragment;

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
    return R.layout.activity_professional_task_search;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if(savedInstanceState == null) {
      mFragment = ProfessionalTaskSearchFragment.getInstance();
    } else {
      mFragment = (ProfessionalTaskSearchFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalTaskSearchFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalTaskSearchFragment", mFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A successful result and the add-task request code are both required; cancelled returns leave
    // the fragment untouched.
    if(RESULT_OK == resultCode && Constants.PROFESSIONAL_ADD_TASK_REQUEST_CODE ==  requestCode) {
      if (mFragment != null) {
        // The code passed on is null if the result intent lacks the "ProfessionalTaskCode" extra.
        mFragment.addedTask(data.getStringExtra("ProfessionalTaskCode"));
      }
    }
  }
}
