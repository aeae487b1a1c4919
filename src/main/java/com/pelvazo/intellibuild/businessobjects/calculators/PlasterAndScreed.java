/*
 * Calculator entity for plaster and screed work that hands material generation and summary text to
 * its PlasterAndScreedHelper and picks a thumbnail from the helper's APPLICATION value.
 * assignImageResourceId needs values loaded first, otherwise it falls back to the no-image
 * thumbnail. Image selection goes through the public static getImageResourceId, which also gives
 * the large image when useSmallImage is false.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.PlasterAndScreedHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class PlasterAndScreed extends Calculator<PlasterAndScreedHelper>
{
	private static final long serialVersionUID = -2777761867777339134L;
	
	@Override
	public Boolean  generateRFQMaterials(ICalculatorValueList values)
	{
		// The helper builds the request-for-quote materials from the given values, and its result
		// is returned unchanged.
		return getCalculatorHelper().generateRFQMaterials(values);
	}
	
	@Override
	@JsonIgnore
	public String getSummaryText()
	{
		// Starts empty so that a CalculatorException from the helper yields an empty summary
		// instead of reaching the caller.
		String summaryText = "";
		
		try
		{
			summaryText = getCalculatorHelper().getSummaryText();
			
		} catch (CalculatorException ce) {}

		return summaryText;
	}
	
	@Override
	@JsonIgnore
	public String getDetailText()
	{
		//Just return the summary text
		return getSummaryText();
	}
	
	@Override
	public void assignImageResourceId()
	{
		// Without stored values there is no APPLICATION to read, so the no-image thumbnail is
		// used.
		if(getValues()!= null && getValues().size() > 0)
		{
            try
            {
                String application = getCalculatorHelper().getStringValue("APPLICATION");
                
                // A null or empty application also gets the no-image thumbnail. Any exception from
                // the lookup goes to the app-wide handler, and no image is set.
                if(application!= null && !application.equals(""))
                {
                	setImageResourceId(getImageResourceId(true, application));
                }
                else
                {
                    setImageResourceId(R.drawable.no_available_image_small);   
                }
            }
            catch (Exception e)
            {
                intellibuildApp.handleException(e);
            }    
		}	
		else
            setImageResourceId(R.drawable.no_available_image_small);
	}
	
	public static int getImageResourceId(Boolean useSmallImage, String application)
	{
		int resourceId = useSmallImage ? R.drawable.no_available_image_small : R.drawable.no_available_image;
        
        // Matching ignores case, and both plaster variants share one image: "skim plaster" with
        // useSmallImage true gives plaster_image_small. Any other text keeps the no-image default
        // chosen above.
        if(application.equalsIgnoreCase("Plaster") || application.equalsIgnoreCase("Skim Plaster"))
        {
            resourceId = useSmallImage ? R.drawable.plaster_image_small : R.drawable.plaster_image;
        }
        else if(application.equalsIgnoreCase("Screed"))
        {
            resourceId = useSmallImage ? R.drawable.screed_image_small : R.drawable.screed_image;
        }
		
		return resourceId;
	}
}
