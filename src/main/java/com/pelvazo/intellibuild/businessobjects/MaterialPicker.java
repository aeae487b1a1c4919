/*
 * Holds one picker row from the MaterialPicker table or its JSON form: a code, a type and a
 * manufacturer name. Each field uses the same capitalised name for its column (DbInformation) and
 * its JSON key (JsonProperty). The code is the only text shown, since toString and all three
 * display-text methods return it. MaterialPickerCollection and MaterialPickerAlternative rows
 * point back to a picker through their MaterialPickerId.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialPicker", idIsAutoIncrement = false)
public class MaterialPicker extends BaseBusinessObject
{
    @Override
    public boolean canBeModifiedInApp()
    {
        return false;
    }

    @Override
    @JsonIgnore
    public String toString()
    {
        // Returns null until a code is set, and so do the three display-text methods below.
        return code;
    }

    private static final long serialVersionUID = -1L;

    @DbInformation("Code")
    @JsonProperty("Code")
    private String code;

    @DbInformation("Type")
    @JsonProperty("Type")
    private String type;

    @DbInformation("ManufacturerName")
    @JsonProperty("ManufacturerName")
    private String manufacturerName;

    @Override
    public boolean idIsGuid()
    {
        return false;
    }

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return code;
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return code;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return code;
    }

    @Override
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    /**
     * The accessors carry JsonIgnore, so the annotated fields are the JSON mapping.
     */
    @JsonIgnore
    public String getCode() {
        return code;
    }

    @JsonIgnore
    public void setCode(String code) {
        this.code = code;
    }

    @JsonIgnore
    public String getType() {
        return type;
    }

    @JsonIgnore
    public void setType(String type) {
        this.type = type;
    }

    @JsonIgnore
    public String getManufacturerName() {
        return manufacturerName;
    }

    @JsonIgnore
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }
}
