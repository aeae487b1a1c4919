/*
 * Declares the ClientActivationMerchant link table, pairing a required ClientActivationId with a
 * required MerchantId. No foreign keys are declared, so the database does not check either id
 * against another table. ClientActivation's upgrade statements delete rows from this table whose
 * ClientActivationId is 0.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ClientActivationMerchant extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "ClientActivationMerchant";
	 public static final String KEY_CLIENTACTIVATIONMERCHANT_CLIENTACTIVATIONID = "ClientActivationId";
	 public static final String KEY_CLIENTACTIVATIONMERCHANT_MERCHANTID = "MerchantId";

	 public static final String TABLE_CREATE =
	                "CREATE TABLE "+ClientActivationMerchant.TABLE_NAME+"(_id int primary key,"
					+KEY_CLIENTACTIVATIONMERCHANT_CLIENTACTIVATIONID+" int not null, "
					+KEY_CLIENTACTIVATIONMERCHANT_MERCHANTID+" int not null, "
					+"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
					+")";

		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
}
