package com.pelvazo.jsontoorm.dataaccess;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFARuntimeException;

import java.util.ArrayList;

/**
 * Describes one set of tables. Every list method here returns an empty list and subclasses
 * override what they need.
 */
public class DbConstants {

	/**
	 * Single shared instance. Its class name is stored as a preference so getInstance can rebuild
	 * it by reflection.
	 */
	private static DbConstants mInstance;
	
	public static class Generic {
		
		/**
		 * Can be implemented by tables who want to datastore flags marking which records are temporarily saved records
		 */
		public static final String KEY_IS_TEMPORARY_SAVE = "is_temporary_save";
	}
	
	public abstract static class BaseTable {
		/**
		 * Timestamp of the last change to the record (server side records)
		 */
		public static final String KEY_CHANGEDATE = "TimeStamp";
		
		/**
		 * Last synced with server
		 */
		public static final String KEY_SYNCDATE = "SyncDate";
		
		/**
		 * Marker to indicate record has been deleted - server side records
		 */
		public static final String KEY_IS_DELETED = "IsDeleted";
		
		
		/**
		 * Default id field name
		 */
		public static final String KEY_ROWID = "_id";
		
		public abstract String[] getTableIndexCommands();

		public abstract String[] getTableIndexDropCommands();

		/**
		 * By default a table has no upgrade steps for any version range.
		 */
		public ArrayList<String> getUpdateStatements(int fromDbVersion, int toDbVersion)
		{
			return new ArrayList<String>();
		}
		
	}
	
	/**
	 * Built lazily from the stored class name. Returns null when no name is stored or the name is
	 * empty.
	 */
	public static DbConstants getInstance()
	{		
		if (mInstance == null)
		{
			String className = JsonToOrmApp.getPreferenceAsString("dbConstantsClassName");
			
			if (className != null && !className.isEmpty())
			{
				try {
					mInstance = (DbConstants) BaseFactory.CreateAnyClassInstance(className);
				}
				catch (SFAException e) {
					// The SFAException is rethrown with the class name in its message.
					throw new SFARuntimeException(String.format("Failed to initialize DbConstants with class name: %s",className),e);
				}
			}
		}
		
		return mInstance;
	}
	
	/**
	 * Passing null clears the instance but keeps the stored class name, so the next getInstance
	 * rebuilds the previous class.
	 */
	public static void setInstance(DbConstants instance)
	{
		if (instance != null)
		{
			JsonToOrmApp.setPreference("dbConstantsClassName", instance.getClass().getName());
		}
		
		mInstance = instance;
	}
	
	
	
	/**
	 * The base value is -1; subclasses return the real schema version.
	 */
	public int getDatabaseVersion() {
		// return the database version to use for this set of tables
		return -1;
	}
	
	
	public String getDatabaseName() {
		// return the database file name to use for this set of tables
		return "";
	}

	public ArrayList<String> BaseTableCreateStatements() {
		return new ArrayList<String>();
	}

	public ArrayList<String> TableCreateStatements() {
		return new ArrayList<String>();
	}

	public ArrayList<String> TableUpdateStatements(int fromDbVersion, int toDbVersion) {
		return new ArrayList<String>();
	}

	public ArrayList<String> TableDropStatements() {
		return new ArrayList<String>();
	}

	public ArrayList<String> ViewDropStatements() {
		return new ArrayList<String>();
	}

	public ArrayList<BaseTable> TablesWithIndexes() {
		return new ArrayList<BaseTable>();
	}

	/**
	 * Override this to change when initial static inserts occur if required
	 */
	public ArrayList<String> StaticDataInsertStatements()
	{
		// By default the static inserts are exactly the settings statements.
		return SettingCreateStatements();
	}

	
	/**
	 * The settings tables should be created before syncing real data but after generic application data
	 */
	public ArrayList<String> SettingCreateStatements() {
		return new ArrayList<String>();
	}

}
