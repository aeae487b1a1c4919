/*
 * Holds one ProfessionalProject row: a name, short and full descriptions, and the numeric ids of
 * the owning professional and of a picture. Annotations map each field to a column and a JSON key.
 * ProfessionalProjectFactory loads these rows by ProfessionalId.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="ProfessionalProject", idIsAutoIncrement=false)
public class ProfessionalProject extends BaseBusinessObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Always returns false, so this type reports itself as not editable in the app.
	 */
	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	@DbInformation("Name")
	@JsonProperty("Name")
	private String name;
	@JsonIgnore
	public String getName() {
		return name;
	}
	@JsonIgnore
	public void setName(String name) {
		this.name = name;
	}
	
	@DbInformation("ShortDescription")
	@JsonProperty("ShortDescription")
	private String shortDescription;
	@JsonIgnore
	public String getShortDescription() {
		return shortDescription;
	}
	@JsonIgnore
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	
	@DbInformation("Description")
	@JsonProperty("Description")
	private String description;
	@JsonIgnore
	public String getDescription() {
		return description;
	}
	@JsonIgnore
	public void setDescription(String description) {
		this.description = description;
	}


	/**
	 * Defaults to -1 until it is set or loaded, so a project with no professional reads as -1
	 * rather than 0.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private long professionalId = -1;
	@JsonIgnore
	public long getProfessionalId() {
		return professionalId;
	}
	@JsonIgnore
	public void setProfessionalId(long professionalId) {
		this.professionalId = professionalId;
	}

	/**
	 * Defaults to -1 in the same way when no picture id has been set.
	 */
	@DbInformation("PictureId")
	@JsonProperty("PictureId")
	private long pictureId = -1;
	@JsonIgnore
	public long getPictureId() {
		return pictureId;
	}
	/**
	 * Takes an int and widens it into the long field.
	 */
	@JsonIgnore
	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}
	
	
	
	


	/**
	 * Unlike the picture and quote types in this package, this returns false.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return false;
	}

	@Override
	public String getNameText() {
		return null;
	}

	@Override
	public String getSummaryText() {
		return null;
	}

	/**
	 * All three display texts are null here, whereas the picture types return an empty detail
	 * text.
	 */
	@Override
	public String getDetailText() {
		return null;
	}
	
	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
}
