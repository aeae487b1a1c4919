/*
 * Maps one row that links a material category group to a supplier. Both fields use the same name
 * in the MaterialCategoryGroupSupplier table and in JSON. Its flags ask for a JSON wrapper and
 * declare a non-GUID id that is not auto-incremented. The record cannot be edited in the app and
 * has no display text.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialCategoryGroupSupplier", idIsAutoIncrement = false)
public class MaterialCategoryGroupSupplier extends BaseBusinessObject
{
	private static final long	serialVersionUID	= -1364714587435992136L;

	@DbInformation(value="MaterialCategoryGroupId")
	@JsonProperty("MaterialCategoryGroupId")
	private String	materialCategoryGroupid;

	@DbInformation(value="SupplierId")
	@JsonProperty("SupplierId")
	private long	supplierId;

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
		// The name, summary and detail texts all return null, so callers get no label for this
		// link record.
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
