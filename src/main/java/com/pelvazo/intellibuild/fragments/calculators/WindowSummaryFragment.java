/*
 * Shows a read-only summary of one saved window. The heading "Window N" comes from the stored
 * NUMBER value, and the labels show the stored group, range and type, read by the keys that
 * WindowFragment saves. The controls are filled when the activity is created and again on each
 * populate call.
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
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroup;
import com.pelvazo.intellibuild.businessobjects.MaterialRange;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;

import java.util.Locale;

public class WindowSummaryFragment extends CalculatorSummaryFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_window_summary, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {

            populateControls();
        } catch (Exception ex) {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void populate(Calculator calculator) {

        try {
            populateControls();
        } catch (Exception ex) {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    @Override
    protected void rfqMaterialListUpdated() {

    }

    private void populateControls() {

        // The number is read back as a float and cast to int, so 3.0 gives "Window 3"; if there is
        // no NUMBER value, the title is left unchanged.
        CalculatorValue calculatorValue = getValues().FindByCalculatorIdAndKey(mCalculatorId, "NUMBER");
        if (calculatorValue != null) {
            setTextViewValue(R.id.windowsummaryfragment_textview_title, String.format(Locale.ENGLISH, "Window %d", (int)calculatorValue.getFloatValue()));
        }

        // Each label is filled from the id saved under its key, looked up as the given class.
        setBBOTextViewValue(R.id.windowsummaryfragment_textview_material_value, "MATERIALCATEGORYGROUP", MaterialCategoryGroup.class);
        setBBOTextViewValue(R.id.windowsummaryfragment_textview_range_value, "RANGE", MaterialRange.class);
        setBBOTextViewValue(R.id.windowsummaryfragment_textview_type_value, "TYPE", Material.class);
    }
}
