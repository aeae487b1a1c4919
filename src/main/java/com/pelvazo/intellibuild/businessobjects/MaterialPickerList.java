/*
 * Typed list of MaterialPicker rows that MaterialPickerFactory casts its query results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialPickerList extends BaseBusinessObjectList<MaterialPicker>
{
    private static final long serialVersionUID = -1L;
}
