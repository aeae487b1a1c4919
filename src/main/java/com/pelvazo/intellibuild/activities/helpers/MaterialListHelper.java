/*
 * Ties a material-list screen to one request for quote (RFQ), found from a calculator id, a
 * project id or an ad-hoc RFQ id, and drives saving, cancelling and leaving that screen. The
 * constructor fixes the mode and loads the chosen object; getRfq then loads the RFQ lazily and
 * caches it in mRfq. completeOnCreate must run before most other methods, because they use the
 * fragments it creates or restores. Saving starts at saveRfqButtonPressed, which checks the
 * profile, a deleted project and merchant stock before calling saveMaterialList. The hosting
 * activity is cast to RequestForQuote.RFQCancelListener, IDisplayMerchants, RFQDetailInterface and
 * BaseIntellibuildNavDrawerActivity, so it must implement all of them.
 */
package com.pelvazo.intellibuild.activities.helpers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.EditProjectActivity;
import com.pelvazo.intellibuild.activities.MaterialSearchActivity;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.ProjectListActivity.Mode;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.objectsync.IBuildSyncHelper;
import com.pelvazo.intellibuild.businessobjects.objectsync.IDisplayMerchants;
import com.pelvazo.intellibuild.fragments.CalculatorListFragment;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.intellibuild.fragments.QuoteListFragment;
import com.pelvazo.intellibuild.fragments.RFQMaterialListFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the ProjectRfqListener that cancelRfq hands to RequestForQuote.createProjectRfq, so the
 * new project RFQ comes back through onProjectRfqCreated.
 */
public class MaterialListHelper implements RequestForQuote.ProjectRfqListener {

	private static Logger logger = new Logger(MaterialListHelper.class);
	/**
	 * Starts as true and is only replaced when the constructor gets a non-null value. While true,
	 * addMaterials passes it to the search screen, and needsToSave and canGoBack offer to delete
	 * an empty ad-hoc list.
	 */
	private Boolean mListIsNewBoolean = true;

	public static final String ITEM_ID = "item_id";
	private ProjectListActivity.Mode mMode;
	/**
	 * Stored under "project_rfq_create_source_id" and read back in onProjectRfqCreated, where it
	 * makes the helper run completeOnCreate(null) to build fresh fragments.
	 */
	private static final int ON_CREATE_ID = -1;
	/**
	 * Put into the create extras by cancelRfq in Project mode, so onProjectRfqCreated knows to
	 * reload the new project RFQ and rebind the fragments.
	 */
	private static final int ON_RFQ_CANCEL_POSITIVE_CLICK = -2;

	/**
	 * All four fragments stay null until completeOnCreate runs. The calculator list is only built
	 * in Project mode, and the summary only in Calculator mode, where
	 * instantiateCalculatorSummaryFragment may still return null.
	 */
	private QuoteListFragment mQuoteListFragment;
	private RFQMaterialListFragment mRFQMaterialListFragment;
	private CalculatorListFragment mCalculatorListFragment;
	private CalculatorSummaryFragment mCalculatorSummaryFragment;

	/**
	 * Cached RFQ. Setting it to null makes the next getRfq call load it again for the current
	 * mode.
	 */
	private RequestForQuote mRfq;
	private Calculator mSelectedCalculator;
	private Project mSelectedProject;
	/**
	 * In AdHocRfq mode getRfq reloads this and assigns the same object to mRfq.
	 */
	private RequestForQuote mSelectedAdhocRfq;

	private AppCompatActivity activity;
	protected AppCompatActivity getActivity() {
		return activity;
	}

	/** Implemented by the hosting activity to show the RFQ detail or supplier selection screens.
	 */
	public interface RFQDetailInterface
	{
		public void showSelectSuppliersFragment();
		public void showRfqDetailFragment();
	}

    public MaterialListHelper(AppCompatActivity activity, String calculatorId, String projectId, String adHocRfqId, Boolean listIsNew)
    {
        // Must be set before assignFilterBusinessObject, which passes getActivity() to the
        // exception handler when a load fails.
        this.activity = activity;
        // getRfq needs the mode and the matching selected object, so both must be in place before
        // the call below.
        mMode = assignFilterBusinessObject(calculatorId, projectId, adHocRfqId);

        //This gets set to true if the list is new
        if (listIsNew != null) {
            mListIsNewBoolean = listIsNew;
        }
        // Loads the RFQ now so that mRfq is usually filled by the time the fragments are built.
        // Any failure is handled inside getRfq, which then leaves mRfq null.
        getRfq();
    }




