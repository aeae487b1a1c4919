/*
 * Flat roof calculator that reports the FLAT_ROOF type and forwards material generation to its
 * FlatHelper. The type getter is kept out of JSON by @JsonIgnore.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.helpers.FlatHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Flat extends RoofCovering<FlatHelper>
{
    private static final long serialVersionUID = 8442129166646571233L;

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    @JsonIgnore
    public int getICalculatorType() {
        return (int) CalculatorHelperFactory.FLAT_ROOF;
    }
}
