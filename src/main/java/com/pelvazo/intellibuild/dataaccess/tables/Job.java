/*
 * Defines the Job table, which links a job to a User and a Project and optionally to a
 * Professional and a ProfessionalCategory. It also produces the ALTER statements that upgrade an
 * older Job table. TableUpdateStatements combines version checks with live column checks on db and
 * returns the statements in order without running them.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class Job extends DbConstants.BaseTable {
	
	
	public static final String TABLE_NAME = "Job";
	public static final String USER_ID_COLUMN = "UserId";
	public static final String PROJECT_ID_COLUMN = "ProjectId";
	public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
	public static final String PROFESSIONAL_CATEGORY_ID_COLUMN = "ProfessionalCategoryId";
	public static final String NAME_COLUMN = "Name";
	public static final String TYPE_COLUMN = "Type";
	public static final String DESCRIPTION_COLUMN = "Description";
	public static final String START_DATE_COLUMN = "StartDate";
	public static final String TENDER_CLOSE_DATE_COLUMN = "TenderCloseDate";
	public static final String INSTALLATION_TYPE_COLUMN = "InstallationType";
	public static final String SPECIAL_INSTRUCTIONS_COLUMN = "SpecialInstructions";
	public static final String STATUS_COLUMN = "Status";
	
	public static final String CREATED_BY_COLUMN = "CreatedBy";
	public static final String LAST_UPDATED_BY_COLUMN = "LastUpdatedBy";

	public static final String FILTER_BY_COLUMN = "FilterBy";
	
	/**
	 * IF NOT EXISTS makes this statement a no-op when a Job table is already present, so it cannot
	 * replace an older layout; upgrades go through TableUpdateStatements instead. _id is
	 * caller-supplied text, and CreatedBy becomes 'User' when an insert omits it.
	 */
	public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME +
												"(_id text primary key," 
												+USER_ID_COLUMN +" BLOB not null,"
												+PROJECT_ID_COLUMN +" BLOB not null," 
												+PROFESSIONAL_ID_COLUMN +" integer, " 
												+PROFESSIONAL_CATEGORY_ID_COLUMN +" integer, " 
												+NAME_COLUMN +" text not null, "
												+TYPE_COLUMN +" text, "
												+DESCRIPTION_COLUMN +" text, "
												+START_DATE_COLUMN +" TimeStamp DEFAULT CURRENT_TIMESTAMP, "
												+TENDER_CLOSE_DATE_COLUMN +" TimeStamp null, "
												+INSTALLATION_TYPE_COLUMN +" text, "
												+SPECIAL_INSTRUCTIONS_COLUMN +" text, "
												+STATUS_COLUMN +" text not null, " 
												+FILTER_BY_COLUMN +" text, "
												+CREATED_BY_COLUMN +" text not null default 'User', "
												+LAST_UPDATED_BY_COLUMN +" BLOB,"
												+"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
												+", FOREIGN KEY ("+USER_ID_COLUMN +")"
												+" REFERENCES User(_id)"
												+",  FOREIGN KEY ("+PROJECT_ID_COLUMN +")"
												+" REFERENCES Project(_id)"
												+",  FOREIGN KEY ("+PROFESSIONAL_ID_COLUMN +")"
												+" REFERENCES Professional(_id)"
												+",  FOREIGN KEY ("+PROFESSIONAL_CATEGORY_ID_COLUMN +")"
												+" REFERENCES ProfessionalCategory(_id)"
												+" )";

		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}
		

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
		
		public static ArrayList<String> TableUpdateStatements(int oldversion, int version, SQLiteDatabase db)
		{
			Logging.d("SQLITE UPGRADING", "Update STMTs for Job");
			ArrayList<String> stmts = new ArrayList<String>();

			// The UserId and TenderCloseDate blocks fire only when the upgrade crosses their
			// version: old version at most 10 to new 11 or above, and old at most 12 to new 13 or
			// above. The FilterBy block checks only the target version, so it is included on any
			// upgrade to 12 or later, including 12 to 13.
			if((version >= 11) && oldversion <= 10)
		    	{
				stmts.add(String.format("alter table %s add column %s text null;", TABLE_NAME, USER_ID_COLUMN));
		    	}

			if(version >= 12)
		    	{
				stmts.add(String.format("alter table %s add column %s text;", TABLE_NAME, FILTER_BY_COLUMN));
		    	}
			
			if((version >= 13 && oldversion <= 12))
		    	{
		    	stmts.add(String.format("alter table %s add column %s TimeStamp null;", TABLE_NAME, TENDER_CLOSE_DATE_COLUMN));
		    	}
			
			// CreatedBy and LastUpdatedBy are added only when the helper reports them missing from
			// db, and the 'User' default lets SQLite add the not null column to a table that
			// already has rows. Example: upgrading from version 10 to 13 with neither column
			// present yields five statements, in order UserId, FilterBy, TenderCloseDate,
			// CreatedBy, LastUpdatedBy.
			if(!intellibuildApp.app().getDBHelper().doesColumnExist(db,CREATED_BY_COLUMN,TABLE_NAME))
				stmts.add(String.format("alter table %s add column %s text not null default 'User';", TABLE_NAME, CREATED_BY_COLUMN));
			
			if(!intellibuildApp.app().getDBHelper().doesColumnExist(db,LAST_UPDATED_BY_COLUMN,TABLE_NAME))
				stmts.add(String.format("alter table %s add column %s blob;", TABLE_NAME, LAST_UPDATED_BY_COLUMN));


			return stmts;
		}

	
}
