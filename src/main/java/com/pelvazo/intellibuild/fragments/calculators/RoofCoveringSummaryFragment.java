/*
 * Shows a read-only summary of a saved roof-covering calculation, built from the values stored for
 * the current calculator. onActivityCreated and populate both route through populateControls,
 * which reads the stored TYPE, loads the matching roof calculator through CalculatorFactory, fills
 * the label rows and hides the rows that do not apply to that type. rfqMaterialListUpdated later
 * refreshes only the total weight. Each of these entry points passes any exception to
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
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategory;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialRange;
import com.pelvazo.intellibuild.businessobjects.Supplier;
import com.pelvazo.intellibuild.businessobjects.calculators.CrossGable;
import com.pelvazo.intellibuild.businessobjects.calculators.CrossHip;
import com.pelvazo.intellibuild.businessobjects.calculators.Flat;
import com.pelvazo.intellibuild.businessobjects.calculators.Gable;
import com.pelvazo.intellibuild.businessobjects.calculators.Hip;
import com.pelvazo.intellibuild.businessobjects.calculators.RoofCovering;
import com.pelvazo.intellibuild.calculations.helpers.RoofHelper;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class RoofCoveringSummaryFragment extends CalculatorSummaryFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_roof_covering_summary, container, false);
    }

    /**
     * The calculator argument is not used; the screen is rebuilt from stored values and
     * mCalculatorId, just as it is on activity creation.
     */
    @Override
    public void populate(Calculator calculator) {
        try {
            populateControls();
        }
        catch(Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            populateControls();
        }
        catch(Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls()
    {
        // roofcover stays null when TYPE matches none of the five names, and in that case the
        // roof-area row is left untouched at the end.
        String type = getStringValue("TYPE");
        RoofCovering roofcover = null;

        if (type.equalsIgnoreCase("Gable")) {
            roofcover = CalculatorFactory.CreatePopulatedInstance(Gable.class, mCalculatorId, false);
        }
        else if (type.equalsIgnoreCase("Cross Gable")) {
            roofcover = CalculatorFactory.CreatePopulatedInstance(CrossGable.class, mCalculatorId, false);
        }
        else if(type.equalsIgnoreCase("Hip")){
            roofcover = CalculatorFactory.CreatePopulatedInstance(Hip.class, mCalculatorId, false);
            }
        else if(type.equalsIgnoreCase("Cross Hip")){
            roofcover = CalculatorFactory.CreatePopulatedInstance(CrossHip.class, mCalculatorId, false);
            }
        else if(type.equalsIgnoreCase("Flat")){
            roofcover = CalculatorFactory.CreatePopulatedInstance(Flat.class, mCalculatorId, false);
           }




        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_type_value, "TYPE", false, "");
        // The parapet row is hidden for Hip and Cross Hip; every other type shows "Yes" or "No"
        // from the stored PARAPET flag.
        if(!(type.equalsIgnoreCase("Hip") || type.equalsIgnoreCase("Cross Hip"))) {
            getTableRow(R.id.roofcoveringsummaryfragment_tablerow_parapet).setVisibility(View.VISIBLE);
            setTextViewValue(R.id.roofcoveringsummaryfragment_textview_parapet_value, getBooleanValue("PARAPET") ? "Yes" : "No");
        }
        else {getTableRow(R.id.roofcoveringsummaryfragment_tablerow_parapet).setVisibility(View.GONE);}

        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_length_one_value, "LENGTH_ONE", true, "m");
        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_width_one_value, "WIDTH_ONE", true, "m");

        // The second length and width rows appear only for Cross Gable and Cross Hip, so the
        // single-wing types show just LENGTH_ONE and WIDTH_ONE.
        if(type.equalsIgnoreCase("Cross Gable") || type.equalsIgnoreCase("Cross Hip")) {
            getTableRow(R.id.roofcoveringsummaryfragment_tablerow_length_two).setVisibility(View.VISIBLE);
            getTableRow(R.id.roofcoveringsummaryfragment_tablerow_width_two).setVisibility(View.VISIBLE);
            setTextViewValue(R.id.roofcoveringsummaryfragment_textview_length_two_value, "LENGTH_TWO", true, "m");
            setTextViewValue(R.id.roofcoveringsummaryfragment_textview_width_two_value, "WIDTH_TWO", true, "m");}
        else
        {getTableRow(R.id.roofcoveringsummaryfragment_tablerow_length_two).setVisibility(View.GONE);
        getTableRow(R.id.roofcoveringsummaryfragment_tablerow_width_two).setVisibility(View.GONE);
        }
        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_pitch_value, "PITCH", true, getResources().getString(R.string.degrees));
        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_overhang_value, "OVERHANG", false, "mm");
        String coverType=getBBOStringValue("COVER_TYPE", MaterialCategory.class);
        // The cover-type label joins the supplier name and the material category name with a
        // space, supplier first.
        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_cover_type_value, String.format("%s %s", getBBOStringValue("SUPPLIER", Supplier.class), coverType));
        String coverRange=getBBOStringValue("RANGE", MaterialRange.class);
        MaterialFactory mf=new MaterialFactory();
        // PRODUCT is stored as a float and cast to long to use as a material id, so any fractional
        // part is dropped.
        long id=(long) getFloatValue("PRODUCT");
        Material m = mf.CreatePopulatedInstance(id, false);
        // The product label joins the range name and the material name with a space, range first.
        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_cover_product_value, String.format("%s %s", coverRange, m.getNameText()));
        setTextViewValue(R.id.roofcoveringsummaryfragment_textview_total_weight_value, getTotalWeightString());
       // The helper is cast to RoofHelper, so every calculator class chosen above must return one
       // or a ClassCastException is thrown. Member variables are assigned before getRoofArea is
       // read, and the area is shown to two decimals, for example 42.347 becomes "42.35 m2".
       if(roofcover!=null) {
            ((RoofHelper) roofcover.getCalculatorHelper()).assignMemberVariables();
            setTextViewValue(R.id.roofcoveringsummaryfragment_textview_roof_area_value, String.format("%.2f m2", ((RoofHelper) roofcover.getCalculatorHelper()).getRoofArea()));
        }
    }

    /**
     * Only the total weight row is refreshed here; an SFAException from building that text goes to
     * the app handler.
     */
    @Override
    protected void rfqMaterialListUpdated()
    {
        try {
            setTextViewValue(R.id.roofcoveringsummaryfragment_textview_total_weight_value, getTotalWeightString());
        }
        catch(SFAException sfaEx) {
            intellibuildApp.handleException(sfaEx, (AppCompatActivity) getActivity());
        }
    }
}
