/*
 * Shows a read-only summary of one door calculator's saved values: a title built from the stored
 * door number, plus the names of the chosen frame material group, frame range, frame type, door
 * type and handle type. The layout is inflated in onCreateView, and populateControls then fills it
 * both once the activity exists and on every later populate call. Any failure in either path is
 * passed to the app-wide exception handler instead of being thrown.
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

public class DoorSummaryFragment extends CalculatorSummaryFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_door_summary, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        try
        {
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
        }
    }

    /**
     * Nothing on the door summary depends on the RFQ material list, so this hook does nothing.
     */
    @Override
    protected void rfqMaterialListUpdated()
    {

    }

    @Override
    public void populate(Calculator calculator)
    {
        try
        {
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
        }
    }

    private void populateControls()
    {
        // The door number is stored as a float and truncated to int for the title, so a stored 3.0
        // shows as "Door 3".
        CalculatorValue doorNumber = getValues().FindByCalculatorIdAndKey(mCalculatorId, "DOOR_NUMBER");

        // With no stored door number the title keeps whatever text the layout gives it.
        if (doorNumber != null)
            setTextViewValue(R.id.doorsummaryfragment_textview_title, String.format(Locale.ENGLISH, "Door %d", (int) doorNumber.getFloatValue()));

        setBBOTextViewValue(R.id.doorsummaryfragment_textview_framematerial_value, "MATERIALCATEGORYGROUP", MaterialCategoryGroup.class);
        setBBOTextViewValue(R.id.doorsummaryfragment_textview_framerange_value, "FRAME_RANGE", MaterialRange.class);
        setBBOTextViewValue(R.id.doorsummaryfragment_textview_frametype_value, "FRAME_TYPE", Material.class);

        setBBOTextViewValue(R.id.doorsummaryfragment_textview_doortype_value, "DOOR_TYPE", Material.class);

        // The row is switched both ways because populate can run again after values change, so a
        // row hidden earlier must be made visible when a handle value is later shown.
        if (!setBBOTextViewValue(R.id.doorsummaryfragment_textview_handletype_value, "HANDLE_TYPE", Material.class))
            this.getTableRow(R.id.handle_table_row).setVisibility(View.GONE);
        else
            this.getTableRow(R.id.handle_table_row).setVisibility(View.VISIBLE);
    }
}
