/*
 * Typed list of MaterialRange rows that MaterialRangeFactory casts its query results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialRangeList extends BaseBusinessObjectList<MaterialRange>
{
    private static final long serialVersionUID = -1345382740672979777L;
}
