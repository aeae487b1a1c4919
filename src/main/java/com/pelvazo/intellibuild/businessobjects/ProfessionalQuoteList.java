/*
 * Typed list of ProfessionalQuote that ProfessionalQuoteFactory casts its query results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalQuoteList extends BaseBusinessObjectList<ProfessionalQuote>
{
	
}
