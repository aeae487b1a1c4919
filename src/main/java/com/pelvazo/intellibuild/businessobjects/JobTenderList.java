/*
 * Typed list of JobTender objects returned by JobTenderFactory's queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class JobTenderList extends BaseBusinessObjectList<JobTender> {
}
