/*
 * Describes the Address table with a named constant for each column and the CREATE TABLE text
 * assembled from them. The shared TimeStamp, SyncDate and IsDeleted columns come at the end, and
 * there are no index commands.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class Address extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "Address";
	 public static final String KEY_ADDRESS_FLAT_OR_UNIT_NUMBER_AND_BLOCK_OR_COMPLEX_NAME = "FlatOrUnitNumberAndBlockOrComplexName";
	 public static final String KEY_ADDRESS_STREET_NUMBER_AND_NAME = "StreetNumberAndName";
	 public static final String KEY_ADDRESS_SUBURB = "Suburb";
	 public static final String KEY_ADDRESS_TOWN_OR_CITY = "TownOrCity" ;
	 public static final String KEY_ADDRESS_PROVINCE_OR_REGION = "ProvinceOrRegion";
	 public static final String KEY_ADDRESS_COUNTRY = "Country";
	 public static final String KEY_ADDRESS_POSTALCODE = "PostalCode";
	 public static final String KEY_ADDRESS_LATITUDE = "Latitude" ;
	 public static final String KEY_ADDRESS_LONGITUDE = "Longitude";

	//FlatOrUnitNumberAndBlockOrComplexName, StreetNumberAndName, Suburb, TownOrCity, ProvinceOrRegion, Country, PostalCode, Latitude, Longitude

	public static final String TABLE_CREATE =
	                "CREATE TABLE Address(_id BLOB primary key,"
					+ KEY_ADDRESS_FLAT_OR_UNIT_NUMBER_AND_BLOCK_OR_COMPLEX_NAME + " varchar(45) null, "
					+ KEY_ADDRESS_STREET_NUMBER_AND_NAME + " varchar(45) null, "
					+ KEY_ADDRESS_SUBURB + " varchar(40) null, "
					+ KEY_ADDRESS_TOWN_OR_CITY + " varchar(40) null, "
					+ KEY_ADDRESS_PROVINCE_OR_REGION + " varchar(40) null, "
					+ KEY_ADDRESS_COUNTRY + " varchar(40) null, "
					+ KEY_ADDRESS_POSTALCODE + " varchar(10) null, "
					+ KEY_ADDRESS_LATITUDE + " float not null, "
					+ KEY_ADDRESS_LONGITUDE + " float not null, "
					+"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
					+")";

		/**
		 * Returning empty arrays tells the base table there are no indexes to create or drop for
		 * Address.
		 */
		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
}
