/*
 * Callback receiving whether a single project refresh succeeded on the server.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshProjectListener
{
    void refreshedProject(boolean hasRefreshed);
}
