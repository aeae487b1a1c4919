/*
 * Loads and soft-deletes JobDocument rows through BaseFactory. Exceptions are reported to the
 * app's handler instead of being thrown. Job.getDocuments calls getDocuments with the job's id to
 * fill its lazy list.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class JobDocumentFactory extends BaseFactory {
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return JobDocument.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return JobDocumentList.class;
    }

    public JobDocumentList getDocuments(String jobId)
    {
        // Escape single quotes for the SQL string literal
        String escapedJobId = jobId == null ? null : jobId.replace("'", "''");
        JobDocumentList jobDocumentList;
        try
        {
            // For jobId abc the filter reads JobId = 'abc', with no ordering. A failed query
            // yields an empty list rather than null.
            jobDocumentList = (JobDocumentList) CreatePopulatedList( String.format( " JobId = '%s' ", escapedJobId ), null /* no ordering required */, false );
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            jobDocumentList = new JobDocumentList();
        }

        return jobDocumentList;
    }

    /**
     * Soft delete: sets the deleted flag and saves the row instead of removing it. Errors from
     * Save are reported, not rethrown, so the caller cannot tell whether the save succeeded.
     */
    public void deleteDocument(JobDocument jobDocument)
    {
        try {
            jobDocument.setDeleted(true);
            jobDocument.Save();
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }
    }
}
