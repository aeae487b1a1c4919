/*
 * Queues SQL insert statements that seed staircase-calculator data into a caller-supplied list.
 * Two option groups are declared as ConstantType rows, 13 for material and 12 for shape, then
 * their options follow with ascending ConstValue codes. After them come Length and Weight pairs
 * for material ids 1224 to 1230 and an approximate quantity per kg for ids 1213 to 1222. Each
 * statement is formatted with Locale.ENGLISH and values are spliced unescaped inside single
 * quotes, so no key or value may contain a quote.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Declares no fields of its own; the static builder below does all the work.
 */
public class Staircase extends DbConstants {

/**
 * Statements land in queryList in the order written, type rows before the options that reference
 * them; a null list fails on the first add, and a second call appends duplicates.
 */
public static void addStairConstants(ArrayList<String> queryList){

		// Staircase constant types
		queryList.add(String.format(Locale.ENGLISH,"insert into ConstantType (_id, Name ) values (%d, '%s')",13,"Staircase Material Type"));
		// Type 12 is queued after 13, so ids need not ascend; each option row below names its
		// group by this id in ConstantTypeId.
		queryList.add(String.format(Locale.ENGLISH,"insert into ConstantType (_id, Name ) values (%d, '%s')",12,"Staircase Type"));

		// Staircase material types
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "Concrete", 1.0,0, 13));
		// Option rows have no material, so MaterialId receives the text null in quotes, and
		// ConstValue codes the choice: Concrete 1.0, Timber 2.0, Precast 3.0, all with IsDefault
		// 0.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "Timber", 2.0,0, 13));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "Precast", 3.0,0, 13));

		// Staircase types
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "Straight", 1.0,0, 12));
		// Shape codes follow the same scheme under type 12, from 1.0 for Straight up to 5.0 for
		// Pie Staircase; the row above formats to values ('null', 'Straight', '1.0', 0, '12').
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "L-Shape", 2.0,0, 12));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "Double-L", 3.0,0, 12));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "U-Shape", 4.0,0, 12));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null", "Pie Staircase", 5.0,0, 12));

		// Material lengths and weights
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1224,"Length",3.0,0, "null"));
		// Each material from 1224 to 1230 gets one Length row and one Weight row with
		// ConstantTypeId 'null'. Materials 1224 to 1226 share weight 2.8386 with lengths 3.0, 4.2
		// and 4.8, while 1227 to 1230 share 0.72 with lengths 3.0, 3.6, 4.2 and 4.8.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1224,"Weight",2.8386,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1225,"Length",4.2,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1225,"Weight",2.8386,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1226,"Length",4.8,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1226,"Weight",2.8386,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1227,"Length",3.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1227,"Weight",0.72,0, "null"));

		// Material 1228 is the only one whose Length and Weight rows both carry IsDefault 1; every
		// other pair in this block uses 0.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1228,"Length",3.6,1, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1228,"Weight",0.72,1, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1229,"Length",4.2,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1229,"Weight",0.72,0, "null"));

		// Doubles go through %s, so 4.8 is written as '4.8', a quoted literal like every other
		// ConstValue.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1230,"Length",4.8,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1230,"Weight",0.72,0, "null"));

		// Approximate quantity per kg
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1213,"Approx. Qty per kg",2420.0,0, "null"));
		// Quantity values fall steadily from 2420.0 for 1213 down to 40.0 for 1222, one row per
		// material id.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1214,"Approx. Qty per kg",1180.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1215,"Approx. Qty per kg",1000.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1216,"Approx. Qty per kg",450.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1217,"Approx. Qty per kg",270.0,0, "null"));
		// Material 1218, at 150.0, is the only quantity row flagged as default.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1218,"Approx. Qty per kg",150.0,1, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1219,"Approx. Qty per kg",130.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1220,"Approx. Qty per kg",95.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1221,"Approx. Qty per kg",55.0,0, "null"));
		// Last statement queued; each call adds 34 statements, 2 ConstantType and 32
		// CalculatorConstant.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1222,"Approx. Qty per kg",40.0,0, "null"));

	}
	
}
