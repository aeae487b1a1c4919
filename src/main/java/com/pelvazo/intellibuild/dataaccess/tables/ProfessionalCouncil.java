/*
 * Defines the ProfessionalCouncil lookup table, with a name and description per council and the
 * shared TimeStamp, SyncDate and IsDeleted columns.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalCouncil extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalCouncil";

    public static final String NAME_COLUMN = "Name";
    public static final String DESCRIPTION_COLUMN = "Description";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Plain CREATE TABLE, so it fails if the table already exists. Name and Description are both
     * required; their varchar lengths of 100 and 200 are not enforced by SQLite.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
            + TABLE_NAME
            + "("
            + "_id integer primary key not null,"
            + NAME_COLUMN + " varchar(100) not null,"
            + DESCRIPTION_COLUMN + " varchar(200) not null,"
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted integer not null DEFAULT 0"
            + ")";
}
