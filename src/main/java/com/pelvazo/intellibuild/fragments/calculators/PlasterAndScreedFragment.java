/*
 * Drives the plaster, screed and render calculator form: it fills the spinners, restores stored
 * inputs, narrows dependent choices as selections change, and writes the inputs back when saved.
 * Surface location decides which mix ratios are offered. Application decides the thickness and
 * product lists, whether the mix ratio row shows, and which image is displayed. Restoring values
 * runs the same cascade as user changes, so a flag makes spinnerChanged ignore the selections it
 * sets. save validates every field, stores the values against the calculator that
 * getPlasterAndScreed loads on first use, and can then ask that calculator to generate the
 * material list.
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
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantList;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.PlasterAndScreed;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

public class PlasterAndScreedFragment extends CalculatorDetailFragment {

    /**
     * Calculator loaded on first use by getPlasterAndScreed; it stays null for as long as loading
     * fails.
     */
    private PlasterAndScreed mPlasterAndScreed;

    private Boolean mRespondToSelectionsBoolean = true;		// Attribute required to stop change listener from firing when screen first populated


    /**
     * Loads the calculator for mCalculatorId once and caches it. On either exception the error
     * goes to the app handler and null is returned, so the next call tries the load again. Callers
     * such as generateMaterialList must therefore allow for null.
     */
    private PlasterAndScreed getPlasterAndScreed() {
        if (mPlasterAndScreed==null){
            try {
                mPlasterAndScreed = (PlasterAndScreed) CalculatorFactory.CreatePopulatedInstance(PlasterAndScreed.class, mCalculatorId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e,(AppCompatActivity)getActivity());
            } catch (DatabaseException e){
                intellibuildApp.handleException(e,(AppCompatActivity)getActivity());
        }
        }
        return mPlasterAndScreed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_plaster_and_screed, container, false);
        setupImageClick(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Order matters here. Spinner items must exist before populateValues selects stored
        // entries, and visibility and image depend on the restored application. Change listeners
        // are attached last so the restore itself does not trigger them. Any exception goes to the
        // app handler and leaves the form partly filled.
        try{
        populateSpinners();
        populateValues();
        setOptionalViewsVisibility();
        updateImage(getImage(true));
        super.addChangeListeners();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    /**
     * Fills the spinners whose items come straight from a constant type. Mix ratio is loaded
     * unfiltered here and narrowed later by populateMixRatio. Thickness and product are left to
     * the cascade because their items depend on other selections.
     */
    private void populateSpinners() throws SFAException{

        // Constant type ids: 17 surface location, 18 application, 19 mix ratio
        populateSpinnerItemsByConstantType(R.id.plasterandscreed_spinner_surface_location, ConstantTypes.PLASTERANDSCREED_SURFACE_LOCATION_ID);
        populateSpinnerItemsByConstantType(R.id.plasterandscreed_spinner_application, ConstantTypes.PLASTERANDSCREED_TYPE_ID);
        populateSpinnerItemsByConstantType(R.id.plasterandscreed_spinner_mix_ratio, ConstantTypes.PLASTERANDSCREED_MIX_RATIO_ID);
    }

    private void populateValues() throws  SFAException{
        // Suppresses spinnerChanged while stored values are applied. The flag is restored when
        // the steps below finish, even if one of them throws.
        mRespondToSelectionsBoolean = false;
        try {
        setEditTextValue(R.id.plasterandscreed_editText_length, "LENGTH", true);
        setEditTextValue(R.id.plasterandscreed_editText_width, "WIDTH",true);
        // Each dependent refill follows the spinner it depends on. Selecting surface location and
        // calling surfaceLocationSelected builds the mix ratio, thickness and product lists.
        // Selecting application and calling applicationSelected rebuilds thickness and product for
        // that application. Only then are their stored values selected below.
        setSpinnerValue(R.id.plasterandscreed_spinner_surface_location, "SURFACE_LOCATION");
        surfaceLocationSelected();
        setSpinnerValue(R.id.plasterandscreed_spinner_application, "APPLICATION");
        applicationSelected();
        setSpinnerValue(R.id.plasterandscreed_spinner_thickness, "THICKNESS");
        setSpinnerValue(R.id.plasterandscreed_spinner_mix_ratio, "MIX_RATIO");
        setBaseBusinessObjectSpinnerValue(R.id.plasterandscreed_spinner_product, "PRODUCT");
        setCheckBoxValue(R.id.plasterandscreed_checkbox_bond, "BOND");
        } finally {
        mRespondToSelectionsBoolean = true;
        }
    }

    /**
     * Hides the mix ratio row for the Skim Plaster application (compared ignoring case) and shows
     * it for any other. With nothing selected the row keeps its current state. save reads this
     * visibility to decide whether a mix ratio is stored.
     */
    private void setOptionalViewsVisibility(){
        CalculatorConstant CalculatorConstant = (CalculatorConstant)getSpinner(R.id.plasterandscreed_spinner_application).getSelectedItem();
        if (CalculatorConstant!=null) {
            if (CalculatorConstant.getKey().equalsIgnoreCase("Skim Plaster")){
                getTableRow(R.id.plasterandscreed_tablerow_mix_ratio).setVisibility(View.GONE);
            } else {
                getTableRow(R.id.plasterandscreed_tablerow_mix_ratio).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Surface location filters the mix ratios directly. Products are refreshed as well because the
     * product list for non plaster, non screed applications depends on surface location.
     */
    private void surfaceLocationSelected() throws SFAException{
        populateMixRatio();
        populateThickness();
        populateProducts();
    }

    /**
     * An application change refreshes the lists that depend on it. Mix ratio is left as is because
     * its filter reads only surface location.
     */
    private void applicationSelected() throws SFAException{
        populateThickness();
        populateProducts();
    }

    /**
     * Rebuilds the thickness list from the thickness constants, filtered by application. With no
     * application selected the list is left untouched.
     */
    private void populateThickness() throws SFAException{
        CalculatorConstant application = (CalculatorConstant) getSpinner(R.id.plasterandscreed_spinner_application).getSelectedItem();
        if (application!=null) {
            // Constant type id 16 is thickness
            if (application.getKey().equalsIgnoreCase("Plaster")||(application.getKey().equalsIgnoreCase("Screed"))) {
                populateSpinnerItemsByConstantType(R.id.plasterandscreed_spinner_thickness, ConstantTypes.PLASTERANDSCREED_PLASTER_THICKNESS_ID,
                        new FilterPredicate() {
                            @Override
                            public boolean apply(Object o) {
                                return isPlasterOrScreedThickness((CalculatorConstant) o);
                            }

                            public boolean isPlasterOrScreedThickness(CalculatorConstant item) {
                                return !item.getKey().equalsIgnoreCase("5mm") && item.getValue()%5==0;
                            }
                        });
            }else {
                populateSpinnerItemsByConstantType(R.id.plasterandscreed_spinner_thickness, ConstantTypes.PLASTERANDSCREED_PLASTER_THICKNESS_ID,
                        new FilterPredicate() {
                            @Override
                            public boolean apply(Object o) {
                                return isRenderThickness((CalculatorConstant) o);
                            }

                            public boolean isRenderThickness(CalculatorConstant item) {
                                return item.getKey().equalsIgnoreCase("3mm")||(item.getKey().equalsIgnoreCase("6mm")||(item.getKey().equalsIgnoreCase("9mm")));
                            }
                        });
            }
        }
    }

    /**
     * Reloads the mix ratios and keeps those for the selected surface location. External keeps 1:4
     * and 1:5, Internal keeps 1:6 and 1:7, and any other location leaves the list empty. With no
     * surface location the spinner is cleared.
     */
    private void populateMixRatio(){
        final CalculatorConstant surfaceLocation = (CalculatorConstant) getSpinner(R.id.plasterandscreed_spinner_surface_location).getSelectedItem();
        if (surfaceLocation!=null){
            CalculatorConstantFactory mixRatios = new CalculatorConstantFactory();
            CalculatorConstantList mixRatioList =  mixRatios.PopulateByConstantTypeId(ConstantTypes.PLASTERANDSCREED_MIX_RATIO_ID);
            mixRatioList.filter(new FilterPredicate(){
                @Override
                public boolean apply(Object o) {
                    return isMixRatioForSurface((CalculatorConstant) o);
                }

                public boolean isMixRatioForSurface(CalculatorConstant item) {
                    return (surfaceLocation.getKey().equalsIgnoreCase("External")) && (item.getKey().equalsIgnoreCase("1:4") || item.getKey().equalsIgnoreCase("1:5"))
                    || ((surfaceLocation.getKey().equalsIgnoreCase("Internal")) && (item.getKey().equalsIgnoreCase("1:6") || item.getKey().equalsIgnoreCase("1:7")));
                }
            });
            populateSpinnerWithBBOList(getSpinner(R.id.plasterandscreed_spinner_mix_ratio), mixRatioList, (AppCompatActivity)getActivity());
        } else {
            this.clearSpinnerItems(R.id.plasterandscreed_spinner_mix_ratio);
        }
    }

    private void populateProducts(){
        final CalculatorConstant application = (CalculatorConstant)getSpinner(R.id.plasterandscreed_spinner_application).getSelectedItem();
        if (application!=null){
            // Plaster and Screed offer cement category materials except the one whose id equals
            // MaterialConstants.CEMENT_32PT5R_ID.
            if (application.getKey().equalsIgnoreCase("Plaster")||(application.getKey().equalsIgnoreCase("Screed"))){
                populateSpinnerItemsByMaterialCategoryId(R.id.plasterandscreed_spinner_product, MaterialCategoryConstants.CEMENT_ID, null, new FilterPredicate(){
                    @Override
                    public boolean apply (Object o){
                        return isAllowedScreedProduct((Material)o);
                    }

                    public boolean isAllowedScreedProduct(Material renderProduct){
                        return renderProduct.getIdAsLong() != MaterialConstants.CEMENT_32PT5R_ID;
                    }

                });
            } else {
                // For other applications the product depends on surface location. External offers
                // only the skim plaster material. Internal, or no location at all, offers the two
                // internal materials from the skim plaster category. A location that is neither
                // leaves the product spinner as it was.
                CalculatorConstant surfaceLocation = (CalculatorConstant)getSpinner(R.id.plasterandscreed_spinner_surface_location).getSelectedItem();
                if (surfaceLocation!=null && !surfaceLocation.getKey().equalsIgnoreCase("Internal")){
                    if (surfaceLocation.getKey().equalsIgnoreCase("External")){
                        populateSpinnerItemsByMaterialCategoryId(R.id.plasterandscreed_spinner_product, MaterialCategoryConstants.SKIM_PLASTER_ID,"", new FilterPredicate(){
                            @Override
                            public boolean apply (Object o){
                                return isExternalRenderProduct((Material)o);
                            }

                            public boolean isExternalRenderProduct(Material renderProduct){
                                return renderProduct.getIdAsLong() == MaterialConstants.PLASTERANDSCREED_SKIMPLASTER_ID;
                            }

                        });
                    }
                }else {
                    populateSpinnerItemsByMaterialCategoryId(R.id.plasterandscreed_spinner_product, MaterialCategoryConstants.SKIM_PLASTER_ID,"", new FilterPredicate(){
                        @Override
                        public boolean apply (Object o){
                            return isInternalRenderProduct((Material)o);
                        }

                        public boolean isInternalRenderProduct(Material renderProduct){
                            return renderProduct.getIdAsLong() == MaterialConstants.PLASTERANDSCREED_RHINOLITE_ID || renderProduct.getIdAsLong() == MaterialConstants.PLASTERANDSCREED_CRETESTONE_ID ;
                        }

                    });
                }
            }
        } else {
            // With no application selected the product list is emptied, which validate then
            // reports as no product selected.
            clearSpinnerItems(R.id.plasterandscreed_spinner_product);
        }
    }

    /**
     * Checkbox and edit text changes need no refresh, since no spinner list depends on them.
     */
    @Override
    protected void checkBoxChanged(int checkBoxId, Boolean state) {
        // Do nothing
    }

    /**
     * Only surface location and application drive other controls, and changes to any other spinner
     * are ignored. Any change is also ignored while mRespondToSelectionsBoolean is false during
     * populateValues. An application change additionally resets the mix ratio row and the image.
     */
    @Override
    protected void spinnerChanged(int spinnerId, int position) {
        if (mRespondToSelectionsBoolean) {
            try {
                if (spinnerId == R.id.plasterandscreed_spinner_surface_location) {
                    surfaceLocationSelected();
                } else if (spinnerId == R.id.plasterandscreed_spinner_application) {
                    applicationSelected();
                    setOptionalViewsVisibility();
                    updateImage(getImage(true));
                }
            } catch (SFAException e){
                intellibuildApp.handleException(e,(AppCompatActivity)getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }

    }

    @Override
    protected void editTextChanged(int editTextId) {
        // Do nothing
    }

    /**
     * Returns false without generating when the calculator could not be loaded. Otherwise the
     * calculator builds the RFQ materials from the current value list and its result is returned.
     */
    @Override
    public Boolean generateMaterialList(){
        PlasterAndScreed plasterAndScreed = getPlasterAndScreed();
        if (plasterAndScreed == null) {
            return false;
        }
        Boolean rfqGenerated = plasterAndScreed.generateRFQMaterials(getCalculatorValueList());
        return rfqGenerated;
    }

    /**
     * Returns false, storing nothing, when validation fails. Otherwise the form values are stored
     * under their keys and saveOnlyNewValues persists them with one shared timestamp. With
     * forceCalculation false the result is true without generating materials; with it true the
     * result is that of generateMaterialList.
     */
    @Override
    public boolean save (Boolean forceCalculation) throws CalculatorException{
        boolean rfqGenerated = false;

        if (validate()){

            ICalculatorValueList CalculatorValueList = getCalculatorValueList();
            Date now = new Date();

            storeEditTextFloatValue(R.id.plasterandscreed_editText_length, "LENGTH");
            storeEditTextFloatValue(R.id.plasterandscreed_editText_width, "WIDTH");
            storeSpinnerCalculatorConstantKey(R.id.plasterandscreed_spinner_thickness, "THICKNESS");
            storeSpinnerCalculatorConstantKey(R.id.plasterandscreed_spinner_surface_location, "SURFACE_LOCATION");
            storeSpinnerCalculatorConstantKey(R.id.plasterandscreed_spinner_application, "APPLICATION");
            // HAS_MIX_RATIO is always stored so the summary knows whether to show the row.
            // MIX_RATIO itself is stored only while the row is visible, that is for applications
            // other than Skim Plaster.
            Boolean hasMixRatio = (getTableRow(R.id.plasterandscreed_tablerow_mix_ratio).getVisibility() == View.VISIBLE);
            storeBoolean(hasMixRatio, "HAS_MIX_RATIO");
            if (hasMixRatio) {
                storeSpinnerCalculatorConstantKey(R.id.plasterandscreed_spinner_mix_ratio, "MIX_RATIO");
            }
            storeSpinnerBBOId(R.id.plasterandscreed_spinner_product, "PRODUCT");
            storeCheckboxBoolean(R.id.plasterandscreed_checkbox_bond, "BOND");
            CalculatorValueList.saveOnlyNewValues(now);
            if (forceCalculation) {
                rfqGenerated = generateMaterialList();
            } else {
                rfqGenerated = true;
            }
        }
        return rfqGenerated;
    }

    /**
     * Every check runs even after one fails, so the user gets a toast for each missing field
     * rather than only for the first.
     */
    @Override
    public Boolean validate(){
        Boolean valid = true;

        if (numericEditTextIsEmpty(R.id.plasterandscreed_editText_length)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No length is supplied");
        }
        if (numericEditTextIsEmpty(R.id.plasterandscreed_editText_width)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No width is supplied");
        }
        if (spinnerIsEmpty(R.id.plasterandscreed_spinner_thickness)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No thickness is selected");
        }
        if (spinnerIsEmpty(R.id.plasterandscreed_spinner_surface_location)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No surface location is selected");
        }
        if (spinnerIsEmpty(R.id.plasterandscreed_spinner_application)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No application is selected");
        }
        if (spinnerIsEmpty(R.id.plasterandscreed_spinner_mix_ratio)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No mix ratio is selected");
        }
        if (spinnerIsEmpty(R.id.plasterandscreed_spinner_product)){
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No product is selected");
        }

        return valid;
    }

    @Override
    public Calculator getCalculator() {
        return getPlasterAndScreed();
    }

    /**
     * Without a view the small plaster image is the default. With an application selected,
     * PlasterAndScreed picks the image for that key. With none selected, small requests get the
     * plaster image and large ones the no_available_image drawable.
     */
    @Override
    protected int getImage(boolean smallImage) {
        int imageReference = R.drawable.plaster_image_small;

        if (getView() != null) {
            CalculatorConstant CalculatorConstant = (CalculatorConstant) getSpinner(R.id.plasterandscreed_spinner_application).getSelectedItem();
            if (CalculatorConstant != null) {
                imageReference = PlasterAndScreed.getImageResourceId(smallImage,CalculatorConstant.getKey());
            } else {
                imageReference = (smallImage) ? R.drawable.plaster_image_small : R.drawable.no_available_image ;
            }
        }
        return imageReference;
    }

    /**
     * The large image follows the same choice as the small one, with smallImage false.
     */
    @Override
    protected int getLargeImageResourceId() {
        return this.getImage(false);
    }

}
