/*
 * Builds SQL insert statements that seed filling-calculator data and appends them, in order, to a
 * caller-supplied list; nothing is executed here. One ConstantType row with id 6 comes first, then
 * three shape options that point to it, then density and bulking-factor rows keyed by material ids
 * 1187 to 1190. Every value is spliced unescaped into the text by String.format, so no key may
 * contain a single quote.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

public class Filling extends DbConstants {

    /**
     * queryList must not be null, or the first add throws; statements are only appended and never
     * checked, so calling twice queues the same inserts twice.
     */
    public static void addFillingConstants(ArrayList<String> queryList){
		
		// Filling constant type
		queryList.add(String.format(Locale.ENGLISH,"insert into ConstantType (_id, Name ) values (%d, '%s')", 6,"Filling Type"));

		// Filling constants
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null","Rectangular Solid",1.0,0, 6));
		// Shape rows carry a type id and the quoted text null as material, and ConstValue numbers
		// the options 1.0 to 3.0; the row above yields values ('null', 'Rectangular Solid', '1.0',
		// 0, '6').
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null","Cylindrical Solid",2.0,0, 6));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", "null","Irregular Solid",3.0,0, 6));

		// Filling material densities
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1187,"Density (kg/m3)",1950,1, "null"));
		// Density rows reverse that pattern, a material id with null as type; only 1187 has
		// IsDefault 1, and integers via %s give '1950'.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1188,"Density (kg/m3)",1600,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1189,"Density (kg/m3)",2000,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1190,"Density (kg/m3)",1800,0, "null"));

		// Bulking factor is 0.25 for 1187 and 1188 and 0.27 for 1189 and 1190; again only 1187 is
		// flagged default.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1187,"Bulking Factor",0.25,1, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1188,"Bulking Factor",0.25,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1189,"Bulking Factor",0.27,0, "null"));
		// With this row the call has appended 12 statements: 1 ConstantType and 11
		// CalculatorConstant.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1190,"Bulking Factor",0.27,0, "null"));		

	}
	
		
}