	/**
	 * Listeners are kept in the order they were added and are not checked for duplicates, so one
	 * added twice is told twice. Null entries are skipped when listeners are notified.
	 */
	private ArrayList<MaterialListHelperInterface> listeners = new ArrayList<MaterialListHelperInterface>();
	public void addListener(MaterialListHelperInterface mlhi)
	{
		listeners.add(mlhi);
	}

	private static Boolean mHasInactiveMaterials = false;

	/** 
	 * Interface to notify when there are changes
	 */
	public interface MaterialListHelperInterface
	{
		public void onHasChangesUpdated(boolean hasChanges);
	}
	
	/**
	 * Set through setHasChanges. needsToSave reads it to decide whether to ask "Save changes?".
	 */
	private Boolean mHasChanges = false;
	/**
	 * Reloads the RFQ from storage and pushes its id and merchant id into the material list
	 * fragment before that fragment refreshes its merchant spinner. An error in any of these steps
	 * is passed to the handler, and the list is still reloaded afterwards if the fragment exists.
	 */
	public void refreshHelper()
	{
		if (getActivity() != null)
		{
            try {

                refreshRfq();
                getRFQMaterialListFragment().ReloadListWithUpdatedRFQId(null, mRfq.getId());
                getRFQMaterialListFragment().setMerchantIdOnRfqAndMaterials(getRfq().getMerchantId());
                getRFQMaterialListFragment().updateMerchantSpinner();
            }
            catch (Exception ex)
            {
                intellibuildApp.handleException(ex);
            }

			if (mRFQMaterialListFragment != null)
			{
				mRFQMaterialListFragment.ReloadList(null);
			}
		}
	}
	public void refreshRfq() {
		// Reads the RFQ again by its current id. If mRfq is null, getRfq loads it first to supply
		// that id.
		mRfq = (RequestForQuote)(new RequestForQuoteFactory()).CreatePopulatedInstance(getRfq().getId(), true);		
	}

	public void setMaterialListEditable(boolean editable) {
		// Calls straight into the fragment, so completeOnCreate must already have run.
		mRFQMaterialListFragment.setEditable(editable);
	}
	
	public Boolean hasChanges() {
		return mHasChanges;
	}
	
	/**
	 * Sends the fragment's current material list to the summary fragment before notifying
	 * listeners, so the summary is updated first. For example, a successful save in Calculator
	 * mode calls this with false, and every non-null listener gets onHasChangesUpdated(false).
	 */
	public void setHasChanges(Boolean hasChanges) {
		mHasChanges = hasChanges;
		if (mCalculatorSummaryFragment != null) {
			mCalculatorSummaryFragment.setRequestForQuoteMaterialList(mRFQMaterialListFragment.getRFQMaterialList());			
		}
		for (MaterialListHelperInterface mlhi : listeners)
		{
			if (mlhi != null)
			{
				mlhi.onHasChangesUpdated(mHasChanges);
			}
		}
	}

	/**
	 * The first non-empty id wins, in the order calculator, project, ad-hoc RFQ. If one id is set,
	 * for example only the project id, the mode is Project. If all three are empty, the mode stays
	 * Calculator with no calculator selected. A failed load still sets the mode but leaves the
	 * selected object null.
	 */
	private ProjectListActivity.Mode assignFilterBusinessObject(String calculatorId, String projectId, String adHocRfqId) {
		Mode mod = Mode.Calculator;
		if (!TextUtils.isEmpty(calculatorId))
		{
			mod = Mode.Calculator;
			Calculator calc;
			try {
				calc = (Calculator)(new CalculatorFactory()).CreatePopulatedInstance(calculatorId, false);
				mSelectedCalculator = calc;
			} catch (Exception e) {
				intellibuildApp.handleException(e, getActivity());
			}
		}
		else if (!TextUtils.isEmpty(projectId))
		{
			mod = Mode.Project;
			Project p;
			try {
				p = (Project) new ProjectFactory().CreatePopulatedInstance(projectId, false);
				mSelectedProject = p;
			} catch (Exception e) {
				intellibuildApp.handleException(e, getActivity());
			}
		}
		else if (!TextUtils.isEmpty(adHocRfqId))
		{
			mod = Mode.AdHocRfq;
			try {
				mSelectedAdhocRfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(adHocRfqId, true);
			} catch (Exception e) {
				intellibuildApp.handleException(e, getActivity());
			}
		}
		return mod;
	}

