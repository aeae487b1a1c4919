/*
 * Typed list of category rows returned by ProfessionalCategoryFactory.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalCategoryList 
extends BaseBusinessObjectList <ProfessionalCategory>
{
    
}
