/*
 * Typed list of Supplier objects, the result type of the supplier factory's queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class SupplierList extends BaseBusinessObjectList<Supplier> {

    private static final long serialVersionUID = 4079868056482420208L;

}
