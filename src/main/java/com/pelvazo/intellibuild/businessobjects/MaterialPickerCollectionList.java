/*
 * Typed list of MaterialPickerCollection rows that MaterialPickerCollectionFactory casts its query
 * results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialPickerCollectionList extends BaseBusinessObjectList<MaterialPickerCollection>
{
    private static final long serialVersionUID = -1L;

}
