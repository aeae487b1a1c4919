package com.pelvazo.intellibuild.task;

/**
 * success reflects only the job tender fetch; the linked job's outcome is ignored.
 */
public interface RefreshJobTenderListener {
    public void loadedJobTender(boolean success);
}
