/*
 * Holds the CalculatorConstant table, which stores named numeric constants (ConstKey, ConstValue),
 * each optionally tied to a Material row and a ConstantType. Besides the DDL it offers an insert
 * template and a seeding entry point that gathers statements from each calculator class into one
 * list the caller owns.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.intellibuild.dataaccess.calculators.Brick;
import com.pelvazo.intellibuild.dataaccess.calculators.ConcreteSurfacebed;
import com.pelvazo.intellibuild.dataaccess.calculators.Door;
import com.pelvazo.intellibuild.dataaccess.calculators.DoorFrame;
import com.pelvazo.intellibuild.dataaccess.calculators.Filling;
import com.pelvazo.intellibuild.dataaccess.calculators.Foundation;
import com.pelvazo.intellibuild.dataaccess.calculators.Lintel;
import com.pelvazo.intellibuild.dataaccess.calculators.PlasterAndScreed;
import com.pelvazo.intellibuild.dataaccess.calculators.RoofCovering;
import com.pelvazo.intellibuild.dataaccess.calculators.Staircase;
import com.pelvazo.intellibuild.dataaccess.calculators.SteelFrame;
import com.pelvazo.intellibuild.dataaccess.calculators.SuspendedConcreteDecking;
import com.pelvazo.intellibuild.dataaccess.calculators.Vibracrete;
import com.pelvazo.intellibuild.dataaccess.calculators.WindowArea;
import com.pelvazo.intellibuild.dataaccess.calculators.WindowHeight;
import com.pelvazo.intellibuild.dataaccess.calculators.WindowWidth;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;

public class CalculatorConstant extends DbConstants.BaseTable {
		
	 public static final String TABLE_NAME = "CalculatorConstant";

	 public static final String KEY_CALCULATORCONSTANT_MATERIALID = "MaterialId";
	 public static final String KEY_CALCULATORCONSTANT_KEY = "ConstKey";
	 public static final String KEY_CALCULATORCONSTANT_VALUE = "ConstValue";
	 public static final String KEY_CALCULATORCONSTANT_ISDEFAULT = "IsDefault";
	 public static final String KEY_CALCULATORCONSTANT_CONSTANTTYPEID = "ConstantTypeId";

	 /**
	  * ConstValue is a required float, IsDefault falls back to 0 when an insert omits it, and
	  * MaterialId and ConstantTypeId are both nullable foreign keys to Material and ConstantType.
	  */
	 public static final String TABLE_CREATE =
	 "CREATE TABLE CalculatorConstant(_id int primary key ,"
	 +KEY_CALCULATORCONSTANT_MATERIALID+" int null,"
	 +KEY_CALCULATORCONSTANT_KEY+" varchar(100) not null,"
	 +KEY_CALCULATORCONSTANT_VALUE+" float not null,"
	 +KEY_CALCULATORCONSTANT_ISDEFAULT+" int not null DEFAULT 0,"
	 +KEY_CALCULATORCONSTANT_CONSTANTTYPEID+" int null, "
	 +"TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0"
	 +",FOREIGN KEY ("+KEY_CALCULATORCONSTANT_MATERIALID+")"
	 +" REFERENCES Material(_id)"
	 +", FOREIGN KEY ("+KEY_CALCULATORCONSTANT_CONSTANTTYPEID+")"
	 +" REFERENCES "+ConstantType.TABLE_NAME+"(_id)"
	 +") ";

	// MaterialId may be null for constants that do not depend on a material

	    public static final String CALCULATORCONSTANT_CREATE = "insert into "+CalculatorConstant.TABLE_NAME+" "
	    +"(" + KEY_CALCULATORCONSTANT_MATERIALID
	    + ", " + KEY_CALCULATORCONSTANT_KEY
	    + ", " + KEY_CALCULATORCONSTANT_VALUE
	    + ", " + KEY_CALCULATORCONSTANT_ISDEFAULT
	    + ", " + KEY_CALCULATORCONSTANT_CONSTANTTYPEID
	    + ") values ('%s', '%s', '%s', %d, '%s')";
	    
	    /**
	     * Passes the same list to every calculator helper in turn, from Foundation through
	     * PlasterAndScreed, so anything they add builds up in call order. The method adds nothing
	     * itself and executes nothing.
	     */
	    public static void addCalculatorConstants(ArrayList<String> statements) {
			 Foundation.addFoundationConstants(statements);
			 Brick.addBrickConstants(statements);	    		   		
			 DoorFrame.addDoorFrameConstants(statements);
			 Door.addDoorConstants(statements);
			 WindowWidth.addWindowWidthConstants(statements);
			 WindowHeight.addWindowHeightConstants(statements);
			 WindowArea.addWindowGlassAreaConstants(statements);
			 Lintel.addLintelConstants(statements);
			 SteelFrame.addSteelFrameConstants(statements);
			 Vibracrete.addVibracreteConstants(statements);
			 ConcreteSurfacebed.addConcreteSurfacebedConstants(statements);
			 Filling.addFillingConstants(statements);
			 SuspendedConcreteDecking.addConcreteFloorConstants(statements);
			 Staircase.addStairConstants(statements);
			 RoofCovering.addRoofCoveringConstants(statements);
			 PlasterAndScreed.addPlasterAndScreedConstants(statements);
	    }

		@Override
		public String[] getTableIndexCommands() {
			return new String[] {};
		}

		@Override
		public String[] getTableIndexDropCommands() {
			return new String[] {};
		}
}
