/*
 * Describes the SQLite table of references listed for a professional. Each row has a required
 * name, an optional company, telephone and email, and a required ProfessionalId that points at
 * Professional. The create statement is assembled from TABLE_NAME and PROFESSIONAL_ID_COLUMN, so
 * changing either constant changes the SQL as well.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalReference extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalReference";

    public static final String NAME_COLUMN = "Name";
    public static final String COMPANY_COLUMN = "Company";
    public static final String TELEPHONE_COLUMN = "Telephone";
    public static final String EMAIL_COLUMN = "Email";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";

    /**
     * There is no IF NOT EXISTS here, so this statement fails if the table already exists and must
     * run only when it is absent. An integer primary key _id is an alias for SQLite's rowid.
     */
    public static final String TABLE_CREATE = "CREATE TABLE " + TABLE_NAME + "(" +
            "_id integer primary key not null," +
            "Name text not null," +
            "Company text," +
            "Telephone text," +
            "Email text," +
            "ProfessionalId integer not null," +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0, " +
            "FOREIGN KEY (" + PROFESSIONAL_ID_COLUMN + ") REFERENCES Professional(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
