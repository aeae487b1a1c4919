/*
 * Tells the generic factory base which object and list types it builds for user access records.
 * Its helper creates an in-memory UserAccess linking a user id to the id of the user it may
 * access, without saving it.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class UserAccessFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return UserAccess.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return UserAccessList.class;
    }

    /**
     * Argument order matters: the owning user id comes first, then the accessed user's id.
     */
    public static UserAccess createInstance(String userId, String userHasAccessToUserId) {

        UserAccess ua = new UserAccess();
        ua.setUserHasAccessToUserId(userHasAccessToUserId);
        ua.setUserId(userId);
        return ua;
    }

}
