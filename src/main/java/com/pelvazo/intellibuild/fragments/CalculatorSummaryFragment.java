package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorValue;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.fragments.calculators.BoundaryWallSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.BrickworkSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.ConcreteSurfacebedSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.FillingSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.FoundationSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.PlasterAndScreedSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.RoofCoveringSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.StaircaseSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.SuspendedConcreteDeckingSummaryFragment;
import com.pelvazo.intellibuild.fragments.calculators.VibracreteSummaryFragment;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Locale;

/**
 * Base for the per-calculator summary screens. Values are loaded lazily for mCalculatorId. The
 * request-for-quote material list arrives through RFQMaterialListListener, either before or after
 * the view exists.
 */
public abstract class CalculatorSummaryFragment extends Fragment implements RFQMaterialListFragment.RFQMaterialListListener
{
    public static final String CALCULATOR_ID = "calculator_id";
    private CalculatorValueList mCalculatorValueList;
    protected String mCalculatorId = null;
    private RequestForQuoteMaterialList mRequestForQuoteMaterialList;
    /**
     * Stays false until onViewCreated. This class never resets it.
     */
    private Boolean mViewCreatedBoolean = false;

    public void setCalculatorId(String calculatorId)
    {
        this.mCalculatorId = calculatorId;
    }

    @Override
    public void setRequestForQuoteMaterialList(RequestForQuoteMaterialList requestForQuoteMaterialList)
    {
        this.mRequestForQuoteMaterialList = requestForQuoteMaterialList;
        // Before the view exists the list is only stored and no update callback fires. A subclass
        // that needs the list when its view is created reads it itself.
        if (mViewCreatedBoolean)
        {
        	rfqMaterialListUpdated();
        }
    }
    
