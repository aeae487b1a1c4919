/*
 * Typed list of JobPicture objects, filled by JobPictureFactory and cached in Job.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class JobPictureList extends BaseBusinessObjectList<JobPicture> {
}
