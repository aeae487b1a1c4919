/*
 * Declares the ConstantType lookup table referenced by CalculatorConstant.ConstantTypeId, plus an
 * insert template for seeding it.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ConstantType extends DbConstants.BaseTable {
	
	 public static final String TABLE_NAME = "ConstantType";
	 public static final String KEY_CONSTANTTYPE_NAME = "Name";

	    /**
	     * The template takes the explicit id as %d and the name as a quoted %s. For example,
	     * format(CONSTANTTYPE_CREATE, 1, "Wall") gives "insert into ConstantType (_id, Name )
	     * values (1, 'Wall')".
	     */
	    public static final String CONSTANTTYPE_CREATE = "insert into "+ConstantType.TABLE_NAME+" "
	    + "(_id, " + KEY_CONSTANTTYPE_NAME
	    + " ) values (%d, '%s')";

	 public static final String TABLE_CREATE =
	 "CREATE TABLE "+ ConstantType.TABLE_NAME+ "(_id int primary key ,"
	 + KEY_CONSTANTTYPE_NAME + " varchar(100) not null,"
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
