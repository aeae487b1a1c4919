/*
 * Defines the Supplier table and the fixed set of suppliers it is seeded with. Each supplier has a
 * long id constant. addSuppliers formats SUPPLIER_CREATE once per supplier and appends the insert
 * statements to a list that the caller supplies, so the caller decides when the seed rows are
 * executed.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

public class Supplier extends DbConstants.BaseTable {

	public static final String TABLE_NAME = "Supplier";
	
	public static final String KEY_SUPPLIER_NAME 		      = "Name";
	public static final String KEY_SUPPLIER_DISPLAYORDER      = "DisplayOrder";


	public static final long SWARTLAND_ID = 1;
	public static final long VAN_ACHT_ID = 2;
	public static final long WISPECO_ID = 3;
	public static final long KAL_ID = 4;
	public static final long STEELWIN_ID = 5;
	public static final long DURO_PRESSINGS_ID = 6;
	public static final long COVERLAND_ID = 7;
	public static final long EVERITE_ID = 8;
	public static final long MACSTEEL_ID = 9;
	public static final long MARLEY_ID = 10;
	public static final long YOUNGMAN_ID = 11;


	/**
	 * The first placeholder takes the numeric id. The name and display order are both wrapped in
	 * single quotes, so the display order reaches SQLite as a quoted string, which the int
	 * column's type affinity stores as an integer.
	 */
	public static final String SUPPLIER_CREATE = "insert into Supplier (_id, Name, DisplayOrder) values (%d, '%s', '%s')";
	
	
	public Supplier() {

	}


	/**
	 * The id is declared int primary key and is set explicitly by the seed inserts from the
	 * constants above; DisplayOrder is optional.
	 */
	public static final String TABLE_CREATE =
			"CREATE TABLE " + TABLE_NAME + "("
                    + KEY_ROWID 		    + " int primary key ,"
                    + KEY_SUPPLIER_NAME     +  " varchar(40) not null,"
                    + KEY_SUPPLIER_DISPLAYORDER + " int null, "
                    + KEY_CHANGEDATE + " TimeStamp DEFAULT CURRENT_TIMESTAMP, "
                    + KEY_SYNCDATE + " TimeStamp null,"
                    + KEY_IS_DELETED + " int not null DEFAULT 0"
                    + ")";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

	/**
	 * Appends eleven inserts in the order of the id constants. Display order comes from the third
	 * argument, not from list position: for example, id 5 is inserted with display order 4 and id
	 * 4 with display order 6, so id 5 sorts first wherever ordering uses DisplayOrder.
	 * Locale.ENGLISH keeps the %d id in ASCII digits whatever the device locale.
	 */
	public static void addSuppliers(ArrayList<String> sqlStatements) {
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, SWARTLAND_ID, "Swartland", "1"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, VAN_ACHT_ID, "Van Acht", "2"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, WISPECO_ID, "Wispeco", "3"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, KAL_ID, "Kal", "6"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, STEELWIN_ID, "Steelwin", "4"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, DURO_PRESSINGS_ID, "Duro Pressings", "5"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, COVERLAND_ID, "Coverland", "6"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, EVERITE_ID, "Everite", "7"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, MACSTEEL_ID, "Macsteel", "8"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, MARLEY_ID, "Marley", "9"));
        sqlStatements.add(String.format(Locale.ENGLISH, SUPPLIER_CREATE, YOUNGMAN_ID, "Youngman", "10"));
	}
}
