/*
 * Describes the SQLite table that holds terms-and-conditions text for a quote. It keeps a link to
 * ProfessionalQuote, the text itself, and the timestamp, sync and soft-delete columns the other
 * tables here share. It has no indexes and no upgrade statements.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalQuoteTermsConds extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalQuoteTermsConds";

    public static final String PROFESSIONAL_QUOTE_ID_COLUMN = "ProfessionalQuoteId";
    public static final String TERMS_CONDITIONS_TEXT_COLUMN = "TermsConditionsText";

    /**
     * TermsConditionsText is declared blob, which gives it BLOB affinity in SQLite. Values are
     * therefore kept in whatever type they were bound with and are not converted to text.
     */
    public static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS ProfessionalQuoteTermsConds (" +
            "_id BLOB primary key not null," +
            "ProfessionalQuoteId blob not null," +
            "TermsConditionsText blob not null," +
            "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
            "SyncDate TimeStamp null," +
            "IsDeleted integer not null DEFAULT 0, " +
            "FOREIGN KEY (ProfessionalQuoteId) REFERENCES ProfessionalQuote(_id) )";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }
}
