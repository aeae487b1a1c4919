/*
 * Shows a read-only summary of a saved plaster and screed calculation, filling labels from values
 * stored under the keys the calculator form writes. populateControls runs both when the activity
 * is created and whenever populate is called. rfqMaterialListUpdated refreshes only the weight and
 * water lines after the material list changes. The mix ratio row is shown only when HAS_MIX_RATIO
 * was stored as true.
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
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class PlasterAndScreedSummaryFragment extends CalculatorSummaryFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_plaster_and_screed_summary, container, false);
    }

    /**
     * The calculator argument is not read here; populateControls fetches every value by key
     * through the inherited getters.
     */
    @Override
    public void populate(Calculator calculator) {
        try {
            populateControls();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        try{
            populateControls();
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls(){

        setTextViewValue(R.id.plasterandscreedsummary_textview_length_value, "LENGTH", true, "m");
        setTextViewValue(R.id.plasterandscreedsummary_textview_width_value, "WIDTH", true, "m");

        // THICKNESS holds a constant key, so the key is looked up among the thickness constants
        // and the constant's numeric value is shown in mm.
        String thicknessKey = getStringValue("THICKNESS");
        // Constant type id 16 is thickness
        setTextViewValue(R.id.plasterandscreedsummary_textview_thickness_value,
                new CalculatorConstantFactory().FindByConstantTypeId(ConstantTypes.PLASTERANDSCREED_PLASTER_THICKNESS_ID, thicknessKey).getValue(), "mm");

        setTextViewValue(R.id.plasterandscreedsummary_textview_surface_location_value, "SURFACE_LOCATION", false, "");

        setTextViewValue(R.id.plasterandscreedsummary_textview_surface_area_value, "SURFACE_AREA", true, "m2");

        // The label names the stored application, so an APPLICATION of Plaster gives Total
        // Plaster.
        setTextViewValue (R.id.plasterandscreedsummary_textview_total, String.format("Total %s", getStringValue("APPLICATION")));
        setTextViewValue(R.id.plasterandscreedsummary_textview_total_value, "VOLUME", true, "m3");

        // Mirrors save in the form: the row and its value are shown only when a mix ratio was
        // stored, and the row is hidden otherwise.
        if (getBooleanValue("HAS_MIX_RATIO")){
            getTableRow(R.id.plasterandscreedsummary_tablerow_mix_ratio).setVisibility(View.VISIBLE);
            setTextViewValue(R.id.plasterandscreedsummary_textview_mix_ratio_value, "MIX_RATIO", false, "");
        }  else {
            getTableRow(R.id.plasterandscreedsummary_tablerow_mix_ratio).setVisibility(View.GONE);
        }

        setTextViewValue(R.id.plasterandscreedsummary_textview_total_weight_value, getTotalWeightString());
        setTextViewValue(R.id.plasterandscreedsummary_textview_water, getWaterRecommendationString());

    }

    /**
     * Only the lines derived from the material list are refreshed; the other lines are left as
     * populateControls set them.
     */
    @Override
    protected void rfqMaterialListUpdated(){
        try {
            setTextViewValue(R.id.plasterandscreedsummary_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.plasterandscreedsummary_textview_water, getWaterRecommendationString());
        } catch (SFAException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

}
