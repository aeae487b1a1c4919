/*
 * Maps one row of the ProfessionalTaskTaskPackages table, a pairing of a professional task id with
 * a task package id, onto a business object that jsontoorm can store and Jackson can read and
 * write. Each field carries both its column name and its JSON property name. The accessors are
 * JSON-ignored, so only the annotated fields drive serialization. The name, summary and detail
 * texts all return null, so the row has no display text of its own.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The id is flagged as not auto-incremented, and idIsGuid below returns false, so the id is
 * neither generated by the table nor treated as a GUID.
 */
@DbInformation(value = "ProfessionalTaskTaskPackages", idIsAutoIncrement = false)
public class ProfessionalTaskTaskPackages extends BaseBusinessObject {

    /**
     * Plain text column, not flagged as a GUID.
     */
    @DbInformation("ProfessionalTaskId")
    @JsonProperty("ProfessionalTaskId")
    private String professionalTaskId;
    @DbInformation("ProfessionalTaskPackageId")
    @JsonProperty("ProfessionalTaskPackageId")
    private String professionalTaskPackageId;

    @JsonIgnore
    public String getProfessionalTaskId() {
        return professionalTaskId;
    }

    @JsonIgnore
    public void setProfessionalTaskId(String professionalTaskId) {
        this.professionalTaskId = professionalTaskId;
    }

    @JsonIgnore
    public String getProfessionalTaskPackageId() {
        return professionalTaskPackageId;
    }

    @JsonIgnore
    public void setProfessionalTaskPackageId(String professionalTaskPackageId) {
        this.professionalTaskPackageId = professionalTaskPackageId;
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

    @Override
    public String getNameText() {
        return null;
    }

    @Override
    public String getSummaryText() {
        return null;
    }

    @Override
    public String getDetailText() {
        return null;
    }
}
