/*
 * Defines the SQLite schema for the Project table as column-name constants, a CREATE TABLE string
 * built from them and the inherited base columns, and an upgrade routine. TableUpdateStatements
 * asks the app's database helper whether the isActive column already exists on the given database,
 * and only adds an ALTER TABLE when it does not. It returns statements rather than running them.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class Project extends DbConstants.BaseTable {

	public static final String TABLE_NAME = "Project";

	public static final String KEY_PROJECT_NAME		    		= "Name";
	public static final String KEY_PROJECT_USERID			    = "UserId";
	public static final String KEY_PROJECT_ADDRESS              = "Address";
	public static final String KEY_PROJECT_DATEADDED			= "DateAdded";
    public static final String KEY_PROJECT_PHOTO_PATH           = "PhotoPath";
    public static final String KEY_IS_ARCHIVED                  = "IsArchived";
    public static final String KEY_IS_ACTIVE                    = "isActive";

	public Project() {
	}

	/**
	 * Rows are keyed by a BLOB id. UserId is nullable but, when set, must match a row id in the
	 * User table through the foreign key. IsArchived defaults to 0 and isActive to 1, so an insert
	 * that leaves them out creates an unarchived, active project.
	 */
	public static final String TABLE_CREATE = 
			"CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key,"
                    + KEY_PROJECT_NAME +  " varchar (50) not null,"
                    + KEY_PROJECT_USERID +  " BLOB null,"
                    + KEY_PROJECT_ADDRESS +   " BLOB null,"
                    + KEY_PROJECT_DATEADDED +  " datetime not null,"
                    + KEY_PROJECT_PHOTO_PATH +  " varchar (200) null, "
                    + KEY_IS_ARCHIVED +  " int not null DEFAULT 0,"
                    + KEY_IS_ACTIVE +  " int not null DEFAULT 1, "
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP," + KEY_SYNCDATE
                    + " TimeStamp null," + KEY_IS_DELETED + " int not null DEFAULT 0,"
                    + "FOREIGN KEY (" + Project.KEY_PROJECT_USERID + ") REFERENCES " + User.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + ")";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Both version arguments are ignored; the result depends only on the current columns. On a
     * database that already has isActive the list is empty, so repeating the upgrade adds nothing.
     * The added column uses the same not null DEFAULT 1 as TABLE_CREATE, which lets SQLite fill
     * existing rows with 1.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase pDB) {

        ArrayList<String> returnValues = new ArrayList<>();

        //ADD IS_ACTIVE COLUMN TO THE TABLE
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(pDB, KEY_IS_ACTIVE, TABLE_NAME)) {
            returnValues.add(String.format("alter table %s add column %s int not null DEFAULT 1;", TABLE_NAME, KEY_IS_ACTIVE));
        }

        return returnValues;
    }

}
