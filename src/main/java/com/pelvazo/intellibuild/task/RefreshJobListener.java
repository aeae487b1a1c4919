package com.pelvazo.intellibuild.task;

/**
 * success is true only when exactly one job matched the requested id.
 */
public interface RefreshJobListener {
    public void loadedJob(boolean success);
}
