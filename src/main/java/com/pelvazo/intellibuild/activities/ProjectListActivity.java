/*
 * Shows the user's project list by hosting a ProjectListFragment, and opens ProjectDetailActivity
 * with the chosen id when the fragment reports a selection. The floating add button opens
 * EditProjectActivity. The archived-projects menu item flips one flag, and that flag both sizes
 * the archived banner and tells the fragment which projects to reload. On creation the activity
 * makes sure a DbConstants instance is registered and then starts the sync service. On each resume
 * it schedules the intro until a stored preference records that the intro has been shown.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import carbon.widget.LinearLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.objectsync.IBuildSyncHelper;
import com.pelvazo.intellibuild.fragments.BaseTutorialFragment;
import com.pelvazo.intellibuild.fragments.ConfirmAddressDialogFragment;
import com.pelvazo.intellibuild.fragments.IntroFragment;
import com.pelvazo.intellibuild.fragments.ProjectListFragment;
import com.pelvazo.intellibuild.fragments.calculators.FoundationFragment;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProjectListActivity extends BaseIntellibuildNavDrawerActivity
		implements DialogInterface.OnCancelListener, AddProjectDialogListener, BaseTutorialFragment.BaseTutorialFragmentListener,
		ConfirmAddressDialogFragment.ConfirmAddressDialogFragmentListener, ProjectListFragment.Callbacks, FoundationFragment.OnFragmentInteractionListener
{
	private LinearLayout mArchivedProjectsBar;
	private ProjectListFragment mProjectListFragment;
	private float mColumnWidth = 0f;
	/**
	 * Only state kept for the archived view: the banner height and the list contents are both
	 * derived from this flag in toggleArchivedProjects.
	 */
	private boolean showingArchivedProjects = false;
	public final static String PROJECT_DELETE_ID  = "project_delete_id";

	@Override
	protected boolean mustGetLocationData()
	{
		return false;
	}

	@Override
	protected int getMainContentView()
	{
		return R.layout.activity_project_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mProjectListFragment = (ProjectListFragment) getSupportFragmentManager().findFragmentById(R.id.project_list);
		mArchivedProjectsBar = (LinearLayout) findViewById(R.id.archived_banner);

		// A DbConstants instance is installed only when none is registered, so an existing one is
		// kept; this happens before the sync service is started below.
		if (DbConstants.getInstance() == null)
		{
			DbConstants.setInstance(new com.pelvazo.intellibuild.dataaccess.DbConstants());
		}

		FloatingActionButton addButton = (FloatingActionButton) findViewById(R.id.button_project_add);
		addButton.setOnClickListener(addProject());

		IBuildSyncHelper.StartSyncService(this);
	}

	@Override
	protected boolean hasHamburgerMenu()
	{
		return true;
	}

	private void toggleArchivedProjects()
	{
		// Each call flips the view: from the initial false it becomes true, the banner expands to
		// WRAP_CONTENT and the list reloads with archived projects; a second call collapses the
		// banner to height 0 and reloads the regular list.
		showingArchivedProjects = !showingArchivedProjects;

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mArchivedProjectsBar.getLayoutParams();
		params.height = showingArchivedProjects ? RelativeLayout.LayoutParams.WRAP_CONTENT : 0;
		mArchivedProjectsBar.setLayoutParams(params);

		// The first argument is passed as null; the second tells the fragment whether to load
		// archived projects.
		mProjectListFragment.ReloadList(null, showingArchivedProjects);
	}

	/**
	 * Builds the intro pages in display order (list, add, archived), each pairing a drawable with
	 * a title and a text string; showTutDialog hands them to IntroActivity.
	 */
	@Override
	protected ArrayList<IntroFragment.IntroInfo> getIntroPages() {
		ArrayList<IntroFragment.IntroInfo> introData = new ArrayList<IntroFragment.IntroInfo>( 2 );

		introData.add( new IntroFragment.IntroInfo( R.drawable.intro_projects_list, R.string.intro_projects_list_title, R.string.intro_projects_list_text ));
		introData.add( new IntroFragment.IntroInfo( R.drawable.intro_projects_add, R.string.intro_projects_add_title, R.string.intro_projects_add_text ));
		introData.add( new IntroFragment.IntroInfo( R.drawable.intro_projects_archived, R.string.intro_projects_archive_title, R.string.intro_projects_archive_text ));

		return introData;
	}

	/**
	 * Function which will be called when the add new project button is clicked
	 */
	private View.OnClickListener addProject()
	{
		// A new listener is created on each call; onCreate calls this once to wire the add button.
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(ProjectListActivity.this, EditProjectActivity.class);
				ProjectListActivity.this.startActivity(intent);
			}
		};
	}

	private void hideKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(mProjectListFragment.getView().getWindowToken(), 0);
	}

	public enum RFQCancellationSource
	{
		MaterialListClicked,
		CalculatorClicked,
		AdHocRfqClicked,
		CalculatorDeleted,
		AdHocRfqDeleted,
		ProjectDeleted,
		JobDeleted
	}

	public enum Mode
	{
		Calculator,
		Project,
		AdHocRfq;
	}

	/**
	 * Callback method from {@link ProjectListFragment.Callbacks} indicating
	 * that the item with the given ID was selected.
	 */
	@Override
	public void onItemSelected(String projectId)
	{
		showProjectDetail(projectId);
	}

	private void showProjectDetail( String projectId )
	{
		Intent intent = new Intent( this, ProjectDetailActivity.class );
		// The id travels under the key "project_id", the same key QuoteListActivity reads from its
		// own intent.
		intent.putExtra( "project_id", projectId );

		startActivity( intent );
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The intro appears 500 ms after a resume until it has been shown once.
		if (!intellibuildApp.getPreferenceAsBoolean("ShownProjectTut", false))
		{
			// The Handler is created on the main thread, so the delayed runnable runs on the UI
			// thread after 500 ms.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					showTutDialog();
				}
			}, 500);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.project_list_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean retValue;

		// Handle item selection
		switch (item.getItemId())
		{
			// The home/up button is left entirely to the base class.
			case android.R.id.home:
				retValue = super.onOptionsItemSelected(item);
				break;

			case R.id.menu_archived_projects:
				toggleArchivedProjects();

			default:
				retValue = super.onOptionsItemSelected(item);
		}

		return retValue;
	}

	/*******************************
	 * Callbacks for dialogs
	 *******************************/

	@Override
	public void onFragmentInteraction(Uri uri)
	{
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog)
	{
		if (dialog instanceof ConfirmAddressDialogFragment)
		{
			((ConfirmAddressDialogFragment)dialog).getSelectedAddress();
			dialog.dismiss();
		}
	}

	@Override
	public void onDialogNegativeClick(DialogFragment dialog)
	{

	}

	protected void showTutDialog()
	{
		IntroActivity.showIntro(this, getIntroPages(), true, true);
		// The preference is written as soon as the intro is launched, so later resumes no longer
		// schedule it.
		intellibuildApp.setPreference("ShownProjectTut", true);
	}

	@Override public int getColumnWidth()
	{
		return (int) mColumnWidth;
	}

	@Override public void onCancel( DialogInterface dialog )
	{
		// A null dialog is ignored; otherwise a cancel always ends in a dismiss.
		if (dialog != null)
			dialog.dismiss();
	}

}
