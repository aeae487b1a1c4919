/*
 * Typed list that CalculatorConstantFactory reports as its list type for CalculatorConstant rows.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class CalculatorConstantList extends BaseBusinessObjectList<CalculatorConstant>
{

    private static final long serialVersionUID = 7844095884775267122L;

    public CalculatorConstantList()
    {
    }

}
