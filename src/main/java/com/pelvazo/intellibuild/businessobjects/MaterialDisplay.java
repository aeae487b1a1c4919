/*
 * Extends Material with the names of its display category and display group. These are filled by a
 * query that left-joins Material to MaterialDisplayCategory and then to MaterialDisplayGroup. The
 * three added columns are read-only and kept out of JSON, so they serve only to show materials in
 * the app.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * The left joins keep materials that have no category or group, and those materials get null in
 * all three added fields.
 */
@DbInformation("SELECT m.*, c.Name as CategoryDescription, g._id as GroupId, g.Name as GroupName FROM Material m LEFT JOIN MaterialDisplayCategory c ON m.displayCategoryId = c._id LEFT JOIN MaterialDisplayGroup g on c.DisplayGroupId = g._id")
public class MaterialDisplay extends Material
{
	private static final long serialVersionUID = 1684271414212836039L;

	@DbInformation(value="CategoryDescription", isReadOnly = true)
	@JsonIgnore
	private String categoryDescription;

	@DbInformation(value="GroupName", isReadOnly = true)
	@JsonIgnore
	private String groupName;
	
	@DbInformation(value="GroupId", isReadOnly = true)
	@JsonIgnore
	private String groupId;

	public boolean canBeModifiedInApp()
	{
		return false;
	}

	@JsonIgnore
	public String getCategoryDescription()
	{
		return categoryDescription;
	}
	
	/**
	 * Unlike getGroupName, this returns an empty string instead of null when the material has no
	 * group.
	 */
	public String getGroupString()
	{
		return groupName == null ? "" : groupName;
	}

	@JsonIgnore
	public void setCategoryDescription(String categoryDescription)
	{
		this.categoryDescription = categoryDescription;
	}

	@JsonIgnore
	public String getGroupName()
	{
		return groupName;
	}

	@JsonIgnore
	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	@JsonIgnore
	public String getGroupId()
	{
		return groupId;
	}

	@JsonIgnore
	public void setGroupId(String groupId)
	{
		this.groupId = groupId;
	}	
}
