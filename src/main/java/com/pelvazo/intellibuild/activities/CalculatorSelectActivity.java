/*
 * Lets the user pick a calculator type from a two-column grid, suggests a numbered name for it,
 * then saves a new calculator and opens its detail screen. Picking a tile sets the selected type
 * id and fills the name field from the calculators already stored for the project or acting user.
 * The action button saves only after a pick. getSelection() builds the Calculator once, from the
 * selected type, the project id and the name field, and then caches it. Type data loads lazily
 * through getCalculatorTypeList() and the adapter's backing list.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.CalculatorSelectAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.businessobjects.CalculatorType;
import com.pelvazo.intellibuild.businessobjects.CalculatorTypeFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorTypeList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.utils.Analytics;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;

public class CalculatorSelectActivity extends BaseIntellibuildNavDrawerActivity{

    /**
     * Cached result of getSelection(); once built, later changes to the type or name field do not
     * reach it.
     */
    private Calculator            mSelection;
    private CalculatorTypeList    mCalculatorTypeList;
    private RecyclerView     mCalculatorTypeListView;
    private ArrayList<CalculatorType> mDataSourceArrayList;
    /**
     * Null when the intent carries no PROJECT_ID, in which case name suggestions use the acting
     * user's calculators.
     */
    private String                    mProjectId;
    /**
     * Passed on to the detail activity only when the intent supplied it.
     */
    private String mTempRfqId = null;
    /**
     * -1 until a tile is tapped.
     */
    private long                         mSelectedCalculatorTypeId = -1;
    /**
     * Gate for the action button, so getSelection() is not reached before a type id is set.
     */
    private boolean mItemSelected = false;

    CalculatorSelectAdapter adapter;
    private boolean hasHamburgerMenu = false;
    public static final String PROJECT_ID        = "project_id";
    public static final String HASHAMBURGER = "hashamburger";
    FloatingActionButton fab;

    /**
     * Request code used when starting the calculator detail activity.
     */
    public static final int EMPTY_CALCULATOR_REQUEST = 1 ;

    @Override
    protected int getMainContentView() {
        return R.layout.fragment_add_calculator;
    }

    @Override
    protected boolean mustGetLocationData()
    {
        return false;
    }

    @Override
    protected boolean hasHamburgerMenu(){return hasHamburgerMenu;}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The extras are read before super.onCreate, so hasHamburgerMenu() already reports the
        // requested value while the base class is being created. The hamburger flag is only read
        // when a project id is present, and otherwise stays false.
        if(getIntent().hasExtra(PROJECT_ID))
        {
            mProjectId = getIntent().getStringExtra(PROJECT_ID);
            hasHamburgerMenu = getIntent().getBooleanExtra(HASHAMBURGER,false);
        }
        else
            mProjectId = null;

        if(getIntent().hasExtra("adhoc_rfq_id"))
        {
            mTempRfqId = getIntent().getStringExtra("adhoc_rfq_id");
        }

        super.onCreate(savedInstanceState);

        fab  = (FloatingActionButton) findViewById(R.id.select_calculator_type);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemSelected)
                    saveCalculatorAndEdit();
                else {
                    if(!mItemSelected)
                        intellibuildApp.ShowToastFromAnyThread("You have not chosen a Calculator. Please choose a calculator and try again.");
                }
            }
        });

        //Bind the Calculator Type List
        mCalculatorTypeListView = (carbon.widget.RecyclerView) findViewById(R.id.addcalculatordialog_calculatortype_listview);
        // Two columns, scrolling vertically, not reversed.
        mCalculatorTypeListView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        adapter = new CalculatorSelectAdapter(getDataSourceArrayList());
        mCalculatorTypeListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CalculatorType item = adapter.getItem(i);
                // The type id is stored before the name suggestion runs, because the filter below
                // compares against it.
                mSelectedCalculatorTypeId = item.getIdAsLong();
                suggestCalculatorName(item);
                // This is set even if loading the calculators failed, so the button can still save
                // with whatever name the field holds.
                mItemSelected = true;
            }

            // Suggests "<type name> N" by counting up from existing calculators of the same type.
            // If loading throws, the exception is handed to the app and the field is left
            // unchanged.
            private void suggestCalculatorName(final CalculatorType item)
            {
                try {
                    CalculatorList calculatorList;
                    if(mProjectId != null)
                    {
                        calculatorList = new CalculatorFactory().CreatePopulatedListForProjectId(mProjectId);
                    }
                    else
                    {
                        calculatorList = new CalculatorFactory().CreatePopulatedListForUserId(intellibuildApp.app().getActingAsUser().getId());
                    }
                    // Keeps only calculators whose type id equals the tapped one.
                    calculatorList.filter(new FilterPredicate() {
                        @Override
                        public boolean apply(Object thisRow) {
                            return isOfSelectedType((Calculator) thisRow);
                        }

                        public boolean isOfSelectedType(Calculator c)
                        {
                            return c.getCalculatorTypeId() == mSelectedCalculatorTypeId;
                        }
                    });

                    EditText name = (EditText) findViewById(R.id.addcalculatordialog_calculatorname_edittext);
                    // Default for when no existing name matches, e.g. the type name followed by "
                    // 1".
                    name.setText(item.getName() + " 1");
                    // Walks from the last entry to the first and stops at the first match, so the
                    // number comes from the last matching calculator in list order, not
                    // necessarily the highest. For example, with "Wall 2" then "Wall 5" in the
                    // list, "Wall 5" is seen first and the field becomes "Wall 6".
                    for (int i = calculatorList.size()-1; i >= 0; --i)
                    {
                        String calcName = calculatorList.get(i).getName();
                        String defaultNameText = item.getName() + " ";
                        if(calcName.startsWith(defaultNameText))
                        {
                            String numberText = calcName.substring(defaultNameText.length());
                            // Accepts only 1 to 9999 with no leading zero, so names such as "Wall
                            // 07", "Wall 0" or "Wall 2a" are skipped. Integer.parseInt below
                            // therefore cannot fail.
                            if(numberText.matches("^([1-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])$"))
                            {
                                int number = Integer.parseInt(numberText);
                                name.setText(defaultNameText + (number + 1));
                                break;
                            }
                        }
                    }
                } catch (SFAException | DatabaseException e) {
                    intellibuildApp.handleException(e, CalculatorSelectActivity.this);
                }
            }
        });
        // Installed from the dialog root so that touching anywhere outside a text field closes the
        // keyboard.
        addHideKeyBoardListeners(findViewById(R.id.addcalculatordialog));

        if(!intellibuildApp.isOriginalPqsFunctionality())
        {
            findViewById(R.id.powered_by).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers the acting user's projects in a single-choice list. Choosing one sets the project on
     * the cached selection and then saves.
     */
    private void showSelectProjectDialog()
    {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("Select a project for this calculator");
        ProjectList data = null;
        try {
            data = new ProjectFactory().CreatePopulatedListForUserId(intellibuildApp.app().getActingAsUser().getId(), false);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.select_dialog_singlechoice, data.getListAsCollection());
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Project p = (Project) arrayAdapter.getItem(which);
                getSelection().setProjectId(p.getId());
                saveCalculatorAndEdit();
            }
        });
        builder.show();
    }

    /**
     * Saves the selection, logs it, opens its detail screen and closes this activity. A failed
     * save is reported and returns early, so nothing is logged or opened.
     */
    private void saveCalculatorAndEdit()
    {
        try {
            getSelection().Save();
        } catch (SFAException e) {
            intellibuildApp.handleException(e, this);
            return;
        }

        Analytics.logSelectedCalculator(getSelection());

        showCalculatorDetail(getSelection().getId());

        finish();
    }

    /**
     * The calculator id is the one assigned by the preceding Save().
     */
    private void showCalculatorDetail(String calculatorId)
    {
        Intent intent = new Intent(this, CalculatorDetailActivity.class);
        intent.putExtra("calculator_id", calculatorId);

        if(mTempRfqId != null)
            intent.putExtra("adhoc_rfq_id", mTempRfqId);

        startActivityForResult(intent,EMPTY_CALCULATOR_REQUEST);
    }

    /**
     * Lazily creates the Calculator. It must run after a tile has set mSelectedCalculatorTypeId,
     * because the type is looked up by that id turned into a string. The name field is read only
     * on this first call.
     */
    public Calculator getSelection()
    {
        if(mSelection == null)
        {
            CalculatorType calcType = getCalculatorTypeList().FindById(String.valueOf(mSelectedCalculatorTypeId));
            mSelection = new Calculator<>();
            mSelection.setCalculatorTypeId(calcType.getIdAsLong());
            mSelection.setProjectId(mProjectId);

            EditText nameEditText = (EditText) findViewById(R.id.addcalculatordialog_calculatorname_edittext);

            mSelection.setName(nameEditText.getText().toString());

        }
        return mSelection;
    }

    /**
     * Creates the list once and fills it. The field is assigned before populateDataSource() runs,
     * so its own call back into this method returns the same list.
     */
    private ArrayList<CalculatorType> getDataSourceArrayList()
    {
        if(mDataSourceArrayList == null) {
            mDataSourceArrayList = new ArrayList<>();
            populateDataSource();
        }
        return mDataSourceArrayList;

    }
    private void populateDataSource()
    {
        // Clearing the cache forces getCalculatorTypeList() to load the parent types again.
        mCalculatorTypeList = null;//--refresh
        getDataSourceArrayList().clear();
        // If loading failed, the list stays empty and the grid shows nothing.
        if(getCalculatorTypeList() != null)
            getDataSourceArrayList().addAll(getCalculatorTypeList().filter(null));
    }

    /**
     * Loads the parent calculator types on first use. After a failure the field stays null, so the
     * next call tries again.
     */
    private CalculatorTypeList getCalculatorTypeList()
    {
        if(mCalculatorTypeList == null)
        {
            try {
                mCalculatorTypeList = new CalculatorTypeFactory().populateParentTypes();
            } catch (SFAException | DatabaseException e) {
                intellibuildApp.handleException(e, this);
            }
        }
        return mCalculatorTypeList;
    }

    public static void hideSoftKeyboard(AppCompatActivity activity, View view)
    {
        InputMethodManager inputMethodManager =
                (InputMethodManager)  activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The touched view's window token identifies the window whose keyboard is closed.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Walks the view tree recursively, so every view that is not an EditText, including
     * containers, gets a listener that hides the keyboard. Returning false leaves the touch
     * unconsumed, so normal click and scroll handling still runs. Any touch listener already set
     * on those views is replaced.
     */
    public void addHideKeyBoardListeners(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(CalculatorSelectActivity.this, v);
                    return false;
                }

            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                addHideKeyBoardListeners(innerView);
            }
        }
    }
}
