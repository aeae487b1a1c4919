/*
 * Edit screen for a staircase calculation: it fills the spinners and fields from stored values,
 * shows or hides the reinforcing and landing sections, and on save validates the inputs and stores
 * them as a new set of calculator values. onActivityCreated runs the setup in a fixed order:
 * spinner lists first, then stored selections and text, then section visibility and the image,
 * then change listeners. After that, the shape spinner drives landing visibility and the image,
 * and the reinforcing checkbox drives the reinforcing section. save depends on validate and may
 * then ask the lazily loaded Staircase to generate RFQ materials from the saved value list.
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
import com.pelvazo.intellibuild.businessobjects.calculators.Staircase;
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

public class StaircaseFragment extends CalculatorDetailFragment {

    /**
     * Cached Staircase for mCalculatorId, created on first use by getStairCase.
     */
    private Staircase mStair;

    /**
     * Loads the Staircase once and reuses it. If loading throws, the error is passed to the app
     * handler and null is returned; mStair stays null, so the next call tries again.
     */
    private Staircase getStairCase()
    {
        if (mStair == null) {
            try {
                mStair = CalculatorFactory.CreatePopulatedInstance(Staircase.class, mCalculatorId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
        return mStair;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_staircase, container, false);
        setupImageClick(v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: the spinners must hold their items before stored selections can be set,
        // visibility and the image read those selections, and listeners are attached last, once
        // every control holds its stored value. mTopEditText is then pointed at the total-rise
        // field.
        super.onActivityCreated(savedInstanceState);
        try {
            populateSpinners();
            populateValues();
            setOptionalViewsVisibility();
            updateImage(getImage(true));
            super.addChangeListeners();
            mTopEditText = getEditText(R.id.stair_editText_total_rise);
        }
        catch(Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    private void populateSpinners() throws SFAException {
        // The stair-type list comes from the stair-material constants with a predicate that is
        // true only for the key "Concrete", compared without case.
        populateSpinnerItemsByConstantType(R.id.stair_spinner_stair_type, ConstantTypes.STAIR_MATERIAL_TYPE_ID, new FilterPredicate() {
            public boolean apply(Object obj) {
                return isConcreteType((CalculatorConstant) obj);
            }

            public boolean isConcreteType(CalculatorConstant item) {
                return item.getKey().equalsIgnoreCase("Concrete");
            }
        });
        populateSpinnerItemsByConstantType(R.id.stair_spinner_girder_length, ConstantTypes.JOIST_LENGTH_ID);
        // Concrete strengths are listed from the constants of the sand material, with a predicate
        // true only for 25Mpa, 30Mpa and 35Mpa, compared without case.
        populateSpinnerItemsByMaterialId(R.id.stair_spinner_concreteStrength, MaterialConstants.SAND_ID, new FilterPredicate() {
            public boolean apply(Object obj) {
                return isStandardMpaStrength((CalculatorConstant) obj);
            }

            public boolean isStandardMpaStrength(CalculatorConstant item) {
                return item.getKey().equalsIgnoreCase("25Mpa") || item.getKey().equalsIgnoreCase("30Mpa") || item.getKey().equalsIgnoreCase("35Mpa");
            }
        });
        populateSpinnerItemsByMaterialCategoryId(R.id.stair_spinner_cement_type, MaterialCategoryConstants.CEMENT_ID, null);
        populateSpinnerItemsByConstantType(R.id.stair_spinner_stair_shape, ConstantTypes.STAIR_SHAPE_ID);
        populateSpinnerItemsByMaterialCategoryId(R.id.stair_spinner_shuttering, MaterialCategoryConstants.BOARD_TYPE_ID, null);
        populateSpinnerItemsByMaterialCategoryId(R.id.stair_spinner_reinforcingtype, MaterialCategoryConstants.HIGHTENSILE_REINFORCING_STEEL_ID, "Mass(kg/m)");
    }

    private void populateValues()
    {
        // Constant-backed spinners are matched with setSpinnerValue and material-backed ones
        // (cement, shuttering, reinforcing type) with setBaseBusinessObjectSpinnerValue, in line
        // with how save stores them, as keys or as ids.
        setSpinnerValue(R.id.stair_spinner_stair_type, "TYPE");
        setSpinnerValue(R.id.stair_spinner_girder_length, "GIRDER_LENGTH");
        setSpinnerValue(R.id.stair_spinner_concreteStrength, "CONCRETE_STRENGTH");
        setBaseBusinessObjectSpinnerValue(R.id.stair_spinner_cement_type, "CEMENT_TYPE");
        setSpinnerValue(R.id.stair_spinner_stair_shape, "SHAPE");
        setBaseBusinessObjectSpinnerValue(R.id.stair_spinner_shuttering, "SHUTTERING");
        setEditTextValue(R.id.stair_editText_total_rise, "TOTAL_RISE", true);
        setEditTextValue(R.id.stair_editText_ideal_riser_height, "IDEAL_RISER_HEIGHT", false);
        setEditTextValue(R.id.stair_editText_tread_length, "TREAD_LENGTH", false);
        setEditTextValue(R.id.stair_editText_stair_width, "STAIR_WIDTH", false);
        setEditTextValue(R.id.stair_editText_throat, "THROAT", false);
        setEditTextValue(R.id.stair_editText_landing_one_width, "LANDING_ONE_WIDTH", false);
        setEditTextValue(R.id.stair_editText_landing_one_length, "LANDING_ONE_LENGTH", false);
        setEditTextValue(R.id.stair_editText_landing_two_width, "LANDING_TWO_WIDTH", false);
        setEditTextValue(R.id.stair_editText_landing_two_length, "LANDING_TWO_LENGTH", false);
        setCheckBoxValue(R.id.stair_checkbox_reinforcing, "REINFORCING");
        setBaseBusinessObjectSpinnerValue(R.id.stair_spinner_reinforcingtype, "REINFORCING_TYPE");
        setEditTextValue(R.id.stair_editText_reinforcing_spacing, "REINFORCING_SPACING", false);
    }

    private void setOptionalViewsVisibility()
    {
        showHideReinforcing();
        showHideLandings();
    }

    /**
     * The reinforcing table is visible only while the reinforcing checkbox is ticked; it is called
     * at load time and again whenever that checkbox changes.
     */
    private void showHideReinforcing()
    {
        int vis = View.GONE;

        if(getCheckBox(R.id.stair_checkbox_reinforcing).isChecked())
            vis = View.VISIBLE;

        getTableLayout(R.id.stair_tablelayout_reinforcing).setVisibility(vis);
    }

    /**
     * Only the reinforcing checkbox has a reaction; changes to any other checkbox id are ignored.
     */
    protected void checkBoxChanged(int id, Boolean isChecked)
    {
        if (id == R.id.stair_checkbox_reinforcing)
            this.showHideReinforcing();
    }

    protected int getImage(boolean smallImage)
    {
        int imageId;

        // Before the view exists no shape can be read, so the small staircase drawable is returned
        // whatever smallImage is.
        if (getView() == null)
            imageId = R.drawable.staircase_small;
        else {
            // With a shape selected, Staircase.getImageResourceId picks the drawable from its key
            // and size. With no selection, the "no available image" drawable in the requested size
            // is used.
            CalculatorConstant item = (CalculatorConstant) getSpinner(R.id.stair_spinner_stair_shape).getSelectedItem();

            if (item != null)
                imageId = Staircase.getImageResourceId(item.getKey(), smallImage);
            else
            if (smallImage)
                imageId = R.drawable.no_available_image_small;
            else
                imageId = R.drawable.no_available_image;
        }

        return imageId;
    }

    @Override
    protected void spinnerChanged(int id, int selectedPosition)
    {
        // A shape change can add or remove landings and changes the picture, so both are
        // refreshed; other spinners need nothing at the moment they change.
        if (id == R.id.stair_spinner_stair_shape) {
            this.showHideLandings();
            this.updateImage(getImage(true));
        }
    }

    private void showHideLandings()
    {
        int vis;

        // Landing one is shown for U-Shape, L-Shape, Pie Staircase and Double-L, and landing two
        // only for Double-L, so Double-L is the one shape with both landings. Keys are compared
        // without case.
        CalculatorConstant stairShape = (CalculatorConstant) getSpinner(R.id.stair_spinner_stair_shape).getSelectedItem();

        vis = View.GONE;
        if(stairShape.getKey().equalsIgnoreCase("U-Shape") ||
                stairShape.getKey().equalsIgnoreCase("L-Shape") ||
                stairShape.getKey().equalsIgnoreCase("Pie Staircase") ||
                stairShape.getKey().equalsIgnoreCase("Double-L"))
            vis = View.VISIBLE;
        getLinearLayout(R.id.stair_linearlayout_landing_one).setVisibility(vis);

        vis = View.GONE;
        if(stairShape.getKey().equalsIgnoreCase("Double-L"))
            vis = View.VISIBLE;
        getLinearLayout(R.id.stair_linearlayout_landing_two).setVisibility(vis);
    }

    /**
     * No field needs an immediate response; text values are read only when validating and saving.
     */
    protected void editTextChanged(int id)
    {
    }

    /**
     * Hands the current calculator value list to the Staircase, which builds the RFQ material list
     * and reports success.
     */
    public Boolean generateMaterialList()
    {
        return getStairCase().generateRFQMaterials(getCalculatorValueList());
    }

    /**
     * Returns false without storing anything when validation fails. Otherwise every value is
     * written, new values are saved under one timestamp, and the result is either true or the
     * outcome of material generation, depending on the argument.
     */
    public boolean save(Boolean generateMaterialList) throws CalculatorException
    {
        boolean result = false;

        if(this.validate()) {
            ICalculatorValueList valueList = getCalculatorValueList();
            Date tstamp = new Date();
            storeSpinnerCalculatorConstantKey(R.id.stair_spinner_stair_type, "TYPE");
            storeSpinnerCalculatorConstantKey(R.id.stair_spinner_concreteStrength, "CONCRETE_STRENGTH");
            storeSpinnerBBOId(R.id.stair_spinner_cement_type, "CEMENT_TYPE");
            storeSpinnerCalculatorConstantKey(R.id.stair_spinner_stair_shape, "SHAPE");
            storeSpinnerBBOId(R.id.stair_spinner_shuttering, "SHUTTERING");
            storeSpinnerCalculatorConstantKeyAsFloat(R.id.stair_spinner_girder_length, "GIRDER_LENGTH");
            storeEditTextFloatValue(R.id.stair_editText_total_rise, "TOTAL_RISE");
            storeEditTextFloatValue(R.id.stair_editText_ideal_riser_height, "IDEAL_RISER_HEIGHT");
            storeEditTextFloatValue(R.id.stair_editText_tread_length, "TREAD_LENGTH");
            storeEditTextFloatValue(R.id.stair_editText_stair_width, "STAIR_WIDTH");
            storeEditTextFloatValue(R.id.stair_editText_throat, "THROAT");

            // The reinforcing type and spacing are stored only when this call returns true for the
            // checkbox, so an unticked box leaves those two keys unwritten.
            if (storeCheckboxBoolean(R.id.stair_checkbox_reinforcing, "REINFORCING")) {
                storeSpinnerBBOId(R.id.stair_spinner_reinforcingtype, "REINFORCING_TYPE");
                storeEditTextFloatValue(R.id.stair_editText_reinforcing_spacing, "REINFORCING_SPACING");
            }

            // Landing flags follow the on-screen visibility set by showHideLandings, so landing
            // sizes are stored only for shapes that use them, and LANDING_ONE and LANDING_TWO
            // always record whether they apply.
            if (getLinearLayout(R.id.stair_linearlayout_landing_one).getVisibility() == View.VISIBLE) {
                storeBoolean(true, "LANDING_ONE");
                storeEditTextFloatValue(R.id.stair_editText_landing_one_width, "LANDING_ONE_WIDTH");
                storeEditTextFloatValue(R.id.stair_editText_landing_one_length, "LANDING_ONE_LENGTH");
            } else
                storeBoolean(false, "LANDING_ONE");

            if (getLinearLayout(R.id.stair_linearlayout_landing_two).getVisibility() == View.VISIBLE) {
                storeBoolean(true, "LANDING_TWO");
                storeEditTextFloatValue(R.id.stair_editText_landing_two_width, "LANDING_TWO_WIDTH");
                storeEditTextFloatValue(R.id.stair_editText_landing_two_length, "LANDING_TWO_LENGTH");
            } else
                storeBoolean(false, "LANDING_TWO");

            // The single timestamp taken before the stores is passed here, so every value from
            // this save is saved with the same time.
            valueList.saveOnlyNewValues(tstamp);
            if (generateMaterialList) {
                result = this.generateMaterialList();
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * Every check runs, even after a failure, so the user gets one toast for each problem rather
     * than only the first; the method returns false if any check failed.
     */
    public Boolean validate()
    {
        Boolean valid = true;

        if (this.spinnerIsEmpty(R.id.stair_spinner_stair_type)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No stair type is selected");
        }

        if (this.spinnerIsEmpty(R.id.stair_spinner_concreteStrength)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No concrete strength is selected");
        }

        if (this.spinnerIsEmpty(R.id.stair_spinner_cement_type)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No cement type is selected");
        }

        if (this.spinnerIsEmpty(R.id.stair_spinner_stair_shape)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No stair shape is selected");
        }

        if (this.spinnerIsEmpty(R.id.stair_spinner_shuttering)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No shuttering is selected");
        }

        if (this.spinnerIsEmpty(R.id.stair_spinner_girder_length)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No girder length is supplied");
        }

        if (this.numericEditTextIsEmpty(R.id.stair_editText_total_rise)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No total rise is supplied");
        }

        if (this.numericEditTextIsEmpty(R.id.stair_editText_ideal_riser_height)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No ideal riser height is supplied");
        }

        if (this.numericEditTextIsEmpty(R.id.stair_editText_tread_length)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No tread length is supplied");
        }

        if (this.numericEditTextIsEmpty(R.id.stair_editText_stair_width)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No stair width is supplied");
        }

        if (this.numericEditTextIsEmpty(R.id.stair_editText_throat)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No throat is supplied");
        }

        if (getCheckBox(R.id.stair_checkbox_reinforcing).isChecked()) {
            // Reinforcing type and spacing must be given together or left out together. For
            // example, a type with no spacing fails, while a ticked box with neither still passes.
            if (!this.spinnerIsEmpty(R.id.stair_spinner_reinforcingtype) &&
                    this.numericEditTextIsEmpty(R.id.stair_editText_reinforcing_spacing)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread("Reinforcing: type is selected but no spacing is supplied");
            }
            if (this.spinnerIsEmpty(R.id.stair_spinner_reinforcingtype) &&
                    !this.numericEditTextIsEmpty(R.id.stair_editText_reinforcing_spacing)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread("Reinforcing: spacing is supplied but no type is selected");
            }
        }

        if (getLinearLayout(R.id.stair_linearlayout_landing_one).getVisibility() == View.VISIBLE) {
            if (this.numericEditTextIsEmpty(R.id.stair_editText_landing_one_width)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread("Landing 1: No width is supplied");
            }
            if (this.numericEditTextIsEmpty(R.id.stair_editText_landing_one_length)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread("Landing 1: No length is supplied");
            }
        }

        if (getLinearLayout(R.id.stair_linearlayout_landing_two).getVisibility() == View.VISIBLE) {
            if (this.numericEditTextIsEmpty(R.id.stair_editText_landing_two_width)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread("Landing 2: No width is supplied");
            }
            if (this.numericEditTextIsEmpty(R.id.stair_editText_landing_two_length)) {
                valid = false;
                intellibuildApp.ShowToastFromAnyThread("Landing 2: No length is supplied");
            }
        }

        CalculatorConstant stairShape = (CalculatorConstant) getSpinner(R.id.stair_spinner_stair_shape).getSelectedItem();

        // For a U-Shape stair, landing one must be at least twice the stair width. With a width of
        // 1.0, a landing length of 1.8 fails and 2.0 passes.
        if ((stairShape != null) &&
                (stairShape.getKey().equalsIgnoreCase("U-Shape") &&
                        this.getFloatFromEditText(R.id.stair_editText_landing_one_length) <
                                (this.getFloatFromEditText(R.id.stair_editText_stair_width) * 2))) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("Landing 1 length cannot be less than 2 x stair width");
        }

        // Throat and ideal riser height are entered in millimetres and converted to metres here.
        // The total rise is divided by the riser height in metres, so it is used as metres.
        float throatInMetres = this.getFloatFromEditText(R.id.stair_editText_throat) / (float)1000;
        float totalRise = this.getFloatFromEditText(R.id.stair_editText_total_rise);
        // Number of risers is the total rise divided by the ideal riser height, rounded to a whole number
        float idealRiserInMetres = this.getFloatFromEditText(R.id.stair_editText_ideal_riser_height) / (float)1000;
        float numberOfRisers;
        // An ideal riser height of 0 gives a riser count of 0 rather than being divided by.
        if (idealRiserInMetres == 0) numberOfRisers = 0;
        else numberOfRisers = BaseCalculatorHelper.roundFloat((totalRise / idealRiserInMetres), 0);
        float riserHeight = BaseCalculatorHelper.roundFloat((totalRise / numberOfRisers), 3);

        // Worked example: a total rise of 2.7 with an ideal riser of 175 mm gives 2.7 / 0.175 =
        // 15.43, so 15 risers. That makes the riser height 2.7 / 15 = 0.180, and with a 150 mm
        // throat the thickness is (0.180 + 0.150) × 1000 = 330 mm, which is under the 600 mm
        // limit.
        float thickness = (riserHeight + throatInMetres) * 1000;

        if(thickness > (float)600) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("Total concrete slab thickness may not exceed 600mm - reduce throat or ideal rider height");
        }

        return valid;
    }

    /**
     * Returns the same lazily loaded Staircase used for material generation; this can be null if
     * loading failed.
     */
    public Calculator getCalculator()
    {
        return this.getStairCase();
    }

    /**
     * The large image is getImage with smallImage false, so it follows the same shape and
     * no-selection rules as the small image.
     */
    @Override
    protected int getLargeImageResourceId()
    {
        return getImage(false);
    }
}
