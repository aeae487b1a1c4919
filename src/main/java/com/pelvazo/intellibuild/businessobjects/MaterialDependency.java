/*
 * Maps a MaterialDependency row that records one material depending on another, keyed by
 * MaterialId and DependsOnMaterialId in both the database and JSON. Like the other link records,
 * it uses a JSON wrapper and a non-GUID id that is not auto-incremented. It cannot be edited in
 * the app and supplies no display text.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialDependency", idIsAutoIncrement = false)
public class MaterialDependency extends BaseBusinessObject
{
	private static final long	serialVersionUID	= -4895889263961034653L;
	@DbInformation(value="MaterialId")
	@JsonProperty("MaterialId")
	private String	materialId;

	@DbInformation(value="DependsOnMaterialId")
	@JsonProperty("DependsOnMaterialId")
	private int	dependsOnMaterialId;

	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
	
	@JsonIgnore
	public boolean idIsGuid()
	{
		return false;
	}	

	public boolean canBeModifiedInApp()
	{
		return false;
	};

	@JsonIgnore
	public String getNameText()
	{
		return null;
	}

	@JsonIgnore
	public String getSummaryText()
	{
		return null;
	}

	@JsonIgnore
	public String getDetailText()
	{
		return null;
	}
}
