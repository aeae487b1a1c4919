/*
 * Defines the schema for MerchantMaterialImage rows, which hold file metadata (name, path, type,
 * size, orientation) for images linked by MerchantMaterialId. Only column constants and a CREATE
 * TABLE IF NOT EXISTS statement are given. There is no upgrade step, and the index overrides
 * contribute nothing.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MerchantMaterialImage extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "MerchantMaterialImage";
    public static final String MERCHANT_MATERIAL_ID_COLUMN = "MerchantMaterialId";
    public static final String FILENAME_COLUMN = "filename";
    public static final String FILEPATH_COLUMN = "filepath";
    public static final String FILETYPE_COLUMN = "filetype";
    public static final String FILESIZE_COLUMN = "filesize";
    public static final String IS_MAIN_COLUMN = "IsMain";
    public static final String IS_ACTIVE_COLUMN = "IsActive";
    public static final String ORIENTATION_COLUMN = "orientation";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * IF NOT EXISTS lets this run on a database that already has the table without an error.
     * IsMain defaults to 0 and IsActive to 1, so an image inserted without either is stored as
     * active but not main. filesize is stored as text, and MerchantMaterialId is a BLOB with no
     * declared foreign key.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + "("
                    + "_id text primary key,"
                    + MERCHANT_MATERIAL_ID_COLUMN + " BLOB not null, "
                    + FILENAME_COLUMN + " text not null,"
                    + FILEPATH_COLUMN + " text null,"
                    + FILETYPE_COLUMN + " text not null, "
                    + FILESIZE_COLUMN + " text not null, "
                    + IS_MAIN_COLUMN + " integer not null default 0, "
                    + IS_ACTIVE_COLUMN + " integer not null default 1, "
                    + ORIENTATION_COLUMN + " integer null, "
                    + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + "SyncDate TimeStamp null,"
                    + "IsDeleted int not null DEFAULT 0" + ")";
}
