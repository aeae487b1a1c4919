/*
 * Typed list of MaterialPickerAlternative rows that the factory casts its query results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialPickerAlternativeList extends BaseBusinessObjectList<MaterialPickerAlternative>
{
    private static final long serialVersionUID = -1L;

}
