/*
 * Concrete surface bed calculator that shows the surfacebed image and hands material generation
 * and summary text to its ConcreteSurfacebedHelper.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.ConcreteSurfacebedHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

@DbInformation("Calculator")
public class ConcreteSurfacebed extends Calculator<ConcreteSurfacebedHelper>
{
    private static final long serialVersionUID = -5221478280040691088L;

    @Override
    public void assignImageResourceId()
    {
        setImageResourceId(R.drawable.surfacebed_small);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    public String getSummaryText()
    {
        // If the helper throws CalculatorException, the summary stays empty. Callers then get a
        // string, not an exception, unless the helper itself returns null.
        String result = "";
        try {
            result = getCalculatorHelper().getSummaryText();
        } catch (CalculatorException e) {
        }

        return result;
    }
}
