/*
 * Defines the schema of the MerchantAccount table, which links a merchant to an account number and
 * a user with an optional price tier; no indexes are defined.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MerchantAccount extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MerchantAccount";
    public static final String KEY_MERCHANTACCOUNT_MERCHANT_ID = "MerchantId";
    public static final String KEY_MERCHANTACCOUNT_ACCOUNT_NUMBER = "AccountNumber";
    public static final String KEY_MERCHANTACCOUNT_USER_ID = "UserId";
    public static final String KEY_MERCHANTACCOUNT_PRICE_TIER = "PriceTier";

    /**
     * _id and UserId are BLOB columns, so these keys are stored as raw bytes rather than integers.
     * AccountNumber is required and PriceTier may be null. There is no IF NOT EXISTS, so this
     * fails if the table already exists.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    "_id BLOB primary key," +
                    KEY_MERCHANTACCOUNT_MERCHANT_ID + " integer not null, " +
                    KEY_MERCHANTACCOUNT_PRICE_TIER + " integer null, " +
                    KEY_MERCHANTACCOUNT_ACCOUNT_NUMBER + " varchar(50) not null, " +
                    KEY_MERCHANTACCOUNT_USER_ID + " BLOB not null, " +
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," + // Timestamp
                    "SyncDate TimeStamp null," + // SyncDate
                    "IsDeleted int not null DEFAULT 0" +  // IsDeleted
                    ")";

    @Override
    public String[] getTableIndexCommands() { return new String[0]; }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
