/*
 * Describes a join table that links task packages to professional categories. The package id is a
 * blob to match ProfessionalTaskPackage's _id, and the category id is an integer. It has no
 * indexes and no upgrade statements.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalTaskPackageCategories extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalTaskPackageCategories";

    public static final String PROFESSIONAL_TASK_PACKAGE_ID_COLUMN = "ProfessionalTaskPackageId";
    public static final String PROFESSIONAL_CATEGORY_ID_COLUMN = "ProfessionalCategoryId";

    /**
     * Without IF NOT EXISTS this must run only when the table is absent. The integer _id is the
     * only key, so a duplicate package and category pair is not rejected.
     */
    public static final String TABLE_CREATE = "CREATE TABLE " + TABLE_NAME + "(" +
            "_id integer primary key not null," +
            "ProfessionalTaskPackageId BLOB not null," +
            "ProfessionalCategoryId integer not null, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0," +
            "FOREIGN KEY (" + PROFESSIONAL_CATEGORY_ID_COLUMN + ") REFERENCES ProfessionalCategory(_id), " +
            "FOREIGN KEY (" + PROFESSIONAL_TASK_PACKAGE_ID_COLUMN + ") REFERENCES ProfessionalTaskPackage(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
