/*
 * Loads and soft-deletes JobPicture rows through BaseFactory. Exceptions go to the app handler and
 * fallbacks are returned instead of throwing. Job.getPictures calls getPictures with its own id
 * and caches the result.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class JobPictureFactory extends BaseFactory {
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return JobPicture.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return JobPictureList.class;
    }

    public JobPictureList getPictures(String jobId)
    {
        // Escape single quotes for the SQL string literal
        String escapedJobId = jobId == null ? null : jobId.replace("'", "''");
        JobPictureList jobPictureList;
        try
        {
            // Unordered query on JobId. On failure an empty list comes back, and Job caches it as
            // though the job had no pictures.
            jobPictureList = (JobPictureList) CreatePopulatedList( String.format( " JobId = '%s' ", escapedJobId ), null /* no ordering required */, false );
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            jobPictureList = new JobPictureList();
        }

        return jobPictureList;
    }

    /**
     * Sets the deleted flag and saves, so the row remains in the table marked deleted. A failing
     * save is reported and swallowed.
     */
    public void deletePicture(JobPicture jobPicture)
    {
        try {
            jobPicture.setDeleted(true);
            jobPicture.Save();
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }
    }

}
