/*
 * Maps a MaterialDisplayCategory row: a named category that points to a display group by GUID id.
 * The group object is loaded on the first call to getDisplayGroup and cached in a field. toString
 * then uses that cached group to append the group name. The name, summary and detail texts all
 * return the category name.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("MaterialDisplayCategory")
public class MaterialDisplayCategory extends BaseBusinessObject
{
	private static final long				serialVersionUID	= -5002147769303333369L;

	@DbInformation(value = "Name")
	@JsonProperty("Name")
	private String										name;

	@DbInformation(value = "DisplayGroupId")
	@JsonProperty("DisplayGroupId")
	private String										displayGroupId;

	/**
	 * Holds the group loaded from displayGroupId. It is not stored in the database or JSON, and it
	 * stays null until getDisplayGroup succeeds.
	 */
	@JsonIgnore
	private MaterialDisplayGroup			mDisplayGroup;

	public boolean canBeModifiedInApp()
	{
		return false;
	}

	@JsonIgnore
	public String getName()
	{
		return name;
	}

	@JsonIgnore
	public void setName(String name)
	{
		this.name = name;
	}

	@JsonIgnore
	public String getDisplayGroupId()
	{
		return displayGroupId;
	}

	@JsonIgnore
	public void setDisplayGroupId(String displayGroupId)
	{
		this.displayGroupId = displayGroupId;
	}

	public boolean mustUseJsonWrapper()
	{
		return true;
	}

	@JsonIgnore
	public boolean idIsGuid()
	{
		return true;
	}

	@JsonIgnore
	public String getNameText()
	{
		return getName();
	}

	@JsonIgnore
	public String getSummaryText()
	{
		return getName();
	}

	@JsonIgnore
	public String getDetailText()
	{
		return getName();
	}

	@Override
	public String toString()
	{
		// Shows only the name until getDisplayGroup has cached a group. For example, a category
		// named Tiles in group Flooring prints Tiles before that call and Tiles (Flooring) after
		// it.
		return this.getName() + ((mDisplayGroup != null) ? " (" + mDisplayGroup.getName() + ")" : "");
	}

	@JsonIgnore
	public MaterialDisplayGroup getDisplayGroup()
	{
		// A failed load leaves the field null, so the next call tries the lookup again.
		if (mDisplayGroup == null)
		{
			try
			{
				mDisplayGroup = (MaterialDisplayGroup) (new MaterialDisplayGroupFactory()
						.CreatePopulatedInstance(this.displayGroupId, true));
			}
			catch (Exception ex)
			{
				// ignored - the group stays null
			}
		}

		return mDisplayGroup;
	}
}
