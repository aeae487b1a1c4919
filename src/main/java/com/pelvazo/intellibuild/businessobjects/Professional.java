/*
 * Maps one row of the Professional table to an object that Jackson reads from and writes to JSON
 * under the snake_case names in the JsonProperty annotations, while the DbInformation annotations
 * name each database column. Every getter and setter is marked JsonIgnore, so the annotated fields
 * alone decide the JSON shape. Each child collection (references, reviews, member contacts,
 * projects, categories, councils, regions) can be filled two ways. A JSON setter builds a fresh
 * list from the incoming vector. Otherwise the getter, while the field is still null, loads rows
 * through the matching factory by this object's id and caches them. Because loading is lazy, the
 * id must be set before the first getter call, and a list already set from JSON is returned as-is
 * instead of being loaded.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Professional is the business object class for the Professional table.
 * 
 */

@DbInformation(
    value = "Professional",
    idIsAutoIncrement = false
)

public class Professional extends BaseBusinessObject {
    
    /**
     * Company name; toString returns this value as well.
     */
    @DbInformation(
        value = "Name"
    )
    @JsonProperty( value = "company_name" )
    private String name;
    
    @DbInformation(
        value = "Type"
    )
    @JsonProperty( value = "company_type" )
    private String type;
    
    @DbInformation(
        value = "RegNum"
    )
    @JsonProperty( value = "company_regnumber" )
    private String regNumber;
    
    @DbInformation(
        value = "Vat"
    )
    @JsonProperty( value = "company_vatnumber" )
    private String vatNumber;
    
    @DbInformation(
        value = "Telephone"
    )
    @JsonProperty( value = "company_tel" )
    private String telephone;
    
    @DbInformation(
        value = "Fax"
    )
    @JsonProperty( value = "company_fax" )
    private String fax;
    
    @DbInformation(
        value = "Cell"
    )
    @JsonProperty( value = "company_cell" )
    private String cell;
    
    @DbInformation(
        value = "Web"
    )
    @JsonProperty( value = "web_address" )
    private String webAddress;
    
    /**
     * Primitive with a 0.0 default, so a record whose JSON omits latitude keeps 0.0 and cannot be
     * told apart from a real zero; the same holds for longitude and subscriptionFee.
     */
    @DbInformation(
        value = "Lat"
    )
    @JsonProperty( value = "latitude" )
    private double latitude = 0.0;
    
    @DbInformation(
        value = "Lng"
    )
    @JsonProperty( value = "longitude" )
    private double longitude = 0.0;
    
    @DbInformation(
        value = "Description"
    )
    @JsonProperty( value = "profile_description" )
    private String description;
    
    @DbInformation(
        value = "Subscription"
    )
    @JsonProperty( value = "subscription" )
    private String subscription;
    
    @DbInformation(
        value = "SubscriptionFee"
    )
    @JsonProperty( value = "subscription_fee" )
    private double subscriptionFee = 0.0;
    
    @DbInformation(
        value = "PromoCode"
    )
    @JsonProperty( value = "promo_code" )
    private String promoCode;
    
    @DbInformation(
        value = "Bbbee"
    )
    @JsonProperty( value = "BBBEE" )
    private String bbbee;
    
    @DbInformation(
        value = "Cid"
    )
    @JsonProperty( value = "cidb" )
    private String cidb;
    
    @DbInformation(
        value = "CidRating"
    )
    @JsonProperty( value = "cidb_rating" )
    private String cidbRating;
    
    /**
     * Primitive int defaulting to 0; an absent rating therefore reads as 0 rather than null, as
     * does ratingAdmin.
     */
    @DbInformation(
        value = "Rating"
    )
    @JsonProperty( value = "rating" )
    private int rating = 0;
    
    @DbInformation(
        value = "RatingAdmin"
    )
    @JsonProperty( value = "rating_admin" )
    private int ratingAdmin = 0;
    
    
    /**
     * Its JSON name is "UserId", unlike the snake_case names of the neighbouring fields.
     */
    @DbInformation(
        value = "UserId"
    )
    @JsonProperty( value = "UserId" )
    private String userId;
    
    /**
     * Flagged isGuid for the ORM. NON_NULL drops the key from serialized JSON while the value is
     * null rather than writing a null.
     */
    @DbInformation( 
        value = "PostalAddressId",
        isGuid = true 
   )
    @JsonProperty( value = "postal_address_id" )
    @JsonSerialize( include = JsonSerialize.Inclusion.NON_NULL )
    private String postalAddressId;
    
