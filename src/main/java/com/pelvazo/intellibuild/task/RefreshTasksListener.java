/*
 * Receives, in this order, whether packages, types and tasks each loaded.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshTasksListener {
    public void loadedTasks(boolean packagesLoaded, boolean typesLoaded, boolean tasksLoaded);
}
