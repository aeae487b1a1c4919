/*
 * Typed list of Job objects returned by JobFactory's list queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class JobList extends BaseBusinessObjectList<Job> {

}
