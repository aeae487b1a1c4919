/*
 * Defines the UserAccess table, whose rows pair a UserId with a HasAccessToUserId, together with
 * its upgrade statements. A new database uses TABLE_CREATE. An upgrade from version 2 or below to
 * 3 or above queues the IF NOT EXISTS form, so that statement is harmless when the table is
 * already there.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class UserAccess extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "UserAccess";
    public static final String KEY_USERACCESS_USER_ID = "UserId";
    public static final String KEY_USERACCESS_HAS_ACCESS_TO_USER_ID = "HasAccessToUserId";
    public static final String TABLE_CREATE = "CREATE TABLE UserAccess(_id BLOB primary key,UserId BLOB not null, HasAccessToUserId BLOB not null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0)";

    public static final String TABLE_CREATE_IF_NOT_EXISTS = "CREATE TABLE IF NOT EXISTS UserAccess(_id BLOB primary key,UserId BLOB not null, HasAccessToUserId BLOB not null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0)";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * No database handle is needed because no column check is made; for example 1 to 5 yields the
     * one create statement, 3 to 5 yields none, and the list is only returned, not run.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion){
        Logging.d("SQLITE UPGRADING", "Update STMTs for UserAccess");
        ArrayList<String> commands = new ArrayList<>();

        //Update to Version 3
        if (oldVersion <= 2){
            upgradeToV3(newVersion, commands);
        }

        return commands;
    }

    private static void upgradeToV3(int newVersion, ArrayList<String> commands){
        // A target below 3 adds nothing, even when oldVersion qualified above.
        if (newVersion >= 3){
            commands.add(TABLE_CREATE_IF_NOT_EXISTS);
        }
    }
}
