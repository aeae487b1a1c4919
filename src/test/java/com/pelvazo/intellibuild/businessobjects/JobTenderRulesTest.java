/*
 * Tests cover which job tenders JobTenderFactory.getJobTenders returns for a professional, and
 * when the drawer shows its professionals, post job and view job tenders items. The job and tender
 * helpers save rows locally for customer c1. The inbox test combines tender statuses, owners, job
 * statuses and close dates, and then reads professional 1's list. The drawer helper places the
 * device, logs in, and waits until jobs and professionals have been refreshed before it reads the
 * menu.
 */
package com.pelvazo.intellibuild.businessobjects;

import static com.pelvazo.intellibuild.activities.ProfessionalJobsTest.deviceAt;
import static com.pelvazo.intellibuild.activities.ProfessionalJobsTest.login;
import static com.pelvazo.intellibuild.WithServer.http;
import static com.pelvazo.intellibuild.activities.ProfessionalJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.Menu;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Constants;

import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The rules the marketplace rests on: which tenders a professional's inbox holds, and the drawer's gate to it. */
public class JobTenderRulesTest extends WithServer {

    /**
     * Saves a job for user c1 in project prj1, named after its status, with the given status and
     * tender close date.
     */
    static Job job(String status, Date closes) throws Exception {
        Job job = new Job();
        job.setName(status + " job");
        job.setUserId("c1");
        job.setProjectId("prj1");
        job.setStatus(status);
        job.setTenderCloseDate(closes);
        job.setCreatedBy(Constants.CREATED_BY_USER);
        job.Save();
        return job;
    }

    /**
     * Saves a tender for a job and professional with the given status and code, requested now.
     */
    static void tender(Job job, long professionalId, String status, String code) {
        JobTender tender = new JobTender();
        tender.setJobId(job.getId());
        tender.setProfessionalId(professionalId);
        tender.setStatus(status);
        tender.setCode(code);
        tender.setRequestedDate(new Date());
        new JobTenderFactory().saveJobTender(tender);
    }

    @Test
    public void inboxHoldsOnlyTheProfessionalsOpenTenders() throws Exception {
        // 7 × 86,400,000 ms is seven days, so one job closes next week and one closed last week.
        Date nextWeek = new Date(System.currentTimeMillis() + 7 * 86400000L), lastWeek = new Date(System.currentTimeMillis() - 7 * 86400000L);
        Job open = job(Job.Status.REQUESTED.getName(), nextWeek);
        // Of professional 1's tenders on the open job, only REQUESTED A1 and PROPOSED A2 belong in
        // the inbox; A3 is declined, A4 is cancelled, and A5 belongs to professional 2.
        tender(open, 1, JobTender.Status.REQUESTED.getName(), "A1");
        tender(open, 1, JobTender.Status.PROPOSED.getName(), "A2");
        tender(open, 1, JobTender.Status.DECLINED.getName(), "A3");
        tender(open, 1, JobTender.Status.CANCELLED.getName(), "A4");
        tender(open, 2, JobTender.Status.REQUESTED.getName(), "A5");
        // B1 is left out because its job's close date has passed; C1 is left out because its job
        // is accepted; AB1 on a NEW job is kept.
        tender(job(Job.Status.REQUESTED.getName(), lastWeek), 1, JobTender.Status.REQUESTED.getName(), "B1");
        tender(job(Job.Status.ACCEPTED.getName(), nextWeek), 1, JobTender.Status.ACCEPTED.getName(), "C1");
        tender(job(Job.Status.NEW.getName(), nextWeek), 1, JobTender.Status.NEW.getName(), "AB1");

        // An empty code filter lists every open tender, expected in the order A1, A2, AB1.
        JobTenderList inbox = new JobTenderFactory().getJobTenders(1, "");
        assertEquals(3, inbox.size());
        assertEquals("A1", inbox.get(0).getCode());
        assertEquals("A2", inbox.get(1).getCode());
        assertEquals("AB1", inbox.get(2).getCode());
        // The code filter AB keeps only AB1 of the three.
        assertEquals(1, new JobTenderFactory().getJobTenders(1, "AB").size());
    }

    /** The drawer of a guest with the given device position, once its checks have run. */
    static Menu drawer(double latitude, double longitude) throws Exception {
        deviceAt(latitude, longitude);
        Activity home = login("c1", "guest", "0115550000");
        // Both refresh flags must be set before the drawer's visibility checks can have run.
        until(() -> intellibuildApp.app().isJobsRefreshed() && intellibuildApp.app().isProfessionalsRefreshed());
        // Runs the main-thread work posted after the refresh, so the menu reflects those checks.
        ShadowLooper.idleMainLooper();
        return ((NavigationView) home.findViewById(R.id.navigation)).getMenu();
    }

    @Test
    public void professionalsStayHiddenFarFromEveryProfessional() throws Exception {
        Menu menu = drawer(-29.8587, 31.0218); // Durban: 500 km and more from both pros
        assertFalse(menu.findItem(R.id.professionals).isVisible());
        assertFalse(menu.findItem(R.id.post_job).isVisible());
        assertFalse(menu.findItem(R.id.view_job_tenders).isVisible());
    }

    @Test
    public void professionalsOpenFarAwayForAUserWithJobs() throws Exception {
        // The job is posted to the server before login, so the user already has a job when the
        // drawer is checked.
        http("POST", "Job", "{\"_id\":\"job1\",\"UserId\":\"c1\",\"ProjectId\":\"prj1\",\"Name\":\"Garden wall\",\"Status\":\"Requested\",\"CreatedBy\":\"User\"}");
        Menu menu = drawer(-29.8587, 31.0218);
        until(() -> menu.findItem(R.id.professionals).isVisible() && menu.findItem(R.id.post_job).isVisible());
        // Having a job shows professionals and post job even far away, but view job tenders stays
        // hidden.
        assertFalse(menu.findItem(R.id.view_job_tenders).isVisible());
    }
}
