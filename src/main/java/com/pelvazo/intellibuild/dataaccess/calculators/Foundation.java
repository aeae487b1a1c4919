/*
 * Builds SQL insert statements for a CalculatorConstant table and appends them as text to a list
 * the caller owns; nothing here opens a database or runs SQL. One static method writes 80 rows in
 * a set order. First come grade-keyed values and a weight row for materials 1 and 2. Next is a
 * "Mass(kg/m)" row for each of materials 4 to 17. Then come grade-keyed values and a weight row
 * for materials 1164 to 1167, and last "Water: <grade>" rows for those same four materials.
 * Whatever later runs the list meets the statements in exactly this order.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Has no fields and no instance state; its only member is static, so callers use it without
 * creating an instance.
 */
public class Foundation extends DbConstants {
    /**
     * Appends to sqlStatements without clearing or checking it, so earlier entries stay and a
     * second call adds all 80 statements again as duplicates. If the list is null, the first add
     * throws NullPointerException and nothing is added. Every statement uses one template, so the
     * five columns always come in the same order: material id, key text, value, default flag,
     * constant type id.
     */
    public static void addFoundationConstants(ArrayList<String> sqlStatements) {
        // MaterialId goes through %s inside quotes, so 1L becomes '1'. ConstValue uses %s, which
        // prints a double through Double.toString and an int as plain digits. IsDefault uses
        // unquoted %d, giving 1 or 0. ConstantTypeId gets the Java string "null" inside quotes, so
        // the SQL carries the text 'null', not the NULL keyword. Locale.ENGLISH keeps %d on ASCII
        // digits whatever the device locale. Traced, this call yields values ('1', '10Mpa', '0.7',
        // 1, 'null').
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "10Mpa", 0.7, 1, "null"));
        // Within a material, the grade rows differ only by key and value. IsDefault is 1 only on
        // the "10Mpa" row, so this row and the grade rows after it carry 0.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "15Mpa", 0.67, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "20Mpa", 0.67, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "25Mpa", 0.64, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "30Mpa", 0.63, 0, "null"));
        // Double.toString prints 0.619 as '0.619', so ConstValue text can have two or three
        // decimals; no rounding happens here.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "35Mpa", 0.619, 0, "null"));
        // The weight is passed as the int 1480, so %s prints '1480' with no decimal part, while
        // the grade rows print as '0.7' or '0.619'. Anything parsing ConstValue therefore meets
        // both forms. IsDefault is 0 here, leaving "10Mpa" the only flagged row for material 1.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1L, "Weight per m3", 1480, 0, "null"));


        // Material 2 repeats material 1's seven keys in the same order with its own values, and
        // its "10Mpa" row is again the only one with IsDefault 1.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "10Mpa", 0.75, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "15Mpa", 0.73, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "20Mpa", 0.73, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "25Mpa", 0.68, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "30Mpa", 0.67, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "35Mpa", 0.66, 0, "null"));
        // The weight here is the int 1360, printed as '1360'; the seven rows for material 2 end
        // here.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                2L, "Weight per m3", 1360, 0, "null"));




        // Materials 4 through 11 each get one row, all under the same key "Mass(kg/m)", so only
        // the material id tells these rows apart. Only this first row, for material 4, carries
        // IsDefault 1, and materials 5 to 11 carry 0. In this run the flag therefore picks one
        // material out of eight, not one key within a material.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                4L, "Mass(kg/m)", 0.395, 1, "null"));
        // Traced, 5L and 0.616 format to ('5', 'Mass(kg/m)', '0.616', 0, 'null').
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                5L, "Mass(kg/m)", 0.616, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                6L, "Mass(kg/m)", 0.888, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                7L, "Mass(kg/m)", 1.579, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                8L, "Mass(kg/m)", 2.466, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                9L, "Mass(kg/m)", 3.854, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                10L, "Mass(kg/m)", 6.313, 0, "null"));
        // Material 11 closes the first mass run, and the list now holds 22 statements from this
        // method (7 + 7 + 8).
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                11L, "Mass(kg/m)", 9.864, 0, "null"));


        // Materials 12 to 17 reuse, in order, the values of materials 4 to 9 (0.395 up to 3.854)
        // under the same key, with material 12 the only flagged row of this run. The material ids
        // differ, so no (MaterialId, ConstKey) pair from the earlier run repeats.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                12L, "Mass(kg/m)", 0.395, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                13L, "Mass(kg/m)", 0.616, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                14L, "Mass(kg/m)", 0.888, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                15L, "Mass(kg/m)", 1.579, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                16L, "Mass(kg/m)", 2.466, 0, "null"));
        // Material 17 ends the second mass run with 3.854, the same value as material 9. This run
        // has six rows against the first run's eight, so the values of materials 10 and 11 have no
        // counterpart here.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                17L, "Mass(kg/m)", 3.854, 0, "null"));


        // Materials 1164 to 1167 each take the same seven keys as materials 1 and 2: six grade
        // keys with "10Mpa" flagged as default, plus one "Weight per m3" row. For 1164 the grade
        // values rise with the grade, from 5.4 at "10Mpa" to 8.2 at "35Mpa".
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "10Mpa", 5.4, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "15Mpa", 6.2, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "20Mpa", 6.5, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "25Mpa", 7.4, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "30Mpa", 7.8, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "35Mpa", 8.2, 0, "null"));
        // The weight row for 1164 is the int 50, printed as '50'; all four materials in this run
        // use the same 50.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Weight per m3", 50, 0, "null"));


        // Material 1165 has exactly the same seven values as 1164, key for key; only the
        // MaterialId column differs.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "10Mpa", 5.4, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "15Mpa", 6.2, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "20Mpa", 6.5, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "25Mpa", 7.4, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "30Mpa", 7.8, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "35Mpa", 8.2, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Weight per m3", 50, 0, "null"));


        // Material 1166's grade values sit one grade higher than 1164's. Its "15Mpa" is 5.4, the
        // value 1164 has at "10Mpa", and so on up to "35Mpa" at 7.8, while its own "10Mpa" is 4.8.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "10Mpa", 4.8, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "15Mpa", 5.4, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "20Mpa", 6.2, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "25Mpa", 6.5, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "30Mpa", 7.4, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "35Mpa", 7.8, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Weight per m3", 50, 0, "null"));


        // Material 1167 has the lowest grade values of the four, from 3.9 at "10Mpa" to 6.7 at
        // "35Mpa", each below 1166's value for the same grade.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "10Mpa", 3.9, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "15Mpa", 4.3, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "20Mpa", 4.7, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "25Mpa", 5.1, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "30Mpa", 6.3, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "35Mpa", 6.7, 0, "null"));
        // After this row the list holds 56 statements from this method (22 + 6 + 28); the water
        // rows that follow add the last 24.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "Weight per m3", 50, 0, "null"));


        //Water Cement Ratios
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Water: 10Mpa", 0.6, 1, "null"));

        // Water rows use keys made of "Water: " and the grade, such as "Water: 15Mpa", so they
        // share the table with the plain grade keys without clashing. The key text is stored
        // verbatim, colon and space included. Each material's "Water: 10Mpa" row also has
        // IsDefault 1, so each of materials 1164 to 1167 ends up with two flagged rows, one per
        // key family. Traced, 0.58 formats as '0.58'.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Water: 15Mpa", 0.58, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Water: 20Mpa", 0.52, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Water: 25Mpa", 0.49, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Water: 30Mpa", 0.45, 0, "null"));

        // Each water family has six rows, one per grade, and no weight row; this row closes the
        // six for 1164.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1164L, "Water: 35Mpa", 0.46, 0, "null"));


        // Material 1165's water values match 1164's at every grade, just as its grade values did.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Water: 10Mpa", 0.6, 1, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Water: 15Mpa", 0.58, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Water: 20Mpa", 0.52, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Water: 25Mpa", 0.49, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Water: 30Mpa", 0.45, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1165L, "Water: 35Mpa", 0.46, 0, "null"));


        // Material 1166's water values lie above 1164's at every grade, running from 0.65 at
        // "Water: 10Mpa" to 0.48 at "Water: 35Mpa".
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Water: 10Mpa", 0.65, 1, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Water: 15Mpa", 0.6, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Water: 20Mpa", 0.58, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Water: 25Mpa", 0.55, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Water: 30Mpa", 0.5, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1166L, "Water: 35Mpa", 0.48, 0, "null"));


        // Material 1167 has the highest water values of the four at every grade, starting at 0.7
        // for "Water: 10Mpa".
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "Water: 10Mpa", 0.7, 1, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "Water: 15Mpa", 0.65, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "Water: 20Mpa", 0.6, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "Water: 25Mpa", 0.58, 0, "null"));

        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1167L, "Water: 30Mpa", 0.55, 0, "null"));

        // This is the 80th and last statement appended; 0.5 formats as '0.5', giving values
        // ('1167', 'Water: 35Mpa', '0.5', 0, 'null'). The method returns nothing, so the caller
        // reads the result from the list it passed in.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
               1167L, "Water: 35Mpa", 0.5, 0, "null"));
    }
}
