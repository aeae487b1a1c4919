/*
 * Runs the form for the boundary wall calculator. It fills the spinners from constant and material
 * lookups and restores saved values under keys such as WALL_LENGTH. The brickforce and palisade
 * sections are shown or hidden to match their checkboxes. On save it validates the form, turns
 * each field into a calculator value under the same keys, persists them, and can then have the
 * lazily loaded BoundaryWall generate quote materials. onActivityCreated needs this order:
 * spinners are filled before values are selected in them, and visibility is read from the restored
 * checkboxes before the change listeners are attached.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.BoundaryWall;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;
import java.util.Locale;

public class BoundaryWallFragment extends WallFragment {

    /**
     * Cached after the first successful load. It stays null if loading failed, so the next call
     * tries again.
     */
    private BoundaryWall mBoundaryWall;

    public BoundaryWallFragment() {
    }

    /**
     * Loads a populated BoundaryWall for mCalculatorId on first use. On an SFAException or a
     * DatabaseException it reports the error and returns null, so callers must be ready for null.
     */
    private BoundaryWall getBoundaryWall() {
        if (mBoundaryWall == null) {
            try {
                mBoundaryWall = (BoundaryWall) CalculatorFactory.CreatePopulatedInstance(BoundaryWall.class, mCalculatorId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
        return mBoundaryWall;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_boundary_wall, container, false);
        setupImageClick(view);

        return view;
    }

    @Override
    protected int getLargeImageResourceId() {
        return R.drawable.boundary_wall_image;
    }

    @Override
    protected int getImage(boolean small) {
        // The small flag picks the compact drawable; otherwise it uses the same image as
        // getLargeImageResourceId.
        if (small)
            return R.drawable.boundary_wall_image_small;
        else
            return R.drawable.boundary_wall_image;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each step depends on the one before, since values can only be selected in spinners that
        // already have items.
        try {
            populateSpinners();
            populateValues();
            setOptionalViewsVisibility();
            addChangeListeners();
        } catch (Exception e) {
            // The first failure skips all later steps. If spinner loading throws, for example, no
            // values are restored and no listeners are added.
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateSpinners() throws SFAException {
        // Four spinners list constants of a given type. The brick type spinner lists materials
        // from the brick category instead, so it holds Material objects.
        populateSpinnerItemsByConstantType(R.id.boundarywall_spinner_wall_type, ConstantTypes.BRICK_WALLTYPE_ID);
        populateSpinnerItemsByMaterialCategoryId(R.id.boundarywall_spinner_brick_type, MaterialCategoryConstants.BRICK_ID, null);
        populateSpinnerItemsByConstantType(R.id.boundarywall_spinner_brickforce_quantity, ConstantTypes.BRICKFORCE_QUANTITY_ID);
        populateSpinnerItemsByConstantType(R.id.boundarywall_spinner_brickforce_type, ConstantTypes.BRICKFORCE_TYPE_ID);
        populateSpinnerItemsByConstantType(R.id.boundarywall_spinner_mortar_type, ConstantTypes.BRICK_MORTARTYPE_ID);
    }

    private void populateValues() {
        // The keys match the ones save writes, so a saved value comes back into the same field.
        // Columns uses the longer overload of setEditTextValue.
        setEditTextValue(R.id.boundarywall_editText_wall_length, "WALL_LENGTH", true);
        setEditTextValue(R.id.boundarywall_editText_wall_height, "WALL_HEIGHT", true);
        setSpinnerValue(R.id.boundarywall_spinner_wall_type, "WALL_TYPE");

        setEditTextValue(R.id.boundarywall_editText_columns, "COLUMNS", true, false, null);
        setEditTextValue(R.id.boundarywall_editText_column_width, "COLUMN_WIDTH", true);
        // The checkboxes must be restored here because setOptionalViewsVisibility reads them next.
        setCheckBoxValue(R.id.boundarywall_checkbox_palisadefencing, "PALISADE_FENCING");
        setEditTextValue(R.id.boundarywall_editText_panel_length, "PANEL_LENGTH", true);
        setEditTextValue(R.id.boundarywall_editText_panel_height, "PANEL_HEIGHT", true);
        setEditTextValue(R.id.boundarywall_editText_total_panels, "TOTAL_PANELS", true);
        // The brick spinner holds business objects rather than constants, so it uses a different
        // setter to select the stored item.
        setBaseBusinessObjectSpinnerValue(R.id.boundarywall_spinner_brick_type, "BRICK_TYPE");
        setCheckBoxValue(R.id.boundarywall_checkbox_brickforce, "BRICK_FORCE");
        setSpinnerValue(R.id.boundarywall_spinner_brickforce_quantity, "BRICK_FORCE_QUANTITY");
        setSpinnerValue(R.id.boundarywall_spinner_brickforce_type, "BRICK_FORCE_TYPE");
        setSpinnerValue(R.id.boundarywall_spinner_mortar_type, "MORTAR_TYPE");
    }


    private void setOptionalViewsVisibility() {
        // An unchecked section uses GONE and takes up no space. After setup, checkBoxChanged keeps
        // the visibility in step.
        getLinearLayout(R.id.boundarywall_linearlayout_brickforce).setVisibility(getCheckBox(R.id.boundarywall_checkbox_brickforce).isChecked() ? View.VISIBLE : View.GONE);
        getLinearLayout(R.id.boundarywall_linearlayout_palisadefencing).setVisibility(getCheckBox(R.id.boundarywall_checkbox_palisadefencing).isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean save(Boolean generateRFQMaterials) throws CalculatorException {
        boolean OKToSave;
        // If validation fails, nothing is written and false is returned.
        if (!validate())
            OKToSave = false;
        else {
            float value = 0.0f;
            CalculatorValueFactory calculatorValueFactory = new CalculatorValueFactory();
            ICalculatorValueList calculatorValueList = getCalculatorValueList();
            // One timestamp is shared by every value in this save and is passed to
            // saveOnlyNewValues.
            Date dateSaved = new Date();
            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_wall_length).getText().toString());
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "WALL_LENGTH", value));
            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_wall_height).getText().toString());
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "WALL_HEIGHT", value));
            // Wall type and mortar type are stored as the display text of the selected item, while
            // the brickforce spinners store the constant's key.
            String displayText = getSpinner(R.id.boundarywall_spinner_wall_type).getSelectedItem().toString();
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "WALL_TYPE", displayText));
            // COLUMNS is always written, with 0 when the field is empty. COLUMN_WIDTH is written
            // only when a column count is present, so an empty field gives COLUMNS 0 and no width.
            float columns = 0.0f;
            if (!numericEditTextIsEmpty(R.id.boundarywall_editText_columns)) {
                columns = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_columns).getText().toString());
                value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_column_width).getText().toString());
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "COLUMN_WIDTH", value));
            }
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "COLUMNS", columns));
            // The palisade flag is stored as the string "true" or "false". The panel sizes are
            // written only when the box is checked.
            if (getCheckBox(R.id.boundarywall_checkbox_palisadefencing).isChecked()) {
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "PALISADE_FENCING", String.valueOf(true)));

                value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_panel_length).getText().toString());
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "PANEL_LENGTH", value));

                value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_panel_height).getText().toString());
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "PANEL_HEIGHT", value));

                value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_total_panels).getText().toString());
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "TOTAL_PANELS", value));

            } else {
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "PALISADE_FENCING", String.valueOf(false)));
            }


            // The selected Material is stored by its id, converted from long to float.
            value = (float) ((Material) getSpinner(R.id.boundarywall_spinner_brick_type).getSelectedItem()).getIdAsLong();
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "BRICK_TYPE", value));

            // As with palisade, the brickforce spinners are saved only when their section is
            // enabled.
            if (getCheckBox(R.id.boundarywall_checkbox_brickforce).isChecked()) {
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE", String.valueOf(true)));

                CalculatorConstant threadConstant = (CalculatorConstant) getSpinner(R.id.boundarywall_spinner_brickforce_quantity).getSelectedItem();
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE_QUANTITY", threadConstant.getKey()));

                CalculatorConstant columnConstant = (CalculatorConstant) getSpinner(R.id.boundarywall_spinner_brickforce_type).getSelectedItem();
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE_TYPE", columnConstant.getKey()));

            } else {
                calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE", String.valueOf(false)));
            }

            displayText = getSpinner(R.id.boundarywall_spinner_mortar_type).getSelectedItem().toString();
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "MORTAR_TYPE", displayText));

            // The values are persisted before material generation, so a later generation failure
            // still leaves them saved.
            calculatorValueList.saveOnlyNewValues(dateSaved);
            if (generateRFQMaterials) {
                BoundaryWall boundaryWall = getBoundaryWall();
                // The result is false both when the BoundaryWall could not be loaded and when
                // generation reports failure.
                Boolean generatedOK = boundaryWall != null && boundaryWall.generateRFQMaterials(calculatorValueList);
                OKToSave = generatedOK;
            } else
                OKToSave = true;
        }
        return OKToSave;
    }


    @Override
    public Boolean validate() {
        Boolean allValid = true;
        float wallLength;
        float wallHeight;
        if (numericEditTextIsEmpty(R.id.boundarywall_editText_wall_length)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall length supplied");
        }
        if (numericEditTextIsEmpty(R.id.boundarywall_editText_wall_height)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall height supplied");
        }
        if (spinnerIsEmpty(R.id.boundarywall_spinner_wall_type)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall type is selected");
        }
        // The column count and column width must be given together. This check and the next reject
        // either one on its own.
        if (!numericEditTextIsEmpty(R.id.boundarywall_editText_columns) && numericEditTextIsEmpty(R.id.boundarywall_editText_column_width)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("Column number is supplied but no column width");
        }
        if (!numericEditTextIsEmpty(R.id.boundarywall_editText_column_width) && numericEditTextIsEmpty(R.id.boundarywall_editText_columns)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("Column width is supplied but no column number");
        }
        // The panel fields are required only while palisade fencing is checked, and the brickforce
        // spinners likewise only while brickforce is checked.
        if (getCheckBox(R.id.boundarywall_checkbox_palisadefencing).isChecked()) {
            if (numericEditTextIsEmpty(R.id.boundarywall_editText_panel_length)) {
                allValid = false;
                intellibuildApp.ShowToastFromAnyThread("Palisade fencing is selected but no panel length is supplied");
            }
            if (numericEditTextIsEmpty(R.id.boundarywall_editText_panel_height)) {
                allValid = false;
                intellibuildApp.ShowToastFromAnyThread("Palisade fencing is selected but no panel height is supplied");
            }
            if (numericEditTextIsEmpty(R.id.boundarywall_editText_total_panels)) {
                allValid = false;
                intellibuildApp.ShowToastFromAnyThread("Palisade fencing is selected but no total number of panels is supplied");
            }
        }
        if (spinnerIsEmpty(R.id.boundarywall_spinner_brick_type)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("No brick type is selected");
        }
        if (getCheckBox(R.id.boundarywall_checkbox_brickforce).isChecked()) {
            if (spinnerIsEmpty(R.id.boundarywall_spinner_brickforce_type)) {
                allValid = false;
                intellibuildApp.ShowToastFromAnyThread("No brick force type is selected");
            }
            if (spinnerIsEmpty(R.id.boundarywall_spinner_brickforce_quantity)) {
                allValid = false;
                intellibuildApp.ShowToastFromAnyThread("No brick force quantity is selected");
            }
        }
        if (spinnerIsEmpty(R.id.boundarywall_spinner_mortar_type)) {
            allValid = false;
            intellibuildApp.ShowToastFromAnyThread("No mortar type is selected");
        }

        // Example: a wall 10 by 2 gives 20 m2. Four columns of 250 mm give 2 × 4 × 250 / 1000 = 2
        // m2. Three panels of 2 by 1.5 give 9 m2. That leaves 9 m2, so the form is valid.
        if (allValid) {
            float columnsArea = 0.0f;
            float palisadeArea = 0.0f;
            wallLength = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_wall_length).getText().toString());
            wallHeight = BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_wall_height).getText().toString());
            if (!numericEditTextIsEmpty(R.id.boundarywall_editText_columns)) {
                // column width is entered in millimetres
                columnsArea = (wallHeight * BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_columns).getText().toString()) * BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_column_width).getText().toString()))/1000;

            }
            if (getCheckBox(R.id.boundarywall_checkbox_palisadefencing).isChecked()) {
                palisadeArea =  BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_panel_length).getText().toString()) * BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_panel_height).getText().toString()) * BaseCalculatorHelper.stringToFloat(getEditText(R.id.boundarywall_editText_total_panels).getText().toString());

            }
            // A remaining area of zero or less fails. Each area in the message is formatted with
            // Locale.ENGLISH and given an m2 suffix.
            if ((wallLength * wallHeight) - columnsArea - palisadeArea <= 0) {
                allValid = false;
                intellibuildApp.ShowToastFromAnyThread(String.format("Wall area (%1$s) must be larger than the column (%2$s) and palisade (%3$s) areas.",
                        String.format(Locale.ENGLISH, "%s%s", BaseCalculatorHelper.floatToString(wallLength * wallHeight), "m2"),
                        String.format(Locale.ENGLISH, "%s%s", BaseCalculatorHelper.floatToString(columnsArea), "m2"),
                        String.format(Locale.ENGLISH, "%s%s", BaseCalculatorHelper.floatToString(palisadeArea), "m2")));
            }
        }


        return allValid;
    }

    @Override
    protected void checkBoxChanged(int checkBoxId, Boolean isChecked) {
        // The listener shows the section for whichever checkbox changed, mirroring
        // setOptionalViewsVisibility.
        if (checkBoxId == R.id.boundarywall_checkbox_brickforce) {
            getLinearLayout(R.id.boundarywall_linearlayout_brickforce).setVisibility(!isChecked ? View.GONE : View.VISIBLE);
        }

        if (checkBoxId == R.id.boundarywall_checkbox_palisadefencing) {
            getLinearLayout(R.id.boundarywall_linearlayout_palisadefencing).setVisibility(!isChecked ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void spinnerChanged(int spinnerId, int newSelection) {
        // After a wall type is picked, focus moves to the columns field, the next input in the
        // form.
        if (spinnerId == R.id.boundarywall_spinner_wall_type) {

            setFocus(R.id.boundarywall_editText_columns);
        }

    }

    @Override
    protected void editTextChanged(int editTextId) {
    }


    @Override
    public Boolean generateMaterialList() {
        return getBoundaryWall().generateRFQMaterials(getCalculatorValueList());
    }

    @Override
    public Calculator getCalculator() {
        return getBoundaryWall();
    }
}
