/*
 * Typed list that ProfessionalTaskTypeFactory builds its query results into.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalTaskTypeList extends BaseBusinessObjectList<ProfessionalTaskType> {

}