    /**
     * Same GUID and NON_NULL handling as the postal address id; the column name is used exactly as
     * given here.
     */
    @DbInformation( 
        value = "PhysicalAddressIs",
        isGuid = true 
   )
    @JsonProperty( value = "physical_address_id" )
    @JsonSerialize( include = JsonSerialize.Inclusion.NON_NULL )
    private String physicalAddressId;
    
    @DbInformation( 
        value = "ProfilePicId"
   )
    @JsonProperty( value = "profile_pic_id" )
    private String profilePicId;
    
    @DbInformation( 
        value = "CompanyPicId"
   )
    @JsonProperty( value = "company_pic_id" )
    private String companyPicId;
    
    /**
     * Ties this row's _id to ProfessionalReference.ProfessionalId with no mapping table, and names
     * getReferences as the load method. The field is JsonIgnore, so incoming JSON reaches it only
     * through setReferencesFromJSON.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalReference",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getReferences"
    )
    @JsonIgnore
    private ProfessionalReferenceList references;
    
    /**
     * Always false, whatever the object's state.
     */
    @Override
    public boolean canBeModifiedInApp() {
      return false;    
    }
    
    /**
     * Receives the "references" JSON array. It replaces any cached list with a new list holding
     * the vector's items, so a later getReferences returns these items instead of querying.
     */
    @JsonProperty( value = "references" ) 
    public void setReferencesFromJSON( Vector<ProfessionalReference> newReferences ) {
        this.references = new ProfessionalReferenceList();
        this.references.addAll( newReferences );
    }
    
    /**
     * Lazy loader: the first call with a null field asks ProfessionalReferenceFactory for rows
     * matching this id and keeps the result. For id 42, the first call queries and later calls
     * return that same list, even if the table changes in the meantime.
     */
    @JsonIgnore
    public ProfessionalReferenceList getReferences() {
        if( references == null ) {
            references = new ProfessionalReferenceFactory().getReferences( this.getIdAsLong() );
        }
        
        return references;
    }
    
    
    /**
     * Same one-to-many link as references, pointing at ProfessionalReview.ProfessionalId and
     * loaded through getReviews.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalReview",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getReviews"
    )
    @JsonIgnore
    private ProfessionalReviewList reviews;
    
    /**
     * Replaces the reviews field with a new list of the given items; this suppresses the database
     * load in getReviews.
     */
    @JsonProperty( value = "reviews" ) 
    public void setReviewsFromJSON( Vector<ProfessionalReview> newReviews ) {
        this.reviews = new ProfessionalReviewList();
        this.reviews.addAll( newReviews );
    }
    
    /**
     * Loads reviews by this id only while the field is null, then keeps returning the cached list.
     */
    @JsonIgnore
    public ProfessionalReviewList getReviews() {
        if( reviews == null ) {
            reviews = new ProfessionalReviewFactory().getReviews( this.getIdAsLong() );
        }
        
        return reviews;
    }
    
    /**
     * One-to-many link to ProfessionalMemberContact rows keyed on ProfessionalId.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalMemberContact",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getMemberContacts"
    )
    @JsonIgnore
    private ProfessionalMemberContactList memberContacts;
    
    /**
     * Builds a new contact list from the JSON vector, overwriting any cached or loaded contacts.
     */
    @JsonProperty( value = "memberContacts" ) 
    public void setMemberContactsFromJSON( Vector<ProfessionalMemberContact> newMemberContacts ) {
        this.memberContacts = new ProfessionalMemberContactList();
        this.memberContacts.addAll( newMemberContacts );
    }
    
    /**
     * Queries by this id on first use only; later calls return the cached list.
     */
    @JsonIgnore
    public ProfessionalMemberContactList getMemberContacts() {
        if( memberContacts == null ) {
            memberContacts = new ProfessionalMemberContactFactory().getMemberContacts( this.getIdAsLong() );
        }
        
        return memberContacts;
    }
    
    /**
     * One-to-many link to ProfessionalProject rows keyed on ProfessionalId.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalProject",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getProjects"
    )
    @JsonIgnore
    private ProfessionalProjectList projects;
    
    /**
     * Overwrites the project list with a new list of the given items.
     */
    @JsonProperty( value = "projects" ) 
    public void setProjectsFromJSON( Vector<ProfessionalProject> newProjects ) {
        this.projects = new ProfessionalProjectList();
        this.projects.addAll( newProjects );
    }
    
