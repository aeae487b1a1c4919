/*
 * Shows a read-only summary of a boundary wall calculation, reading stored values through the
 * inherited lookups keyed by mCalculatorId. The same populateControls pass runs when the activity
 * is created and whenever populate is called. Each pass recomputes the net area and sets the
 * visibility of the optional column, palisade fencing and brick force sections from stored values.
 * The net wall area is length times height minus the column and palisade areas. When the material
 * list changes, only the total weight label is refreshed.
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
import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Locale;

public class BoundaryWallSummaryFragment extends CalculatorSummaryFragment
{  
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
	{
		return layoutInflater.inflate(R.layout.fragment_boundary_wall_summary, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		try
		{
			// Failures while populating, including failed value lookups, are passed to the app's
			// exception handler instead of escaping the lifecycle callback.
			populateControls();	
		}
		catch (Exception ex)
		{
			intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
		}
	}
	
	/*
     ******************************************************************************************
     * Function that populates the controls within this fragment with data from the corresponding
     * class instance
     ******************************************************************************************
     */
	@Override
	public void populate(Calculator calculator)
	{
	    // The calculator argument is not used; values are reread for mCalculatorId, so a call
	    // redraws the whole summary.
	    try
	    {
    		populateControls();
	    } 
        catch (Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }
	
	private void populateControls()
	{
		// The zero defaults matter: when columns or palisade fencing are absent, their areas stay
		// 0 and drop out of the wall-area sum.
		float wallLength = 0;
		float wallHeight = 0;
		float wallArea = 0;
		float palisadeArea = 0;
		float columns = 0;
		float columnArea = 0;
		
		// The float the helper returns is displayed with an m suffix and also kept as the length
		// in the area sum below; the wall height below is handled the same way.
		wallLength = setTextViewValue(R.id.boundarywallsummaryfragment_textview_walllength_value,
				"WALL_LENGTH", true, "m");

		wallHeight = setTextViewValue(R.id.boundarywallsummaryfragment_textview_wallheight_value,
				"WALL_HEIGHT", true, "m");
		
		//Columns
		CalculatorValueList values = getValues();
		// COLUMNS is null-checked, so a missing value leaves columns at 0 and hides the section
		// instead of failing.
		CalculatorValue value = values.FindByCalculatorIdAndKey(mCalculatorId, "COLUMNS");
		if (value != null)
		    columns = value.getFloatValue();
		if (columns > 0)
		{
			getTextView(R.id.boundarywallsummaryfragment_textview_columns).setVisibility(View.VISIBLE);
			getTextView(R.id.boundarywallsummaryfragment_textview_columns_value).setVisibility(View.VISIBLE);
			
			// Column area is count times wall height times COLUMN_WIDTH, divided by 1000; for 4
			// columns, height 2 and width 230 this gives 4*2*230/1000 = 1.84.
			columnArea = (columns * wallHeight) * (values.FindByCalculatorIdAndKey(mCalculatorId, "COLUMN_WIDTH").
					getFloatValue()) / 1000;
			
			setTextViewValue(R.id.boundarywallsummaryfragment_textview_columns_value, columns, "");
		}
		else
		{
			getTextView(R.id.boundarywallsummaryfragment_textview_columns).setVisibility(View.GONE);
			getTextView(R.id.boundarywallsummaryfragment_textview_columns_value).setVisibility(View.GONE);
		}
		
		//Palisade Fencing
		if (getBooleanValue("PALISADE_FENCING"))
		{
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_fencing_value).setVisibility(View.VISIBLE);
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_fencing).setVisibility(View.VISIBLE);
			
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_area_value).setVisibility(View.VISIBLE);
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_area).setVisibility(View.VISIBLE);
			
			// When PALISADE_FENCING is set, PANEL_LENGTH, PANEL_HEIGHT and TOTAL_PANELS must exist
			// for this calculator, because each lookup result is dereferenced directly.
			float panelLength = values.FindByCalculatorIdAndKey(mCalculatorId, "PANEL_LENGTH").getFloatValue();
			float panelHeight = values.FindByCalculatorIdAndKey(mCalculatorId, "PANEL_HEIGHT").getFloatValue();
			float totalPanels = values.FindByCalculatorIdAndKey(mCalculatorId, "TOTAL_PANELS").getFloatValue();
			
			// The label shows the panel sizes as stored, so a 2.4 panel reads "2.4m" like the area.
			// Locale.ENGLISH fixes the digit format.
			setTextViewValue(R.id.boundarywallsummaryfragment_textview_palisade_fencing_value,
					String.format(Locale.ENGLISH, "%d Panels of %sm x %sm", (int) totalPanels, 
							panelLength, panelHeight));
			
			// For 10 panels of 2.4 by 1.8, the area is 2.4*1.8*10 = 43.2 m2.
			palisadeArea = panelLength * panelHeight * totalPanels;
			setTextViewValue(R.id.boundarywallsummaryfragment_textview_palisade_area_value, palisadeArea, "m2");
		}
		else
		{
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_fencing_value).setVisibility(View.GONE);
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_fencing).setVisibility(View.GONE);
			
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_area_value).setVisibility(View.GONE);
			getTextView(R.id.boundarywallsummaryfragment_textview_palisade_area).setVisibility(View.GONE);
		}
		
		// For a wall 30 long and 2 high, with the column and palisade examples above, the result
		// is 60 - 1.84 - 43.2 = 14.96 m2, subject to float rounding; no lower bound is applied to
		// the result.
		wallArea = (wallLength * wallHeight) - (columnArea) - palisadeArea;
		setTextViewValue(R.id.boundarywallsummaryfragment_textview_wallarea_value, wallArea, "m2");
		
		setTextViewValue(R.id.boundarywallsummaryfragment_textview_walltype_value, 
				"WALL_TYPE", false, "");
		
		setBBOTextViewValue(R.id.boundarywallsummaryfragment_textview_bricktype_value, "BRICK_TYPE",
				Material.class);
		
		setTextViewValue(R.id.boundarywallsummaryfragment_textview_mortartype_value, 
				"MORTAR_TYPE", false, "");
		
		// When BRICK_FORCE is set, type and quantity are shown as their stored strings; otherwise
		// both label pairs collapse with GONE.
		if (getBooleanValue("BRICK_FORCE"))
		{
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_type).setVisibility(View.VISIBLE);
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_type_value).setVisibility(View.VISIBLE);
			
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_quantity).setVisibility(View.VISIBLE);
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_quantity_value).setVisibility(View.VISIBLE);
			
			setTextViewValue(R.id.boundarywallsummaryfragment_textview_brickforce_type_value, 
					getValues().FindByCalculatorIdAndKey(mCalculatorId, "BRICK_FORCE_TYPE").getStringValue());
			setTextViewValue(R.id.boundarywallsummaryfragment_textview_brickforce_quantity_value, 
					getValues().FindByCalculatorIdAndKey(mCalculatorId, "BRICK_FORCE_QUANTITY").getStringValue());
		}
		else 
		{
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_type).setVisibility(View.GONE);
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_type_value).setVisibility(View.GONE);
			
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_quantity).setVisibility(View.GONE);
			getTextView(R.id.boundarywallsummaryfragment_textview_brickforce_quantity_value).setVisibility(View.GONE);
		}
		
		// Total weight comes from the inherited material-list total, which rfqMaterialListUpdated
		// also refreshes on its own.
		setTextViewValue(R.id.boundarywallsummaryfragment_textview_total_weight_value, getTotalWeightString());
	}
	
	/**
	 * Only the total weight label changes here; areas and the other values keep whatever the last
	 * populate pass set.
	 */
	@Override
	protected void rfqMaterialListUpdated()
    {
        try
        {
            setTextViewValue(R.id.boundarywallsummaryfragment_textview_total_weight_value, getTotalWeightString());
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }
}
