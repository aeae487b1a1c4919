/*
 * Holds one picture record for a professional task: file name, path, type, size, orientation and a
 * main-picture flag, tied to its task through ProfessionalTaskId. The fields map to the
 * ProfessionalTaskPicture table and to JSON keys through their annotations, while the accessors
 * are JsonIgnore. ProfessionalTaskPictureFactory loads these rows for a list of tasks.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(idIsAutoIncrement = false, value = "ProfessionalTaskPicture")
public class ProfessionalTaskPicture extends BaseBusinessObject {

	@DbInformation("filename")
	@JsonProperty("filename")
	String filename;

	@DbInformation("filepath")
	@JsonProperty("filepath")
	String filepath;

	@DbInformation("filetype")
	@JsonProperty("filetype")
	String filetype;

	/**
	 * Kept as a string, not a number, in both the table mapping and JSON.
	 */
	@DbInformation("filesize")
	@JsonProperty("filesize")
	String filesize;

	@DbInformation("orientation")
	@JsonProperty("orientation")
	int orientation;
	
	/**
	 * Stored as an int; the accessors expose it as a boolean.
	 */
	@DbInformation("IsMain")
	@JsonProperty("IsMain")
	int isMain;

	/**
	 * Matches the _id of a ProfessionalTask; ProfessionalTaskPictureFactory selects pictures by
	 * this column.
	 */
	@DbInformation("ProfessionalTaskId")
	@JsonProperty("ProfessionalTaskId")
	private String professionalTaskId;

	@JsonIgnore
	public String getProfessionalTaskId() {
		return professionalTaskId;
	}

	@JsonIgnore
	public void setProfessionalTaskId(String professionalTaskId) {
		this.professionalTaskId = professionalTaskId;
	}

	/**
	 * @return the filename
	 */
	@JsonIgnore
	public String getFilename() {
		return filename;
	}

	/**
	 * @param filename the filename to set
	 */
	@JsonIgnore
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
	@JsonIgnore
	public String getFilepath() {
		return this.filepath;
	}
	
	@JsonIgnore
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	
	@JsonIgnore
	public String getFiletype() {
		return this.filetype;
	}
	
	@JsonIgnore
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
	
	@JsonIgnore
	public String getFilesize() {
		return this.filesize;
	}
	
	@JsonIgnore
	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}
	
	@JsonIgnore
	public boolean getIsMain() {
		// Any nonzero stored value reads as true, for example 2; the setter only ever writes 1 or
		// 0.
		return (this.isMain != 0);
	}
	
	@JsonIgnore
	public void setIsMain(boolean isMain) {
		this.isMain = isMain ? 1 : 0;
	}
	
	@JsonIgnore
	public int getOrientation() {
		return this.orientation;
	}
	
	@JsonIgnore
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return true;
	}

	@JsonIgnore
	@Override
	public String getDetailText() 
	{
		return "";
	}

	@Override
	public String getNameText() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper() {
		return true;
	}

	@Override
	public String getSummaryText() {
		return null;
	}

	
}
