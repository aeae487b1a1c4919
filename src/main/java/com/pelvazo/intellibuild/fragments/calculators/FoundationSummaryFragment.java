/*
 * Shows a saved foundation calculation as a read-only summary. It reads stored values by key
 * through inherited helpers, shows the dimensions and concrete strength, and computes the total
 * concrete volume with Foundation.getVolume. Reinforcing rows are shown or hidden according to
 * stored boolean flags. populateControls runs both when the activity is created and whenever
 * populate is called; the calculator passed to populate is not read. When the RFQ material list
 * changes, only the total weight and water recommendation texts are refreshed. Exceptions go to
 * intellibuildApp.handleException with the hosting activity.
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
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Foundation;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class FoundationSummaryFragment extends CalculatorSummaryFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View ReturnView = inflater.inflate(R.layout.fragment_foundation_summary, container, false);
        return ReturnView;
    }

    @Override
    public void populate(Calculator inCalculator)
    {
        try
        {
            populateControls();
        }
        catch(Exception e)
        {
            intellibuildApp.handleException(e,(AppCompatActivity)getActivity());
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
        catch(Exception e)
        {
            intellibuildApp.handleException(e,(AppCompatActivity)getActivity());
        }
    }

    private void populateControls()
    {
        // The float that setTextViewValue returns for each key is kept, so the volume below is
        // computed from the same stored values that are displayed.
        float Length = setTextViewValue(R.id.foundationsummaryfragment_textview_length_value, "LENGTH", true,"m");
        float Width = setTextViewValue(R.id.foundationsummaryfragment_textview_width_value, "WIDTH",false,"mm");
        float Thickness = setTextViewValue(R.id.foundationsummaryfragment_textview_thickness_value,"THICKNESS",false,"mm");

        // The concrete strength is only displayed; its returned value is not needed.
        setTextViewValue(R.id.foundationsummaryfragment_textview_concretestrength_value, "CONCRETE_STRENGTH", false,"Mpa");

        float TotalVolume = Foundation.getVolume(Length, Width, Thickness);

        // This overload displays a computed float with the "m3" suffix instead of looking up a
        // stored key.
        setTextViewValue(R.id.foundationsummaryfragment_textview_totalconcrete_value, TotalVolume, "m3");

        // Populate the steel values
        if(getBooleanValue("REINFORCING"))
        {
            // Each high-tensile row is set to VISIBLE or GONE on every pass, because populate can
            // run again after the stored values change and must not leave an earlier row showing.
            if(getBooleanValue("HIGHTENSILE"))
            {
                float Quantity = getFloatValue("REINFOCING_HIGHTENSILE_TOP_QUANTITY");
                if(Quantity > 0)
                {
                    Material Material = getMaterial("REINFOCING_HIGHTENSILE_TOP_TYPE");
                    setTextViewValue(R.id.foundationsummaryfragment_textview_rebartop_value,
                            String.format("%d of %s", (int) Quantity,  Material.getDescription()));

                    getTableRow(R.id.foundationsummaryfragment_tablerow_rebartop).setVisibility(View.VISIBLE);
                }
                else
                    getTableRow(R.id.foundationsummaryfragment_tablerow_rebartop).setVisibility(View.GONE);

                // Quantity is reused for the bottom bars, with the same show-only-if-positive rule
                // as the top bars.
                Quantity = getFloatValue("REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY");
                if(Quantity > 0)
                {
                    Material Material = getMaterial("REINFOCING_HIGHTENSILE_BOTTOM_TYPE");
                    setTextViewValue(R.id.foundationsummaryfragment_textview_rebarbottom_value,
                            String.format("%d of %s", (int) Quantity,  Material.getDescription()));

                    getTableRow(R.id.foundationsummaryfragment_tablerow_rebarbottom).setVisibility(View.VISIBLE);
                }
                else
                    getTableRow(R.id.foundationsummaryfragment_tablerow_rebarbottom).setVisibility(View.GONE);

            }
            else
            {
                getTableRow(R.id.foundationsummaryfragment_tablerow_rebartop).setVisibility(View.GONE);
                getTableRow(R.id.foundationsummaryfragment_tablerow_rebarbottom).setVisibility(View.GONE);
            }

            if(getBooleanValue("MILDSTEEL"))
            {
                float Spacing = getFloatValue("REINFOCING_MILDSTEEL_SPACING");
                // A zero or negative spacing hides the lacing row. Otherwise a spacing of 200
                // shows as the mild steel description followed by "@ 200mm / cc", and any fraction
                // is truncated.
                if(Spacing > 0)
                {
                    setTextViewValue(R.id.foundationsummaryfragment_textview_lacing_value,
                            String.format("%s @ %dmm / cc", getMaterial("REINFOCING_MILDSTEEL_TYPE").getDescription(),
                            (int) Spacing));
                    getTableRow(R.id.foundationsummaryfragment_tablerow_lacing).setVisibility(View.VISIBLE);
                }
                else
                    getTableRow(R.id.foundationsummaryfragment_tablerow_lacing).setVisibility(View.GONE);
            }
            else
                getTableRow(R.id.foundationsummaryfragment_tablerow_lacing).setVisibility(View.GONE);

        }
        else
        {
            // With no reinforcing, all three steel rows are hidden regardless of the high-tensile
            // and mild steel flags.
            getTableRow(R.id.foundationsummaryfragment_tablerow_rebartop).setVisibility(View.GONE);
            getTableRow(R.id.foundationsummaryfragment_tablerow_rebarbottom).setVisibility(View.GONE);
            getTableRow(R.id.foundationsummaryfragment_tablerow_lacing).setVisibility(View.GONE);
        }

        // Get the the concrete type to determine whether to display the concrete weight table row
        String ConcreteType = getStringValue("CONCRETE_TYPE");
        // The weight row is visible only when the concrete type equals "Site Mixed", ignoring
        // case. This row is found through getView rather than getTableRow.
        getView().findViewById(R.id.foundationsummaryfragment_tablerow_total_weight)
                .setVisibility(ConcreteType.equalsIgnoreCase("Site Mixed")? View.VISIBLE : View.GONE);

        // The weight text is filled even when its row is hidden, so it is already correct if the
        // row becomes visible.
        setTextViewValue(R.id.foundationsummaryfragment_textview_total_weight_value, getTotalWeightString());

        setTextViewValue(R.id.foundationsummaryfragment_textview_water, getWaterRecommendationString());

    }

    /**
     * Only the material-dependent texts are refreshed here. Both getters can throw SFAException,
     * so it is caught.
     */
    @Override
    protected void rfqMaterialListUpdated() {
        try {
            setTextViewValue(R.id.foundationsummaryfragment_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.foundationsummaryfragment_textview_water, getWaterRecommendationString());
        } catch (SFAException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }
}
