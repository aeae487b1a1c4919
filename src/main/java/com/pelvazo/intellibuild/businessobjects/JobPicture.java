/*
 * Maps one job photo to the JobPicture table and to JSON. It is tied to its job by the GUID JobId
 * column, which Job's pictures list and JobPictureFactory filter on. Besides the original and
 * stored filenames it carries a numeric PictureId. That is a separate column from the GUID primary
 * key declared by idIsGuid.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("JobPicture")
public class JobPicture extends BaseBusinessObject {

    @DbInformation(isGuid = true, value = "JobId")
    @JsonProperty(value = "JobId")
    private String jobId;

    @DbInformation("OriginalFilename")
    @JsonProperty(value = "OriginalFilename")
    private String originalFilename;

    @DbInformation("Filename")
    @JsonProperty(value = "Filename")
    private String filename;

    /**
     * Boxed Long, so a picture without this value holds null rather than 0.
     */
    @DbInformation("PictureId")
    @JsonProperty(value = "PictureId")
    private Long pictureId;

    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        return true;
    }

    @JsonIgnore
    public String getJobId() {
        return jobId;
    }

    @JsonIgnore
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @JsonIgnore
    public String getOriginalFilename() {
        return originalFilename;
    }

    /**
     * Writes originalFilename despite the parameter name; filename is set only through
     * setFilename.
     */
    @JsonIgnore
    public void setOriginalFilename(String filename) { this.originalFilename = filename; }

    @JsonIgnore
    public String getFilename() {
        return filename;
    }

    @JsonIgnore
    public void setFilename(String filename) {
        this.filename = filename;
    }

    @JsonIgnore
    public Long getPictureId() {
        return pictureId;
    }

    @JsonIgnore
    public void setPictureId(Long pictureId) {
        this.pictureId = pictureId;
    }

    @JsonIgnore
    public String getDetailText() {
        return "";
    }

    /**
     * Returns null, as getNameText does, while getDetailText returns an empty string.
     */
    public String getSummaryText() {
        return null;
    }

    public String getNameText() {
        return null;
    }

    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }
}
