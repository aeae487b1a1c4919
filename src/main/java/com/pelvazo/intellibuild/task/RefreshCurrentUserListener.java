/*
 * Callback receiving the refreshed user, or null when the refresh failed.
 */
package com.pelvazo.intellibuild.task;

import com.pelvazo.intellibuild.businessobjects.User;

public interface RefreshCurrentUserListener {
    public void onUserRefreshed(User user);
}
