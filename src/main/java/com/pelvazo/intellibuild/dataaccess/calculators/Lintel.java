/*
 * Builds the SQL that seeds lintel calculator constants. One static method appends one insert
 * statement per constant to a list the caller passes in. It runs nothing itself, so executing the
 * statements is left to whoever owns the list. Every statement targets CalculatorConstant with the
 * same five columns and the same template, and differs only in material id, key and value. The
 * rows fall into six runs: quantity and type pairs for ids 18 to 26 under four wall keys, then one
 * length and one weight for each of ids 1109 to 1162, where each weight is its length times a
 * factor fixed per run.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds no fields or instance state. All the work is in the static method, so callers use the
 * class without creating an instance.
 */
public class Lintel extends DbConstants {
    /**
     * Appends exactly 174 strings, in source order, after whatever queries already holds. It
     * neither clears nor inspects the list, so a second call appends the same 174 strings again,
     * and a null list throws NullPointerException at the first add. Each string comes from
     * String.format with the same template. Material id and value go through %s and come out
     * quoted, IsDefault goes through %d unquoted, and the last column is the quoted text 'null'.
     * The first call renders values ('18', 'Lintel Qty Half Brick Wall', '1.0', 0, 'null').
     */
    public static void addLintelConstants(ArrayList<String> queries) {
        // Locale.ENGLISH fixes how %d renders the IsDefault 0, giving ASCII digits whatever the
        // device's default locale is. The %s fields are rendered through the boxed number's
        // toString, which always uses '.' as the decimal separator, so 0.9D becomes '0.9' under
        // any locale. The argument order must match the column list: id, key, value, default flag,
        // type id. Swapping two arguments still formats without error but puts text in the wrong
        // column.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        // Type values are passed as long and quantities as double, so the stored text differs in
        // shape: 64L renders as '64' while 1D renders as '1.0'. Anything reading ConstValue back
        // sees integer-looking text for the type keys and decimal text for the quantity keys.
        // Replacing 64L with 64D here would change the stored text to '64.0'.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Type Half Brick Wall", 64L, 0, "null"));
        // Rows come in pairs per material id, quantity first and then type, with ids rising by one
        // from 18. The half-brick run stops at id 25, so it holds eight pairs and sixteen
        // statements.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Type Half Brick Wall", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        // From id 20 the type value drops to 63. Across the run, ids 18, 19 and 22 carry 64, and
        // ids 20, 21, 23, 24 and 25 carry 63. The value is therefore not a simple function of id
        // order, and an edit has to target the specific id rather than follow a pattern.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Type Half Brick Wall", 63L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Type Half Brick Wall", 63L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        // Id 22 returns to 64 between the 63 entries for ids 20–21 and 23–25. The one-brick run
        // below repeats this exact 64/63 split for ids 18 to 25.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Type Half Brick Wall", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Type Half Brick Wall", 63L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        // The last two half-brick ids, 24 and 25, both keep type 63 and quantity 1.0, matching id
        // 23.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Type Half Brick Wall", 63L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Qty Half Brick Wall", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Type Half Brick Wall", 63L, 0, "null"));
        // The one-brick run uses the same key pattern and the same per-id type values as the
        // half-brick run, but every quantity is 2.0 instead of 1.0. It also extends one id
        // further, to 26, so it holds nine pairs and eighteen statements. For example, id 18 gets
        // Qty '2.0' and Type '64'.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Type One Brick Wall", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Type One Brick Wall", 64L, 0, "null"));
        // Id 20 again switches to type 63, mirroring its half-brick row. The two wall runs agree
        // id by id on type, so changing one without the other makes the walls diverge for that
        // material.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Type One Brick Wall", 63L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Type One Brick Wall", 63L, 0, "null"));
        // Id 22 carries type 64 here too, keeping the one-brick run aligned with the half-brick
        // run.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Type One Brick Wall", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Type One Brick Wall", 63L, 0, "null"));
        // Ids 23 to 25 carry type 63 with quantity 2.0, the same pairing as ids 20 and 21.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Type One Brick Wall", 63L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Type One Brick Wall", 63L, 0, "null"));
        // Id 26 appears only in this one-brick run. No half-brick, cavity, length or weight row
        // from this method uses it, so a lookup of those keys for material 26 finds nothing
        // inserted here.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 26L, "Lintel Qty One Brick Wall", 2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 26L, "Lintel Type One Brick Wall", 63L, 0, "null"));
        // The cavity first-lintel run covers ids 18 to 25 with quantity 1.0 and type 64 for every
        // id. Unlike the two wall runs above, its type does not vary by id.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        // Ids 19 and later repeat the 1.0 / 64 pair unchanged. Only the material id differs from
        // row to row in this run.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        // Ids 20, 21, 23, 24 and 25 still get type 64 here, although they get 63 in both wall
        // runs.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        // Id 24's first-lintel entry keeps the run's single pair, quantity 1.0 and type 64.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Qty Cavity Wall 1st Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Type Cavity Wall 1st Lintel", 64L, 0, "null"));
        // The cavity second-lintel run covers ids 18 to 25 with quantity 1.0. Each id's type is
        // its half-brick type plus one. Ids 18, 19 and 22 go from 64 to 65, and ids 20, 21, 23, 24
        // and 25 go from 63 to 64. A change to a half-brick type leaves this run as it is unless
        // both are edited.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 18L, "Lintel Type Cavity Wall 2nd Lintel", 65L, 0, "null"));
        // Id 19 takes 65, matching id 18, because both carry 64 in the wall runs.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 19L, "Lintel Type Cavity Wall 2nd Lintel", 65L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        // Id 20 is the first in this run to take 64, following its 63 in the wall runs.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 20L, "Lintel Type Cavity Wall 2nd Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 21L, "Lintel Type Cavity Wall 2nd Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        // Id 22 takes 65, the one id in the middle of the range whose wall type is 64.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 22L, "Lintel Type Cavity Wall 2nd Lintel", 65L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 23L, "Lintel Type Cavity Wall 2nd Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        // Ids 23 to 25 close the run with type 64, one above their wall type of 63.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 24L, "Lintel Type Cavity Wall 2nd Lintel", 64L, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Qty Cavity Wall 2nd Lintel", 1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 25L, "Lintel Type Cavity Wall 2nd Lintel", 64L, 0, "null"));
        // Length rows move to a different id range, 1109 to 1162, under the single key Lintel
        // Length. Within each run of eighteen ids the values climb from 0.9 to 6.0 in steps of
        // 0.3, so the id at offset k from the run's start gets 0.9 + 0.3k. For example, id 1118 is
        // offset 9 in the first run, giving 0.9 + 2.7 = 3.6.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1109L, "Lintel Length", 0.9D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1110L, "Lintel Length", 1.2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1111L, "Lintel Length", 1.5D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1112L, "Lintel Length", 1.8D, 0, "null"));
        // Id 1113 is offset 4, so 0.9 + 1.2 = 2.1. Each id appears exactly once for this key, and
        // ids run consecutively with no gaps through 1162.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1113L, "Lintel Length", 2.1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1114L, "Lintel Length", 2.4D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1115L, "Lintel Length", 2.7D, 0, "null"));
        // Whole-number doubles such as 3D still render with a fraction, as '3.0', and 6D below as
        // '6.0'.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1116L, "Lintel Length", 3D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1117L, "Lintel Length", 3.3D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1118L, "Lintel Length", 3.6D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1119L, "Lintel Length", 3.9D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1120L, "Lintel Length", 4.2D, 0, "null"));
        // The first run continues to 4.5 at id 1121 and ends at 6.0 at id 1126.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1121L, "Lintel Length", 4.5D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1122L, "Lintel Length", 4.8D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1123L, "Lintel Length", 5.1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1124L, "Lintel Length", 5.4D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1125L, "Lintel Length", 5.7D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1126L, "Lintel Length", 6D, 0, "null"));
        // The second run restarts at 0.9 for id 1127, so ids 1127–1144 repeat the same eighteen
        // lengths as ids 1109–1126. A length value alone does not identify a material; only the id
        // selects the row.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1127L, "Lintel Length", 0.9D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1128L, "Lintel Length", 1.2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1129L, "Lintel Length", 1.5D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1130L, "Lintel Length", 1.8D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1131L, "Lintel Length", 2.1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1132L, "Lintel Length", 2.4D, 0, "null"));
        // Id 1133 is offset 6 in the second run, giving 0.9 + 1.8 = 2.7, the same as id 1115.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1133L, "Lintel Length", 2.7D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1134L, "Lintel Length", 3D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1135L, "Lintel Length", 3.3D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1136L, "Lintel Length", 3.6D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1137L, "Lintel Length", 3.9D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1138L, "Lintel Length", 4.2D, 0, "null"));
        // The second run ends at 6.0 for id 1144, eighteen ids after 1127.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1139L, "Lintel Length", 4.5D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1140L, "Lintel Length", 4.8D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1141L, "Lintel Length", 5.1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1142L, "Lintel Length", 5.4D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1143L, "Lintel Length", 5.7D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1144L, "Lintel Length", 6D, 0, "null"));
        // The third run, ids 1145 to 1162, repeats the same ladder a third time. That makes 54
        // length rows in all, in three identical sequences.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1145L, "Lintel Length", 0.9D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1146L, "Lintel Length", 1.2D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1147L, "Lintel Length", 1.5D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1148L, "Lintel Length", 1.8D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1149L, "Lintel Length", 2.1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1150L, "Lintel Length", 2.4D, 0, "null"));
        // Id 1151 is offset 6, so 2.7, the same length as ids 1115 and 1133.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1151L, "Lintel Length", 2.7D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1152L, "Lintel Length", 3D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1153L, "Lintel Length", 3.3D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1154L, "Lintel Length", 3.6D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1155L, "Lintel Length", 3.9D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1156L, "Lintel Length", 4.2D, 0, "null"));
        // Id 1157 is offset 12, so 0.9 + 3.6 = 4.5.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1157L, "Lintel Length", 4.5D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1158L, "Lintel Length", 4.8D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1159L, "Lintel Length", 5.1D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1160L, "Lintel Length", 5.4D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1161L, "Lintel Length", 5.7D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1162L, "Lintel Length", 6D, 0, "null"));
        // Weight rows cover the same 54 ids in the same order. Each weight equals that id's length
        // times one factor per run of eighteen. For the first run the factor is 14.769 / 0.9 =
        // 16.41, so id 1110 gets 16.41 × 1.2 = 19.692. The weights are literal constants, not
        // computed at runtime, so editing a length leaves its weight unchanged unless both are
        // rewritten.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1109L, "Weight", 14.769D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1110L, "Weight", 19.692D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1111L, "Weight", 24.615D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1112L, "Weight", 29.538D, 0, "null"));
        // Successive weights in the first run differ by 0.3 × 16.41 = 4.923. For example, 29.538 +
        // 4.923 = 34.461 for id 1113.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1113L, "Weight", 34.461D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1114L, "Weight", 39.384D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1115L, "Weight", 44.307D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1116L, "Weight", 49.23D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1117L, "Weight", 54.153D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1118L, "Weight", 59.076D, 0, "null"));
        // Id 1119 has length 3.9, and 16.41 × 3.9 = 63.999, the value written here.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1119L, "Weight", 63.999D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1120L, "Weight", 68.922D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1121L, "Weight", 73.845D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1122L, "Weight", 78.768D, 0, "null"));
        // Id 1123 has length 5.1, giving 16.41 × 5.1 = 83.691.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1123L, "Weight", 83.691D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1124L, "Weight", 88.614D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1125L, "Weight", 93.537D, 0, "null"));
        // The first run ends at 16.41 × 6 = 98.46. Double.toString drops trailing zeros, so it is
        // stored as '98.46'.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1126L, "Weight", 98.46D, 0, "null"));
        // The second run's factor is 13.203 / 0.9 = 14.67. Its weights step by 0.3 × 14.67 =
        // 4.401, and id 1144 ends at 14.67 × 6 = 88.02.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1127L, "Weight", 13.203D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1128L, "Weight", 17.604D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1129L, "Weight", 22.005D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1130L, "Weight", 26.406D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1131L, "Weight", 30.807D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1132L, "Weight", 35.208D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1133L, "Weight", 39.609D, 0, "null"));
        // Id 1134 has length 3.0, and 14.67 × 3 = 44.01, stored as '44.01'.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1134L, "Weight", 44.01D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1135L, "Weight", 48.411D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1136L, "Weight", 52.812D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1137L, "Weight", 57.213D, 0, "null"));
        // Id 1138 has length 4.2, giving 14.67 × 4.2 = 61.614.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1138L, "Weight", 61.614D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1139L, "Weight", 66.015D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1140L, "Weight", 70.416D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1141L, "Weight", 74.817D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1142L, "Weight", 79.218D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1143L, "Weight", 83.619D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1144L, "Weight", 88.02D, 0, "null"));
        // The third run's factor is 19.476 / 0.9 = 21.64, the largest of the three, with steps of
        // 0.3 × 21.64 = 6.492. For example, id 1147 has length 1.5, giving 21.64 × 1.5 = 32.46.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1145L, "Weight", 19.476D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1146L, "Weight", 25.968D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1147L, "Weight", 32.46D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1148L, "Weight", 38.952D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1149L, "Weight", 45.444D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1150L, "Weight", 51.936D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1151L, "Weight", 58.428D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1152L, "Weight", 64.92D, 0, "null"));
        // Id 1153 has length 3.3, giving 21.64 × 3.3 = 71.412.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1153L, "Weight", 71.412D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1154L, "Weight", 77.904D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1155L, "Weight", 84.396D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1156L, "Weight", 90.888D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1157L, "Weight", 97.38D, 0, "null"));
        // From id 1158 the weights pass 100: 21.64 × 4.8 = 103.872. They are formatted exactly
        // like the smaller values, with no padding or fixed width, so the stored text varies in
        // length.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1158L, "Weight", 103.872D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1159L, "Weight", 110.364D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1160L, "Weight", 116.856D, 0, "null"));
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1161L, "Weight", 123.348D, 0, "null"));
        // The last appended statement is id 1162's weight, 21.64 × 6 = 129.84, the largest value
        // in the list and the 174th string added by one call.
        queries.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1162L, "Weight", 129.84D, 0, "null"));

    }
}
