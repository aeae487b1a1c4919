/*
 * Holds the SQLiteDatabase handle that DAO subclasses query; close() shuts it unless null, which
 * also affects any DAO sharing that handle.
 */
package com.pelvazo.intellibuild.dataaccess.dao;

import android.database.sqlite.SQLiteDatabase;

public class BaseDao {
    protected SQLiteDatabase database;
    public BaseDao(SQLiteDatabase database) {
        this.database = database;
    }
    public void close() {
        if (database != null) {
            database.close();
        }
    }
}
