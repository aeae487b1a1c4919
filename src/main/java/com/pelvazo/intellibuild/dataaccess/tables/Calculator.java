/*
 * Declares the Calculator table, whose rows tie a calculator of some CalculatorType to a Project.
 * A row may point to a parent calculator through ParentCalculatorId, which lets calculators nest
 * under one another.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class Calculator extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "Calculator";
	 public static final String KEY_CALCULATOR_CALCULATORTYPEID = "CalculatorTypeId";
	 public static final String KEY_CALCULATOR_PROJECTID = "ProjectId";
	 public static final String KEY_CALCULATOR_NAME = "Name";
	 public static final String KEY_CALCULATOR_PARENTCALCULATORID = "ParentCalculatorId";
	 public static final String KEY_CALCULATOR_SUMMARYTEXT = "SummaryText";
	 
	 /**
	  * CalculatorType.TABLE_NAME and Calculator.TABLE_NAME are compile-time constants, so the
	  * self-reference resolves while the class is being initialized. ParentCalculatorId is
	  * nullable for top-level calculators, and SummaryText has no not-null clause, so it may be
	  * null as well.
	  */
	 public static final String TABLE_CREATE =
	 "CREATE TABLE Calculator(_id BLOB primary key,"
	 +KEY_CALCULATOR_CALCULATORTYPEID+" int not null,"
	 +KEY_CALCULATOR_PROJECTID+" BLOB not null,"
	 +KEY_CALCULATOR_NAME+" varchar(100) not null, "
	 +KEY_CALCULATOR_PARENTCALCULATORID+" BLOB null, "
	 +KEY_CALCULATOR_SUMMARYTEXT+" varchar(300), "
	 +"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
	 +",FOREIGN KEY ("+KEY_CALCULATOR_CALCULATORTYPEID+")"
	 +" REFERENCES "+CalculatorType.TABLE_NAME+"(_id)"
	 +", FOREIGN KEY ("+KEY_CALCULATOR_PARENTCALCULATORID+")"
	 +" REFERENCES "+Calculator.TABLE_NAME+"(_id)"
	 +", FOREIGN KEY ("+KEY_CALCULATOR_PROJECTID+")"
	 +" REFERENCES Project(_id)"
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
