package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Links one merchant to one client activation. The app never modifies these rows, and their ids
 * are plain numbers.
 */
@DbInformation(value = "ClientActivationMerchant", idIsAutoIncrement = false)
public class ClientActivationMerchant extends BaseBusinessObject {

    /**
     * This class is used to hold information about Merchants who are linked to Client Activations (one merchant can
     * only be linked to one client activation code, but a client activation code can have many merchants).
     */
    private static final long serialVersionUID = 3904095146983514271L;

    /**
     * Id of the ClientActivation this merchant belongs to. Many rows may share it.
     */
    @DbInformation("ClientActivationId")
    @JsonProperty("ClientActivationId")
    private long clientActivationId;

    /**
     * A merchant is expected to appear in only one row.
     */
    @DbInformation("MerchantId")
    @JsonProperty("MerchantId")
    private long merchantId;


    @Override
    public boolean canBeModifiedInApp() {
        return false;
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

    @JsonIgnore
    public long getClientActivationId() {
        return clientActivationId;
    }

    @JsonIgnore
    public void setClientActivationId(long clientActivationId) {
        this.clientActivationId = clientActivationId;
    }

    @JsonIgnore
    public long getMerchantId() {
        return merchantId;
    }

    @JsonIgnore
    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
