/*
 * Lets a professional create a new task: five cost fields and a mark-up feed a live base rate, the
 * package and type spinners are filled from factories, and a save writes the task and then its
 * package link. onCreateView does the setup in order: it reads the optional package id, binds the
 * views, resolves the acting user's professional, attaches the rate watchers and, only when a
 * professional was found, fills the spinners. The add button runs addTask, which validates the
 * form and rejects a task code already in use. It then saves and, once the user confirms, returns
 * the code to the calling activity with RESULT_OK.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategories;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackage;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTaskPackages;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskType;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProfessionalAddTaskFragment extends Fragment {
    private static Logger logger = new Logger(ProfessionalAddTaskFragment.class);

    private EditText mTaskCode;

    private Spinner mPackage;
    private Spinner mType;
    private Spinner mUnit;
    /**
     * Shows the computed rate and is never edited directly; calculateBaseRate rewrites it and
     * addTask reads it back as the stored rate.
     */
    private TextView mBaseRate;
    private EditText mDescription;

    private EditText mLabour;
    private EditText mMaterial;
    private EditText mPlantEquipment;
    private EditText mSubcontratorCost;
    private EditText mOther;
    private EditText mMarkUp;

    private EditText mExtendedDescription;
    private EditText mSpecification;

    /**
     * Stays null when the acting user has no professional, and setUpSpinners and addTask must not
     * run in that case.
     */
    private Professional mProfessional;

    /**
     * Package id to preselect in the package spinner; null or blank leaves the empty placeholder
     * selected.
     */
    private String mTaskPackageId;

    /**
     * Stores the package id in the arguments under "TaskPackageId", the same key getTaskPackageId
     * reads back.
     */
    public static ProfessionalAddTaskFragment getInstance(String taskPackageId){
        ProfessionalAddTaskFragment fragment = new ProfessionalAddTaskFragment();
        Bundle args = new Bundle();
        args.putString("TaskPackageId", taskPackageId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-null saved state wins outright: the arguments are not read even if that bundle lacks
     * the key, which then gives null. With neither bundle the result is also null.
     */
    private String getTaskPackageId(Bundle savedInstanceState){
        String taskPackageId = null;
        if (savedInstanceState != null){
            taskPackageId = savedInstanceState.getString("TaskPackageId");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                taskPackageId = bundle.getString("TaskPackageId");
            }
        }
        return taskPackageId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTaskPackageId = getTaskPackageId(savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_professional_add_task, null);

        mTaskCode = rootView.findViewById(R.id.task_code);

        mPackage = rootView.findViewById(R.id.the_package);
        mType = rootView.findViewById(R.id.type);
        mUnit = rootView.findViewById(R.id.unit);
        mBaseRate = rootView.findViewById(R.id.base_rate);
        mDescription = rootView.findViewById(R.id.description);

        mLabour = rootView.findViewById(R.id.labour);
        mMaterial = rootView.findViewById(R.id.material);
        mPlantEquipment = rootView.findViewById(R.id.plant_equipment);
        mSubcontratorCost = rootView.findViewById(R.id.subcontractor_cost);
        mOther = rootView.findViewById(R.id.other);
        mMarkUp = rootView.findViewById(R.id.mark_up);

        mExtendedDescription = rootView.findViewById(R.id.extended_description);
        mSpecification = rootView.findViewById(R.id.specification);

        // Focusing a cost field selects its whole text, so typing replaces the old figure instead
        // of appending to it.
        mLabour.setSelectAllOnFocus(true);
        mMaterial.setSelectAllOnFocus(true);
        mPlantEquipment.setSelectAllOnFocus(true);
        mSubcontratorCost.setSelectAllOnFocus(true);
        mOther.setSelectAllOnFocus(true);
        mMarkUp.setSelectAllOnFocus(true);

        View addTaskButton = rootView.findViewById(R.id.add_task_button);
        addTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTask();
            }
        });

        // Must run before setUpSpinners, which reads the categories of mProfessional.
        setProfessional();

		/* Calculate and update the base rate */
        addTextWatchers();

        /* Without a professional the dialog closes the screen; there are no categories to load */
        if (mProfessional != null) {
            setUpSpinners();
        }

        return rootView;
    }

    /**
     * With no acting user, or no professional for that user, mProfessional stays null and a dialog
     * appears whose OK button cancels and finishes the host activity. onCreateView keeps building
     * the view in the meantime.
     */
    private void setProfessional(){
        User user = intellibuildApp.app().getActingAsUser();

        if (user != null) {
            ProfessionalFactory factory = new ProfessionalFactory();
            mProfessional = factory.getProfessionalForUserId(user.getId());
        }

        if (mProfessional == null){
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.professional)
                    .setMessage(R.string.unknown_professional)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            getActivity().setResult(Activity.RESULT_CANCELED);
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Base rate is the sum of the five costs, plus the mark-up as a percentage of that sum. For
     * example, 100 labour + 50 material with mark-up 10 gives 150.00 + 0.10 × 150.00 = 165.00. The
     * mark-up fraction is applied exactly, so 12.5 is applied as 0.125.
     */
    private void calculateBaseRate(){
        // Starts at scale 2, and each cost added is also scale 2, so the sum keeps two decimal
        // places before the mark-up.
        BigDecimal baseRate = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
        baseRate = baseRate.add(getNumericValue(mLabour));
        baseRate = baseRate.add(getNumericValue(mMaterial));
        baseRate = baseRate.add(getNumericValue(mPlantEquipment));
        baseRate = baseRate.add(getNumericValue(mSubcontratorCost));
        baseRate = baseRate.add(getNumericValue(mOther));

        /* Mark up */
        BigDecimal markUp = getNumericValue(mMarkUp);
        // A mark-up of zero, a negative one or one that cannot be parsed adds nothing.
        if (markUp.doubleValue() > 0) {
            BigDecimal markUpAsBigDecimal = new BigDecimal(100);
            // A plain divide with no rounding mode is exact here, because dividing by 100 always
            // terminates and so never throws for a non-terminating result.
            markUpAsBigDecimal = markUp.divide(markUpAsBigDecimal);
            baseRate = baseRate.add(markUpAsBigDecimal.multiply(baseRate));
        }

        // The total is narrowed to float for formatting, so very large totals or totals with many
        // digits may lose precision in the display. addTask later parses this displayed text as
        // the stored rate.
        mBaseRate.setText(BaseCalculatorHelper.floatToString(baseRate.floatValue(), 2, true));
    }

    /**
     * Text that isValidNumeric rejects, including an empty field, counts as zero. Accepted text is
     * rounded half up to two places, so "12.345" gives 12.35 and "7" gives 7.00.
     */
    private BigDecimal getNumericValue(EditText editText){
        BigDecimal retVal = BigDecimal.ZERO;
        String value = editText.getText().toString();

        if (IntellibuildUtils.isValidNumeric(value)){
            retVal = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        return retVal;
    }

    private void addTextWatchers(){
        // One watcher is shared by all six fields, so any edit recomputes the whole rate from
        // every field rather than adjusting it step by step.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                calculateBaseRate();
            }
        };

        mLabour.addTextChangedListener(textWatcher);
        mMaterial.addTextChangedListener(textWatcher);
        mPlantEquipment.addTextChangedListener(textWatcher);
        mSubcontratorCost.addTextChangedListener(textWatcher);
        mOther.addTextChangedListener(textWatcher);
        mMarkUp.addTextChangedListener(textWatcher);
    }

    private void setUpSpinners(){
        /* Units */
        ArrayAdapter<CharSequence> unitAdapter = new ArrayAdapter<CharSequence>(getActivity(),R.layout.simple_spinner_item, getResources().getTextArray(R.array.units));
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mUnit.setAdapter(unitAdapter);

        /* Get the packages that we can save against */
        List<Long> longArrayList = new ArrayList<>();
        // Only packages belonging to the professional's categories are offered.
        for (ProfessionalCategories professionalCategories : mProfessional.getCategories()){
            longArrayList.add(professionalCategories.getProfessionalCategoryId());
        }

        /* Install the packages */
        ProfessionalTaskPackageFactory taskPackageFactory =  new ProfessionalTaskPackageFactory();
        ProfessionalTaskPackageList professionalTaskPackageList = taskPackageFactory.getTaskPackagesForCategories(longArrayList);
        // A blank placeholder with id "-1" goes at index 0, so the spinner starts with no real
        // package chosen; isValid treats that id as nothing selected.
        ProfessionalTaskPackage tmp = new ProfessionalTaskPackage();
        tmp.setName("");
        tmp.setId("-1");
        professionalTaskPackageList.insertElementAt(tmp, 0);
        CalculatorDetailFragment.populateSimpleSpinnerWithBBOList(mPackage, professionalTaskPackageList, (AppCompatActivity) getActivity());

        // Selects the package whose id equals mTaskPackageId, and passing false to setSelection
        // skips the animation. If no package matches, the placeholder stays selected.
        if (IntellibuildUtils.isNotNullOrBlank(mTaskPackageId)){
            for (int i = 0; i < mPackage.getCount(); i++){
                ProfessionalTaskPackage tempPackage = (ProfessionalTaskPackage)mPackage.getItemAtPosition(i);
                if (tempPackage.getId().equals(mTaskPackageId)){
                    mPackage.setSelection(i, false);
                    break;
                }
            }
        }

        /* Types */
        ProfessionalTaskTypeFactory taskTypeFactory =  new ProfessionalTaskTypeFactory();
        ProfessionalTaskTypeList professionalTaskTypeList = taskTypeFactory.getTypes();
        // Same "-1" placeholder as for packages, so a type must be picked on purpose.
        ProfessionalTaskType tmpType = new ProfessionalTaskType();
        tmpType.setId("-1");
        tmpType.setCode("");
        tmpType.setName("");
        professionalTaskTypeList.insertElementAt(tmpType, 0);
        CalculatorDetailFragment.populateSimpleSpinnerWithBBOList(mType, professionalTaskTypeList, (AppCompatActivity) getActivity());
    }

    /**
     * Saves only after isValid passes and no existing task uses the code; a duplicate code shows a
     * toast and nothing is saved.
     */
    private void addTask(){
        if (isValid()){
            if (!isMatchingTaskCode()){
                try{
                    /* Create, and save the task */
                    ProfessionalTask task = new ProfessionalTask();
                    final String taskCode = mTaskCode.getText().toString();
                    // The one code entered is stored as both the item code and the pqs code.
                    task.setItemCode(taskCode);
                    task.setPqsCode(taskCode);
                    task.setUnitName((String)mUnit.getSelectedItem());
                    // The type's long id is narrowed to int with intValue, which keeps only its
                    // low 32 bits.
                    task.setProfessionalTaskTypeId(Long.valueOf(((ProfessionalTaskType)mType.getSelectedItem()).getIdAsLong()).intValue());

                    // Reads the rate back from the displayed text instead of recomputing it; text
                    // that isValidNumeric rejects is stored as 0.
                    String baseRate = mBaseRate.getText().toString();
                    if (IntellibuildUtils.isValidNumeric(baseRate)){
                        task.setBaseRate(Float.valueOf(baseRate));
                    } else {
                        task.setBaseRate(0f);
                    }

                    task.setDescription(mDescription.getText().toString());
                    task.setExtendedDescription(mExtendedDescription.getText().toString());
                    task.setSpecification(mSpecification.getText().toString());
                    // New tasks are saved active, flagged as 1, and owned by the current
                    // professional.
                    task.setIsActive(1);
                    task.setProfessionalId(mProfessional.getIdAsLong());
                    task.Save();

                    /* Add package link */
                    ProfessionalTaskTaskPackages link = new ProfessionalTaskTaskPackages();
                    // The link is built after task.Save(), so it takes the id the task holds once
                    // saved, together with the package selection that isValid already checked.
                    link.setProfessionalTaskId(task.getId());
                    link.setProfessionalTaskPackageId(((ProfessionalTaskPackage)mPackage.getSelectedItem()).getId());
                    link.Save();

                    // inform the user
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.task)
                            .setMessage(getString(R.string.task_saved, task.getItemCode()))
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ProfessionalTaskCode", taskCode);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }
                            })
                            .create()
                            .show();
                } catch (SFAException e) {
                    intellibuildApp.handleException(e);
                }
            } else {
                IntellibuildUtils.showToast(getActivity(), getString(R.string.existing_task_code, mTaskCode.getText().toString()));
            }
        }
    }

    /**
     * Checks the fields in a fixed order (task code, package, type, unit, description) and stops
     * at the first failure, so only one toast shows per attempt. A package or type counts as
     * missing when nothing is selected or the "-1" placeholder is.
     */
    private boolean isValid(){
        boolean bDataOk = true;

        if (IntellibuildUtils.isNullAndBlank(mTaskCode.getText().toString())) {
            bDataOk = false;
            IntellibuildUtils.showToast(getActivity(), getString(R.string.task_code_required));
        } else {
            ProfessionalTaskPackage taskPackage = (ProfessionalTaskPackage)mPackage.getSelectedItem();
            if (taskPackage == null || taskPackage.getId().equals("-1")) {
                bDataOk = false;
                IntellibuildUtils.showToast(getActivity(), getString(R.string.package_required));
            } else {
                ProfessionalTaskType taskType = (ProfessionalTaskType)mType.getSelectedItem();
                if (taskType == null || taskType.getId().equals("-1")) {
                    bDataOk = false;
                    IntellibuildUtils.showToast(getActivity(), getString(R.string.type_required));
                } else {
                    String unit = (String)mUnit.getSelectedItem();
                    if (IntellibuildUtils.isNullAndBlank(unit)) {
                        bDataOk = false;
                        IntellibuildUtils.showToast(getActivity(), getString(R.string.unit_required));
                    } else{
                        if (IntellibuildUtils.isNullAndBlank(mDescription.getText().toString())) {
                            bDataOk = false;
                            IntellibuildUtils.showToast(getActivity(), getString(R.string.description_required));
                        }
                    }
                }
            }
        }

        return bDataOk;
    }

    /**
     * True when the factory reports an existing task with the code entered; the text is passed
     * unchanged, without trimming.
     */
    private boolean isMatchingTaskCode() {
        ProfessionalTaskFactory taskFactory = new ProfessionalTaskFactory();
        return taskFactory.isMatchingTaskCode(mTaskCode.getText().toString());
    }
}
