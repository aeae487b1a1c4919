/*
 * Describes the SQLite table for quotes, each tied to a JobTender row through JobTenderId. Beside
 * the column constants and create statement, the upgrade method asks the app's database helper
 * whether each later column is already in the live table. It emits an alter statement only for a
 * column that is missing, so a table that is already current yields an empty list. Running the
 * same upgrade twice therefore adds nothing.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class ProfessionalQuote extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalQuote";

    public static final String JOB_TENDER_ID_COLUMN = "JobTenderId";
    public static final String STATUS_COLUMN = "Status";
    public static final String TOTAL_COLUMN = "Total";
    public static final String DEPOSIT_COLUMN = "Deposit";
    public static final String DEPOSIT_PERCENTAGE_COLUMN = "DepositPercentage";
    public static final String VAT_COLUMN = "Vat";
    public static final String DELIVERY_FEE_COLUMN = "DeliveryFee";
    public static final String TASKS_COUNT_COLUMN = "TasksCount";

    /**
     * Money columns are declared decimal, which gives them numeric affinity in SQLite. Total is
     * required, while Deposit, DepositPercentage, Vat and DeliveryFee may be null. The JobTender
     * foreign key is checked only when SQLite foreign-key enforcement is on for the connection.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalQuote (" +
            "_id BLOB primary key not null," +
            "JobTenderId blob not null," +
            "Status text not null," +
            "Total decimal not null, " +
            "Deposit decimal," +
            "DepositPercentage decimal," +
            "Vat decimal," +
            "DeliveryFee decimal," +
            "TasksCount int not null default 0, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0, " +
            "FOREIGN KEY (JobTenderId) REFERENCES JobTender(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * The version numbers are not read; each decision rests on inspecting db. TasksCount is
     * checked before DepositPercentage, so when both are missing the statements come out in that
     * order.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        ArrayList<String> updateStatements = new ArrayList<String>();

        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, TASKS_COUNT_COLUMN, TABLE_NAME)) {
            // SQLite refuses to add a NOT NULL column without a non-null default, so the default 0
            // is required here. It also gives every existing quote a TasksCount of 0.
            updateStatements.add(String.format("alter table %s add column %s int not null default 0;", TABLE_NAME, TASKS_COUNT_COLUMN));
        }

        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, DEPOSIT_PERCENTAGE_COLUMN, TABLE_NAME)) {
            // Nullable with no default, so quotes that already exist get null for
            // DepositPercentage.
            updateStatements.add(String.format("alter table %s add column %s decimal;", TABLE_NAME, DEPOSIT_PERCENTAGE_COLUMN));
        }

        return updateStatements;
    }
}
