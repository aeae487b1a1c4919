/*
 * Maps a ProfessionalTaskType row, a code and a name, for the database and for JSON. The name
 * serves as every display text and as toString, so any list or adapter that prints the object
 * shows the name. canBeModifiedInApp returns false, marking the type read-only within the app. Ids
 * are neither GUIDs nor auto-incremented.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "ProfessionalTaskType", idIsAutoIncrement = false)
public class ProfessionalTaskType extends BaseBusinessObject {

    private static final long serialVersionUID = 1L;

    @DbInformation("Code")
    @JsonProperty("Code")
    private String code;
    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;

    /**
     * Returns false for every instance, so no task type is marked as editable in the app.
     */
    @Override
    public boolean canBeModifiedInApp() {
        return false;
    }

    @JsonIgnore
    public String getCode() {
        return code;
    }

    @JsonIgnore
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    @JsonIgnore
    public String toString() {
        // Returns null when no name has been set, so printing code must allow for a null label.
        return this.name;
    }

    @JsonIgnore
    public String getName() {
        return this.name;
    }

    @JsonIgnore
    public void setName(String name) {
        this.name = name;
    }

    @Override
    @JsonIgnore
    public String getNameText() {
        return this.name;
    }

    @Override
    @JsonIgnore
    public String getSummaryText() {
        return this.name;
    }

    @Override
    @JsonIgnore
    public String getDetailText() {
        return this.name;
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        return false;
    }
}
