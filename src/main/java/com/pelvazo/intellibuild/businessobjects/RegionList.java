/*
 * Typed list of Region objects, named by RegionFactory so that populated queries can be cast to
 * it.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class RegionList extends BaseBusinessObjectList<Region> {

}
