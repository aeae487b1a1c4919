/*
 * Maps a read-only row of the CalculatorType table: a name, a child flag stored as an int, and a
 * display order. The name serves as its name, summary, detail and toString text. Ids are plain
 * numbers, not GUIDs, and the table annotation turns auto-increment off.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * CalculatorType<P>
 * 
 * A calculator type, either a parent or a child type.
 * 
 */
@DbInformation(value = "CalculatorType", idIsAutoIncrement = false)
public class CalculatorType extends BaseBusinessObject
{
    private static final long serialVersionUID = 6070757978242842745L;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String mName;

    /**
     * Stored as an int; getIsChild and setIsChild convert between it and Boolean.
     */
    @DbInformation("IsChild")
    @JsonProperty("IsChild")
    private int mIsChild;

    @DbInformation("DisplayOrder")
    @JsonProperty("DisplayOrder")
    private int mDisplayOrder;

    @Override
    public boolean canBeModifiedInApp()
    {
        // The app may not change calculator types.
        return false;
    }

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return mName;
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return mName;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return mName;
    }

    @JsonIgnore
    public int getDisplayOrder()
    {
        return mDisplayOrder;
    }

    @JsonIgnore
    public Boolean getIsChild()
    {
        // Only 1 reads as true; 0, 2 or any other stored value reads as false.
        return mIsChild == 1
                ? true
                : false;
    }

    @JsonIgnore
    public void setIsChild(Boolean isChild)
    {
        // A null argument throws NullPointerException, because it is unboxed for the comparison.
        this.mIsChild = isChild == true
                ? 1
                : 0;
    }

    @Override
    @JsonIgnore
    public String toString()
    {
        return mName;
    }

    @JsonIgnore
    public String getName()
    {
        return mName;
    }

    @JsonIgnore
    public void setName(String name)
    {
        this.mName = name;
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid()
    {
        // Matches idIsAutoIncrement = false on the class annotation: ids are numeric and not
        // generated by auto-increment.
        return false;
    }
}
