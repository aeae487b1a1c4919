/*
 * Builds SQL insert statements that seed the CalculatorConstant table with a Height value for a
 * long series of material ids; nothing here opens a connection or runs a query. The single static
 * method appends one formatted statement per id to the list the caller passes in, so the caller
 * owns the list and decides when and how the strings are executed. Every row uses the key Height,
 * IsDefault 0 and the quoted text 'null' for ConstantTypeId, so only the id and the value change
 * from row to row. Rows are appended in ascending id order, grouped into runs separated by a few
 * skipped ids.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/*
Windows: "Height" calculator constant per material id
 */
public class WindowHeight extends DbConstants {
    /**
     * Appends to the list and returns nothing; the caller reads the grown list afterwards. The
     * list must be non-null, or the first add throws NullPointerException before any row is added.
     * Nothing checks what the list already holds, so calling this twice on one list appends a
     * second identical set. Whether the table then rejects or keeps a repeated MaterialId and
     * ConstKey pair depends on its schema. Every value is a literal, so each call produces exactly
     * the same strings in the same order.
     */
    public static void addWindowHeightConstants(ArrayList<String> sqls) {

        // Traced for this row: %s prints the Long 500 as 500. The double 342d prints as 342.0,
        // because %s on a Double uses Double.toString. The int 0 fills the unquoted %d slot, and
        // the string null lands inside quotes, so the statement ends values ('500', 'Height',
        // '342.0', 0, 'null'). Locale.ENGLISH keeps the %d digits ASCII whatever the device
        // default locale is. The %s values come from toString and do not depend on locale at all.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                500L, "Height", 342d, 0, "null"));
        // The template string is written out again in every call rather than held in one constant.
        // A change to the column list, the quoting or the placeholder order therefore has to be
        // made in every row for all statements to keep the same shape. Rows 500 to 505 all carry
        // 342, so each of them formats to '342.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                501L, "Height", 342d, 0, "null"));
        // Only IsDefault uses %d and goes into the SQL unquoted. MaterialId and ConstValue pass
        // through %s into single quotes, so the text carries them as string literals such as '502'
        // and '342.0'. Any conversion of those strings to a numeric column type happens in the
        // database, not here.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                502L, "Height", 342d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                503L, "Height", 342d, 0, "null"));
        // String.format throws IllegalFormatConversionException when an argument cannot meet its
        // conversion, for example a double passed to %d. Here the only %d receives the int 0, so
        // every row formats without error. Swapping the argument order in any row would break that
        // row at run time, not at compile time.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                504L, "Height", 342d, 0, "null"));
        // 505 ends the 342 band. Ids 500 to 505 make six statements whose text differs only in the
        // id.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                505L, "Height", 342d, 0, "null"));
        // The value changes here: ids 506 through 511 take 584, which prints as 584.0, so the
        // statement for 506 reads values ('506', 'Height', '584.0', 0, 'null'). The step up from
        // the previous band is 584 minus 342, which is 242.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                506L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                507L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                508L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                509L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                510L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                511L, "Height", 584d, 0, "null"));
        // From 512 to 516 the value is 886, five rows instead of six, and the rise over 584 is
        // 302. The ids in this first run are contiguous from 500, so the index of a row among the
        // rows this method adds equals its id minus 500; 512 is the thirteenth added, at index 12.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                512L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                513L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                514L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                515L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                516L, "Height", 886d, 0, "null"));
        // 1187 covers ids 517 to 521, and 1187 minus 886 is 301. The d suffix makes the literal a
        // double, so the %s slot prints 1187.0. A plain int literal in the same place would print
        // 1187 with no decimal part and so change the stored text.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                517L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                518L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                519L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                520L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                521L, "Height", 1187d, 0, "null"));
        // Ids 522 to 526 take 1487, exactly 300 above 1187. The earlier steps in this run are 242,
        // 302 and 301, so the bands are not spaced evenly.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                522L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                523L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                524L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                525L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                526L, "Height", 1487d, 0, "null"));
        // The value drops back to 886 at 527, so within a run the value does not only grow with
        // the id. Nothing in this method keeps ConstValue in step with MaterialId. Ids 527 to 532
        // form a run of six at 886.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                527L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                528L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                529L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                530L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                531L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                532L, "Height", 886d, 0, "null"));
        // 533 to 538 repeat 1187 for six rows, one row longer than the earlier 517 to 521 band.
        // Both bands produce the string '1187.0' in the ConstValue slot.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                533L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                534L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                535L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                536L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                537L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                538L, "Height", 1187d, 0, "null"));
        // 539 to 543 take 1487, matching the 522 to 526 band in value and in length of five rows.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                539L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                540L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                541L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                542L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                543L, "Height", 1487d, 0, "null"));
        // 544 is the only row in the method with 1587, a single id between a 1487 band and a 1787
        // band. Its statement ends values ('544', 'Height', '1587.0', 0, 'null').
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                544L, "Height", 1587d, 0, "null"));
        // 545 through 550 close the first run at 1787, six rows. After 550 the ids jump to 553, so
        // 551 and 552 get no Height statement from this method.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                545L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                546L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                547L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                548L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                549L, "Height", 1787d, 0, "null"));
        // Last row of the first run, ending values ('550', 'Height', '1787.0', 0, 'null'). The
        // blank line after it only separates this run from the one that starts at 553.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                550L, "Height", 1787d, 0, "null"));

        // The second run opens at 553 with 342 for 553 to 558. For the first several bands each id
        // is the matching first-run id plus 53 with the same value and band length: 553 pairs with
        // 500, 559 with 506, 565 with 512 and 570 with 517.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                553L, "Height", 342d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                554L, "Height", 342d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                555L, "Height", 342d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                556L, "Height", 342d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                557L, "Height", 342d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                558L, "Height", 342d, 0, "null"));
        // 559 to 564 take 584, six rows, the counterpart of 506 to 511. Each prints '584.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                559L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                560L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                561L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                562L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                563L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                564L, "Height", 584d, 0, "null"));
        // 886 for 565 to 569, five rows, 302 above the 584 band, the same step as in the first
        // run.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                565L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                566L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                567L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                568L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                569L, "Height", 886d, 0, "null"));
        // 1187 for 570 to 574. The statement for 570 carries '570' and '1187.0' with the same
        // fixed key, flag and ConstantTypeId text as every other row.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                570L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                571L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                572L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                573L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                574L, "Height", 1187d, 0, "null"));
        // 1487 across 575 to 579, 300 above the previous band, in line with 522 to 526 plus 53.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                575L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                576L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                577L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                578L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                579L, "Height", 1487d, 0, "null"));
        // Back to 886 from 580 to 585, the same fall from 1487 that happens at 527 in the first
        // run, 53 ids earlier.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                580L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                581L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                582L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                583L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                584L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                585L, "Height", 886d, 0, "null"));
        // 1187 for 586 to 591, six rows, the counterpart of 533 to 538.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                586L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                587L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                588L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                589L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                590L, "Height", 1187d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                591L, "Height", 1187d, 0, "null"));
        // 592 to 597 take 1487, six rows. Id 597 carries 1487 where its first-run counterpart 544
        // carries 1587, so the two runs stop matching row for row at this point.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                592L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                593L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                594L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                595L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                596L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                597L, "Height", 1487d, 0, "null"));
        // 598 to 600 take 1787, printed as '1787.0', matching 545 to 547.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                598L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                599L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                600L, "Height", 1787d, 0, "null"));
        // 601 alone returns to 1487 between 1787 rows. Id 548, 53 below, holds 1787, so values
        // cannot be copied from the first run by the 53 offset for this id.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                601L, "Height", 1487d, 0, "null"));
        // 602 and 603 end the second run at 1787. Ids 604 and 605 get no statement here.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                602L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                603L, "Height", 1787d, 0, "null"));

        // The third run starts at 606 with 886 for 606 to 610. Unlike the first two runs it does
        // not begin at 342, and it brings in 1128, 1697 and 2087, values not used before it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                606L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                607L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                608L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                609L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                610L, "Height", 886d, 0, "null"));
        // 611 to 613 take 1128, which prints as '1128.0'. The step from 886 is 242, the same size
        // as the 342 to 584 step in the first run.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                611L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                612L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                613L, "Height", 1128d, 0, "null"));
        // 614 is a single row at 1187, only 59 above the 1128 band before it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                614L, "Height", 1187d, 0, "null"));
        // 615 and 616 take 1487, 300 above 1187.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                615L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                616L, "Height", 1487d, 0, "null"));
        // 617 is a lone 2087, the largest value in the method up to this point. 2087 minus 1487 is
        // 600, twice the common 300 step.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                617L, "Height", 2087d, 0, "null"));
        // 618 to 620 return to 1487 after the single 2087 row.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                618L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                619L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                620L, "Height", 1487d, 0, "null"));
        // 621 is a lone 1697, which is 210 above 1487.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                621L, "Height", 1697d, 0, "null"));
        // 622 is a single 1128, then 623 to 626 take 1487. Values in this stretch follow no sorted
        // order, so each row has to be read on its own when checking a value.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                622L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                623L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                624L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                625L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                626L, "Height", 1487d, 0, "null"));
        // 627 to 629 fall to 584, the lowest value in this run. The statement for 627 ends values
        // ('627', 'Height', '584.0', 0, 'null').
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                627L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                628L, "Height", 584d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                629L, "Height", 584d, 0, "null"));
        // 630 to 632 take 886, 302 above 584, the same step the first run uses between these two
        // values.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                630L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                631L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                632L, "Height", 886d, 0, "null"));
        // 633 to 638 take 1128, six rows, the longest 1128 band in the method.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                633L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                634L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                635L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                636L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                637L, "Height", 1128d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                638L, "Height", 1128d, 0, "null"));
        // 639 to 641 take 1697, and 642 to 644 follow at 2087. 2087 minus 1697 is 390.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                639L, "Height", 1697d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                640L, "Height", 1697d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                641L, "Height", 1697d, 0, "null"));
        // Three rows at 2087, each formatted as '2087.0'. Double.toString prints plain digits from
        // 0.001 up to just below 10 million and switches to exponent form such as 1.0E7 at or
        // above that, so every value in this method prints without an exponent.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                642L, "Height", 2087d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                643L, "Height", 2087d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                644L, "Height", 2087d, 0, "null"));
        // 645 to 650 take 886, six rows, a fall of 1201 from the 2087 band just before.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                645L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                646L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                647L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                648L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                649L, "Height", 886d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                650L, "Height", 886d, 0, "null"));
        // 651 and 652 take 1487, then 653 and 654 take 1787. The same pattern of 1487, 1487, 1787,
        // 1787 repeats once more at 655 to 658.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                651L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                652L, "Height", 1487d, 0, "null"));
        // For 653 the statement reads values ('653', 'Height', '1787.0', 0, 'null'), 300 above the
        // pair before it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                653L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                654L, "Height", 1787d, 0, "null"));
        // 655 and 656 are the second 1487 pair of the repeated four-row pattern, matching 651 and
        // 652.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                655L, "Height", 1487d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                656L, "Height", 1487d, 0, "null"));
        // 657 and 658 close the third run at 1787. Ids 659 and 660 get no statement.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                657L, "Height", 1787d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                658L, "Height", 1787d, 0, "null"));

        // The fourth run uses four-row cycles. 661 to 664 take 813, 1113, 1463 and 1663, four
        // values that occur nowhere else in the method, with steps of 300, 350 and 200.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                661L, "Height", 813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                662L, "Height", 1113d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                663L, "Height", 1463d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                664L, "Height", 1663d, 0, "null"));
        // 665 to 668 use a second cycle of 813, 1213, 1663 and 1913. It shares 813 and 1663 with
        // the cycle before it, and its steps are 400, 450 and 250.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                665L, "Height", 813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                666L, "Height", 1213d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                667L, "Height", 1663d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                668L, "Height", 1913d, 0, "null"));
        // 669 to 672 repeat the 661 to 664 cycle value for value. Across this whole run each id
        // holds the same value as the id eight below it, so 661 and 669 both give '813.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                669L, "Height", 813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                670L, "Height", 1113d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                671L, "Height", 1463d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                672L, "Height", 1663d, 0, "null"));
        // 673 to 676 repeat the 665 to 668 cycle, and 676 is the run's largest at 1913. Ids 677 to
        // 679 get no statement.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                673L, "Height", 813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                674L, "Height", 1213d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                675L, "Height", 1663d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                676L, "Height", 1913d, 0, "null"));

        // The fifth run starts a ten-row cycle at 680: 1202, 902, 1300, 902, 1550, 1750, 1750,
        // 2000, 1754, 1202. In each cycle 902 and 1750 occur twice, and 1202 opens and closes it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                680L, "Height", 1202d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                681L, "Height", 902d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                682L, "Height", 1300d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                683L, "Height", 902d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                684L, "Height", 1550d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                685L, "Height", 1750d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                686L, "Height", 1750d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                687L, "Height", 2000d, 0, "null"));
        // 688 carries 1754, only 4 above the 1750 pair at 685 and 686. The two values print as
        // '1754.0' and '1750.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                688L, "Height", 1754d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                689L, "Height", 1202d, 0, "null"));
        // 690 to 699 repeat the 680 to 689 cycle exactly, so each id here holds the same value as
        // the id ten below it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                690L, "Height", 1202d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                691L, "Height", 902d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                692L, "Height", 1300d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                693L, "Height", 902d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                694L, "Height", 1550d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                695L, "Height", 1750d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                696L, "Height", 1750d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                697L, "Height", 2000d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                698L, "Height", 1754d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                699L, "Height", 1202d, 0, "null"));
        // The cycle from 700 has nine rows. After 701 at 902 it goes to 1300 at 702 and 1550 at
        // 703, with no second 902. From 703 to 708 each id therefore matches the id nine below it
        // rather than ten below.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                700L, "Height", 1202d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                701L, "Height", 902d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                702L, "Height", 1300d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                703L, "Height", 1550d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                704L, "Height", 1750d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                705L, "Height", 1750d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                706L, "Height", 2000d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                707L, "Height", 1754d, 0, "null"));
        // 708 closes the fifth run with 1202. Ids 709 and 710 are skipped, and the next run
        // follows at 711 with no blank line.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                708L, "Height", 1202d, 0, "null"));
        // The sixth run, 711 to 740, is three identical ten-row cycles of 1196, 891, 1296, 891,
        // 1546, 1746, 1746, 1996, 1746, 1196. Every id from 721 on holds the value of the id ten
        // below it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                711L, "Height", 1196d, 0, "null"));
        // Next to the fifth run's cycle these values are close but not a fixed offset. 1202
        // against 1196 is 6 apart and 902 against 891 is 11 apart, and the ninth slot is 1746 here
        // against 1754 there.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                712L, "Height", 891d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                713L, "Height", 1296d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                714L, "Height", 891d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                715L, "Height", 1546d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                716L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                717L, "Height", 1746d, 0, "null"));
        // 718 holds 1996, the peak of the cycle, printed as '1996.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                718L, "Height", 1996d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                719L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                720L, "Height", 1196d, 0, "null"));
        // The second cycle begins. The statement for 721 has the same text as the one for 711
        // apart from the id.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                721L, "Height", 1196d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                722L, "Height", 891d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                723L, "Height", 1296d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                724L, "Height", 891d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                725L, "Height", 1546d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                726L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                727L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                728L, "Height", 1996d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                729L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                730L, "Height", 1196d, 0, "null"));
        // The third cycle begins at 731 and runs to 740.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                731L, "Height", 1196d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                732L, "Height", 891d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                733L, "Height", 1296d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                734L, "Height", 891d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                735L, "Height", 1546d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                736L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                737L, "Height", 1746d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                738L, "Height", 1996d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                739L, "Height", 1746d, 0, "null"));
        // 740 ends the sixth run at 1196. Ids 741 and 742 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                740L, "Height", 1196d, 0, "null"));

        // The seventh run, 743 to 770, uses the values 1155, 870, 1260, 1505, 1712 and 1960. Its
        // first cycle is nine rows, 743 to 751, with 1712 three times and 1155 at both ends.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                743L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                744L, "Height", 870d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                745L, "Height", 1260d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                746L, "Height", 1505d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                747L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                748L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                749L, "Height", 1960d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                750L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                751L, "Height", 1155d, 0, "null"));
        // The second cycle, 752 to 760, is also nine rows but puts a second 870 at 754 where the
        // first cycle had 1260, so 753 and 754 both print '870.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                752L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                753L, "Height", 870d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                754L, "Height", 870d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                755L, "Height", 1505d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                756L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                757L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                758L, "Height", 1960d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                759L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                760L, "Height", 1155d, 0, "null"));
        // The third cycle, 761 to 770, has ten rows: 1155, 870, 1260, 870, 1505, 1712, 1712, 1960,
        // 1712, 1155. It has the same slot pattern as the 711 cycle, with first and last equal,
        // second and fourth equal, and sixth, seventh and ninth equal.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                761L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                762L, "Height", 870d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                763L, "Height", 1260d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                764L, "Height", 870d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                765L, "Height", 1505d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                766L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                767L, "Height", 1712d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                768L, "Height", 1960d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                769L, "Height", 1712d, 0, "null"));
        // 770 closes the seventh run at 1155. Ids 771 and 772 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                770L, "Height", 1155d, 0, "null"));

        // The eighth run, 773 to 807, steps by exactly 300 per band: ten rows at 900, ten at 1200,
        // ten at 1500 and five at 1800. The first statement ends values ('773', 'Height', '900.0',
        // 0, 'null').
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                773L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                774L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                775L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                776L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                777L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                778L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                779L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                780L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                781L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                782L, "Height", 900d, 0, "null"));
        // 1200 from 783 to 792. 783 is ten ids after 773, matching the width of the 900 band.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                783L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                784L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                785L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                786L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                787L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                788L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                789L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                790L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                791L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                792L, "Height", 1200d, 0, "null"));
        // 1500 from 793 to 802, ten rows.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                793L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                794L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                795L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                796L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                797L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                798L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                799L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                800L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                801L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                802L, "Height", 1500d, 0, "null"));
        // The 1800 band is five rows, 803 to 807, half the width of the others. Ids 808 and 809
        // are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                803L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                804L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                805L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                806L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                807L, "Height", 1800d, 0, "null"));

        // The ninth run, 810 to 849, uses the same 300 steps but starts at 600: five rows at 600,
        // ten each at 900, 1200 and 1500, and five at 1800.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                810L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                811L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                812L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                813L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                814L, "Height", 600d, 0, "null"));
        // 900 from 815 to 824. The first 900 id is five past the start of the run because the 600
        // band is five rows.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                815L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                816L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                817L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                818L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                819L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                820L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                821L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                822L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                823L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                824L, "Height", 900d, 0, "null"));
        // 1200 for 825 to 834, printed as '1200.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                825L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                826L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                827L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                828L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                829L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                830L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                831L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                832L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                833L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                834L, "Height", 1200d, 0, "null"));
        // 1500 for 835 to 844.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                835L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                836L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                837L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                838L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                839L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                840L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                841L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                842L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                843L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                844L, "Height", 1500d, 0, "null"));
        // 1800 for 845 to 849, five rows, closing the run. Ids 850 and 851 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                845L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                846L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                847L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                848L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                849L, "Height", 1800d, 0, "null"));

        // The tenth run is three four-row bands of 892, 1192 and 1492, each 300 above the last.
        // 892 is 8 below the 900 used to open the runs on either side.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                852L, "Height", 892d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                853L, "Height", 892d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                854L, "Height", 892d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                855L, "Height", 892d, 0, "null"));
        // 1192 for 856 to 859, printed as '1192.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                856L, "Height", 1192d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                857L, "Height", 1192d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                858L, "Height", 1192d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                859L, "Height", 1192d, 0, "null"));
        // 1492 for 860 to 863. Ids 864 and 865 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                860L, "Height", 1492d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                861L, "Height", 1492d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                862L, "Height", 1492d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                863L, "Height", 1492d, 0, "null"));

        // The eleventh run starts with six rows at 600, 866 to 871, and six at 900, 872 to 877.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                866L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                867L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                868L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                869L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                870L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                871L, "Height", 600d, 0, "null"));
        // 900 band of six rows, the same width as the 600 band before it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                872L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                873L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                874L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                875L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                876L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                877L, "Height", 900d, 0, "null"));
        // 878 to 883 take 1155, 255 above 900 rather than the 300 step between 600 and 900.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                878L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                879L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                880L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                881L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                882L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                883L, "Height", 1155d, 0, "null"));
        // 884 to 887 take 1500, 345 above 1155.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                884L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                885L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                886L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                887L, "Height", 1500d, 0, "null"));
        // 888 and 889 fall back to 1155 after the 1500 band, so this run is not sorted by value
        // either.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                888L, "Height", 1155d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                889L, "Height", 1155d, 0, "null"));
        // 890 to 893 take 2100, the largest value in the method, printed as '2100.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                890L, "Height", 2100d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                891L, "Height", 2100d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                892L, "Height", 2100d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                893L, "Height", 2100d, 0, "null"));
        // 894 and 895 take 1710, 390 below 2100.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                894L, "Height", 1710d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                895L, "Height", 1710d, 0, "null"));
        // 896 and 897 return to 2100.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                896L, "Height", 2100d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                897L, "Height", 2100d, 0, "null"));
        // 898 to 901 take 900, the lowest value since the opening 600 band of this run.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                898L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                899L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                900L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                901L, "Height", 900d, 0, "null"));
        // 902 and 903 take 1500.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                902L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                903L, "Height", 1500d, 0, "null"));
        // 904 and 905 take 1710. Ids 906 to 908 are skipped, and the next run follows with no
        // blank line.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                904L, "Height", 1710d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                905L, "Height", 1710d, 0, "null"));
        // The twelfth run, 909 to 925, uses 1813, 1454, 1191 and 928. It starts 1813, 1454, then
        // 1813 for 911 to 913; from 911 on the values only fall, with four rows each at 1454, 1191
        // and 928.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                909L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                910L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                911L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                912L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                913L, "Height", 1813d, 0, "null"));
        // 914 to 917 take 1454, which is 359 below 1813.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                914L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                915L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                916L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                917L, "Height", 1454d, 0, "null"));
        // 918 to 921 take 1191, 263 below 1454.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                918L, "Height", 1191d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                919L, "Height", 1191d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                920L, "Height", 1191d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                921L, "Height", 1191d, 0, "null"));
        // 922 to 925 take 928, again 263 lower. Ids 926 and 927 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                922L, "Height", 928d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                923L, "Height", 928d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                924L, "Height", 928d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                925L, "Height", 928d, 0, "null"));
        // The thirteenth run, 928 to 948, repeats the falling ladder. It starts with five rows at
        // 1813 and steps down through 1454, 1191 and 928, then adds a fifth band.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                928L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                929L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                930L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                931L, "Height", 1813d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                932L, "Height", 1813d, 0, "null"));
        // 1454 for 933 to 936.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                933L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                934L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                935L, "Height", 1454d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                936L, "Height", 1454d, 0, "null"));
        // 1191 for 937 to 940.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                937L, "Height", 1191d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                938L, "Height", 1191d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                939L, "Height", 1191d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                940L, "Height", 1191d, 0, "null"));
        // 928 for 941 to 944.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                941L, "Height", 928d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                942L, "Height", 928d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                943L, "Height", 928d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                944L, "Height", 928d, 0, "null"));
        // 945 to 948 take 665, which is 928 minus 263, the same step as the two bands above. 665
        // is used nowhere else in the method.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                945L, "Height", 665d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                946L, "Height", 665d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                947L, "Height", 665d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                948L, "Height", 665d, 0, "null"));
        // After 949 and 950 are skipped, 951 to 958 form two-id pairs at 1150, 1300, 1650 and
        // 1800, with steps of 150, 350 and 150. This run follows 948 with no blank line.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                951L, "Height", 1150d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                952L, "Height", 1150d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                953L, "Height", 1300d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                954L, "Height", 1300d, 0, "null"));
        // 1650 appears only for 955 and 956.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                955L, "Height", 1650d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                956L, "Height", 1650d, 0, "null"));
        // 957 and 958 take 1800. Ids 959 and 960 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                957L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                958L, "Height", 1800d, 0, "null"));

        // The next run, 961 to 984, never falls. It has 630 for three rows, 900 for four, 1215 for
        // four, 1500 for five, 1800 for six and 2090 for two.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                961L, "Height", 630d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                962L, "Height", 630d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                963L, "Height", 630d, 0, "null"));
        // 900 for 964 to 967, 270 above 630.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                964L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                965L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                966L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                967L, "Height", 900d, 0, "null"));
        // 1215 for 968 to 971, 315 above 900. Both 1215 and 630 appear only in this run.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                968L, "Height", 1215d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                969L, "Height", 1215d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                970L, "Height", 1215d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                971L, "Height", 1215d, 0, "null"));
        // 1500 for 972 to 976, five rows.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                972L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                973L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                974L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                975L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                976L, "Height", 1500d, 0, "null"));
        // 1800 for 977 to 982, six rows.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                977L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                978L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                979L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                980L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                981L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                982L, "Height", 1800d, 0, "null"));
        // 983 and 984 take 2090, 10 below the 2100 used elsewhere. Ids 985 to 987 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                983L, "Height", 2090d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                984L, "Height", 2090d, 0, "null"));

        // This run, 988 to 1027, is five bands of exactly eight ids each at 600, 900, 1200, 1500
        // and 1800. For an id n here, the band is n minus 988 divided by 8 with the remainder
        // dropped, and the value is 600 plus 300 times that band. For 1000 that gives 12 divided
        // by 8, band 1, value 900.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                988L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                989L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                990L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                991L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                992L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                993L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                994L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                995L, "Height", 600d, 0, "null"));
        // 900 from 996 to 1003. 996 is 988 plus 8, the first id of band 1.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                996L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                997L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                998L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                999L, "Height", 900d, 0, "null"));
        // 1000 is the first four-digit id. %s prints the Long through Long.toString, so it appears
        // as 1000 with no grouping separator whatever the locale.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1000L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1001L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1002L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1003L, "Height", 900d, 0, "null"));
        // 1200 from 1004 to 1011. By the rule above, 1004 gives 16 divided by 8, band 2, and 600
        // plus 600 is 1200.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1004L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1005L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1006L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1007L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1008L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1009L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1010L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1011L, "Height", 1200d, 0, "null"));
        // 1500 from 1012 to 1019, band 3, since 24 divided by 8 is 3.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1012L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1013L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1014L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1015L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1016L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1017L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1018L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1019L, "Height", 1500d, 0, "null"));
        // 1800 from 1020 to 1027, band 4. Ids 1028 and 1029 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1020L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1021L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1022L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1023L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1024L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1025L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1026L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1027L, "Height", 1800d, 0, "null"));

        // This run is four bands of seven ids each, at 900, 1200, 1500 and 1800, from 1030 to
        // 1057. For an id n the value is 900 plus 300 times the whole part of n minus 1030 divided
        // by 7. So 1043 gives 13 over 7, band 1, value 1200.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1030L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1031L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1032L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1033L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1034L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1035L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1036L, "Height", 900d, 0, "null"));
        // 1200 from 1037 to 1043, seven rows.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1037L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1038L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1039L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1040L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1041L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1042L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1043L, "Height", 1200d, 0, "null"));
        // 1500 from 1044 to 1050. 1044 is 1030 plus 14, two full bands of seven.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1044L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1045L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1046L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1047L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1048L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1049L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1050L, "Height", 1500d, 0, "null"));
        // 1800 from 1051 to 1057. Ids 1058 and 1059 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1051L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1052L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1053L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1054L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1055L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1056L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1057L, "Height", 1800d, 0, "null"));

        // This run cycles through 900, 1200, 1500, 1800 and 2100, one step of 300 per id. The
        // cycle covers 1060 to 1064 and again 1065 to 1069, so ids five apart hold the same value
        // in that range.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1060L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1061L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1062L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1063L, "Height", 1800d, 0, "null"));
        // 2100 tops each five-row cycle, printed as '2100.0'.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1064L, "Height", 2100d, 0, "null"));
        // The second cycle starts again at 900, matching 1060.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1065L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1066L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1067L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1068L, "Height", 1800d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1069L, "Height", 2100d, 0, "null"));
        // The last cycle, 1070 to 1073, starts at 1200 and has only four rows. The five-apart
        // match therefore ends at 1069; from 1070 each id holds the value of the id four below it.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1070L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1071L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1072L, "Height", 1800d, 0, "null"));
        // 1073 closes this run at 2100. Ids 1074 and 1075 are skipped.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1073L, "Height", 2100d, 0, "null"));

        // The final run, 1076 to 1087, is four bands of three ids each at 600, 900, 1200 and 1500,
        // each step 300.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1076L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1077L, "Height", 600d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1078L, "Height", 600d, 0, "null"));
        // 900 from 1079 to 1081.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1079L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1080L, "Height", 900d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1081L, "Height", 900d, 0, "null"));
        // 1200 from 1082 to 1084.
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1082L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1083L, "Height", 1200d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1084L, "Height", 1200d, 0, "null"));
        // Last band, 1500 for 1085 to 1087. 1087 is the final statement appended, so the list ends
        // with values ('1087', 'Height', '1500.0', 0, 'null').
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1085L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1086L, "Height", 1500d, 0, "null"));
        sqls.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1087L, "Height", 1500d, 0, "null"));

    }
}
