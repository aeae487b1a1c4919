/*
 * Typed list of ConstantType objects, named by ConstantTypeFactory as the list type for its
 * populated queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ConstantTypeList extends BaseBusinessObjectList<ConstantType> {
    private static final long serialVersionUID = 368918809899046187L;
}
