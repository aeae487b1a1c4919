/*
 * Typed list of UserAccess objects, with no members of its own.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class UserAccessList extends
        BaseBusinessObjectList<UserAccess> {
}
