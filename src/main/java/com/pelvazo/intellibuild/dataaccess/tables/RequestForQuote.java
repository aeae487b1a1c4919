/*
 * Defines the RequestForQuote table, the main row for a quote request. It belongs to a project and
 * optionally to a merchant, a calculator and ad hoc handling. TableUpdateStatements brings older
 * databases up to date by asking the app's database helper about the live schema. It combines a
 * version window with a column check for the last-accessed timestamp, and uses a column check
 * alone for the selected supplier ids. Statements are returned, not executed, so the caller
 * controls when they run.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class RequestForQuote extends DbConstants.BaseTable {

	public static final String TABLE_NAME = "RequestForQuote";

    public static final String KEY_RFQ_CODE = "Code";
    public static final String KEY_RFQ_NAME = "Name";
    public static final String KEY_RFQ_SUMMARYTEXT = "SummaryText";
	public static final String KEY_RFQ_PROJECTID = "ProjectId";
	public static final String KEY_RFQ_MERCHANTID = "MerchantId";
    public static final String KEY_RFQ_CALCULATORID = "CalculatorId";
    public static final String KEY_RFQ_IS_ADHOC = "IsAdHoc";
	public static final String KEY_RFQ_REQUESTEDDATE = "RequestedDate";
	public static final String KEY_RFQ_STATUS = "Status";
    public static final String KEY_RFQ_ADDRESS = "Address";

    public static final String KEY_RFQ_INCLUDE_ADHOC_RFQS = "IncludeAdHocRfqs";
    public static final String KEY_RFQ_SELECTED_SUPPLIER_IDS = "SelectedSupplierIds";

    public static final String KEY_RFQ_LAST_ACCESSED_TIMESTAMP = "LastAccessTimestamp";

	public RequestForQuote() {
	
	}

	/**
	 * Among the data columns only ProjectId and Status are required, and ProjectId must reference
	 * a Project row id; MerchantId and CalculatorId carry no foreign key here. Address is an int
	 * that defaults to 0, and IsAdHoc and IncludeAdHocRfqs also default to 0. SelectedSupplierIds
	 * is free text, so any list encoding is left to the code that writes it.
	 */
	public static final String TABLE_CREATE = 
			"CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key,"
                    + KEY_RFQ_CODE + " varchar(10) null, "
                    + KEY_RFQ_NAME + " varchar(100) null, "
                    + KEY_RFQ_SUMMARYTEXT + " varchar(300) null, "
                    + KEY_RFQ_PROJECTID + " BLOB not null,"
                    + KEY_RFQ_MERCHANTID + " int null,"
                    + KEY_RFQ_CALCULATORID + " BLOB null,"
                    + KEY_RFQ_IS_ADHOC + " int not null DEFAULT 0,"
                    + KEY_RFQ_REQUESTEDDATE + " DateTime null,"
                    + KEY_RFQ_STATUS + " varchar(40) not null, "
                    + KEY_RFQ_ADDRESS + " int null DEFAULT 0, "
                    + KEY_RFQ_INCLUDE_ADHOC_RFQS + " int not null DEFAULT 0,"
                    + KEY_RFQ_SELECTED_SUPPLIER_IDS + " text,"
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + KEY_RFQ_LAST_ACCESSED_TIMESTAMP + " Timestamp DEFAULT NULL,"
                    + KEY_SYNCDATE + " TimeStamp null," + KEY_IS_DELETED + " int not null DEFAULT 0,"
                    + "FOREIGN KEY (" + KEY_RFQ_PROJECTID + ") REFERENCES " + Project.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + ")";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() { return new String[0]; }

    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase pDB) {
        Logging.d("SQLITE UPGRADING","Update STMTs for RequestForQuote");

        ArrayList<String> returnValues = new ArrayList<>();

        //ADD LAST ACCESSED TIMESTAMP COLUMN TO THE TABLE
        if (newVersion >= 4 && oldVersion <= 9) {
            // The last-accessed column is considered only when the new version is at least 4 and
            // the old version at most 9. Upgrading from 8 to 10 checks it, while 10 to 11 skips it
            // even if the column is absent. Inside that window, the existence check stops the
            // statement from being added twice.
            if (!intellibuildApp.app().getDBHelper().doesColumnExist(pDB, KEY_RFQ_LAST_ACCESSED_TIMESTAMP, TABLE_NAME)) {
                returnValues.add(String.format("alter table %s add column %s Timestamp DEFAULT null;", TABLE_NAME, KEY_RFQ_LAST_ACCESSED_TIMESTAMP));
            }
        }

        //ADD SELECTED SUPPLIERS IDS COLUMN TO THE TABLE
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(pDB, KEY_RFQ_SELECTED_SUPPLIER_IDS, TABLE_NAME)) {
            // This check has no version window, so every upgrade adds SelectedSupplierIds when it
            // is missing, and existing rows get null.
            returnValues.add(String.format("alter table %s add column %s text;",
                    TABLE_NAME, KEY_RFQ_SELECTED_SUPPLIER_IDS));
        }

        return returnValues;
    }
}
