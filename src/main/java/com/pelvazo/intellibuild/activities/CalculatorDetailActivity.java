/*
 * Hosts the editor for a single calculator, identified by an id from the intent or from saved
 * state, and embeds the fragment class chosen by the calculator's type id. The menu, the floating
 * button and the home and back paths all go through doOptionsItemSelected. It first asks the
 * linked request for quote whether editing is allowed, then validates and saves through the
 * fragment, and then either stays on this screen or moves to the material list. The calculator and
 * the RFQ are loaded lazily and cached. Saving drops the cached calculator so it is reloaded after
 * the fragment has written its data. Closing may ask whether to save, ask for a project, or delete
 * an empty calculator. Door, window and opening fragments report removals here, and they are
 * passed on to a brickwork fragment.
 */
package com.pelvazo.intellibuild.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.intellibuild.fragments.MaterialDetailDialogFragment;
import com.pelvazo.intellibuild.fragments.calculators.BrickworkFragment;
import com.pelvazo.intellibuild.fragments.calculators.DoorFragment;
import com.pelvazo.intellibuild.fragments.calculators.FoundationFragment;
import com.pelvazo.intellibuild.fragments.calculators.OpeningFragment;
import com.pelvazo.intellibuild.fragments.calculators.WindowFragment;
import com.pelvazo.intellibuild.utils.Analytics;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.HashMap;
import java.util.Map;

