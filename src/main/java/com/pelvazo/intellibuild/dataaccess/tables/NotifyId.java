/*
 * Declares the NotifyId table, which maps a DataType and DataId pair to an integer NotifyId next
 * to an autoincrement _id. Unlike the other tables here, it has no TimeStamp, SyncDate or
 * IsDeleted columns.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

//Keeps a local autoincrement number for a data item (type and id) so that a specific notification can be targeted

public class NotifyId extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "NotifyId";

    public static final String DATA_TYPE_COLUMN = "DataType";
    public static final String DATA_ID_COLUMN = "DataId";
    public static final String NOTIFY_ID_COLUMN = "NotifyId";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * AUTOINCREMENT makes SQLite hand out _id values that are never reused, even after rows are
     * deleted. The schema places no unique constraint on the DataType and DataId pair.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + "("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + DATA_TYPE_COLUMN + " text not null, "
                    + DATA_ID_COLUMN + " text not null, "
                    + NOTIFY_ID_COLUMN + " integer not null "
                    + ");";
}
