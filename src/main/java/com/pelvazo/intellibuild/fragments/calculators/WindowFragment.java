/*
 * Edits one window of a calculator through five chained spinners. The chosen material category
 * group limits the suppliers, the supplier limits the ranges, the group and range limit the
 * material categories, and the range and category limit the window types. Each selection change
 * refills only the spinners below it. Restoring saved selections runs the same chain step by step,
 * with change handling switched off. save writes the selected ids, the quantity, the window
 * number, and the wall and brick types set by the host as keyed calculator values, which the
 * summary fragment reads back by the same keys.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.BaseMaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroup;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryList;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.MaterialRange;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeList;
import com.pelvazo.intellibuild.businessobjects.Supplier;
import com.pelvazo.intellibuild.businessobjects.SupplierFactory;
import com.pelvazo.intellibuild.businessobjects.SupplierList;
import com.pelvazo.intellibuild.businessobjects.calculators.Window;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class WindowFragment extends CalculatorDetailFragment {

    /**
     * Written as BRICK_TYPE on save; stays -1 unless the host calls setBrickType before saving.
     */
    protected long mBrickTypeId = -1;
    /**
     * Written as WALL_TYPE on save; null until the host calls setWallType.
     */
    protected String mWallTypeString;
    /**
     * Host activity cast in onAttach; the remove button reaches the host only through this.
     */
    private WindowFragmentListenerActivity mListener;
    /**
     * While false, spinnerChanged ignores selection events, so the spinners' own callbacks neither
     * repeat nor undo the cascade that populateValues runs itself.
     */
    private Boolean mRespondToSelectionsBoolean = true;
    private Window mWindow;
    /**
     * Shown as the heading "Window N" and saved under NUMBER; -1 until setWindowNumber is called.
     */
    private int mWindowNumber = -1;

    public void setWindowNumber(int windowNumber) {
        mWindowNumber = windowNumber;
    }

    public int getWindowNumber() {
        return mWindowNumber;
    }

    public void setWallType(String wallTypeString) {
        mWallTypeString = wallTypeString;
    }

    public void setBrickType(long brickTypeId) {
        mBrickTypeId = brickTypeId;
    }

    /**
     * Keeps mCalculatorId in step with the window so that value lookups and saves use that
     * window's id; a null window leaves the previous id in place.
     */
    public void setWindow(Window window) {
        mWindow = window;
        if (mWindow != null) {
            mCalculatorId = mWindow.getId();
        }
    }

    public Window getWindow() {
        return mWindow;
    }

    /**
     * Looks up the "Height" constant of the selected window type and scales it down by 1000, so a
     * stored 2000 gives 2. Returns 0 when no type is selected or the constant is missing, and also
     * after a lookup error, which goes to the app's handler.
     */
    public float getWindowHeight() {

        Material windowMaterialType = (Material)getSpinner(R.id.window_spinner_window_type).getSelectedItem();
        if (windowMaterialType != null) {
            try {
                CalculatorConstantFactory calculatorConstantFactory = new CalculatorConstantFactory();
                CalculatorConstant calculatorConstant = calculatorConstantFactory.FindBy(windowMaterialType.getIdAsLong(), "Height");
                if (calculatorConstant != null) {
                    return calculatorConstant.getValue() / 1000;
                }
            } catch (SFAException ex) {
                intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
            } catch (DatabaseException ex) {
                intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
            }
        }

        return 0f;
    }

    /**
     * Multiplies getWindowHeight by the "Width" constant of the same type, scaled the same way;
     * height 2000 and width 1000 give 2 × 1 = 2. A missing height makes the area 0, and a missing
     * width or a lookup error returns 0.
     */
    public float getWindowArea() {

        Material windowMaterialType = (Material)getSpinner(R.id.window_spinner_window_type).getSelectedItem();
        if (windowMaterialType != null) {
            try {
                float windowHeight = getWindowHeight();
                CalculatorConstantFactory calculatorConstantFactory = new CalculatorConstantFactory();
                CalculatorConstant calculatorConstant = calculatorConstantFactory.FindBy(windowMaterialType.getIdAsLong(), "Width");
                if (calculatorConstant != null) {
                    float windowWidth = calculatorConstant.getValue() / 1000;
                    return windowHeight * windowWidth;
                }

            } catch (SFAException ex) {
                intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
            } catch (DatabaseException ex) {
                intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
            }
        }

        return 0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_window, container, false);
    }

    @Override
    protected int getLargeImageResourceId() {
        return R.drawable.no_available_image;
    }

    @Override
    protected int getImage(boolean small) {

        if (small) {
            return R.drawable.no_available_image_small;
        }
        else {
            return R.drawable.no_available_image;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The group spinner must be filled before populateValues restores selections into it.
        // Change listeners are added only after that, so the restore cannot start spinnerChanged
        // cascades. Any failure goes to the app's exception handler instead of escaping.
        try {

            populateSpinners();
            populateValues();

            getButton(R.id.window_button_remove_window).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeWindow();
                }
            });

            super.addChangeListeners();

        } catch (Exception ex) {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement the listener; otherwise attaching fails with a
        // ClassCastException that names the activity and the interface.
        try {
            mListener = (WindowFragmentListenerActivity) activity;

        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + WindowFragmentListenerActivity.class.getSimpleName());
        }
    }

    /**
     * Hands this fragment to the host, which decides how to remove it; nothing happens if no
     * listener was set.
     */
    private void removeWindow() {

        if (mListener != null) {
            mListener.onRemoveWindowClick(this);
        }
    }

    @Override
    protected ICalculatorValueList getCalculatorValueList() {

        getWindow();
        return super.getCalculatorValueList();
    }

    private void displayWindowNumber() {
        TextView windowNumber = (TextView) getView().findViewById(R.id.window_textview_name);
        // Locale.ENGLISH keeps the digits Latin whatever the device locale, giving, for example,
        // "Window 3".
        windowNumber.setText(String.format(Locale.ENGLISH, "Window %d", mWindowNumber));
    }

    private void populateSpinners() {
        // Only the top spinner is filled here; the others are filled by the cascade in
        // populateValues.
        populateSpinnerItemsByMaterialCategoryGroups(R.id.window_spinner_window_material, "Window");
    }

    /**
     * Each saved selection is restored only after the step before it has refilled that spinner
     * from its parent. For example, SUPPLIER can match only once materialCategoryGroupSelected has
     * loaded the suppliers of the restored group. The type spinner comes last because nothing
     * depends on it.
     */
    private void populateValues() {

        mRespondToSelectionsBoolean = false;

        displayWindowNumber();

        setEditTextValue(R.id.window_editText_quantity, "QUANTITY", false, false, "1");
        setBaseBusinessObjectSpinnerValue(R.id.window_spinner_window_material, "MATERIALCATEGORYGROUP");
        materialCategoryGroupSelected();
        setBaseBusinessObjectSpinnerValue(R.id.window_spinner_window_supplier, "SUPPLIER");
        supplierSelected();
        setBaseBusinessObjectSpinnerValue(R.id.window_spinner_window_range, "RANGE");
        rangeSelected();
        setBaseBusinessObjectSpinnerValue(R.id.window_spinner_window_material_category, "MATERIALCATEGORY");
        materialCategorySelected();
        setBaseBusinessObjectSpinnerValue(R.id.window_spinner_window_type, "TYPE");

        // Re-enables user-driven cascades only once every spinner holds its restored value.
        mRespondToSelectionsBoolean = true;
    }

    @Override
    protected void checkBoxChanged(int id, Boolean checked) {

    }

    @Override
    protected void spinnerChanged(int id, int index) {

        try {
            if (mRespondToSelectionsBoolean) {
                if (id == R.id.window_spinner_window_material)
                {
                    materialCategoryGroupSelected();
                    supplierSelected();
                    rangeSelected();
                    materialCategorySelected();
                }
                else if (id == R.id.window_spinner_window_supplier)
                {
                    supplierSelected();
                    rangeSelected();
                    materialCategorySelected();
                }
                else if (id == R.id.window_spinner_window_range)
                {
                    rangeSelected();
                    materialCategorySelected();
                }
                else if (id == R.id.window_spinner_window_material_category)
                {
                    materialCategorySelected();
                }
            }

        } catch (SFAException ex) {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        } catch (DatabaseException ex) {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    @Override
    protected void editTextChanged(int id) {

    }

    @Override
    public boolean save(Boolean bGenerateList) throws CalculatorException{

        if (!validate()) {
            return false;
        }

        // The window is saved first and mCalculatorId is refreshed from it, because every value
        // below is keyed by that id.
        getWindow().Save();
        mCalculatorId = getWindow().getId();
        final CalculatorValueFactory calculatorValueFactory = new CalculatorValueFactory();

        ICalculatorValueList calculatorValueList = getCalculatorValueList();
        Date dateModified = new Date();

        // Relies on validate having rejected an empty quantity; text that is not an integer would
        // still throw NumberFormatException here.
        int quantity = Integer.valueOf(getEditText(R.id.window_editText_quantity).getText().toString());

        // These casts assume validate confirmed that each spinner has a selection.
        long groupId = ((MaterialCategoryGroup) getSpinner(R.id.window_spinner_window_material).getSelectedItem()).getIdAsLong();
        long categoryId = ((MaterialCategory) getSpinner(R.id.window_spinner_window_material_category).getSelectedItem()).getIdAsLong();
        long supplierId = ((Supplier) getSpinner(R.id.window_spinner_window_supplier).getSelectedItem()).getIdAsLong();
        long rangeId = ((MaterialRange) getSpinner(R.id.window_spinner_window_range).getSelectedItem()).getIdAsLong();
        long typeId = ((Material)getSpinner(R.id.window_spinner_window_type).getSelectedItem()).getIdAsLong();

        //Now set the values
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "WALL_TYPE", mWallTypeString
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "BRICK_TYPE", mBrickTypeId
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "QUANTITY", quantity
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "NUMBER", mWindowNumber
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "MATERIALCATEGORYGROUP", groupId
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "MATERIALCATEGORY", categoryId
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "SUPPLIER", supplierId
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "RANGE", rangeId
        ));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(
                mCalculatorId, "TYPE", typeId
        ));

        // Every value in this save shares the same modification date.
        calculatorValueList.saveOnlyNewValues(dateModified);

        // The result of generateMaterialList is ignored; save returns true once the values are
        // written.
        if (bGenerateList) {
            generateMaterialList();
        }

        return true;
    }

    @Override
    public Boolean generateMaterialList() {

        Window window = getWindow();
        return window.generateRFQMaterials(getCalculatorValueList());
    }

    @Override
    public Boolean validate() {

        // Every check runs even after one fails, so the user sees a toast for each missing field
        // rather than only the first.
        Boolean valid = true;

        if (this.numericEditTextIsEmpty(R.id.window_editText_quantity)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No quantity is supplied");
        }
        if (this.spinnerIsEmpty(R.id.window_spinner_window_material)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No window material is selected");
        }
        if (this.spinnerIsEmpty(R.id.window_spinner_window_material_category)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No window material category is selected");
        }
        if (this.spinnerIsEmpty(R.id.window_spinner_window_supplier)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No window supplier is selected");
        }
        if (this.spinnerIsEmpty(R.id.window_spinner_window_range)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No window range is selected");
        }
        if (this.spinnerIsEmpty(R.id.window_spinner_window_type)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No window type is selected");
        }

        return valid;
    }

    /**
     * The cascade steps below are called by both spinnerChanged and populateValues, so their order
     * matters in both places.
     */
    private void materialCategoryGroupSelected() {

        populateSupplierSpinner();
    }

    private void supplierSelected() {

        populateRangeSpinner();
    }

    /**
     * Changing the range refills both the categories and the types, since types depend on the
     * range too.
     */
    private void rangeSelected() {

        populateMaterialCategorySpinner();
        populateWindows();
    }

    private void materialCategorySelected() {

        populateWindows();
    }

    /**
     * The window is the calculator that the base class works with.
     */
    @Override
    public Calculator getCalculator() {

        return getWindow();
    }

    /**
     * Suppliers are looked up by the selected group and the "Window" range key; with no group
     * selected, the supplier spinner is cleared.
     */
    private void populateSupplierSpinner() {

        final String WINDOW_KEY = "Window";

        MaterialCategoryGroup selectedMaterialCategoryGroup = (MaterialCategoryGroup) getSpinner(R.id.window_spinner_window_material).getSelectedItem();
        if (selectedMaterialCategoryGroup != null) {

            SupplierFactory supplierFactory =  new SupplierFactory();
            SupplierList supplierList = supplierFactory.populateByMaterialCategoryGroupIdAndRangeKey(selectedMaterialCategoryGroup.getIdAsLong(), WINDOW_KEY);

            populateSpinnerWithBBOList(getSpinner(R.id.window_spinner_window_supplier), supplierList, (AppCompatActivity) getActivity());
        }
        else {
            clearSpinnerItems(R.id.window_spinner_window_supplier);
        }
    }

    /**
     * Categories depend on both the group and the range, so if either is missing the list is
     * cleared.
     */
    private void populateMaterialCategorySpinner() {

        MaterialRange selectedRange = (MaterialRange) getSpinner(R.id.window_spinner_window_range).getSelectedItem();
        MaterialCategoryGroup selectedMaterialCategoryGroup = (MaterialCategoryGroup) getSpinner(R.id.window_spinner_window_material).getSelectedItem();
        if (selectedMaterialCategoryGroup != null && selectedRange != null) {

            MaterialCategoryFactory materialCategoryFactory =  new MaterialCategoryFactory();
            MaterialCategoryList materialCategoryList = materialCategoryFactory.populateByGroupIdAndMaterialRangeId(selectedMaterialCategoryGroup.getIdAsLong(), selectedRange.getIdAsLong());

            populateSpinnerWithBBOList(getSpinner(R.id.window_spinner_window_material_category), materialCategoryList, (AppCompatActivity) getActivity());
        }
        else {
            clearSpinnerItems(R.id.window_spinner_window_material_category);
        }
    }

    /**
     * Ranges come from the selected supplier and the "Window" key; with no supplier, the range
     * spinner is cleared.
     */
    private void populateRangeSpinner() {

        Supplier selectedSupplier = (Supplier) getSpinner(R.id.window_spinner_window_supplier).getSelectedItem();
        if (selectedSupplier != null) {

            MaterialRangeFactory materialrangeFactory =  new MaterialRangeFactory();
            MaterialRangeList materialrangeList = materialrangeFactory.populateBySupplierIdAndRangeKey(selectedSupplier.getIdAsLong(), "Window");

            populateSpinnerWithBBOList(getSpinner(R.id.window_spinner_window_range), materialrangeList, (AppCompatActivity) getActivity());
        }
        else {
            clearSpinnerItems(R.id.window_spinner_window_range);
        }
    }

    /**
     * Copies the result of filter(null) into a plain object list in the form the adapter takes.
     */
    private ArrayList<Object> getWindowArrayList(MaterialList allWindows) {

        ArrayList<Object> windowsArrayList = new ArrayList<Object>();
        windowsArrayList.addAll(allWindows.filter(null));

        return windowsArrayList;
    }

    /**
     * Types need both a range and a category. The spinner gets a BaseMaterialListAdapter built
     * with this fragment before setSpinnerItems is applied to the same list.
     */
    private void populateWindows() {

        MaterialRange selectedRange = (MaterialRange) getSpinner(R.id.window_spinner_window_range).getSelectedItem();
        MaterialCategory selectedMaterialCategory = (MaterialCategory) getSpinner(R.id.window_spinner_window_material_category).getSelectedItem();
        if (selectedRange != null && selectedMaterialCategory != null) {

            MaterialFactory materialFactory =  new MaterialFactory();
            MaterialList windowList = materialFactory.populateByCategoryIdAndRangeId(selectedMaterialCategory.getIdAsLong(), selectedRange.getIdAsLong());

            ArrayList<Object> windowArrayList = getWindowArrayList(windowList);

            getSpinner(R.id.window_spinner_window_type).setAdapter(new BaseMaterialListAdapter(getActivity(), windowArrayList, this));
            setSpinnerItems(R.id.window_spinner_window_type, windowArrayList);
        }
        else {
            clearSpinnerItems(R.id.window_spinner_window_type);
        }
    }

    /**
     * Callback the host must implement so that the remove button can ask it to drop this window.
     */
    public interface WindowFragmentListenerActivity {

        void onRemoveWindowClick(WindowFragment window);
    }
}
