/*
 * Maps one uploaded document to the JobDocument table and to JSON. It links to its parent job
 * through the GUID JobId column, which Job's documents list and JobDocumentFactory's queries
 * filter on. It keeps both the uploaded file's original name and the stored filename. Its
 * accessors match JobPicture's, which adds only a numeric PictureId.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("JobDocument")
public class JobDocument extends BaseBusinessObject {

    @DbInformation(isGuid = true, value = "JobId")
    @JsonProperty(value = "JobId")
    private String jobId;

    @DbInformation("OriginalFilename")
    @JsonProperty(value = "OriginalFilename")
    private String originalFilename;

    @DbInformation("Filename")
    @JsonProperty(value = "Filename")
    private String filename;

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
     * The parameter is named filename, but it sets originalFilename; the filename field changes
     * only through setFilename.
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
    public String getDetailText() {
        return "";
    }

    /**
     * Returns null, like getNameText, while getDetailText returns an empty string.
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
