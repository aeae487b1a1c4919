/*
 * Describes the SQLite table for the line items of a quote. Each row links one ProfessionalQuote
 * row to one ProfessionalTask row and carries its own description, quantity, rate and total. The
 * table has only column constants and a create statement, with no indexes and no upgrade method.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalQuoteTask extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalQuoteTask";

    public static final String PROFESSIONAL_QUOTE_ID_COLUMN = "ProfessionalQuoteId";
    public static final String PROFESSIONAL_TASK_ID_COLUMN = "ProfessionalTaskId";
    public static final String DESCRIPTION_COLUMN = "Description";
    public static final String QUANTITY_COLUMN = "Quantity";
    public static final String RATE_COLUMN = "Rate";
    public static final String TOTAL_COLUMN = "Total";

    /**
     * Total is stored and not computed, and nothing in the table ties it to Quantity and Rate. For
     * example, a quantity of 3 at rate 150 holds 450 only if the writer stores 450. Both foreign
     * keys point at blob _id columns of their parent tables.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalQuoteTask (" +
            "_id BLOB primary key not null," +
            "ProfessionalQuoteId blob not null," +
            "ProfessionalTaskId blob not null," +
            "Description text not null, " +
            "Quantity decimal not null," +
            "Rate decimal not null," +
            "Total decimal not null, " +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0, " +
            "FOREIGN KEY (ProfessionalQuoteId) REFERENCES ProfessionalQuote(_id), " +
            "FOREIGN KEY (ProfessionalTaskId) REFERENCES ProfessionalTask(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
