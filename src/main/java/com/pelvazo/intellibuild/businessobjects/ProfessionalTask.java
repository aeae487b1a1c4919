/*
 * Holds one professional task row (item and PQS codes, descriptions, unit, base rate, task type
 * and active flag), mapped to the ProfessionalTask table by the DbInformation annotations and to
 * JSON by the JsonProperty names on the fields. Every accessor is JsonIgnore, so Jackson reads and
 * writes the fields directly under their Pascal-case keys. The task's package links come from one
 * of two places. JSON fills them through setPackagesFromJSON; otherwise getPackages loads them
 * from ProfessionalTaskTaskPackagesFactory by this task's id on first use and keeps them.
 * ProfessionalTaskFactory returns these objects from its queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation ("ProfessionalTask")
public class ProfessionalTask extends BaseBusinessObject 
{
	@DbInformation ("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private Long professionalId;
	
	@DbInformation ("ItemCode")
	@JsonProperty("ItemCode")
	private String itemCode;
	
	@DbInformation ("Description")
	@JsonProperty("Description")
	private String description;
	
	@DbInformation("ProfessionalTaskTypeId")
	@JsonProperty("ProfessionalTaskTypeId")
	private int professionalTaskTypeId;
	
	@DbInformation ("UnitName")
	@JsonProperty("UnitName")
	private String unitName;
	
	// Starts at 0, so a task whose rate is never set reports 0.
	@DbInformation ("BaseRate")
	@JsonProperty("BaseRate")
	private float baseRate = 0;
	
	@DbInformation ("PQSCode")
	@JsonProperty("PQSCode")
	private String pqsCode;
	
	@DbInformation ("ExtendedDescription")
	@JsonProperty("ExtendedDescription")
	private String extendedDescription;
	
	@DbInformation ("Specification")
	@JsonProperty("Specification")
	private String specification;
	
	// Defaults to 1, so a task built in code, or from JSON without an IsActive key, counts as
	// active unless set otherwise.
	@DbInformation("IsActive")
	@JsonProperty("IsActive")
	private int isActive = 1;
	
	// Kept out of the JSON field mapping; the reference annotation ties it to
	// ProfessionalTaskTaskPackages rows whose ProfessionalTaskId equals this task's _id, and names
	// getPackages as the loader.
	@JsonIgnore
	@DbReferenceInformation(	thisTableName = "ProfessionalTask", 
								thisColumnName = "_id", 
								foreignTableName = "ProfessionalTaskTaskPackages", 
								foreignColumnName = "ProfessionalTaskId", 
								mappingTableName = "", 
								fieldLoadMethodName = "getPackages")
	private ProfessionalTaskTaskPackagesList packages;
	
	// Receives the JSON "packages" array and replaces any held list with a new one containing the
	// given items, so a later getPackages returns these without a database load.
	@JsonProperty("packages")
	public void setPackagesFromJSON(Vector<ProfessionalTaskTaskPackages> newPackage)
	{
		this.packages = new ProfessionalTaskTaskPackagesList();
		this.packages.addAll(newPackage);
	}
	
	@JsonIgnore
	public ProfessionalTaskTaskPackagesList getPackages()
	{
		// The cache test is on null only, so a list once held, even an empty one, is reused until
		// setPackagesFromJSON replaces it.
		if (this.packages == null)
		{
			this.packages = new ProfessionalTaskTaskPackagesFactory().getPackages(getId());
		}
		
		return this.packages;
	}
	
	@JsonIgnore
	public Long getProfessionalId() {
		return this.professionalId;
	}
	
	@JsonIgnore
	public void setProfessionalId(Long professionalId) {
		this.professionalId = professionalId;
	}
	
	@JsonIgnore
	public String getPqsCode() {
		return this.pqsCode;
	}
	
	@JsonIgnore
	public void setPqsCode(String pqsCode) {
		this.pqsCode = pqsCode;
	}
	
	@JsonIgnore
	public String getItemCode() {
		return this.itemCode;
	}
	
	@JsonIgnore
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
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
	public int getProfessionalTaskTypeId() {
		return this.professionalTaskTypeId;
	}
	
	@JsonIgnore
	public void setProfessionalTaskTypeId(int professionalTaskTypeId) {
		this.professionalTaskTypeId = professionalTaskTypeId;
	}
	
	@JsonIgnore
	public String getUnitName() {
		return this.unitName;
	}
	
	@JsonIgnore
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	
	@JsonIgnore
	public float getBaseRate() {
		return this.baseRate;
	}
	
	@JsonIgnore
	public void setBaseRate(float baseRate) {
		this.baseRate = baseRate;
	}
	
	@JsonIgnore
	public String getExtendedDescription() {
		return this.extendedDescription;
	}
	
	@JsonIgnore
	public void setExtendedDescription(String extendedDescription) {
		this.extendedDescription = extendedDescription;
	}
	
	@JsonIgnore
	public String getSpecification() {
		return this.specification;
	}
	
	@JsonIgnore
	public void setSpecification(String specification) {
		this.specification = specification;
	}
	
	@JsonIgnore
	public int getIsActive() {
		return this.isActive;
	}
	
	@JsonIgnore
	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}
	
	@JsonIgnore
	@Override
	public boolean idIsGuid() 
	{
		return true;
	}

	@JsonIgnore
	@Override
	public String getDetailText() 
	{
		return "";
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper() 
	{
		return true;
	}

	// Unlike getDetailText, which returns an empty string, this and getSummaryText return null, so
	// callers must handle null text.
	@Override
	public String getNameText() {
		return null;
	}

	@Override
	public String getSummaryText() {
		return null;
	}
}
