/*
 * Cross hip roof calculator that reports the CROSS_HIP_ROOF type, which is kept out of JSON. It
 * forwards material generation to its CrossHipHelper and builds a Hip over its own value list on
 * first request.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.helpers.CrossHipHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.ICrossHip;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IHip;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class CrossHip extends RoofCovering<CrossHipHelper> implements ICrossHip
{
    private static final long serialVersionUID = -1397013139444271489L;

    public IHip mHipRoof;

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    public IHip getHip()
    {
        // Built once and then cached. The Hip gets this calculator's value list before
        // assignMemberVariables runs. Because mHipRoof is set before either call, a failure in
        // either is reported, and the same Hip is returned on later calls without a retry.
        if (mHipRoof == null)
        {
            try
            {
                mHipRoof = new Hip();
                mHipRoof.setCalculatorValues(getValues());
                mHipRoof.assignMemberVariables();
            }
            catch (Exception e)
            { intellibuildApp.handleException(e); }
        }

        return mHipRoof;
    }

    @Override
    @JsonIgnore
    public int getICalculatorType() {
        return (int) CalculatorHelperFactory.CROSS_HIP_ROOF;
    }
}
