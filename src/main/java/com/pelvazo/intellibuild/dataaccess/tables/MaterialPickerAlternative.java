/*
 * Describes the MaterialPickerAlternative SQLite table, where each row pairs a material picker id
 * with an alternative id. It supplies the column names, the CREATE statement and empty index
 * lists.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialPickerAlternative extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialPickerAlternative";

    public static final String KEY_MATERIAL_PICKER_ALT_MATERIAL_PICKER_ID = "MaterialPickerId";
    public static final String KEY_MATERIAL_PICKER_ALT_ALTERNATIVE_ID = "AlternativeId";

    /**
     * Both ids are required ints with no declared foreign keys. IF NOT EXISTS makes the CREATE
     * harmless to rerun.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS MaterialPickerAlternative(_id int primary key,MaterialPickerId int not null,AlternativeId int not null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0) ";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
