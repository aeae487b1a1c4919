/*
 * Defines the Quote table: one row per merchant quote against a request for quote, holding the
 * total, VAT, delivery fee, delivery distance, confirmation date and status. Unlike the other
 * upgrade routines here, TableUpdateStatements decides from the version numbers alone, without
 * looking at the live schema. It logs before building its list.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class Quote extends DbConstants.BaseTable {

	public static final String TABLE_NAME = "Quote";
	
	public static final String KEY_QUOTE_RFQID 	  		  = "RFQId";
	public static final String KEY_QUOTE_MERCHANTID 	  = "MerchantId";
	public static final String KEY_QUOTE_TOTALVALUE 	  = "TotalValue";
	public static final String KEY_QUOTE_VAT 	  		  = "VAT";
	public static final String KEY_QUOTE_DELIVERYFEE 	  = "DeliveryFee";
    public static final String KEY_QUOTE_DELIVERY_DISTANCE = "DeliveryDistance";
	public static final String KEY_QUOTE_CONFIRMEDDATE	  = "ConfirmedDate";
	public static final String KEY_QUOTE_STATUS 		  = "Status";

	public Quote() {
	
	}

	/**
	 * RFQId and MerchantId are required and reference RequestForQuote and Merchant row ids; RFQId
	 * is a BLOB while MerchantId is an int. DeliveryDistance is declared not null with DEFAULT 0,
	 * both here and in the upgrade statement, so freshly created and upgraded tables agree and
	 * existing rows read 0 after the upgrade.
	 */
	public static final String TABLE_CREATE = 
			"CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key,"
                    + KEY_QUOTE_RFQID + " BLOB not null,"
                    + KEY_QUOTE_MERCHANTID + " int not null,"
                    + KEY_QUOTE_TOTALVALUE + " decimal not null,"
                    + KEY_QUOTE_VAT + " decimal null,"
                    + KEY_QUOTE_DELIVERYFEE + " decimal null,"
                    + KEY_QUOTE_CONFIRMEDDATE + " DateTime null,"
                    + KEY_QUOTE_STATUS + " varchar(40) not null,"
                    + KEY_QUOTE_DELIVERY_DISTANCE + " decimal not null DEFAULT 0,"
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP," + KEY_SYNCDATE
                    + " TimeStamp null," + KEY_IS_DELETED + " int not null DEFAULT 0,"
                    + "FOREIGN KEY (" + KEY_QUOTE_RFQID + ") REFERENCES " + RequestForQuote.TABLE_NAME + "(" + KEY_ROWID + "),"
                    + "FOREIGN KEY (" + KEY_QUOTE_MERCHANTID + ") REFERENCES " + Merchant.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + ")";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * The column is added only when the upgrade crosses from version 5 or lower to 6 or higher.
     * Upgrades from 5 to 6 or from 3 to 8 get the ALTER TABLE, while 6 to 7 returns an empty list.
     * The decision rests only on these two numbers, not on the columns the table currently has.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion) {
        Logging.d("SQLITE UPGRADING","Update STMTs for Quote");

        ArrayList<String> returnValues = new ArrayList<String>();

        //ADD DELIVERY DISTANCE COLUMN WHEN UPGRADING FROM VERSION 5 OR LOWER TO VERSION 6 OR HIGHER
        if (newVersion >= 6 && oldVersion <= 5) {
            returnValues.add(String.format("alter table %s add column %s decimal not null DEFAULT 0;", TABLE_NAME, KEY_QUOTE_DELIVERY_DISTANCE));
        }

        return returnValues;
    }
}