public class CalculatorDetailActivity extends BaseIntellibuildNavDrawerActivity implements
        RequestForQuote.RFQCancelListener,
        MaterialDetailDialogFragment.MaterialDetailDialogListener,
        DoorFragment.DoorFragmentListenerActivity,
        FoundationFragment.OnFragmentInteractionListener,
        OpeningFragment.OpeningFragmentListenerActivity,
        WindowFragment.WindowFragmentListenerActivity {

    /**
     * Serves as the intent extra key, the fragment argument key and the saved-state key for the
     * calculator id.
     */
    public static final String CALCULATOR_ID = "calculator_id";
    /**
     * Key for the menu id placed in the checkCanEdit parameters; onRFQCancelPositiveClick reads it
     * back to repeat the blocked action.
     */
    private static final String ITEM_ID = "item_id";
    private static Logger logger = new Logger(CalculatorDetailActivity.class);

    private Calculator mCalculator;
    private CalculatorDetailFragment mCalculatorFragment;
    private RequestForQuote mRfq;
    /**
     * Set from the "adhoc_rfq_id" extra; when present, generating materials attaches this RFQ to
     * the calculator.
     */
    private String mTempRfqId = null;
    private String mCalculatorId;
    /**
     * Only onBackPressed sets this, so deleteCalculatorIfEmpty does nothing on other exit paths
     * until back has been pressed.
     */
    boolean mustDeleteEmptyCalculators = false;
    private EditText calculatorName;

    /**
     * Loads the calculator once and caches it; on a load failure the exception handler runs and
     * null is returned, and the next call tries again.
     */
    private Calculator getCalculator() {
        if (mCalculator == null) {
            try {
                mCalculator = (Calculator) new CalculatorFactory().CreatePopulatedInstance(mCalculatorId, false);
            } catch (SFAException e1) {
                intellibuildApp.handleException(e1, CalculatorDetailActivity.this);
            } catch (DatabaseException e1) {
                intellibuildApp.handleException(e1, CalculatorDetailActivity.this);
            }
        }
        return mCalculator;
    }

    protected boolean mustGetLocationData() {
        return false;
    }

    protected int getMainContentView() {
        return R.layout.activity_calculator_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // An id from the intent takes precedence; saved state is used only when the intent did not
        // supply one.
        if (getIntent() != null && getIntent().hasExtra(CALCULATOR_ID)) {
            mCalculatorId = getIntent().getStringExtra(CALCULATOR_ID);
        }
        if (mCalculatorId == null && savedInstanceState != null) {
            mCalculatorId = savedInstanceState.getString(CALCULATOR_ID);
        }
        if (getIntent().hasExtra("adhoc_rfq_id")) {
            mTempRfqId = getIntent().getStringExtra("adhoc_rfq_id");
        }

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment is restored from the saved state.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            arguments.putString(CALCULATOR_ID, mCalculatorId);
            // With no loadable calculator there is no type id to pick a fragment, so the activity
            // closes before adding one.
            if (getCalculator() == null) {
                finish();
                return;
            }
            // The fragment subclass is chosen from the calculator's type id.
            mCalculatorFragment = CalculatorDetailFragment.instantiateFragmentForCalculatorTypeId(getCalculator().getCalculatorTypeId());
            mCalculatorFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.calculator_detail_container, mCalculatorFragment)
                    .commit();
        } else {
            // After recreation this is a new instance with a null field, so the fragment is
            // fetched back under the key stored in onSaveInstanceState.
            if (mCalculatorFragment == null) {
                mCalculatorFragment = (CalculatorDetailFragment)getSupportFragmentManager().getFragment(savedInstanceState, "mCalculatorFragment");
            }
        }
        ((FloatingActionButton) findViewById(R.id.button_calculator_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button triggers the same path as the generate-materials menu item.
                doOptionsItemSelected(R.id.menu_generate_material_list);
            }
        });

        calculatorName = (EditText) findViewById(R.id.calculator_name);
        if (getCalculator() != null) {
            calculatorName.setText(getCalculator().getName());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the current calculator id in case we need to recreate the fragment
        outState.putString(CALCULATOR_ID, mCalculatorId);

        // Stores a reference to the fragment under the key that onCreate reads back on recreation.
        getSupportFragmentManager().putFragment(outState, "mCalculatorFragment", mCalculatorFragment);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.calculator_detail_menu, menu);
        return true;
    }

    /**
     * Finds the RFQ tied to this calculator and caches it; returns null when none exists or when
     * the lookup fails.
     */
    private RequestForQuote getRfq () {

        if(mRfq == null) {
            try {
                mRfq = new RequestForQuoteFactory().FindByCalculatorId(mCalculatorId);
            } catch (Exception e) {
                intellibuildApp.handleException(e, this);
            }
        }
        return mRfq;
    }


    private Boolean validateRFQEdit(int id) {

        Map<String,Object> parameters = new HashMap<String, Object>();
        parameters.put(ITEM_ID,id);
        // With no RFQ, editing is always allowed; otherwise checkCanEdit decides, and the menu id
        // travels in the parameters so the cancel callback can repeat the action.
        return ( getRfq() == null || getRfq().checkCanEdit(true,this, parameters,false) );
    }

    private Boolean doOptionsItemSelected(int id) {

        Boolean ret;

        // Handle item selection
        switch (id) {
            case android.R.id.home:
                ret = attemptCloseActivity();
                break;
            case R.id.menu_generate_material_list:

                // Short-circuit evaluation means the fragment's validation only runs when editing
                // is allowed.
                boolean canGenerate = validateRFQEdit(R.id.menu_generate_material_list) &&
                        mCalculatorFragment.validate();
                if (canGenerate && mTempRfqId!=null) {
                    try {
                        // Saves without generating first so the stored calculator exists before
                        // its id is written onto the ad hoc RFQ.
                        saveCalculator(false);

                        RequestForQuote tempRfq = (RequestForQuote) RequestForQuoteFactory.CreatePopulatedInstance(RequestForQuote.class, mTempRfqId, true);
                        if (tempRfq != null) {
                            tempRfq.setCalculatorId(getCalculator().getId());
                            tempRfq.Save();
                        }
                    } catch (Exception e) {
                        intellibuildApp.handleException(e);
                    }
                }

                // Saves again with generate set; the screen moves to the material list and closes
                // only if the fragment's save reports success.
                if(canGenerate && saveCalculator(true)) {

                    Analytics.logGeneratedCalculatorMaterials(getCalculator());

                    Intent intent = new Intent(this, RFQMaterialListActivity.class);
                    intent.putExtra(CALCULATOR_ID, mCalculatorId);
                    intent.putExtra("currentTabTitle", "Products");
                    startActivity(intent);
                    finish();
                }
                ret = true;
                break;
            case R.id.menu_save_calculator:
                if(validateRFQEdit(R.id.menu_save_calculator) &&
                        mCalculatorFragment.validate()) {
                    saveCalculator(false);
                }
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * The fragment writes its data first. The cached calculator is then dropped and reloaded, so
     * the name from the text field is set on the freshly stored record rather than a stale copy,
     * and that record is saved. The fragment's result is returned even if the name save throws.
     */
    private boolean saveCalculator (final boolean generate) {

        boolean doSave = mCalculatorFragment.saveCalculator(generate);
        mCalculator = null;
        getCalculator().setName(calculatorName.getText().toString());
        try {
            getCalculator().Save();
        } catch (SFAException e1) {
            intellibuildApp.handleException(e1);
        }
        return doSave;
    }

    private void showSelectProjectDialog(final boolean finishAfterSave) {
        // build dialog
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("Select a project for this calculator");

        // If the user's projects cannot be loaded, the handler runs and no dialog is shown.
        ProjectList projectList = null;
        try {
            projectList = new ProjectFactory().CreatePopulatedListForUserId(intellibuildApp.app().getActingAsUser().getId(),false);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            return;
        }

        final ArrayAdapter adapter = new ArrayAdapter<>(this,
                android.R.layout.select_dialog_singlechoice,
                projectList.getListAsCollection());
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Project project = (Project) adapter.getItem(i);
                getCalculator().setProjectId(project.getId());
                // finishAfterSave chooses between saving and closing, or going on to generate
                // materials.
                if (finishAfterSave) {
                    saveCalculator(false);
                    finish();
                } else {
                    doOptionsItemSelected(R.id.menu_generate_material_list);
                }
            }
        });
        builder.show();
    }

    /**
     * Returns true when the activity finished straight away and false when a save prompt was shown
     * and the outcome is left to the dialog. If editing is not allowed, the activity closes
     * without saving.
     */
    private Boolean attemptCloseActivity() {
        Boolean ret;
        if(validateRFQEdit(android.R.id.home)) {
            if (mCalculatorFragment.getHasChanges()) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                if (mCalculatorFragment.validate()) {
                                    // A null or empty project id means a project must be chosen
                                    // before the save can finish.
                                    if (getCalculator() != null && (getCalculator().getProjectId() == null || getCalculator().getProjectId().length() == 0)) {
                                        showSelectProjectDialog(true);
                                    } else {
                                        saveCalculator(false);
                                        CalculatorDetailActivity.this.finish();
                                    }
                                }
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                deleteCalculatorIfEmpty();
                                CalculatorDetailActivity.this.finish();
                                break;
                        }
                    }
                };

                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                builder.setMessage("Save changes?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
                // False tells onBackPressed not to call super, because the dialog buttons finish
                // the activity themselves.
                ret = false;
            } else {
                /* set calculator name*/
                mCalculator = null;
                if (getCalculator() != null && calculatorName != null) {
                    getCalculator().setName(calculatorName.getText().toString());
                    try {
                        getCalculator().Save();
                    } catch (SFAException e1) {
                        intellibuildApp.handleException(e1);
                    }
                }
                deleteCalculatorIfEmpty();
                this.finish();
                ret = true;
            }
        }
        else {
            this.finish();
            ret = true;
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        // Set before the close attempt so that an empty calculator can be deleted on the back
        // path.
        mustDeleteEmptyCalculators = true;
        if (attemptCloseActivity())
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, but it has an effect only when the back-pressed flag is set and
        // the fragment is empty.
        deleteCalculatorIfEmpty();
        super.onDestroy();
    }

    private void deleteCalculatorIfEmpty() {
        if (mustDeleteEmptyCalculators && mCalculatorFragment != null && mCalculatorFragment.isEmpty())
        {
            try {
                Calculator calculator = mCalculatorFragment.deleteCalculator();
                // The deleted calculator's id becomes the action of the result intent, or an empty
                // string if the fragment returned null.
                Intent returnIntent = new Intent(calculator!=null ? calculator.getId() : "");
                this.setResult(RESULT_OK, returnIntent);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, CalculatorDetailActivity.this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Ids not handled by doOptionsItemSelected fall through to the base class.
        if (doOptionsItemSelected(item.getItemId())) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onRFQCancelPositiveClick(Map<String, Object> parameters) {


        //shortcut menu selected item and need to mark existing as cancelled
        //and create new RFQ for user to edit
        mRfq = getRfq().cancelAndCreateNew(true);
        if (parameters != null && parameters.containsKey(ITEM_ID))
            this.doOptionsItemSelected((Integer) parameters.get(ITEM_ID));

    }

    @Override
    public void onRFQCancelNegativeClick() {

    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
    }

    @Override
    public void onRemoveDoorClick(DoorFragment doorFragment) {
        // Only a brickwork fragment handles door, window and opening removals; other calculator
        // types ignore them.
        if (mCalculatorFragment instanceof BrickworkFragment) {
            ((BrickworkFragment)mCalculatorFragment).removeDoor(doorFragment);
        }
    }

    @Override
    public void onRemoveWindowClick(WindowFragment windowFragment) {
        if (mCalculatorFragment instanceof BrickworkFragment) {
            ((BrickworkFragment)mCalculatorFragment).removeWindow(windowFragment);
        }
    }

    @Override
    public void onRemoveOpeningClick(OpeningFragment openingFragment) {
        if (mCalculatorFragment instanceof BrickworkFragment) {
            ((BrickworkFragment)mCalculatorFragment).removeOpening(openingFragment);
        }
    }

    @Override
    public void onProjectRFQRemoveCalculatorRFQsPositiveClick(Map<String, Object> parameters) {
    }

    @Override
    public void onProjectRFQRemoveCalculatorRFQsNegativeClick(Map<String, Object> parameters) {

    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent event ) {
        // The normal dispatch runs first, so views receive the touch as usual; hiding the keyboard
        // is an extra step on top.
        boolean keepTouchEvent = super.dispatchTouchEvent(event);
        View currentFocus = getCurrentFocus();
        if ( currentFocus != null ) {
            int[] coordinates = { 0, 0 };
            currentFocus.getLocationOnScreen( coordinates );
            // Maps the raw screen point into the focused view's parent coordinates. For example,
            // with left 20, screen x 120 and rawX 150, x = 150 + 20 − 120 = 50, which is then
            // compared with left and right.
            float x = event.getRawX() + currentFocus.getLeft() - coordinates[ 0 ];
            float y = event.getRawY() + currentFocus.getTop() - coordinates[ 1 ];
            switch ( event.getAction() ) {
                case MotionEvent.ACTION_UP:
                    // Hide the keyboard when touching outside the focused view
                    if ( x < currentFocus.getLeft() || x >= currentFocus.getRight() || y < currentFocus.getTop() || y > currentFocus.getBottom() ) {
                        InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
                        imm.hideSoftInputFromWindow( getWindow().getCurrentFocus().getWindowToken(), 0 );
                    }
                    break;
            }

        }
        return keepTouchEvent;
    }


}
