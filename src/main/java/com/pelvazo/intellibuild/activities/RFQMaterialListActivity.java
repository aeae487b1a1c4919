/*
 * Hosts a tabbed pager of material-list pages for one of three modes (calculator, project or ad
 * hoc RFQ). MaterialListHelper works out the mode from ids read from the launching Intent or from
 * saved state. onCreate gathers those ids and builds the helper. It wires the three floating
 * buttons, then calls setUpTabHost, which attaches the pager, finishes the helper's setup and
 * picks the starting tab. Page changes and onResume route through showCorrectFab, which shows or
 * hides the buttons for the current mode and page. Dialog callbacks chain the RFQ detail dialog
 * into supplier selection and then the summary tab, and a confirmed password leads on to order or
 * purchase dialogs.
 */
package com.pelvazo.intellibuild.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.helpers.MaterialListHelper;
import com.pelvazo.intellibuild.adapters.CalculatorListAdapter;
import com.pelvazo.intellibuild.adapters.MaterialPagerAdapter;
import com.pelvazo.intellibuild.adapters.RFQMaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.objectsync.IDisplayMerchants;
import com.pelvazo.intellibuild.fragments.ConfirmAddressDialogFragment;
import com.pelvazo.intellibuild.fragments.ConfirmPasswordDialogFragment;
import com.pelvazo.intellibuild.fragments.MaterialDetailDialogFragment;
import com.pelvazo.intellibuild.fragments.MaterialSearchFragment;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.intellibuild.fragments.PurchaseDialogFragment;
import com.pelvazo.intellibuild.fragments.RFQDetailDialogFragment;
import com.pelvazo.intellibuild.fragments.SelectSuppliersDialogFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.CAFloatingActionButton;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.logging.Logging;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Implements the listener interfaces of the dialogs and adapters it opens, so their button presses
 * come back here and are routed either to the helper or to doOnOptionsItemSelected.
 */
