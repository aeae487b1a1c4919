/*
 * Typed list of JobDocument objects, built by JobDocumentFactory and held by Job.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class JobDocumentList extends BaseBusinessObjectList<JobDocument> {
}
