/*
 * Lets the user enter the data for a foundation calculation: dimensions, concrete strength and
 * type, cement type and optional high tensile or mild steel reinforcing. It validates those
 * inputs, saves them as keyed calculator values and can then generate a material list through a
 * lazily loaded Foundation object. On start, onActivityCreated fills the spinners first, so that
 * populateValues can select stored items inside them. It then sets section visibility from the
 * restored check boxes and only then attaches change listeners. After that, the checkBoxChanged
 * and spinnerChanged hooks keep the optional sections and the cement row in step with the user's
 * choices.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Foundation;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

public class FoundationFragment extends CalculatorDetailFragment {

    /**
     * Host activity callback, set in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Cache for the Foundation built from mCalculatorId; only getFoundation fills it.
     */
    private Foundation mFoundation;

    /**
     * Loads the Foundation on first use and reuses it afterwards. If either exception is raised,
     * it is reported through handleException and the field stays null, so the next call tries the
     * load again and callers must cope with null.
     */
    private Foundation getFoundation(){
        if (mFoundation == null){
            try {
                mFoundation = (Foundation)CalculatorFactory.CreatePopulatedInstance(Foundation.class, mCalculatorId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
        return mFoundation;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_foundation, container, false);
        setupImageClick(view);
        return view;
    }

    @Override
    protected int getLargeImageResourceId(){
        return R.drawable.foundation_image;
    }

    /**
     * Chooses between the small and the full size foundation drawable.
     */
    @Override
    protected int getImage(boolean isSmall){
        if (isSmall) return R.drawable.foundation_image_small;
        return R.drawable.foundation_image;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay and
     * stay empty.
     */
    public FoundationFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Any failure in these steps goes to handleException and skips the remaining steps. For
        // example, a failed spinner load leaves values unrestored and no change listeners
        // attached.
        try {
            populateSpinners();
            populateValues();
            setOptionalViewsVisibility();
            super.addChangeListeners();
        } catch (Exception e) {
            intellibuildApp.handleException(e,(AppCompatActivity) getActivity());
        }
    }

    /**
     * Sets visibility directly from the restored check box states, because change listeners are
     * not attached yet when populateValues sets the boxes. GONE also removes a section from
     * layout. showOrHideCementType reads the concrete type spinner, so populateStaticSpinner must
     * have run first.
     */
    private void setOptionalViewsVisibility(){
        LinearLayout mLL = getLinearLayout(R.id.foundation_linearlayout_reinforcing);
        mLL.setVisibility(getCheckBox(R.id.foundation_checkbox_reinforcing).isChecked()? View.VISIBLE : View.GONE);

        mLL = getLinearLayout(R.id.foundation_linearlayout_hightensile);
        mLL.setVisibility(getCheckBox(R.id.foundation_checkbox_hightensile).isChecked()? View.VISIBLE : View.GONE);

        TableLayout tl = getTableLayout(R.id.foundation_tablelayout_mildsteel);
        tl.setVisibility(getCheckBox(R.id.foundation_checkbox_mildsteel).isChecked()? View.VISIBLE : View.GONE);

        showOrHideCementType();
    }

    private void populateSpinners() throws SFAException {
        // The predicate keeps every constant except the one whose key equals "Weight per m3",
        // ignoring case, so that entry never appears as a strength option.
        populateSpinnerItemsByMaterialId(R.id.foundation_spinner_concreteStrength, MaterialConstants.SAND_ID, new FilterPredicate() {
            @Override
            public boolean apply(Object o) {
                return isNotWeightPerM3((CalculatorConstant) o);
            }

            public boolean isNotWeightPerM3(CalculatorConstant constant) {
                return !constant.getKey().equalsIgnoreCase("Weight per m3");
            }
        });

        populateSpinnerItemsByMaterialCategoryId(R.id.foundation_spinner_cement_type, MaterialCategoryConstants.CEMENT_ID, null);
        // The cement row starts hidden; only showOrHideCementType makes it visible again, once the
        // concrete type is known.
        getTableRow(R.id.foundation_tableRow_cement_type).setVisibility(View.GONE);

        populateSpinnerItemsByMaterialCategoryId(R.id.foundation_spinner_reinforcingtype_hightensile_top, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");
        populateSpinnerItemsByMaterialCategoryId(R.id.foundation_spinner_reinforcingtype_hightensile_bottom, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");
        populateSpinnerItemsByMaterialCategoryId(R.id.foundation_spinner_reinforcingtype_mildsteel, MaterialCategoryConstants.MILDSTEEL_REINFORCING_STEEL_ID, "Mass(kg/m)");

        // Filled last; setOptionalViewsVisibility depends on this spinner having items.
        populateStaticSpinner();

    }

    /**
     * Concrete type options come from the concrete_types string array resource, not from the
     * database. The items are plain text, so save stores their toString and showOrHideCementType
     * compares that text.
     */
    public void populateStaticSpinner(){
        Spinner spinner = getSpinner(R.id.foundation_spinner_concrete_type);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getActivity(),
                R.array.concrete_types, R.layout.tall_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
    }

    /**
     * Forwards the uri to the host only while attached; with no listener the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // An incompatible host fails right at attach time, with a message naming the activity,
            // not later on first use.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to an activity it no longer
        // belongs to.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Restores each input from the value stored under its key constant, so each key here must
     * match the one used in save. Material spinners go through setBaseBusinessObjectSpinnerValue
     * because save stores their items by id, not by text.
     */
    private void populateValues(){
        setEditTextValue(R.id.foundation_editText_length, LENGTH, true);
        setEditTextValue(R.id.foundation_editText_width, WIDTH, false);
        setEditTextValue(R.id.foundation_editText_thickness, THICKNESS, false);
        setSpinnerValue(R.id.foundation_spinner_concreteStrength, CONCRETE_STRENGTH);
        setCheckBoxValue(R.id.foundation_checkbox_reinforcing, REINFORCING);
        setCheckBoxValue(R.id.foundation_checkbox_hightensile, HIGHTENSILE);
        setBaseBusinessObjectSpinnerValue(R.id.foundation_spinner_cement_type, CEMENT_TYPE);

        setBaseBusinessObjectSpinnerValue(R.id.foundation_spinner_reinforcingtype_hightensile_top, REINFOCING_HIGHTENSILE_TOP_TYPE);
        setEditTextValue(R.id.foundation_editText_reinforcement_hightensile_top_quantity, REINFOCING_HIGHTENSILE_TOP_QUANTITY, false);
        setBaseBusinessObjectSpinnerValue(R.id.foundation_spinner_reinforcingtype_hightensile_bottom, REINFOCING_HIGHTENSILE_BOTTOM_TYPE);
        setEditTextValue(R.id.foundation_editText_reinforcement_hightensile_bottom_quantity, REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY, false);
        setCheckBoxValue(R.id.foundation_checkbox_mildsteel, MILDSTEEL);
        setBaseBusinessObjectSpinnerValue(R.id.foundation_spinner_reinforcingtype_mildsteel, REINFOCING_MILDSTEEL_TYPE);
        setEditTextValue(R.id.foundation_editText_mildsteel_spacing, REINFOCING_MILDSTEEL_SPACING, false);

        setSpinnerValue(R.id.foundation_spinner_concrete_type, CONCRETE_TYPE, false);
    }

    @Override
    public Boolean validate(){
        Boolean success = true;

        if(numericEditTextIsEmpty(R.id.foundation_editText_length)) {success = false; intellibuildApp.ShowToastFromAnyThread("No length supplied");}
        if(numericEditTextIsEmpty(R.id.foundation_editText_width)) {success = false; intellibuildApp.ShowToastFromAnyThread("No width supplied");}
        if(numericEditTextIsEmpty(R.id.foundation_editText_thickness)) {success = false; intellibuildApp.ShowToastFromAnyThread("No thickness supplied");}
        if(spinnerIsEmpty(R.id.foundation_spinner_concreteStrength)) {success = false; intellibuildApp.ShowToastFromAnyThread("No concrete strength is selected");}

        // Checked whatever the concrete type is, so a cement selection is required even while its
        // row is hidden.
        if(spinnerIsEmpty(R.id.foundation_spinner_cement_type)) {success = false; intellibuildApp.ShowToastFromAnyThread("No cement type selected");}

        // Reinforcing inputs are only checked when the reinforcing box is ticked; otherwise any
        // values left in them are ignored.
        CheckBox mCheckBox = getCheckBox(R.id.foundation_checkbox_reinforcing);
        if(mCheckBox.isChecked()){
            Boolean hightensileIsChecked = getCheckBox(R.id.foundation_checkbox_hightensile).isChecked();
            if(hightensileIsChecked){
                // Each type and quantity pair must be both filled or both empty. A type with an
                // empty quantity fails, an empty type with a quantity fails, and both empty
                // passes.
                if(!(spinnerIsEmpty(R.id.foundation_spinner_reinforcingtype_hightensile_top)) && (numericEditTextIsEmpty(R.id.foundation_editText_reinforcement_hightensile_top_quantity))) {success = false; intellibuildApp.ShowToastFromAnyThread("High tensile top reinforcing: type is selected but no quantity is supplied");}
                if(spinnerIsEmpty(R.id.foundation_spinner_reinforcingtype_hightensile_top) && !(numericEditTextIsEmpty(R.id.foundation_editText_reinforcement_hightensile_top_quantity))) {success = false; intellibuildApp.ShowToastFromAnyThread("High tensile top reinforcing: quantity is supplied but no type is selected");}
                if(!(spinnerIsEmpty(R.id.foundation_spinner_reinforcingtype_hightensile_bottom)) && (numericEditTextIsEmpty(R.id.foundation_editText_reinforcement_hightensile_bottom_quantity))) {success = false; intellibuildApp.ShowToastFromAnyThread("High tensile bottom reinforcing: type is selected but no quantity is supplied");}
                if(spinnerIsEmpty(R.id.foundation_spinner_reinforcingtype_hightensile_bottom) && !(numericEditTextIsEmpty(R.id.foundation_editText_reinforcement_hightensile_bottom_quantity))) {success = false; intellibuildApp.ShowToastFromAnyThread("High tensile bottom reinforcing: quantity is supplied but no type is selected");}
            }

            Boolean mildSteelIsChecked = getCheckBox(R.id.foundation_checkbox_mildsteel).isChecked();
            if(mildSteelIsChecked){
                // The same both-or-neither rule, applied to the mild steel type and its spacing.
                if(!(spinnerIsEmpty(R.id.foundation_spinner_reinforcingtype_mildsteel)) && (numericEditTextIsEmpty(R.id.foundation_editText_mildsteel_spacing))) {success = false; intellibuildApp.ShowToastFromAnyThread("Mild steel reinforcing: type is selected but no spacing is supplied");}
                if(spinnerIsEmpty(R.id.foundation_spinner_reinforcingtype_mildsteel) && !(numericEditTextIsEmpty(R.id.foundation_editText_mildsteel_spacing))) {success = false; intellibuildApp.ShowToastFromAnyThread("Mild steel reinforcing: spacing is supplied but no type is selected");}
            }
            // With reinforcing ticked, at least one of high tensile and mild steel must be ticked,
            // or the whole reinforcing choice is rejected.
            if (!(hightensileIsChecked) && !(mildSteelIsChecked)) {
                success = false;
                intellibuildApp.ShowToastFromAnyThread("Reinforcing: select at least one of high tensile and mild steel");
            }
        }
        return success;
    }

    @Override
    public boolean save(Boolean materialListRequired) throws CalculatorException {
        if (!validate()) return false;
        CalculatorValueFactory cvf = new CalculatorValueFactory();
        ICalculatorValueList calculatorValues = getCalculatorValueList();
        // One Date is taken before any values are built, so every value from this save carries the
        // same time.
        Date datetime = new Date();

        float f = BaseCalculatorHelper.stringToFloat(getEditText(R.id.foundation_editText_length).getText().toString());
        calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, LENGTH, f));

        f = BaseCalculatorHelper.stringToFloat(getEditText(R.id.foundation_editText_width).getText().toString());
        calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, WIDTH, f));

        f = BaseCalculatorHelper.stringToFloat(getEditText(R.id.foundation_editText_thickness).getText().toString());
        calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, THICKNESS, f));

        String concreteStrength = getSpinner(R.id.foundation_spinner_concreteStrength).getSelectedItem().toString();
        calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, CONCRETE_STRENGTH, concreteStrength));

        // The cement spinner holds Material objects, so the item is cast and only its id is kept.
        // It is saved even when the cement row is hidden.
        Material cementType = (Material)getSpinner(R.id.foundation_spinner_cement_type).getSelectedItem();
        calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, CEMENT_TYPE, cementType.getId()));

        Object concreteType = getSpinner(R.id.foundation_spinner_concrete_type).getSelectedItem();
        calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, CONCRETE_TYPE, concreteType.toString()));

        CheckBox checkBox = getCheckBox(R.id.foundation_checkbox_reinforcing);
        // When a flag is off, only its "false" value is added and its dependent type and quantity
        // keys are not added at all.
        if (checkBox.isChecked()){
            calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFORCING, "true"));

            checkBox = getCheckBox(R.id.foundation_checkbox_hightensile);
            if (checkBox.isChecked()){
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, HIGHTENSILE, "true"));

                // Top and bottom high tensile values are stored under separate keys, though both
                // spinners list the same material category.
                Material mat = (Material) getSpinner(R.id.foundation_spinner_reinforcingtype_hightensile_top).getSelectedItem();
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFOCING_HIGHTENSILE_TOP_TYPE, mat.getId()));

                f = BaseCalculatorHelper.stringToFloat(getEditText(R.id.foundation_editText_reinforcement_hightensile_top_quantity).getText().toString());
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFOCING_HIGHTENSILE_TOP_QUANTITY, f));

                mat = (Material) getSpinner(R.id.foundation_spinner_reinforcingtype_hightensile_bottom).getSelectedItem();
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFOCING_HIGHTENSILE_BOTTOM_TYPE, mat.getId()));
                f = BaseCalculatorHelper.stringToFloat(getEditText(R.id.foundation_editText_reinforcement_hightensile_bottom_quantity).getText().toString());
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY, f));
            } else {
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, HIGHTENSILE, "false"));
            }

            checkBox = getCheckBox(R.id.foundation_checkbox_mildsteel);
            if (checkBox.isChecked()){
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, MILDSTEEL, "true"));

                Material mat = (Material) getSpinner(R.id.foundation_spinner_reinforcingtype_mildsteel).getSelectedItem();
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFOCING_MILDSTEEL_TYPE, mat.getId()));
                f = BaseCalculatorHelper.stringToFloat(getEditText(R.id.foundation_editText_mildsteel_spacing).getText().toString());
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFOCING_MILDSTEEL_SPACING, f));
            } else {
                calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, MILDSTEEL, "false"));
            }
        } else {
            calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, REINFORCING, "false"));
        }
        //If all the values have been captured, update the database, then generate the material list.
        calculatorValues.saveOnlyNewValues(datetime);
        // When a material list is requested, its result becomes the result of save. A false then
        // means the values were saved but the list was not generated.
        if (materialListRequired){
                return generateMaterialList();
        }
        return true;
    }

    @Override
    public Boolean generateMaterialList() {
        Foundation mCalc = this.getFoundation();
        if (mCalc == null) return false;
        return mCalc.generateRFQMaterials(getCalculatorValueList());
    }

    /**
     * Text edits need no reaction on this screen.
     */
    @Override
    protected void editTextChanged(int editTextId){

    }

    @Override
    protected void checkBoxChanged(int checkBoxId, Boolean isChecked){
        if (checkBoxId == R.id.foundation_checkbox_reinforcing){
            LinearLayout mLL = getLinearLayout(R.id.foundation_linearlayout_reinforcing);
                mLL.setVisibility(isChecked? View.VISIBLE : View.GONE);
        } else if (checkBoxId == R.id.foundation_checkbox_hightensile){
            LinearLayout mLL = getLinearLayout(R.id.foundation_linearlayout_hightensile);
            mLL.setVisibility(isChecked? View.VISIBLE : View.GONE);
        } else if (checkBoxId == R.id.foundation_checkbox_mildsteel){
            TableLayout tl = getTableLayout(R.id.foundation_tablelayout_mildsteel);
            tl.setVisibility(isChecked? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void spinnerChanged(int spinnerId, int position){
        if (spinnerId == R.id.foundation_spinner_reinforcingtype_hightensile_top){
            setFocus(R.id.foundation_editText_reinforcement_hightensile_top_quantity);
        } else if (spinnerId == R.id.foundation_spinner_reinforcingtype_hightensile_bottom){
            setFocus(R.id.foundation_editText_reinforcement_hightensile_bottom_quantity);
        } else if (spinnerId == R.id.foundation_spinner_reinforcingtype_mildsteel){
            setFocus(R.id.foundation_editText_mildsteel_spacing);
        } else if (spinnerId == R.id.foundation_spinner_concrete_type){
            showOrHideCementType();
        }
    }

    /**
     * The match against "Site Mixed" ignores case, but it must still equal the resource text; any
     * other value hides the row.
     */
    private void showOrHideCementType(){
        //The cement type only applies to site mixed concrete
        Spinner spinner = getSpinner(R.id.foundation_spinner_concrete_type);
        if (spinner.getSelectedItem().toString().equalsIgnoreCase("Site Mixed"))
            getTableRow(R.id.foundation_tableRow_cement_type).setVisibility(View.VISIBLE);
        else
            getTableRow(R.id.foundation_tableRow_cement_type).setVisibility(View.GONE);

    }

    @Override
    public Calculator getCalculator() {
        return getFoundation();
    }

    //region Field Constants

    //Inputs
    private static final String LENGTH = "LENGTH";
    /**
     * These strings are the keys under which save writes values and populateValues reads them
     * back. Renaming one would leave values saved under the old key unread.
     */
    private static final String WIDTH = "WIDTH";
    private static final String THICKNESS ="THICKNESS";
    private static final String CONCRETE_STRENGTH = "CONCRETE_STRENGTH";
    private static final String CEMENT_TYPE = "CEMENT_TYPE";

    /**
     * Flag keys hold the strings "true" or "false", not booleans.
     */
    private static final String REINFORCING = "REINFORCING";
    private static final String HIGHTENSILE = "HIGHTENSILE";
    private static final String REINFOCING_HIGHTENSILE_TOP_TYPE = "REINFOCING_HIGHTENSILE_TOP_TYPE";
    private static final String REINFOCING_HIGHTENSILE_TOP_QUANTITY = "REINFOCING_HIGHTENSILE_TOP_QUANTITY";
    private static final String REINFOCING_HIGHTENSILE_BOTTOM_TYPE = "REINFOCING_HIGHTENSILE_BOTTOM_TYPE";
    private static final String REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY = "REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY";

    private static final String MILDSTEEL = "MILDSTEEL";
    private static final String REINFOCING_MILDSTEEL_TYPE = "REINFOCING_MILDSTEEL_TYPE";
    private static final String REINFOCING_MILDSTEEL_SPACING = "REINFOCING_MILDSTEEL_SPACING";

    /**
     * Stores the selected text of the static concrete type spinner rather than an id.
     */
    private static final String CONCRETE_TYPE = "CONCRETE_TYPE";


    //endregion
}
