/*
 * Records that one user, by id, has access to another user, by id, with the second user also
 * available as a lazily loaded User object. The object setter, which is also the JSON entry point
 * under hasaccesstouser, rewrites the id. The id setter leaves any cached object untouched, so
 * changing the id alone does not change what getUserHasAccessToUser returns once it has been
 * loaded.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "UserAccess", idIsAutoIncrement = false)
public class UserAccess extends BaseBusinessObject {

    @DbInformation(value = "UserId")
    @JsonProperty("UserId")
    private String userId;

    @DbInformation(value = "HasAccessToUserId")
    @JsonProperty("HasAccessToUserId")
    private String userHasAccessToUserId;

    /**
     * Cache for the target user. The annotation links this table's HasAccessToUserId column to the
     * User table's _id column.
     */
    @DbReferenceInformation(foreignTableName = "User", thisTableName = "UserAccess", foreignColumnName = "_id", thisColumnName = "HasAccessToUserId", mappingTableName = "", fieldLoadMethodName = "getUserHasAccessToUser")
    @JsonIgnore
    private User userHasAccessToUser;

    /**
     * The name and summary texts are null, while the detail text is an empty string.
     */
    @Override
    public String getNameText() {
        return null;
    }

    @Override
    public String getSummaryText() {
        return null;
    }

    @Override
    @JsonIgnore
    public String getDetailText() {
        return "";
    }

    @JsonIgnore
    public String getUserId() {
        return userId;
    }

    @JsonIgnore
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonIgnore
    public String getUserHasAccessToUserId() {
        return userHasAccessToUserId;
    }

    @JsonIgnore
    public void setUserHasAccessToUserId(String userHasAccessTo) {
        this.userHasAccessToUserId = userHasAccessTo;
    }

    /**
     * Loads the target user by the stored id through UserFactory on the first call and caches it.
     * A load failure goes to intellibuildApp.handleException and returns null, and the next call
     * retries.
     */
    @JsonIgnore
    public User getUserHasAccessToUser() {
        if (userHasAccessToUser == null) {
            try {
                userHasAccessToUser = (User) new UserFactory().CreatePopulatedInstance(userHasAccessToUserId, true);
            } catch (Exception ex) {
                intellibuildApp.handleException(ex);
            }
        }
        return userHasAccessToUser;
    }

    /**
     * Sets the cached user and derives the id from it, so a null user also clears the id.
     */
    @JsonProperty("hasaccesstouser")
    public void setUserHasAccessToUser(User userHasAccessToUser) {
        this.userHasAccessToUser = userHasAccessToUser;
        userHasAccessToUserId = userHasAccessToUser == null ? null : userHasAccessToUser.getId();
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        return true;
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }

}
