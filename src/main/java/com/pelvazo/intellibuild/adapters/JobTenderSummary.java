/*
 * Mutable record of one job tender row for list display: tender id, status text, professional name
 * and image, code, comment, and two dates. JobTenderSummaryViewHolder reads it. It shows
 * lastAccessed when set and otherwise requestedDate, and prefers professionalImageId over
 * imageSummary. All fields start null except professionalImageId, which starts at 0.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.fragments.ProfessionalBaseFragment;

import java.util.Date;

public class JobTenderSummary {

    private String jobTenderId;
    /**
     * The view holder compares this with the names of JobTender.Status values to pick the display
     * text and colour.
     */
    private String status;
    /**
     * May be null, in which case the view holder shows requestedDate instead.
     */
    private Date lastAccessed;
    private String professionalName;
    /**
     * 0 or below means no local image resource; the view holder then falls back to imageSummary.
     */
    private int professionalImageId = 0;
    private ProfessionalBaseFragment.ImageSummary imageSummary;
    private Date requestedDate;
    private String code;
    private String comment;

    public String getJobTenderId() {
        return jobTenderId;
    }

    public void setJobTenderId(String jobTenderId) {
        this.jobTenderId = jobTenderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getLastAccessed() {
        return lastAccessed;
    }

    public void setLastAccessed(Date lastAccessed) {
        this.lastAccessed = lastAccessed;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public int getProfessionalImageId() {
        return professionalImageId;
    }

    public void setProfessionalImageId(int professionalImageId) {
        this.professionalImageId = professionalImageId;
    }

    public Date getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(Date requestedDate) {
        this.requestedDate = requestedDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ProfessionalBaseFragment.ImageSummary getImageSummary() {
        return imageSummary;
    }

    public void setImageSummary(ProfessionalBaseFragment.ImageSummary imageSummary) {
        this.imageSummary = imageSummary;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
