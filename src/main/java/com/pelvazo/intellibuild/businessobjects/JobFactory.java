/*
 * Queries Job rows through BaseFactory: by id, by project, by user count and by newest SyncDate.
 * Each method catches exceptions and reports them to the app handler. It then returns a fallback
 * of null, an empty list or zero.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class JobFactory extends BaseFactory {
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return Job.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return JobList.class;
    }

    /**
     * Returns the first row whose SyncDate equals the table's maximum. It returns null when the
     * table is empty or the query fails.
     */
    public Job getLatestTimestamp() {
        JobList result = null;

        try {
            result = (JobList) CreatePopulatedList( "SyncDate = (SELECT MAX(SyncDate) FROM Job)" , null, true);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }

        if (result != null && result.size() > 0)
        {
            return result.get(0);
        } else {
            return null;
        }
    }

    public JobList getJobsForProject(String projectId)
    {
        // Escape single quotes for the SQL string literal
        String escapedProjectId = projectId == null ? null : projectId.replace("'", "''");
        JobList jobList;
        try
        {
            // Cancelled jobs are skipped, and the results are ordered by Name. For project p1 the
            // filter reads Status != 'Cancelled' and ProjectId = 'p1'.
            jobList = (JobList) CreatePopulatedList( String.format( "Status != '%s' and ProjectId = '%s' ", Job.Status.CANCELLED.getName(), escapedProjectId ), "Name", false );
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            jobList = new JobList();
        }

        return jobList;
    }

    /**
     * Primary-key lookup. If it fails, the exception is reported and job stays null.
     */
    public Job getJob(String jobId) {
        Job job = null;
        try {
            job = (Job) CreatePopulatedInstance( jobId, false );
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }

        return job;
    }

    /**
     * Counts by loading the user's full job list and taking its size. Unlike getJobsForProject,
     * cancelled jobs are included. Any failure returns 0.
     */
    public int getJobsCount(String userId)
    {
        // Escape single quotes for the SQL string literal
        String escapedUserId = userId == null ? null : userId.replace("'", "''");
        int count = 0;
        try
        {
            JobList jobList = (JobList) CreatePopulatedList( String.format( "UserId = '%s' ", escapedUserId ), "Name", false );
            count = jobList.size();
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }

        return count;
    }
}