	/**
	 * Loads the RFQ by calculator id or project id, or reloads the ad-hoc RFQ, depending on the
	 * mode. If the selected object is null, the NullPointerException is caught and handled, mRfq
	 * stays null, and the next call tries again.
	 */
	public RequestForQuote getRfq() {
		if (mRfq == null) {
			try {
				if (mMode == Mode.Calculator) {
					mRfq = new RequestForQuoteFactory().FindByCalculatorId(mSelectedCalculator.getId());

				} else if (mMode == Mode.Project) {
					mRfq = (new RequestForQuoteFactory()).FindByProjectId(mSelectedProject.getId());

				} else if (mMode == Mode.AdHocRfq) {
					mSelectedAdhocRfq = (RequestForQuote)
							(new RequestForQuoteFactory())
							.CreatePopulatedInstance(mSelectedAdhocRfq.getId(), true);
					mRfq = mSelectedAdhocRfq;
				}
			} catch (Exception e) {
				intellibuildApp.handleException(e, getActivity());
			}
		}
		return mRfq;
	}

    public Calculator getSelectedCalculator() {return mSelectedCalculator;}
    public Project getSelectedProject() {return mSelectedProject;}
    public RequestForQuote getSelectedAdHocRfq() {return mSelectedAdhocRfq;}
    public ProjectListActivity.Mode getMode() {return mMode;}


	public RFQMaterialListFragment getRFQMaterialListFragment() {
		return mRFQMaterialListFragment;
	}

	public QuoteListFragment getQuoteListFragment() {
		return mQuoteListFragment;
	}

	public CalculatorSummaryFragment getCalculatorSummaryFragment() {
		return mCalculatorSummaryFragment;
	}

	public CalculatorListFragment getCalculatorListFragment() {
		return mCalculatorListFragment;
	}

