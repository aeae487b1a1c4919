/*
 * Describes the MaterialPickerCollection SQLite table, where named entries with an optional value
 * and image belong to a material picker. It supplies the column names, an idempotent CREATE
 * statement and empty index lists.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialPickerCollection extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialPickerCollection";

    public static final String KEY_MATERIAL_PICKER_COLLECTION_MATERIAL_PICKER_ID = "MaterialPickerId";
    public static final String KEY_MATERIAL_PICKER_COLLECTION_NAME = "Name";
    public static final String KEY_MATERIAL_PICKER_COLLECTION_VALUE = "Value";
    public static final String KEY_MATERIAL_PICKER_COLLECTION_IMAGE = "Image";
    public static final String KEY_MATERIAL_PICKER_COLLECTION_DISPLAY_ROW_SIZE = "DisplayRowSize";

    /**
     * MaterialPickerId, Name and DisplayRowSize are required, while Value and Image may be null.
     * DisplayRowSize has no default, so every insert must supply it or be rejected.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS MaterialPickerCollection(_id int primary key,MaterialPickerId int not null,Name text not null, Value text, Image text, DisplayRowSize int not null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0) ";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
