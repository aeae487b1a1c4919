/*
 * Describes the SQLite table for pictures attached to a professional. It holds column-name
 * constants, the create statement, empty index command lists and a method that builds upgrade
 * statements from the target schema version. The statements are only returned as strings; the
 * caller runs them against the database.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProfessionalProjectPicture extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalProjectPicture";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String FILENAME_COLUMN = "filename";
    public static final String FILEPATH_COLUMN = "filepath";
    public static final String FILETYPE_COLUMN = "filetype";
    public static final String FILESIZE_COLUMN = "filesize";
    public static final String ISMAIN_COLUMN = "IsMain";
    public static final String ORIENTATION_COLUMN = "orientation";

    /**
     * _id is stored as text. ProfessionalId is a nullable integer with no foreign key, so SQLite
     * does not check that the professional exists. TimeStamp is filled on insert by
     * CURRENT_TIMESTAMP, and SyncDate stays null until a row is given one.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalProjectPicture(" +
            "_id text primary key," +
            "ProfessionalId integer, " +
            "filename text not null," +
            "filepath text null," +
            "filetype text not null, " +
            "filesize text not null, " +
            "IsMain integer not null default 0, " +
            "orientation integer null, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted int not null DEFAULT 0)";

    @Override
    public String[] getTableIndexCommands() {
        // An empty array means no indexes are created, and none are dropped below either.
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Only newVersion drives the result; oldVersion and db are not read. For example, newVersion
     * 11 gives an empty list and newVersion 12 gives one statement.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        ArrayList<String> updateStatements = new ArrayList<String>();
        if(newVersion >= 12) {
            // Expands to "alter table ProfessionalProjectPicture add column orientation int
            // null;", a nullable column, so existing rows get null.
            updateStatements.add(String.format("alter table %s add column %s int null;", TABLE_NAME, ORIENTATION_COLUMN));
        }

        return updateStatements;
    }
}
