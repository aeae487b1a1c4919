/*
 * Shows a read-only summary of a brickwork calculation and nests a child summary fragment for each
 * door, window and opening the brickwork holds. Each populate pass first removes the previous
 * child fragments and their wrapper layouts, then refills the text fields and adds the children
 * again, so repeated calls do not stack duplicates. Each child is placed in a new LinearLayout
 * with a generated id, and that id is the container for an add on this fragment's child fragment
 * manager. The three lists record the added fragments so their wrappers can be found on the next
 * pass. The Brickwork instance is loaded once and reused by later passes.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Brickwork;
import com.pelvazo.intellibuild.businessobjects.calculators.Door;
import com.pelvazo.intellibuild.businessobjects.calculators.Opening;
import com.pelvazo.intellibuild.businessobjects.calculators.Window;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.List;

public class BrickworkSummaryFragment extends CalculatorSummaryFragment
{
	//Member Variables
	private Brickwork mBrickwork;
	/**
	 * These lists hold the fragments added in the current pass, one list per section;
	 * removeWrappers uses each entry's container id to find and drop its wrapper, then clears the
	 * list.
	 */
	private ArrayList<DoorSummaryFragment> mDoorSummaryFragments = new ArrayList<DoorSummaryFragment>();
	private ArrayList<WindowSummaryFragment> mWindowSummaryFragments = new ArrayList<WindowSummaryFragment>();
	private ArrayList<OpeningSummaryFragment> mOpeningSummaryFragments = new ArrayList<OpeningSummaryFragment>();
	
	/**
	 * Lazily loads the Brickwork for mCalculatorId; if loading fails, the error is reported, null
	 * is returned and the next call tries again.
	 */
	private Brickwork getBrickwork()
	{
		if (mBrickwork == null)
		{
			try
			{
				mBrickwork = (Brickwork) CalculatorFactory.CreatePopulatedInstance(Brickwork.class, mCalculatorId, false);
			}
			catch (SFAException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			}
			catch (DatabaseException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			}
		}
		
		return mBrickwork;
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
	{		
		return layoutInflater.inflate(R.layout.fragment_brickwork_summary, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		//Initialise controls
				
        try
        {
            // Failures while populating are passed to the app's exception handler instead of
            // escaping the lifecycle callback.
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
	    // The calculator argument is not used; text fields are reread from stored values, while
	    // the Brickwork already cached by getBrickwork is not reloaded.
	    try
        {
            populateControls();
        } 
        catch (Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }
	
	private void addDoors()
	{
		// Each child is cast to its concrete type to get its number, which getTag uses to build
		// the fragment tag; windows and openings follow the same pattern.
		for (Calculator door : getBrickwork().getDoors())
		{
			Door d = (Door) door;
			addChildCalculatorSummaryFragment(d, d.getDoorNumber(), R.id.brickworksummaryfragment_linearlayout_doors, 
					DoorSummaryFragment.class, mDoorSummaryFragments);
		}
	}
	
	private void addWindows()
	{
		for (Calculator window : getBrickwork().getWindows())
		{
			Window w = (Window) window;
			addChildCalculatorSummaryFragment(w, w.getWindowNumber(), R.id.brickworksummaryfragment_linearlayout_windows,
					WindowSummaryFragment.class, mWindowSummaryFragments);
		}
	}
	
	private void addOpenings()
	{
		for (Calculator opening : getBrickwork().getOpenings())
		{
			Opening o = (Opening) opening;
			addChildCalculatorSummaryFragment(o, o.getOpeningNumber(), R.id.brickworksummaryfragment_linearlayout_openings,
					OpeningSummaryFragment.class, mOpeningSummaryFragments);
		}
	}
	
	/**
	 * Removes the door, window and opening summary fragments and their wrappers, including any
	 * that the child fragment manager restored, so that they can be added again.
	 */
	private void removeChildSummaryFragments()
	{
		FragmentManager fragmentManager = getChildFragmentManager();
		// Pending transactions run first, so adds committed in an earlier pass have taken effect
		// before wrappers and fragments are looked up.
		fragmentManager.executePendingTransactions();
		// Wrappers are found only through the tracked lists, so fragments the manager restored
		// after recreation are not in them; the scan below removes those.
		removeWrappers(mDoorSummaryFragments, R.id.brickworksummaryfragment_linearlayout_doors);
		removeWrappers(mWindowSummaryFragments, R.id.brickworksummaryfragment_linearlayout_windows);
		removeWrappers(mOpeningSummaryFragments, R.id.brickworksummaryfragment_linearlayout_openings);
		List<Fragment> fragments = fragmentManager.getFragments();
		// getFragments can return null when the manager has no fragments, and since the wrappers
		// are already removed, there is nothing more to do.
		if (fragments == null)
			return;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (Fragment fragment : fragments)
		{
			// Only the three child summary types are removed, so any other child fragment stays.
			if (fragment instanceof DoorSummaryFragment || fragment instanceof WindowSummaryFragment
					|| fragment instanceof OpeningSummaryFragment)
				transaction.remove(fragment);
		}
		transaction.commit();
		// Running the removals immediately completes them before populateControls adds new
		// children into the same sections.
		fragmentManager.executePendingTransactions();
	}
	
	private void removeWrappers(ArrayList<? extends Fragment> list, int linearLayoutId)
	{
		LinearLayout linearLayoutParent = getLinearLayout(linearLayoutId);
		for (Fragment fragment : list)
		{
			// A fragment added into a container reports that container's id from getId, which here
			// is the wrapper's generated id; a wrapper that is not found is skipped.
			View wrapper = linearLayoutParent.findViewById(fragment.getId());
			if (wrapper != null)
				linearLayoutParent.removeView(wrapper);
		}
		list.clear();
	}
	
	private void populateControls()
	{
		// Removal has to come first; without it, every populate call would append another set of
		// door, window and opening summaries.
		removeChildSummaryFragments();
		setTextViewValue(R.id.brickworksummaryfragment_textview_walllength_value, "WALL_LENGTH", true, "m");
		setTextViewValue(R.id.brickworksummaryfragment_textview_wallheight_value, "WALL_HEIGHT", false, "m");
		setTextViewValue(R.id.brickworksummaryfragment_textview_walltype_value, "WALL_TYPE", false, "");
		setBBOTextViewValue(R.id.brickworksummaryfragment_textview_bricktype_value, "BRICK_TYPE", Material.class);
		setTextViewValue(R.id.brickworksummaryfragment_textview_mortartype_value, "MORTAR_TYPE", false, "");
		
		if (getBooleanValue("BRICK_FORCE"))
		{
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_type).setVisibility(View.VISIBLE);
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_type_value).setVisibility(View.VISIBLE);
			
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_quantity).setVisibility(View.VISIBLE);
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_quantity_value).setVisibility(View.VISIBLE);
			
			setTextViewValue(R.id.brickworksummaryfragment_textview_brickforce_type_value, 
					getValues().FindByCalculatorIdAndKey(mCalculatorId, "BRICK_FORCE_TYPE").getStringValue());
			setTextViewValue(R.id.brickworksummaryfragment_textview_brickforce_quantity_value, 
					getValues().FindByCalculatorIdAndKey(mCalculatorId, "BRICK_FORCE_QUANTITY").getStringValue());
		}
		else 
		{
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_type).setVisibility(View.GONE);
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_type_value).setVisibility(View.GONE);
			
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_quantity).setVisibility(View.GONE);
			getTextView(R.id.brickworksummaryfragment_textview_brickforce_quantity_value).setVisibility(View.GONE);
		}
		
		// BUTTERFLY_TIES is read as a string and parsed, so only a case-insensitive "true" shows
		// the row; null or any other text hides it.
		if (Boolean.parseBoolean(getStringValue("BUTTERFLY_TIES")))
		{
			getTextView(R.id.brickworksummaryfragment_textview_butterflyties).setVisibility(View.VISIBLE);
			getTextView(R.id.brickworksummaryfragment_textview_butterflyties_value).setVisibility(View.VISIBLE);
			
			setTextViewValue(R.id.brickworksummaryfragment_textview_butterflyties_value, "BUTTERFLY_TIES_VALUE", true, "/m2");
		}
		else 
		{
			getTextView(R.id.brickworksummaryfragment_textview_butterflyties).setVisibility(View.GONE);
			getTextView(R.id.brickworksummaryfragment_textview_butterflyties_value).setVisibility(View.GONE);
		}
		
		// The total weight is set here and refreshed again by rfqMaterialListUpdated whenever the
		// material list changes.
		setTextViewValue(R.id.brickworksummaryfragment_textview_total_weight_value, getTotalWeightString());
		
		//Populate Doors
		addDoors();
		
		//Populate Windows
		addWindows();
		
		//Populate Openings
		addOpenings();
	}
	
	/**
	 * The tag is the section layout's id plus the child's number, printed in decimal; a layout id
	 * of 1000 with door number 3 gives "1003".
	 */
	@SuppressLint("DefaultLocale")
	private String getTag(int calculatorNumber, LinearLayout linearLayout)
	{
	    //Format a tag for the fragment
        return String.format("%d", linearLayout.getId() + (calculatorNumber));
	}
	
	/**
	 * Each call creates a wrapper layout, gives it a generated id, adds a new fragmentClass
	 * instance into that id under the tag, attaches the wrapper to the section and records the
	 * fragment in list.
	 */
	private void addChildCalculatorSummaryFragment(Calculator calculator, int calculatorNumber, int linearLayoutId, 
			Class<? extends CalculatorSummaryFragment> fragmentClass, ArrayList list)
	{
		//Find Parent LinearLayout
		LinearLayout linearLayoutParent = getLinearLayout(linearLayoutId);
						
		//Create new LinearLayout to hold Fragment
		LinearLayout linearLayout = new LinearLayout(getActivity());
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		//Create Child Fragment
		String tag = getTag(calculatorNumber, linearLayoutParent);
		CalculatorSummaryFragment calculatorSummaryFragment =
				(CalculatorSummaryFragment) BaseFactory.CreateAnyClassInstance(fragmentClass);
        // The child needs its own calculator's id, not the brickwork's, because its value lookups
        // are keyed by that id.
        calculatorSummaryFragment.setCalculatorId(calculator.getId());
        // A freshly generated id gives each wrapper a distinct container id, so an add cannot land
        // in another child's wrapper.
        int viewId = intellibuildApp.generateViewId();
        linearLayout.setId(viewId);
        // This fragment's child fragment manager owns these children. commit() only schedules the add, so
        // the wrapper can still be attached to the parent after it, before the transaction runs.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(viewId, calculatorSummaryFragment, tag);
        transaction.commit();
        linearLayout.setTag(tag);
        
        //Add LinearLayout to relevant ViewGroup
        linearLayoutParent.addView(linearLayout);
        // Recording the fragment here lets the next removal pass find and remove this wrapper.
        list.add(calculatorSummaryFragment);
	}
	
	/**
	 * Only the total weight label changes here; the rest of the summary and the child fragments
	 * are left as they are.
	 */
	@Override
    protected void rfqMaterialListUpdated()
    {
        try
        {
            setTextViewValue(R.id.brickworksummaryfragment_textview_total_weight_value, getTotalWeightString());
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }
}
