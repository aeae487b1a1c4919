/*
 * Defines a link table that pairs two request-for-quote rows with an Include flag, with no upgrade
 * routine and no indexes. Both foreign keys, ProjectRfQId and CalculatorRFQId, reference the row
 * id of the RequestForQuote table, so each pair must name existing request-for-quote rows.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProjectRFQCalculatorRFQ extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProjectRFQCalculatorRFQ";

    public static final String KEY_PROJECTRFQCALCULATORRFQ_PROJECTRFQ_ID = "ProjectRfQId";
    public static final String KEY_PROJECTRFQCALCULATORRFQ_CALCULATORRFQ_ID = "CalculatorRFQId";
    public static final String KEY_PROJECTRFQCALCULATORRFQ_INCLUDE = "Include";

    /**
     * Include is a required integer flag with no default, so every insert has to supply it.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key,"
                    + KEY_PROJECTRFQCALCULATORRFQ_PROJECTRFQ_ID +  " BLOB not null,"
                    + KEY_PROJECTRFQCALCULATORRFQ_CALCULATORRFQ_ID + " BLOB not null,"
                    + KEY_PROJECTRFQCALCULATORRFQ_INCLUDE + " INT(1) not null,"
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP," + KEY_SYNCDATE
                    + " TimeStamp null," + KEY_IS_DELETED + " int not null DEFAULT 0,"
                    + "FOREIGN KEY (" + KEY_PROJECTRFQCALCULATORRFQ_PROJECTRFQ_ID + ") REFERENCES " + RequestForQuote.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + ", FOREIGN KEY (" + KEY_PROJECTRFQCALCULATORRFQ_CALCULATORRFQ_ID + ") REFERENCES " + RequestForQuote.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + ")";

    /**
     * Returns an empty array, so no indexes are created or dropped for this table.
     */
    @Override
    public String[] getTableIndexCommands() { return new String[0]; }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
