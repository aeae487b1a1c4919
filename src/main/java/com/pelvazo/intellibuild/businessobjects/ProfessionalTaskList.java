package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

/**
 * List of ProfessionalTasks.
 * 
 */
public class ProfessionalTaskList extends BaseBusinessObjectList<ProfessionalTask>
{
}
