/*
 * Describes the Order table schema and one upgrade step that adds the WalletAmount column when it
 * is missing. TABLE_NAME is bracketed as [Order] because ORDER is an SQL keyword. The brackets are
 * carried into every statement built from it, including the ALTER string and the doesColumnExist
 * lookup. Upgrade statements are returned as strings.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class Order extends DbConstants.BaseTable{

    public static final String TABLE_NAME = "[Order]";
    public static final String KEY_ORDER_NUMBER = "OrderNumber";
    public static final String KEY_ORDER_QUOTE_ID = "QuoteId";
    public static final String KEY_ORDER_RFQ_ID = "RFQId";
    public static final String KEY_ORDER_MERCHANT_ID = "MerchantId";
    public static final String KEY_ORDER_SALES_REP_NAME = "SalesRepName";
    public static final String KEY_ORDER_MERCHANT_ACCOUNT_NUMBER = "MerchantAccountNumber";
    public static final String KEY_ORDER_DATE_REQUIRED = "DateRequired";
    public static final String KEY_ORDER_ADDRESS_ID = "AddressId";
    public static final String WALLET_AMOUNT_COLUMN = "WalletAmount";
    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Besides _id, the not-null columns are MerchantAccountNumber, DateRequired, WalletAmount
     * (default 0) and IsDeleted (default 0). QuoteId is the only column given a foreign key, to
     * Quote(_id).
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
                    + TABLE_NAME
                    + "("
                    + "_id BLOB primary key,"
                    + KEY_ORDER_NUMBER + " varchar(50) null, "
                    + KEY_ORDER_QUOTE_ID + " BLOB null,"
                    + KEY_ORDER_RFQ_ID + " BLOB null,"
                    + KEY_ORDER_MERCHANT_ID + " int null,"
                    + KEY_ORDER_SALES_REP_NAME + " varchar(100) null, "
                    + KEY_ORDER_MERCHANT_ACCOUNT_NUMBER + " varchar(100) not null, "
                    + KEY_ORDER_DATE_REQUIRED + " DateTime not null, "
                    + KEY_ORDER_ADDRESS_ID + " BLOB null,"
                    + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + WALLET_AMOUNT_COLUMN + " decimal not null DEFAULT 0, "
                    + "SyncDate TimeStamp null,"
                    + "IsDeleted int not null DEFAULT 0,"
                    + "FOREIGN KEY" + " (" + Order.KEY_ORDER_QUOTE_ID + ") REFERENCES Quote(_id)"
                    + ")";

    /**
     * oldVersion and newVersion are not read. The only test is whether WalletAmount exists in db:
     * if it is missing, the list holds one ALTER, otherwise it is empty. The not-null column
     * carries DEFAULT 0 because SQLite rejects adding a not-null column without a non-null
     * default.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        ArrayList<String> AlterStatements = new ArrayList<String>();
        if(!intellibuildApp.app().getDBHelper().doesColumnExist(db, Order.WALLET_AMOUNT_COLUMN, Order.TABLE_NAME))
            AlterStatements.add(String.format("alter table %s add column %s decimal not null DEFAULT 0;", Order.TABLE_NAME, Order.WALLET_AMOUNT_COLUMN));
        return AlterStatements;
    }
}
