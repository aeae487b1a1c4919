/*
 * Holds a supplier record with a name and a display order, annotated with database column names
 * and JSON keys. The name serves as every display text and as toString. Its id is neither
 * auto-incremented nor a GUID, and canBeModifiedInApp reports false.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "Supplier", idIsAutoIncrement = false)
public class Supplier extends BaseBusinessObject {

    private static final long serialVersionUID = 7028369351186060666L;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;

    /**
     * Display order is kept as text, and the supplier factory's queries sort their results by this
     * column.
     */
    @DbInformation("DisplayOrder")
    @JsonProperty("DisplayOrder")
    private String displayorder;

    /**
     * Returns null when no name is set, as do the summary text, the detail text and toString.
     */
    @Override
    public String getNameText() {
        return name;
    }

    @Override
    public String getSummaryText() {
        return name;
    }

    @Override
    public String getDetailText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        return false;
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }

    @Override
    public boolean canBeModifiedInApp() {
        return false;
    }

}
