/*
 * Describes the SQLite User table: column-name constants, the CREATE statement used for a new
 * database, and the ALTER TABLE statements that bring an older database forward.
 * TableUpdateStatements picks which upgrade helpers apply from the old version. Every helper first
 * asks the app's DB helper whether the column already exists in db, so a column is only added
 * once. The statements are collected and returned, not executed here, and the table declares no
 * indexes.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class User extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "User";

    public static final String KEY_USER_FIRST_NAME = "FirstName";
    public static final String KEY_USER_LAST_NAME = "LastName";
    public static final String KEY_USER_PASSWORD = "Password";
    public static final String KEY_USER_ADDRESS = "Address";
    public static final String KEY_USER_VATNO = "VatNo";
    public static final String KEY_USER_COMPANYNO = "CompanyNo";
    public static final String KEY_USER_TELEPHONENUMBER = "TelephoneNumber";
    public static final String KEY_USER_WORKPHONENUMBER = "WorkTelephoneNumber";
    public static final String KEY_USER_EXPIRYDATE = "ExpiryDate";
    public static final String KEY_USER_COMPANY_NAME = "CompanyName";
    public static final String KEY_USER_EMAIL = "Email";
    public static final String KEY_USER_USER_TYPE = "UserType";
    public static final String KEY_USER_UUID = "UUID";
    public static final String KEY_USER_CLIENTID = "ClientId";
    public static final String KEY_USER_DEFAULT_PRICE_TIER = "DefaultPriceTier";
    public static final String KEY_USER_ADMIN_EMAIL = "AdminEmail";
    public static final String WALLET_AMOUNT_COLUMN = "WalletAmount";
    /**
     * Matches the ClientId column's DEFAULT 0, so a row whose client id was never set reads as
     * this value.
     */
    public static final long NO_CLIENT_ID = 0;

    /**
     * Unless they are given, new rows get ExpiryDate and TimeStamp from the insert time,
     * DefaultPriceTier 5, WalletAmount 0 and IsDeleted 0. Password, Email and UUID are the only
     * text columns declared not null.
     */
    public static final String TABLE_CREATE = "CREATE TABLE User(_id BLOB primary key,FirstName varchar (100) null,LastName varchar (100) null,Password varchar (100) not null,Email varchar (100) not null,TelephoneNumber varchar (20) null,WorkTelephoneNumber varchar (20) null,ExpiryDate TimeStamp DEFAULT CURRENT_TIMESTAMP,CompanyName varchar (100) null, Address BLOB null, UUID varchar (100) not null DEFAULT 0, ClientId int not null DEFAULT 0, UserType varchar(20) null, DefaultPriceTier int not null DEFAULT 5, WalletAmount decimal not null DEFAULT 0, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0)";

    @Override
    public String[] getTableIndexCommands() {
        // The table asks for no indexes to be created or dropped.
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Worked examples: oldVersion 1 to newVersion 17 runs the v2 and v3 helpers and then the
     * WalletAmount step; 2 to 3 runs only the v3 helper; 5 to 17 skips both helpers and only
     * checks WalletAmount; 17 to 18 returns an empty list.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db){
        ArrayList<String> commands = new ArrayList<>();

        //Updating to Versions 2 and 3
        if (oldVersion <= 1){
            // v2 is queued before v3, and the else-if below keeps v3 from being queued twice when
            // the old version is 1 or less.
            upgradeToV2(newVersion, commands, db);
            upgradeToV3(newVersion, commands, db);
        } else if (oldVersion <= 2){
            upgradeToV3(newVersion, commands, db);
        }

        // Only an upgrade that crosses from 16 or below to 17 or above looks at WalletAmount.
        if (newVersion >= 17 && oldVersion <= 16){
            // SQLite rejects adding a column that already exists, so this check keeps a re-run
            // upgrade from failing; the added column mirrors the DEFAULT 0 in TABLE_CREATE.
            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, WALLET_AMOUNT_COLUMN, TABLE_NAME)) {
                commands.add(String.format("alter table %s add column %s decimal not null DEFAULT 0;", TABLE_NAME, WALLET_AMOUNT_COLUMN));
            }
        }

        return commands;
    }

    /**
     * Adds UserType and DefaultPriceTier when the target is version 3 or later; does nothing for a
     * lower target.
     */
    private static void upgradeToV3(int newVersion, ArrayList<String> commands, SQLiteDatabase db){
        if (newVersion >= 3){

            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_USER_USER_TYPE, User.TABLE_NAME)){
                commands.add(String.format("alter table %s add column %s varchar(20) null;", User.TABLE_NAME, KEY_USER_USER_TYPE));
            }

            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_USER_DEFAULT_PRICE_TIER, User.TABLE_NAME)){
                // This column is added with no default, so rows already in the table hold NULL for
                // DefaultPriceTier after the upgrade, while rows made by TABLE_CREATE default to
                // 5.
                commands.add(String.format("alter table %s add column %s int;", TABLE_NAME, KEY_USER_DEFAULT_PRICE_TIER));
            }
        }
    }

    /**
     * Adds CompanyNo, VatNo and AdminEmail, all nullable text, when the target is version 2 or
     * later.
     */
    private static void upgradeToV2(int newVersion, ArrayList<String> commands, SQLiteDatabase db){
        if (newVersion >= 2){
            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_USER_COMPANYNO, TABLE_NAME)){
                commands.add(String.format("alter table %s add column %s varchar(100) null;", TABLE_NAME, KEY_USER_COMPANYNO));
            }

            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_USER_VATNO, TABLE_NAME)){
                commands.add(String.format("alter table %s add column %s varchar(100) null;", TABLE_NAME, KEY_USER_VATNO));
            }

            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_USER_ADMIN_EMAIL, TABLE_NAME)){
                commands.add(String.format("alter table %s add column %s varchar(100) null;", TABLE_NAME, KEY_USER_ADMIN_EMAIL));
            }
        }
    }
}
