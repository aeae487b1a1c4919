/*
 * Typed list of Quote objects returned by QuoteFactory's query methods.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class QuoteList extends BaseBusinessObjectList<Quote> {
	
	private static final long serialVersionUID = -2457487354523242336L;

}
