/*
 * Declares the CalculatorType lookup table (Name, IsChild flag, DisplayOrder) and an insert
 * template for seeding it with explicit ids.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class CalculatorType extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "CalculatorType";
	 public static final String KEY_CALCULATORTYPE_NAME = "Name";
	 public static final String KEY_CALCULATORTYPE_ISCHILD = "IsChild";
	 public static final String KEY_CALCULATORTYPE_DISPLAYORDER = "DisplayOrder";

	    /**
	     * The template fills _id, Name, IsChild and DisplayOrder in that order. For example,
	     * format(CALCULATOR_CREATE, 3, "Brick", 0, 2) yields "insert into CalculatorType (_id,
	     * Name, IsChild, DisplayOrder) values (3, 'Brick', 0, 2)". Ids are supplied because _id
	     * has no autoincrement.
	     */
	    public static final String CALCULATOR_CREATE = "insert into "+CalculatorType.TABLE_NAME+" "
	    + "(_id, " + KEY_CALCULATORTYPE_NAME + ", " + KEY_CALCULATORTYPE_ISCHILD + ", " + KEY_CALCULATORTYPE_DISPLAYORDER
	    + ") values (%d, '%s', %d, %d)";

	 public static final String TABLE_CREATE =
	 "CREATE TABLE CalculatorType(_id int primary key ,"
	 +KEY_CALCULATORTYPE_NAME+" varchar(100) not null,"
	 +KEY_CALCULATORTYPE_ISCHILD+" int not null default(0),"
	 +KEY_CALCULATORTYPE_DISPLAYORDER+" int null, "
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
