/*
 * Describes the MaterialDisplayGroup SQLite table, which is named groups keyed by BLOB ids.
 * MaterialDisplayCategory rows refer to these ids through DisplayGroupId.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialDisplayGroup extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialDisplayGroup";
    public static final String KEY_MATERIALDISPLAYGROUP_NAME = "Name";

    public static final String TABLE_CREATE = "CREATE TABLE MaterialDisplayGroup(_id BLOB primary key,Name varchar(200) not null,TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0) ";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
