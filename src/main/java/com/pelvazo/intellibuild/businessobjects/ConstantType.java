package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Read-only in the app, with numeric ids. The name serves as the name, summary and detail text.
 */
@DbInformation(value = "ConstantType", idIsAutoIncrement = false)
public class ConstantType extends BaseBusinessObject {

    /**
     * This class is important as several types of items have a "mandated list" of values, so you cannot add your own
     * a list of values from which you must choose.
     * <p></p>
     * <p>Users will not be able to create constant values
     */
    private static final long serialVersionUID = -5351272224723102193L;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;

    @Override
    public boolean canBeModifiedInApp() {
        // A constant cannot be modified in the app
        return false;
    }

    @Override
    public String getNameText() {
        return this.name;
    }

    @Override
    public String getSummaryText() {
        return this.name;
    }

    @Override
    public String getDetailText() {
        return this.name;
    }

    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name, so the object shows as its name wherever toString is used. Null when
        // no name is set.
        return this.name;
    }

    @Override
    public boolean mustUseJsonWrapper() {
        return true;
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        // We use a simple number based id for this object
        return false;
    }

}
