/*
 * Defines the Region table: a list of named regions with the shared change, sync and deleted
 * columns, and no upgrade statements or indexes.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class Region extends DbConstants.BaseTable {


    public static final String TABLE_NAME = "Region";                   // table for the Regions
    public static final String NAME_COLUMN = "Name";                    // the name of the Region

    /**
     * The key is declared integer primary key, unlike the BLOB keys of the other tables here, so
     * SQLite uses it as the rowid and assigns one when an insert leaves it out.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " integer primary key not null,"
                    + NAME_COLUMN + " varchar(200) not null,"
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP," + KEY_SYNCDATE
                    + " TimeStamp null," + KEY_IS_DELETED + " integer not null DEFAULT 0"
                    + ")";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
