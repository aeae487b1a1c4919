/*
 * Holds a postal address with optional coordinates, stored under GUID ids, and turns it into text.
 * Nine fields carry matching @DbInformation and @JsonProperty names, with the accessors hidden
 * from JSON. addressIsEmpty checks the seven text fields together. The two formatting methods
 * gather the non-empty parts in a fixed order into a list that DataHelper turns into one delimited
 * string. The name, summary and detail overrides all return null, so an address offers no display
 * text.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("Address")
public class Address extends BaseBusinessObject
{
	@DbInformation("FlatOrUnitNumberAndBlockOrComplexName")
	@JsonProperty("FlatOrUnitNumberAndBlockOrComplexName")
	private String flatOrUnitNumberAndBlockOrComplexName;
	@DbInformation("StreetNumberAndName")
	@JsonProperty("StreetNumberAndName")
	private String streetNumberAndName;
	@DbInformation("Suburb")
	@JsonProperty("Suburb")
	private String suburb;
	@DbInformation("TownOrCity")
	@JsonProperty("TownOrCity")
	private String townOrCity;
	@DbInformation("ProvinceOrRegion")
	@JsonProperty("ProvinceOrRegion")
	private String provinceOrRegion;
	@DbInformation("Country")
	@JsonProperty("Country")
	private String country;
	@DbInformation("PostalCode")
	@JsonProperty("PostalCode")
	private String postalCode;
	/**
	 * The coordinates are floats and are left out of both the emptiness check and the formatted
	 * text.
	 */
	@DbInformation("Latitude")
	@JsonProperty("Latitude")
	private float latitude;
	@DbInformation("Longitude")
	@JsonProperty("Longitude")
	private float longitude;

	@JsonIgnore
	public String getSuburb() {return suburb;}
	@JsonIgnore
	public void setSuburb(String suburb) {this.suburb = suburb;}

	@JsonIgnore
	public String getTownOrCity() {return townOrCity;}
	@JsonIgnore
	public void setTownOrCity(String townOrCity) {this.townOrCity = townOrCity;}

	@JsonIgnore
	public String getProvinceOrRegion() {return provinceOrRegion;}
	@JsonIgnore
	public void setProvinceOrRegion(String provinceOrRegion) {this.provinceOrRegion = provinceOrRegion;}

	@JsonIgnore
	public String getCountry() {return country;}
	@JsonIgnore
	public void setCountry(String country) {this.country = country;}

	@JsonIgnore
	public String getPostalCode() {return postalCode;}
	@JsonIgnore
	public void setPostalCode(String postalCode) {this.postalCode = postalCode;}

	@JsonIgnore
	public String getStreetNumberAndName() {return streetNumberAndName;}
	@JsonIgnore
	public void setStreetNumberAndName(String streetNumberAndName) {this.streetNumberAndName = streetNumberAndName;}

	@JsonIgnore
	public String getFlatOrUnitNumberAndBlockOrComplexName() {return flatOrUnitNumberAndBlockOrComplexName;}
	@JsonIgnore
	public void setFlatOrUnitNumberAndBlockOrComplexName(String flatOrUnitNumberAndBlockOrComplexName) {this.flatOrUnitNumberAndBlockOrComplexName = flatOrUnitNumberAndBlockOrComplexName;}

	@JsonIgnore
	public float getLatitude() {return latitude;}
	@JsonIgnore
	public void setLatitude(float latitude) {this.latitude = latitude;}

	@JsonIgnore
	public float getLongitude() {return longitude;}
	@JsonIgnore
	public void setLongitude(float longitude) {this.longitude = longitude;}

	/**
	 * Ids are GUIDs; AddressFactory gives a random UUID to each instance it builds from field
	 * values.
	 */
	@Override
	public boolean idIsGuid()
	{
		return true;
	}

	@Override
	public String getNameText()
	{
		return null;
	}

	@Override
	public String getSummaryText()
	{
		return null;
	}

	@Override
	public String getDetailText()
	{
		return null;
	}


	@Override
	public boolean mustUseJsonWrapper() {
		return true;
	}

	/**
	 * Concatenates the seven text fields, with null read as empty, and tests the trimmed result,
	 * so fields holding only spaces still count as empty; coordinates are not considered. For
	 * example, suburb " " with all other fields null gives " ", which trims to length 0 and
	 * returns true.
	 */
	public boolean addressIsEmpty()
	{
		String addressFlattened = textOrEmpty(this.getFlatOrUnitNumberAndBlockOrComplexName()) +
				textOrEmpty(this.getStreetNumberAndName()) +
				textOrEmpty(this.getSuburb()) +
				textOrEmpty(this.getTownOrCity()) +
				textOrEmpty(this.getProvinceOrRegion()) +
				textOrEmpty(this.getCountry()) +
				textOrEmpty(this.getPostalCode());

		return (addressFlattened.trim().length() == 0);
	}

	/**
	 * Helper for addressIsEmpty that turns null into the empty string, so the concatenation never
	 * contains the text "null".
	 */
	private static String textOrEmpty(String text)
	{
		return (text == null) ? "" : text;
	}

	/**
	 * Collects parts in the order flat, street, suburb, town, province, postal code, skipping null
	 * or empty ones; country is never included. A part holding only spaces is not empty and is
	 * kept. With street "1 Main Rd", town "Springfield", postal code "1234" and the rest null, the
	 * list passed on is ["1 Main Rd", "Springfield", "1234"].
	 */
	public String getFormattedBillingAddress(String delimiter)
	{
		ArrayList<String> addressParts = new ArrayList<String>();

		if (this.getFlatOrUnitNumberAndBlockOrComplexName() != null && !(this.getFlatOrUnitNumberAndBlockOrComplexName().isEmpty()))
		{
			addressParts.add(this.getFlatOrUnitNumberAndBlockOrComplexName());
		}
		if (this.getStreetNumberAndName() != null && !(this.getStreetNumberAndName().isEmpty()))
		{
			addressParts.add(this.getStreetNumberAndName());
		}
		if (this.getSuburb() != null && !(this.getSuburb().isEmpty()))
		{
			addressParts.add(this.getSuburb());
		}
		if (this.getTownOrCity() != null && !(this.getTownOrCity().isEmpty()))
		{
			addressParts.add(this.getTownOrCity());
		}
		if (this.getProvinceOrRegion() != null && !(this.getProvinceOrRegion().isEmpty()))
		{
			addressParts.add(this.getProvinceOrRegion());
		}
		if (this.getPostalCode() != null && !(this.getPostalCode().isEmpty()))
		{
			addressParts.add(this.getPostalCode());
		}

		return DataHelper.GetDelimiterSeparatedList(addressParts, delimiter, false);
	}

	/**
	 * Uses the same fields, order and skipping rules as getFormattedBillingAddress, so both return
	 * the same text for the same address and delimiter.
	 */
	public String getFormattedDeliveryAddress(String delimiter)
	{
		ArrayList<String> addressParts = new ArrayList<String>();

		if (this.getFlatOrUnitNumberAndBlockOrComplexName() != null && !(this.getFlatOrUnitNumberAndBlockOrComplexName().isEmpty()))
		{
			addressParts.add(this.getFlatOrUnitNumberAndBlockOrComplexName());
		}
		if (this.getStreetNumberAndName() != null && !(this.getStreetNumberAndName().isEmpty()))
		{
			addressParts.add(this.getStreetNumberAndName());
		}
		if (this.getSuburb() != null && !(this.getSuburb().isEmpty()))
		{
			addressParts.add(this.getSuburb());
		}
		if (this.getTownOrCity() != null && !(this.getTownOrCity().isEmpty()))
		{
			addressParts.add(this.getTownOrCity());
		}
		if (this.getProvinceOrRegion() != null && !(this.getProvinceOrRegion().isEmpty()))
		{
			addressParts.add(this.getProvinceOrRegion());
		}
		if (this.getPostalCode() != null && !(this.getPostalCode().isEmpty()))
		{
			addressParts.add(this.getPostalCode());
		}

		return DataHelper.GetDelimiterSeparatedList(addressParts, delimiter, false);
	}
}
