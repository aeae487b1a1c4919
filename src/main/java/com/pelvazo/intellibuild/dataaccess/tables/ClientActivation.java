/*
 * Defines the ClientActivation table and builds the SQL that brings an existing copy up to date
 * during a database upgrade. TableUpdateStatements reads the current schema through the app's DB
 * helper and returns a list of statements in the order they are meant to run. It executes none of
 * them, so running them against db is left to the caller.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class ClientActivation extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "ClientActivation";
	 public static final String KEY_CLIENTACTIVATION_CLIENT_CODE = "ClientCode";
	 public static final String KEY_CLIENTACTIVATION_DEACTIVATION_DATE = "DeactivationDate";
	 public static final String KEY_CLIENTACTIVATION_IS_ACTIVE = "IsActive";
	 public static final String KEY_CLIENTACTIVATION_RETURN_POLICY = "ReturnPolicy";
	 public static final String KEY_SHOW_PDF = "ShowPDF";
	 public static final String KEY_SHOW_EMAIL = "ShowEmail";
	 public static final String KEY_IS_MERCHANT = "IsMerchant";

	 /**
	  * ShowPDF, ShowEmail and IsMerchant are not null with default 0, so rows inserted without
	  * them read as 0.
	  */
	 public static final String TABLE_CREATE =
	                "CREATE TABLE "+ClientActivation.TABLE_NAME+"(_id int primary key,"
					+KEY_CLIENTACTIVATION_CLIENT_CODE+" varchar(20) not null, "
					+KEY_CLIENTACTIVATION_DEACTIVATION_DATE+" Timestamp null, "
					+KEY_CLIENTACTIVATION_IS_ACTIVE+" int(11) null, "
					+KEY_CLIENTACTIVATION_RETURN_POLICY+" varchar(10000) null,"
					+KEY_SHOW_PDF+" int not null default 0, "
					+KEY_SHOW_EMAIL+" int not null default 0, "
					+KEY_IS_MERCHANT+" int not null default 0, "
					+"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP null,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
					+")";

		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
		
		public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db){
			Logging.d("SQLITE UPGRADING", "Update STMTs for ClientActivation");
			ArrayList<String> list = new ArrayList<String>();
			if(newVersion >= 4){
				// For a target version of 7 or higher, the list starts with a full CREATE TABLE
				// matching TABLE_CREATE. It then adds a delete that removes
				// ClientActivationMerchant rows whose ClientActivationId is 0.
				if(newVersion >= 7){
					String DATABASE_ALTER_02 = "CREATE TABLE "+ClientActivation.TABLE_NAME+"(_id int primary key,"
						+KEY_CLIENTACTIVATION_CLIENT_CODE+" varchar(20) not null, "
						+KEY_CLIENTACTIVATION_DEACTIVATION_DATE+" Timestamp null, "
						+KEY_CLIENTACTIVATION_IS_ACTIVE+" int(11) null, "
						+KEY_CLIENTACTIVATION_RETURN_POLICY+" varchar(10000) null,"
						+KEY_SHOW_PDF+" int not null default 0, "
						+KEY_SHOW_EMAIL+" int not null default 0, "
						+KEY_IS_MERCHANT+" int not null default 0, "
						+"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP null,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
						+")";
					list.add(DATABASE_ALTER_02);
					
					String DATABASE_ALTER_03 = "delete from clientactivationmerchant where CLIENTACTIVATIONID = 0";
					list.add(DATABASE_ALTER_03);
				}
			}
			
			// Each column check queries db when the list is built, before any returned statement
			// runs, and an ALTER is added only for a missing column. The default of 0 is needed
			// because SQLite adds a NOT NULL column only when it has a non-null default. Example:
			// for newVersion 7 with ShowPDF present, the list holds CREATE, DELETE, then ALTERs
			// for ShowEmail and IsMerchant.
			if(!intellibuildApp.app().getDBHelper().doesColumnExist(db,KEY_SHOW_PDF,TABLE_NAME))		    					
				list.add(String.format("alter table %s add column %s int not null default 0;", TABLE_NAME,
						KEY_SHOW_PDF));
			
			if(!intellibuildApp.app().getDBHelper().doesColumnExist(db,KEY_SHOW_EMAIL,TABLE_NAME))		    					
				list.add(String.format("alter table %s add column %s int not null default 0;", TABLE_NAME,
						KEY_SHOW_EMAIL));
			
			if(!intellibuildApp.app().getDBHelper().doesColumnExist(db,KEY_IS_MERCHANT,TABLE_NAME))		    					
				list.add(String.format("alter table %s add column %s int not null default 0;", TABLE_NAME,
						KEY_IS_MERCHANT));
	
			return list;
		}	
}
