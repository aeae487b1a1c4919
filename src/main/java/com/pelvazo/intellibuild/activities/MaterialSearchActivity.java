/*
 * Hosts the material search screen. It reads RFQ, project, supplier and menu settings from the
 * launching intent, hands them to a MaterialSearchFragment as arguments, and shows that fragment
 * at the end of a chain of background syncs. The chain first downloads suppliers when fewer than
 * 20 are stored locally, then fetches the acting user's projects when none are stored. Both steps
 * and onDestroy share one progress dialog field. A restored instance skips the chain and reuses
 * the fragment kept by onSaveInstanceState, and results from child screens are routed back into
 * that fragment.
 */
package com.pelvazo.intellibuild.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.fragments.MaterialDetailDialogFragment;
import com.pelvazo.intellibuild.fragments.MaterialSearchFragment;
import com.pelvazo.intellibuild.fragments.ReturnPolicyFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Date;

public class MaterialSearchActivity extends BaseIntellibuildNavDrawerActivity implements MaterialDetailDialogFragment.MaterialDetailDialogListener, MaterialSearchFragment.AddMaterialDialogListener, ReturnPolicyFragment.ReturnDialogDialogListener
{
    private static Logger logger = new Logger(MaterialSearchActivity.class);
    public static final String MERCHANT_ID = "merchant_id";
    /**
     * Intent extra key for a boolean; when the extra is absent, hasHamburgerMenu stays false.
     */
    public static final String HASHAMBURGERMENU = "hashamburger";

    /**
     * Progress dialog shared by the supplier and project sync steps. It stays null until the
     * supplier task starts, and onDestroy resets it to null so late callbacks skip it.
     */
    private ProgressDialog dialog;
    /**
     * Set from the intent in onCreate before super.onCreate runs, so hasHamburgerMenu() already
     * returns the caller's choice if the base class asks for it while creating.
     */
    private boolean hasHamburgerMenu = false;
    @Override
    protected boolean hasHamburgerMenu() {
        return hasHamburgerMenu;
    };

    private String mRfqId;

    @Override
    protected boolean mustGetLocationData()
    {
        return true;
    };

    @Override
    protected int getMainContentView()
    {
        return R.layout.activity_material_search;
    }

    private MaterialSearchFragment mMaterialSearchFragment = null;

    private String projectId;

    /**
     * Defaults to true, and only an explicit ad_hoc_rfq_is_new extra can change it. It is
     * forwarded to the fragment and decides whether the cart button opens the basket.
     */
    private boolean isNew = true;

    /**
     * Set in onDestroy and checked by startSearchFragment, because the sync callbacks can arrive
     * after the activity is gone.
     */
    private boolean mDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Stays null unless the intent carries MERCHANT_ID; only a non-null value is put into the
        // fragment's arguments.
        String merchantId = null;

        // Get Parameters
        if(getIntent() != null && getIntent().getExtras() != null)
        {
            mRfqId = getIntent().getStringExtra("adhoc_rfq_id");
            projectId = getIntent().getStringExtra("projectId");
            hasHamburgerMenu = getIntent().getBooleanExtra(HASHAMBURGERMENU, false);

            if(getIntent().hasExtra("ad_hoc_rfq_is_new"))
            {
                isNew = getIntent().getBooleanExtra("ad_hoc_rfq_is_new", true);
            }

            if(getIntent().hasExtra(MERCHANT_ID))
            {
                merchantId = getIntent().getStringExtra(MERCHANT_ID);
            }
        }
        super.onCreate(savedInstanceState);

