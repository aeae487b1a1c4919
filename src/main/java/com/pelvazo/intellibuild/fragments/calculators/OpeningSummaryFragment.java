/*
 * Shows a saved opening's title, width and height as a read-only summary. It fills its controls
 * when the activity is created and again whenever populate is called. A change to the RFQ material
 * list does nothing here.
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
import com.pelvazo.intellibuild.businessobjects.CalculatorValue;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;

import java.util.Locale;

public class OpeningSummaryFragment extends CalculatorSummaryFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View ReturnView = inflater.inflate(R.layout.fragment_opening_summary, container, false);
        return ReturnView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            populateControls();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void populate(Calculator inCalculator) {
        try {
            populateControls();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls() {
        // NUMBER is read as a float and cast to int for the title. If no NUMBER value exists, the
        // title text is left as it is.
        CalculatorValue NumberValue = getValues().FindByCalculatorIdAndKey(mCalculatorId, "NUMBER");
        if (NumberValue != null)
            setTextViewValue(R.id.openingsummaryfragment_textview_title,
                    String.format(Locale.ENGLISH, "Opening %d", (int) NumberValue.getFloatValue()));

        // Width and height get an "mm" suffix because OpeningFragment saves them in millimetres as
        // typed.
        setTextViewValue(R.id.openingsummaryfragment_textview_width_value, "WIDTH", true, "mm");
        setTextViewValue(R.id.openingsummaryfragment_textview_height_value, "HEIGHT", true, "mm");
    }

    @Override
    protected void rfqMaterialListUpdated() {

    }
}
