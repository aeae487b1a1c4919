/*
 * Holds a named task package, mapped to the ProfessionalTaskPackage table and to JSON through the
 * field annotations, with JsonIgnore accessors so Jackson works on the fields. Its categories come
 * from the JSON "categories" array via setCategoriesFromJSON. Failing that, the first call to
 * getCategories loads them from ProfessionalTaskPackageCategoriesFactory by this package's id, and
 * the result is then kept on the object.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Stores an instance of ProfessionalTaskPackage
 * 
 * 
 */
@DbInformation ("ProfessionalTaskPackage")
public class ProfessionalTaskPackage extends BaseBusinessObject 
{

    @DbInformation ("Name")
    @JsonProperty("Name")
    private String name;
        
    @DbInformation ("Description")
    @JsonProperty("Description")
    private String description;
    
    // Links this package's _id to ProfessionalTaskPackageCategories rows by their
    // ProfessionalTaskPackageId and names getCategories as the loader; JsonIgnore keeps it off the
    // JSON field mapping.
    @DbReferenceInformation(	thisTableName = "ProfessionalTaskPackage",  
    							thisColumnName = "_id", 
    							foreignTableName = "ProfessionalTaskPackageCategories", 
    							foreignColumnName = "ProfessionalTaskPackageId", 
    							mappingTableName = "", 
    							fieldLoadMethodName = "getCategories")
    @JsonIgnore
    private ProfessionalTaskPackageCategoriesList categories;
    
    // Replaces any held categories with a new list of the given items, so getCategories then
    // returns them without a query.
    @JsonProperty("categories")
	public void setCategoriesFromJSON(Vector<ProfessionalTaskPackageCategories> newCategory)
	{
		this.categories = new ProfessionalTaskPackageCategoriesList();
		this.categories.addAll(newCategory);
	}
    
    @JsonIgnore
    public ProfessionalTaskPackageCategoriesList getCategories()
    {
    	// Loads only while the field is null; a held list, empty or not, is reused.
    	if (this.categories == null)
    	{
    		ProfessionalTaskPackageCategoriesFactory factory = new ProfessionalTaskPackageCategoriesFactory();
    		this.categories = factory.getCategories(getId());
    	}
    	return this.categories;
    }

    @Override
	public String toString()
	{
		// Returns the name, so anything showing the package as text shows its name, or null before
		// one is set.
		return this.name;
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

	/**
	 * @return the name
	 */
	@JsonIgnore
	public String getName() {
		return this.name;
	}

	/**
	 * @param name the name to set
	 */
	@JsonIgnore
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the description
	 */
	@JsonIgnore
	public String getDescription() {
		return this.description;
	}

	/**
	 * @param description the description to set
	 */
	@JsonIgnore
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getNameText() {
		return null;
	}

	@Override
	public String getSummaryText() {
		return null;
	}
}
