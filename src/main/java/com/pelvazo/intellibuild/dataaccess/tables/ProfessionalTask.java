/*
 * Describes the SQLite table of tasks a professional offers: codes, a description, a unit, a base
 * rate and a required task type. The upgrade method checks the live table for the ImageName or
 * Type column. Both constants are still declared, but the create statement no longer includes
 * them, so finding either one marks the older layout. In that case the method returns a drop and
 * recreate pair; otherwise it returns an empty list.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProfessionalTask extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalTask";

    public static final String PQS_CODE_COLUMN = "PQSCode";
    public static final String DESCRIPTION_COLUMN = "Description";
    public static final String UNIT_NAME_COLUMN = "UnitName";
    public static final String BASE_RATE_COLUMN = "BaseRate";
    public static final String ITEM_CODE_COLUMN = "ItemCode";
    public static final String PROFESSIONAL_TASK_TYPE_ID_COLUMN = "ProfessionalTaskTypeId";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String IS_ACTIVE_COLUMN = "IsActive";
    public static final String EXTENDED_DESCRIPTION_COLUMN = "ExtendedDescription";
    public static final String SPECIFICATION_COLUMN = "Specification";
    public static final String TYPE_COLUMN = "Type";
    public static final String IMAGE_NAME_COLUMN = "ImageName";

    /**
     * _id is a blob. ProfessionalId is a nullable integer with no foreign key, so only the task
     * type link is enforced. IsActive defaults to 1, so a new row counts as active unless it is
     * set otherwise.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalTask (" +
            "_id BLOB primary key not null," +
            "ProfessionalId integer," +
            "PQSCode text not null," +
            "ItemCode text not null," +
            "Description text not null," +
            "ProfessionalTaskTypeId integer not null," +
            "UnitName text, " +
            "BaseRate decimal not null, " +
            "ExtendedDescription text," +
            "Specification text," +
            "IsActive integer not null DEFAULT 1, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0, " +
            "FOREIGN KEY (ProfessionalTaskTypeId) REFERENCES ProfessionalTaskType(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * The version numbers appear only in the log message; the result depends solely on which
     * columns db reports.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        ArrayList<String> updateStatements = new ArrayList<String>();

        // Either column alone is enough, so a table that has Type but not ImageName is still
        // rebuilt. After the rebuild neither column exists, so running the method again returns an
        // empty list.
        if (intellibuildApp.app().getDBHelper().doesColumnExist(db, IMAGE_NAME_COLUMN, "ProfessionalTask") ||
                intellibuildApp.app().getDBHelper().doesColumnExist(db, TYPE_COLUMN, "ProfessionalTask")) {
            // recreate table while it still has obsolete columns
            new Logger(ProfessionalTask.class).warn("Recreating ProfessionalTask table: " + oldVersion + " " + newVersion);
            // The drop is needed because the create statement uses IF NOT EXISTS and would keep
            // the old layout. It also deletes every existing task row.
            updateStatements.add(String.format("drop table %s;", TABLE_NAME));
            updateStatements.add(TABLE_CREATE);
        }

        return updateStatements;
    }
}
