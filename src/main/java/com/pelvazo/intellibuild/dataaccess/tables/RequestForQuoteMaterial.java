/*
 * Defines the RequestForQuoteMaterial table: one row per material line in a request for quote,
 * with its calculated and chosen quantities, weights, selection flag, note, and optional merchant
 * and variant. Its only upgrade step adds MaterialVariantId when the live table lacks it. The
 * app's database helper makes that decision, not the version numbers.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class RequestForQuoteMaterial extends DbConstants.BaseTable {

	public static final String TABLE_NAME = "RequestForQuoteMaterial";

	public static final String KEY_RFQMATERIAL_RFQID 			= "RFQId";
	public static final String KEY_RFQMATERIAL_MATERIALID 		= "MaterialId";
    public static final String KEY_RFQMATERIAL_CALCULATORID     = "CalculatorId";

    /**
     * CalculatedQuantity and Quantity are stored as two separate required columns, so both values
     * must be supplied on every insert.
     */
    public static final String KEY_RFQMATERIAL_CALCULATED_QUANTITY = "CalculatedQuantity";
	public static final String KEY_RFQMATERIAL_QUANTITY 	    = "Quantity";

	public static final String KEY_RFQMATERIAL_WEIGHT           = "Weight";
    public static final String KEY_RFQMATERIAL_SELECTED         = "Selected";

	public static final String KEY_RFQMATERIAL_NOTE 		    = "Note";

	public static final String KEY_RFQMATERIAL_UNIT_WEIGHT 		= "UnitWeight";

    public static final String KEY_RFQMATERIAL_MERCHANTID 		= "MerchantId"; //May be null
    public static final String KEY_RFQMATERIAL_MATERIAL_VARIANT_ID 		= "MaterialVariantId";

    /**
     * RFQId is required but has no foreign key here, while MaterialId, MerchantId and CalculatorId
     * reference Material, Merchant and Calculator row ids. Selected defaults to 1, so a line
     * counts as selected unless an insert sets it to 0. MerchantId, CalculatorId and
     * MaterialVariantId may all be null.
     */
    public static final String TABLE_CREATE = 
			"CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key,"
                    + KEY_RFQMATERIAL_RFQID + " BLOB not null,"
                    + KEY_RFQMATERIAL_MATERIALID + " int not null,"
                    + KEY_RFQMATERIAL_CALCULATORID + " BLOB null,"
                    + KEY_RFQMATERIAL_CALCULATED_QUANTITY + " decimal not null,"
                    + KEY_RFQMATERIAL_QUANTITY + " decimal not null,"
                    + KEY_RFQMATERIAL_WEIGHT + " decimal null,"
                    + KEY_RFQMATERIAL_SELECTED + " int not null default 1,"
                    + KEY_RFQMATERIAL_NOTE + " varchar(200) null,"
                    + KEY_RFQMATERIAL_UNIT_WEIGHT + " decimal null,"
                    + KEY_RFQMATERIAL_MERCHANTID + " int null,"
                    + KEY_RFQMATERIAL_MATERIAL_VARIANT_ID + " int null,"
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + KEY_SYNCDATE + " TimeStamp null," + KEY_IS_DELETED + " int not null DEFAULT 0,"
                    + "FOREIGN KEY (" + KEY_RFQMATERIAL_MATERIALID + ") REFERENCES " + Material.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + " FOREIGN KEY (" + KEY_RFQMATERIAL_MERCHANTID + ") REFERENCES " + Merchant.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + "  FOREIGN KEY (" + KEY_RFQMATERIAL_CALCULATORID + ") REFERENCES " + Calculator.TABLE_NAME + "(" + KEY_ROWID + ")"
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
     * Both version arguments are ignored. A table that already has MaterialVariantId yields an
     * empty list. An older table gets a nullable int column whose existing rows read null,
     * matching TABLE_CREATE.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase pDB) {
        Logging.d("SQLITE UPGRADING", "Update STMTs for RequestForQuoteMaterial");

        ArrayList<String> returnValues = new ArrayList<>();

        //ADD MATERIALVARIANTID COLUMN TO THE TABLE
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(pDB, KEY_RFQMATERIAL_MATERIAL_VARIANT_ID, TABLE_NAME)) {
            returnValues.add(String.format("alter table %s add column %s int null;",
                    TABLE_NAME, KEY_RFQMATERIAL_MATERIAL_VARIANT_ID));
        }

        return returnValues;
    }
}
