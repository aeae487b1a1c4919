/*
 * Maps a MaterialDisplayGroup row: a named grouping of display categories with a GUID id. It uses
 * a JSON wrapper and cannot be edited in the app. Its name serves as the name, summary and detail
 * text and as toString, and categories append that name in parentheses.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("MaterialDisplayGroup")
public class MaterialDisplayGroup extends BaseBusinessObject
{
		private static final long	serialVersionUID	= 4295993168252964812L;

	@DbInformation(value = "Name")
	@JsonProperty("Name")
	private String										name;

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
		// Returns null rather than any text when no name is set.
		return this.getName();
	}
}
