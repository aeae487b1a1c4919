/*
 * Lists the projects of the professional given by the "id" extra, and passes an optional project
 * id from the "ProjectId" string extra to the fragment. A fresh start builds the fragment from
 * both values. A recreated activity restores the fragment saved in onSaveInstanceState under the
 * same key.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalProjectsFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalProjectsActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(ProfessionalProjectsActivity.class);

  private ProfessionalProjectsFragment mFragment;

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
    return R.layout.activity_professional_projects;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      long professionalId = getIntent().getLongExtra("id", -1);
      // This is null when the caller passed no "ProjectId" extra, and it is handed to the fragment
      // as is.
      String selectProjectId = getProjectId();
      mFragment = ProfessionalProjectsFragment.getInstance(professionalId, selectProjectId);
    } else {
      mFragment = (ProfessionalProjectsFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalProjectsFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  /**
   * It reads the current intent on each call and is used only on the fresh-start path of onCreate.
   */
  private String getProjectId() {
    return getIntent().getStringExtra("ProjectId");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalProjectsFragment", mFragment);
  }
}
