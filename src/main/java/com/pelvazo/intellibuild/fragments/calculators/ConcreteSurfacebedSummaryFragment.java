/*
 * Shows a read-only summary of a saved concrete surface bed. It fills its views when the activity
 * is created and again whenever populate is called, and refreshes only the weight and water texts
 * when the material list changes. The displayed length, width and thickness feed the helper's
 * volume and area figures. The reinforcing and DPC rows appear only when their stored flags are
 * true, and the total-weight row only for site-mixed concrete.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.calculations.helpers.ConcreteSurfacebedHelper;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class ConcreteSurfacebedSummaryFragment extends CalculatorSummaryFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_concrete_surfacebed_summary, container, false);
        return view;
    }

    @Override
    public void populate(Calculator calculator) {
        // The calculator argument is not used. Controls are reloaded from the values the base
        // class reads, and any exception is reported instead of thrown.
        try {
            populateControls();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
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


    private void populateControls() {
        // setTextViewValue returns the number it displays, and these three numbers are reused
        // below. As a result, volume and area are computed from exactly the values shown, with no
        // conversion in this class.
        float length = setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_length_value, "LENGTH", true, "m");
        float width = setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_width_value, "WIDTH", false, "m");
        float thickness = setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_thickness_value, "THICKNESS", false, "mm");

        setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_concretestrength_value, "CONCRETE_STRENGTH", false, "Mpa");

        setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_totalconcrete_value,
                ConcreteSurfacebedHelper.getVolume(length, width, thickness), "m3");

        setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_floor_area_value,
                ConcreteSurfacebedHelper.getArea(length, width), "m2");

        if (getBooleanValue("REINFORCING_MESH")) {
            Material material = getMaterial("REINFORCING_MESH_TYPE");
            // The reinforcing row shows the mesh material's description taken from its stored id.
            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_reinforcing_value, String.format("%s", material.getDescription()));

            TableRow tableRow = getTableRow(R.id.concretesurfacebedsummaryfragment_tablerow_reinforcing);
            tableRow.setVisibility(TableRow.VISIBLE);
        } else {
            TableRow tableRow = getTableRow(R.id.concretesurfacebedsummaryfragment_tablerow_reinforcing);
            tableRow.setVisibility(TableRow.GONE);
        }

        if (getBooleanValue("DPC")) {
            Material material = getMaterial("DPC_SIZE");
            float overlap = getFloatValue("DPC_OVERLAP");
            String type = material.getDescription();

            // The overlap is cast to long before formatting, so fractions are cut off; for
            // example, 150.7 is shown as "150".
            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_dpc_overlap_value, String.format("%d", (long) overlap));
            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_dpc_type_value, String.format("%s", type));

            TableRow tableRow = getTableRow(R.id.concretesurfacebedsummaryfragment_tablerow_dpc_overlap);
            tableRow.setVisibility(TableRow.VISIBLE);

            tableRow = getTableRow(R.id.concretesurfacebedsummaryfragment_tablerow_dpc_type);
            tableRow.setVisibility(TableRow.VISIBLE);
        } else {
            TableRow tableRow = getTableRow(R.id.concretesurfacebedsummaryfragment_tablerow_dpc_overlap);
            tableRow.setVisibility(TableRow.GONE);

            tableRow = getTableRow(R.id.concretesurfacebedsummaryfragment_tablerow_dpc_type);
            tableRow.setVisibility(TableRow.GONE);
        }

        // The total-weight row is visible only when the stored type reads "Site Mixed", ignoring
        // case. The weight and water texts are set either way.
        String concreteType = getStringValue("CONCRETE_TYPE");

            View tablerow = getView().findViewById(R.id.concretesurfacebedsummaryfragment_tablerow_total_weight);
            tablerow.setVisibility(concreteType.equalsIgnoreCase("Site Mixed") ? View.VISIBLE : View.GONE);

            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_water, getWaterRecommendationString());
    }

    @Override
    protected void rfqMaterialListUpdated() {
        try {
            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.concretesurfacebedsummaryfragment_textview_water, getWaterRecommendationString());
        } catch (SFAException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }



}