        // On a fresh start, or a restore from before the fragment was shown, the fragment is built
        // and the sync chain runs. Otherwise the instance saved in onSaveInstanceState is reused
        // and no sync runs.
        if (savedInstanceState == null || !savedInstanceState.containsKey("mMaterialSearchFragment"))
        {
            mMaterialSearchFragment = new MaterialSearchFragment();
            Bundle arguments = new Bundle();
            if(getRfqId() != null)
            {
                arguments.putString("adhoc_rfq_id", getRfqId());
            }

            arguments.putString("projectId", projectId);

            if(merchantId != null)
            {
                arguments.putString(MERCHANT_ID, merchantId);
            }
            arguments.putBoolean("ad_hoc_rfq_is_new", isNew);
            mMaterialSearchFragment.setArguments(arguments);
            // The fragment is built here but only attached at the end of the sync chain.
            syncMerchantsAndStartFragment();
        }
        else {
            // This key must match the one used in onSaveInstanceState.
            mMaterialSearchFragment = (MaterialSearchFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mMaterialSearchFragment");
        }
        getStatusBarHeight();

        FloatingActionButton shopping_cart = (FloatingActionButton)findViewById(R.id.button_shopping_cart);

        shopping_cart.setOnClickListener(new View.OnClickListener() {

            /*
                    Take the user to the Basket
                 */
            @Override
            public void onClick(View v) {
                // Lets the fragment save its adapter state before the screen closes.
                if (mMaterialSearchFragment != null) {
                    mMaterialSearchFragment.saveAdapter();
                }

                // The basket screen is opened only for a new RFQ.
                if (isNew)
                {
                    Intent intent = new Intent(MaterialSearchActivity.this, RFQMaterialListActivity.class);
                    intent.putExtra("ad_hoc_rfq_id", getRfqId());
                    intent.putExtra("ad_hoc_rfq_is_new", isNew);
                    startActivityForResult(intent, 1);
                }

                // finish() runs on both branches, so for an existing RFQ the button simply closes
                // the search.
                finish();


            }
        });

        if(!intellibuildApp.isOriginalPqsFunctionality())
        {
            findViewById(R.id.powered_by).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second sync step. If the acting user already has projects stored locally, it only dismisses
     * the progress dialog. Otherwise it starts a background fetch from the server and retitles the
     * dialog. startSearchFragment at the end runs on every path, including while that fetch is
     * still running. onProjectsFetched calls it again when the fetch completes, and both calls
     * replace the same container with the same fragment instance.
     */
    private void syncProjectsAndStartFragment() {

        try {
            final ProjectFactory projectFactory = new ProjectFactory();
            ProjectList projects = projectFactory.CreatePopulatedListForUserId(intellibuildApp.app().getActingAsUser().getId(),false);

            if(projects.size() == 0)
            {
                WebServiceAsyncTask task = new WebServiceAsyncTask(this, (ProgressBar) null)
                {
                    @Override
                    protected Object doInBackground(Object[] params) {
                        return fetchProjectsForUser((User[])params);
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        onProjectsFetched((ProjectList)o);
                    }

                    // Returns null when the user is null or any of the four sync exceptions is
                    // raised. Each exception is passed to the app's handler with this activity as
                    // context.
                    protected ProjectList fetchProjectsForUser(User... userForProjects)
                    {
                        ProjectList projectList = null;
                        try
                        {
                            if(userForProjects[0]!=null)
                            {
                                // The path carries activeForUser and the user id as slash
                                // segments, and a UserId filter is added alongside them.
                                WebServiceParameter projectForUserParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                                projectForUserParameters.addParameter(new GenericParameter("activeForUser"), new GenericParameter(userForProjects[0].getId()));
                                projectForUserParameters.addParameter(new FilterParameter("UserId", userForProjects[0].getId(), true));

                                projectList = projectFactory.FetchListFromServerAndUpdateLocalDetails(Project.class, ProjectList.class, new WebServiceParameterList(projectForUserParameters), true, false);
                            }
                        }
                        catch (SFAException e)
                        {
                            intellibuildApp.handleException(e, MaterialSearchActivity.this);
                        }
                        catch (DatabaseException e)
                        {
                            intellibuildApp.handleException(e, MaterialSearchActivity.this);
                        }
                        catch (WebServiceConnectionException e)
                        {
                            intellibuildApp.handleException(e, MaterialSearchActivity.this);
                        }
                        catch (SyncException e)
                        {
                            intellibuildApp.handleException(e, MaterialSearchActivity.this);
                        }

                        return projectList;
                    }

                    protected void onProjectsFetched(ProjectList projects) {

                        // Calls the base onPostExecute directly, because this task's own
                        // onPostExecute override only forwards here.
                        super.onPostExecute(projects);

                        if(dialog!=null){

                            dialog.dismiss();
                        }

                        startSearchFragment();
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // No progress dialog exists when the supplier sync was skipped
                        if (dialog != null) {
                            doKeepDialog(dialog);
                        }
                    }
                };
                task.execute(new User[]{intellibuildApp.app().getActingAsUser()});

                // The retitling happens on the UI thread right after execute() returns, while the
                // fetch runs in the background.
                if(dialog!=null){

                    dialog.setTitle("Projects");
                    dialog.setMessage("Loading Projects");
                }
            }
            else
            {
                // Projects already exist locally, so no fetch is needed and the dialog left from
                // the supplier step is closed.
                if(dialog!=null){

                    dialog.dismiss();
                }
            }


        } catch (Exception e) {
            // A failure while reading local projects or starting the task is logged and the dialog
            // is closed; the fragment is still shown below.
            logger.debug("Project step failed: " + e);
            if(dialog!=null){

                dialog.dismiss();
            }
        }

        startSearchFragment();
    }
    /**
     * Makes the dialog window wrap its content. It copies the window's current layout attributes
     * and overrides only width and height. Both sync tasks call it from onPreExecute.
     */
    private static void doKeepDialog(Dialog dialog){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * First sync step. The supplier download runs only when fewer than 20 suppliers are stored for
     * the current user. Otherwise the code goes straight to the project step, and in that case
     * this method creates no progress dialog.
     */
    private void syncMerchantsAndStartFragment()
    {

        final MerchantFactory merchantFactory = new MerchantFactory();
        WebServiceAsyncTask task = new WebServiceAsyncTask(null)
        {
            @Override
            protected Object doInBackground(Object[] params)
            {
                WebServiceParameter pathParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                WebServiceParameter queryParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

                // The stored supplier with the latest timestamp sets the lower bound, so only
                // suppliers changed since then are requested.
                Merchant m = merchantFactory.getLatestTimestamp();
                Date latestSyncDate = null;

                if (m != null)
                {
                    latestSyncDate = m.getSyncDate();
                }

                if (latestSyncDate == null)
                {
                    // With no stored sync date, a fixed early date built with the deprecated
                    // year-offset Date constructor still gives the filter a lower bound.
                    latestSyncDate = new Date(112, 10, 1, 0, 0, 0);
                }

                // Requests suppliers whose TimeStamp is at or after that date, sent in the SQLite
                // date-time format.
                queryParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestSyncDate, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME ), ">=", false));
                WebServiceParameterList parameters = new WebServiceParameterList(pathParams, queryParams);

                try
                {
                    merchantFactory.FetchListFromServerAndUpdateLocalDetails(Merchant.class, MerchantList.class, parameters, true, true);
                }
                catch (SFAException e)
                {
                    intellibuildApp.handleException(e);
                }
                catch (DatabaseException e)
                {
                    intellibuildApp.handleException(e);
                }
                catch (WebServiceConnectionException e)
                {
                    intellibuildApp.handleException(e);
                }
                catch (SyncException e)
                {
                    intellibuildApp.handleException(e);
                }

                // Errors go to the app's handler and the task still returns null, so onPostExecute
                // always moves on to the project step.
                return null;
            }

            @Override
            protected void onPostExecute(Object o)
            {
                super.onPostExecute(o);

                syncProjectsAndStartFragment();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog is kept in the shared field so the project step and onDestroy can
                // dismiss it.
                dialog = ProgressDialog.show(MaterialSearchActivity.this,
                        getString(R.string.suppliers),
                        getString(R.string.loading_suppliers), true);

                doKeepDialog(dialog);
            }
        };

        MerchantFactory mFactory = new MerchantFactory();
        // For example, with 5 suppliers stored the download runs, while with 20 or more it is
        // skipped.
        if((mFactory.populateForCurrentUser()).size() < 20)
        {
            task.execute();
        }
        else
        {
            syncProjectsAndStartFragment();
        }
    }

