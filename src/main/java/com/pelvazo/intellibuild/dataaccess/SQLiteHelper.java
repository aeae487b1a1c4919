/*
 * Opens an app SQLite database that is filled on first access by copying a bundled asset over the
 * newly created file, and upgrades its schema by running a list of statements. The readable and
 * writable getters check whether the database file exists; if it does not, they let the base
 * helper create it, write the asset over that path, then return the base helper's database.
 * onUpgrade picks a starting version and runs each statement, ignoring errors for columns or
 * tables that already exist. Two helpers report whether a column or table is present.
 */
package com.pelvazo.intellibuild.dataaccess;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelvazo.intellibuild.utils.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SQLiteHelper extends SQLiteOpenHelper {
	private static Logger logger = new Logger(SQLiteHelper.class);

	private Context context;
	/**
	 * Path from getDatabasePath; its absence is the only thing that triggers the asset copy.
	 */
	private File dbFile;
	private String dbName;
	
	public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		this.context = context;
		this.dbName = name;
		dbFile = context.getDatabasePath(name);
		logger.debug("Database file: " + dbFile.getAbsolutePath());
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		// An existing file is never replaced; the base call creates the file so its path can be
		// overwritten with the asset.
		if (!dbFile.exists()) {
			SQLiteDatabase sqLiteDatabase = super.getWritableDatabase();
			String path = sqLiteDatabase.getPath();
			copyDataBase(path);
		}

		return super.getWritableDatabase();
	}

	/**
	 * Skips the existence check and asset copy entirely.
	 */
	public synchronized SQLiteDatabase getWritableDatabaseWithoutCopying() {
		return super.getWritableDatabase();
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		if (!dbFile.exists()) {
			SQLiteDatabase sqLiteDatabase = super.getReadableDatabase();
			String path = sqLiteDatabase.getPath();
			copyDataBase(path);
		}
		return super.getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No tables are created here, so a new database gets its content only from the asset copy.
		return;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Example: an upgrade from 5 to 10 resets oldVersion to 1, so statements for 1 through 10
		// run, which is why duplicate errors are ignored below.
		if (db.getVersion() == 8 || oldVersion < 8 ) {
			// run every upgrade statement from the first version
			oldVersion = 1;
		}
		UpgradeTables(db, oldVersion, newVersion);
	}

	void UpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
		logger.debug("Upgrading tables from: " + oldVersion + " to " + newVersion);
		ArrayList<String> list = DbConstants.TableUpdateStatements(oldVersion, newVersion, db);
		for(String s : list) {
			try {
				db.execSQL(s);
			} catch(SQLiteException e) {
				String message = e.getMessage();
				// Columns or tables that are already present are skipped silently; any other
				// SQLiteException propagates and leaves the remaining statements unrun.
				if (message.contains("duplicate column") ||(message.contains("table") && message.contains("already exists"))) {
					// do nothing
				} else {
					// some other error just re-throw the exception
					throw e;
				}
			}
		}
	}
	/**
	 * Copies database file from assets to given file path.
	 */
	private void copyDataBase(String path) {

		InputStream istream = null;
		OutputStream ostream = null;

		try {
			// The asset must be named after the database plus ".db". On an IOException the file is
			// closed and removed, so that the next open copies again, and the failure is thrown.
			istream = context.getAssets().open(dbName + ".db");
			ostream = new FileOutputStream(path, false);

			byte[] buffer = new byte[1024];
			int length;
			// The loop ends when read returns -1 at end of stream.
			while ((length = istream.read(buffer)) > 0) {
				ostream.write(buffer, 0, length);
			}
			
			ostream.flush();
			ostream.close();
			istream.close();
			
			Log.d("DB", "Database copied");
		} catch (IOException e) {
			close();
			context.deleteDatabase(dbName);
			throw new SQLiteException("The database could not be copied from " + dbName + ".db", e);
		} finally {
			// These closes also cover the failure path, where the explicit closes above were never
			// reached.
			closeQuietly(ostream);
			closeQuietly(istream);
		}
	}

	private static void closeQuietly(Closeable stream) {
		if (stream == null) return;
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean doesColumnExist(SQLiteDatabase db, String column, String table) {
		// Column 1 of each table_info row is the column name; the match ignores case.
		Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
		try {
			while (cursor.moveToNext()) {
				String name = cursor.getString(1);
				if (name.equalsIgnoreCase(column))
					return true;
			}
		} finally {
			cursor.close();
		}
		return false;
	}
	
	public boolean doesTableExist(SQLiteDatabase db, String tableName)
	{
	    Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
	            new String[] { String.valueOf(tableName) });
	    try
	    {
	        // At least one matching sqlite_master row means the table exists.
	        if(cursor.moveToFirst())
	        {
	            return true;
	        }
	        return false;
	    }
	    finally
	    {
	        cursor.close();
	    }
	}
}