public class RFQMaterialListActivity extends BaseQuoteActivity
        implements DialogInterface.OnCancelListener, MaterialListHelper.RFQDetailInterface,
        CalculatorListAdapter.Callbacks,
        RFQMaterialListAdapter.RFQMaterialListAdapterActivity,
        RequestForQuote.ProjectRfqListener,
        RequestForQuote.RFQCancelListener,
        IDisplayMerchants,
        ConfirmAddressDialogFragment.ConfirmAddressDialogFragmentListener,
        ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener,
        MaterialDetailDialogFragment.MaterialDetailDialogListener,

        MaterialSearchFragment.AddMaterialDialogListener,
        OrderDialogFragment.OrderDialogListener,
        RFQDetailDialogFragment.RFQDetailDialogListener {

    /**
     * Serves both as the Intent extra name and as the saved-state key for the project id.
     */
    public static final String PROJECT_ID = "project_id";

    /**
     * Compared against DEVICE_HONEYCOMB in onCreate to decide whether the permanent-menu-key
     * reflection is attempted.
     */
    public static final int DEVICE_VERSION = Build.VERSION.SDK_INT;
    public static final int DEVICE_HONEYCOMB = 11;
    private static Logger logger = new Logger(RFQMaterialListActivity.class);
    private MaterialListHelper helper;
    private String currentTabTitle;
    private String projectId;
    private String calculatorId;
    private String rfqId;
    /**
     * Guard flags that stop the detail and supplier dialogs from being shown twice. They are set
     * when a dialog is shown and cleared only in the positive or negative dialog callbacks.
     */
    Boolean showingDetailFragment = false;
    Boolean showingSelectSuppliersFragment = false;
    /**
     * Created lazily by getRfqDetailFragment, or restored from saved state in onCreate, so one
     * instance is reused across shows.
     */
    private RFQDetailDialogFragment mDetailFragment;
    private SelectSuppliersDialogFragment mSelectSuppliersDialogFragment;
    private CAFloatingActionButton rfqFab;
    private CAFloatingActionButton addFab;
    private CAFloatingActionButton editFab;
    private MaterialPagerAdapter viewPagerAdapter;
    private ViewPager viewPager;

    @Override
    protected boolean mustGetLocationData() {
        return true;
    }

    @Override
    protected int getMainContentView() {
        return R.layout.activity_material_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the id of the calculator/project that was selected in the Intent
        // that started this Activity
        if (getIntent() != null) {
            // On a fresh launch all three ids are null, so each one is filled from the Intent. A
            // field that is already set is never overwritten. currentTabTitle reads the same extra
            // in both branches, so the order does not matter.
            if (projectId == null) {
                projectId = getIntent().getStringExtra(RFQMaterialListActivity.PROJECT_ID);
            }
            if (calculatorId == null) {
                calculatorId = this.getIntent().getStringExtra("calculator_id");
                currentTabTitle = getIntent().getStringExtra("currentTabTitle");
            }
            if (rfqId == null) {
                rfqId = this.getIntent().getStringExtra("ad_hoc_rfq_id");
                currentTabTitle = getIntent().getStringExtra("currentTabTitle");
            }
        }

        // If activity regenerated after being destroyed
        if (savedInstanceState != null) {
            // Get the stored values
            if (projectId == null) {
                projectId = savedInstanceState.getString(PROJECT_ID);
            }
            if (calculatorId == null) {
                calculatorId = savedInstanceState
                        .getString("calculator_id");
                currentTabTitle = this.getIntent().getStringExtra("currentTabTitle");
            }

            if (rfqId == null) {
                rfqId = savedInstanceState
                        .getString("ad_hoc_rfq_id");
                currentTabTitle = this.getIntent().getStringExtra("currentTabTitle");
            }

            // Reattaches the detail dialog instance saved under the same key, so
            // getRfqDetailFragment returns it instead of building a new one.
            mDetailFragment = (RFQDetailDialogFragment) getSupportFragmentManager().getFragment(
                    savedInstanceState, "RfqDetailFragment");
        }

        // Stays null when the extra is absent, which lets the helper tell "not given" apart from
        // an explicit false.
        Boolean newRfqFromAdhoc = null;
        if (getIntent().hasExtra("ad_hoc_rfq_is_new")) {
            newRfqFromAdhoc = getIntent().getBooleanExtra("ad_hoc_rfq_is_new", true);
        }

        // Create the Helper
        helper = new MaterialListHelper(this, calculatorId, projectId, rfqId, newRfqFromAdhoc);

        ImageView project_image = (ImageView) this.findViewById(R.id.project_image);
        // Falls back to the RFQ's own project when the helper has no selected project, for example
        // in ad hoc RFQ mode.
        Project selectedProject = helper.getSelectedProject();
        if (selectedProject == null && helper.getRfq() != null) {
            selectedProject = helper.getRfq().getProject();
        }
        if (selectedProject != null && project_image != null) {
            // Setting image
            IntellibuildUtils.loadImageLocallyThenRemotely(project_image, selectedProject.getPhotoPath());
        }

        editFab = (CAFloatingActionButton) findViewById(R.id.button_edit_calculator);

        // Opens the calculator editor with request code 1, the code onActivityResult handles for
        // moving the RFQ to another project, and then finishes this activity.
        editFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RFQMaterialListActivity.this, CalculatorDetailActivity.class);
                intent.putExtra("calculator_id", calculatorId);
                startActivityForResult(intent, 1);
                finish();
            }
        });

        addFab = (CAFloatingActionButton) findViewById(R.id.button_add);

        rfqFab = (CAFloatingActionButton) findViewById(R.id.button_request_rfq);

        // The add button goes through the same dispatcher as the add-material menu item, so both
        // follow one path.
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doOnOptionsItemSelected(R.id.menu_add_material, false);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Check for devices with physical Menu Button
        if (DEVICE_VERSION >= DEVICE_HONEYCOMB) {
            try {
                ViewConfiguration config = ViewConfiguration.get(this);
                Field menuKeyField = ViewConfiguration.class
                        .getDeclaredField("sHasPermanentMenuKey");
                if (menuKeyField != null) {
                    menuKeyField.setAccessible(true);
                    menuKeyField.setBoolean(config, false);
                }
            } catch (Exception ex) {
            }
        }

        // With no mode resolved there is nothing to show. The per-mode checks below also finish
        // when the matching calculator, project or RFQ could not be loaded, but only after
        // setUpTabHost has built the tabs.
        if (helper.getMode() == null) {
            this.finish();
        } else {
            // The RFQ prompt on the first page is offered only when the original PQS functionality
            // setting is off.
            setUpTabHost(savedInstanceState, !intellibuildApp.isOriginalPqsFunctionality());
            if (helper.getMode() == ProjectListActivity.Mode.Calculator) {
                // Verify that a Calculator was able to be retrieved
                if (helper.getSelectedCalculator() == null) {
                    this.finish();
                    return;
                }
            } else if (helper.getMode() == ProjectListActivity.Mode.Project) {
                if (helper.getSelectedProject() == null) {
                    this.finish();
                    return;
                }
            } else if (helper.getMode() == ProjectListActivity.Mode.AdHocRfq) {
                if (helper.getSelectedAdHocRfq() == null) {
                    this.finish();
                    return;
                }
            }

            // Worked out once here, so only trial users in calculator mode get the purchase icon
            // and dialog. onActivationReady later swaps the icon and listener back to the save-RFQ
            // action.
            final boolean buyPro = intellibuildApp.isTrialModeActive() && helper.getMode() == ProjectListActivity.Mode.Calculator;
            if (buyPro) {
                rfqFab.setImageResource(R.drawable.ic_buy_pro_white_24dp);
            }
            rfqFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buyPro) {
                        showPurchaseDialog();
                    } else {
                        doOnOptionsItemSelected(R.id.menu_save_rfq, false);
                    }
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(PROJECT_ID, projectId);
        savedInstanceState.putString("calculator_id", calculatorId);
        savedInstanceState.putString("ad_hoc_rfq_id", rfqId);
        savedInstanceState.putString("currentTabTitle", currentTabTitle);

        if (helper.getRFQMaterialListFragment() != null) {
            getSupportFragmentManager().putFragment(savedInstanceState, "materialListFragment", helper.getRFQMaterialListFragment());
        }

        if (helper.getCalculatorListFragment() != null) {
            getSupportFragmentManager().putFragment(savedInstanceState, "calculatorListFragment", helper.getCalculatorListFragment());
        }

        if (helper.getCalculatorSummaryFragment() != null) {
            getSupportFragmentManager().putFragment(savedInstanceState, "summaryListFragment", helper.getCalculatorSummaryFragment());
        }

        if (helper.getQuoteListFragment() != null) {
            getSupportFragmentManager().putFragment(savedInstanceState, "quoteListFragment", helper.getQuoteListFragment());
        }

        // putFragment requires the fragment to be currently added to the manager, so a detail
        // dialog that was built but never shown is skipped.
        if (mDetailFragment != null && mDetailFragment.isAdded()) {
            getSupportFragmentManager().putFragment(savedInstanceState, "RfqDetailFragment", mDetailFragment);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Get the stored values
        projectId = savedInstanceState.getString(PROJECT_ID);
        calculatorId = savedInstanceState.getString("calculator_id");
        rfqId = savedInstanceState.getString("ad_hoc_rfq_id");
        currentTabTitle = savedInstanceState.getString("currentTabTitle");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluates the buttons for the visible page, because editability of the RFQ may have
        // changed while the activity was paused. This relies on setUpTabHost having assigned
        // viewPager.
        showCorrectFab(viewPager.getCurrentItem());

        if (helper != null) {
            helper.refreshHelper();
        }
    }

    public MaterialListHelper getHelper() {
        return helper;
    }

    /**
     * Builds the pager and tabs, then lets the helper finish its setup, and only then selects the
     * starting page, because page selection reads the helper's mode and RFQ.
     */
    private void setUpTabHost(Bundle savedInstanceState, boolean navigateToRfqPrompt) {
        viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        // Pages up to three positions away from the current one are kept alive rather than
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPagerAdapter = new MaterialPagerAdapter(getSupportFragmentManager(), this, helper);
        viewPager.setAdapter(viewPagerAdapter);

        TabLayout tabHost = (TabLayout) this.findViewById(R.id.sliding_tabs);
        tabHost.setupWithViewPager(viewPager);
        // Only onPageSelected matters here. It keeps the floating buttons in step with swipes and
        // tab taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showCorrectFab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Complete initializing the Helper object
        helper.completeOnCreate(savedInstanceState);

        Log.d("RFQMaterialListActivity", "currentTabTitle: " + currentTabTitle);
        // A saved or passed tab title picks its page by name. getTabIndex returns -1 for an
        // unknown title, which falls back to the default page just like a blank title.
        if (IntellibuildUtils.isNotNullOrBlank(currentTabTitle)) {
            int tabIndex = viewPagerAdapter.getTabIndex(currentTabTitle);
            if (tabIndex > -1) {
                viewPager.setCurrentItem(tabIndex);
                showCorrectFab(tabIndex);
            } else {
                selectCorrectDefaultPageAndButtons(navigateToRfqPrompt);
            }
        } else {
            selectCorrectDefaultPageAndButtons(navigateToRfqPrompt);
        }
    }

    /**
     * When the RFQ is editable, or the original PQS setting is on, the pager stays on page 0 and
     * its buttons are shown, possibly with the RFQ prompt. Otherwise it jumps to the last page;
     * with three tabs that is index 2. The page listener then updates the buttons.
     */
    private void selectCorrectDefaultPageAndButtons(boolean navigateToRfqPrompt) {
        boolean notEditable = !helper.getRfq().checkCanEdit(false, this, null, false);
        //bring user straight to the summary page if the RFQ can't be edited and original PQS functionality setting is false
        if (intellibuildApp.isOriginalPqsFunctionality() || !notEditable) {
            showCorrectFab(0, navigateToRfqPrompt);
        } else {
            //show the last (summary) page
            viewPager.setCurrentItem(viewPagerAdapter.getCount() - 1);
        }
    }

    /**
     * Orders the merchants by distance from the location held by the base activity.
     */
    public void sortMerchants(MerchantList merchantList) {
        merchantList.sortMerchantsByLocation(location);
    }

    /**
     * Stops listening for location updates as soon as the material-list fragment exists. Until
     * then updates keep arriving.
     */
    @Override
    protected void onLocationChanged(Location location) {
        if (helper != null && helper.getRFQMaterialListFragment() != null) {
            stopWatchingForLocationUpdates();
        }
    }

    /**
     * The plain variant never shows the RFQ prompt. Only the first selection made from
     * setUpTabHost can ask for it.
     */
    protected void showCorrectFab(int position) {
        showCorrectFab(position, false);
    }

    /**
     * The buttons depend on both mode and page. In calculator mode page 0 shows edit, page 1 shows
     * request and page 2 shows none. In project mode only page 1 shows request. In ad hoc RFQ mode
     * page 0 depends on whether the RFQ can be edited. Positions without a case leave the buttons
     * as they were.
     */
    protected void showCorrectFab(int position, boolean navigateToRfqPrompt) {
        if (helper.getMode() == ProjectListActivity.Mode.Calculator) {
            switch (position) {
                case 0:
                    editFab.animateIn();
                    addFab.animateOut();
                    rfqFab.animateOut();
                    break;
                case 1:
                    editFab.animateOut();
                    addFab.setImageResource(R.drawable.ic_add_black_24dp);
                    if (helper.getMode() == ProjectListActivity.Mode.AdHocRfq) {
                        boolean canBeEdited = helper.getRfq().checkCanEdit(false, this, null, false);
                        addFab.animateIn();
                        if (canBeEdited) {
                            rfqFab.animateIn();
                        } else {
                            addFab.setImageResource(R.drawable.ic_create_black_24dp);
                            rfqFab.animateOut();
                        }
                    } else {
                        addFab.animateOut();
                        rfqFab.animateIn();
                    }
                    break;
                case 2:
                    editFab.animateOut();
                    addFab.animateOut();
                    rfqFab.animateOut();
                    break;
            }
        } else if (helper.getMode() == ProjectListActivity.Mode.Project) {
            switch (position) {
                case 0:
                    editFab.animateOut();
                    addFab.animateOut();
                    rfqFab.animateOut();
                    break;
                case 1:
                    editFab.animateOut();
                    addFab.animateOut();
                    rfqFab.animateIn();
                    break;
                case 2:
                    editFab.animateOut();
                    addFab.animateOut();
                    rfqFab.animateOut();
                    break;
            }
        } else if (helper.getMode() == ProjectListActivity.Mode.AdHocRfq) {
            switch (position) {
                case 0:
                    editFab.animateOut();
                    // In ad hoc RFQ mode an editable RFQ gets the add icon with the request button
                    // beside it. A locked RFQ reuses the add button with an edit icon and hides
                    // the request button.
                    boolean canBeEdited = helper.getRfq().checkCanEdit(false, this, null, false);
                    addFab.animateIn();
                    // These layout params are changed in place. The bottom margin raises the add
                    // button above the request button when both are visible and restores the
                    // standard margin when it stands alone.
                    CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) addFab.getLayoutParams();
                    if (canBeEdited) {
                        addFab.setImageResource(R.drawable.ic_add_black_24dp);
                        //push the plus fab a bit higher
                        fabLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.action_button_second_margin);
                        rfqFab.animateIn();
                        // The prompt is offered only on the first page selection from
                        // setUpTabHost, and only when the RFQ already holds at least one material.
                        // Accepting it calls rfqFab.performClick, so it follows exactly the path
                        // of tapping the request button.
                        if (navigateToRfqPrompt) {
                            try {
                                if (helper.getRfq().getRFQMaterialList().size() > 0) {
                                    final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this)
                                            .setTitle("Send a Request for Quote?")
                                            .setMessage("Your list of products has been saved in your cart. Would you like to request quotes for them?")
                                            .setPositiveButton("Request Quotes", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                    rfqFab.performClick();
                                                }
                                            })
                                            .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                }
                                            }).create();
                                    // The positive button's colour is set in the show listener
                                    // because AlertDialog only creates its buttons once it is
                                    // shown.
                                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                        public void onShow(DialogInterface dialogInterface) {
                                            ((android.support.v7.app.AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.pocketqs_dark_blue));
                                        }
                                    });
                                    dialog.show();
                                }
                            } catch (Exception ex) {
                                Logging.w("RFQMaterialListActivity", "Could not get list of materials for this RFQ");
                            }
                        }
                    } else {
                        addFab.setImageResource(R.drawable.ic_create_black_24dp);
                        //use the standard margin when the edit fab is shown alone
                        fabLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.action_button_margin);
                        rfqFab.animateOut();
                    }
                    break;
                case 1:
                    editFab.animateOut();
                    addFab.animateOut();
                    rfqFab.animateOut();
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.material_list_menu, menu);

        return true;
    }

    /**
     * Shows the detail dialog at most once until a dialog callback clears showingDetailFragment.
     */
    @Override
    public void showRfqDetailFragment() {
        if (!showingDetailFragment) {
            showingDetailFragment = true;
            getRfqDetailFragment().show(getSupportFragmentManager(), "RfqDetailFragment");
        }
    }

    /**
     * The RFQ id is captured once, when the instance is first built. Later calls return the cached
     * dialog with its original arguments.
     */
    public RFQDetailDialogFragment getRfqDetailFragment() {
        if (mDetailFragment == null) {
            mDetailFragment = new RFQDetailDialogFragment();
            Bundle args = new Bundle();
            args.putString("rfq_id", helper.getRfq().getId());
            mDetailFragment.setArguments(args);
        }

        return mDetailFragment;
    }

    /**
     * Shows the supplier dialog at most once, guarded the same way as the detail dialog.
     */
    @Override
    public void showSelectSuppliersFragment() {
        if (!showingSelectSuppliersFragment) {
            showingSelectSuppliersFragment = true;
            getSelectSuppliersFragment().show(getSupportFragmentManager(), "SelectSuppliersFragment");
        }
    }

    public SelectSuppliersDialogFragment getSelectSuppliersFragment() {
        if (mSelectSuppliersDialogFragment == null) {
            mSelectSuppliersDialogFragment = new SelectSuppliersDialogFragment();
            Bundle args = new Bundle();
            args.putString("rfq_id", helper.getRfq().getId());
            mSelectSuppliersDialogFragment.setArguments(args);
        }

        return mSelectSuppliersDialogFragment;
    }

    /**
     * Central dispatcher shared by the menu, the floating buttons and the dialog callbacks that
     * replay a deferred action. isAlternate reaches only saveRfqButtonPressed. Home finishes only
     * when the helper reports nothing unsaved, but counts as handled either way so the default up
     * navigation is not triggered.
     */
    private Boolean doOnOptionsItemSelected(int id, Boolean isAlternate) {
        Boolean isHandled;
        if (id == R.id.menu_save_rfq) {
            isHandled = helper.saveRfqButtonPressed(isAlternate);
        } else if (id == R.id.menu_add_material) {

            isHandled = helper.addMaterials(id);

        } else if (id == R.id.menu_save_material_list) {
            helper.saveMaterialList(false);
            isHandled = true;
        } else if (id == android.R.id.home) {
            if (!helper.needsToSave()) {
                finish();
            }
            isHandled = true;
        } else {
            isHandled = false;
        }

        return isHandled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Boolean handled = this.doOnOptionsItemSelected(item.getItemId(), false);

        // Ids the dispatcher does not recognise fall back to the default handling.
        return handled ? handled : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the return from the calculator editor. resultCode must be positive, so RESULT_OK
        // (-1) and RESULT_CANCELED (0) do not match, while RESULT_FIRST_USER (1) does. The RFQ and
        // its calculator move to the returned project, and the cached project is cleared.
        if (requestCode == 1 && resultCode > 0 && data != null) {
            getHelper().getRfq().setProjectId(data.getStringExtra("PROJECT_ID"));
            getHelper().getRfq().setProjectFromJson(null);
            if (getHelper().getRfq().getCalculator() != null) {
                getHelper().getRfq().getCalculator().setProjectId(data.getStringExtra("PROJECT_ID"));
                // Each save reports its own failure, so a failed calculator save still lets the
                // RFQ save and the save-RFQ action run.
                try {
                    getHelper().getRfq().getCalculator().Save();
                } catch (Exception ex) {
                    intellibuildApp.handleException(ex);
                }
            }

            try {
                getHelper().getRfq().Save();
            } catch (Exception ex) {
                intellibuildApp.handleException(ex);
            }
            getHelper().saveRfqButtonPressed(false);

        } else if (resultCode == RESULT_OK &&
                Constants.SELECT_SUPPLIER_REQUEST_CODE == requestCode) {
            if (helper.getRFQMaterialListFragment() != null) {
                // A missing extra yields -1, which is passed on to the fragment as the selected
                // supplier.
                Long selectedSupplierId = data.getLongExtra("SupplierId", -1);
                logger.debug("Setting selected supplierId: " + selectedSupplierId);
                helper.getRFQMaterialListFragment().setSelectedSupplierId(selectedSupplierId);
            } else {
                logger.info("No RFQMaterialListFragment available to set the supplier");
            }
        } else {
            logger.debug("Unmatched activity result");
        }
    }

    @Override
    public void onRFQCancelPositiveClick(Map<String, Object> args) {
        if (args != null && args.containsKey("item_id")) {
            Integer id = (Integer) args.get("item_id");

            if (id == R.id.menu_save_rfq) {
                helper.cancelRfq(args);
            } else if (id == R.id.menu_add_material) {
                helper.cancelAndCreateNewRfq();

                // Re-do the action that was initially requested
                if (args != null && args.containsKey("item_id")) {
                    Integer origId = (Integer) args.get("item_id");
                    doOnOptionsItemSelected(origId, false);
                }
            } else {
                doOnOptionsItemSelected(id, false);
            }
        }
    }

    @Override
    public void onRFQCancelNegativeClick() {
        // Do nothing
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * Dispatches on the dialog's type. An address with latitude or longitude exactly 0 counts as
     * no address, so a point at 0.0 latitude is rejected just like a null address.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        if (dialog instanceof ConfirmAddressDialogFragment) {
            //getting value from ConfirmAddressDialogFragment

            ConfirmAddressDialogFragment fragment = (ConfirmAddressDialogFragment) dialog;
            Address address = fragment.getSelectedAddress();
            if (address == null || address.getLatitude() == 0 || address.getLongitude() == 0) {
                getRfqDetailFragment().handleNoAddressSelected();
            } else {
                getRfqDetailFragment().handleAddressSelected(address);
            }
        } else if (dialog instanceof RFQDetailDialogFragment) {
            // Confirming the detail dialog moves straight on to supplier selection. The flag is
            // cleared first so the detail dialog can be shown again later.
            dialog.dismiss();
            showingDetailFragment = false;
            showSelectSuppliersFragment();

        } else if (dialog instanceof SelectSuppliersDialogFragment) {

            // After suppliers are chosen, the RFQ is reloaded and the pager jumps to the last tab.
            // A failed reload is reported, but the dialog is still dismissed and the list still
            // locked.
            try {
                helper.refreshRfq();

                viewPager.setCurrentItem(viewPagerAdapter.getCount() - 1);

            } catch (Exception ex) {
                intellibuildApp.handleException(ex, this);
            }

            dialog.dismiss();
            showingSelectSuppliersFragment = false;

            //set list to readonly
            helper.setMaterialListEditable(false);

        } else if (dialog instanceof OrderDialogFragment) {
            // Order and purchase confirmations both reload the quote list to show the new quote
            // state.
            helper.getQuoteListFragment().ReloadList();
        } else if (dialog instanceof PurchaseDialogFragment) {
            helper.getQuoteListFragment().ReloadList();
        }
    }

    /**
     * The detail dialog is not dismissed here, only its flag is reset. The supplier dialog is
     * dismissed explicitly.
     */
    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        // User touched the dialog's negative button
        if (dialog instanceof RFQDetailDialogFragment) {
            showingDetailFragment = false;
        } else if (dialog instanceof SelectSuppliersDialogFragment) {
            dialog.dismiss();
            showingSelectSuppliersFragment = false;
        }
    }

    @Override
    public void onPurchaseSuccess(DialogFragment dialog) {
        try {
            if (viewPagerAdapter.getQuoteFragment() != null && viewPagerAdapter.getQuoteFragment().getQuoteList() != null) {
                viewPagerAdapter.getQuoteFragment().SaveList();
                intellibuildApp.ShowToastFromAnyThread("Selected quote Accepted and Ordered");
            } else {
                intellibuildApp.ShowToastFromAnyThread("Unable to accept quote");
            }
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getParent());
        } catch (SFAException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getParent());
        }

        helper.getQuoteListFragment().ReloadList();
    }

    @Override
    public void onPurchaseFailed() {

    }

    @Override
    public void onActivationReady(final String activationCode, final String email, final String password) {
        new WebServiceAsyncTask<Void, Void, Void>(this) {

            protected void onPostExecute(Void v) {
                refreshUi(v);
            }

            protected Void activateUser(Void... params) {
                LoginActivity.setUserActivated(activationCode, password, email, null);
                return null;
            }

            @Override
            protected Void doInBackground(Void... params) {
                return activateUser(params);
            }

            protected void refreshUi(Void result) {
                super.onPostExecute(result);
                refreshNavDrawerItems();
                helper.getQuoteListFragment().ReloadList();
                helper.getRFQMaterialListFragment().ReloadList(null);

                rfqFab.setImageResource(R.drawable.ic_http_black_24dp);
                rfqFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doOnOptionsItemSelected(R.id.menu_save_rfq, false);
                    }
                });
            }
        }.execute();
    }

    @Override
    public void onCashPurchaseStarted(DialogFragment dialog) {

    }

    @Override
    public void onProjectRFQRemoveCalculatorRFQsPositiveClick(Map<String, Object> args) {
        if (args.containsKey("calculator_rfq_to_cancel_list")) {
            try {
                helper.removeCalculatorRfqs(args);

                // Re-do the action that was initially requested
                if (args.containsKey("item_id")) {
                    Integer origId = (Integer) args.get("item_id");
                    doOnOptionsItemSelected(origId, false);
                }
            } catch (Exception ex) {
                intellibuildApp.handleException(ex, this);
            }
        }
    }

    @Override
    public void onProjectRFQRemoveCalculatorRFQsNegativeClick(Map<String, Object> args) {
        if (args != null && args.containsKey("item_id")) {
            Integer id = (Integer) args.get("item_id");

            // Re-do the action that was initially requested
            doOnOptionsItemSelected(id, true);
        }
    }

    @Override
    public void onItemSelected(BaseBusinessObject br) {

    }

    @Override
    public void onProjectRfqCreated(Map<String, Object> kwArgs, RequestForQuote rfq) {
        helper.onProjectRfqCreated(kwArgs, rfq);
    }

    @Override
    public void onBackPressed() {
        if (helper.canGoBack()) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void displayMerchants(long defaultMerchantId) {

        try {
            //can only set default supplier if not set already
            if (helper.getRFQMaterialListFragment() != null) {
                if (helper.getRfq().getMerchantId() < 1) {
                    logger.debug("Setting defaultMerchantId: " + defaultMerchantId);
                    helper.getRFQMaterialListFragment().setSelectedSupplierId(defaultMerchantId);
                } else {
                    logger.debug("Not setting defaultMerchantId: " + defaultMerchantId);
                }
            }
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getParent());
        }
    }

    @Override
    public void setHasChanges(Boolean hasChanges) {
        helper.setHasChanges(hasChanges);
    }

    @Override
    public void onPasswordCorrect(DialogFragment dialog) {
        invalidateOptionsMenu();

        //shows OrderDialogFragment if Order was requested for this id
        if (dialog.getArguments() != null && dialog.getArguments().containsKey("quote_id")) {

            //gets boolean indicating if Quote is being ordered using PocketQS (cash purchase)
            if (dialog.getArguments().getBoolean("cashPurchase")) {
                String pendingQuoteId = dialog.getArguments().getString("quote_id");
                Quote pendingQuote;

                //get the Quote
                try {
                    pendingQuote = ((Quote) new QuoteFactory().CreatePopulatedInstance(pendingQuoteId, true));
                    //get the Merchant to cashPurchase
                    Merchant merchantSelected = (Merchant) new MerchantFactory().CreatePopulatedInstance(pendingQuote.getMerchantId(), true);
                    //if the Merchant doesn't support cash purchases, tell the user
                    //otherwise show Cash Purchase confirmation dialog
                    if (!merchantSelected.cashPurchases()) {
                        // For a merchant without cash purchases, the quote list is saved as
                        // accepted through onPurchaseSuccess, and then an explanatory message is
                        // shown.
                        onPurchaseSuccess(null);
                        new AlertDialog.Builder(this)
                                .setMessage("Cash Purchases are not currently supported for " + merchantSelected.getName() +
                                        ", we have sent notification to the Supplier of the products you would like to order and they will contact you shortly with special payment instructions.\n\nPlease contact " +
                                        getString(R.string.support_email_address) + " should you require any assistance with this transaction.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {

                        // The purchase dialog receives the same arguments, quote_id included.
                        PurchaseDialogFragment cashPurchaseFragment = new PurchaseDialogFragment();
                        // Pass on the dialog's arguments
                        cashPurchaseFragment.setArguments(dialog.getArguments());
                        cashPurchaseFragment.show(getSupportFragmentManager(), "CashPurchaseFragment");

                    }
                } catch (Exception e) {
                    intellibuildApp.handleException(e);
                }
            }
            //otherwise show OrderDialogFragment
            else {
                OrderDialogFragment orderDialogFragment = new OrderDialogFragment();
                // Pass on the dialog's arguments
                orderDialogFragment.setArguments(dialog.getArguments());
                orderDialogFragment.show(getSupportFragmentManager(), "OrderFragment");
            }
        }

        //shows PurchaseDialogFragment if Subscription purchase was requested
        if (dialog.getArguments().containsKey("SubscriptionPurchase")) {
            PurchaseDialogFragment purchaseFragment = new PurchaseDialogFragment();
            // Pass on the dialog's arguments
            purchaseFragment.setArguments(dialog.getArguments());
            purchaseFragment.show(getSupportFragmentManager(), "PurchaseFragment");
        }
    }

    @Override
    public void onPasswordIncorrect(DialogFragment dialog) {
        intellibuildApp.ShowToastFromAnyThread("Incorrect Password");
    }

}
