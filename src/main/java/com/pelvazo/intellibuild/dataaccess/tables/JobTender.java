/*
 * Describes the JobTender SQLite table for the shared table framework: its column-name constants,
 * its CREATE statement, empty index command lists, and a static helper that returns ALTER
 * statements for a schema upgrade. The helper only builds SQL strings, and its caller runs them.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class JobTender extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "JobTender";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String JOB_ID_COLUMN = "JobId";
    public static final String REQUESTED_DATE_COLUMN = "RequestedDate";
    public static final String LAST_ACCESSED_COLUMN = "LastAccessed";
    public static final String STATUS_COLUMN = "Status";
    public static final String COMMENT_COLUMN = "Comment";
    public static final String CODE_COLUMN = "Code";

    /**
     * IF NOT EXISTS lets this run on a database that already has the table. ProfessionalId and
     * JobId must point at existing Professional and Job ids. Code is nullable, matching the
     * nullable column that the upgrade adds to older databases.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS JobTender(_id text primary key,ProfessionalId integer not null, JobId text not null, RequestedDate timestamp not null, LastAccessed timestamp, Status text not null, Comment text, Code text, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0, FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id),  FOREIGN KEY (JobId) REFERENCES Job(_id) )";


    @Override
    public String[] getTableIndexDropCommands() {
        // An empty array means this table has no indexes to drop or create.
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    /**
     * Adds Code only when an upgrade crosses from version 13 or below to 14 or above. For example,
     * 12 to 14 gives one statement and 14 to 15 gives an empty list.
     */
    public static ArrayList<String> TableUpdateStatements(int old_version, int new_version, SQLiteDatabase db) {
        ArrayList<String> toReturn = new ArrayList<>();
        if (new_version >= 14) {
            if (old_version <= 13) {
                toReturn.add(String.format("alter table %s add column %s text;", TABLE_NAME, CODE_COLUMN));

            }
        }
        return toReturn;
    }
}
