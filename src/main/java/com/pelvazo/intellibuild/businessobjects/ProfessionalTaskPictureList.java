/*
 * Typed list of ProfessionalTaskPicture objects returned by ProfessionalTaskPictureFactory.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalTaskPictureList extends BaseBusinessObjectList<ProfessionalTaskPicture> {

}
