/*
 * Typed list of ProfessionalReview, returned by ProfessionalReviewFactory queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalReviewList extends BaseBusinessObjectList<ProfessionalReview>
{

}