    /**
     * Loads the projects once per object, on the first call that finds the field null.
     */
    @JsonIgnore
    public ProfessionalProjectList getProjects() {
        if( projects == null ) {
            projects = new ProfessionalProjectFactory().getProjects( this.getIdAsLong() );
        }
        
        return projects;
    }
    
    /**
     * Links to the ProfessionalCategories link table, whose rows hold category ids rather than
     * category objects.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalCategories",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getCategories"
    )
    @JsonIgnore
    private ProfessionalCategoriesList categories;
    
    /**
     * Replaces the link rows with those from the JSON array.
     */
    @JsonProperty( value = "categories" ) 
    public void setCategoriesFromJSON( Vector<ProfessionalCategories> newCategories ) {
        this.categories = new ProfessionalCategoriesList();
        this.categories.addAll( newCategories );
    }
    
    /**
     * Returns link rows loaded through ProfessionalCategoriesFactory.getCategories by this id.
     * Category objects themselves come from
     * ProfessionalCategoryFactory.getCategoriesForProfessional.
     */
    @JsonIgnore
    public ProfessionalCategoriesList getCategories() {
        if( categories == null ) {
            categories = new ProfessionalCategoriesFactory().getCategories( this.getIdAsLong() );
        }
        
        return categories;
    }
    
       
    /**
     * One-to-many link to ProfessionalCouncils rows keyed on ProfessionalId.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalCouncils",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getCouncils"
    )
    @JsonIgnore
    private ProfessionalCouncilsList councils;
    
    /**
     * Overwrites the councils list with a new list of the given items.
     */
    @JsonProperty( value = "councils" ) 
    public void setCouncilsFromJSON( Vector<ProfessionalCouncils> newCouncils ) {
        this.councils = new ProfessionalCouncilsList();
        this.councils.addAll( newCouncils );
    }
    
    /**
     * Loads the councils by this id only while the field is null.
     */
    @JsonIgnore
    public ProfessionalCouncilsList getCouncils() {
        if( councils == null ) {
            councils = new ProfessionalCouncilsFactory().getCouncils( this.getIdAsLong() );
        }
        
        return councils;
    }
    
    /**
     * One-to-many link to ProfessionalRegions rows keyed on ProfessionalId.
     */
    @DbReferenceInformation( 
        thisTableName = "Professional",
        thisColumnName = "_id",
        foreignTableName = "ProfessionalRegions",
        foreignColumnName = "ProfessionalId",
        mappingTableName = "",
        fieldLoadMethodName = "getRegions"
    )
    @JsonIgnore
    private ProfessionalRegionsList regions;
    
    /**
     * Overwrites the regions list with a new list of the given items.
     */
    @JsonProperty( value = "regions" ) 
    public void setRegionsFromJSON( Vector<ProfessionalRegions> newRegions ) {
        this.regions = new ProfessionalRegionsList();
        this.regions.addAll( newRegions );
    }
    
    /**
     * Loads the regions by this id on first use and caches them.
     */
    @JsonIgnore
    public ProfessionalRegionsList getRegions() {
        if( regions == null ) {
            regions = new ProfessionalRegionsFactory().getRegions( this.getIdAsLong() );
        }
        
        return regions;
    }
    
    /**
     * Returns the name directly, so it yields null until a name is set.
     */
    @JsonIgnore
    @Override
    public String toString() {
      return this.name;
    }
    
