/*
 * Defines the ProfessionalCategory lookup table of descriptions, plus a separate unique-index
 * statement on Description.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalCategory  extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalCategory";

    public static final String DESCRIPTION_COLUMN = "Description";

    /**
     * This index is kept apart from getTableIndexCommands, which returns an empty array, so it
     * exists only where this constant is executed. Once it exists, two categories with the same
     * Description are rejected.
     */
    public static final String CREATE_UNIQUE_INDEX =
            "CREATE UNIQUE INDEX IF NOT EXISTS ProfCatDesc ON ProfessionalCategory (Description)";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    public static final String TABLE_CREATE =
            "CREATE TABLE "
            + TABLE_NAME
            + "("
            + "_id integer primary key not null,"
            + DESCRIPTION_COLUMN + " varchar(200) not null,"
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted integer not null DEFAULT 0"
            + ")";
}
