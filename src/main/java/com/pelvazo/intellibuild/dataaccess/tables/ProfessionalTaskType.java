/*
 * Describes the SQLite lookup table of task types, each with a required code and name.
 * ProfessionalTask refers to its integer _id through ProfessionalTaskTypeId.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalTaskType extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalTaskType";

    public static final String CODE_COLUMN = "Code";
    public static final String NAME_COLUMN = "Name";

    /**
     * Because ProfessionalTask.ProfessionalTaskTypeId is not null and refers here, a task can only
     * point at a type whose _id is present.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalTaskType (" +
            "_id integer primary key not null," +
            "Code text not null," +
            "Name text not null," +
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
