package com.pelvazo.intellibuild.dataaccess.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Handles professionals
 */
public class ProfessionalDao extends BaseDao {
    public ProfessionalDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Gets the number of professionals we have in the db that have lat and lng
     * @return count
     */
    public int getCount() {
        int count = 0;
        // Rows where either coordinate is exactly 0.0 count as having no location. NULL Lat or Lng
        // is also excluded, because comparisons with NULL are never true in SQL.
        Cursor cursor = database.rawQuery("select count(1) from Professional" +
                        " where Lat != 0.0 and " +
                        "Lng != 0.0"
                        , null);
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }
}
