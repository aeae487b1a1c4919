/*
 * Builds SQL insert statements that seed calculator constants and appends them to the caller's
 * list without running them. The ConstantType row with id 3 is added first. It is followed by two
 * CalculatorConstant rows for each MaterialId from 30 to 35: a height keyed by its own label and
 * tied to type 3, and a "Pole Length" value.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

public class Vibracrete extends DbConstants {
    /**
     * Each call appends the same thirteen statements again, so calling it twice on one list yields
     * duplicate inserts. Locale.ENGLISH keeps number formatting independent of the device's
     * default locale.
     */
    public static void addVibracreteConstants(ArrayList<String> sql) {
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 3, "Vibracrete Wall Height"));
        // For example, this line yields values ('30', '0.9m', '0.9', 0, '3'). Every value except
        // IsDefault is quoted through %s. Each material's pole length is 0.6 above its height,
        // from 0.9 and 1.5 up to 2.4 and 3.0.
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 30, "0.9m", 0.9, 0, 3));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 30, "Pole Length", 1.5, 0, "null"));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 31, "1.2m", 1.2, 0, 3));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 31, "Pole Length", 1.8, 0, "null"));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 32, "1.5m", 1.5, 0, 3));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 32, "Pole Length", 2.1, 0, "null"));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 33, "1.8m", 1.8, 0, 3));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 33, "Pole Length", 2.4, 0, "null"));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 34, "2.1m", 2.1, 0, 3));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 34, "Pole Length", 2.7, 0, "null"));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 35, "2.4m", 2.4, 0, 3));
        sql.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 35, "Pole Length", 3.0, 0, "null"));
    }
}
