/*
 * Typed list of ProfessionalQuoteTermsConds, filled by ProfessionalQuoteTermsCondsFactory queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalQuoteTermsCondsList extends BaseBusinessObjectList<ProfessionalQuoteTermsConds>
{

}
