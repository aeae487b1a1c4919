/*
 * Shows a read-only summary of a filling calculator: the stored dimensions and material, the
 * compacted volume and fill area worked out from them, the material's density and bulking factor,
 * and the total weight. populateControls runs once the activity is created and again on each
 * populate call. It reads all stored dimensions first, then uses the stored shape to pick the
 * volume and area formulas and the rows to show. When the RFQ material list changes, only the
 * total weight line is refreshed.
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
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Filling;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class FillingSummaryFragment extends CalculatorSummaryFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_filling_summary, container, false);
        return view;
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
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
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
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls()
    {
        //
        // Load values
        //

        float length = setTextViewValue(R.id.fillingsummaryfragment_textview_length_value, "LENGTH", true, "m");
        // Each call shows a stored value with its unit and returns it as a float, so the same
        // numbers feed the shape formulas below; length and width are labelled in metres, the rest
        // in millimetres.
        float width = setTextViewValue(R.id.fillingsummaryfragment_textview_width_value, "WIDTH", false, "m");
        float thickness = setTextViewValue(R.id.fillingsummaryfragment_textview_thickness_value, "THICKNESS", false, "mm");
        float height = setTextViewValue(R.id.fillingsummaryfragment_textview_height_value, "HEIGHT", false, "mm");
        float radius = setTextViewValue(R.id.fillingsummaryfragment_textview_radius_value, "RADIUS", false, "mm");
        float depth1 = setTextViewValue(R.id.fillingsummaryfragment_textview_depth1_value, "DEPTH1", false, "mm");
        float depth2 = setTextViewValue(R.id.fillingsummaryfragment_textview_depth2_value, "DEPTH2", false, "mm");
        float depth3 = setTextViewValue(R.id.fillingsummaryfragment_textview_depth3_value, "DEPTH3", false, "mm");
        float depth4 = setTextViewValue(R.id.fillingsummaryfragment_textview_depth4_value, "DEPTH4", false, "mm");

        setBBOTextViewValue(R.id.fillingsummaryfragment_textview_filling_material_value, "FILLING_MATERIAL", Material.class);

        //
        // Workout the shape and perform the respective calculations
        //

        float compactedVolume, fillArea;
        // The shape text saved from the fill-area spinner must be present; if it is absent the
        // chained call throws, and both callers pass the exception to the app handler.
        String shape = getValues().FindByCalculatorIdAndKey(mCalculatorId, "SHAPE").getStringValue();
        // Any stored shape other than the rectangular and cylindrical names is treated here as
        // irregular, using length, width and the four depths.
        if (shape.equalsIgnoreCase("Rectangular Solid"))
        {
            compactedVolume = Filling.getVolume(length, width, thickness);
            fillArea = Filling.getArea(length, width);

            getTableRow(R.id.lengthRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.widthRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.thincknessRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.heightRow).setVisibility(View.GONE);
            getTableRow(R.id.radiusRow).setVisibility(View.GONE);
            getTableRow(R.id.depth1Row).setVisibility(View.GONE);
            getTableRow(R.id.depth2Row).setVisibility(View.GONE);
            getTableRow(R.id.depth3Row).setVisibility(View.GONE);
            getTableRow(R.id.depth4Row).setVisibility(View.GONE);
        }
        else if (shape.equalsIgnoreCase("Cylindrical Solid"))
        {
            compactedVolume = Filling.getVolume(height, radius);
            // The radius is converted from millimetres to metres for the area, so a stored radius
            // of 500 is passed as 0.5.
            fillArea = Filling.getArea(radius / 1000.0F);

            getTableRow(R.id.lengthRow).setVisibility(View.GONE);
            getTableRow(R.id.widthRow).setVisibility(View.GONE);
            getTableRow(R.id.thincknessRow).setVisibility(View.GONE);
            getTableRow(R.id.heightRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.radiusRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.depth1Row).setVisibility(View.GONE);
            getTableRow(R.id.depth2Row).setVisibility(View.GONE);
            getTableRow(R.id.depth3Row).setVisibility(View.GONE);
            getTableRow(R.id.depth4Row).setVisibility(View.GONE);
        }
        else
        {
            compactedVolume = Filling.getVolume(length, width, depth1, depth2, depth3, depth4);
            fillArea = Filling.getArea(length, width);

            getTableRow(R.id.lengthRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.widthRow).setVisibility(View.VISIBLE);
            getTableRow(R.id.thincknessRow).setVisibility(View.GONE);
            getTableRow(R.id.heightRow).setVisibility(View.GONE);
            getTableRow(R.id.radiusRow).setVisibility(View.GONE);
            getTableRow(R.id.depth1Row).setVisibility(View.VISIBLE);
            getTableRow(R.id.depth2Row).setVisibility(View.VISIBLE);
            getTableRow(R.id.depth3Row).setVisibility(View.VISIBLE);
            getTableRow(R.id.depth4Row).setVisibility(View.VISIBLE);
        }

        // The volume and area are shown in m3 and m2 whichever branch computed them.
        setTextViewValue(R.id.fillingsummaryfragment_textview_compacted_volume_value, compactedVolume, "m3");
        setTextViewValue(R.id.fillingsummaryfragment_textview_fill_area_value, fillArea, "m2");

        // The material id was stored as a number and is read back as a float, then truncated to
        // long for the constant lookups.
        long filling = (long) getValues().FindByCalculatorIdAndKey(mCalculatorId, "FILLING_MATERIAL").getFloatValue();

        // Density and bulking factor are both looked up by the material id and a fixed constant
        // name; if either is missing, the getValue calls below throw and the callers' handler
        // reports it.
        CalculatorConstant constant = new CalculatorConstantFactory().FindBy(filling, "Density (kg/m3)");
        CalculatorConstant bulking = new CalculatorConstantFactory().FindBy(filling, "Bulking Factor");

        // The bulking factor is shown as a percentage, so a stored 0.25 appears as 25 %.
        setTextViewValue(R.id.fillingsummaryfragment_textview_bulking_factor_value, bulking.getValue() * 100.0F, "%");
        setTextViewValue(R.id.fillingsummaryfragment_textview_mass_value, constant.getValue(), " kg/m3");

        /* Total Weight */
        setTextViewValue(R.id.fillingsummaryfragment_textview_total_weight_value,
                getTotalWeightString());
    }

    /**
     * Only the total weight depends on the RFQ material list, so that single line is recomputed
     * here and the rest of the summary is left as it is.
     */
    @Override
    protected void rfqMaterialListUpdated()
    {
        try
        {
            /* Total Weight */
            setTextViewValue(R.id.fillingsummaryfragment_textview_total_weight_value,
                    getTotalWeightString());
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
        }
    }
}
