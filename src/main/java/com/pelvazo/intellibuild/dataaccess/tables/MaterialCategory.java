/*
 * Describes the MaterialCategory SQLite table: its column names and its CREATE statement. It has
 * no index commands and no upgrade helper.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialCategory extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialCategory";
    public static final String KEY_MATERIALCATEGORY_DESCRIPTION = "Description";
    public static final String KEY_MATERIALCATEGORY_GROUP_ID = "GroupId";
    public static final String KEY_MATERIALCATEGORY_DISPLAYORDER = "DisplayOrder";

    /**
     * GroupId is nullable and points at MaterialCategoryGroup, so that table must be created
     * before any row refers to it. There is no IF NOT EXISTS, so this must run only on a database
     * without the table.
     */
    public static final String TABLE_CREATE = "CREATE TABLE MaterialCategory(_id int primary key ,Description varchar(200) not null,GroupId int null, DisplayOrder int null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0,FOREIGN KEY (GroupId) REFERENCES MaterialCategoryGroup(_id)) ";

    public MaterialCategory() {
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
