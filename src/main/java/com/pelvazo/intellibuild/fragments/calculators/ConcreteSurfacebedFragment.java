/*
 * Edits and saves the inputs of a concrete surface bed calculator. Once the activity exists it
 * fills the spinners from material data, loads stored values into the controls and matches the
 * optional sections to the loaded checkboxes. Change listeners are attached last, after all of
 * that. After that, checkbox and spinner changes toggle the reinforcing and DPC tables and the
 * cement-type row, and refill the DPC size spinner. save validates the form and turns each control
 * into a keyed calculator value. It stores the new values under one shared date and can then ask
 * the lazily loaded calculator to build its material list.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroup;
import com.pelvazo.intellibuild.businessobjects.calculators.ConcreteSurfacebed;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryGroupConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

public class ConcreteSurfacebedFragment extends CalculatorDetailFragment {

    /**
     * Loads the calculator on first use through CalculatorFactory for mCalculatorId and caches it.
     * On SFAException or DatabaseException the error is reported and null is returned; because the
     * field stays null, the next call tries again.
     */
    private ConcreteSurfacebed getConcreteSurfacebed() {
        if (this.mConcreteSurfacebed == null) {
            try {
                this.mConcreteSurfacebed = (ConcreteSurfacebed) CalculatorFactory.CreatePopulatedInstance(ConcreteSurfacebed.class, this.mCalculatorId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
        return this.mConcreteSurfacebed;
    }

    /**
     * Cache filled only by getConcreteSurfacebed; read it through that getter, not directly.
     */
    private ConcreteSurfacebed mConcreteSurfacebed;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_concrete_surfacebed, container, false);

        setupImageClick(v);
        return v;
    }

    @Override
    protected int getLargeImageResourceId() {
        return R.drawable.surfacebed;
    }

    @Override
    protected int getImage(boolean small) {
        // true selects the small drawable, false the full-size one that getLargeImageResourceId
        // also returns.
        return small ? R.drawable.surfacebed_small : R.drawable.surfacebed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. Spinners must hold their items before populateValues can select
        // stored entries. setOptionalViewsVisibility reads the checkbox states that populateValues
        // has just set. Listeners come last. An exception at any step is reported and skips the
        // steps after it.
        try {
            populateSpinners();
            populateValues();
            setOptionalViewsVisibility();
            super.addChangeListeners();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    /**
     * Matches the optional tables and the cement row to the state just loaded, because
     * checkBoxChanged and spinnerChanged only react to later user changes.
     */
    private void setOptionalViewsVisibility() {
        TableLayout table;
        CheckBox checkBox;

        table = getTableLayout(R.id.concretesurfacebed_tablelayout_reinforcing);
        checkBox = getCheckBox(R.id.concretesurfacebed_checkbox_reinforcing);
        table.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);

        table = getTableLayout(R.id.concretesurfacebed_tablelayout_dpc);
        checkBox = getCheckBox(R.id.concretesurfacebed_checkbox_dpc);
        table.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.GONE);

        showOrHideCementType();
    }

    private void populateSpinners() throws SFAException {
        // The strength spinner keeps every constant except those keyed "Weight per m3" or "1:4",
        // both compared ignoring case. Only the "1:4" test trims the key first. For example, a key
        // of " 1:4 " is dropped, while " Weight per m3" would pass the first test and stay.
        populateSpinnerItemsByMaterialId(R.id.concretesurfacebed_spinner_concreteStrength, MaterialConstants.SAND_ID,
                new FilterPredicate() {
                    @Override
                    public boolean apply(Object item) {
                        return isSelectableStrength((CalculatorConstant) item);
                    }

                    public boolean isSelectableStrength(CalculatorConstant calcuatorConstant) {
                        return (!calcuatorConstant.getKey().equalsIgnoreCase("Weight per m3") &&
                                !calcuatorConstant.getKey().trim().equalsIgnoreCase("1:4".trim()));
                    }
                }
        );

        populateSpinnerItemsByMaterialCategoryId(R.id.concretesurfacebed_spinner_cement_type, MaterialCategoryConstants.CEMENT_ID, null);
        populateSpinnerItemsByMaterialCategoryId(R.id.concretesurfacebed_spinner_reinforcing_mesh_type, MaterialCategoryConstants.REINFORCING_MESH_SHEET_ID, null);
        // This spinner holds MaterialCategoryGroup objects; dpcTypeSelected and save both cast its
        // selected item to that type.
        populateSpinnerItemsByMaterialCategoryGroups(R.id.concretesurfacebed_spinner_dpc_type, "DPC");

        populateStaticSpinner();
    }

    /**
     * Fills the concrete-type spinner from the concrete_types string array. Its selected text
     * decides whether the cement row is shown, and that text is what save stores under
     * CONCRETE_TYPE.
     */
    public void populateStaticSpinner() {
        Spinner spinner = getSpinner(R.id.foundation_spinner_concrete_type);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getActivity(), R.array.concrete_types, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }


    /**
     * The keys read here match the keys save writes, so a saved calculator reopens with the same
     * selections.
     */
    private void populateValues() {
        setEditTextValue(R.id.concretesurfacebed_editText_length, "LENGTH", true);
        setEditTextValue(R.id.concretesurfacebed_editText_width, "WIDTH", false);
        setEditTextValue(R.id.concretesurfacebed_editText_thickness, "THICKNESS", false);
        setSpinnerValue(R.id.concretesurfacebed_spinner_concreteStrength, "CONCRETE_STRENGTH");
        setBaseBusinessObjectSpinnerValue(R.id.concretesurfacebed_spinner_cement_type, "CEMENT_TYPE");

        setCheckBoxValue(R.id.concretesurfacebed_checkbox_reinforcing, "REINFORCING_MESH");
        setBaseBusinessObjectSpinnerValue(R.id.concretesurfacebed_spinner_reinforcing_mesh_type, "REINFORCING_MESH_TYPE");
        setEditTextValue(R.id.concretesurfacebed_editText_reinforcing_mesh_overlap, "REINFORCING_MESH_OVERLAP", false);

        setCheckBoxValue(R.id.concretesurfacebed_checkbox_dpc, "DPC");
        setBaseBusinessObjectSpinnerValue(R.id.concretesurfacebed_spinner_dpc_type, "DPC_TYPE");
        // Must run after DPC_TYPE is selected and before DPC_SIZE is set, because it fills the
        // size spinner for the chosen group. Otherwise the stored size would have no matching item
        // to select.
        dpcTypeSelected();
        setBaseBusinessObjectSpinnerValue(R.id.concretesurfacebed_spinner_dpc_size, "DPC_SIZE");
        setEditTextValue(R.id.concretesurfacebed_editText_dpc_overlap, "DPC_OVERLAP", false);

        // Runs after populateStaticSpinner has filled this spinner, so the stored type text can be
        // matched against its items.
        setSpinnerValue(R.id.foundation_spinner_concrete_type, "CONCRETE_TYPE", false);
    }

    /**
     * Only the reinforcing and DPC checkboxes have effects; any other checkbox id falls through
     * with nothing changed.
     */
    @Override
    protected void checkBoxChanged(int viewId, Boolean isChecked) {
        if (viewId == R.id.concretesurfacebed_checkbox_reinforcing) {
            getTableLayout(R.id.concretesurfacebed_tablelayout_reinforcing).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (viewId == R.id.concretesurfacebed_checkbox_dpc) {
            getTableLayout(R.id.concretesurfacebed_tablelayout_dpc).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * position is not used. Each handler re-reads the spinner's selected item itself.
     */
    @Override
    protected void spinnerChanged(int viewId, int position) {
        if (viewId == R.id.concretesurfacebed_spinner_dpc_type) {
            // A new DPC type means a different set of sizes, so the size spinner is refilled.
            dpcTypeSelected();
        } else if (viewId == R.id.foundation_spinner_concrete_type) {
            showOrHideCementType();
        }
    }

    /**
     * The cement row is visible only when the selected concrete type reads "Site Mixed", compared
     * ignoring case. Every other entry hides it.
     */
    private void showOrHideCementType() {
        int visibility = View.GONE; // default to not visible (only `site mixed' shows it)

        Spinner spinner = getSpinner(R.id.foundation_spinner_concrete_type);
        String value = spinner.getSelectedItem().toString();

        if (value.equalsIgnoreCase("Site Mixed"))
            visibility = View.VISIBLE;

        getTableRow(R.id.concretesurfacebed_tableRow_cement_type).setVisibility(visibility);

    }

    private void dpcTypeSelected() {
        // The cast relies on the DPC type spinner being filled with MaterialCategoryGroup items by
        // populateSpinners.
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup) getSpinner(R.id.concretesurfacebed_spinner_dpc_type).getSelectedItem();

        // -1 marks "no mapping". Only the 100 micron and 250 micron groups map to a material
        // category. For any other group the size spinner is left as it was, keeping its previous
        // items.
        long materialCategoryId = -1;
        if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.DPC_100MICRON_NON_SABS_ID) {
            materialCategoryId = MaterialCategoryConstants.DPC_100MIC_ID;  //idtblMaterialCategory
        } else if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.DPC_250MICRON_SABS_ID) {
            materialCategoryId = MaterialCategoryConstants.DPC_250MIC_ID;  //idtblMaterialCategory
        }

        if (materialCategoryId != -1) {
            try {
                // Refills the size spinner from the mapped category, dropping the one material
                // whose id is 1095. Every other material in the category is listed.
                populateSpinnerItemsByMaterialCategoryId(R.id.concretesurfacebed_spinner_dpc_size, materialCategoryId, null, new FilterPredicate() {
                    @Override
                    public boolean apply(Object item) {
                        return isNotExcludedMaterial((Material) item);
                    }

                    public boolean isNotExcludedMaterial(Material material) {
                        return material.getIdAsLong() != 1095;
                    }

                });
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
    }

    /**
     * Text edits need no view changes on this screen.
     */
    @Override
    protected void editTextChanged(int viewId) {
    }

    /**
     * Runs every check rather than stopping at the first, so each problem gets its own toast; a
     * single failure makes the result false. Length, width, thickness, strength and cement type
     * are always required. When reinforcing is ticked, mesh type and overlap must be given
     * together or left out together. For example, a mesh type with an empty overlap fails with the
     * "type is selected but no overlap" message. When DPC is ticked, a type is required and size
     * and overlap follow the same pairing rule.
     */
    @Override
    public Boolean validate() {
        Boolean success = true;

        if (numericEditTextIsEmpty(R.id.concretesurfacebed_editText_length)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No length supplied");
        }
        if (numericEditTextIsEmpty(R.id.concretesurfacebed_editText_width)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No width supplied");
        }
        if (numericEditTextIsEmpty(R.id.concretesurfacebed_editText_thickness)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No thickness supplied");
        }
        if (spinnerIsEmpty(R.id.concretesurfacebed_spinner_concreteStrength)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No concrete strength is selected");
        }
        if (spinnerIsEmpty(R.id.concretesurfacebed_spinner_cement_type)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No cement type is selected");
        }
        if (getCheckBox(R.id.concretesurfacebed_checkbox_reinforcing).isChecked()) {
            if (!spinnerIsEmpty(R.id.concretesurfacebed_spinner_reinforcing_mesh_type) && numericEditTextIsEmpty(R.id.concretesurfacebed_editText_reinforcing_mesh_overlap)) {
                success = false;
                intellibuildApp.ShowToastFromAnyThread("Reinfocing mesh: type is selected but no overlap is supplied");
            }
            if (spinnerIsEmpty(R.id.concretesurfacebed_spinner_reinforcing_mesh_type) && !numericEditTextIsEmpty(R.id.concretesurfacebed_editText_reinforcing_mesh_overlap)) {
                success = false;
                intellibuildApp.ShowToastFromAnyThread("Reinfocing mesh: overlap is supplied but no type is selected");
            }
        }
        if (getCheckBox(R.id.concretesurfacebed_checkbox_dpc).isChecked()) {
            if (spinnerIsEmpty(R.id.concretesurfacebed_spinner_dpc_type)) {
                success = false;
                intellibuildApp.ShowToastFromAnyThread("No dpc type is selected");
            }
            if (!spinnerIsEmpty(R.id.concretesurfacebed_spinner_dpc_size) && numericEditTextIsEmpty(R.id.concretesurfacebed_editText_dpc_overlap)) {
                success = false;
                intellibuildApp.ShowToastFromAnyThread("DPC: size is selected but no overlap is supplied");
            }
            if (spinnerIsEmpty(R.id.concretesurfacebed_spinner_dpc_size) && !numericEditTextIsEmpty(R.id.concretesurfacebed_editText_dpc_overlap)) {
                success = false;
                intellibuildApp.ShowToastFromAnyThread("DPC: overlap is supplied but no size is selected");
            }
        }
        return success;
    }

    /**
     * Returns false without writing anything if validate fails. Otherwise every control becomes a
     * value keyed by name for mCalculatorId. An unticked section stores only its "false" flag, not
     * its type, size or overlap keys. The values are then saved, and the material list is
     * generated only when asked for.
     */
    @Override
    public boolean save(Boolean generateMaterialList) throws CalculatorException {
        boolean success = true;

        if (!validate())
            return false;

        // create/save the calculator values
        CalculatorValueFactory calculatorValueFactory = new CalculatorValueFactory();

        // This list is the same one generateMaterialList later hands to the calculator, so the
        // values added here are what the material list is built from.
        ICalculatorValueList cvList = getCalculatorValueList();

        // Passed once to saveOnlyNewValues at the end, so every value stored by this save gets the
        // same date.
        Date dateCreated = new Date(); // one creation date shared by all values saved here
        float thisValue;
        String selectedValue;

        //load controls and create/add calculator values
        thisValue = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretesurfacebed_editText_length).getText().toString());
        // Length text is converted with stringToFloat and stored as a float under LENGTH. Width,
        // thickness and the overlaps below follow the same pattern.
        cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "LENGTH", thisValue));

        thisValue = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretesurfacebed_editText_width).getText().toString());
        cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "WIDTH", thisValue));

        thisValue = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretesurfacebed_editText_thickness).getText().toString());
        cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "THICKNESS", thisValue));

        selectedValue = getSpinner(R.id.concretesurfacebed_spinner_concreteStrength).getSelectedItem().toString();
        // Strength and, below, concrete type are stored as the spinner's display text, not as ids.
        cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "CONCRETE_STRENGTH", selectedValue));

        Material material = (Material) getSpinner(R.id.concretesurfacebed_spinner_cement_type).getSelectedItem();
        // Cement is stored by its material id rather than its description.
        cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "CEMENT_TYPE", material.getIdAsLong()));

        selectedValue = getSpinner(R.id.foundation_spinner_concrete_type).getSelectedItem().toString();
        cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "CONCRETE_TYPE", selectedValue));


        if (getCheckBox(R.id.concretesurfacebed_checkbox_reinforcing).isChecked()) {
            // Section flags are stored as the strings "true" and "false", which setCheckBoxValue
            // and the summary's getBooleanValue read back.
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH", "true"));

            material = (Material) getSpinner(R.id.concretesurfacebed_spinner_reinforcing_mesh_type).getSelectedItem();
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH_TYPE", material.getIdAsLong()));

            thisValue = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretesurfacebed_editText_reinforcing_mesh_overlap).getText().toString());
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH_OVERLAP", thisValue));

        } else {
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "REINFORCING_MESH", "false"));
        }

        if (getCheckBox(R.id.concretesurfacebed_checkbox_dpc).isChecked()) {
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DPC", "true"));

            MaterialCategoryGroup mcg = (MaterialCategoryGroup) getSpinner(R.id.concretesurfacebed_spinner_dpc_type).getSelectedItem();
            // DPC_TYPE holds the category group id, while DPC_SIZE below holds a material id;
            // populateValues reads each back into its own spinner.
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DPC_TYPE", mcg.getIdAsLong()));

            material = (Material) getSpinner(R.id.concretesurfacebed_spinner_dpc_size).getSelectedItem();
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DPC_SIZE", material.getIdAsLong()));

            thisValue = BaseCalculatorHelper.stringToFloat(getEditText(R.id.concretesurfacebed_editText_dpc_overlap).getText().toString());
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DPC_OVERLAP", thisValue));

        } else {
            cvList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DPC", "false"));
        }

        // save only the values that are new
        cvList.saveOnlyNewValues(dateCreated);

        //calculate and save the material list
        if (generateMaterialList) {
            // When a list is requested, save returns the material list result. Otherwise success
            // stays true once the values are saved.
            success = generateMaterialList();
        }

        return success;
    }

    @Override
    public Boolean generateMaterialList() {
        // Hands the value list that save just filled to the calculator's generateRFQMaterials.
        return getConcreteSurfacebed().generateRFQMaterials(getCalculatorValueList());
    }

    @Override
    public Calculator getCalculator() {
        // Exposes the lazily loaded calculator to the base class, loading it first if needed.
        return (Calculator) getConcreteSurfacebed();
    }


}
