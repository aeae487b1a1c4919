/*
 * Door calculator that reads its door number, width, height and summary from its DoorHelper and
 * forwards material generation to it. All of these getters are kept out of JSON by @JsonIgnore.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.calculations.helpers.DoorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IDoor;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Door extends Opening<DoorHelper> implements IDoor
{
    public Door()
    {
        super();
    }

    @JsonIgnore
    public int getDoorNumber()
    {
        return getCalculatorHelper().getDoorNumber();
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
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        // No exception is caught here, unlike the wall calculators, so any unchecked exception
        // from the helper reaches the caller.
        return getCalculatorHelper().getSummaryText();
    }
}
