/*
 * Mutable bean holding one job tender as the professional's tender list shows it, filled through
 * setters and read by ProfessionalJobTenderViewHolder.bindItem. The view holder shows most text
 * fields as they are. It compares jobTenderStatus and jobCreatedBy against known values to choose
 * which buttons appear. It passes jobId and jobTenderId on to other screens and to the listener
 * callbacks.
 */
package com.pelvazo.intellibuild.adapters;

import java.util.Date;

public class ProfessionalJobTender {

    /**
     * Sent as the "JobId" extra when the read-only job details screen is opened.
     */
    private String jobId;
    private String jobProject;
    private String jobCategory;
    private String jobDescription;
    /**
     * May be null; the view holder then shows an empty closing date instead of formatting it.
     */
    private Date jobTenderClosingDate;
    private String jobInstallationType;
    /**
     * Identifies the tender in the decline and reactivate callbacks and in the "JobTenderId" extra
     * for the quote screen.
     */
    private String jobTenderId;
    private String jobTenderCode;
    /**
     * If this lacks a ".jpg" suffix, one is appended before the image is loaded; a null or blank
     * value shows a placeholder icon.
     */
    private String userPictureId;
    /**
     * Shown as text, and compared with JobTender.Status.REQUESTED's name to decide whether the
     * decline button appears.
     */
    private String jobTenderStatus;
    /**
     * Matched against Constants.CREATED_BY_PROFESSIONAL; a match hides the decline button and
     * allows the reactivate button.
     */
    private String jobCreatedBy;
    /**
     * Defaults to false, so the reactivate button stays hidden unless a caller sets this.
     */
    private boolean projectInactive = false;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobProject() {
        return jobProject;
    }

    public void setJobProject(String jobProject) {
        this.jobProject = jobProject;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public Date getJobTenderClosingDate() {
        return jobTenderClosingDate;
    }

    public void setJobTenderClosingDate(Date jobTenderClosingDate) {
        this.jobTenderClosingDate = jobTenderClosingDate;
    }

    public String getJobInstallationType() {
        return jobInstallationType;
    }

    public void setJobInstallationType(String jobInstallationType) {
        this.jobInstallationType = jobInstallationType;
    }

    public String getJobTenderId() {
        return jobTenderId;
    }

    public void setJobTenderId(String jobTenderId) {
        this.jobTenderId = jobTenderId;
    }

    public String getJobTenderCode() {
        return jobTenderCode;
    }

    public void setJobTenderCode(String jobTenderCode) {
        this.jobTenderCode = jobTenderCode;
    }

    public String getUserPictureId() {
        return userPictureId;
    }

    public void setUserPictureId(String userPictureId) {
        this.userPictureId = userPictureId;
    }

    public String getJobTenderStatus() {
        return jobTenderStatus;
    }

    public String getJobCreatedBy() {
        return jobCreatedBy;
    }

    public void setJobCreatedBy(String jobCreatedBy) {
        this.jobCreatedBy = jobCreatedBy;
    }

    public void setJobTenderStatus(String jobTenderStatus) {
        this.jobTenderStatus = jobTenderStatus;
    }

    public boolean isProjectInactive() {
        return projectInactive;
    }

    public void setProjectInactive(boolean projectInactive) {
        this.projectInactive = projectInactive;
    }
}
