/*
 * Holds one row of the ProfessionalProfilePicture table: the owning professional's id and a stored
 * file's name, path, type, size, main flag and orientation. Each field is tied to a column and a
 * JSON key by its annotations. The getters and setters carry @JsonIgnore, so the annotated fields,
 * not the accessors, define the JSON keys.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="ProfessionalProfilePicture", idIsAutoIncrement=false)
public class ProfessionalProfilePicture extends BaseBusinessObject
{
	/**
	 * ProfessionalId is a String here, while ProfessionalProject and ProfessionalProjectPicture
	 * keep the same column as a long.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	String professionalId;
	@JsonIgnore
	public String getProfessionalId()
	{
		return professionalId;
	}
	@JsonIgnore
	public void setProfessionalId(String professionalId)
	{
		this.professionalId = professionalId;
	}
	
	
	
	@DbInformation("filename")
	@JsonProperty("filename")
	String filename;
	@DbInformation("filepath")
	@JsonProperty("filepath")
	String filepath;
	@DbInformation("filetype")
	@JsonProperty("filetype")
	String filetype;
	@DbInformation("filesize")
	@JsonProperty("filesize")
	String filesize;
	/**
	 * IsMain is stored as an int. getIsMain and setIsMain expose it as a boolean, and the factory
	 * filters it in SQL with IsMain = %d.
	 */
	@DbInformation("IsMain")
	@JsonProperty("IsMain")
	int isMain;
	@DbInformation("orientation")
	@JsonProperty("orientation")
	int orientation;

	
	@JsonIgnore
	public String getFilename()
	{
		return filename;
	}
	@JsonIgnore
	public void setFilename(String filename)
	{
		this.filename = filename;
	}

	@JsonIgnore
	public String getFilepath()
	{
		return filepath;
	}
	@JsonIgnore
	public void setFilepath(String filepath)
	{
		this.filepath = filepath;
	}
	@JsonIgnore
	public String getFiletype()
	{
		return filetype;
	}
	@JsonIgnore
	public void setFiletype(String filetype)
	{
		this.filetype = filetype;
	}

	@JsonIgnore
	public String getFilesize()
	{
		return filesize;
	}
	@JsonIgnore
	public void setFilesize(String filesize)
	{
		this.filesize = filesize;
	}

	/**
	 * Any non-zero stored value reads as true, so a stored 2 also counts as main.
	 */
	@JsonIgnore
	public boolean getIsMain()
	{
		return isMain != 0;
	}
	/**
	 * Writes exactly 1 or 0, so a value set here always matches an IsMain = 1 or IsMain = 0
	 * filter.
	 */
	@JsonIgnore
	public void setIsMain(boolean isMain)
	{
		this.isMain = isMain ? 1 : 0;
	}

	@JsonIgnore
	public int getOrientation()
	{
		return orientation;
	}
	@JsonIgnore
	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
	}
	
	
	@Override
	@JsonIgnore
	public boolean idIsGuid()
	{
		return true;
	}

	/**
	 * The name and summary texts are null, but the detail text below is an empty string, so
	 * callers see two different empty values.
	 */
	@Override
	public String getNameText()
	{
		return null;
	}

	@Override
	public String getSummaryText()
	{
		return null;
	}

	@Override
	@JsonIgnore
	public String getDetailText()
	{
		return "";
	}
	
	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
}
