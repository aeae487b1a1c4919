/*
 * Edits a Vibracrete wall calculation: wall length in a text field, and wall height, cement type
 * and concrete strength in spinners. After the activity is created it fills the spinner choices,
 * then restores saved values, then adds change listeners, in that order. save validates the
 * fields, writes the four values to the calculator value list and stores the new ones with one
 * timestamp, then may build the material list through a lazily loaded Vibracrete calculator. The
 * change callbacks do nothing, so no field affects another.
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
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Vibracrete;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

public class VibracreteFragment extends WallFragment
{
    /**
     * Cached calculator; null until getVibracrete first loads it successfully.
     */
    private Vibracrete mVibracrete;

    /**
     * The calculator is loaded on first use. If loading throws, the error is shown and the field
     * stays null, so the next call tries again and callers must handle a null result.
     */
    private Vibracrete getVibracrete()
    {
        if (mVibracrete == null)
        {
            try
            {
                mVibracrete = (Vibracrete) CalculatorFactory.CreatePopulatedInstance(Vibracrete.class, mCalculatorId, false);
            }
            catch (SFAException sfax)
            {
                intellibuildApp.handleException(sfax, (AppCompatActivity) getActivity());
            }
            catch (DatabaseException dbex)
            {
                intellibuildApp.handleException(dbex, (AppCompatActivity) getActivity());
            }
        }

        return mVibracrete;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_vibracrete, container, false);


        // Attaches the wall image click handling to the new view before it is returned.
        setupImageClick(view);

        return view;
    }

    @Override
    protected int getLargeImageResourceId ()
    {
        return R.drawable.vibracrete_wall_image;
    }

    @Override
    protected int getImage (boolean largeImage)
    {
        // The largeImage flag is ignored; the small image is always returned, and the large one
        // comes from getLargeImageResourceId.
        return R.drawable.vibracrete_wall_image_small;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // populate spinners
        try
        {
            // The spinners need their items before populateValues can select saved entries, and
            // the listeners are added last, after the saved values are restored.
            populateSpinners();

            populateValues();

            addChangeListeners();

        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateSpinners() throws SFAException
    {
        // Wall height choices are calculator constants; save stores the chosen constant's numeric
        // value, not its key.
        populateSpinnerItemsByConstantType(R.id.vibracrete_spinner_wall_height, ConstantTypes.VIBRACRETE_WALL_HEIGHT_ID);

        populateSpinnerItemsByMaterialCategoryId(R.id.vibracrete_spinner_cement_type, MaterialCategoryConstants.CEMENT_ID, null);

        // The concrete strength choices are the constants under the sand material, kept only if
        // their key is 20Mpa, 25Mpa or 30Mpa, ignoring case.
        populateSpinnerItemsByMaterialId(R.id.vibracrete_spinner_concreteStrength, MaterialConstants.SAND_ID, new FilterPredicate()
        {
            @Override
            public boolean apply (Object cc)
            {
                return isAllowedConcreteStrength((CalculatorConstant) cc);
            }

            public boolean isAllowedConcreteStrength (CalculatorConstant cc)
            {
                boolean allow = cc.getKey().equalsIgnoreCase("20Mpa") ||
                        cc.getKey().equalsIgnoreCase("25Mpa") ||
                        cc.getKey().equalsIgnoreCase("30Mpa");

                return allow;
            }
        });
    }

    private void populateValues ()
    {
        setHeightSpinnerValue();

        setEditTextValue(R.id.vibracrete_editText_wall_length, "WALL_LENGTH", true);
        setBaseBusinessObjectSpinnerValue(R.id.vibracrete_spinner_cement_type, "CEMENT_TYPE");
        setSpinnerValue(R.id.vibracrete_spinner_concreteStrength, "CONCRETE_STRENGTH");

    }

    private void setHeightSpinnerValue ()
    {
        // Only a float height is stored, so the constant with that value is found first and its
        // key is then used to get the spinner position. With no stored height the spinner keeps
        // its default selection.
        ICalculatorValue wallHeightValue = getCalculatorValueList().FindByCalculatorIdAndKey(mCalculatorId, "WALL_HEIGHT");
        if (wallHeightValue != null)
        {
            Spinner wallHeight = getSpinner(R.id.vibracrete_spinner_wall_height);
            float height = wallHeightValue.getFloatValue();
            CalculatorConstant cc = new CalculatorConstantFactory().FindByConstantTypeId(ConstantTypes.VIBRACRETE_WALL_HEIGHT_ID, height);
            int position = getBaseBusinessObjectPosition(cc.getKey(), getSpinnerItems(R.id.vibracrete_spinner_wall_height));
            wallHeight.setSelection(position);
        }
    }

    @Override
    public Boolean validate()
    {
        // Every check runs, not just up to the first failure, so one toast is shown for each
        // missing field.
        Boolean valid = true;

        if (numericEditTextIsEmpty(R.id.vibracrete_editText_wall_length))
        {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall length supplied");
        }

        if (spinnerIsEmpty(R.id.vibracrete_spinner_wall_height))
        {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall height supplied");
        }

        if (spinnerIsEmpty(R.id.vibracrete_spinner_concreteStrength))
        {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No concrete strength is selected");
        }

        if (spinnerIsEmpty(R.id.vibracrete_spinner_cement_type))
        {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No cememnt type selected");
        }

        return valid;
    }

    @Override
    public boolean save(Boolean generateMaterialList) throws CalculatorException
    {
        // Stays false when validation fails, so nothing is written and no material list is built.
        boolean success = false;

        if (validate())
        {

            CalculatorValueFactory cvf = new CalculatorValueFactory();
            ICalculatorValueList calculatorValues = getCalculatorValueList();

            Date entryDate = new Date();

            ICalculatorValue calcValue;

            // wall length
            float length = BaseCalculatorHelper.stringToFloat(getEditText(R.id.vibracrete_editText_wall_length).getText().toString());
            // The length text is turned into a float by the helper before being stored.
            calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, "WALL_LENGTH", length));

            // height of wall
            CalculatorConstant icc = (CalculatorConstant) getSpinner(R.id.vibracrete_spinner_wall_height).getSelectedItem();
            calcValue = cvf.CreateInstance(mCalculatorId, "WALL_HEIGHT", icc.getValue());
            calculatorValues.addValue(calcValue);

            // cement type
            Material material = (Material) getSpinner(R.id.vibracrete_spinner_cement_type).getSelectedItem();
            // Cement type is stored as the material's id, which setBaseBusinessObjectSpinnerValue
            // uses to restore the selection.
            calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, "CEMENT_TYPE", material.getId()));

            // concrete strength
            String concreteStrength = getSpinner(R.id.vibracrete_spinner_concreteStrength).getSelectedItem().toString();
            // Concrete strength is stored as the selected item's text.
            calculatorValues.addValue(cvf.CreateInstance(mCalculatorId, "CONCRETE_STRENGTH",concreteStrength));

            // All four values are added first and then stored together under one entry date.
            calculatorValues.saveOnlyNewValues(entryDate);

            // With material generation requested, the result of that step decides success;
            // otherwise a saved form counts as success.
            if (generateMaterialList == true)
            {
                success = generateMaterialList();
            }
            else
                success = true;

        }// if valid
        return success;
    }

    @Override
    public Boolean generateMaterialList ()
    {
        // Returns false when the calculator could not be loaded, instead of calling through a null
        // reference.
        Vibracrete vibracrete = getVibracrete();
        if (vibracrete == null)
        {
            return false;
        }
        return vibracrete.generateRFQMaterials(getCalculatorValueList());
    }


    /**
     * Intentionally empty: none of this form's fields changes any other field, so no change
     * handling is needed.
     */
    @Override
    protected void checkBoxChanged (int resourceId, Boolean isChecked)
    {

    }

    @Override
    protected void spinnerChanged (int resourceId, int position)
    {

    }

    @Override
    protected void editTextChanged (int resourceId)  {

    }



    @Override
    public Calculator getCalculator ()
    {
        // May return null if the calculator could not be loaded.
        return getVibracrete();
    }
}
