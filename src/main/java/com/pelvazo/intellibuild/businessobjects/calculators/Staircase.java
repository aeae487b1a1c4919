/*
 * Staircase calculator that hands material generation and summary text to its StairHelper and
 * picks a thumbnail from the stored SHAPE value. assignImageResourceId reads SHAPE straight from
 * the value list using this calculator's id. It then maps the shape through the static
 * getImageResourceId, which also gives the large image when useSmallImage is false.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.StairHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Staircase extends Calculator<StairHelper> 
{
	private static final long serialVersionUID = 3918419683041943324L;

	@Override
	public Boolean generateRFQMaterials(ICalculatorValueList values) 
	{
		return getCalculatorHelper().generateRFQMaterials(values);
	}	
	
	@Override
	@JsonIgnore
	public String getSummaryText()
	{
		
		String summary = "";
		
		try 
		{
			// A CalculatorException leaves the summary empty rather than reaching the caller.
			summary =  getCalculatorHelper().getSummaryText();
			
		} catch (CalculatorException e) { }

		return summary;		
	}	
	
	@Override
	@JsonIgnore
	public String getDetailText()
	{
		//Just return the Summary text
		return getSummaryText();
	}
	
	@Override
	public void assignImageResourceId() 
	{
		// With no values the no-image thumbnail is used. Otherwise any failure in the lookup goes
		// to the app-wide handler and no image is set.
		if(getValues() != null && getValues().size() > 0)
		{
			try
			{
				// The lookup is given this calculator's id along with the SHAPE key.
				String shape = getValues().FindByCalculatorIdAndKey(getId(), "SHAPE").getStringValue();
				setImageResourceId(getImageResourceId(shape, true));
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);   
			}   			
		}		
		else
            setImageResourceId(R.drawable.no_available_image_small);		
	}	
	
	public static int getImageResourceId(String shape, Boolean useSmallImage)
	{
		// Null or empty shapes, and shapes matching none of the five names, keep this generic
		// staircase image.
		int imageResourceId = useSmallImage ? R.drawable.staircase_small : R.drawable.staircase;
		
	    if(shape != null && !shape.isEmpty() )
	    {
	        // Names match ignoring case; for instance "u-shape" with useSmallImage false gives
	        // staircase_ushape_image.
	        if(shape.equalsIgnoreCase("U-Shape"))
	            imageResourceId = useSmallImage ? R.drawable.staircase_ushape_image_small : R.drawable.staircase_ushape_image;
	        else if(shape.equalsIgnoreCase("L-Shape"))
	            imageResourceId = useSmallImage ? R.drawable.staircase_lshape_image_small : R.drawable.staircase_lshape_image;
	        else if(shape.equalsIgnoreCase("Pie Staircase"))
	            imageResourceId = useSmallImage ? R.drawable.staircase_pieshape_image_small : R.drawable.staircase_pieshape_image;
	        else if(shape.equalsIgnoreCase("Double-L"))
	            imageResourceId = useSmallImage ? R.drawable.staircase_doublelshape_image_small : R.drawable.staircase_doublelshape_image;
	        else if(shape.equalsIgnoreCase("Straight"))
	            imageResourceId = useSmallImage ? R.drawable.staircase_straight_image_small : R.drawable.staircase_straight_image;
	    }
	    
	    return imageResourceId;
	}

	
}
