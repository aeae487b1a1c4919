/*
 * Typed list of ProfessionalQuoteTask, produced by ProfessionalQuoteTaskFactory.getTasks.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalQuoteTaskList extends BaseBusinessObjectList<ProfessionalQuoteTask>
{

}
