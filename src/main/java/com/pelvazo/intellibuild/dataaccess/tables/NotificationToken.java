/*
 * Holds the schema for NotificationToken, which stores a token per user and device under a text
 * _id, together with the TimeStamp, SyncDate and IsDeleted columns. Only constants and the create
 * statement are defined.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class NotificationToken extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "NotificationToken";
    public static final String USER_ID_COLUMN = "UserId";
    public static final String DEVICE_ID_COLUMN = "DeviceId";
    public static final String DEVICE_TYPE_COLUMN = "DeviceType";
    public static final String TOKEN_COLUMN = "Token";


    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Token is the one data column without a not-null constraint, so a row may be inserted without
     * it. UserId is a BLOB with a foreign key to User(_id).
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + "("
                    + "_id text primary key,"
                    + USER_ID_COLUMN + " BLOB not null,"
                    + DEVICE_ID_COLUMN + " text not null, "
                    + DEVICE_TYPE_COLUMN + " text not null, "
                    + TOKEN_COLUMN + " text, "
                    + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + "SyncDate TimeStamp null,"
                    + "IsDeleted int not null DEFAULT 0, "
                    + "FOREIGN KEY (" + USER_ID_COLUMN + ") REFERENCES User(_id) "
                    + ")";
}
