/*
 * Typed list of MaterialRangeDependency rows that MaterialRangeDependencyFactory casts its query
 * results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialRangeDependencyList extends BaseBusinessObjectList<MaterialRangeDependency>
{
    private static final long serialVersionUID = 5517029394998187659L;

}
