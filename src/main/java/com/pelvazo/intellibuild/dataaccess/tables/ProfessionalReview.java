/*
 * Describes the SQLite table of reviews for a professional, with an optional link to a User row.
 * The upgrade method uses the app's database helper to check whether the live table has UserId. If
 * it does not, the method returns a drop followed by the create statement; otherwise it returns an
 * empty list. A log line records which branch was taken.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProfessionalReview extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalReview";

    public static final String TITLE_COLUMN = "Title";
    public static final String COMMENT_COLUMN = "Comment";
    public static final String RATING_COLUMN = "Rating";
    public static final String RELATIONSHIP_COLUMN = "Relationship";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String USER_ID_COLUMN = "UserId";
    public static final String USERNAME_COLUMN = "Username";

    /**
     * Rating is an int with no range check in SQL, so any integer is accepted. UserId is nullable,
     * so a review need not have a User row. Username is always required.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalReview(" +
            "_id blob primary key not null," +
            "Title text not null," +
            "Comment text not null," +
            "Rating int not null," +
            "Relationship text not null, " +
            "ProfessionalId integer not null," +
            "UserId BLOB null," +
            "Username text not null, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0, " +
            "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
            "FOREIGN KEY (UserId) REFERENCES User(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * oldVersion and newVersion are not read; only the column check on db decides the result.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        ArrayList<String> updateStatements = new ArrayList<String>();
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, USER_ID_COLUMN, "ProfessionalReview")) {
            // tables without the UserId column are recreated
            Log.w(TABLE_NAME, "Dropping old version of ProfessionalReview table and creating new version...");
            // The drop has to come first, because TABLE_CREATE uses IF NOT EXISTS and would
            // otherwise leave the old table in place. Dropping deletes every existing review row.
            updateStatements.add(String.format("drop table %s;", TABLE_NAME));
            updateStatements.add(TABLE_CREATE);
        }
        else {
            // Nothing is added on this branch, so the caller receives an empty list.
            Log.i(TABLE_NAME, "Not dropping old version of ProfessionalReview table");
        }

        return updateStatements;
    }
}
