/*
 * Told whether the user refresh fetched and saved a user; a cancelled refresh makes no call.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshUserListener {
    public void refreshedUser(boolean status);
}
