/*
 * Records that one material range depends on another, as a pair of int ids read from the
 * MaterialRangeDependency table or JSON: MaterialRangeId and DependsOnMaterialRangeId. The row has
 * no text, so the three display-text methods return null. It is flagged as not modifiable in the
 * app, and its id is not a GUID.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialRangeDependency", idIsAutoIncrement = false)
public class MaterialRangeDependency extends BaseBusinessObject
{
    @Override
    public boolean canBeModifiedInApp() {
        return false;
    }

    private static final long serialVersionUID = -1364718534583655996L;

	@DbInformation("MaterialRangeId")
	@JsonProperty("MaterialRangeId")
    private int materialRangeId;

	@DbInformation("DependsOnMaterialRangeId")
	@JsonProperty("DependsOnMaterialRangeId")
    private int dependsOnMaterialRangeId;

	@Override
	@JsonIgnore
	public boolean idIsGuid()
	{
		return false;
	}

	@Override
	@JsonIgnore
	public String getNameText()
	{
		return null;
	}

	@Override
	@JsonIgnore
	public String getSummaryText()
	{
		return null;
	}

	@Override
	@JsonIgnore
	public String getDetailText()
	{
		return null;
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
}
