/*
 * Describes the ProjectExtra table, which holds company and client details for a project in a
 * separate row linked by ProjectId. The create statement uses IF NOT EXISTS, so it can run against
 * a database that already has the table. TableUpdateStatements fills in the registration and VAT
 * columns on older copies by checking each column before it adds an ALTER TABLE.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProjectExtra extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "ProjectExtra";

    public static final String PROJECT_ID_COLUMN = "ProjectId";
    public static final String COMPANY_NAME_COLUMN = "CompanyName";
    public static final String COMPANY_ADDRESS_ID_COLUMN = "CompanyAddressId";
    public static final String REGISTRATION_NUMBER_COLUMN = "RegistrationNumber";
    public static final String VAT_NUMBER_COLUMN = "VatNumber";
    public static final String CLIENT_NAME_COLUMN = "ClientName";
    public static final String CLIENT_EMAIL_COLUMN = "ClientEmail";
    public static final String CLIENT_TELEPHONE_COLUMN = "ClientTelephone";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * ProjectId is required and must reference a Project row id. CompanyAddressId is optional and,
     * when set, references an Address row id. Every company and client field is nullable text.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key, "
                    + PROJECT_ID_COLUMN +  " BLOB not null, "
                    + COMPANY_NAME_COLUMN +  " text, "
                    + COMPANY_ADDRESS_ID_COLUMN +  " BLOB, "
                    + REGISTRATION_NUMBER_COLUMN +  " text, "
                    + VAT_NUMBER_COLUMN +  " text,"
                    + CLIENT_NAME_COLUMN +  " text, "
                    + CLIENT_EMAIL_COLUMN + " text, "
                    + CLIENT_TELEPHONE_COLUMN +  " text, "
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + KEY_SYNCDATE + " TimeStamp null,"
                    + KEY_IS_DELETED + " int not null DEFAULT 0, "
                    + "FOREIGN KEY (" + PROJECT_ID_COLUMN + ") REFERENCES " + Project.TABLE_NAME + "(" + KEY_ROWID + "), "
                    + " FOREIGN KEY (" + COMPANY_ADDRESS_ID_COLUMN + ") REFERENCES " + Address.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + " )";

    /**
     * Each of the two checks runs on its own against the live schema, so the list can hold zero,
     * one or two statements. For example, a table that has RegistrationNumber but lacks VatNumber
     * yields only the VatNumber statement. The version numbers play no part. New columns are plain
     * nullable text, so existing rows get null.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase pDB) {

        ArrayList<String> returnValues = new ArrayList<>();

        //ADD REGISTRATIONNUMBER COLUMN TO THE TABLE
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(pDB, REGISTRATION_NUMBER_COLUMN, TABLE_NAME)) {
            returnValues.add(String.format("alter table %s add column %s text;", TABLE_NAME, REGISTRATION_NUMBER_COLUMN));
        }

        //ADD VAT NUMBER COLUMN TO THE TABLE
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(pDB, VAT_NUMBER_COLUMN, TABLE_NAME)) {
            returnValues.add(String.format("alter table %s add column %s text;", TABLE_NAME, VAT_NUMBER_COLUMN));
        }

        return returnValues;
    }
}
