/*
 * Edits the inputs of a filling calculator: the fill-area shape, the filling material and the
 * dimensions that shape needs, then saves them as calculator values. onActivityCreated fills both
 * spinners, loads stored values into the fields, and only then wires change listeners. A change of
 * the shape spinner runs areaShapeChanged, which updates shapeKey, shows only the rows that shape
 * uses and swaps the preview image. shapeKey is shared state read by validate and the image
 * getters, so it must match the spinner before they run. save validates, stores every dimension
 * with the shape and material, then can ask the lazily created Filling calculator for its material
 * list.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Filling;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

public class FillingFragment extends CalculatorDetailFragment
{
    /**
     * Starts as the rectangular shape until stored values are loaded; in the image getters any key
     * other than the cylindrical and irregular names maps to the rectangular drawables.
     */
    protected String shapeKey = "Rectangular Solid";

    private Filling mFilling;

    /**
     * The Filling is created from stored data for mCalculatorId on first use and cached; if
     * creation throws, the error is reported, null is returned, and the next call tries again.
     */
    private Filling getFilling()
    {
        if (mFilling == null)
            try
            {
                mFilling = (Filling) CalculatorFactory.CreatePopulatedInstance(Filling.class, mCalculatorId, false);
            }
            catch (SFAException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
            }
            catch (DatabaseException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
            }

        return mFilling;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_filling, container, false);
        setupImageClick(view);
        return view;
    }

    @Override
    protected int getLargeImageResourceId()
    {
        // Key comparison ignores case, so a shapeKey of "irregular solid" selects the irregular
        // drawable.
        return shapeKey.equalsIgnoreCase("Cylindrical Solid") ? R.drawable.filling_cylindrical_solid :
                (shapeKey.equalsIgnoreCase("Irregular Solid") ? R.drawable.filling_irregular_solid: R.drawable.filling_rectangular_solid);
    }

    @Override
    protected int getImage(boolean smallImage)
    {
        // Uses the same shape-to-drawable mapping as getLargeImageResourceId, with smallImage
        // choosing the _small variants.
        return smallImage ?
                (shapeKey.equalsIgnoreCase("Cylindrical Solid") ? R.drawable.filling_cylindrical_solid_small :
                        (shapeKey.equalsIgnoreCase("Irregular Solid") ? R.drawable.filling_irregular_solid_small: R.drawable.filling_rectangular_solid_small))
                :
                (shapeKey.equalsIgnoreCase("Cylindrical Solid") ? R.drawable.filling_cylindrical_solid :
                        (shapeKey.equalsIgnoreCase("Irregular Solid") ? R.drawable.filling_irregular_solid: R.drawable.filling_rectangular_solid));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        try
        {
            // Spinners are filled before populateValues because setSpinnerValue selects among
            // existing items; populateValues also calls areaShapeChanged itself, so rows and image
            // match the loaded shape before any listener is attached.
            populateSpinners();
            populateValues();
            addChangeListeners();

            mTopEditText = getEditText(R.id.filling_editText_length);
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
        }
    }

    private void populateSpinners() throws SFAException
    {
        populateSpinnerItemsByConstantType(R.id.filling_spinner_fill_area_shape, ConstantTypes.FILING_TYPE_ID);
        populateSpinnerItemsByMaterialCategoryId(R.id.filling_spinner_fillingMaterial, MaterialCategoryConstants.FILLING_TYPE_ID, null);
    }

    private void populateValues()
    {
        setEditTextValue(R.id.filling_editText_length, "LENGTH", true);
        setEditTextValue(R.id.filling_editText_width, "WIDTH", false);
        setEditTextValue(R.id.filling_editText_thickness, "THICKNESS", false);
        setEditTextValue(R.id.filling_editText_radius, "RADIUS", false);
        setEditTextValue(R.id.filling_editText_height, "HEIGHT", false);

        setEditTextValue(R.id.filling_editText_depth1, "DEPTH1", false);
        setEditTextValue(R.id.filling_editText_depth2, "DEPTH2", false);
        setEditTextValue(R.id.filling_editText_depth3, "DEPTH3", false);
        setEditTextValue(R.id.filling_editText_depth4, "DEPTH4", false);



        // The shape must be selected before shapeKey is read from the spinner and before
        // areaShapeChanged runs at the end of this method.
        setSpinnerValue(R.id.filling_spinner_fill_area_shape, "SHAPE");

        try
        {
            Spinner spinner = getSpinner(R.id.filling_spinner_fill_area_shape);

            // The selected item may be missing; keep the current shape in that case
            shapeKey = spinner.getSelectedItem().toString();
        }
        catch (Exception ex)
        {}

        // The material is restored after the shape; it plays no part in which rows are shown.
        setBaseBusinessObjectSpinnerValue(R.id.filling_spinner_fillingMaterial, "FILLING_MATERIAL");

        // Re-runs the shape logic for the loaded selection; it overwrites shapeKey with the
        // constant's key, replacing the text read just above.
        areaShapeChanged(R.id.filling_spinner_fill_area_shape, getSpinner(R.id.filling_spinner_fill_area_shape).getSelectedItemPosition());
    }

    /**
     * Checkbox changes need no handling on this form.
     */
    @Override
    protected void checkBoxChanged(int resourceId, Boolean isChecked)
    {

    }

    @Override
    protected void spinnerChanged(int resourceId, int position)
    {
        // Only the shape spinner reacts at once; the material selection is read when save runs.
        switch (resourceId)
        {
            case R.id.filling_spinner_fill_area_shape:
                areaShapeChanged(resourceId, position);
                break;
        }
    }

    protected void areaShapeChanged(int resourceId, int position)
    {
        Spinner spinner = getSpinner(resourceId);

        // The cast relies on the shape spinner holding CalculatorConstant items, as loaded by
        // populateSpinnerItemsByConstantType.
        CalculatorConstant constant = (CalculatorConstant)spinner.getItemAtPosition(position);

        this.shapeKey = constant.getKey();

        // Rectangular uses length, width and thickness; irregular uses length, width and four
        // depths; any other key is laid out as cylindrical with height and radius. Hidden rows
        // keep their text, which save still stores.
        if (shapeKey.equalsIgnoreCase("Rectangular Solid"))
        {
            getTableRow(R.id.filling_height_row).setVisibility(View.GONE);
            getTableRow(R.id.filling_radius_row).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth1).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth2).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth3).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth4).setVisibility(View.GONE);

            getTableRow(R.id.filling_tableRow_length).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_tableRow_width).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_tableRow_thickness).setVisibility(View.VISIBLE);

            updateImage(R.drawable.filling_rectangular_solid_small);
        }
        else if (shapeKey.equalsIgnoreCase("Irregular Solid"))
        {
            getTableRow(R.id.filling_height_row).setVisibility(View.GONE);
            getTableRow(R.id.filling_radius_row).setVisibility(View.GONE);
            getTableRow(R.id.filling_tableRow_thickness).setVisibility(View.GONE);

            getTableRow(R.id.filling_tableRow_length).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_tableRow_width).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_depth1).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_depth2).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_depth3).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_depth4).setVisibility(View.VISIBLE);

            updateImage(R.drawable.filling_irregular_solid_small);
        }
        else
        {
            getTableRow(R.id.filling_tableRow_length).setVisibility(View.GONE);
            getTableRow(R.id.filling_tableRow_width).setVisibility(View.GONE);
            getTableRow(R.id.filling_tableRow_thickness).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth1).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth2).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth3).setVisibility(View.GONE);
            getTableRow(R.id.filling_depth4).setVisibility(View.GONE);
            getTableRow(R.id.filling_height_row).setVisibility(View.VISIBLE);
            getTableRow(R.id.filling_radius_row).setVisibility(View.VISIBLE);

            updateImage(R.drawable.filling_cylindrical_solid_small);
        }
    }

    /**
     * Edits need no live reaction; the fields are only read in validate and save.
     */
    @Override
    protected void editTextChanged(int resourceId)
    {

    }

    @Override
    public Boolean validate()
    {
        // Every required field is checked rather than stopping at the first gap, so each missing
        // one gets its own toast; for an irregular shape with depth 2 and depth 4 empty, two
        // toasts appear and false is returned.
        Boolean result = true;

        if (shapeKey.equalsIgnoreCase("Rectangular Solid"))
        {
            if (numericEditTextIsEmpty(R.id.filling_editText_length))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No length supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_width))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No width supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_thickness))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No thickness supplied");
            }
        }
        else if (shapeKey.equalsIgnoreCase("Irregular Solid"))
        {
            if (numericEditTextIsEmpty(R.id.filling_editText_length))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No length supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_width))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No width supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_depth1))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No Depth 1 supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_depth2))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No Depth 2 supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_depth3))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No Depth 3 supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_depth4))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No Depth 4 supplied");
            }
        }
        else
        {
            // Any key other than the rectangular and irregular names requires height and radius,
            // matching the cylindrical layout chosen in areaShapeChanged.
            if (numericEditTextIsEmpty(R.id.filling_editText_height))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No height supplied");
            }

            if (numericEditTextIsEmpty(R.id.filling_editText_radius))
            {
                result = false;
                intellibuildApp.ShowToastFromAnyThread("No radius supplied");
            }
        }

        // Shape and material are required whatever the shape.
        if (spinnerIsEmpty(R.id.filling_spinner_fill_area_shape))
        {
            result = false;
            intellibuildApp.ShowToastFromAnyThread("No area shape is selected");
        }

        if (spinnerIsEmpty(R.id.filling_spinner_fillingMaterial))
        {
            result = false;
            intellibuildApp.ShowToastFromAnyThread("No filling material is selected");
        }

        return result;
    }

    @Override
    public boolean save(Boolean generateMaterials) throws CalculatorException
    {
        // Stays false when validation fails, in which case nothing is stored.
        boolean result = false;

        if (validate())
        {
            result = true;

            CalculatorValueFactory factory = new CalculatorValueFactory();

            ICalculatorValueList values = getCalculatorValueList();

            // One timestamp is shared by all values written in this save.
            Date timeStamp = new Date();
            float value;

            // Every dimension field is converted and stored whatever the shape, including fields
            // hidden for the current one.
            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_length).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "LENGTH", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_width).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "WIDTH", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_thickness).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "THICKNESS", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_depth1).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "DEPTH1", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_depth2).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "DEPTH2", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_depth3).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "DEPTH3", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_depth4).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "DEPTH4", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_height).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "HEIGHT", value));

            value = BaseCalculatorHelper.stringToFloat(getEditText(R.id.filling_editText_radius).getText().toString());
            values.addValue(factory.CreateInstance(mCalculatorId, "RADIUS", value));

            // The shape is stored as the selected item's text, which FillingSummaryFragment
            // compares against the shape names to choose its formulas.
            String stringValue = getSpinner(R.id.filling_spinner_fill_area_shape).getSelectedItem().toString();
            values.addValue(factory.CreateInstance(mCalculatorId, "SHAPE", stringValue));

            // The filling material is stored by its id; the summary reads it back as a float and
            // casts it to long to look up the material's constants.
            Material filling = (Material)getSpinner(R.id.filling_spinner_fillingMaterial).getSelectedItem();

            values.addValue(factory.CreateInstance(mCalculatorId, "FILLING_MATERIAL", filling.getIdAsLong()));

            // The collected values are written through the list with the shared timestamp.
            values.saveOnlyNewValues(timeStamp);

            // When materials are requested, the result becomes the outcome of material generation,
            // so false can come back even though the values above were already written.
            if (generateMaterials)
                result = generateMaterialList();
        }

        return result;
    }

    @Override
    public Boolean generateMaterialList()
    {
        // Returns false when the Filling could not be created, because getFilling then yields
        // null.
        Filling filling = getFilling();
        if (filling == null)
            return false;
        return filling.generateRFQMaterials(getCalculatorValueList());
    }

    @Override
    public Calculator getCalculator()
    {
        // Can return null if getFilling failed to create the Filling.
        return getFilling();
    }
}
