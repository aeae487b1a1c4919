/*
 * Vibracrete wall calculator, built on the wall base, that hands material generation and summary
 * text to its VibracreteHelper. A CalculatorException while building the summary gives an empty
 * string.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.VibracreteHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

@DbInformation("Calculator")
public class Vibracrete extends Wall<VibracreteHelper>
{
	private static final long serialVersionUID = -4874435241087435353L;

	@Override
	public Boolean generateRFQMaterials(ICalculatorValueList values)
	{
		return getCalculatorHelper().generateRFQMaterials(values);
	}

	@Override
	public String getSummaryText() 
	{
		String summary = "";
		
		try 
		{
			summary = getCalculatorHelper().getSummaryText(); 
			
		} catch (CalculatorException e) { }
		
		return summary;		
	}

	@Override
	public void assignImageResourceId() 
	{
		// The same thumbnail is set whatever the values, so neither the helper nor stored values
		// are consulted.
		setImageResourceId(R.drawable.vibracrete_wall_image_small);
	}	
}
