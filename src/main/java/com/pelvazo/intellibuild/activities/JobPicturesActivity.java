/*
 * Hosts the job pictures fragment for the job id in the "id" extra, starting from the "Index"
 * extra. The fragment is created on first launch and, on recreation, fetched from the saved bundle
 * under the key onSaveInstanceState stores it with, then placed in the container either way.
 */
package com.pelvazo.intellibuild.activities;

import android.os.Bundle;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.JobPicturesFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class JobPicturesActivity extends BaseIntellibuildNavDrawerActivity {

	private static Logger logger = new Logger(JobPicturesActivity.class);

	private JobPicturesFragment mFragment;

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
		return R.layout.activity_job_pictures;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Create the fragment we are going to work with
		if (savedInstanceState == null) {
			// getIntExtra falls back to 0 when no "Index" extra was passed.
			mFragment = JobPicturesFragment.getInstance(getIntent().getStringExtra("id"), getIntent().getIntExtra("Index", 0));
		} else {

			// Restore saved instance state
			mFragment = (JobPicturesFragment) getSupportFragmentManager().getFragment(savedInstanceState, "JobPicturesFragment");
		}

		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		// The key must match the one read back in onCreate.
		getSupportFragmentManager().putFragment(savedInstanceState, "JobPicturesFragment", mFragment);
	}

}
