/*
 * Declares the ProfessionalCategories link table. It pairs a Professional _id with a
 * ProfessionalCategory _id, each backed by a foreign key declaration. It has no upgrade step, and
 * the overrides supply no indexes.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalCategories extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalCategories";

    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String PROFESSIONAL_CATEGORY_ID_COLUMN = "ProfessionalCategoryId";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Plain CREATE TABLE without IF NOT EXISTS, so running it on a database that already has the
     * table raises an error. The schema does not stop the same professional and category from
     * being paired twice.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
                    + TABLE_NAME
                    + "("
                    + "_id integer primary key not null,"
                    + PROFESSIONAL_ID_COLUMN + " integer not null,"
                    + PROFESSIONAL_CATEGORY_ID_COLUMN + " integer not null,"
                    + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + "SyncDate TimeStamp null,"
                    + "IsDeleted integer not null DEFAULT 0,"
                    + "FOREIGN KEY (" + PROFESSIONAL_ID_COLUMN + ") REFERENCES Professional(_id), "
                    + "FOREIGN KEY (" + PROFESSIONAL_CATEGORY_ID_COLUMN + ") REFERENCES ProfessionalCategory(_id) "
                    + ")";
}
