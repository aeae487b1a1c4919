/*
 * Callback receiving whether tenders for a professional's jobs were loaded.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshProfessionalJobTendersListener
{
    void loadedJobTenders(boolean jobTenders);
}
