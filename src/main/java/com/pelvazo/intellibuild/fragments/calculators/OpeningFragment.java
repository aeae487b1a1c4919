/*
 * Edits one wall opening's quantity, height and width as a detail fragment. The host supplies the
 * opening number, the Opening object, the wall type and the brick type through setters.
 * onActivityCreated fills the edit texts, adds change listeners and wires the remove button, which
 * reports back through OpeningFragmentListenerActivity; onAttach requires the host activity to
 * implement that interface. save validates the input, saves the Opening to obtain its id, stores
 * the entered values and the host-supplied values under that id, and can also generate RFQ
 * materials. Height and width are typed in millimetres, and the getters below convert them to
 * metres.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.calculators.Opening;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;

import java.util.Date;
import java.util.Locale;

public class OpeningFragment extends CalculatorDetailFragment {

    /**
     * Stays -1 until setOpeningNumber is called. It is shown in the "Opening %d" title and saved
     * under the NUMBER key.
     */
    private int mOpeningNumber = -1;
    private Opening mOpening;
    private OpeningFragmentListenerActivity mListener;
    protected String mWallTypeString;
    /**
     * Stays -1 until setBrickType is called, and is saved under BRICK_TYPE as it stands.
     */
    protected long mBrickTypeId = -1;

    /**
     * The hosting activity must implement this; onAttach throws ClassCastException otherwise.
     */
    public interface OpeningFragmentListenerActivity {
        public void onRemoveOpeningClick(OpeningFragment inCurrentOpeningFragment);
    }

    public void setOpeningNumber(int inOpeningNumber)
    {
        mOpeningNumber = inOpeningNumber;
    }

    public int getOpeningNumber()
    {
        return mOpeningNumber;
    }

    /**
     * Keeps mCalculatorId equal to the opening's id, so values are read and saved under it.
     * Passing null leaves the previous id in place.
     */
    public void setOpening(Opening inOpening)
    {
        mOpening = inOpening;

        if(mOpening != null)
            mCalculatorId = mOpening.getId();
    }

    public void setWallType(String inWallType)
    {
        mWallTypeString = inWallType;
    }
    public void setBrickType(long inBrickType)
    {
        mBrickTypeId = inBrickType;
    }

    public Opening getOpening()
    {
        return mOpening;
    }

    public float getOpeningHeight()
    {
        // Converts the typed millimetres to metres, so "2100" becomes 2.1.
        float Height = BaseCalculatorHelper.stringToFloat(getEditText(R.id.opening_editText_height).getText().toString()) / 1000;
        return Height;
    }

    public float getOpeningArea()
    {
        float Height = getOpeningHeight();
        float Width = BaseCalculatorHelper.stringToFloat(getEditText(R.id.opening_editText_width).getText().toString()) / 1000;
        // Gives the area in square metres; 2100 by 900 mm gives 2.1 * 0.9 = 1.89.
        return Height * Width;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View ReturnView = inflater.inflate(R.layout.fragment_opening, container, false);
        return ReturnView;
    }

    @Override
    protected int getLargeImageResourceId() {
        return R.drawable.no_available_image;
    }

    @Override
    protected int getImage(boolean inSmallImage) {
        return inSmallImage ? R.drawable.no_available_image_small : R.drawable.no_available_image;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            populateValues();

            Button RemoveButton = getButton(R.id.opening_button_remove_opening);

            RemoveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeOpening();
                }
            });

            // Change listeners are attached only after the edit texts have been filled by
            // populateValues.
            super.addChangeListeners();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A failed cast is rethrown with a message naming the interface the activity must
            // implement.
            mListener = (OpeningFragmentListenerActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " must implement OpeningFragmentListenerActivity");
        }
    }

    private void populateValues()
    {
        displayOpeningNumber();
        // Quantity defaults to "1" when no value is stored; height and width have no default.
        setEditTextValue(R.id.opening_editText_quantity, "QUANTITY", false, false, "1");
        setEditTextValue(R.id.opening_editText_height, "HEIGHT", true);
        setEditTextValue(R.id.opening_editText_width, "WIDTH", true);
    }

    private void displayOpeningNumber()
    {
        TextView TitleTextView = (TextView) getView().findViewById(R.id.opening_textview_name);
        // Locale.ENGLISH keeps the digits of the number the same whatever the device locale.
        TitleTextView.setText(String.format(Locale.ENGLISH, "Opening %d", mOpeningNumber));
    }

    private void removeOpening()
    {
        // The click is ignored if no listener has been attached.
        if (mListener != null) {
            mListener.onRemoveOpeningClick(this);
        }
    }

    /**
     * The three change callbacks are empty, so edits in this fragment trigger no recalculation.
     */
    @Override
    protected void checkBoxChanged(int inResourceId, Boolean inValue) {

    }

    @Override
    protected void spinnerChanged(int inResourceId, int inPosition) {

    }

    @Override
    protected void editTextChanged(int inResourceId) {

    }

    @Override
    protected ICalculatorValueList getCalculatorValueList()
    {
        getOpening();
        return super.getCalculatorValueList();
    }

    @Override
    public boolean save(Boolean inGenerateMaterials) throws CalculatorException {

        boolean ReturnValue = true;

        // A failed validation returns false before anything, including the Opening itself, is
        // saved.
        if(validate() == false)
            ReturnValue = false;
        else {
            // The Opening is saved first so that its id exists and can become the calculator id
            // under which every value below is stored.
            getOpening().Save();
            mCalculatorId = getOpening().getId();

            CalculatorValueFactory CalculatorValuefactory = new CalculatorValueFactory();
            ICalculatorValueList Values = getCalculatorValueList();

            Date now = new Date();

            // Parsing cannot fail here, because validate has already checked that the quantity
            // parses as an integer.
            int Int = Integer.valueOf(getEditText(R.id.opening_editText_quantity).getText().toString());
            Values.addValue(CalculatorValuefactory.CreateInstance(mCalculatorId, "QUANTITY", Int));

            // Height and width are stored in millimetres as typed, not in the metres returned by
            // the getters.
            float Float = BaseCalculatorHelper.stringToFloat(getEditText(R.id.opening_editText_height).getText().toString());
            Values.addValue(CalculatorValuefactory.CreateInstance(mCalculatorId, "HEIGHT", Float));

            Float = BaseCalculatorHelper.stringToFloat(getEditText(R.id.opening_editText_width).getText().toString());
            Values.addValue(CalculatorValuefactory.CreateInstance(mCalculatorId, "WIDTH", Float));

            // Necessary for NUMBER, WALL_TYPE and BRICK_TYPE values because they are not views that supply changed data
            Values.addValue(CalculatorValuefactory.CreateInstance(mCalculatorId, "NUMBER", mOpeningNumber));
            Values.addValue(CalculatorValuefactory.CreateInstance(mCalculatorId, "WALL_TYPE", mWallTypeString));
            Values.addValue(CalculatorValuefactory.CreateInstance(mCalculatorId, "BRICK_TYPE", mBrickTypeId));

            // The shared timestamp is passed to saveOnlyNewValues along with the collected list.
            Values.saveOnlyNewValues(now);

            // Materials are generated only on request, and that result becomes the return value.
            if (inGenerateMaterials)
                ReturnValue = generateMaterialList();
        }

        return ReturnValue;
    }

    @Override
    public Boolean generateMaterialList() throws CalculatorException {


        return getOpening().generateRFQMaterials(getCalculatorValueList());
    }

    @Override
    public Boolean validate() {
        // Every rule is checked without stopping at the first failure, so each failing rule shows
        // its own toast. A width of 250 fails only the 300 mm minimum.
        Boolean ReturnValue = true;

        if(numericEditTextIsEmpty(R.id.opening_editText_height))
        {
            ReturnValue = false;
            intellibuildApp.ShowToastFromAnyThread("No opening height supplied");
        }

        if(numericEditTextIsEmpty(R.id.opening_editText_width))
        {
            ReturnValue = false;
            intellibuildApp.ShowToastFromAnyThread("No opening width supplied");
        }

        if(BaseCalculatorHelper.stringToFloat(getEditText(R.id.opening_editText_width).getText().toString()) < 300)
        {
            ReturnValue = false;
            intellibuildApp.ShowToastFromAnyThread(String.format("Opening width must be at least %dmm", 300));
        }

        try {
            // The parsed value is discarded; this call only tests that the text is a whole number.
            Integer.valueOf(getEditText(R.id.opening_editText_quantity).getText().toString());
        } catch (NumberFormatException e) {
            ReturnValue = false;
            intellibuildApp.ShowToastFromAnyThread("Opening quantity must be a whole number");
        }

        return ReturnValue;
    }

    @Override
    public Calculator getCalculator() {
        return getOpening();
    }
}
