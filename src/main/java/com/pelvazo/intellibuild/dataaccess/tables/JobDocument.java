/*
 * Declares the JobDocument table, with one row per file attached to a Job that keeps both the
 * stored Filename and the OriginalFilename.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class JobDocument extends DbConstants.BaseTable {
	
	
	public static final String TABLE_NAME = "JobDocument";
	public static final String JOB_ID_COLUMN = "JobId";
	public static final String ORIGINAL_FILENAME_COLUMN = "OriginalFilename";
	public static final String FILENAME_COLUMN = "Filename";

	/**
	 * JobId is text, matching the text _id of the Job it references. All three data columns are
	 * not null, so a document row needs its job and both names at insert time.
	 */
	public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME +
												" ( _id text primary key not null,"+
												JOB_ID_COLUMN +" text not null,"+
												ORIGINAL_FILENAME_COLUMN+" text not null,"+
												FILENAME_COLUMN+" text not null,"+
												"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted integer not null DEFAULT 0"+
												", FOREIGN KEY ("+JOB_ID_COLUMN +")"
										        +" REFERENCES "+Job.TABLE_NAME+"(_id)"
												+" )";

		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}
		

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
}
