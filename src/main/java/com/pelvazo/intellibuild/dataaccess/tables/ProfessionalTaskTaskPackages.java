/*
 * Describes a join table that links tasks to task packages. Both ids are blobs to match the _id
 * columns of ProfessionalTask and ProfessionalTaskPackage, and both foreign keys are declared. It
 * has no indexes and no upgrade statements.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalTaskTaskPackages extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalTaskTaskPackages";

    public static final String PROFESSIONAL_TASK_PACKAGE_ID_COLUMN = "ProfessionalTaskPackageId";
    public static final String PROFESSIONAL_TASK_ID_COLUMN = "ProfessionalTaskId";

    /**
     * Without IF NOT EXISTS this must run only when the table is absent. Only _id is a key, so one
     * task can appear twice in the same package.
     */
    public static final String TABLE_CREATE = "CREATE TABLE " + TABLE_NAME + "(" +
            "_id integer primary key not null," +
            "ProfessionalTaskId BLOB not null," +
            "ProfessionalTaskPackageId BLOB not null," +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0," +
            "FOREIGN KEY (" + PROFESSIONAL_TASK_ID_COLUMN + ") REFERENCES ProfessionalTask(_id), " +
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
