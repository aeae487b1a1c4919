/*
 * Gable roof calculator that implements IGable so it can be built as a part of another roof. A
 * caller attaches a value list with setCalculatorValues and then calls assignMemberVariables.
 * After that, the roof area, parapet, ridge and verge getters read from the GableHelper. These
 * getters are @JsonIgnore, so Jackson does not write them out.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.helpers.GableHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IGable;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Gable extends RoofCovering<GableHelper> implements IGable
{
    private static final long serialVersionUID = -3804063060699863338L;

    @Override
    @JsonIgnore
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    @JsonIgnore
    public void setCalculatorValues(ICalculatorValueList values)
    {
        // Casts to the concrete CalculatorValueList, so passing any other ICalculatorValueList
        // implementation throws ClassCastException.
        setValues((CalculatorValueList)values);
    }

    @Override
    public void assignMemberVariables()
    {
        // Delegates fully to the helper. CrossGable calls this right after setCalculatorValues.
        getCalculatorHelper().assignMemberVariables();
    }

    @Override
    @JsonIgnore
    public int getICalculatorType()
    {
        return (int) CalculatorHelperFactory.GABLE_ROOF;
    }

    @Override
    @JsonIgnore
    public float getRoofArea()
    {
        return getCalculatorHelper().getRoofArea();
    }

    @Override
    @JsonIgnore
    public float getParapet()
    {
        return getCalculatorHelper().getParapet();
    }

    @Override
    @JsonIgnore
    public float getRidge()
    {
        return getCalculatorHelper().getRidge();
    }

    @Override
    @JsonIgnore
    public float getVerge()
    {
        return getCalculatorHelper().getVerge();
    }
}