    @JsonIgnore
    public String getName()
    {
      return name;
    }
    @JsonIgnore
    public void setName(String name)
    {
      this.name = name;
    }
    @JsonIgnore
    public String getType()
    {
      return type;
    }
    @JsonIgnore
    public void setType( String type )
    {
      this.type = type;
    }
    @JsonIgnore
    public String getRegNumber()
    {
      return regNumber;
    }
    @JsonIgnore
    public void setRegNumber( String regNumber )
    {
      this.regNumber = regNumber;
    }
    @JsonIgnore
    public String getVatNumber()
    {
      return vatNumber;
    }
    @JsonIgnore
    public void setVatNumber( String vatNumber )
    {
      this.vatNumber = vatNumber;
    }
    @JsonIgnore
    public String getTelephone()
    {
      return telephone;
    }
    @JsonIgnore
    public void setTelephone( String telephone )
    {
      this.telephone = telephone;
    }
    @JsonIgnore
    public String getFax()
    {
      return fax;
    }
    @JsonIgnore
    public void setFax(String fax)
    {
      this.fax = fax;
    }
    @JsonIgnore
    public String getCell()
    {
      return cell;
    }
    @JsonIgnore
    public void setCell( String cell )
    {
      this.cell = cell;
    }
    @JsonIgnore
    public String getWebAddress()
    {
      return webAddress;
    }
    @JsonIgnore
    public void setWebAddress(String webAddress)
    {
      this.webAddress = webAddress;
    }
    @JsonIgnore
    public double getLatitude()
    {
      return latitude;
    }
    @JsonIgnore
    public void setLatitude( double latitude )
    {
      this.latitude = latitude;
    }
    @JsonIgnore
    public double getLongitude()
    {
      return longitude;
    }
    @JsonIgnore
    public void setLongitude( double longitude )
    {
      this.longitude = longitude;
    }
    @JsonIgnore
    public String getPostalAddressId() {
        return postalAddressId;
    }

    @JsonIgnore
    public void setPostalAddressId( String postalAddressId ) {
        this.postalAddressId = postalAddressId;
    }
    @JsonIgnore
    public String getPhysicalAddressId() {
        return physicalAddressId;
    }

    @JsonIgnore
    public void setPhysicalAddressId( String physicalAddressId ) {
        this.physicalAddressId = physicalAddressId;
    }
    @JsonIgnore
    public String getDescription()
    {
      return description;
    }
    @JsonIgnore
    public void setDescription( String description )
    {
      this.description = description;
    }

    @JsonIgnore
    public String getSubscription()
    {
      return subscription;
    }
    @JsonIgnore
    public void setSubscription( String subscription )
    {
      this.subscription = subscription;
    }
    @JsonIgnore
    public double getSubscriptionFee()
    {
      return subscriptionFee;
    }
    @JsonIgnore
    public void setSubscriptionFee( double subscriptionFee )
    {
      this.subscriptionFee = subscriptionFee;
    }
    @JsonIgnore
    public String getPromoCode() {
      return promoCode;
    }
    
    @JsonIgnore
    public void setPromoCode( String promoCode ) {
        this.promoCode = promoCode;
    }

    @JsonIgnore
    public String getBbbee() {
      return bbbee;
    }
    
    @JsonIgnore
    public void setBbbee( String bbbee ){
        this.bbbee = bbbee;
    }

    @JsonIgnore
    public String getCidb(){
      return cidb;
    }
    
    @JsonIgnore
    public void setCidb( String cidb ) {
        this.cidb = cidb;
    }

    @JsonIgnore
    public String getCidbRating(){
      return cidbRating;
    }
    
    @JsonIgnore
    public void setCidbRating( String cidbRating ){
        this.cidbRating = cidbRating;
    }

    @JsonIgnore
    public int getRating(){
      return rating;
    }
    
    @JsonIgnore
    public void setRating( int rating ){
        this.rating = rating;
    }

    @JsonIgnore
    public int getRatingAdmin(){
      return ratingAdmin;
    }
    
    @JsonIgnore
    public void setRatingAdmin( int ratingAdmin ){
        this.ratingAdmin = ratingAdmin;
    }
    /**
     * The primary id is not a GUID, unlike the two address id fields that are flagged isGuid.
     */
    @JsonIgnore
    public boolean idIsGuid() {
       return false;
    }
    
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }
    /**
     * Returns an empty string, while getNameText and getSummaryText below return null.
     */
    @JsonIgnore
    public String getDetailText() {
        return "";
    }

    @Override
    public String getNameText() {
        return null;
    }

    @Override
    public String getSummaryText() {
        return null;
    }
    
    @JsonIgnore
    public String getProfilePicId() {
        return profilePicId;
    }

    @JsonIgnore
    public void setProfilePicId( String profilePicId ) {
        this.profilePicId = profilePicId;
    }

    @JsonIgnore
    public String getCompanyPicId() {
        return companyPicId;
    }

    @JsonIgnore
    public void setCompanyPicId( String companyPicId ) {
        this.companyPicId = companyPicId;
    }
}
