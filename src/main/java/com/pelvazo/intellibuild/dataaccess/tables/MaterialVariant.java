/*
 * Defines the schema of the MaterialVariant table, which has no seed rows or indexes. Each row has
 * a name, code and display order within a collection given by MaterialPickerCollectionId, plus
 * optional ColourHex and ImageName text.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialVariant extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialVariant";

    public static final String KEY_MATERIAL_VARIANT_COLOUR_NAME = "Name";
    public static final String KEY_MATERIAL_VARIANT_COLOUR_CODE = "Code";
    public static final String KEY_MATERIAL_VARIANT_COLLECTION_ID = "MaterialPickerCollectionId";
    public static final String KEY_MATERIAL_VARIANT_DISPLAY_ORDER = "DisplayOrder";
    public static final String KEY_MATERIAL_VARIANT_COLOUR_HEX = "ColourHex";
    public static final String KEY_MATERIAL_VARIANT_IMAGE_NAME = "ImageName";

    /**
     * IF NOT EXISTS makes re-running this on a database that already has the table a no-op rather
     * than an error. MaterialPickerCollectionId is a plain int with no foreign key, so the schema
     * does not check that the collection exists. Name, Code and DisplayOrder are required on every
     * insert.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                    "_id int primary key," +
                    KEY_MATERIAL_VARIANT_COLLECTION_ID + " int not null, " +               //MaterialPickerCollectionId
                    KEY_MATERIAL_VARIANT_COLOUR_NAME + " text not null, " +             // Name
                    KEY_MATERIAL_VARIANT_COLOUR_CODE + " text not null, " +                 // Code
                    KEY_MATERIAL_VARIANT_DISPLAY_ORDER + " int not null, " +   // DisplayOrder
                    KEY_MATERIAL_VARIANT_COLOUR_HEX + " text," +              // ColourHex
                    KEY_MATERIAL_VARIANT_IMAGE_NAME + " text, " +
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," + // Timestamp
                    "SyncDate TimeStamp null," + // SyncDate
                    "IsDeleted int not null DEFAULT 0" + // IsDeleted
                    ") ";

    @Override
    public String[] getTableIndexCommands() { return new String[0]; }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
