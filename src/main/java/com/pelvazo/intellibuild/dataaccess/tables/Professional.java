/*
 * Defines the Professional table and an upgrade step. The table holds company and contact details,
 * coordinates, address links, subscription and rating fields, and picture ids. Column constants
 * feed both TABLE_CREATE and TableUpdateStatements. Several constant names differ from the stored
 * column names; for example COMPANY_NAME_COLUMN stores Name and CIDB_COLUMN stores Cid, so queries
 * need the constants rather than guessed names. TableUpdateStatements returns SQL strings and uses
 * the application's DB helper to check one column against the live db.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class Professional extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "Professional";
    public static final String USER_ID_COLUMN = "UserId";
    public static final String COMPANY_NAME_COLUMN = "Name";
    public static final String COMPANY_TYPE_COLUMN = "Type";
    public static final String REG_NUM_COLUMN = "RegNum";
    public static final String VAT_NUM_COLUMN = "Vat";
    public static final String TELEPHONE_COLUMN = "Telephone";
    public static final String FAX_COLUMN = "Fax";
    public static final String CELL_COLUMN = "Cell";
    public static final String WEB_COLUMN = "Web";
    /**
     * Lat and Lng are declared real with no not-null constraint, so a professional can be stored
     * without coordinates.
     */
    public static final String LATITUDE_COLUMN = "Lat";
    public static final String LONGITUDE_COLUMN = "Lng";
    public static final String POSTAL_ADDRESS_ID_COLUMN = "PostalAddressId";
    /**
     * The stored column name is PhysicalAddressIs. Both the column definition and its foreign key
     * to Address(_id) use this constant, so its value must match the existing schema.
     */
    public static final String PHYSICAL_ADDRESS_ID_COLUMN = "PhysicalAddressIs";
    public static final String DESCRIPTION_COLUMN = "Description";
    public static final String SUBSCRIPTION_COLUMN = "Subscription";
    /**
     * SubscriptionFee is real and nullable, while Subscription itself is required text.
     */
    public static final String SUBSCRIPTION_FEE_COLUMN = "SubscriptionFee";
    public static final String PROMO_CODE_COLUMN = "PromoCode";
    public static final String BBBEE_COLUMN = "Bbbee";
    public static final String CIDB_COLUMN = "Cid";
    public static final String CIDB_RATING_COLUMN = "CidRating";
    public static final String RATING_COLUMN = "Rating";
    /**
     * RatingAdmin, like Rating, is an int that is not null and defaults to 0. The upgrade step
     * adds it with the same definition.
     */
    public static final String RATING_ADMIN_COLUMN = "RatingAdmin";
    public static final String PROFILE_PIC_ID_COLUMN = "ProfilePicId";
    public static final String COMPANY_PIC_ID_COLUMN = "CompanyPicId";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Table create statement
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + "_id integer primary key, "
            + USER_ID_COLUMN + " text null, "
            + COMPANY_NAME_COLUMN + " text not null, "
            + COMPANY_TYPE_COLUMN + " text not null, "
            + REG_NUM_COLUMN + " text not null, "
            + VAT_NUM_COLUMN + " text not null, "
            + TELEPHONE_COLUMN + " text not null, "
            + FAX_COLUMN + " text not null, "
            + CELL_COLUMN + " text not null, "
            + WEB_COLUMN + " text not null, "
            + LATITUDE_COLUMN + " real, "
            + LONGITUDE_COLUMN + " real, "
            + POSTAL_ADDRESS_ID_COLUMN + " BLOB, "
            + PHYSICAL_ADDRESS_ID_COLUMN + " BLOB, "
            + DESCRIPTION_COLUMN + " text not null, "
            + SUBSCRIPTION_COLUMN + " text not null, "
            + SUBSCRIPTION_FEE_COLUMN + " real, "
            + PROMO_CODE_COLUMN + " text, "
            + BBBEE_COLUMN + " text, "
            + CIDB_COLUMN + " text, "
            + CIDB_RATING_COLUMN + " text, "
            + RATING_COLUMN + " int default 0 not null, "
            + RATING_ADMIN_COLUMN + " int default 0 not null, "
            + PROFILE_PIC_ID_COLUMN + " text, "
            + COMPANY_PIC_ID_COLUMN +" text, "
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted int not null DEFAULT 0, "
            + "FOREIGN KEY (" + PHYSICAL_ADDRESS_ID_COLUMN + ") REFERENCES Address(_id), "
            + " FOREIGN KEY (" + POSTAL_ADDRESS_ID_COLUMN + ") REFERENCES Address(_id) "
            + ")";

    /**
     * Builds the upgrade statements for Professional. UserId is added on version alone: it is
     * added when going from version 10 or below to 11 or above, for example 10 to 12, with no
     * doesColumnExist check. RatingAdmin is added whenever doesColumnExist reports it missing,
     * whatever the versions.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db)
    {
        Logging.d("SQLITE UPGRADING", "Update STMTs for Professional");
        ArrayList<String> AlterStatements = new ArrayList<String>();
        if((newVersion >= 11) && (oldVersion <= 10)) {
            AlterStatements.add(String.format("alter table %s add column %s text null;", TABLE_NAME, USER_ID_COLUMN));
        }

        // The default 0 is needed because SQLite rejects adding a not-null column to an existing
        // table without a non-null default.
        if(!intellibuildApp.app().getDBHelper().doesColumnExist(db, Professional.RATING_ADMIN_COLUMN, Professional.TABLE_NAME))
            AlterStatements.add(String.format("alter table %s add column %s int default 0 not null;", Professional.TABLE_NAME, Professional.RATING_ADMIN_COLUMN));



        return AlterStatements;
    }
}
