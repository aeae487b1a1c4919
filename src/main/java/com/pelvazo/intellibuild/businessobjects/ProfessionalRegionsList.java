/*
 * Typed list of ProfessionalRegions, returned by ProfessionalRegionsFactory queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalRegionsList extends BaseBusinessObjectList<ProfessionalRegions>
{

}
