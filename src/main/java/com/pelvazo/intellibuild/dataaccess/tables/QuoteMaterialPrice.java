/*
 * Defines the QuoteMaterialPrice table, which stores a per-unit price and a total price for one
 * request-for-quote material line within one quote. Its rows point to RequestForQuoteMaterial and
 * Quote through foreign keys, and it has no upgrade routine.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class QuoteMaterialPrice extends DbConstants.BaseTable {

	public static final String TABLE_NAME = "QuoteMaterialPrice";
	
	public static final String KEY_QUOTEMATERIALPRICE_RFQ_MATERIAL_ID = "rfq_material_id";
	public static final String KEY_QUOTEMATERIALPRICE_PRICE_PER_UNIT = "price_per_unit";
	public static final String KEY_QUOTEMATERIALPRICE_TOTAL_PRICE = "total_price";
	public static final String KEY_QUOTEMATERIALPRICE_QUOTE_ID = "quote_id";
	
	public QuoteMaterialPrice(){

	}


	/**
	 * All four data columns are not null, so a row needs the material line id, both prices and the
	 * quote id; neither price has a default.
	 */
	public static final String TABLE_CREATE =
			"CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID + " BLOB primary key,"
                    + KEY_QUOTEMATERIALPRICE_RFQ_MATERIAL_ID + " BLOB not null,"
                    + KEY_QUOTEMATERIALPRICE_PRICE_PER_UNIT + " decimal not null,"
                    + KEY_QUOTEMATERIALPRICE_TOTAL_PRICE + " decimal not null,"
                    + KEY_QUOTEMATERIALPRICE_QUOTE_ID + " BLOB not null,"
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP," + KEY_SYNCDATE
                    + " TimeStamp null," + KEY_IS_DELETED + " int not null DEFAULT 0,"
                    + "FOREIGN KEY (" + KEY_QUOTEMATERIALPRICE_RFQ_MATERIAL_ID + ") REFERENCES " + RequestForQuoteMaterial.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + " FOREIGN KEY (" + KEY_QUOTEMATERIALPRICE_QUOTE_ID + ") REFERENCES " + Quote.TABLE_NAME + "(" + KEY_ROWID + ")"
                    + ")";

    /**
     * Returns null rather than an empty array, so code that loops over this result has to check
     * for null first.
     */
    @Override
    public String[] getTableIndexCommands() {
        return null;
    }

    /**
     * The drop commands are null as well, with the same condition on callers.
     */
    @Override
    public String[] getTableIndexDropCommands() {
        return null;
    }

}