    /**
     * Abstract method that should be called when the rfq material list has been updated.
     * 
     * Can be used to update the ui on the fragment.
     */
    protected abstract void rfqMaterialListUpdated();
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
    	super.onViewCreated(view, savedInstanceState);
    	this.mViewCreatedBoolean = true;
    }
    
    /**
     * Abstract method must be implemented so that the calculator information can
     * be updated when it changes.
     * 
     * @param calculator	Calculator to use to update the information.
     */
    public abstract void populate(Calculator calculator);
    
    /**
     * Helper method to get the total weight string based on the RFQ material
     * list of the fragment.  If there is no list associated with the fragment, this
     * function will return a zero weight in kg.
     * @return Total weight string.
     */
    protected String getTotalWeightString()
    {
    	// No list means 0 kg. From 1000 upward the value is shown in tons: 2500 becomes 2.5 with 3
    	// decimals and "ton", while 999 stays in "kg".
    	float totalWeight = 0.0f;
    	
    	if(this.mRequestForQuoteMaterialList != null)
    	{
    		totalWeight = this.mRequestForQuoteMaterialList.getTotalWeight();
    	}
    	
    	String weight;
    	//Deliver in Tons
        if(totalWeight >= 1000)
        {
        	weight = BaseCalculatorHelper.floatToString(totalWeight /1000, 3, false) + "ton";
        }
        else
        {
        	weight = BaseCalculatorHelper.floatToString(totalWeight, 3, false) + "kg";
        }
        
        return weight;
    }
    
    /**
     * Helper method to get the water recommendation string based on the RFQ material
     * list of the fragment.  If there is no list associated with the fragment, this
     * function will just return a blank string.
     * @return Water recommendation string.
     */
    protected String getWaterRecommendationString()
    {
    	String waterRecommendation = "";
    	
    	if(this.mRequestForQuoteMaterialList != null)
    	{
    		try
			{
    			// The filter is cleared so the search sees every item. The finally block reapplies
    			// removeWaterAndDeletedItems whether the lookup succeeds, finds nothing or throws.
    			this.mRequestForQuoteMaterialList.clearFilter();
    			
				RequestForQuoteMaterial waterItem = this.mRequestForQuoteMaterialList.FindByPropertyValue("getMaterialId", Long.valueOf(MaterialConstants.WATER_ID));
				
				// No matching item, or an exception, leaves the blank string.
				if(waterItem != null)
				{
			    	waterRecommendation = getString(R.string.water_recommendation);
					// Replaces the "???" placeholder in the resource string with the quantity
					// formatted to 0 decimals.
					waterRecommendation = waterRecommendation.replace("???", BaseCalculatorHelper.floatToString(waterItem.getQuantity(), 0, false));
				}
			}
			catch (SFAException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
			}
    		finally
    		{
    			//Make sure we remove the clear from the list...
    			this.mRequestForQuoteMaterialList.removeWaterAndDeletedItems();
    		}		
    	}
    	
    	return waterRecommendation;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // An argument overrides any id given earlier through setCalculatorId. Without the key, the
        // earlier id stays.
        if (this.getArguments() != null && this.getArguments().containsKey(CALCULATOR_ID))
        {
            this.mCalculatorId = this.getArguments().getString(CALCULATOR_ID);
        }
    }

    /**
     * Maps a calculator type id to its summary fragment. Ids without a branch, such as 5 to 7, return
     * null, so callers must check.
     */
    public static CalculatorSummaryFragment instantiateCalculatorSummaryFragment(long calculatorTypeId)
    {
        CalculatorSummaryFragment fragment = null;

        if(calculatorTypeId == CalculatorHelperFactory.FOUNDATION_ID)
        {
            fragment = new FoundationSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.BRICKWORK_ID)
        {
        	fragment = new BrickworkSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.BOUNDARYWALL_ID)
        {
        	fragment = new BoundaryWallSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.VIBRACRETE_ID)
        {
        	fragment = new VibracreteSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.CONCRETESURFACEBED_ID)
        {
        	fragment = new ConcreteSurfacebedSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.FILLING_ID)
        {
        	fragment = new FillingSummaryFragment();
        }
        else if (calculatorTypeId == CalculatorHelperFactory.CONCRETE_FLOOR_ID)
        {
        	fragment = new SuspendedConcreteDeckingSummaryFragment();
        }
        else if (calculatorTypeId == CalculatorHelperFactory.STAIR_ID)
        {
        	fragment = new StaircaseSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.ROOF_ID)
        {
        	fragment = new RoofCoveringSummaryFragment();
        }
        else if(calculatorTypeId == CalculatorHelperFactory.PLASTER_AND_SCREED_ID)
        {
        	fragment = new PlasterAndScreedSummaryFragment();
        }

        return fragment;
    }

    /**
     * Helper method to get all the values associated with this fragment.
     *
     * @return Values associated with the fragment.
     */
    protected CalculatorValueList getValues()
    {
        // Loaded once and cached, so later changes to mCalculatorId do not reload it. If loading
        // throws, the error is handled, null is returned and the next call tries again.
        if (this.mCalculatorValueList == null)
        {
            try
            {
            	CalculatorValueFactory valueFactory = new CalculatorValueFactory();
                this.mCalculatorValueList = valueFactory.CreatePopulatedListForCalculatorId(this.mCalculatorId);
            }
            catch (SFAException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
            }
            catch (DatabaseException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) this.getActivity());
            }
            
        }

        return this.mCalculatorValueList;
    }

    /**
     * Helper method to get the float value associated with the given key.
     *
     * @param key   Key used to find the correct entry in the database.
     * @return      The value for the UI item.
     */
    protected float getFloatValue(String key)
    {
        // Needs a loaded value list; getValues returns null after a failed load.
        return this.getValues().getFloatValue(key);
    }

    /**
     * Helper method to get the string value associated with the given key.
     *
     * @param key   Key used to find the correct entry in the database.
     * @return      The value for the UI item.
     */
    protected String getStringValue(String key)
    {
        return this.getValues().getStringValue(key);
    }
    
    /**
     * Helper method to get the string value associated with a business object which 
     * is a reference table.  CalculatorValues stores a businessobjectId.  This method
     * will return the corresponding toString value of that object type.
     * 
     * @param key the calculatorvalue key
     * @param bboClazz The business object type of the reference table
     * @return The default db toString value
     */
    protected String getBBOStringValue(String key, Class<? extends BaseBusinessObject> bboClazz)
    {
    	String returnValue = "";
    	CalculatorValue thickness = this.getValues().FindByCalculatorIdAndKey(this.mCalculatorId, key);
    	if (thickness != null)
        {
            // The float value holds the reference row id and the cast truncates, so 7.0 becomes id
            // 7. Returns "" when the key has no entry.
            returnValue = BaseFactory.CreatePopulatedInstance(bboClazz, (long) thickness.getFloatValue(), false).toString();
        }
    	
    	return returnValue;
    }

    /**
     * Helper method to get the boolean value associated with the given key.
     *
     * @param key   Key used to find the correct entry in the database.
     * @return      The value for the UI item.
     */
    protected Boolean getBooleanValue(String key)
    {
        return this.getValues().getBooleanValue(key);
    }

    /**
     * Helper method to set the TextView contents to the given value...
     *
     * @param viewId        ID of the TextView we're after.
     * @param key           The key for the given value, which is used in the database.
     * @param addUnits      Whether to show the value with decimals instead of as a whole number.
     * @param units         String we'll append to show the units.
     * @return              The float value found, or 0 if there is no entry.
     */
    protected float setTextViewValue(int viewId, String key, Boolean addUnits, String units)
    {
    	String text = "";
    	float floatValue = 0.0f;
    	CalculatorValue calculatorValueEntry = this.getValues().FindByCalculatorIdAndKey(this.mCalculatorId, key);
    	if (calculatorValueEntry != null)
    	{
        	// A zero float counts as no number, and the string value is shown instead. Otherwise
        	// addUnits picks floatToString or a truncated integer: 12.7 with "mm" gives "12mm".
        	if (calculatorValueEntry.getFloatValue() != 0.0f)
        	{
	            if(addUnits)
	            {
	                text = String.format(Locale.ENGLISH, "%s%s", BaseCalculatorHelper.floatToString(calculatorValueEntry.getFloatValue()), units);
	            }
	            else
	            {
	                text = String.format(Locale.ENGLISH, "%d%s", (int) calculatorValueEntry.getFloatValue(), units);
	            }
        	}
        	else
        	{
        		text = calculatorValueEntry.getStringValue();
        	}
        	
        	this.getTextView(viewId).setText(text);
        	// The float is returned even when the string was shown. A 0 result also means no
        	// entry, with the view left unchanged.
        	floatValue = calculatorValueEntry.getFloatValue();
    	}
    	
    	return floatValue;
    }

    /**
     * Helper method to set the TextView contents to the given value.  
     * This value can be a reference table this method will convert the 
     * key of the item into the correct businessobject and sets the text view
     * to the corresponding name the object (toString value)
     */
    protected boolean setBBOTextViewValue(int viewId, String key, Class<? extends BaseBusinessObject> bboClazz)
    {
    	boolean found = false;
    	CalculatorValue calculatorValueEntry = this.getValues().FindByCalculatorIdAndKey(this.mCalculatorId, key);
    	
    	if (calculatorValueEntry != null)
    	{
    		// Same id convention as getBBOStringValue. Returns false and leaves the view unchanged
    		// when the key has no entry.
    		BaseBusinessObject bbo = BaseFactory.CreatePopulatedInstance(bboClazz, (long) calculatorValueEntry.getFloatValue(), false);
    		this.getTextView(viewId).setText(bbo.toString());
    		found = true;
    	}

    	return found;
    }
    
    /**
     * Get the material from the reference table (MATERIAL) for the given CalculatorValue.
     * If no material is found for the float value, the string value is parsed
     * as the material id instead.
     * @param key   Key of the CalculatorValue entry.
     * @return      The Material found.
     */
    protected Material getMaterial(String key)
    {
    	// Unlike the other helpers, the key must have an entry. The float value is tried as the
    	// material id first, then the string value. A non-numeric string makes Long.parseLong
    	// throw NumberFormatException.
    	CalculatorValue value = getValues().FindByCalculatorIdAndKey(this.mCalculatorId, key);
		Material material = (Material) new MaterialFactory().CreatePopulatedInstance((long) value.getFloatValue(), true);
				
		//fall back to the id stored in the string value
		if (material == null)
		{
			MaterialFactory materialFactory = new MaterialFactory();
			material = (Material) materialFactory.CreatePopulatedInstance(Long.parseLong(value.getStringValue()), true);	
		}
		
		return material;
    }
    
    
    /**
     * Helper method to set the TextView contents to the given value...
     *
     * @param viewId        ID of the TextView we're after.
     * @param value         Value we're displaying on screen.
     * @param units         String we'll append to show the units.
     */
    protected void setTextViewValue(int viewId, float value, String units)
    {
        // Always shows floatToString's form of the value, unlike the keyed overload, which can
        // show a whole number.
        String text = String.format(Locale.ENGLISH, "%s%s", BaseCalculatorHelper.floatToString(value), units);
        this.getTextView(viewId).setText(text);
    }

    /**
     * Helper method to set the text of the given TextView object.
     *
     * @param viewId    Id of the view to set the text to.
     * @param text      Text to set
     */
    protected void setTextViewValue(int viewId, String text)
    {
        this.getTextView(viewId).setText(text);
    }

    /**
     * Helper method to get a correct TextView given its id.
     *
     * @param id    ID of the TextView
     * @return      TextView we found
     */
    protected TextView getTextView(int id)
    {
        // These view helpers work only while the view exists, since getView is null before
        // onCreateView and after onDestroyView. An unknown id gives null, and a view of another
        // type fails the cast.
        return (TextView) this.getView().findViewById(id);
    }

    /**
     * Helper method to get a correct LinearLayout view given its id.
     *
     * @param id    ID of the LinearLayout view
     * @return      LinearLayout view we've be looking for
     */
    protected LinearLayout getLinearLayout(int id)
    {
        return (LinearLayout) this.getView().findViewById(id);
    }

    /**
     * Helper method to get a correct TableLayout view given its id.
     *
     * @param id    ID of the TableLayout view
     * @return      TableLayout we've been looking for.
     */
    protected TableLayout getTableLayout(int id)
    {
        return (TableLayout) this.getView().findViewById(id);
    }

    /**
     * Help method used to get a correct TableRow object given its id.
     *
     * @param id    ID of the TableRow
     * @return      TableRow we found
     */
    protected TableRow getTableRow(int id)
    {
        return (TableRow) this.getView().findViewById(id);
    }

    /**
     * Helper method given the spinner we need and the id,
     * this will return the correct Spinner object.
     *
     * @param id    ID of the Spinner
     * @return      Spinner we've been looking for
     */
    protected Spinner getSpinner(int id)
    {
        return (Spinner) this.getView().findViewById(id);
    }

    /**
     * Helper method given the button we need and the id,
     * this will return the correct Button object.
     *
     * @param id    ID of the Button
     * @return      Button we've been looking for
     */
    protected Button getButton(int id)
    {
        return (Button) this.getView().findViewById(id);
    }

    /**
     * Helper method given the EditText we need and the id,
     * this will return the correct EditText object.
     *
     * @param id    ID of the EditText
     * @return      EditText we've been looking for
     */
    protected EditText getEditText(int id)
    {
        return (EditText) this.getView().findViewById(id);
    }

    /**
     * Helper method given the CheckBox we need and the id,
     * this will return the correct CheckBox object.
     *
     * @param id    ID of the CheckBox
     * @return      CheckBox we've been looking for
     */
    protected CheckBox getCheckBox(int id)
    {
        return (CheckBox) this.getView().findViewById(id);
    }
}
