/*
 * Defines a standalone table that queues media files for upload, holding a file name, an
 * image-or-video flag, a creation time as text and an attempt counter. It does not extend the
 * shared base table, so it has none of the change, sync or deleted columns.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

public class TempMediaUpload {

    public static final String TABLE_NAME = "TempMediaUpload";

    public static final String ID_COLUMN = "id";
    public static final String FILENAME_COLUMN = "filename";
    public static final String IS_IMAGE_COLUMN = "is_image"; //0 = VIDEO, 1 = IMAGE
    public static final String CREATED_DATETIME_COLUMN = "created"; //Date that this row was created
    public static final String ATTEMPTS_COLUMN = "attempts"; //The number of attempts made to upload this entry

    /**
     * IF NOT EXISTS lets this statement run against a database that already has the table without
     * failing. The autoincrement id means SQLite never reuses the id of a deleted row.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                    + ID_COLUMN + " integer primary key autoincrement,"
                    + FILENAME_COLUMN + " text not null,"
                    + IS_IMAGE_COLUMN + " integer not null default 1,"
                    + CREATED_DATETIME_COLUMN + " text not null, "
                    + ATTEMPTS_COLUMN + " integer not null default 0"
                    + ")";
}
