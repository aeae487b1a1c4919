/*
 * Window calculator, built on the opening base with a WindowHelper, that forwards its window
 * number, width, height, material generation and summary text to the helper. The @JsonIgnore marks
 * keep these helper-derived getters out of Jackson's JSON output.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.calculations.helpers.WindowHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IWindow;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Window extends Opening<WindowHelper> implements IWindow
{
	private static final long serialVersionUID = -6903519464304487893L;
	
	@JsonIgnore
	public int getWindowNumber()
	{
		return getCalculatorHelper().getWindowNumber();
	}

	@Override
	@JsonIgnore
	public Boolean generateRFQMaterials(ICalculatorValueList values) 
	{
		return getCalculatorHelper().generateRFQMaterials(values);
	}

	@Override
	@JsonIgnore
	public float getWidth() 
	{
		return getCalculatorHelper().getWidth();
	}

	@Override
	@JsonIgnore
	public float getHeight() 
	{
		return getCalculatorHelper().getHeight();
	}

	@Override
	@JsonIgnore
	public String getSummaryText() 
	{
		// There is no try block here, so whatever the helper throws reaches the caller.
		return getCalculatorHelper().getSummaryText();
	}
	
	
}