    /**
     * Attaches the prepared fragment to search_fragment_container. commitAllowingStateLoss is used
     * because this can run from an async callback after the state has been saved, where commit()
     * would throw.
     */
    private void startSearchFragment()
    {
        if (mDestroyed)
        {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.search_fragment_container, mMaterialSearchFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy()
    {
        // The flag is set before anything else so that any sync callback arriving later skips the
        // fragment transaction.
        mDestroyed = true;
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }


    /**
     * Asks the list to order its merchants using the activity's current location.
     */
    public void sortMerchants(MerchantList merchants) {
        merchants.sortMerchantsByLocation(location);
    }

    @Override
    protected void onLocationChanged(Location location)
    {

        // Refreshes the fragment's supplier spinner now that a location is known, then stops
        // watching so later changes trigger no further refreshes.
        if (mMaterialSearchFragment != null)
        {
            mMaterialSearchFragment.refreshMerchantSpinner();
        }

        stopWatchingForLocationUpdates();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // The fragment is saved only once it has been added. If the screen is recreated during the
        // sync, nothing is saved, and onCreate builds a new fragment and runs the chain again.
        if (mMaterialSearchFragment != null && mMaterialSearchFragment.isAdded())
        {
            getSupportFragmentManager().putFragment(outState, "mMaterialSearchFragment", mMaterialSearchFragment);
        }
    }

    protected String getRfqId()
    {
        return mRfqId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.material_search, menu);
        return true;
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        logger.debug("onActivityResult: requestCode: "  + requestCode + " resultCode: " + resultCode  + " data: " + data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled child screen leaves the fragment
        // unchanged.
        if (RESULT_OK == resultCode)
        {
            if (Constants.SELECT_VARIANT_REQUEST_CODE == requestCode)
            {
                // Returning from variant selection also rebuilds the toolbar before the materials
                // are passed on.
                setUpToolbar();
            }
            if (Constants.MATERIAL_DETAILS_REQUEST_CODE == requestCode || Constants.SELECT_VARIANT_REQUEST_CODE == requestCode)
            {
                if(mMaterialSearchFragment != null)
                {
                    // Both request codes return the chosen materials in the SelectedMaterials
                    // extra.
                    ArrayList materials = (ArrayList)data.getSerializableExtra("SelectedMaterials");
                    mMaterialSearchFragment.setMaterials(materials);
                }
            }
            else if (Constants.SELECT_SUPPLIER_REQUEST_CODE == requestCode)
            {
                if(mMaterialSearchFragment != null)
                {
                    // A missing SupplierId extra gives -1, which is passed on as is.
                    Long merchantId = data.getLongExtra("SupplierId", -1L);
                    mMaterialSearchFragment.setSelectedSupplierId(merchantId);
                }
            }
        }
    }
}
