/*
 * Holds one material range from the MaterialRange table, tied to a supplier, a display position
 * and a range key, and read from JSON under the same capitalised names. The name is the only
 * display text, returned by toString and all three display-text methods. Unlike the picker
 * classes, its accessors and display methods carry no JsonIgnore.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialRange", idIsAutoIncrement = false)
public class MaterialRange extends BaseBusinessObject
{
    @Override
    public boolean canBeModifiedInApp()
    {
        return false;
    }

    @Override
    public String toString()
    {
        return name;
    }

    private static final long serialVersionUID = -2871568513786917145L;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;

    @DbInformation("SupplierId")
    @JsonProperty("SupplierId")
    private int supplierId;

    /**
     * MaterialRangeFactory sorts every populateBy result by this column.
     */
    @DbInformation("DisplayOrder")
    @JsonProperty("DisplayOrder")
    private int displayOrder;

    /**
     * Every populateBy query in MaterialRangeFactory filters on this RangeKey column, quoted as a
     * string literal.
     */
    @DbInformation("RangeKey")
    @JsonProperty("RangeKey")
    private String rangeKey;

    @Override
	@JsonIgnore
    public boolean idIsGuid()
    {
        return false;
    }

	@Override
	public String getNameText()
	{
		return name;
	}

	@Override
	public String getSummaryText()
	{
		return name;
	}

	@Override
	public String getDetailText()
	{
		return name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(int supplierId) {
		this.supplierId = supplierId;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
}
