/*
 * Provides the input form for a suspended concrete decking calculator: it fills spinners from
 * material and constant data, restores the stored values into the controls, and switches rows on
 * and off by slab type, concrete type and the two reinforcing checkboxes. validate checks the
 * whole form and raises a toast for every problem it finds. save writes each input as a value
 * keyed by name and by mCalculatorId, then persists them and can build a material list. Both the
 * save step and the list step go through a SuspendedConcreteDecking instance that is loaded lazily
 * and then cached. The keys written in save are the keys read back in populateValues, so a saved
 * calculator reopens with the same entries.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.SuspendedConcreteDecking;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

public class SuspendedConcreteDeckingFragment extends CalculatorDetailFragment {

    /**
     * Cached business object for mCalculatorId. It is set by getConcreteFloor on first use and
     * stays null if loading threw.
     */
    private SuspendedConcreteDecking mConcreteFloor;

    /**
     * Rib & Block length and width caps. validate applies them only when that slab type is
     * selected. A value equal to the cap passes: 10 is accepted and 10.1 is rejected.
     */
    private static int MaxRibAndBlockWidth = 10;
    private static int MaxRibAndBlockLength = 10;
    /**
     * Insitu thickness bounds, inclusive, reported in mm by validate's messages. A thickness of
     * 100 or 600 passes, while 99 or 601 fails.
     */
    private static int MaxSlabThickness = 600;
    private static int MinSlabThickness = 100;



    /**
     * Loads the populated decking instance on the first call and caches it. If a database or SFA
     * exception occurs, it goes to the app handler and null is returned, so generateMaterialList
     * and getCalculator then see null. The load is attempted again on the next call.
     */
    private SuspendedConcreteDecking getConcreteFloor(){
        if (mConcreteFloor == null){
            try {
                mConcreteFloor = (SuspendedConcreteDecking) CalculatorFactory.CreatePopulatedInstance
                        (SuspendedConcreteDecking.class, mCalculatorId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
            }

        }
        return mConcreteFloor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is only inflated here. Spinners and values are filled in onActivityCreated,
        // once the view exists.
        View view = inflater.inflate(R.layout.fragment_suspended_concrete_decking, container, false);
        setupImageClick(view);

        return view;
    }

    @Override
    protected int getLargeImageResourceId(){
        // The large image is the non-small variant that getImage picks for the current slab type.
        return getImage(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here. Spinners need their items before populateValues can select saved
        // entries. Visibility is applied after the restored checkbox and concrete-type states are
        // in place. Change listeners are attached only after all restore steps have run. Any
        // exception in these steps goes to the app handler instead of crashing the fragment.
        try {
            populateSpinners();
            populateValues();
            setOptionalViewsVisibility();
            updateImage(getImage(true));
            super.addChangeListeners();

            // Records the length field in the inherited mTopEditText.
            mTopEditText = getEditText(R.id.concretefloors_editText_length);

        } catch(Exception e){
            intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
        }
    }

    @Override
    protected int getImage(boolean isSmall){

        // Falls back to the small Rib & Block image when the view is not created yet or no slab
        // type is selected.
        int resId = R.drawable.rib_and_block_deck_image_small;  //set default image

        if (getView() != null) {
            CalculatorConstant slabType = (CalculatorConstant) getSpinner(R.id.concretefloors_spinner_slab_type).getSelectedItem();
            if (slabType != null){
                String slabTypeName = slabType.toString();
                // The comparison is exact against "Rib & Block", and any other slab type gets an
                // insitu image. For example, "Rib & Block" with isSmall true gives
                // rib_and_block_deck_image_small, and with isSmall false gives
                // rib_and_block_image.
                resId = slabTypeName.equals("Rib & Block") ? (isSmall ? R.drawable.rib_and_block_deck_image_small : R.drawable.rib_and_block_image) :
                        (isSmall ?  R.drawable.insitu_deck_image_small : R.drawable.insitu_deck_image);
            }

        }
        return resId;
    }

    private void setOptionalViewsVisibility(){
        // Applies the restored checkbox states once at startup, because checkBoxChanged only
        // handles later toggles. It then sets the cement row from the concrete type.
        getTableLayout(R.id.concretefloors_tablelayout_reinforcing).setVisibility(getCheckBox(R.id.concretefloors_checkbox_reinforcing).isChecked() ?
                View.VISIBLE : View.GONE);
        getLinearLayout(R.id.concretefloors_linearlayout_hightensile).setVisibility(getCheckBox(R.id.concretefloors_checkbox_hightensile).isChecked() ?
                View.VISIBLE : View.GONE);
        showOrHideCementType();
    }

    private void populateSpinners() throws SFAException {
        // Concrete strength items are filtered by the predicate below. Only constants with a value
        // of 0.64 or less are kept, and the "Weight per m3" and "1:4" keys are always dropped.
        populateSpinnerItemsByMaterialId(R.id.concretefloors_spinner_concreteStrength, MaterialConstants.SAND_ID, new FilterPredicate() {
            @Override
            public boolean apply(Object c) {
                return isAcceptableConcreteStrength((CalculatorConstant) c);
            }

            public boolean isAcceptableConcreteStrength(CalculatorConstant constant){
                // The weight key is matched case-insensitively without trimming, while the mix key
                // is trimmed first. A constant "1:3" with value 0.5 is kept, "1:4" is dropped
                // whatever its value, and any key with value 0.7 is dropped.
                boolean isWeight = constant.getKey().equalsIgnoreCase("Weight per m3");
                //exclude the 1:4 mix
                boolean is_1_4 = constant.getKey().trim().equalsIgnoreCase("1:4".trim());

                boolean isLessThan = constant.getValue() <= 0.64 &&
                        !isWeight && !is_1_4;

                return isLessThan;
            }

        });
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_cement_type, MaterialCategoryConstants.CEMENT_ID, null);
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_formwork, MaterialCategoryConstants.BOARD_TYPE_ID, null);
        populateSpinnerItemsByConstantType(R.id.concretefloors_spinner_thickness, ConstantTypes.RIB_AND_BLOCK_THICKNESS_ID);
        populateSpinnerItemsByConstantType(R.id.concretefloors_spinner_joistslength, ConstantTypes.JOIST_LENGTH_ID);
        populateSpinnerItemsByConstantType(R.id.concretefloors_spinner_slab_type, ConstantTypes.SLAB_TYPE_ID);
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_reinforcing_mesh_type, MaterialCategoryConstants.REINFORCING_MESH_SHEET_ID, null);
        // All four high tensile spinners use the same category and the same extra argument, so
        // they offer identical lists. top and bottom, width and length are chosen independently.
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_reinforcingtype_hightensile_top_width, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_reinforcingtype_hightensile_top_length, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_width, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");
        populateSpinnerItemsByMaterialCategoryId(R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_length, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");

        // The concrete type spinner is filled from a resource array, not from the database, so it
        // must be filled here before populateValues restores it.
        populateStaticSpinner();
    }

    public void populateStaticSpinner(){
        Spinner spinner = getSpinner(R.id.foundation_spinner_concrete_type);
        // The items are the array's strings, which is why showOrHideCementType and save read them
        // through toString. "Site Mixed" is the entry that shows the cement type row.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
               R.array.concrete_types, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);



    }

    private void populateValues(){
        // Each control is restored from the stored value with the same key that save writes.
        setEditTextValue(R.id.concretefloors_editText_length, "LENGTH", true);
        setEditTextValue(R.id.concretefloors_editText_width, "WIDTH", false);
        setSpinnerValue(R.id.concretefloors_spinner_slab_type, "SLAB_TYPE");
        // Row visibility is set as soon as the slab type is restored. The branch below then writes
        // THICKNESS into the spinner for "Rib & Block" and into the edit text for any other type.
        slabTypeSelected();
        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_formwork, "FORM_WORK");
        setSpinnerValue(R.id.concretefloors_spinner_joistslength, "JOISTS_LENGTH");
        if (getSpinner(R.id.concretefloors_spinner_slab_type).getSelectedItem().toString().equalsIgnoreCase("Rib & Block"))
            setSpinnerValue(R.id.concretefloors_spinner_thickness, "THICKNESS");
        else
            setEditTextValue(R.id.concretefloors_editText_thickness, "THICKNESS", false);

        setSpinnerValue(R.id.concretefloors_spinner_concreteStrength, "CONCRETE_STRENGTH");

        //set cement type spinner
        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_cement_type, "CEMENT_TYPE");

        setCheckBoxValue(R.id.concretefloors_checkbox_reinforcing, "REINFORCING_MESH", true);

        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_reinforcing_mesh_type, "REINFORCING_MESH_TYPE");
        setEditTextValue(R.id.concretefloors_editText_reinforcing_mesh_overlap, "REINFORCING_MESH_OVERLAP", false);

        // Only the width quantities are restored, since save derives both length quantities from
        // them.
        setCheckBoxValue(R.id.concretefloors_checkbox_hightensile, "REINFOCING_HIGHTENSILE");
        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_reinforcingtype_hightensile_top_width,
                "REINFOCING_HIGHTENSILE_TOP_WIDTH_TYPE");
        setEditTextValue(R.id.concretefloors_editText_reinforcement_hightensile_top_quantity_width,
                "REINFOCING_HIGHTENSILE_TOP_WIDTH_QUANTITY", false);
        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_reinforcingtype_hightensile_top_length,
                "REINFOCING_HIGHTENSILE_TOP_LENGTH_TYPE");

        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_width,
                "REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_TYPE");
        setEditTextValue(R.id.concretefloors_editText_reinforcement_hightensile_bottom_quantity_width,
                "REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_QUANTITY", false);
        setBaseBusinessObjectSpinnerValue(R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_length,
                "REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_TYPE");
        // The concrete type is restored by its text into the resource-backed spinner, and
        // setOptionalViewsVisibility then uses it for the cement row.
        setSpinnerValue(R.id.foundation_spinner_concrete_type, "CONCRETE_TYPE",
                false);

    }

    @Override
    protected void checkBoxChanged(int rId, Boolean isChecked) {
        // These are the same two toggles as in setOptionalViewsVisibility, applied as the boxes
        // change. The high tensile branch looks the layout up with findViewById and reaches the
        // same view.
        if (rId == R.id.concretefloors_checkbox_reinforcing){
            getTableLayout(R.id.concretefloors_tablelayout_reinforcing).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (rId == R.id.concretefloors_checkbox_hightensile){
            ((LinearLayout) getView().findViewById(R.id.concretefloors_linearlayout_hightensile)).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void spinnerChanged(int rId, int position) {
        // Only these two spinners affect the layout, and position is unused. A slab type change
        // reapplies rows and image, and a concrete type change reapplies the cement row.
        if (rId == R.id.concretefloors_spinner_slab_type){
            slabTypeSelected();
        }
        else if (rId == R.id.foundation_spinner_concrete_type)
            showOrHideCementType();
    }

    private void showOrHideCementType(){
        Spinner concreteType = getSpinner(R.id.foundation_spinner_concrete_type);
        // The match is case-insensitive on "Site Mixed", and any other concrete type hides the
        // row. validate still requires a cement type whether or not the row is shown.
        if (concreteType.getSelectedItem().toString().equalsIgnoreCase("Site Mixed")) {
            getTableRow(R.id.concretefloors_tableRow_cement_type).setVisibility(View.VISIBLE);
        } else {
            getTableRow(R.id.concretefloors_tableRow_cement_type).setVisibility(View.GONE);
        }

    }

    @Override
    protected void editTextChanged(int rID){

    }

    protected void slabTypeSelected(){
        CalculatorConstant selectedItem = (CalculatorConstant) getSpinner(R.id.concretefloors_spinner_slab_type).getSelectedItem();
        // Rib & Block hides formwork, joist length and the thickness edit text, and shows the
        // thickness spinner and the mesh holder. Other types do the reverse. The mesh holder's
        // visibility later decides whether validate checks the mesh and whether save stores it.
        if (selectedItem.toString().equals("Rib & Block")){
            getTableRow(R.id.concretefloors_tableRow_formwork).setVisibility(View.GONE);
            getTableRow(R.id.concretefloors_tableRow_joistslength).setVisibility(View.GONE);
            getTableRow(R.id.concretefloors_tablerow_edittext_thickness).setVisibility(View.GONE);
            getTableRow(R.id.concretefloors_tablerow_spinner_thickness).setVisibility(View.VISIBLE);
            getTableRow(R.id.concretefloors_tablerow_spinner_thickness).setVisibility(View.VISIBLE);
            getTableRow(R.id.tablerow_reinforcingmesh_holder).setVisibility(View.VISIBLE);
        } else {
            getTableRow(R.id.concretefloors_tableRow_formwork).setVisibility(View.VISIBLE);
            getTableRow(R.id.concretefloors_tableRow_joistslength).setVisibility(View.VISIBLE);
            getTableRow(R.id.concretefloors_tablerow_edittext_thickness).setVisibility(View.VISIBLE);
            getTableRow(R.id.concretefloors_tablerow_spinner_thickness).setVisibility(View.GONE);
            getTableRow(R.id.tablerow_reinforcingmesh_holder).setVisibility(View.GONE);
        }

        // Refreshes the small image so it follows the new slab type.
        updateImage(getImage(true));
    }

    @Override
    public Boolean validate(){
        // Every check runs and adds its own toast instead of stopping at the first failure. The
        // result is false if any check failed.
        Boolean valid = true;


        // length is required
        float length = 0;
        // Length and width stay 0 when empty, so the width check below passes if both are missing.
        // Only the two "no ... supplied" toasts appear in that case.
        if (numericEditTextIsEmpty(R.id.concretefloors_editText_length)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread( "No length supplied");
        }else {
            length = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretefloors_editText_length).getText().toString());
        }

        // width is required
        float  width = 0;
        if (numericEditTextIsEmpty(R.id.concretefloors_editText_width)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread( "No width supplied");
        }else {
            width = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretefloors_editText_width).getText().toString());

        }
        // length must be >= width
        if (width > length){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread( "Width must be less than length");
        }

        // slab type is required
        if (spinnerIsEmpty(R.id.concretefloors_spinner_slab_type)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread( "No slab type is selected");
        }

        // Thickness comes from the spinner for Rib & Block and from the edit text otherwise,
        // matching the rows that slabTypeSelected shows.
        if (getSpinner(R.id.concretefloors_spinner_slab_type).getSelectedItem().toString().equalsIgnoreCase("Rib & Block")){

            if (spinnerIsEmpty(R.id.concretefloors_spinner_thickness)){
                valid = false;
                intellibuildApp.ShowToastFromAnyThread( "No thickness selected");
            }

            // rib & block dimension limits
            if (valid) {
                if (length > MaxRibAndBlockLength){
                    valid = false;
                    intellibuildApp.ShowToastFromAnyThread( "Length exceeds maximum allowable rib length. Select Insitu Cast Deck instead");

                }

                if (width > MaxRibAndBlockWidth){
                    valid = false;
                    intellibuildApp.ShowToastFromAnyThread( "Width exceeds maximum allowable rib width. Select Insitu Cast Deck instead");

                }
            }
        } else {


            if (numericEditTextIsEmpty(R.id.concretefloors_editText_thickness)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread( "No thickness supplied");
            } else {
                // The value is checked against the bounds in order. 650 gives the "may not exceed
                // 600mm" toast, 80 gives the "less than 100mm" toast, and 100 passes.
                float thickness = getFloatFromEditText(R.id.concretefloors_editText_thickness);
                if (thickness > MaxSlabThickness) {
                    valid = false;
                    intellibuildApp.ShowToastFromAnyThread(String.format("Thickness may not exceed %smm",
                            BaseCalculatorHelper.floatToString(MaxSlabThickness)));
                } else if (thickness < MinSlabThickness) {
                    valid = false;
                    intellibuildApp.ShowToastFromAnyThread(String.format("Thickness may not be less than %smm",
                            BaseCalculatorHelper.floatToString(MinSlabThickness)));
                }
            }

        }
        // concrete strength is required
        if (spinnerIsEmpty(R.id.concretefloors_spinner_concreteStrength)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread( "No concrete strength is selected");
        }
        // cement type is required
        if (spinnerIsEmpty(R.id.concretefloors_spinner_cement_type)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread( "No cement type is selected");
        }

        // reinforcing mesh
        if (getTableRow(R.id.tablerow_reinforcingmesh_holder).getVisibility() == View.VISIBLE){
            if (getCheckBox(R.id.concretefloors_checkbox_reinforcing).isChecked()) {

                //if type is selected, overlap must be present
                if (!spinnerIsEmpty(R.id.concretefloors_spinner_reinforcing_mesh_type)
                        && numericEditTextIsEmpty(R.id.concretefloors_editText_reinforcing_mesh_overlap)) {
                    valid = false;
                    intellibuildApp.ShowToastFromAnyThread( "Reinfocing mesh: type is selected but no overlap is supplied");
                }
                //if overlap is present, type must be selected
                if (spinnerIsEmpty(R.id.concretefloors_spinner_reinforcing_mesh_type)
                        && !numericEditTextIsEmpty(R.id.concretefloors_editText_reinforcing_mesh_overlap)) {
                    valid = false;
                    intellibuildApp.ShowToastFromAnyThread( "Reinfocing mesh: overlap is supplied but no type is selected");
                }
            }
        }
        // high tensile

        if (getCheckBox(R.id.concretefloors_checkbox_hightensile).isChecked()){
            //if top width type is selected, quantity must be present
            if (!spinnerIsEmpty(R.id.concretefloors_spinner_reinforcingtype_hightensile_top_width)
                    && numericEditTextIsEmpty(R.id.concretefloors_editText_reinforcement_hightensile_top_quantity_width)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread( "High tensile top width reinforcing: type is selected but no quantity is supplied");
            }
            //if bottom width type is selected, quantity must be present
            if (!spinnerIsEmpty(R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_width)
                    && numericEditTextIsEmpty(R.id.concretefloors_editText_reinforcement_hightensile_bottom_quantity_width)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread( "High tensile bottom width reinforcing: type is selected but no quantity is supplied");
            }
       }

        return valid;

    }

    @Override
    public boolean save(Boolean generateMaterials) throws CalculatorException {

        // Nothing is written unless the whole form validates. All values go into one list that is
        // persisted at the end, and materials are built only when requested.
        if (!validate()) return false;

        CalculatorValueFactory valueFactory = new CalculatorValueFactory();
        ICalculatorValueList calculatorValueList = getCalculatorValueList();
        // One timestamp is shared by every value in this save and is passed to saveOnlyNewValues.
        Date date = new Date();

        // Length
        float length = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretefloors_editText_length).getText().toString());
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "LENGTH", length));

        // Width
        float width = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretefloors_editText_width).getText().toString());
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "WIDTH", width));

        // Concrete Strength
        String concreteStrength = getSpinner(R.id.concretefloors_spinner_concreteStrength).getSelectedItem().toString();
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "CONCRETE_STRENGTH", concreteStrength));

        //Concrete Type
        Object selectedItem = getSpinner(R.id.foundation_spinner_concrete_type).getSelectedItem();
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "CONCRETE_TYPE", selectedItem.toString()));

        // Cement Type
        Material cementType = (Material) getSpinner(R.id.concretefloors_spinner_cement_type).getSelectedItem();
        // The cement type is stored as the material's id from getIdAsLong, not as its text,
        // whatever concrete type is chosen.
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "CEMENT_TYPE", cementType.getIdAsLong()));

        // Slab Type
        String slabType = getSpinner(R.id.concretefloors_spinner_slab_type).getSelectedItem().toString();
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "SLAB_TYPE", slabType));

        //thickness
        float thicknessEdit = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretefloors_editText_thickness).getText().toString());
        boolean isRibAndBlock = slabType.equalsIgnoreCase("Rib & Block");
        float thicknessSpinner = isRibAndBlock ? BaseCalculatorHelper.stringToFloat(getSpinner(R.id.concretefloors_spinner_thickness).getSelectedItem().toString()) : thicknessEdit;
        calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "THICKNESS", isRibAndBlock ? thicknessSpinner : thicknessEdit));
        // Formwork and joist length are stored only for non Rib & Block slabs, matching the rows
        // that are visible for them.
        if (!isRibAndBlock) {
            // Form Work
            Material formWork = (Material) getSpinner(R.id.concretefloors_spinner_formwork).getSelectedItem();
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "FORM_WORK", formWork.getIdAsLong()));

            // Joist Length
            float joistLength = BaseCalculatorHelper.stringToFloat(getSpinner(R.id.concretefloors_spinner_joistslength).getSelectedItem().toString());
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "JOISTS_LENGTH", joistLength));
        }

        //reinforcing mesh
        if ((getTableRow(R.id.tablerow_reinforcingmesh_holder).getVisibility() == View.VISIBLE)
        && getCheckBox(R.id.concretefloors_checkbox_reinforcing).isChecked()
        && !spinnerIsEmpty(R.id.concretefloors_spinner_reinforcing_mesh_type)){
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH", "true"));
            Material reinforcingMeshType = (Material) getSpinner(R.id.concretefloors_spinner_reinforcing_mesh_type).getSelectedItem();
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH_TYPE", reinforcingMeshType.getIdAsLong()));
            float reinforcingMeshOverlap = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretefloors_editText_reinforcing_mesh_overlap).getText().toString());
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH_OVERLAP", reinforcingMeshOverlap));

        } else {
            // An explicit "false" is stored when the mesh row is hidden, the box is unchecked or
            // no mesh type is selected, so insitu decks always record no mesh.
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH", "false"));
        }

        //high tensile; the length quantities reuse the width quantities
        if (getCheckBox(R.id.concretefloors_checkbox_hightensile).isChecked()) {
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE", "true"));

            // The high tensile type ids are stored through getId, while the cement, formwork and
            // mesh ids use getIdAsLong.
            Material hightensileTopWidthReinforcingType = (Material) getSpinner
                    (R.id.concretefloors_spinner_reinforcingtype_hightensile_top_width).getSelectedItem();
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_TOP_WIDTH_TYPE",
                    hightensileTopWidthReinforcingType.getId()));
            float hightensileTopWidthReinforcingQuantity = BaseCalculatorHelper.stringToFloat
                    (getEditText(R.id.concretefloors_editText_reinforcement_hightensile_top_quantity_width).getText().toString());
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_TOP_WIDTH_QUANTITY",
                    hightensileTopWidthReinforcingQuantity));

            Material hightensileBottomWidthReinforcingType = (Material) getSpinner
                    (R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_width).getSelectedItem();
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_TYPE",
                    hightensileBottomWidthReinforcingType.getId()));
            float hightensileBottomWidthReinforcingQuantity = BaseCalculatorHelper.stringToFloat
                    (getEditText(R.id.concretefloors_editText_reinforcement_hightensile_bottom_quantity_width).getText().toString());
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_QUANTITY",
                    hightensileBottomWidthReinforcingQuantity));

            // When no top length type is selected, only its quantity key is written, and that
            // quantity is the top width quantity.
            if (!spinnerIsEmpty(R.id.concretefloors_spinner_reinforcingtype_hightensile_top_length)) {
                Material hightensileTopLengthReinforcingType = (Material) getSpinner
                        (R.id.concretefloors_spinner_reinforcingtype_hightensile_top_length).getSelectedItem();
                calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_TOP_LENGTH_TYPE",
                        hightensileTopLengthReinforcingType.getId()));
            }
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_TOP_LENGTH_QUANTITY",
                    hightensileTopWidthReinforcingQuantity));

            if (!spinnerIsEmpty(R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_length)) {
                Material hightensileBottomLengthReinforcingType = (Material) getSpinner
                        (R.id.concretefloors_spinner_reinforcingtype_hightensile_bottom_length).getSelectedItem();
                calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_TYPE",
                        hightensileBottomLengthReinforcingType.getId()));
            }
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_QUANTITY",
                    hightensileBottomWidthReinforcingQuantity));
        } else {
            calculatorValueList.addValue(valueFactory.CreateInstance(mCalculatorId, "REINFOCING_HIGHTENSILE", "false"));
        }

        // Persists the collected list in one call, stamped with this save's date, before any
        // material generation.
        calculatorValueList.saveOnlyNewValues(date);

        if (generateMaterials) {
            try {
                // The decking object reads the same value list that was just filled. A false
                // result from it makes save return false, even though the values are already
                // persisted.
                if (!generateMaterialList()) return false;
            }catch (CalculatorException cEx){
                // The exception is matched by a substring of its message. Only that case shows a
                // dialog and returns false, and any other CalculatorException is rethrown to the
                // caller.
                if (cEx.getMessage().contains("Width exceed Maximum Rib Length")){
                    // show the message in a dialog instead of failing
                    new AlertDialog.Builder(getActivity())
                            .setMessage(cEx.getMessage())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener(){
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The OK button only closes the dialog. The saved values
                                        // stay as they are.
                                        dialogInterface.dismiss();
                                    }})
                            .create()
                            .show();
                    return false;

                } else {
                    throw cEx;
                }
            }
        }

        return true;
    }

    @Override
    public Boolean generateMaterialList()  {
        // Delegates to the cached decking object with the fragment's current value list.
        return getConcreteFloor().generateRFQMaterials(getCalculatorValueList());

    }

    @Override
    public Calculator getCalculator(){
        // Returns the same lazily loaded instance that save uses, or null if loading failed.
        return getConcreteFloor();
    }
}
