/*
 * Describes the MaterialImage SQLite table, which stores image file metadata for each material. It
 * supplies the column names, an idempotent CREATE statement and empty index lists.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialImage extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialImage";
    public static final String MATERIAL_ID_COLUMN = "MaterialId";
    public static final String FILENAME_COLUMN = "filename";
    public static final String FILEPATH_COLUMN = "filepath";
    public static final String FILETYPE_COLUMN = "filetype";
    public static final String FILESIZE_COLUMN = "filesize";
    public static final String IS_MAIN_COLUMN = "IsMain";
    public static final String IS_ACTIVE_COLUMN = "IsActive";
    public static final String ORIENTATION_COLUMN = "orientation";

    /**
     * filesize is stored as text, not as a number. IsMain defaults to 0 and IsActive to 1, so a
     * new image is active but not the main one unless the insert sets them. MaterialId is not
     * declared as a foreign key.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS MaterialImage(_id text primary key,MaterialId integer not null, filename text not null,filepath text null,filetype text not null, filesize text not null, IsMain integer not null default 0, IsActive integer not null default 1, orientation integer null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0)";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
