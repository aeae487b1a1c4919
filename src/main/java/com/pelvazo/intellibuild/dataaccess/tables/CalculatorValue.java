/*
 * Declares the CalculatorValue table, a key/value store in which each row holds one value named by
 * ValueKey for a Calculator row, as a float, a string or both.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class CalculatorValue extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "CalculatorValue";
	 public static final String KEY_CALCULATORVALUE_CALCULATORID = "CalculatorId";
	 public static final String KEY_CALCULATORVALUE_KEY = "ValueKey";
	 public static final String KEY_CALCULATORVALUE_FLOATVALUE = "FloatValue";
	 public static final String KEY_CALCULATORVALUE_STRINGVALUE = "StringValue";

	 /**
	  * CalculatorId must match an existing Calculator BLOB _id. FloatValue and StringValue are
	  * both nullable, so a reader has to know from ValueKey which one to read.
	  */
	 public static final String TABLE_CREATE =
	 "CREATE TABLE CalculatorValue(_id BLOB primary key,"
	 +KEY_CALCULATORVALUE_CALCULATORID+" BLOB not null,"
	 +KEY_CALCULATORVALUE_KEY+" varchar(100) not null,"
	 +KEY_CALCULATORVALUE_FLOATVALUE+" float null,"
	 +KEY_CALCULATORVALUE_STRINGVALUE+" varchar(100) null"
	 +","+"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
	 +",FOREIGN KEY ("+KEY_CALCULATORVALUE_CALCULATORID+")"
	 +" REFERENCES "+Calculator.TABLE_NAME+"(_id)"	 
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
