/*
 * Holds a user account record whose fields carry database column names and JSON keys, while the
 * plain accessors are marked @JsonIgnore. The user type is stored as a string and exposed as the
 * UserType enum. The address is kept as an id and is resolved into an Address object on first
 * read. Setting the object keeps the id in step. The display texts are built from the first and
 * last names.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@DbInformation(value = "User")
public class User extends BaseBusinessObject {

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }

    /**
     * Constant names are lower case and must match the stored user type string exactly, since
     * getUserType converts it with Enum.valueOf.
     */
    public static enum UserType {
        guest,
        router,
        admin,
        editor,
        demo,
        rep,
        key_client,
        professional,
        merchant
    }

    private static final long serialVersionUID = -4452198500729911981L;

    /**
     * Stored as the enum constant's name rather than as the enum, so read and write it through
     * getUserType and setUserType.
     */
    @DbInformation(value = "UserType")
    @JsonProperty("UserType")
    private String userType;

    @DbInformation("VatNo")
    @JsonProperty("VatNo")
    private String vatNo;

    @DbInformation("ClientId")
    @JsonProperty("ClientId")
    private long clientId;

    @DbInformation("DefaultPriceTier")
    @JsonProperty("DefaultPriceTier")
    private long defaultPriceTier;

    @DbInformation("CompanyNo")
    @JsonProperty("CompanyNo")
    private String companyNo;
    /**
     * A missing type reads as guest. A stored value that is not an exact, case-sensitive constant
     * name, such as Admin, makes valueOf throw IllegalArgumentException.
     */
    @JsonIgnore
    public UserType getUserType() {
        return userType != null ? UserType.valueOf(userType) : UserType.guest;
    }
    /**
     * The argument must not be null because its toString is called. The stored text is the
     * constant name, for example key_client.
     */
    @JsonIgnore
    public void setUserType(UserType userType) {
        this.userType = userType.toString();
    }

    @JsonIgnore
    public String getVatNo() {
        return vatNo;
    }
    @JsonIgnore
    public void setVatNo(String vatNo) {
        this.vatNo = vatNo;
    }
    @JsonIgnore
    public String getCompanyNo() {
        return companyNo;
    }
    @JsonIgnore
    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    @DbInformation("ExpiryDate")
    @JsonProperty("ExpiryDate")
    private Date expiryDate = null;
    @JsonIgnore
    public Date getExpiryDate() {
        return expiryDate;
    }
    @JsonIgnore
    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @DbInformation("FirstName")
    @JsonProperty("FirstName")
    private String firstName = null;
    @JsonIgnore
    public String getFirstName() {
        return firstName;
    }
    @JsonIgnore
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @DbInformation("LastName")
    @JsonProperty("LastName")
    private String lastName = null;
    @JsonIgnore
    public String getLastName() {
        return lastName;
    }
    @JsonIgnore
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Bound to the column and JSON key Email, not EmailAddress.
     */
    @DbInformation("Email")
    @JsonProperty("Email")
    private String emailAddress = null;
    @JsonIgnore
    public String getEmailAddress() {
        return emailAddress;
    }
    @JsonIgnore
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @DbInformation("AdminEmail")
    @JsonProperty("AdminEmail")
    private String adminEmail = null;
    @JsonIgnore
    public String getAdminEmail() {
        return adminEmail;
    }
    @JsonIgnore
    public void setAdminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
    }

    @DbInformation("Password")
    @JsonProperty("Password")
    private String password = null;
    @JsonIgnore
    public String getPassword() {
        return password;
    }
    @JsonIgnore
    public void setPassword(String password) {
        this.password = password;
    }

    @DbInformation("TelephoneNumber")
    @JsonProperty("TelephoneNumber")
    private String telephoneNumber = null;
    @JsonIgnore
    public String getTelephoneNumber() {
        return telephoneNumber;
    }
    @JsonIgnore
    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    /**
     * The names differ here: the database column is WorkTelephoneNumber while the JSON key is
     * WorkNumber.
     */
    @DbInformation("WorkTelephoneNumber")
    @JsonProperty("WorkNumber")
    private String workTelephoneNumber = null;
    @JsonIgnore
    public String getWorkTelephoneNumber() {
        return workTelephoneNumber;
    }
    @JsonIgnore
    public void setWorkTelephoneNumber(String workTelephoneNumber) {
        this.workTelephoneNumber = workTelephoneNumber;
    }

    @DbInformation("CompanyName")
    @JsonProperty("CompanyName")
    private String companyName = null;
    @JsonIgnore
    public String getCompanyName() {
        return companyName;
    }
    @JsonIgnore
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Holds only the id of the linked address, flagged as a GUID, and is left out of JSON output
     * while null. The Address object itself is cached in mAddress.
     */
    @DbInformation(value = "Address", isGuid = true)
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
    @JsonProperty("Address")
    private String address = null;
    @JsonIgnore
    public String getAddressID() {
        return address;
    }
    @JsonIgnore
    public void setAddressID(String address) {
        this.address = address;
    }

    /**
     * Defaults to zero, so a user with no wallet value reads as 0.0.
     */
    @DbInformation("WalletAmount")
    @JsonProperty("WalletAmount")
    private float walletAmount = 0.0f;
    @JsonIgnore
    public float getWalletAmount() {
        return walletAmount;
    }
    @JsonIgnore
    public void setWalletAmount(float walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * Cache for the address resolved from the address id. The reference annotation names
     * getAddress as its load method and leaves its table and column names empty.
     */
    @DbReferenceInformation(foreignTableName = "", thisTableName = "", foreignColumnName = "", thisColumnName = "", mappingTableName = "", fieldLoadMethodName = "getAddress")
    @JsonProperty("addressObject")
    private Address mAddress;

    /**
     * Loads the address from the stored id on first use and caches it. With a null id nothing is
     * loaded and null is returned. If loading throws, the exception goes to
     * intellibuildApp.handleException and null is returned. The cache stays empty, so the next
     * call tries again.
     */
    @JsonIgnore
    public Address getAddress() {
        if(mAddress == null && getAddressID() != null){
            try {
                mAddress = (Address)new AddressFactory().CreatePopulatedInstance(getAddressID(), true);
            }
            catch(Exception ex){
                intellibuildApp.handleException(ex);
            }
        }
        return mAddress;
    }

    /**
     * Keeps the address id matched to the object: a non-null address copies its id, and null
     * clears both.
     */
    @JsonIgnore
    public void setAddress(Address address){
        mAddress = address;
        if(mAddress != null){
            setAddressID(mAddress.getId());
        }
        else{
            setAddressID(null);
        }
    }

    /**
     * Turns a null name part into an empty string, so the concatenation never yields the text
     * null.
     */
    private String getNonNullString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Joins the first and last names with a space and trims the result. First name Ann with no
     * last name gives Ann, and with neither name set the result is an empty string. The summary
     * and detail texts return the same value.
     */
    @Override
    @JsonIgnore
    public String getNameText() {
        return (getNonNullString(getFirstName()) + " " + getNonNullString(getLastName())).trim();
    }

    @Override
    @JsonIgnore
    public String getSummaryText() {
        return (getNonNullString(getFirstName()) + " " + getNonNullString(getLastName())).trim();
    }

    @Override
    @JsonIgnore
    public String getDetailText() {
        return (getNonNullString(getFirstName()) + " " + getNonNullString(getLastName())).trim();
    }

    @DbInformation(value = "UUID", preventNull = true)
    @JsonProperty("UUID")
    private String UUID = null;

    @JsonIgnore
    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    @JsonIgnore
    public String getUUID() {
        return UUID;
    }

    @JsonIgnore
    public void setClientId(long pClientId) {
        this.clientId = pClientId;
    }

    @JsonIgnore
    public long getClientId() {
        return clientId;
    }

    @JsonIgnore
    public void setDefaultPriceTier(long pDefaultPriceTier) {
        this.defaultPriceTier = pDefaultPriceTier;
    }

    @JsonIgnore
    public long getDefaultPriceTier() {
        return defaultPriceTier;
    }

    /**
     * User ids are GUID strings, matching the String user ids that UserAccess stores as
     * references.
     */
    @Override
    @JsonIgnore
    public boolean idIsGuid() {
        return true;
    }

    /**
     * True only when none of first name, last name and telephone number is reported by
     * IntellibuildUtils.isNullAndBlank. Email, company and address are not checked.
     */
    @JsonIgnore
    public boolean isProfileComplete() {
        return !IntellibuildUtils.isNullAndBlank(getFirstName()) && !IntellibuildUtils.isNullAndBlank(getLastName())
                && !IntellibuildUtils.isNullAndBlank(getTelephoneNumber());
    }

}