	/**
	 * With a saved state, the four fragments are read back from the fragment manager under fixed
	 * keys, and only the material list fragment is given this helper again. Without one, the
	 * fragments are built new from the mode and the selected object.
	 */
	public void completeOnCreate(Bundle savedInstanceState) {
		try {
			if (savedInstanceState != null) {
				// retrieve these from the bundle, as they were never changed
				mRFQMaterialListFragment = (RFQMaterialListFragment) getActivity().getSupportFragmentManager()
						.getFragment(savedInstanceState, "materialListFragment");
				mRFQMaterialListFragment.setHelper(this);
				mQuoteListFragment = (QuoteListFragment) getActivity().getSupportFragmentManager()
						.getFragment(savedInstanceState, "quoteListFragment");

                mCalculatorListFragment = (CalculatorListFragment) getActivity().getSupportFragmentManager()
                        .getFragment(savedInstanceState, "calculatorListFragment");
				mCalculatorSummaryFragment = (CalculatorSummaryFragment) getActivity().getSupportFragmentManager()
						.getFragment(savedInstanceState, "summaryListFragment");
			} else {
				// Chooses the calculator, the project or the ad-hoc RFQ to match mMode. This
				// object is what the material list fragment's arguments are built from.
				BaseBusinessObject selectedBusinessObject = (mMode == Mode.Calculator ? mSelectedCalculator
						: (mMode == Mode.Project ? mSelectedProject : mSelectedAdhocRfq));
				// Casting the activity to RFQCancelListener throws if the activity does not
				// implement it. The catch below then handles the error, and no fragment is built.
				final Bundle args = RFQMaterialListFragment.getFragmentArgs(mMode, selectedBusinessObject, (RequestForQuote.RFQCancelListener)getActivity());
				mRFQMaterialListFragment = new RFQMaterialListFragment();
				mRFQMaterialListFragment.setHelper(this);
				mRFQMaterialListFragment.setArguments(args);
				mQuoteListFragment = new QuoteListFragment();
				Bundle b = new Bundle();

				// The quote list always gets SINGLE_RFQ set to true, plus one id key that depends
				// on the mode.
				b.putBoolean("SINGLE_RFQ", true);

                if (mMode == Mode.Calculator) {
                    b.putString("calculator_id", mSelectedCalculator.getId());
                    mCalculatorSummaryFragment = CalculatorSummaryFragment.instantiateCalculatorSummaryFragment(mSelectedCalculator.getCalculatorTypeId());
                    if (mCalculatorSummaryFragment != null)
                    {
                        // The summary fragment gets the same argument bundle as the material list.
                        // It is also registered as the material list's listener.
                        mCalculatorSummaryFragment.setArguments(args);
                        mRFQMaterialListFragment.setListener(mCalculatorSummaryFragment);
                    }
                }
                else if (mMode == Mode.Project)
                {
                    b.putString("project_id", mSelectedProject.getId());
                    mCalculatorListFragment = new CalculatorListFragment();
                    Bundle calculatorBundle = new Bundle();
                    // The project RFQ id is passed under two keys. getRfq may return null here,
                    // and the resulting error goes to the catch below.
                    calculatorBundle.putString("project_rfq_id", getRfq().getId());
                    calculatorBundle.putString("global_rfqif_for_materials", getRfq().getId());
                    mCalculatorListFragment.setArguments(calculatorBundle);
                } else if (mMode == Mode.AdHocRfq) {
                    b.putString("ad_hoc_rfq_id", mSelectedAdhocRfq.getId());
                }

                mQuoteListFragment.setArguments(b);


			}
            // Runs on both paths and needs the activity to implement IDisplayMerchants.
            new ClientActivationMerchantFactory().updateFromServerWithAllRelatedObjects(getActivity(), (IDisplayMerchants) getActivity(), 0L);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		// Outside the try, so the sync service starts even when fragment setup failed.
		IBuildSyncHelper.StartSyncService(getActivity());
	}

    /*Clicked when the save button is pressed, if the profile is not complete, we need to complete the profile*/
	public boolean saveRfqButtonPressed(final Boolean displayOptionsDialog) {

        // Becomes true whenever the profile is complete and the RFQ's project is missing or not
        // deleted, whether or not the save works. It stays false while a profile or project dialog
        // is open.
        boolean screenMustFinish = false;

        User activeUser = intellibuildApp.app().getActingAsUser();
        // An incomplete profile opens the profile dialog. Once the profile is saved, that dialog
        // calls this method again.
        if (!activeUser.isProfileComplete())
        {
            showProfileDialog(activeUser, displayOptionsDialog);
        }
        else
        {
            Project project = null;
            if (getRfq() != null && getRfq().getProject() != null)
            {
                project = getRfq().getProject();
            }

            // A deleted project must be replaced before saving. The user chooses an existing
            // project or creates a new one.
            if (project != null && project.isDeleted()) {
                ProjectList list = null;
                try {
                    list = new ProjectFactory().CreatePopulatedListForUserId((intellibuildApp.app().getActingAsUser().getId()), false);
                } catch (Exception e) {
                    intellibuildApp.handleException(e);
                }
                // A null list, which happens when loading fails, is treated the same as an empty
                // one and leads to the "Add Project" prompt.
                if (list != null && list.size() != 0) {
                    final ArrayAdapter<Project> adapter = new ArrayAdapter<Project>(getActivity(), android.R.layout.select_dialog_singlechoice, list.getListAsCollection());
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle("Select a project for this order.")
                            .setIcon(R.drawable.ic_launcher)
                            .setPositiveButton("Create Project", new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    addNewProjectForRfq();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();                                }
                            })
                            .setAdapter(adapter, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Moves the RFQ, and its calculator if it has one, to the
                                    // chosen project and saves both. It then calls this method
                                    // again so the remaining checks run with the new project.
                                    Project newProject = adapter.getItem(which);
                                    //Add the selected project id to the selected rfq
                                    getRfq().setProjectId(newProject.getId());
                                    getRfq().setProjectFromJson(null);
                                    if (getRfq().getCalculator() != null) {
                                        getRfq().getCalculator().setProjectId(newProject.getId());

                                        try {
                                            getRfq().getCalculator().Save();
                                        } catch (Exception ex) {
                                            intellibuildApp.handleException(ex);
                                        }
                                    }
                                    try {
                                        getRfq().Save();
                                    } catch (Exception ex) {
                                        intellibuildApp.handleException(ex);
                                    }
                                    dialog.dismiss();
                                    saveRfqButtonPressed(displayOptionsDialog);
                                }})
                            .create();
                    dialog.show();

                } else {

                    AlertDialog d = new AlertDialog.Builder(getActivity())
                            .setMessage("You don't have any projects. Please add one first, then proceed.")
                            .setIcon(R.drawable.ic_launcher)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("Add Project", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    addNewProjectForRfq();
                                }
                            }).setCancelable(false).create();
                    d.show();
                }
            } else {
                // Both -1 and 0 count as no merchant chosen, so the stock check is skipped and the
                // list is saved directly.
                long selectedMerchantId = mRFQMaterialListFragment.getSelectedMerchantId();
                logger.debug("Current selected merchantId: " + selectedMerchantId);
                if (selectedMerchantId != -1 && selectedMerchantId != 0)
                {
                    // Fails when the fragment reports that some materials are not available at the
                    // chosen merchant.
                    boolean valid = mRFQMaterialListFragment.validateAllMaterialsAvailableAtMerchant();
                    if (!valid)
                    {
                        try {
                            // The out-of-stock dialog is shown when the original PQS behaviour is
                            // on or the white-label client code is not the one named here. With
                            // that client code and the newer behaviour, the list is saved with no
                            // prompt.
                            if (intellibuildApp.isOriginalPqsFunctionality() || !"jabula".equalsIgnoreCase(intellibuildApp.app().getWhiteLabelClientCode())) {
                                Merchant merchant = (Merchant) (new MerchantFactory()).CreatePopulatedInstance(selectedMerchantId, false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                String description = String.format(getActivity().getString(R.string.out_of_stock_description), merchant.getName());
                                builder.setTitle("Materials out of stock").setMessage(description);
                                builder.setNegativeButton("Cancel", new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(android.content.DialogInterface dialog, int whichButton) {
                                    }
                                });

                                // The Remove action drops materials the merchant lacks and then
                                // saves. On success it opens the RFQ detail screen.
                                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(android.content.DialogInterface dialog, int whichButton) {
                                        try {
                                            mRFQMaterialListFragment.removeNonMerchantMaterials();
                                            if (saveMaterialList(displayOptionsDialog)) {
                                                handleSavedMaterials();
                                            }
                                        } catch (SFAException ex) {
                                            intellibuildApp.handleException(ex);
                                        }
                                    }
                                };
                                // With the newer behaviour there are three buttons: Cancel, Remove
                                // (neutral) and Submit, which saves with all materials kept. With
                                // the original behaviour there are only Cancel and Remove, and
                                // Remove is the positive button.
                                if (!intellibuildApp.isOriginalPqsFunctionality()) {
                                    //When option is selected to remove out of stock items, remove them and then save
                                    builder.setNeutralButton("Remove", listener);
                                    builder.setPositiveButton("Submit", new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(android.content.DialogInterface dialog, int whichButton) {
                                            //If we are choosing to save with the out of stock items, save with them and dont remove
                                            if (saveMaterialList(displayOptionsDialog)) {
                                                handleSavedMaterials();
                                            }
                                        }
                                    });
                                } else {
                                    builder.setPositiveButton("Remove", listener);
                                }
                                builder.show();
                            } else {
                                if (saveMaterialList(displayOptionsDialog)) {
                                    handleSavedMaterials();
                                }
                            }
                        } catch (final SFAException ex) {
                            intellibuildApp.handleException(ex);
                        } catch (DatabaseException ex) {
                            intellibuildApp.handleException(ex);
                        }
                        // Set while the stock dialog may still be open, so the caller gets true
                        // before the user has chosen.
                        screenMustFinish = true;
                    } else {
                        if (saveMaterialList(displayOptionsDialog)) {
                            handleSavedMaterials();
                        }
                        screenMustFinish = true;
                    }
                }
                else
                {
                    if (saveMaterialList(displayOptionsDialog)) {
                        handleSavedMaterials();
                    }
                    screenMustFinish = true;
                }
            }
        }
        return screenMustFinish;
	}

    /**
     * The activity must be a BaseIntellibuildNavDrawerActivity. The callback passes on the same
     * displayOptionsDialog flag when it retries.
     */
    private void showProfileDialog(User activeUser, final boolean displayOptionsDialog)
    {
        final ProfileDetailDialogHelper helper = new ProfileDetailDialogHelper((BaseIntellibuildNavDrawerActivity)getActivity(), new ProfileDetailDialogHelper.ProfileSavedListener() {
            @Override
            public void onProfileSaved() {
                saveRfqButtonPressed(displayOptionsDialog);
            }
        });
        helper.showProfileDialog(activeUser);
    }

    /**
     * Casts the activity to RFQDetailInterface to show the RFQ detail screen after a successful
     * save.
     */
    private void handleSavedMaterials()
	{
		((RFQDetailInterface)getActivity()).showRfqDetailFragment();
	}

	/**
	 * Opens the project editor to create a new project for this RFQ
	 */
	private void addNewProjectForRfq() {
		// Starts the project editor for a result with request code 1 and flags that the project is
		// being created from an RFQ or calculator.
		Intent intent = new Intent(getActivity(), EditProjectActivity.class);
		intent.putExtra(EditProjectActivity.CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR, true);
		getActivity().startActivityForResult(intent, 1);
	}
	
	/**
	 * checkCanEdit gets the menu item id in its extras and the activity as its cancel listener.
	 * Only when editing is allowed does the search screen open, with the RFQ id, the new-list flag
	 * and the project id if it is not blank. The method returns true in every case.
	 */
	public boolean addMaterials(int itemId)
	{
		Map<String, Object> on_create_extras = new HashMap<String, Object>();
		on_create_extras.put(ITEM_ID, itemId);
		
		if (getRfq() != null && getRfq().checkCanEdit(true, (RequestForQuote.RFQCancelListener) getActivity(), on_create_extras, false))
		{
			Intent intent = new Intent(getActivity(), MaterialSearchActivity.class);
			intent.putExtra("adhoc_rfq_id", getRfq().getId());
			intent.putExtra("ad_hoc_rfq_is_new", mListIsNewBoolean);
			if (getRfq() != null && IntellibuildUtils.isNotNullOrBlank(getRfq().getProjectId()))
			{
				intent.putExtra("projectId", getRfq().getProjectId());
			}
			getActivity().startActivity(intent);
		}
		return true;
	}

	

	
	/**
	 * Each mode checks editability, and in Calculator and AdHocRfq modes saves the fragment's
	 * list, replacing mRfq. It then requires at least one material that is not deleted. Project
	 * mode saves nothing and does not clear mHasChanges; it only reports whether the project RFQ
	 * has such a material. Any exception is handled and the method returns false.
	 */
	public Boolean saveMaterialList(Boolean displayNextDialog) {
		try {
			if (mMode == Mode.Calculator) {
				Map<String, Object> on_save_extras = new HashMap<String, Object>();
				on_save_extras.put(ITEM_ID, R.id.menu_save_rfq);
				if (getRfq() != null) {
					// A true displayNextDialog skips checkCanEdit. When it is false and
					// checkCanEdit refuses, nothing is saved and the method falls through to
					// return false.
					if (displayNextDialog || getRfq().checkCanEdit(true, (RequestForQuote.RFQCancelListener) getActivity(), on_save_extras, false)) {
						mRfq = mRFQMaterialListFragment.SaveList();
						if (isValidMaterials(getRfq().getRFQMaterialList())) {
							// In Calculator mode the change flag is only cleared when the saved
							// list holds a live material. AdHocRfq mode clears it before that
							// check.
							setHasChanges(false);
							intellibuildApp.ShowToastFromAnyThread("Material list updated");
							return true;
						} else {
							intellibuildApp.ShowToastFromAnyThread("There are no materials to include in the quote");
						}
					}
				} else {
					intellibuildApp.ShowToastFromAnyThread("The material list for this calculator has not been generated yet");
				}
			} else if (mMode == Mode.Project) {
				Map<String, Object> on_save_extras = new HashMap<String, Object>();
				on_save_extras.put(ITEM_ID, R.id.menu_save_rfq);
				if (getRfq() != null) {
					if (!(displayNextDialog || 
							getRfq().checkCanEdit(true, (RequestForQuote.RFQCancelListener) getActivity(), on_save_extras, false))) {
					} else if (isValidMaterials(getRfq().getRFQMaterialList())) {
						return true;
					} else {
						intellibuildApp.ShowToastFromAnyThread("There are no materials to include in the quote");
					}
				} else {
					intellibuildApp.ShowToastFromAnyThread("None of the calculators in this project have had their material list generated");
				}
			} else if (mMode == Mode.AdHocRfq) {
				Map<String, Object> on_save_extras = new HashMap<String, Object>();
				on_save_extras.put(ITEM_ID, R.id.menu_save_rfq);
				if (getRfq() != null) {
					if (displayNextDialog || getRfq().checkCanEdit(true, (RequestForQuote.RFQCancelListener) getActivity(), on_save_extras, false)) {
						mRfq = mRFQMaterialListFragment.SaveList();
						setHasChanges(false);
						if (isValidMaterials(getRfq().getRFQMaterialList())) {
							intellibuildApp.ShowToastFromAnyThread("Material list updated");
							return true;
						} else {
							intellibuildApp.ShowToastFromAnyThread("There are no materials to include in the quote");
						}
					}
				} else {
					intellibuildApp.ShowToastFromAnyThread("The material list for this ad-hoc rfq has not been generated yet");
				}
			}
		} catch (Exception ex) {
			intellibuildApp.handleException(ex, getActivity());
		}

		return false;
	}

	/**
	 * Returns true as soon as it finds an item that is not deleted. For example, a list of two
	 * deleted items returns false, and so do a null list and an empty list.
	 */
	private boolean isValidMaterials(RequestForQuoteMaterialList list) {
		if (list == null || list.size() == 0) {
			return false;
		} else {
			for (RequestForQuoteMaterial item : list) {
				if (!item.isDeleted()) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * @return true if a dialog was shown - which means we shouldn't exit the activity 
	 * (i.e. this method will finish the activity if necessary)
	 */
	public boolean needsToSave() {
		// "Yes" saves, and finishes the activity only if the save returns true. "No" finishes
		// without saving. Closing the dialog any other way leaves the activity open.
		if (hasChanges()) {
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					switch (whichButton) {
					case DialogInterface.BUTTON_POSITIVE:
						if (saveMaterialList(false))
						{
							getActivity().finish();
						}
						break;
					case DialogInterface.BUTTON_NEGATIVE:
						getActivity().finish();
						break;
					}
				}
			};
			new AlertDialog.Builder(getActivity()).setMessage("Save changes?").setPositiveButton("Yes", listener).setNegativeButton("No", listener)
					.show();
			return true;

		} else if (mListIsNewBoolean) {
			try {
				if (getRfq().getIsAdHoc()) {
					// Checks the fragment's current list, not the list stored on the RFQ.
					if (mRFQMaterialListFragment.getRFQMaterialList().size() == 0) {
						showConfirmDeleteOrKeepOfEmptyMaterialListDialog();
						return true;
					}
				}
			} catch (Exception ex) {
				intellibuildApp.handleException(ex);
			}
		}

		return false;
	}
	
	/**
	 * Both buttons end the activity. "Delete" deletes the RFQ first and stays open if the delete
	 * throws. "Keep It" finishes without deleting.
	 */
	private void showConfirmDeleteOrKeepOfEmptyMaterialListDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage("Do you want to delete this Material Order?");
		builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					getRfq().Delete(null);
					dialog.dismiss();
					getActivity().finish();
				} catch (SFAException ex) {
					intellibuildApp.handleException(ex);
				}
			}
		});

		builder.setNegativeButton("Keep It",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				getActivity().finish();
			}
		});
		
		builder.show();
	}
	
	
	/**
	 * Uses the same empty new ad-hoc check as needsToSave but ignores unsaved changes. It returns
	 * false only when it has opened the delete-or-keep dialog.
	 */
	public boolean canGoBack() {
		if (mListIsNewBoolean) {
			try {
				if (getRfq().getIsAdHoc()) {
					if (mRFQMaterialListFragment.getRFQMaterialList().size() == 0) {
						showConfirmDeleteOrKeepOfEmptyMaterialListDialog();
						return false;
					}
				}
			} catch (Exception ex) {
				intellibuildApp.handleException(ex);
			}
		}
		
		return true;
	}
	
	/******************************************
	 * ProjectRfqListener
	 ******************************************/
	
	@Override
	public void onProjectRfqCreated(Map<String, Object> map, RequestForQuote rfq) {
		// Marker ids other than the two constants are ignored, and so is a map without the key.
		if (map != null && map.containsKey("project_rfq_create_source_id")) {
			Integer id = (Integer)map.get("project_rfq_create_source_id");
			if (id == ON_CREATE_ID) {
				completeOnCreate(null);
			} else if (id == ON_RFQ_CANCEL_POSITIVE_CLICK) {
				// Cleared first so getRfq looks the RFQ up again by project id instead of
				// returning the cancelled one from the cache.
				mRfq = null;
				mRfq = getRfq();
				if (mRfq != null)
				{
					intellibuildApp.ShowToastFromAnyThread("New Request For Quote created");
					// Uses the calculator list fragment, which only exists in Project mode. That
					// is the only mode in which cancelRfq sends this marker.
					mCalculatorListFragment.setProjectRFQId(mRfq.getId());
					mCalculatorListFragment.ReloadList();
					mRFQMaterialListFragment.setProjectRFQ(mRfq);
					mRFQMaterialListFragment.ReloadList(null);
					// The new project RFQ's material list is shown as read-only, the same as at
					// the end of cancelRfq in Project mode.
					mRFQMaterialListFragment.setEditable(false);
				}
			}
		}
	}
	
	/**
	 * Expects the list under "calculator_rfq_to_cancel_list". After removing those RFQs from the
	 * current one, it reloads the material list with its loading bar and then the calculator list.
	 * Any error, including a missing fragment, goes to the handler.
	 */
	public void removeCalculatorRfqs(Map<String, Object> extras) {
		try {
		RequestForQuoteList rfql = (RequestForQuoteList)extras.get("calculator_rfq_to_cancel_list");
		getRfq().excludeCalculatorRFQs(rfql);
		ProgressBar pb = (ProgressBar)mRFQMaterialListFragment.getView().findViewById(R.id.materialListLoading);
		mRFQMaterialListFragment.ReloadList(pb);
		mCalculatorListFragment.ReloadList();
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		
	}
	
	/**
	 * When the extras name an RFQ, a fresh copy is loaded and cancelled, and the current mRfq is
	 * kept. With no RFQ named, Project mode cancels the current RFQ and returns early, leaving the
	 * UI refresh to onProjectRfqCreated. Other modes replace mRfq with the result of
	 * cancelAndCreateNew(false).
	 */
	public void cancelRfq(Map<String, Object> extras) {
		if (extras.containsKey("project_rfq_to_cancel")) {
			RequestForQuote rfq = (RequestForQuote)extras.get("project_rfq_to_cancel");
			String id = rfq.getId();
			try {
				RequestForQuote toCancel = (RequestForQuote)(new RequestForQuoteFactory()).CreatePopulatedInstance(id, true);
				toCancel.cancel();
			} catch (Exception e) {
				intellibuildApp.handleException(e, getActivity());
			}
		} else {
			if (mMode == Mode.Project) {
				getRfq().cancel();
				Map<String, Object> on_create_extras = new HashMap<String, Object>();
				on_create_extras.put("project_rfq_create_source_id", ON_RFQ_CANCEL_POSITIVE_CLICK);
				
				RequestForQuote.createProjectRfq(this, on_create_extras, mSelectedProject.getId(), mSelectedProject.getAddressStringId());
				return;
			} else {
				mRfq = getRfq().cancelAndCreateNew(false);
			}
		}
		
		// Project mode has returned before this point unless the extras named an RFQ. The list is
		// locked in Project mode and editable in the other modes.
		mRFQMaterialListFragment.ReloadListWithUpdatedRFQId((ProgressBar) null, mRfq.getId());
		if (mRfq != null)
		{
			intellibuildApp.ShowToastFromAnyThread("New Request For Quote created");
		}
		if (mMode == Mode.Project) {
			mRFQMaterialListFragment.setEditable(false);
		} else {
			mRFQMaterialListFragment.setEditable(true);
		}
	}

	/**
	 * Same as the non-project branch of cancelRfq, but passes true to cancelAndCreateNew and
	 * always leaves the list editable.
	 */
	public void cancelAndCreateNewRfq() {
		mRfq = getRfq().cancelAndCreateNew(true);
		mRFQMaterialListFragment.ReloadListWithUpdatedRFQId((ProgressBar) null, mRfq.getId());
		mRFQMaterialListFragment.setEditable(true);
	}
}
