/*
 * Describes the ProfessionalProfilePicture table and an upgrade step that adds the orientation
 * column. The table holds file metadata for a professional's profile pictures. Its layout and
 * upgrade logic are the same as ProfessionalCompanyLogo.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProfessionalProfilePicture extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalProfilePicture";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String FILENAME_COLUMN = "filename";
    public static final String FILEPATH_COLUMN = "filepath";
    public static final String FILETYPE_COLUMN = "filetype";
    public static final String FILESIZE_COLUMN = "filesize";
    public static final String ISMAIN_COLUMN = "IsMain";
    public static final String ORIENTATION_COLUMN = "orientation";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * IF NOT EXISTS makes a repeated create harmless. filesize is text, ProfessionalId is a
     * nullable integer with no foreign key, IsMain defaults to 0 and orientation may be null.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + "_id text primary key,"
            + PROFESSIONAL_ID_COLUMN + " integer, "
            + FILENAME_COLUMN + " text not null,"
            + FILEPATH_COLUMN + " text null,"
            + FILETYPE_COLUMN + " text not null, "
            + FILESIZE_COLUMN + " text not null, "
            + ISMAIN_COLUMN + " integer not null default 0, "
            + ORIENTATION_COLUMN + " integer null, "
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted int not null DEFAULT 0" + ")";


    /**
     * Emits the orientation ALTER based only on newVersion being at least 12. For example, 11 to
     * 12 and 12 to 13 both return it, and 10 to 11 returns an empty list. Neither oldVersion nor
     * db is read.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db)
    {
        ArrayList<String> AlterStatements = new ArrayList<String>();

        if (newVersion >= 12) {
            AlterStatements.add(String.format("alter table %s add column %s int null;", TABLE_NAME, ORIENTATION_COLUMN));
        }

        return AlterStatements;
    }
}
