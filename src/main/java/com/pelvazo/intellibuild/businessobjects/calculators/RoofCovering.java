/*
 * Roof covering calculator, generic over any RoofHelper subtype, that passes summary text to the
 * helper and picks a roof thumbnail from the helper's TYPE, SHAPE and PARAPET values.
 * assignImageResourceId reads those values and feeds them to the static getImageId, which maps
 * type, shape, size and parapet to a drawable. When the calculator has no values, this method sets
 * no image at all.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.RoofHelper;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IRoof;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class RoofCovering<T extends RoofHelper> extends Calculator<T> implements IRoof
{
	private static final long serialVersionUID = -7963291431889325342L;

	@Override
	@JsonIgnore
	public String getSummaryText()
	{
		// Stays empty unless the helper succeeds; a CalculatorException is swallowed.
		String summary = "";
		
		try
		{
			summary = getCalculatorHelper().getSummaryText();
			
		} catch (CalculatorException e) { }
		
		return summary;
	}
	
	@Override
	@JsonIgnore
	public String getDetailText()
	{
		//Just use the summary text
		return getSummaryText();
	}	
	
	@Override
	public void assignImageResourceId()
	{
		// Any exception while reading the helper values or choosing the image is passed to the
		// app-wide handler.
		try
		{
			if(getValues() != null && getValues().size() > 0)
			{
				String roofType = getCalculatorHelper().getStringValue("TYPE");
				
				// Only an empty TYPE falls back to the no-image thumbnail. SHAPE and PARAPET are
				// read only when a type is present.
				if(!roofType.equalsIgnoreCase(""))
				{
					String shape = getCalculatorHelper().getStringValue("SHAPE");
					Boolean parapet = getCalculatorHelper().getBooleanValue("PARAPET");
					
					// Always asks for the small variant.
					setImageResourceId(getImageId(roofType, shape, true, parapet));	
				}
				else
            		setImageResourceId(R.drawable.no_available_image_small); 
				
			}				
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);   
		}

	}
	
	public static int getImageId(String roofType, String shape, Boolean useSmallImage, Boolean parapet)
	{
		// Default for any unmatched type, and for a Gable without parapet when the small image is
		// wanted. For example, Gable with parapet false and small true stays at
		// roof_gable_no_parapet_image_small.
		int imageId = R.drawable.roof_gable_no_parapet_image_small;
		
	    if(roofType.equalsIgnoreCase("Cross Hip"))
	    {    
	        // Cross Hip images depend on shape: T-Shape honours useSmallImage, L-Shape always
	        // gives the small hip L-shape image, and any other shape keeps the default.
	        if(shape.equalsIgnoreCase("T-Shape"))
	            imageId = useSmallImage ? R.drawable.roof_crosship_tshape_image_small : R.drawable.roof_crosship_tshape_image;
	        else if(shape.equalsIgnoreCase("L-Shape"))
	            imageId = R.drawable.roof_hip_lshape_image_small;
	    }
	    
	    else if(roofType.equalsIgnoreCase("Hip"))
	        imageId = useSmallImage ? R.drawable.roof_hip_image_small : R.drawable.roof_hip_image;
	    
	    else if(roofType.equalsIgnoreCase("Gable"))
	    {
	        // parapet is unboxed here and in the Cross Gable and Flat branches, so those roof
	        // types need a non-null value.
	        if(parapet)
	            imageId = useSmallImage ? R.drawable.roof_gable_parapet_image_small : R.drawable.roof_gable_parapit_image;
	        else if(!useSmallImage)
	            imageId = R.drawable.roof_gable_no_parapit_image;
	    }    
	    
	    else if(roofType.equalsIgnoreCase("Cross Gable"))   
	        imageId = parapet ? useSmallImage ? R.drawable.roof_cross_gable_parapet_image_small : R.drawable.roof_cross_gable_parapet_image : useSmallImage ? R.drawable.roof_cross_gable_no_parapet_image_small : R.drawable.roof_cross_gable_no_parapet_image;
	        
	    else if(roofType.equalsIgnoreCase("Flat"))
	        imageId = parapet ? useSmallImage ? R.drawable.roof_flat_parapet_image_small : R.drawable.roof_flat_parapet_image : useSmallImage ? R.drawable.roof_flat_no_parapet_image_small : R.drawable.roof_flat_no_parapet_image;  
	    
	    return imageId;
	}	
	
	
}
