/*
 * Defines the ActivationCode table as column-name constants plus a CREATE TABLE statement built
 * from them, so code that reads or writes rows can use the same names the DDL uses. Like the other
 * table classes it appends the shared TimeStamp, SyncDate and IsDeleted columns and declares no
 * indexes.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ActivationCode extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "ActivationCode";
	 public static final String KEY_ACTIVATIONCODE_ACTIVATIONCODE = "ActivationCode";
	 public static final String KEY_ACTIVATIONCODE_BATCH_ID = "BatchId";
	 public static final String KEY_ACTIVATIONCODE_USER_EMAIL = "UserEmail";
	 public static final String KEY_ACTIVATIONCODE_DATE_ACTIVATED = "DateActivated";
	 public static final String KEY_ACTIVATIONCODE_MONTHS_TO_BE_ACTIVE = "MonthsToBeActive";
	 public static final String KEY_ACTIVATIONCODE_DATE_EXPIRES = "DateExpires";
	 public static final String KEY_ACTIVATIONCODE_DEVICES_ALLOWED = "DevicesAllowed";
	 public static final String KEY_ACTIVATIONCODE_IS_ACTIVE = "IsActive";
	 public static final String KEY_ACTIVATIONCODE_DATE_CREATED = "DateCreated";
	 public static final String KEY_ACTIVATIONCODE_CLIENT_ACTIVATION_ID = "ClientActivationId";

	/**
	 * The _id column is an autoincrementing integer key, so inserts can omit it and SQLite assigns
	 * a fresh value. Only the code, batch and creation date are required, while the activation,
	 * expiry, device, flag and client fields may stay null.
	 */
	public static final String TABLE_CREATE =
	                "CREATE TABLE ActivationCode(_id integer primary key autoincrement,"
					+ KEY_ACTIVATIONCODE_ACTIVATIONCODE + " varchar(32) not null, "
					+ KEY_ACTIVATIONCODE_BATCH_ID + " integer not null, "
					+ KEY_ACTIVATIONCODE_USER_EMAIL + " varchar(100) null, "
					+ KEY_ACTIVATIONCODE_DATE_ACTIVATED + " TimeStamp null, "
					+ KEY_ACTIVATIONCODE_MONTHS_TO_BE_ACTIVE + " integer null, "
					+ KEY_ACTIVATIONCODE_DATE_EXPIRES + " TimeStamp null, "
					+ KEY_ACTIVATIONCODE_DEVICES_ALLOWED + " integer null, "
					+ KEY_ACTIVATIONCODE_IS_ACTIVE + " integer null, "
					+ KEY_ACTIVATIONCODE_DATE_CREATED + " TimeStamp not null, "
					+ KEY_ACTIVATIONCODE_CLIENT_ACTIVATION_ID + " int null, "
					+ "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
					+ ")";

		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
}
