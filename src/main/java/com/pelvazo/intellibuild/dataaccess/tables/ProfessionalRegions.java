/*
 * Describes a join table that pairs professionals with regions, one row per pairing, with foreign
 * keys to Professional and Region. It has no indexes and no upgrade statements.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalRegions extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalRegions";

    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String REGION_ID_COLUMN = "RegionId";

    /**
     * Without IF NOT EXISTS this must run only when the table is absent. Only _id is a key, so the
     * same ProfessionalId and RegionId pair can be inserted more than once.
     */
    public static final String TABLE_CREATE = "CREATE TABLE " + TABLE_NAME + "(" +
            "_id integer primary key not null," +
            "ProfessionalId integer not null," +
            "RegionId integer not null," +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0," +
            "FOREIGN KEY (" + PROFESSIONAL_ID_COLUMN + ") REFERENCES Professional(_id), " +
            "FOREIGN KEY (" + REGION_ID_COLUMN + ") REFERENCES Region(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
