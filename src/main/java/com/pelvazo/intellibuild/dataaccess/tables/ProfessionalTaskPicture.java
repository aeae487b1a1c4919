/*
 * Describes the SQLite table for pictures attached to a task, linked by a required blob
 * ProfessionalTaskId. The other members are column constants, the create statement, empty index
 * lists and a method that builds upgrade statements from the target version. The upgrade
 * statements are returned for the caller to run.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProfessionalTaskPicture extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalTaskPicture";
    public static final String PROFESSIONAL_TASK_ID_COLUMN = "ProfessionalTaskId";
    public static final String FILENAME_COLUMN = "filename";
    public static final String FILEPATH_COLUMN = "filepath";
    public static final String FILETYPE_COLUMN = "filetype";
    public static final String FILESIZE_COLUMN = "filesize";
    public static final String ISMAIN_COLUMN = "IsMain";
    public static final String ORIENTATION_COLUMN = "orientation";

    /**
     * Unlike the project picture table, the owner id here is required and stored as a blob to
     * match ProfessionalTask's _id. It still has no foreign key, so SQLite does not check it.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalTaskPicture(" +
            "_id text primary key," +
            "ProfessionalTaskId blob not null, " +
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
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Only newVersion matters. For example, newVersion 12 or higher yields a single alter
     * statement, and anything lower yields an empty list.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        ArrayList<String> updateStatements = new ArrayList<String>();
        if(newVersion >= 12) {
            // Adds orientation as a nullable int, so rows that already exist get null.
            updateStatements.add(String.format("alter table %s add column %s int null;", TABLE_NAME, ORIENTATION_COLUMN));
        }

        return updateStatements;
    }
}
