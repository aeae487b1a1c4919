/*
 * Queries JobTender rows through BaseFactory: the newest by SyncDate, all tenders for one job, one
 * tender by id, and the open tenders for a professional. That last query builds its SQL filter in
 * steps. It combines the tender's own status, an optional code prefix, and a subquery on the Job
 * table that checks the tender close date and the job status. Failures go to the app exception
 * handler and yield null or an empty list; saveJobTender swallows them as well.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JobTenderFactory extends BaseFactory {
    /**
     * Shared by all instances. Only getJobTenders logs, writing the full filter text at debug
     * level.
     */
    private static Logger logger = new Logger(JobTenderFactory.class);

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return JobTender.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return JobTenderList.class;
    }

    /**
     * First row holding the greatest SyncDate, or null when there are no rows or the query fails.
     */
    public JobTender getLatestTimestamp() {
        JobTenderList result = null;

        try {
            result = (JobTenderList) CreatePopulatedList( "SyncDate = (SELECT MAX(SyncDate) FROM JobTender)" , null, true);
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

    public JobTenderList getJobTendersForJob(String jobId)
    {
        // Escape single quotes for the SQL string literal
        String escapedJobId = jobId == null ? null : jobId.replace("'", "''");
        JobTenderList jobTenderList;
        try
        {
            // Unordered filter on JobId. A failure returns an empty list instead of null.
            jobTenderList = (JobTenderList) CreatePopulatedList( String.format( "JobId = '%s' ", escapedJobId ), null, false );
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            jobTenderList = new JobTenderList();
        }

        return jobTenderList;
    }

    public JobTender getJobTender(String jobTenderId) {
        JobTender jobTender = null;
        try {
            jobTender = (JobTender) CreatePopulatedInstance( jobTenderId, false );
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }

        return jobTender;
    }

    /**
     * Tenders for one professional, leaving out those whose status text matches JobTender's
     * DECLINED or CANCELLED constants. professionalId is a long formatted with %d, so it needs no
     * quoting.
     */
    public JobTenderList getJobTenders(long professionalId, String search)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(
                String.format(" ProfessionalId = %d and (Status != '%s' and Status != '%s') ", professionalId, JobTender.Status.DECLINED.getName(), JobTender.Status.CANCELLED.getName() ) );

        // A non-blank search adds a prefix match on Code: search AB gives Code like 'AB%', because
        // %% in the format produces a literal percent sign.
        if (IntellibuildUtils.isNotNullOrBlank(search) ) {
            // Escape single quotes for the SQL string literal
            sb.append( String.format(" and Code like '%s%%'", search.replace("'", "''") ) );
        }

        // Keeps only tenders whose job is still open. TenderCloseDate must be on or after now,
        // formatted as yyyy-MM-dd HH:mm:ss in the default time zone, and the job status must be
        // New, Proposed or Requested. Accepted and Cancelled jobs drop out.
        sb.append( String.format(" and JobId in (select _id from Job where TenderCloseDate >= '%s' and (Status = '%s' or Status = '%s' or Status = '%s'))", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format( new Date() ), Job.Status.NEW.getName(), Job.Status.PROPOSED.getName(), Job.Status.REQUESTED.getName() ) );

        String query = sb.toString();
        logger.debug("Loading professional's jobTenders: " + query);

        JobTenderList jobTenderList;
        try
        {
            // Results are sorted by Code. A failed query returns an empty list after the error is
            // reported.
            jobTenderList = (JobTenderList) CreatePopulatedList(query, "Code", false);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            jobTenderList = new JobTenderList();
        }

        return jobTenderList;
    }

    /**
     * A null tender is ignored. Save is called with the flags true, false, false, and a failing
     * save is reported but not rethrown.
     */
    public void saveJobTender(JobTender jobTender)
    {
        if (jobTender != null) {
            try {
                jobTender.Save(true, false, false);
            } catch (Exception e) {
                intellibuildApp.handleException(e);
            }
        }
    }
}
