/*
 * Foundation calculator that shows the foundation image. Material generation and summary go to
 * FoundationHelper, and the detail text reuses the summary.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.helpers.FoundationHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

@DbInformation("Calculator")
public class Foundation extends Calculator<FoundationHelper>
{
    private static final long serialVersionUID = 180125306761851623L;

    /**
     * Static pass-through to FoundationHelper.getVolume, so callers can work out a volume without
     * creating a Foundation.
     */
    public static float getVolume( float section,  float length,  float width)
    {
        return FoundationHelper.getVolume( section,  length,  width);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    public String getSummaryText()
    {
        // Not wrapped in a try block, so the helper's result, or any unchecked exception, passes
        // straight through.
        return getCalculatorHelper().getSummaryText();
    }

    @Override
    public String getDetailText()
    {
        return getSummaryText();
    }

    @Override
    public void assignImageResourceId()
    {
        setImageResourceId(R.drawable.foundation_image_small);
    }
}
