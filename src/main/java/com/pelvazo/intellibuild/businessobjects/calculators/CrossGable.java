/*
 * Cross gable roof calculator that reports the CROSS_GABLE_ROOF type, which is kept out of JSON.
 * It forwards material generation to its CrossGableHelper and builds a Gable over its own value
 * list on first request.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.helpers.CrossGableHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.ICrossGable;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IGable;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class CrossGable extends RoofCovering<CrossGableHelper> implements ICrossGable
{
    private static final long serialVersionUID = -4915796332766435353L;

    public IGable mGable;

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    public IGable getGable()
    {
        // Built once and then cached. The Gable gets this calculator's value list before
        // assignMemberVariables runs. Because mGable is set before either call, a failure in
        // either is reported, and the same Gable is returned on later calls without a retry.
        if (mGable == null)
        {
            try
            {
                mGable = new Gable();
                mGable.setCalculatorValues(getValues());
                mGable.assignMemberVariables();
            }
            catch (Exception e)
            { intellibuildApp.handleException(e); }
        }

        return mGable;
    }

    @Override
    @JsonIgnore
    public int getICalculatorType() {
        return (int) CalculatorHelperFactory.CROSS_GABLE_ROOF;
    }
}
