/*
 * Describes the MaterialDisplayCategory SQLite table, a named category that belongs to a display
 * group by BLOB id. It supplies the CREATE statement and empty index lists.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialDisplayCategory extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialDisplayCategory";
    public static final String KEY_MATERIALDISPLAYCATEGORY_NAME = "Name";
    public static final String KEY_MATERIALDISPLAYCATEGORY_GROUP_ID = "DisplayGroupId";

    /**
     * DisplayGroupId holds the BLOB _id of a MaterialDisplayGroup row, but the link exists only
     * through matching values, since no foreign key is declared.
     */
    public static final String TABLE_CREATE = "CREATE TABLE MaterialDisplayCategory(_id BLOB primary key,Name varchar(200) not null,DisplayGroupId BLOB NOT null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0) ";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
