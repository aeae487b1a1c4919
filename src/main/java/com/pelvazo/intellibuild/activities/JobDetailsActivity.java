/*
 * Hosts the job details fragment for a job id taken from either a "JobId" extra or the "id" query
 * parameter of the launch URI. When the id comes from a URI and no user is logged in, the login
 * screen is started with that id and this screen finishes. The fragment is created on first start
 * and afterwards restored from the saved bundle under the key it is saved with. A successful
 * result for the proposed quote request refreshes the fragment.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.JobDetailsFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class JobDetailsActivity extends BaseIntellibuildNavDrawerActivity {
	private static Logger logger = new Logger(JobDetailsActivity.class);
	private JobDetailsFragment mFragment;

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
		return R.layout.activity_job_details;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Create the fragment we are going to work with
		if (savedInstanceState == null) {

			String jobId = null;
			// The extra takes priority over the URI; with neither, jobId stays null and the
			// fragment is still created with null.
			if (getIntent().hasExtra("JobId")) {

				jobId = getIntent().getStringExtra("JobId");
				logger.debug("Got jobId as extra: " + jobId);

			} else {

				Uri data = getIntent().getData();

				if (data != null) {

					jobId = data.getQueryParameter("id");

					logger.debug("Trying to get jobId from URI: " + jobId);

					// Only a non-blank id with no logged-in user diverts to login, passing the
					// source screen name and the id on.
					if (IntellibuildUtils.isNotNullOrBlank(jobId) && intellibuildApp.app().getLoggedInUser() == null) {
						logger.debug("User needs to login to the app to view job: " + jobId);
						Intent startMainActivityIntent = new Intent(this, LoginActivity.class);
						startMainActivityIntent.putExtra("FromScreen", "JobDetailsScreen");
						startMainActivityIntent.putExtra("JobId", jobId);

						startActivity(startMainActivityIntent);
						// finish() does not end onCreate, so the fragment below is still created
						// and committed.
						finish();
					}

				}
			}

			mFragment = JobDetailsFragment.getInstance(jobId);

		} else {
			// Restore saved instance state
			mFragment = (JobDetailsFragment) getSupportFragmentManager().getFragment(savedInstanceState, "JobDetailsFragment");
		}

		// Runs in both branches, so a restored fragment is placed in the container the same way as
		// a new one.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		// The key must match the one read back in onCreate.
		getSupportFragmentManager().putFragment(savedInstanceState, "JobDetailsFragment", mFragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Both the result code and the request code must match before the fragment is refreshed.
		if (RESULT_OK == resultCode && Constants.VIEW_PROPOSED_QUOTE_REQUEST_CODE == requestCode) {
			if (mFragment != null) {
				mFragment.refreshScreen();
			}
		}
	}
}
