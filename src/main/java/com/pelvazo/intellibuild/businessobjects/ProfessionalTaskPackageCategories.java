/*
 * Holds one link row between a task package (string id) and a category (integer id), stored in
 * ProfessionalTaskPackageCategories and read from JSON through the field annotations.
 * ProfessionalTaskPackageCategoriesFactory loads these rows by package id.
 * ProfessionalTaskPackageFactory uses the same table in a subquery to find the packages for given
 * categories.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(idIsAutoIncrement = false, value = "ProfessionalTaskPackageCategories")
public class ProfessionalTaskPackageCategories extends BaseBusinessObject {

	@DbInformation("ProfessionalTaskPackageId")
	@JsonProperty("ProfessionalTaskPackageId")
	private String professionalTaskPackageId;
	
	@DbInformation("ProfessionalCategoryId")
	@JsonProperty("ProfessionalCategoryId")
	private int professionalCategoryId;
	
	@JsonIgnore
	public String getProfessionalTaskPackageId() {
		return this.professionalTaskPackageId;
	}

	@JsonIgnore
	public void setProfessionalTaskPackageId(String professionalTaskPackageId) {
		this.professionalTaskPackageId = professionalTaskPackageId;
	}

	@JsonIgnore
	public int getProfessionalCategoryId() {
		return professionalCategoryId;
	}

	@JsonIgnore
	public void setProfessionalCategoryId(int professionalCategoryId) {
		this.professionalCategoryId = professionalCategoryId;
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper() {
		return true;
	}

	/**
	 * Returns false, unlike the task, package and picture types, which return true.
	 */
	@JsonIgnore
	@Override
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
	 * Returns null, where ProfessionalTask and ProfessionalTaskPackage return an empty string.
	 */
	@Override
	public String getDetailText() {
		return null;
	}

}
