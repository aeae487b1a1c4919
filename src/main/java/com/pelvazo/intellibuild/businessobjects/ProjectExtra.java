/*
 * Holds extra details of a project: company name and address id, client name, e-mail and
 * telephone, and registration and VAT numbers, tied to a project through projectId. Each field
 * maps to a ProjectExtra column and a JSON property, and the plain accessors are hidden from JSON.
 * Ids are GUIDs. The name and summary texts are null and the detail text is empty, so the object
 * supplies no display text of its own.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@DbInformation("ProjectExtra")
public class ProjectExtra  extends BaseBusinessObject {

    /**
     * Flagged as a GUID column, the same id form Project uses, since its idIsGuid returns true.
     */
    @DbInformation(value = "ProjectId", isGuid = true)
    @JsonProperty("ProjectId")
    private String projectId;
    @DbInformation("CompanyName")
    @JsonProperty("CompanyName")
    private String companyName;
    /**
     * GUID of the company address. With NON_NULL, the key is left out of the JSON when it is null.
     */
    @DbInformation(value = "CompanyAddressId", isGuid = true)
    @JsonProperty("CompanyAddressId")
    @JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
    private String companyAddressId;
    @DbInformation("ClientName")
    @JsonProperty("ClientName")
    private String clientName;
    /**
     * Client contact fields are free text. Nothing here checks their format.
     */
    @DbInformation("ClientEmail")
    @JsonProperty("ClientEmail")
    private String clientEmail;
    @DbInformation("ClientTelephone")
    @JsonProperty("ClientTelephone")
    private String clientTelephone;
    /**
     * Registration and VAT numbers are kept as strings, so leading zeros and separators survive.
     */
    @DbInformation("RegistrationNumber")
    @JsonProperty("RegistrationNumber")
    private String registrationNumber;
    @DbInformation("VatNumber")
    @JsonProperty("VatNumber")
    private String vatNumber;

    // <editor-fold defaultstate="collapsed" desc="Members">
    @JsonIgnore
    public String getProjectId() {
        return projectId;
    }

    @JsonIgnore
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @JsonIgnore
    public String getCompanyName() {
        return companyName;
    }

    @JsonIgnore
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonIgnore
    public String getCompanyAddressId() {
        return companyAddressId;
    }

    @JsonIgnore
    public void setCompanyAddressId(String companyAddressId) {
        this.companyAddressId = companyAddressId;
    }

    @JsonIgnore
    public String getClientName() {
        return clientName;
    }

    @JsonIgnore
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @JsonIgnore
    public String getClientEmail() {
        return clientEmail;
    }

    @JsonIgnore
    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    @JsonIgnore
    public String getClientTelephone() {
        return clientTelephone;
    }

    @JsonIgnore
    public void setClientTelephone(String clientTelephone) {
        this.clientTelephone = clientTelephone;
    }

    @JsonIgnore
    public String getRegistrationNumber() {
        return registrationNumber;
    }

    @JsonIgnore
    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    @JsonIgnore
    public String getVatNumber() {
        return vatNumber;
    }

    @JsonIgnore
    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }
    // </editor-fold>

    @Override
    public String getNameText() {
        // Returns null, while getDetailText returns an empty string, so callers must handle both
        // forms.
        return null;
    }

    @Override
    public String getSummaryText() {
        return null;
    }


    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        // Marks the ProjectExtra id as a GUID, unlike the ProfessionalTask objects, whose idIsGuid
        // returns false.
        return true;
    }

    @Override
    @JsonIgnore
    public String getDetailText() {
        return "";
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }
}
