/*
 * Typed list of QuoteMaterialPrice objects, named by QuoteMaterialPriceFactory so that populated
 * results can be cast to it.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class QuoteMaterialPriceList extends BaseBusinessObjectList<QuoteMaterialPrice> {

	private static final long serialVersionUID = 6029016779911525988L;
}
