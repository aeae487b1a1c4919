/*
 * Typed list of CalculatorType rows that CalculatorTypeFactory returns from its queries, adding
 * nothing to the base list.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

/**
 * CalculatorTypeList<P>
 * 
 * The list of calculator types
 * 
 */
public class CalculatorTypeList extends BaseBusinessObjectList<CalculatorType>
{
    private static final long serialVersionUID = 9127938584714348320L;
}
