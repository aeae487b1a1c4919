/*
 * Describes one job tender as a persisted record. The JobTender table holds it with a GUID id, and
 * its fields map by annotation to columns and JSON keys. The nested Status enum supplies the text
 * kept in the status field. Getters and setters do no checking or conversion.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A job offered to one professional. Persisted to the JobTender table; each annotated field maps
 * to the named column and to a JSON key of the same name.
 */
@DbInformation("JobTender")
public class JobTender extends BaseBusinessObject {

	/**
	 * Statuses are stored as their display names, such as "Declined".
	 */
	public enum Status {
		NEW("New"),
		REQUESTED("Requested"),
		PROPOSED("Proposed"),
		ACCEPTED("Accepted"),
		DECLINED("Declined"),
		CANCELLED("Cancelled");

		private final String name;

		Status(String s) {
			name = s;
		}

		public String getName() {
			return name;
		}

		/**
		 * Returns the display name, so concatenation or String.valueOf gives "Declined", not
		 * "DECLINED". Status.valueOf("Declined") therefore throws IllegalArgumentException, as
		 * valueOf matches constant names only.
		 */
		public String toString() {
			return this.name;
		}
	}

	/**
	 * A primitive long, so an unset professional id is 0, not null.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty(value = "ProfessionalId")
	private long professionalId;

	@DbInformation(isGuid = true, value = "JobId")
	@JsonProperty(value = "JobId")
	private String jobId;

	@DbInformation("RequestedDate")
	@JsonProperty(value = "RequestedDate")
	private Date requestedDate;

	@DbInformation("LastAccessed")
	@JsonProperty(value = "LastAccessed")
	private Date lastAccessed;

	/**
	 * Held as plain text, not as a Status; compare it with Status.ACCEPTED.getName(), which is
	 * "Accepted", since name() gives "ACCEPTED".
	 */
	@DbInformation("Status")
	@JsonProperty(value = "Status")
	private String status;

	@DbInformation("Comment")
	@JsonProperty(value = "Comment")
	private String comment;

	@DbInformation("Code")
	@JsonProperty(value = "Code")
	private String code;

	/**
	 * Marks the record's id as a GUID, in line with JobId's column being flagged isGuid.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return true;
	}

	@JsonIgnore
	public long getProfessionalId() {
		return professionalId;
	}

	@JsonIgnore
	public void setProfessionalId(long professionalId) {
		this.professionalId = professionalId;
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
	public Date getRequestedDate() {
		return requestedDate;
	}

	@JsonIgnore
	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	@JsonIgnore
	public Date getLastAccessed() {
		return lastAccessed;
	}

	@JsonIgnore
	public void setLastAccessed(Date lastAccessed) {
		this.lastAccessed = lastAccessed;
	}

	@JsonIgnore
	public String getStatus() {
		return status;
	}

	@JsonIgnore
	public void setStatus(String status) {
		this.status = status;
	}

	@JsonIgnore
	public String getComment() {
		return comment;
	}

	@JsonIgnore
	public void setComment(String comment) {
		this.comment = comment;
	}

	@JsonIgnore
	public String getCode() {
		return code;
	}

	@JsonIgnore
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Name and summary text are null and detail text is empty, so callers asking for these texts
	 * get no text for a tender.
	 */
	@Override
	public String getNameText() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		return "";
	}

	@Override
	public String getSummaryText() {
		return null;
	}

	/**
	 * Always true, so the base class's JSON wrapper option is on for every tender.
	 */
	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}
}
