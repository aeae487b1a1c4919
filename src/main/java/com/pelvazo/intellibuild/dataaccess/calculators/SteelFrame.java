/*
 * Appends SQL insert statements carrying wall-depth constants for steel-frame calculations to a
 * caller-supplied list. Material ids 18 to 26 receive depth values keyed by wall type, half brick
 * or one brick. No ConstantType row is created, so each row is tied to a material and stores the
 * quoted text null as its type. All rows are queued with IsDefault 0, and every value is spliced
 * unescaped into single quotes.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Declares no fields of its own; the static method below does all the work.
 */
public class SteelFrame extends DbConstants {

/**
 * queryList must not be null; rows are only appended, so repeating the call queues duplicate
 * inserts. Locale.ENGLISH keeps the %d IsDefault digit in ASCII whatever the default locale.
 */
public static void addSteelFrameConstants(ArrayList<String> queryList){

		// Steel Frame constants
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18,"Steel Frame Depth Half Brick Wall", 110.0,0, "null"));
		// The One Brick Wall depth is 230.0 for every material here, while the Half Brick Wall
		// value is 110.0 or 90.0 depending on the material.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19,"Steel Frame Depth Half Brick Wall", 110.0,0, "null"));
		// Materials 18, 19 and 22 use 110.0 for the half-brick depth; 20, 21, 23, 24 and 25 use
		// 90.0.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		// This row formats to values ('20', 'Steel Frame Depth Half Brick Wall', '90.0', 0,
		// 'null'), the integer id quoted like the text fields.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20,"Steel Frame Depth Half Brick Wall", 90.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21,"Steel Frame Depth Half Brick Wall", 90.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22,"Steel Frame Depth Half Brick Wall", 110.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23,"Steel Frame Depth Half Brick Wall", 90.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24,"Steel Frame Depth Half Brick Wall", 90.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25,"Steel Frame Depth Half Brick Wall", 90.0,0, "null"));
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

		// Final row, 230.0 under the one-brick key for material 26; with it the call has appended
		// 17 statements.
		queryList.add(String.format(Locale.ENGLISH,"insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 26,"Steel Frame Depth One Brick Wall", 230.0,0, "null"));

	}

}
