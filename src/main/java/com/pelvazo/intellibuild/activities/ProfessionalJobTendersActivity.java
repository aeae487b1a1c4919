/*
 * Shows the job tenders list, optionally focused on one tender. The tender's code arrives either
 * as a "JobTenderCode" extra or as the "code" query parameter of a link that opened the app. If a
 * link carries a code while no user is logged in, the login screen is started with that code and
 * the origin screen, and this activity finishes. The fragment is built from the code, which is
 * empty when none was found, and is restored from saved state on recreation. It is told to reload
 * its list when a quote or job tender screen returns RESULT_OK.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.ProfessionalJobTendersFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalJobTendersActivity extends BaseIntellibuildNavDrawerActivity {

  private static Logger logger = new Logger(ProfessionalJobTendersActivity.class);

  private ProfessionalJobTendersFragment mFragment;

  @Override
  protected boolean hasHamburgerMenu() {
    return true;
  }

  @Override
  protected boolean mustGetLocationData() {
    return false;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_job_tenders;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if(savedInstanceState == null) {
      Intent i = getIntent();

      logger.debug("Got intent: " + i.getAction());

      // Starting empty means a plain launch with neither an extra nor link data still gives the
      // fragment a non-null code.
      String jobTenderCode = "";

      if(i.hasExtra("JobTenderCode")) {
        // The extra takes precedence; the intent's link data is not looked at when the extra is
        // present.
        jobTenderCode = i.getStringExtra("JobTenderCode");

        logger.debug("Got jobTenderCode as extra: " + jobTenderCode);
      } else {
        // If intent because of a link, URI will come through here
        Uri appLinkData = i.getData();

        if(appLinkData != null) {
          // getQueryParameter returns null when the link has no "code" parameter, so jobTenderCode
          // can be null from here on.
          jobTenderCode = appLinkData.getQueryParameter("code");
          logger.debug("Trying to get jobTenderCode from URI: " + jobTenderCode);
          // If we got a job tender code and the user is not logged in, send them to login first
          if(IntellibuildUtils.isNotNullOrBlank(jobTenderCode) && intellibuildApp.app().getLoggedInUser() == null) {
            logger.debug("User needs to login to the app to view job tender: " + jobTenderCode);
            // Login is started as a separate activity, and the tender code travels in its intent
            // so it is not lost when this screen finishes.
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("FromScreen", "ProfessionalJobTendersScreen");
            loginIntent.putExtra("JobTenderCode", jobTenderCode);
            startActivity(loginIntent);
            finish();
          }
        }
      }

      mFragment = ProfessionalJobTendersFragment.getInstance(jobTenderCode);
    } else {
      mFragment = (ProfessionalJobTendersFragment)getSupportFragmentManager().getFragment(savedInstanceState, "ProfessionalJobTendersFragment");
    }

    getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "ProfessionalJobTendersFragment", mFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    logger.debug("onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode);
    // Only successful results trigger the reload, and both request codes lead to the same refresh.
    if(resultCode == RESULT_OK) {
      // Refresh the job tenders list after returning from the quote screens
      if(requestCode == Constants.CREATE_PROFESSIONAL_QUOTE_REQUEST_CODE ||
          requestCode == Constants.CREATE_PROFESSIONAL_JOB_TENDER_REQUEST_CODE) {
        if(mFragment != null) {
          mFragment.reloadJobTenders();
        }
      }
    }
  }
}
