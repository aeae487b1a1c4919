/*
 * Maps one job record both to the Job table and to JSON. Each annotated field gives its column
 * name and its JSON key. Pictures and documents are child lists matched through their JobId
 * column. They are either filled from incoming JSON arrays or loaded lazily from their factories
 * on first access, using this job's id. The Status enum supplies the text that the status column
 * stores and that JobFactory and JobTenderFactory compare against in their query filters.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Date;
import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("Job")
public class Job extends BaseBusinessObject {
	/**
	 * Job states whose display text is what getName and toString return. The status field stores
	 * that text rather than the constant, so query filters compare against strings such as
	 * Cancelled.
	 */
	public enum Status {
		NEW ("New"),
		REQUESTED ("Requested"),
		PROPOSED ("Proposed"),
		ACCEPTED ("Accepted"),
		CANCELLED("Cancelled")
		;

		private final String name;

		Status(String s) {
			name = s;
		}

		public String getName() {
			return name;
		}

		public String toString() {
			return this.name;
		}
	}

    /**
     * isGuid marks this column as a GUID string. The same flag is set on ProjectId and
     * LastUpdatedBy, but not on CreatedBy, which stays a plain string column.
     */
    @DbInformation(isGuid = true, value = "UserId")
    @JsonProperty(value = "UserId")
    private String userId;

    @DbInformation(isGuid = true, value = "ProjectId")
    @JsonProperty(value = "ProjectId")
    private String projectId;

    /**
     * Boxed Long, so an unset professional id is null rather than 0; the same holds for the
     * category id below.
     */
    @DbInformation("ProfessionalId")
    @JsonProperty(value = "ProfessionalId")
    private Long professionalId;

    @DbInformation("ProfessionalCategoryId")
    @JsonProperty(value = "ProfessionalCategoryId")
    private Long professionalCategoryId;

    @DbInformation("Name")
    @JsonProperty(value = "Name")
    private String name;

    @DbInformation("Type")
    @JsonProperty(value = "Type")
    private String type;

    @DbInformation("Description")
    @JsonProperty(value = "Description")
    private String description;

    @DbInformation("StartDate")
    @JsonProperty(value = "StartDate")
    private Date startDate;

    @DbInformation("TenderCloseDate")
    @JsonProperty(value = "TenderCloseDate")
    private Date tenderCloseDate;

    @DbInformation("InstallationType")
    @JsonProperty(value = "InstallationType")
    private String installationType;

    @DbInformation("SpecialInstructions")
    @JsonProperty(value = "SpecialInstructions")
    private String specialInstructions;

    /**
     * Holds the display text of a Status constant, for example Cancelled.
     * JobFactory.getJobsForProject leaves out rows with that text.
     */
    @DbInformation("Status")
    @JsonProperty(value = "Status")
    private String status;

    @DbInformation("FilterBy")
    @JsonProperty(value = "FilterBy")
    private String filterBy;

    @DbInformation("CreatedBy")
    @JsonProperty(value = "CreatedBy")
    private String createdBy;

    @DbInformation(isGuid = true, value = "LastUpdatedBy")
    @JsonProperty(value = "LastUpdatedBy")
    private String lastUpdatedBy;

    /**
     * One-to-many link to the JobPicture rows whose JobId equals this job's _id, with no mapping
     * table. The annotation names getPictures as the load method. JSON input reaches this field
     * only through setPicturesFromJSON.
     */
    @DbReferenceInformation(
            thisTableName =     "Job",
            thisColumnName =    "_id",
            foreignTableName =  "JobPicture",
            foreignColumnName = "JobId",
            mappingTableName =  "",
            fieldLoadMethodName = "getPictures")
            @JsonIgnore
    private JobPictureList pictures;

    /**
     * Same one-to-many link for JobDocument rows, naming getDocuments as the load method and
     * filled from JSON through setDocumentsFromJSON.
     */
    @DbReferenceInformation(
            thisTableName =     "Job",
            thisColumnName =    "_id",
            foreignTableName =  "JobDocument",
            foreignColumnName = "JobId",
            mappingTableName =  "",
            fieldLoadMethodName = "getDocuments")
            @JsonIgnore
    private JobDocumentList documents;


    /**
     * Declares the id a GUID string. getId's value is what getPictures and getDocuments pass as
     * the JobId filter.
     */
    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        return true;
    }

    @JsonIgnore
    public String getUserId() {
        return userId;
    }

    @JsonIgnore
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonIgnore
    public String getProjectId() {
        return projectId;
    }

    @JsonIgnore
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @JsonIgnore
    public Long getProfessionalId() {
        return professionalId;
    }

    @JsonIgnore
    public void setProfessionalId(Long professionalId) {
        this.professionalId = professionalId;
    }

    @JsonIgnore
    public Long getProfessionalCategoryId() {
        return professionalCategoryId;
    }

    @JsonIgnore
    public void setProfessionalCategoryId(Long professionalCategoryId) {
        this.professionalCategoryId = professionalCategoryId;
    }

    @JsonIgnore
	public String getName() {
		return this.name;
	}

    @JsonIgnore
	public void setName(String name) {
		this.name = name;
	}

    @JsonIgnore
	public String getType() {
		return this.type;
	}

    @JsonIgnore
	public void setType(String type) {
		this.type = type;
	}

    /**
     * Always an empty string, while getSummaryText and getNameText return null.
     */
    @JsonIgnore
    public String getDetailText() {
        return "";
    }

    @JsonIgnore
    public String getDescription() {
        return this.description;
    }

    @JsonIgnore
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonIgnore
    public Date getStartDate() {

        return startDate;
    }

    @JsonIgnore
    public void setStartDate(Date startDate) {

        this.startDate = startDate;
    }

    @JsonIgnore
    public Date getTenderCloseDate() {
        return tenderCloseDate;
    }

    @JsonIgnore
    public void setTenderCloseDate(Date tenderCloseDate) {
        this.tenderCloseDate = tenderCloseDate;
    }

    @JsonIgnore
    public String getInstallationType() {
        return installationType;
    }

    @JsonIgnore
    public void setInstallationType(String installationType) {
        this.installationType = installationType;
    }

    @JsonIgnore
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    @JsonIgnore
    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    /**
     * Jackson binds the JSON key pictures here. The array is copied into a new JobPictureList that
     * replaces any loaded list, so getPictures will not query the database afterwards.
     */
    @JsonProperty("pictures")
    public void setPicturesFromJSON(Vector<JobPicture> pictures) {
        this.pictures = new JobPictureList();
        this.pictures.addAll(pictures);
    }

    /**
     * Lazy load. The first call with a null field queries JobPicture rows for this job's id and
     * caches the list. JobPictureFactory returns an empty list on failure, and that empty list is
     * cached too, so later calls do not retry.
     */
    @JsonIgnore
    public JobPictureList getPictures() {
        if (this.pictures == null) {
            this.pictures = new JobPictureFactory().getPictures(getId());
        }

        return this.pictures;
    }


    /**
     * Same as setPicturesFromJSON for the documents key: the array replaces any cached list and
     * stops a later database load.
     */
    @JsonProperty("documents")
    public void setDocumentsFromJSON(Vector<JobDocument> documents) {
        this.documents = new JobDocumentList();
        this.documents.addAll(documents);
    }

    /**
     * Lazy load matching getPictures. An empty list returned after a failed query is cached, and
     * it is not requeried.
     */
    @JsonIgnore
    public JobDocumentList getDocuments() {
        if (this.documents == null) {
            this.documents = new JobDocumentFactory().getDocuments(getId());
        }

        return this.documents;
    }

	/**
	 * Returns null, like getNameText below. Neither method carries JsonIgnore, unlike the other
	 * accessors.
	 */
	public String getSummaryText() {
		return null;
	}

	public String getNameText() {
		return null;
	}

    @JsonIgnore
	public String getStatus() {
		return status;
	}

    @JsonIgnore
	public void setStatus(String status) {
		this.status = status;
	}

    /**
     * Returns true, as JobDocument and JobPicture also do.
     */
    @JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}

    @JsonIgnore
    public String getFilterBy() {
        return filterBy;
    }

    @JsonIgnore
    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    @JsonIgnore
    public String getCreatedBy() { return createdBy; }

    @JsonIgnore
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }

    @JsonIgnore
    public String getLastUpdatedBy() { return lastUpdatedBy; }

    @JsonIgnore
    public void setLastUpdatedBy(String lastUpdatedBy) { this.lastUpdatedBy = lastUpdatedBy; }
}
