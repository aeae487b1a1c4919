/*
 * Shows the summary of a suspended concrete deck: dimensions, concrete volume, floor area, mesh,
 * high-tensile reinforcing density, slab type details and total weight. populateControls first
 * shows length, width and thickness, then reuses those returned numbers for the volume, area and
 * reinforcing maths, so the order of its steps matters. Optional rows are shown or set to
 * View.GONE depending on flags and selections. rfqMaterialListUpdated later rewrites only the
 * weight and water lines.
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
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.SuspendedConcreteDecking;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class SuspendedConcreteDeckingSummaryFragment extends CalculatorSummaryFragment
{
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_suspended_concrete_decking_summary, container, false);
    }

    @Override
    public void populate (Calculator calculator)
    {
        try
        {
            populateControls();
        }
        catch (Exception e)
        {
            // Any exception while filling, including a missing value or material, goes to the
            // shared handler instead of crashing the fragment.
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
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls ()
    {
        // setTextViewValue returns the float it displayed, so length, width and thickness are read
        // once and kept for the sums below.
        float length = setTextViewValue(R.id.concretefloorsummaryfragment_textview_length_value, "LENGTH", true, "m");
        float width = setTextViewValue(R.id.concretefloorsummaryfragment_textview_width_value, "WIDTH", false, "m");
        float thickness = setTextViewValue(R.id.concretefloorsummaryfragment_textview_thickness_value, "THICKNESS", false, "mm");
        setTextViewValue(R.id.concretefloorsummaryfragment_textview_concretestrength_value, "CONCRETE_STRENGTH", false, "Mpa");

        // Volume comes from the calculator's own static method, using the stored value list and
        // this calculator's id, so it matches what the calculator uses elsewhere.
        float totalConcrete = SuspendedConcreteDecking.getVolume(length, width, thickness, getValues(), mCalculatorId);
        setTextViewValue(R.id.concretefloorsummaryfragment_textview_totalconcrete_value, totalConcrete, "m3");

        float floorArea = SuspendedConcreteDecking.getArea(length, width);
        setTextViewValue(R.id.concretefloorsummaryfragment_textview_floor_area_value, floorArea, "m2");

        // The mesh row shows the code of the selected mesh material only when mesh is switched on.
        if (getBooleanValue("REINFORCING_MESH") == true)
        {
            String reinforcing = String.format("%s", getMaterial("REINFORCING_MESH_TYPE").getCode());
            setTextViewValue(R.id.concretefloorsummaryfragment_textview_reinforcing_value, reinforcing);
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_reinforcing).setVisibility(View.VISIBLE);
        }
        else
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_reinforcing).setVisibility(View.GONE);

        // The four quantities are divided by 1000 below, so each acts as a bar spacing that is
        // scaled down to metres.
        float widthTopQuantity = getFloatValue("REINFOCING_HIGHTENSILE_TOP_WIDTH_QUANTITY");
        float widthBottomQuantity = getFloatValue("REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_QUANTITY");
        float lengthTopQuantity = getFloatValue("REINFOCING_HIGHTENSILE_TOP_LENGTH_QUANTITY");
        float lengthBottomQuantity = getFloatValue("REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_QUANTITY");

        // All four spacings must be positive before the density row is shown; this also keeps the
        // divisions below from dividing by zero.
        if ((widthTopQuantity > 0) && (widthBottomQuantity > 0) &&
                (lengthTopQuantity > 0) && (lengthBottomQuantity > 0))
        {
            Material widthTopMaterial = getMaterial("REINFOCING_HIGHTENSILE_TOP_WIDTH_TYPE");
            Material widthBottomMaterial = getMaterial("REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_TYPE");
            Material lengthTopMaterial = getMaterial("REINFOCING_HIGHTENSILE_TOP_LENGTH_TYPE");
            Material lengthBottomMaterial = getMaterial("REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_TYPE");

            // reinforcing weight
            float widthTopWeightPerMetre = new CalculatorConstantFactory().FindBy(widthTopMaterial.getIdAsLong(), "Mass(kg/m)").getValue();
            // Bars across the width number width divided by spacing, plus one, and each bar runs
            // the full length. For example, width 3, spacing 200 gives 3 / 0.2 + 1 = 16 bars; with
            // length 5 that is 80 metres, and at 1 kg/m that is 80 kg.
            float widthTopWeight = ((width / (widthTopQuantity / 1000F)) + 1F) * length * widthTopWeightPerMetre;
            float lengthTopWeightPerMetre = new CalculatorConstantFactory().FindBy(lengthTopMaterial.getIdAsLong(), "Mass(kg/m)").getValue();
            // Same formula for bars in the length direction: spacing count along the length plus
            // one, each bar as long as the width.
            float lengthTopWeight = ((length / (lengthTopQuantity / 1000F)) + 1F) * width * lengthTopWeightPerMetre;

            float widthBottomWeightPerMetre = new CalculatorConstantFactory().FindBy(widthBottomMaterial.getIdAsLong(), "Mass(kg/m)").getValue();
            float widthBottomWeight = ((width / (widthBottomQuantity / 1000F)) + 1F) * length * widthBottomWeightPerMetre;
            float lengthBottomWeightPerMetre = new CalculatorConstantFactory().FindBy(lengthBottomMaterial.getIdAsLong(), "Mass(kg/m)").getValue();
            float lengthBottomWeight = ((length / (lengthBottomQuantity / 1000F)) + 1F) * width * lengthBottomWeightPerMetre;

            // Top and bottom layers in both directions are added, so all four bar sets count
            // toward the total.
            float totalReinforcingWeight1 = widthTopWeight + lengthTopWeight + widthBottomWeight + lengthBottomWeight;
            float totalReinforcingWeight = totalReinforcingWeight1;
            // The shown figure is kilograms of steel per cubic metre of concrete; a volume of zero
            // makes this float division give Infinity or NaN.
            setTextViewValue(R.id.concretefloorsummaryfragment_textview_averagereinforcing_value, totalReinforcingWeight / totalConcrete, "kg/m3");
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_averagereinforcing).setVisibility(View.VISIBLE);
        }
        else
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_averagereinforcing).setVisibility(View.GONE);

        setTextViewValue(R.id.concretefloorsummaryfragment_textview_slabtype_value, "SLAB_TYPE", false, "");
        // Formwork and joist length are only relevant to an in-situ slab, tested ignoring case;
        // any other slab type hides both rows.
        String slabType = getValues().FindByCalculatorIdAndKey(mCalculatorId, "SLAB_TYPE").getStringValue();
        if (slabType.equalsIgnoreCase("Insitu"))
        {
            setTextViewValue(R.id.concretefloorsummaryfragment_textview_formwork_value, getMaterial("FORM_WORK").getCode());
            setTextViewValue(R.id.concretefloorsummaryfragment_textview_joistslength_value, getValues().FindByCalculatorIdAndKey(mCalculatorId, "JOISTS_LENGTH").getFloatValue(), "m");
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_formwork).setVisibility(View.VISIBLE);
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_joistslength).setVisibility(View.VISIBLE);
        }
        else
        {
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_formwork).setVisibility(View.GONE);
            getTableRow(R.id.concretefloorsummaryfragment_tablerow_joistslength).setVisibility(View.GONE);
        }
        String concreteType = getStringValue("CONCRETE_TYPE");
        // The total weight row is visible only for "Site Mixed" concrete, but its text is still
        // set on the next line in every case.
        getView().findViewById(R.id.concretefloorsummaryfragment_tablerow_total_weight).setVisibility((concreteType.equalsIgnoreCase("Site Mixed") == true) ? View.VISIBLE : View.GONE);
        setTextViewValue(R.id.concretefloorsummaryfragment_textview_total_weight_value, getTotalWeightString());
        setTextViewValue(R.id.concretefloorsummaryfragment_textview_water, getWaterRecommendationString());

    }

    /**
     * Refreshes the two lines that depend on the material list; the rest of the summary stays as
     * it was.
     */
    @Override
    protected void rfqMaterialListUpdated()
    {
        try
        {
            setTextViewValue(R.id.concretefloorsummaryfragment_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.concretefloorsummaryfragment_textview_water, getWaterRecommendationString());
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }
}
