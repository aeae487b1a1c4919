/*
 * Hip roof calculator that implements IHip. A caller attaches values with setCalculatorValues,
 * then runs assignMemberVariables on the HipHelper. After that, getRoofArea, getParapet, getRidge
 * and getHip return the helper's figures. CrossHip builds its Hip in exactly this order.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.helpers.HipHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IHip;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Hip extends RoofCovering<HipHelper> implements IHip
{
    private static final long serialVersionUID = -3632885221945578724L;

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    public void setCalculatorValues(ICalculatorValueList values)
    {
        // Casts to the concrete CalculatorValueList, so any other ICalculatorValueList
        // implementation throws ClassCastException.
        setValues((CalculatorValueList)values);
    }

    @Override
    public void assignMemberVariables()
    {
        getCalculatorHelper().assignMemberVariables();
    }

    @Override
    @JsonIgnore
    public int getICalculatorType()
    {
        return (int) CalculatorHelperFactory.HIP_ROOF;
    }

    @Override
    public float getRoofArea()
    {
        return getCalculatorHelper().getRoofArea();
    }

    @Override
    public float getParapet()
    {
        return getCalculatorHelper().getParapet();
    }

    @Override
    public float getRidge()
    {
        return getCalculatorHelper().getRidge();
    }

    @Override
    public float getHip()
    {
        return getCalculatorHelper().getHip();
    }

}
