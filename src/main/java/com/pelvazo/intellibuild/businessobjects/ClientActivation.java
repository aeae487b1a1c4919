/*
 * Holds one client activation record, mapping each field to the column and JSON property of the
 * same name in the "ClientActivation" table. Ids are plain numbers that the database does not
 * auto-increment and that are not GUIDs. The record cannot be modified in the app, supplies no
 * name, summary or detail text, and must be read and written through the JSON wrapper.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "ClientActivation", idIsAutoIncrement = false)
public class ClientActivation extends BaseBusinessObject {
    private static final long serialVersionUID = 3428972344543L;

    @DbInformation("ClientCode")
    @JsonProperty("ClientCode")
    private String clientCode;

    @DbInformation("DeactivationDate")
    @JsonProperty("DeactivationDate")
    private String deactivationDate;

    @DbInformation("ReturnPolicy")
    @JsonProperty("ReturnPolicy")
    private String returnPolicy;

    /**
     * ShowPDF, ShowEmail and IsMerchant are int flags that start at 0 until loaded data sets them.
     */
    @DbInformation("ShowPDF")
    @JsonProperty("ShowPDF")
    private int showPdf = 0;

    @DbInformation("ShowEmail")
    @JsonProperty("ShowEmail")
    private int showEmail = 0;

    @DbInformation("IsMerchant")
    @JsonProperty("IsMerchant")
    private int isMerchant = 0;


    /**
     * Returning false marks every client activation as read-only inside the app, so its contents
     * come only from stored or server data.
     */
    @Override
    public boolean canBeModifiedInApp() {
        return false;
    }

    @JsonIgnore
    public int getShowPdf() {
        return showPdf;
    }

    @JsonIgnore
    public void setShowPdf(int showPdf) {
    }

    @JsonIgnore
    public int getShowEmail() {
        return showEmail;
    }

    @JsonIgnore
    public void setShowEmail(int showEmail) {
        this.showEmail = showEmail;
    }

    @JsonIgnore
    public int getIsMerchant() {
        return isMerchant;
    }

    @JsonIgnore
    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }


    @Override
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

    @Override
    public boolean mustUseJsonWrapper() {
        return true;
    }

    /**
     * The return policy has only this getter, so it is set only through loaded data.
     */
    public String getReturnPolicy() {
        return returnPolicy;
    }
}
