/*
 * Describes the SQLite table of named task packages, each with a required name, an optional
 * description, and timestamp, sync and soft-delete columns. ProfessionalTaskTaskPackages and
 * ProfessionalTaskPackageCategories refer to its blob _id.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalTaskPackage extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalTaskPackage";

    public static final String NAME_COLUMN = "Name";
    public static final String DESCRIPTION_COLUMN = "Description";

    /**
     * Rows are soft-deleted through IsDeleted, which starts at 0.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalTaskPackage (" +
            "_id BLOB primary key not null," +
            "Name text not null," +
            "Description text, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0)";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
