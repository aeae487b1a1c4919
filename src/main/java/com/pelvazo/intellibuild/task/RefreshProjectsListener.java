/*
 * Callback receiving whether a refresh of projects succeeded, as a flag.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshProjectsListener
{
    void refreshedProjects(boolean hasRefreshed);
}
