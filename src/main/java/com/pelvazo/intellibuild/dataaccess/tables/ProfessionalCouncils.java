/*
 * Declares the ProfessionalCouncils link table, which joins Professional rows to
 * ProfessionalCouncil rows in the same shape as ProfessionalCategories.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalCouncils extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalCouncils";

    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String PROFESSIONAL_COUNCIL_ID_COLUMN = "ProfessionalCouncilId";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Both ids are not null and each has a foreign key, which SQLite enforces only when foreign
     * key support is on for the connection. Plain CREATE TABLE errors if the table exists, and the
     * schema does not reject duplicate pairs.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
            + TABLE_NAME
            + "("
            + "_id integer primary key not null,"
            + PROFESSIONAL_ID_COLUMN + " integer not null,"
            + PROFESSIONAL_COUNCIL_ID_COLUMN + " integer not null,"
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted integer not null DEFAULT 0,"
            + "FOREIGN KEY (" + PROFESSIONAL_ID_COLUMN + ") REFERENCES Professional(_id), "
            + "FOREIGN KEY (" + PROFESSIONAL_COUNCIL_ID_COLUMN + ") REFERENCES ProfessionalCouncil(_id) "
            + ")";
}
