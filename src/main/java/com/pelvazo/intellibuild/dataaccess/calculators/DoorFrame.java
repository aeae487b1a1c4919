/*
 * Builds SQL insert statements that seed the CalculatorConstant table with fixed per-material
 * values, and appends them as text to a list the caller supplies. One static method does all the
 * work: each statement is formatted with String.format and added to the list. Nothing is executed
 * here, so the caller decides when and how the statements run. Rows come in four passes, keyed
 * Width, Height, Lintel Length and Depth. The first three cover MaterialId 36 to 103 and the Depth
 * pass covers only 36 to 63. No state is kept between calls.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Declares no fields and no instance members, and its only entry point is the static method below,
 * so callers use it without creating an instance.
 */
public class DoorFrame extends DbConstants {
    /**
     * Appends one insert string per material and key, in a fixed order, to the end of query, and
     * leaves anything already in the list in front of them. The list must be non-null, or the
     * first add throws NullPointerException before any statement is added. ArrayList does no
     * duplicate check, so calling this twice on the same list adds every statement twice; running
     * that list would insert each (MaterialId, ConstKey) pair twice unless the table refuses it.
     * Nothing is returned and no reference to the list is kept.
     */
    public static void addDoorFrameConstants(ArrayList<String> query) {
        // Every row uses the same template with five arguments. Traced for this row: 36L goes
        // through %s as "36", the key as "Width", 1613.0 through %s as "1613.0", the int 0 through
        // %d as "0", and the fifth argument as written. The result is values ('36', 'Width',
        // '1613.0', 0, 'null'). MaterialId and ConstValue therefore reach the database as quoted
        // text, and only IsDefault is unquoted.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 36L, "Width", 1613.0, 0, "null"));
        // Locale.ENGLISH matters for the %d field, because Formatter renders %d digits with the
        // locale's zero digit. Pinning the locale keeps IsDefault as a plain ASCII 0 whatever the
        // device default is. The %s fields are not affected, since a Long or Double passed to %s
        // is printed by its own toString.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 37L, "Width", 814.0, 0, "null"));
        // Values are spliced into the SQL text with no escaping. This works because no key or
        // number here contains a single quote. A new ConstKey holding an apostrophe would end the
        // quoted literal early, and the statement would no longer parse.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 38L, "Width", 814.0, 0, "null"));
        // Materials 37 to 42 all get Width 814.0, the same Height and the same Lintel Length. Only
        // the Depth pass tells them apart: 37 and 38 get 110.0, 39 and 40 get 230.0, and 41 and 42
        // get 90.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 39L, "Width", 814.0, 0, "null"));
        // IsDefault is passed as the int 0 on every row in this method, so each %d renders "0".
        // Switching it to a long or a boxed value would still format, but a String argument would
        // make %d throw IllegalFormatConversionException.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 40L, "Width", 814.0, 0, "null"));
        // Statements are grouped by key, not by material, so the list holds all 68 Width rows
        // before the first Height row. Anything that reads the list expecting one material's rows
        // to sit together would not find them adjacent.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 41L, "Width", 814.0, 0, "null"));
        // Each value is a whole number written as a double literal, so Double.toString prints it
        // with a trailing ".0", for example 814.0 becomes '814.0'. Double.toString switches to
        // exponent form from 10^7 up, so a value that large would be written as text like '1.0E7'.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 42L, "Width", 814.0, 0, "null"));

        // Materials 43 to 48 repeat the layout of 37 to 42 with Width 865.0 in place of 814.0.
        // They keep Height 2100.0, Lintel Length 1200.0, and the Depth pairs 110, 230, 90 in that
        // order.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 43L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 44L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 45L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 46L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 47L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 48L, "Width", 865.0, 0, "null"));

        // Materials 49 to 51 share Width 1613.0 with material 36 and, like it, get Lintel Length
        // 1800.0. They form a group of three with one id per Depth value, 110.0, 230.0 and 90.0,
        // where the groups around them use two ids per value.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 49L, "Width", 1613.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 50L, "Width", 1613.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 51L, "Width", 1613.0, 0, "null"));

        // Materials 52 to 57 carry exactly the same Width, Height, Lintel Length and Depth values
        // as 37 to 42, row for row. The two groups differ only by MaterialId, and nothing in the
        // code links them, so editing one group leaves the other unchanged.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 52L, "Width", 814.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 53L, "Width", 814.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 54L, "Width", 814.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 55L, "Width", 814.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 56L, "Width", 814.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 57L, "Width", 814.0, 0, "null"));

        // Materials 58 to 63 mirror 43 to 48 value for value: Width 865.0, Height 2100.0, Lintel
        // Length 1200.0 and the Depth pairs 110, 230, 90. They are the last MaterialIds that
        // receive a Depth row in this method.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 58L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 59L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 60L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 61L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 62L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 63L, "Width", 865.0, 0, "null"));

        // From material 64 on, no Depth row is emitted, so each id from 64 to 103 gets exactly
        // three rows: Width, Height and Lintel Length. 64 and 65 pair Width 1348.0 with Height
        // 2144.0 and Lintel Length 1800.0, the same three values that 90 receives later.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 64L, "Width", 1348.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 65L, "Width", 1348.0, 0, "null"));

        // Materials 66, 67 and 68 share Width 1262.0 and Lintel Length 1800.0, but each gets a
        // different Height: 2100.0, 2096.0 and 2084.0 in that order. The same three-Height pattern
        // recurs in the triples 70–72, 73–75, 78–80, 81–83, 84–86, 91–93, 95–97 and 98–100.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 66L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 67L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 68L, "Width", 1262.0, 0, "null"));

        // Material 69 stands alone with Width 1648.0, Height 2144.0 and Lintel Length 2100.0.
        // Material 94 later receives the identical three values, so both must be edited if either
        // is meant to change.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 69L, "Width", 1648.0, 0, "null"));

        // Materials 70 to 72 take Width 1664.0 and Lintel Length 2100.0 with the stepped
        // 2100/2096/2084 Height sequence. The triples 81 to 83 and 95 to 97 repeat these values
        // exactly.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 70L, "Width", 1664.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 71L, "Width", 1664.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 72L, "Width", 1664.0, 0, "null"));

        // Materials 73 to 75 reuse Width 865.0 from the earlier groups but differ from 43 to 48
        // and 58 to 63 in two ways. Their Heights step down through 2100.0, 2096.0 and 2084.0, and
        // they get no Depth row. The triples 84 to 86 and 98 to 100 repeat their values.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 73L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 74L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 75L, "Width", 865.0, 0, "null"));

        // Material 76 has Width 3112.0, the second largest in this method after 87's 3120.0. Both
        // pair their Width with Lintel Length 3900.0, but their Heights differ: 2140.0 for 76 and
        // 2125.0 for 87.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 76L, "Width", 3112.0, 0, "null"));

        // Material 77 shares Width 1782.0 and Lintel Length 2400.0 with material 89, but their
        // Heights differ: 2140.0 here and 2125.0 for 89.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 77L, "Width", 1782.0, 0, "null"));

        // Materials 78 to 80 have the same three rows as 66 to 68 and 91 to 93: Width 1262.0,
        // Lintel Length 1800.0, and Heights 2100.0, 2096.0 and 2084.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 78L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 79L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 80L, "Width", 1262.0, 0, "null"));

        // Materials 81 to 83 duplicate 70 to 72 value for value. A change to one of these Widths
        // has to be made in each group that should follow it, because each row is its own literal.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 81L, "Width", 1664.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 82L, "Width", 1664.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 83L, "Width", 1664.0, 0, "null"));

        // Materials 84 to 86 hold the same Width, Heights and Lintel Length as 73 to 75. Counting
        // every group, Width 865.0 is used by 21 MaterialIds (43–48, 58–63, 73–75, 84–86, 98–100),
        // more than any other value.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 84L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 85L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 86L, "Width", 865.0, 0, "null"));

        // Material 87 carries the widest Width in this method, 3120.0, with Lintel Length 3900.0,
        // which is 780.0 more. Material 76 has the same Lintel Length over Width 3112.0, a gap of
        // 788.0, the largest for any material here.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 87L, "Width", 3120.0, 0, "null"));

        // Material 88 is the only one with Width 1955.0 and the only one with Height 2120.0, and
        // it takes Lintel Length 2400.0 like 77, 89, 101 and 102.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 88L, "Width", 1955.0, 0, "null"));

        // Material 89 matches 77 in Width 1782.0 and Lintel Length 2400.0, but takes the Height of
        // 87, 2125.0, instead of 77's 2140.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 89L, "Width", 1782.0, 0, "null"));

        // Materials 90 to 94 form one group of five with mixed values. 90 copies 64 (Width 1348.0,
        // Height 2144.0, Lintel Length 1800.0), 91 to 93 copy 66 to 68, and 94 copies 69. The
        // statements still follow MaterialId order, so the output order is set by where each add
        // call sits in this method.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 90L, "Width", 1348.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 91L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 92L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 93L, "Width", 1262.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 94L, "Width", 1648.0, 0, "null"));

        // Materials 95 to 97 are the third copy of the Width 1664.0 triple, after 70 to 72 and 81
        // to 83, and get the same stepped Heights and Lintel Length 2100.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 95L, "Width", 1664.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 96L, "Width", 1664.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 97L, "Width", 1664.0, 0, "null"));

        // Materials 98 to 100 are the third copy of the Width 865.0 triple with stepped Heights.
        // MaterialId 100 is the first three-digit id, and %s prints a Long through Long.toString
        // without grouping separators, so it appears as '100'.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 98L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 99L, "Width", 865.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 100L, "Width", 865.0, 0, "null"));

        // Material 101 has Width 1950.0, close to 88's 1955.0, but gets Height 2140.0 where 88
        // gets 2120.0. Both take Lintel Length 2400.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 101L, "Width", 1950.0, 0, "null"));

        // Material 102 pairs Width 1820.0 with Height 2100.0 and Lintel Length 2400.0. These
        // values are not shared as a set with any other id.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 102L, "Width", 1820.0, 0, "null"));

        // Material 103 gets the last Width row and closes the first pass; its Height 2090.0 and
        // Lintel Length 1800.0 appear further down. A material added as 104 would need a row here
        // and in each later pass, or the three full passes would no longer cover the same ids.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 103L, "Width", 1490.0, 0, "null"));

        // The Height pass starts over at MaterialId 36 and walks the same ids in the same order as
        // the Width pass. Materials 36 to 42 all get Height 2100.0, the value used by every id
        // from 36 through 63.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 36L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 37L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 38L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 39L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 40L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 41L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 42L, "Height", 2100.0, 0, "null"));

        // Since Height is 2100.0 for each id from 36 to 63, those materials are told apart only by
        // Width, Lintel Length and Depth. Materials 43 to 48 continue that uniform block.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 43L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 44L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 45L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 46L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 47L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 48L, "Height", 2100.0, 0, "null"));

        // Materials 49 to 51 keep Height 2100.0, like 36, the other id with Width 1613.0. So the
        // four 1613.0 materials differ only in Depth.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 49L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 50L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 51L, "Height", 2100.0, 0, "null"));

        // Materials 52 to 57 repeat the 2100.0 Height of 37 to 42. A statement's position in the
        // list depends only on where its add call sits in this method, not on its value.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 52L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 53L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 54L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 55L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 56L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 57L, "Height", 2100.0, 0, "null"));

        // Materials 58 to 63 are the last ids in the uniform 2100.0 block; from 64 on, Heights
        // vary per material.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 58L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 59L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 60L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 61L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 62L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 63L, "Height", 2100.0, 0, "null"));

        // Materials 64 and 65 take Height 2144.0, the tallest value in this method, which 69, 90
        // and 94 share.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 64L, "Height", 2144.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 65L, "Height", 2144.0, 0, "null"));

        // The stepped Heights begin here. 66 to 68 get 2100.0, 2096.0 and 2084.0, falling first by
        // 4.0 (2100 − 2096) and then by 12.0 (2096 − 2084).
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 66L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 67L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 68L, "Height", 2084.0, 0, "null"));

        // Material 69 takes 2144.0 on its own, between two stepped triples, matching 64, 65, 90
        // and 94.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 69L, "Height", 2144.0, 0, "null"));

        // Materials 70 to 72 step through the same three Heights as 66 to 68, even though their
        // Width is 1664.0 instead of 1262.0. So in this data Height does not follow from Width.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 70L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 71L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 72L, "Height", 2084.0, 0, "null"));

        // Materials 73 to 75 also get the stepped Heights. Their Width 865.0 matches 43 to 48,
        // whose Height stays 2100.0, so the same Width is paired with different Heights depending
        // on MaterialId.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 73L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 74L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 75L, "Height", 2084.0, 0, "null"));

        // Materials 76 and 77 both take Height 2140.0, as does 101 further down, although their
        // Widths of 3112.0, 1782.0 and 1950.0 all differ.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 76L, "Height", 2140.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 77L, "Height", 2140.0, 0, "null"));

        // Materials 78 to 80 repeat the stepped triple with the same 4.0 and 12.0 drops, matching
        // their copies 66 to 68 and 91 to 93.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 78L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 79L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 80L, "Height", 2084.0, 0, "null"));

        // Materials 81 to 83 repeat the stepped triple, as do their copies 70 to 72 and 95 to 97.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 81L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 82L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 83L, "Height", 2084.0, 0, "null"));

        // Materials 84 to 86 follow the same step, as do their copies 73 to 75 and 98 to 100.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 84L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 85L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 86L, "Height", 2084.0, 0, "null"));

        // Material 87 takes Height 2125.0, which only 89 shares.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 87L, "Height", 2125.0, 0, "null"));

        // Material 88 alone takes Height 2120.0, 5.0 less than 87's 2125.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 88L, "Height", 2120.0, 0, "null"));

        // Material 89 gets 2125.0, matching 87 rather than 77, whose Width and Lintel Length it
        // shares.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 89L, "Height", 2125.0, 0, "null"));

        // Materials 90 to 94 mix values in one block: 2144.0 for 90 and 94, and the stepped
        // 2100.0, 2096.0 and 2084.0 for 91 to 93.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 90L, "Height", 2144.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 91L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 92L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 93L, "Height", 2084.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 94L, "Height", 2144.0, 0, "null"));

        // Materials 95 to 97 repeat the step, the third time for Width 1664.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 95L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 96L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 97L, "Height", 2084.0, 0, "null"));

        // Materials 98 to 100 close the last stepped triple, the third for Width 865.0 with
        // stepped Heights.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 98L, "Height", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 99L, "Height", 2096.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 100L, "Height", 2084.0, 0, "null"));

        // Material 101 takes 2140.0, like 76 and 77.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 101L, "Height", 2140.0, 0, "null"));

        // Material 102 goes back to 2100.0, the most common Height in this method.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 102L, "Height", 2100.0, 0, "null"));

        // Material 103 gets 2090.0, a Height no other material uses. This is the last Height row,
        // and the Lintel Length pass follows.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 103L, "Height", 2090.0, 0, "null"));

        // The Lintel Length pass walks 36 to 103 again in the same order. For every material here
        // the Lintel Length is larger than the Width, but not by a fixed amount: 36 gets 1800.0
        // over Width 1613.0, a gap of 187.0, while 37 gets 1200.0 over 814.0, a gap of 386.0. A
        // change to a Width is therefore not carried into the Lintel Length, and each needs its
        // own edit.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 36L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 37L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 38L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 39L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 40L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 41L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 42L, "Lintel Length", 1200.0, 0, "null"));

        // Materials 43 to 48 also use 1200.0, a gap of 335.0 over their Width of 865.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 43L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 44L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 45L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 46L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 47L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 48L, "Lintel Length", 1200.0, 0, "null"));

        // Materials 49 to 51 match 36 with 1800.0. Across 36 to 63, Lintel Length tracks Width
        // exactly: 1800.0 for Width 1613.0 and 1200.0 for Widths 814.0 and 865.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 49L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 50L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 51L, "Lintel Length", 1800.0, 0, "null"));

        // Materials 52 to 57 take 1200.0, like their value-for-value copies 37 to 42.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 52L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 53L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 54L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 55L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 56L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 57L, "Lintel Length", 1200.0, 0, "null"));

        // Materials 58 to 63 take 1200.0, like their copies 43 to 48; this ends the block of ids
        // that also get a Depth row.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 58L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 59L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 60L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 61L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 62L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 63L, "Lintel Length", 1200.0, 0, "null"));

        // Materials 64 and 65 take 1800.0 over Width 1348.0, a gap of 452.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 64L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 65L, "Lintel Length", 1800.0, 0, "null"));

        // Materials 66 to 68 share one Lintel Length, 1800.0, although their Heights differ. Over
        // Width 1262.0 the gap is 538.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 66L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 67L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 68L, "Lintel Length", 1800.0, 0, "null"));

        // Material 69 takes 2100.0 over Width 1648.0, a gap of 452.0, the same gap as 64 and 65.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 69L, "Lintel Length", 2100.0, 0, "null"));

        // Materials 70 to 72 take 2100.0 over Width 1664.0, a gap of 436.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 70L, "Lintel Length", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 71L, "Lintel Length", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 72L, "Lintel Length", 2100.0, 0, "null"));

        // Materials 73 to 75 return to 1200.0, the value paired with Width 865.0 everywhere in
        // this method.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 73L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 74L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 75L, "Lintel Length", 1200.0, 0, "null"));

        // Material 76 takes 3900.0, the longest Lintel Length here, shared only with 87. Over
        // Width 3112.0 the gap is 788.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 76L, "Lintel Length", 3900.0, 0, "null"));

        // Material 77 takes 2400.0 over Width 1782.0, a gap of 618.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 77L, "Lintel Length", 2400.0, 0, "null"));

        // Materials 78 to 80 take 1800.0, like their copies 66 to 68 and 91 to 93.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 78L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 79L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 80L, "Lintel Length", 1800.0, 0, "null"));

        // Materials 81 to 83 take 2100.0, like their copies 70 to 72 and 95 to 97.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 81L, "Lintel Length", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 82L, "Lintel Length", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 83L, "Lintel Length", 2100.0, 0, "null"));

        // Materials 84 to 86 take 1200.0, like the other Width 865.0 triples.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 84L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 85L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 86L, "Lintel Length", 1200.0, 0, "null"));

        // Material 87 takes 3900.0, 780.0 over its Width of 3120.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 87L, "Lintel Length", 3900.0, 0, "null"));

        // Material 88 takes 2400.0 over Width 1955.0, a gap of 445.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 88L, "Lintel Length", 2400.0, 0, "null"));

        // Material 89 takes 2400.0, like 77, whose Width it shares.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 89L, "Lintel Length", 2400.0, 0, "null"));

        // Materials 90 to 93 take 1800.0 and 94 takes 2100.0. These match the values of 64, 66 to
        // 68 and 69, which these ids copy.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 90L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 91L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 92L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 93L, "Lintel Length", 1800.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 94L, "Lintel Length", 2100.0, 0, "null"));

        // Materials 95 to 97 take 2100.0, the Lintel Length for each Width 1664.0 triple.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 95L, "Lintel Length", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 96L, "Lintel Length", 2100.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 97L, "Lintel Length", 2100.0, 0, "null"));

        // Materials 98 to 100 take 1200.0, the last Width 865.0 group.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 98L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 99L, "Lintel Length", 1200.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 100L, "Lintel Length", 1200.0, 0, "null"));

        // Material 101 takes 2400.0 over Width 1950.0, a gap of 450.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 101L, "Lintel Length", 2400.0, 0, "null"));

        // Material 102 takes 2400.0 over Width 1820.0, a gap of 580.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 102L, "Lintel Length", 2400.0, 0, "null"));

        // Material 103 takes 1800.0 over Width 1490.0, a gap of 310.0. This is the last Lintel
        // Length row.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 103L, "Lintel Length", 1800.0, 0, "null"));

        // The Depth pass is the only one that stops short of 103: it ends at 63. Ids 36 to 63
        // therefore get four rows each and ids 64 to 103 get three, for 68 + 68 + 68 + 28 = 232
        // statements per call. Material 36 takes 230.0. Only three Depth values are used, 90.0,
        // 110.0 and 230.0.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 36L, "Depth", 230.0, 0, "null"));

        // Materials 37 and 38 take 110.0, the same pair value as 43 and 44, 52 and 53, and 58 and
        // 59.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 37L, "Depth", 110.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 38L, "Depth", 110.0, 0, "null"));

        // Materials 39 and 40 take 230.0, matching 36 and the pairs 45 and 46, 54 and 55, and 60
        // and 61.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 39L, "Depth", 230.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 40L, "Depth", 230.0, 0, "null"));

        // Materials 41 and 42 take 90.0. This completes the order 110, 230, 90 that each six-id
        // group in this pass follows.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 41L, "Depth", 90.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 42L, "Depth", 90.0, 0, "null"));

        // Materials 43 and 44 take 110.0, starting the 110, 230, 90 order again for the Width
        // 865.0 group.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 43L, "Depth", 110.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 44L, "Depth", 110.0, 0, "null"));

        // Materials 45 and 46 take 230.0, the middle pair of their group.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 45L, "Depth", 230.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 46L, "Depth", 230.0, 0, "null"));

        // Materials 47 and 48 take 90.0, closing the group exactly as 41 and 42 close theirs.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 47L, "Depth", 90.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 48L, "Depth", 90.0, 0, "null"));

        // Material 49 takes 110.0. This three-id group has one id per Depth value instead of two.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 49L, "Depth", 110.0, 0, "null"));

        // Material 50 takes 230.0 and 51 takes 90.0, keeping the 110, 230, 90 order across the
        // Width 1613.0 ids.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 50L, "Depth", 230.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 51L, "Depth", 90.0, 0, "null"));

        // Materials 52 and 53 take 110.0, like 37 and 38, whose other values they also copy.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 52L, "Depth", 110.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 53L, "Depth", 110.0, 0, "null"));

        // Materials 54 and 55 take 230.0, like 39 and 40.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 54L, "Depth", 230.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 55L, "Depth", 230.0, 0, "null"));

        // Materials 56 and 57 take 90.0, like 41 and 42.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 56L, "Depth", 90.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 57L, "Depth", 90.0, 0, "null"));

        // Materials 58 and 59 take 110.0, like 43 and 44.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 58L, "Depth", 110.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 59L, "Depth", 110.0, 0, "null"));

        // Materials 60 and 61 take 230.0, like 45 and 46.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 60L, "Depth", 230.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 61L, "Depth", 230.0, 0, "null"));

        // Materials 62 and 63 take 90.0, like 47 and 48. These are the last statements appended,
        // so they sit at the end of query when the method returns.
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 62L, "Depth", 90.0, 0, "null"));
        query.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 63L, "Depth", 90.0, 0, "null"));
    }
}
