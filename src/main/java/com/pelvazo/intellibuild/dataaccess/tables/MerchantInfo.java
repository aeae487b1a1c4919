/*
 * Defines the MerchantInfo table, which holds an optional address and logo per merchant, along
 * with the statements that add it during a database upgrade. TABLE_CREATE serves a fresh database.
 * TableUpdateStatements returns TABLE_CREATE_IF_NOT_EXISTS for upgrades from version 3 or earlier,
 * so an existing table causes no error.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class MerchantInfo extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MerchantInfo";
    public static final String KEY_MERCHANT_INFO_MERCHANT_ID = "MerchantId";
    public static final String KEY_MERCHANT_INFO_MERCHANT_ADDRESS = "MerchantAddress";
    public static final String KEY_MERCHANT_INFO_MERCHANT_LOGO = "MerchantLogo";

    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    "_id int primary key," +
                    KEY_MERCHANT_INFO_MERCHANT_ID + " int not null, " +
                    KEY_MERCHANT_INFO_MERCHANT_ADDRESS + " varchar(500) null, " +
                    KEY_MERCHANT_INFO_MERCHANT_LOGO + " varchar(100) null, " +
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," + // Timestamp
                    "SyncDate TimeStamp null," + // SyncDate
                    "IsDeleted int not null DEFAULT 0" +  // IsDeleted
                    ")";
    /**
     * Has the same columns as TABLE_CREATE, so any column change must be made in both strings.
     */
    public static final String TABLE_CREATE_IF_NOT_EXISTS =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                    "_id int primary key," +
                    KEY_MERCHANT_INFO_MERCHANT_ID + " int not null, " +
                    KEY_MERCHANT_INFO_MERCHANT_ADDRESS + " varchar(500) null, " +
                    KEY_MERCHANT_INFO_MERCHANT_LOGO + " varchar(100) null, " +
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," + // Timestamp
                    "SyncDate TimeStamp null," + // SyncDate
                    "IsDeleted int not null DEFAULT 0" +  // IsDeleted
                    ")";

    @Override
    public String[] getTableIndexCommands() { return new String[0]; }

    @Override
    public String[] getTableIndexDropCommands() { return new String[0]; }

    /**
     * Builds the upgrade statements for a move from oldVersion to newVersion and returns an empty
     * list rather than null when nothing applies. Examples: 2 to 4 yields the one create
     * statement, and 3 to 3 yields it too, harmlessly because of IF NOT EXISTS. 4 to 5 yields
     * nothing because oldVersion is above 3. 1 to 2 yields nothing because the target is below 3.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion) {
        Logging.d("SQLITE UPGRADING", "Update STMTs for MerchantInfo");
        ArrayList<String> stmts = new ArrayList<>();

        if (oldVersion <= 3) upgradeToV3(newVersion, stmts);

        return stmts;
    }

    /**
     * Adds the create statement only when the target version is at least 3, so an upgrade that
     * stops short of 3 leaves the table out.
     */
    private static void upgradeToV3(int newVersion, ArrayList<String> stmts) {if (newVersion >= 3) stmts.add(TABLE_CREATE_IF_NOT_EXISTS);}
}
