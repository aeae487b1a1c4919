/*
 * Shows a read-only summary of a staircase calculation by copying stored calculator values into
 * the text views of its inflated layout. populateControls does all the work and runs both when the
 * activity is created and whenever populate is called, so the screen can be refreshed without
 * being rebuilt. When the material list changes, rfqMaterialListUpdated rewrites only the weight
 * and water lines. Any failure while filling the views is passed to the app's shared exception
 * handler with the hosting activity.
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
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class StaircaseSummaryFragment extends CalculatorSummaryFragment
{
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is not attached to the container here; the framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_staircase_summary, container, false);
    }

    @Override
    public void populate (Calculator calculator)
    {
        try
        {
            // The calculator argument is not read; every value comes from the base class getters,
            // so a refresh just re-reads the stored values.
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // populate controls
        try
        {
            // Filling happens here, not in onCreateView, because the lookups by view id need the
            // inflated view that onCreateView has returned.
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls ()
    {
        // This overload reads the value stored under the given key; an empty last argument means
        // no unit is appended.
        setTextViewValue(R.id.staircasesummaryfragment_textview_type_value, "TYPE", false, "");
        setTextViewValue(R.id.staircasesummaryfragment_textview_shape_value, "SHAPE", false, "");
        // Tread count uses the extra arguments 0 and false, while the riser height below uses the
        // default formatting with "mm" added by hand.
        setTextViewValue(R.id.staircasesummaryfragment_textview_total_treads_value, BaseCalculatorHelper.floatToString(getFloatValue("TOTAL_TREADS"), 0, false));
        setTextViewValue(R.id.staircasesummaryfragment_textview_riser_height_value, BaseCalculatorHelper.floatToString(getFloatValue("ACTUAL_RISER_HEIGHT")) + "mm");
        setTextViewValue(R.id.staircasesummaryfragment_textview_tread_length_value, "TREAD_LENGTH", false, "mm");
        setTextViewValue(R.id.staircasesummaryfragment_textview_stair_width_value, "STAIR_WIDTH", false, "mm");

        // A landing row is shown only when its flag is set, and View.GONE also removes the space
        // it would take. Width and length are cast to int, so 1200.7 becomes 1200 and the line
        // reads "Landing 1: W:1200mm L: ...".
        if (getBooleanValue("LANDING_ONE") == true)
        {
            int width = (int) getFloatValue("LANDING_ONE_WIDTH");
            int length = (int) getFloatValue("LANDING_ONE_LENGTH");
            setTextViewValue(R.id.staircasesummaryfragment_textview_landingone_summary_value, String.format("Landing 1: W:%smm L: %smm", width, length));
            getTableRow(R.id.staircasesummaryfragment_tablerow_landingone).setVisibility(View.VISIBLE);
        }
        else
            getTableRow(R.id.staircasesummaryfragment_tablerow_landingone).setVisibility(View.GONE);


        // Landing two is decided on its own flag, so it can show even when landing one is hidden.
        if (getBooleanValue("LANDING_TWO") == true)
        {
            int width = (int) getFloatValue("LANDING_TWO_WIDTH");
            int length = (int) getFloatValue("LANDING_TWO_LENGTH");
            setTextViewValue(R.id.staircasesummaryfragment_textview_landingtwo_summary_value, String.format("Landing 2: W:%smm L: %smm", width, length));
            getTableRow(R.id.staircasesummaryfragment_tablerow_landingtwo).setVisibility(View.VISIBLE);
        }
        else
            getTableRow(R.id.staircasesummaryfragment_tablerow_landingtwo).setVisibility(View.GONE);


        setTextViewValue(R.id.staircasesummaryfragment_textview_total_run_excl_landings_value, BaseCalculatorHelper.floatToString(getFloatValue("TOTAL_RUN")) + "m");
        setTextViewValue(R.id.staircasesummaryfragment_textview_angle_value, BaseCalculatorHelper.floatToString(getFloatValue("STRINGER_ANGLE")) + "\u00b0");
        // The label itself carries the chosen concrete strength, and the value view beside it
        // shows the volume in cubic metres.
        setTextViewValue(R.id.staircasesummaryfragment_textview_concrete_required, String.format("Concrete Required: %s", getStringValue("CONCRETE_STRENGTH")));
        setTextViewValue(R.id.staircasesummaryfragment_textview_concrete_required_value, String.format("%sm3", BaseCalculatorHelper.floatToString(getFloatValue("CONCRETE_VOLUME"))));
        setTextViewValue(R.id.staircasesummaryfragment_textview_total_weight_value, getTotalWeightString());
        setTextViewValue(R.id.staircasesummaryfragment_textview_water, getWaterRecommendationString());
    }

    /**
     * Only the weight and water lines depend on the material list, so only they are rewritten.
     * Only SFAException is caught here; other exceptions are not.
     */
    @Override
    protected void rfqMaterialListUpdated()
    {
        try
        {
            setTextViewValue(R.id.staircasesummaryfragment_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.staircasesummaryfragment_textview_water, getWaterRecommendationString());
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }
}
