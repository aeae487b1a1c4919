/*
 * Suspended concrete deck calculator that hands material generation and summary text to its
 * ConcreteFloorHelper and picks a thumbnail from the stored SLAB_TYPE value. Its static getVolume
 * and getArea expose the helper's formulas without needing an instance.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.ConcreteFloorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

@DbInformation("Calculator")
public class SuspendedConcreteDecking extends Calculator<ConcreteFloorHelper>
{
	private static final long serialVersionUID = -5221478280040691088L;

	@Override
	public Boolean generateRFQMaterials(ICalculatorValueList values)
	{
		return  getCalculatorHelper().generateRFQMaterials(values);
	}	
    
	@Override
	public String getSummaryText()
	{
		// Returns an empty string if the helper throws CalculatorException.
		String summaryText = "";
		
		try 
		{
			summaryText = getCalculatorHelper().getSummaryText();
			
		} catch (CalculatorException e) { }        	
    	
    	return summaryText;		
	}

	public static float getVolume(float length, float width, float factor, ICalculatorValueList rfqDetails, String  slabType)
    {
        // Builds a new CalculatorConstantFactory on each call and passes it, with the dimensions,
        // factor, RFQ details and slab type, to the helper, which computes the volume.
        return ConcreteFloorHelper.getVolume(new CalculatorConstantFactory(), length, width, factor, rfqDetails, slabType);
    }

    public static float getArea(float length, float width)
    {
        return ConcreteFloorHelper.getArea(length, width);
    }

    @Override
    public void assignImageResourceId()
    {
    	if(getValues() != null && getValues().size() > 0)
		{
            try
            {
                // SLAB_TYPE is read straight from the value list using this calculator's id.
                // Exceptions go to the app-wide handler and no image is set.
                String slabType = getValues().FindByCalculatorIdAndKey(getId(), "SLAB_TYPE").getStringValue();
    
                // Only Insitu, in any letter case, gets the in-situ image. Every other slab type,
                // including an empty one, shows the rib-and-block image.
                if(slabType.equalsIgnoreCase("Insitu"))
                    setImageResourceId(R.drawable.insitu_deck_image_small);
                else
                    setImageResourceId(R.drawable.rib_and_block_deck_image_small);
            }
			catch(Exception e)
			{
				intellibuildApp.handleException(e);
			}
		}	
		else
			setImageResourceId(R.drawable.no_available_image_small);
    }
}
