/*
 * Typed list of User objects, used by UserFactory as its list type.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class UserList
    extends BaseBusinessObjectList<User>
{
    private static final long serialVersionUID = -7196958431133388389L;
}
