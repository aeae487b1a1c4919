/*
 * Hosts the add-task fragment for the task package whose id arrives in the "TaskPackageId" string
 * extra, without a hamburger menu, location lookup or resize adjustment. A fresh start builds the
 * fragment from that id. A recreated activity restores the saved fragment under the same key that
 * onSaveInstanceState writes.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalAddTaskFragment;

public class ProfessionalAddTaskActivity extends BaseIntellibuildNavDrawerActivity {

  private ProfessionalAddTaskFragment mFragment;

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
    return R.layout.activity_professional_add_task;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is read on every create but used only when there is no saved state. It is null if the
    // caller passed no such extra.
    String professionalTaskPackageId = getIntent().getStringExtra("TaskPackageId");

    if (savedInstanceState == null) {
      mFragment = ProfessionalAddTaskFragment.getInstance(professionalTaskPackageId);
    } else {
      mFragment = (ProfessionalAddTaskFragment)getSupportFragmentManager().getFragment(savedInstanceState,
                                                                          "ProfessionalAddTaskFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override protected boolean activityMustAdjustResize() {
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalAddTaskFragment", mFragment);
  }
}
