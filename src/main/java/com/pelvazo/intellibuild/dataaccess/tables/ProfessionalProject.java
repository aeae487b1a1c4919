/*
 * Defines the ProfessionalProject table of projects that belong to a Professional, with names,
 * descriptions and an optional picture id.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalProject extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalProject";

    public static final String NAME_COLUMN = "Name";
    public static final String DESCRIPTION_COLUMN = "Description";
    public static final String SHORT_DESCRIPTION_COLUMN = "ShortDescription";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String PICTURE_ID_COLUMN = "PictureId";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Name, ShortDescription and ProfessionalId are required, while Description and PictureId may
     * be null. PictureId is an integer with no foreign key. ProfessionalId references
     * Professional(_id) through Professional.TABLE_NAME. Plain CREATE TABLE errors if the table
     * already exists.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
            + TABLE_NAME
            + "("
            + "_id integer primary key not null,"
            + NAME_COLUMN + " text not null,"
            + SHORT_DESCRIPTION_COLUMN + " text not null,"
            + DESCRIPTION_COLUMN + " text, "
            + PROFESSIONAL_ID_COLUMN + " integer not null,"
            + PICTURE_ID_COLUMN + " integer, "
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted integer not null DEFAULT 0, "
            + "FOREIGN KEY (" + PROFESSIONAL_ID_COLUMN + ") REFERENCES " + Professional.TABLE_NAME + "(_id) )";
}
