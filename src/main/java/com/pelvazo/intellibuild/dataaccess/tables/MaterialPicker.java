/*
 * Describes the MaterialPicker SQLite table, which stores a code, a type and an optional
 * manufacturer. The MaterialPickerId and MaterialPickerType columns of Material point back to this
 * table.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialPicker extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialPicker";

    public static final String KEY_MATERIAL_PICKER_CODE = "Code";
    public static final String KEY_MATERIAL_PICKER_TYPE = "Type";
    public static final String KEY_MATERIAL_PICKER_MANUFACTURER_NAME = "ManufacturerName";

    /**
     * IF NOT EXISTS lets the CREATE run on databases that already have the table. Code and Type
     * are required, and ManufacturerName may be null.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS MaterialPicker(_id int primary key,Code text not null,Type text not null,ManufacturerName text null,TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0) ";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
