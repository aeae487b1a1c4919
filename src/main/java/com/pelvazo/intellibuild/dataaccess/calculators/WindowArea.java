/*
 * Builds SQL insert statements for the CalculatorConstant table and appends them to a list the
 * caller supplies, one statement per material id, each giving that id the constant key "Glass
 * Area" and a fixed decimal value. The single static method reads and writes no field and runs no
 * query; the caller's ArrayList is the only state it changes, and the statements arrive in that
 * list in source order, after whatever it already held. Every row is produced by the same format
 * template with five arguments in the same order, so the template and each row's arguments must be
 * kept in step.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This class holds the glass area calculator constants for the window materials.
 */

public class WindowArea extends DbConstants {

    /**
     * Adds an insert query for the glass area constant of each window material.
     *
     * @param queryList The list of the queries to make
     */
    public static void addWindowGlassAreaConstants(ArrayList<String> queryList) {
        // A null queryList makes this first add throw NullPointerException, so nothing is appended
        // and no later row runs. Otherwise the statement for id 500 goes to the end of the list;
        // ArrayList.add keeps existing entries and their order, so statements from earlier calls
        // stay ahead of this one. The method returns nothing, and the appended strings are its
        // whole result, which the caller reads back from the same list object it passed in.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 500L, "Glass Area", 0.099, 0, "null"));
        // Locale.ENGLISH matters only for the %d placeholder: Formatter writes integer conversions
        // with the locale's own digit characters, and with ENGLISH the IsDefault value comes out
        // as the ASCII digit 0. The other arguments go through %s, which uses each object's
        // toString and ignores the locale, so 0.248 keeps a dot as its decimal separator on any
        // machine. Calling String.format without a locale would hand the %d conversion to the
        // default locale instead.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 501L, "Glass Area", 0.248, 0, "null"));
        // Double.toString writes a value below 0.001, or at or above 10,000,000, in E notation. A
        // constant of 0.0005 here would reach the SQL as '5.0E-4', not '0.0005'. Every value in
        // this method lies between 0.098 and 4.1125, so all of them come out in plain decimal form.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 502L, "Glass Area", 0.248, 0, "null"));
        // Traced through the template, this row yields insert into CalculatorConstant (MaterialId,
        // ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('503', 'Glass Area', '0.199',
        // 0, 'null'). The Long 503L passes through %s as 503, the double 0.199 through %s as
        // 0.199, the int 0 through %d as 0, and the Java string "null" through the last %s as the
        // four letters n, u, l, l, placed inside the quotes the template supplies, so the
        // statement carries a quoted text rather than the bare SQL keyword.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 503L, "Glass Area", 0.199, 0, "null"));
        // %d accepts only integral arguments, and the literal 0 here is an int. Putting a double
        // such as 0.0, or a String, in that position makes String.format throw
        // IllegalFormatConversionException when this row runs. Because each row appends as soon as
        // it is formatted, a failure on any row leaves every earlier statement already in the
        // caller's list and none of the later ones; the method has no step that removes what it
        // has added.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 504L, "Glass Area", 0.347, 0, "null"));
        // The template holds exactly five specifiers and each row passes exactly five arguments,
        // matched left to right. Dropping an argument makes Formatter throw
        // MissingFormatArgumentException for the specifier left without a value, while an extra
        // argument after the fifth is ignored without any error, so a value added in the wrong
        // place would vanish from the statement unnoticed. Reordering arguments without reordering
        // the column list would put, for example, the constant into MaterialId.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 505L, "Glass Area", 0.501, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 506L, "Glass Area", 0.215, 0, "null"));
        // Each call boxes its five arguments into a fresh Object array for the varargs parameter:
        // a Long, a String, a Double, an Integer and a String, in that order. String.format parses
        // the whole template again on every call and returns a new String, so no Formatter or
        // buffer is shared between rows, and each statement in the list is a separate object.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 507L, "Glass Area", 0.496, 0, "null"));
        // Ids 507 and 508 both get 0.496, the second such pair in this run after 501 and 502; 513
        // and 514, 518 and 519, and 523 and 524 follow the same way. Each member of a pair is its
        // own statement with its own id, so changing a pair's value means editing two rows, and
        // changing only one of them splits the pair.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 508L, "Glass Area", 0.496, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 509L, "Glass Area", 0.431, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 510L, "Glass Area", 0.711, 0, "null"));
        // In the output, MaterialId, ConstKey, ConstValue and ConstantTypeId are each wrapped in
        // single quotes by the template, while IsDefault is the only value written bare. For this
        // row that gives '511' and '1.008' as quoted text beside an unquoted 0; the method itself
        // converts nothing beyond building that text.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 511L, "Glass Area", 1.008, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 512L, "Glass Area", 0.383, 0, "null"));
        // The literal 0.740 is the same double as 0.74, and Double.toString drops the trailing
        // zero, so this row's SQL reads '0.74'. Zeros written after the last nonzero digit in any
        // of these rows never reach the output: writing 0.740 or 0.74 produces identical
        // statements, and a test comparing list entries against expected text would have to use
        // the shorter form.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 513L, "Glass Area", 0.740, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 514L, "Glass Area", 0.740, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 515L, "Glass Area", 1.096, 0, "null"));
        // The template puts each string argument between single quotes and does no escaping. Every
        // string passed in these rows, the key Glass Area and the text null, contains no single
        // quote, so each statement keeps its five-value shape; any new key or text must also be
        // free of apostrophes, since one would close its literal early and change how the rest of
        // the statement reads.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 516L, "Glass Area", 1.471, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 517L, "Glass Area", 0.542, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 518L, "Glass Area", 1.038, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 519L, "Glass Area", 1.038, 0, "null"));
        // The ConstKey argument is the same literal Glass Area on every row of the method, and
        // IsDefault is 0 on every row, so all statements differ only in MaterialId and ConstValue.
        // Renaming the key therefore means changing it on every row; a row left unchanged would
        // put that id's constant under a different key from all the others.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 520L, "Glass Area", 1.534, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 521L, "Glass Area", 1.993, 0, "null"));
        // Each string ends at the closing parenthesis of its values list, with no terminating
        // semicolon or newline, and each inserts exactly one row. Joining the list entries as they
        // are would run the statements together, so any joining has to add its own separator
        // between them.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 522L, "Glass Area", 0.701, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 523L, "Glass Area", 1.336, 0, "null"));
        // The constants from id 500 fall into groups whose second and third ids share one value:
        // 500 to 505, 506 to 511, then five-id groups 512 to 516, 517 to 521 and 522 to 526.
        // Within the five-id groups the other values rise, for instance 0.701, 1.336, 1.336,
        // 1.971, 2.713 for 522 to 526.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 524L, "Glass Area", 1.336, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 525L, "Glass Area", 1.971, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 526L, "Glass Area", 2.713, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 527L, "Glass Area", 0.357, 0, "null"));
        // From id 527 the run continues in six-id groups, 527 to 532, 533 to 538, 539 to 544 and
        // 545 to 550, whose second and third ids mostly repeat one constant: 528 and 529 hold
        // 0.799, 534 and 535 hold 1.098, 546 and 547 hold 1.693.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 528L, "Glass Area", 0.799, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 529L, "Glass Area", 0.799, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 530L, "Glass Area", 0.714, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 531L, "Glass Area", 1.156, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 532L, "Glass Area", 1.615, 0, "null"));
        // The insert names all five columns explicitly, so each statement places its values by
        // that list and not by the table's column order; adding an argument needs both a new
        // column name and a new placeholder in the template, in matching positions, on every row.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 533L, "Glass Area", 0.496, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 534L, "Glass Area", 1.098, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 535L, "Glass Area", 1.098, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 536L, "Glass Area", 0.992, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 537L, "Glass Area", 1.594, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 538L, "Glass Area", 2.218, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 539L, "Glass Area", 0.635, 0, "null"));
        // Ids 540 and 541 carry 1.369 and 1.396, two different constants, while the neighbouring
        // six-id groups give their second and third ids one shared value. Neighbours cannot be
        // assumed equal anywhere in this method; each value belongs only to the id written on its
        // own row.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 540L, "Glass Area", 1.369, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 541L, "Glass Area", 1.396, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 542L, "Glass Area", 1.270, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 543L, "Glass Area", 2.031, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 544L, "Glass Area", 2.820, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 545L, "Glass Area", 0.784, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 546L, "Glass Area", 1.693, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 547L, "Glass Area", 1.693, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 548L, "Glass Area", 1.567, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 549L, "Glass Area", 2.328, 0, "null"));
        // Id 550 closes the first run of consecutive ids, 500 through 550, which appends 51
        // statements with constants from 0.099 up to 3.265, this row's value being the largest.
        // The next row jumps to 553, so no statement is built for ids 551 and 552.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 550L, "Glass Area", 3.265, 0, "null"));
        // The run starting at 553 opens with exact multiples of this row's 0.098: ids 554 to 556
        // each hold 0.196, 557 holds 0.294 and 558 holds 0.392, that is one, two, two, two, three
        // and four times 0.098. They are separate decimal literals, not computed, so changing
        // 0.098 does not move the others.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 553L, "Glass Area", 0.098, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 554L, "Glass Area", 0.196, 0, "null"));
        // Here three consecutive ids, 554, 555 and 556, share one constant, a triple rather than
        // the pairs of the first run. The same triple shape recurs in this run: 560 to 562 hold
        // 0.423, 581 to 583 hold 0.692, 587 to 589 hold 0.960, 593 to 595 hold 1.228 and 599 to
        // 601 hold 1.424.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 555L, "Glass Area", 0.196, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 556L, "Glass Area", 0.196, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 557L, "Glass Area", 0.294, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 558L, "Glass Area", 0.392, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 559L, "Glass Area", 0.212, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 560L, "Glass Area", 0.423, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 561L, "Glass Area", 0.423, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 562L, "Glass Area", 0.423, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 563L, "Glass Area", 0.635, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 564L, "Glass Area", 0.846, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 565L, "Glass Area", 0.310, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 566L, "Glass Area", 0.655, 0, "null"));
        // Between ids 565 and 579 the groups shrink to five ids with a pair instead of a triple:
        // 566 and 567 share 0.655, 571 and 572 share 0.924, and 576 and 577 share 1.192. In each
        // of these five-id groups the constants never fall from one id to the next, for example
        // 0.444, 0.924, 0.924, 1.404, 1.848 for 570 to 574.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 567L, "Glass Area", 0.655, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 568L, "Glass Area", 1.001, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 569L, "Glass Area", 1.213, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 570L, "Glass Area", 0.444, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 571L, "Glass Area", 0.924, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 572L, "Glass Area", 0.924, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 573L, "Glass Area", 1.404, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 574L, "Glass Area", 1.848, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 575L, "Glass Area", 0.578, 0, "null"));
        // Ids 575 to 579 read 0.578, 1.192, 1.192, 1.806, 2.286; since 1.192 is not twice 0.578,
        // the exact doubling seen in the groups from 553 and 586 does not hold in every group, and
        // no value here can be derived from its neighbours.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 576L, "Glass Area", 1.192, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 577L, "Glass Area", 1.192, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 578L, "Glass Area", 1.806, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 579L, "Glass Area", 2.286, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 580L, "Glass Area", 0.346, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 581L, "Glass Area", 0.692, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 582L, "Glass Area", 0.692, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 583L, "Glass Area", 0.692, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 584L, "Glass Area", 1.037, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 585L, "Glass Area", 1.383, 0, "null"));
        // The six ids from 586 hold 0.480, then 0.960 three times, then 1.440 and 1.920, again
        // one, two, two, two, three and four times the first value exactly. The neighbouring
        // six-id group from 580 does not keep that ratio exactly in its last two values, ending
        // with 1.037 and 1.383 rather than three and four times 0.346.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 586L, "Glass Area", 0.480, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 587L, "Glass Area", 0.960, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 588L, "Glass Area", 0.960, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 589L, "Glass Area", 0.960, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 590L, "Glass Area", 1.440, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 591L, "Glass Area", 1.920, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 592L, "Glass Area", 0.614, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 593L, "Glass Area", 1.228, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 594L, "Glass Area", 1.228, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 595L, "Glass Area", 1.228, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 596L, "Glass Area", 1.843, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 597L, "Glass Area", 2.457, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 598L, "Glass Area", 0.712, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 599L, "Glass Area", 1.424, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 600L, "Glass Area", 1.424, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 601L, "Glass Area", 1.424, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 602L, "Glass Area", 2.137, 0, "null"));
        // Id 603 ends the second run, 553 through 603, another 51 statements, whose largest
        // constant, 2.849, is this row's. Ids 604 and 605 get no statement before the next run
        // begins at 606.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 603L, "Glass Area", 2.849, 0, "null"));
        // The run from 606 to 658 has 53 ids, the longest stretch of consecutive ids in this
        // method, and its early constants do not follow the repeated-value groups of the earlier
        // runs; consecutive values go up and down, as 0.365, 1.265, 1.176, 0.806 for 606 to 609.
        // Any change here has to be made against the exact id, since no value can be inferred from
        // a neighbour.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 606L, "Glass Area", 0.365, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 607L, "Glass Area", 1.265, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 608L, "Glass Area", 1.176, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 609L, "Glass Area", 0.806, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 610L, "Glass Area", 1.304, 0, "null"));
        // The constant 0.431 given to id 611 is the same double as the one given to id 509. Equal
        // values under different ids are common in this method, so searching the source for a
        // number finds several unrelated rows; only the id argument identifies which statement a
        // value belongs to.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 611L, "Glass Area", 0.431, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 612L, "Glass Area", 1.597, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 613L, "Glass Area", 1.003, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 614L, "Glass Area", 1.755, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 615L, "Glass Area", 0.607, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 616L, "Glass Area", 1.367, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 617L, "Glass Area", 0.913, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 618L, "Glass Area", 2.156, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 619L, "Glass Area", 2.183, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 620L, "Glass Area", 2.736, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 621L, "Glass Area", 0.716, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 622L, "Glass Area", 1.327, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 623L, "Glass Area", 1.810, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 624L, "Glass Area", 1.054, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 625L, "Glass Area", 2.299, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 626L, "Glass Area", 2.843, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 627L, "Glass Area", 0.380, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 628L, "Glass Area", 0.846, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 629L, "Glass Area", 1.058, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 630L, "Glass Area", 0.714, 0, "null"));
        // Ids 631 and 632 both hold 1.783, the only pair of adjacent ids with an equal constant
        // between 606 and 644. The value 0.846 appears at 628 and again at 633, with other
        // constants in between, so equal values in this stretch are not always neighbours.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 631L, "Glass Area", 1.783, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 632L, "Glass Area", 1.783, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 633L, "Glass Area", 0.846, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 634L, "Glass Area", 1.797, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 635L, "Glass Area", 2.229, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 636L, "Glass Area", 0.760, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 637L, "Glass Area", 1.710, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 638L, "Glass Area", 2.142, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 639L, "Glass Area", 1.235, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 640L, "Glass Area", 2.682, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 641L, "Glass Area", 3.011, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 642L, "Glass Area", 1.561, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 643L, "Glass Area", 3.342, 0, "null"));
        // Id 644 has 3.961, the largest constant in the run from 606 to 658; the values for 641 to
        // 644 read 3.011, 1.561, 3.342, 3.961, so the run does not rise steadily toward its
        // maximum.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 644L, "Glass Area", 3.961, 0, "null"));
        // The six ids from 645 read 0.630, 0.358, 0.818, 0.358, 0.630, 0.822, so 645 and 649 share
        // one constant and 646 and 648 another, with 647 between them. Those equalities come from
        // separate literals; editing one member of either pair leaves its partner unchanged.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 645L, "Glass Area", 0.630, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 646L, "Glass Area", 0.358, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 647L, "Glass Area", 0.818, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 648L, "Glass Area", 0.358, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 649L, "Glass Area", 0.630, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 650L, "Glass Area", 0.822, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 651L, "Glass Area", 0.679, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 652L, "Glass Area", 1.250, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 653L, "Glass Area", 0.828, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 654L, "Glass Area", 1.818, 0, "null"));
        // Ids 655 to 658 repeat exactly the four constants of 651 to 654: 0.679, 1.250, 0.828 and
        // 1.818. Double.toString writes 1.250 as 1.25, so both 652 and 656 produce '1.25' in their
        // statements.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 655L, "Glass Area", 0.679, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 656L, "Glass Area", 1.250, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 657L, "Glass Area", 0.828, 0, "null"));
        // Id 658 closes the third run; ids 659 and 660 are skipped, and the next statement is for
        // 661.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 658L, "Glass Area", 1.818, 0, "null"));
        // The 16 ids from 661 to 676 fall into four groups of four, each group's third and fourth
        // values above its first two: 0.335, 0.499, 1.067, 1.455, then 0.670, 0.653, 1.220, 1.676,
        // then 0.336, 0.481, 1.040, 1.437, then 0.641, 0.630, 1.218, 1.646. Ids 661 and 669 hold
        // 0.335 and 0.336, which differ only in the last digit.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 661L, "Glass Area", 0.335, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 662L, "Glass Area", 0.499, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 663L, "Glass Area", 1.067, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 664L, "Glass Area", 1.455, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 665L, "Glass Area", 0.670, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 666L, "Glass Area", 0.653, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 667L, "Glass Area", 1.220, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 668L, "Glass Area", 1.676, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 669L, "Glass Area", 0.336, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 670L, "Glass Area", 0.481, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 671L, "Glass Area", 1.040, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 672L, "Glass Area", 1.437, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 673L, "Glass Area", 0.641, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 674L, "Glass Area", 0.630, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 675L, "Glass Area", 1.218, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 676L, "Glass Area", 1.646, 0, "null"));
        // Three ids, 677 to 679, are skipped before this row, the only three-id gap in the method;
        // every other gap except the one after 905 spans two ids. The nine ids from 680 read
        // 0.497, 0.335, 0.652, 0.670, 1.072, 1.231, 1.461, 1.663, 0.510, a sequence that comes
        // back from 711 with a different last value.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 680L, "Glass Area", 0.497, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 681L, "Glass Area", 0.335, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 682L, "Glass Area", 0.652, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 683L, "Glass Area", 0.670, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 684L, "Glass Area", 1.072, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 685L, "Glass Area", 1.231, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 686L, "Glass Area", 1.461, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 687L, "Glass Area", 1.663, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 688L, "Glass Area", 0.510, 0, "null"));
        // The ten ids from 689 read 0.320, 0.512, 0.348, 0.673, 0.696, 1.099, 1.264, 1.487, 1.722,
        // 0.520. The same first nine constants come back at 720 to 728, 730 to 738 and 760 to 768,
        // each followed by a tenth value that is not always 0.520, so copies of this sequence
        // cannot be assumed identical.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 689L, "Glass Area", 0.320, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 690L, "Glass Area", 0.512, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 691L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 692L, "Glass Area", 0.673, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 693L, "Glass Area", 0.696, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 694L, "Glass Area", 1.099, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 695L, "Glass Area", 1.264, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 696L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 697L, "Glass Area", 1.722, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 698L, "Glass Area", 0.520, 0, "null"));
        // The ten ids from 699 start like the run from 689 but change partway: after 0.320, 0.512,
        // 0.348, 0.673 come 1.099, 1.487, 1.487, 1.722, with no 0.696 or 1.264, then 0.530 and
        // finally 0.325 at 708. Each value is tied only to the id on its own row, so comparing
        // this block with its near copies has to go id by id.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 699L, "Glass Area", 0.320, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 700L, "Glass Area", 0.512, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 701L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 702L, "Glass Area", 0.673, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 703L, "Glass Area", 1.099, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 704L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 705L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 706L, "Glass Area", 1.722, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 707L, "Glass Area", 0.530, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 708L, "Glass Area", 0.325, 0, "null"));
        // Ids 709 and 710 are skipped. From 711, the nine constants 0.497, 0.335, 0.652, 0.67,
        // 1.072, 1.231, 1.461, 1.663 and 0.540 match those from 680 except the last, 0.540 here
        // against 0.510 at 688.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 711L, "Glass Area", 0.497, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 712L, "Glass Area", 0.335, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 713L, "Glass Area", 0.652, 0, "null"));
        // This row writes 0.67 where the matching row for 683 writes 0.670; both literals denote
        // the same double and Double.toString gives 0.67 for each, so the two statements carry the
        // identical text '0.67'.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 714L, "Glass Area", 0.67, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 715L, "Glass Area", 1.072, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 716L, "Glass Area", 1.231, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 717L, "Glass Area", 1.461, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 718L, "Glass Area", 1.663, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 719L, "Glass Area", 0.540, 0, "null"));
        // Ids 720 to 728 repeat the nine constants of 689 to 697 one for one, and 729 then takes
        // 0.540 where 698 took 0.520.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 720L, "Glass Area", 0.320, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 721L, "Glass Area", 0.512, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 722L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 723L, "Glass Area", 0.673, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 724L, "Glass Area", 0.696, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 725L, "Glass Area", 1.099, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 726L, "Glass Area", 1.264, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 727L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 728L, "Glass Area", 1.722, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 729L, "Glass Area", 0.540, 0, "null"));
        // The eleven ids from 730 to 740 repeat 720 to 728 for their first nine values, then end
        // with 0.550 and 0.325. The sequence from 760 to 770 is identical to this one, value for
        // value.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 730L, "Glass Area", 0.320, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 731L, "Glass Area", 0.512, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 732L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 733L, "Glass Area", 0.673, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 734L, "Glass Area", 0.696, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 735L, "Glass Area", 1.099, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 736L, "Glass Area", 1.264, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 737L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 738L, "Glass Area", 1.722, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 739L, "Glass Area", 0.550, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 740L, "Glass Area", 0.325, 0, "null"));
        // Ids 741 and 742 are skipped. The run from 743 has eight ids before its next sequence
        // where the runs from 680 and 711 have nine: 743 to 750 read 0.497, 0.335, 0.652, 1.072,
        // 1.231, 1.461, 1.663, 0.540, with no 0.670, so from 746 on each constant sits one id
        // closer to the start than in those runs.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 743L, "Glass Area", 0.497, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 744L, "Glass Area", 0.335, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 745L, "Glass Area", 0.652, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 746L, "Glass Area", 1.072, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 747L, "Glass Area", 1.231, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 748L, "Glass Area", 1.461, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 749L, "Glass Area", 1.663, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 750L, "Glass Area", 0.540, 0, "null"));
        // The nine ids from 751 read 0.320, 0.512, 0.673, 0.696, 1.099, 1.264, 1.487, 1.722,
        // 0.540, which is the sequence from 720 without its 0.348. The ids are written out on
        // every row, so a shorter sequence does not shift any other row's id.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 751L, "Glass Area", 0.320, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 752L, "Glass Area", 0.512, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 753L, "Glass Area", 0.673, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 754L, "Glass Area", 0.696, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 755L, "Glass Area", 1.099, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 756L, "Glass Area", 1.264, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 757L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 758L, "Glass Area", 1.722, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 759L, "Glass Area", 0.540, 0, "null"));
        // Ids 760 to 770 hold the same eleven constants as 730 to 740, ending with 0.550 at 769
        // and 0.325 at 770, and close the run of 28 ids that began at 743.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 760L, "Glass Area", 0.320, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 761L, "Glass Area", 0.512, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 762L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 763L, "Glass Area", 0.673, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 764L, "Glass Area", 0.696, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 765L, "Glass Area", 1.099, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 766L, "Glass Area", 1.264, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 767L, "Glass Area", 1.487, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 768L, "Glass Area", 1.722, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 769L, "Glass Area", 0.550, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 770L, "Glass Area", 0.325, 0, "null"));
        // Ids 771 and 772 are skipped. The 35 ids from 773 to 807 form seven five-id groups, each
        // starting with its smallest constant and ending with its largest, from 0.303 and 1.423 in
        // the first group to 0.678 and 3.037 in the last.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 773L, "Glass Area", 0.303, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 774L, "Glass Area", 0.704, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 775L, "Glass Area", 0.606, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 776L, "Glass Area", 1.003, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 777L, "Glass Area", 1.423, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 778L, "Glass Area", 0.335, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 779L, "Glass Area", 0.638, 0, "null"));
        // In every other group of the run from 773, the second and third ids share a constant, as
        // 779 and 780 with 0.638, 789 and 790 with 0.906, and 799 and 800 with 1.163. In the
        // groups between them the third constant is below the second instead, for example 0.704
        // then 0.606 for 774 and 775.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 780L, "Glass Area", 0.638, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 781L, "Glass Area", 0.941, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 782L, "Glass Area", 1.315, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 783L, "Glass Area", 0.424, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 784L, "Glass Area", 0.969, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 785L, "Glass Area", 0.849, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 786L, "Glass Area", 1.393, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 787L, "Glass Area", 1.955, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 788L, "Glass Area", 0.481, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 789L, "Glass Area", 0.906, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 790L, "Glass Area", 0.906, 0, "null"));
        // The group from 788 reads 0.481, 0.906, 0.906, 1.330, 1.848; the same 1.848 also appears
        // at 574, one of many constants that recur across runs as separate literals.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 791L, "Glass Area", 1.330, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 792L, "Glass Area", 1.848, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 793L, "Glass Area", 0.544, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 794L, "Glass Area", 1.239, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 795L, "Glass Area", 1.088, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 796L, "Glass Area", 1.769, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 797L, "Glass Area", 2.494, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 798L, "Glass Area", 0.620, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 799L, "Glass Area", 1.163, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 800L, "Glass Area", 1.163, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 801L, "Glass Area", 1.707, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 802L, "Glass Area", 2.381, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 803L, "Glass Area", 0.678, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 804L, "Glass Area", 1.501, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 805L, "Glass Area", 1.356, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 806L, "Glass Area", 2.180, 0, "null"));
        // Id 807 ends this run with 3.037, its largest constant. Ids 808 and 809 are skipped.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 807L, "Glass Area", 3.037, 0, "null"));
        // The run from 810 opens with 0.174, and ids 811 and 812 each hold 0.348, exactly twice
        // that value; 813 and 814 follow with 0.521 and 0.695. Its 40 ids mostly form five-id
        // groups with a repeated pair in the second and third places, such as 821 and 822 with
        // 0.556.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 810L, "Glass Area", 0.174, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 811L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 812L, "Glass Area", 0.348, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 813L, "Glass Area", 0.521, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 814L, "Glass Area", 0.695, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 815L, "Glass Area", 0.400, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 816L, "Glass Area", 0.599, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 817L, "Glass Area", 0.574, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 818L, "Glass Area", 0.886, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 819L, "Glass Area", 1.197, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 820L, "Glass Area", 0.268, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 821L, "Glass Area", 0.556, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 822L, "Glass Area", 0.556, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 823L, "Glass Area", 0.842, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 824L, "Glass Area", 1.110, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 825L, "Glass Area", 0.402, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 826L, "Glass Area", 0.801, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 827L, "Glass Area", 0.801, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 828L, "Glass Area", 1.232, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 829L, "Glass Area", 1.663, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 830L, "Glass Area", 0.388, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 831L, "Glass Area", 0.788, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 832L, "Glass Area", 0.788, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 833L, "Glass Area", 1.188, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 834L, "Glass Area", 1.576, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 835L, "Glass Area", 0.514, 0, "null"));
        // Where a five-id group in this run has no repeated pair, its third constant is just below
        // its second, as 0.599 and 0.574 at 816 and 817, 1.065 and 1.027 at 836 and 837, and 1.243
        // and 1.205 at 846 and 847.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 836L, "Glass Area", 1.065, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 837L, "Glass Area", 1.027, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 838L, "Glass Area", 1.578, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 839L, "Glass Area", 2.130, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 840L, "Glass Area", 0.507, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 841L, "Glass Area", 1.011, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 842L, "Glass Area", 1.011, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 843L, "Glass Area", 1.535, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 844L, "Glass Area", 2.042, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 845L, "Glass Area", 0.603, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 846L, "Glass Area", 1.243, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 847L, "Glass Area", 1.205, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 848L, "Glass Area", 1.845, 0, "null"));
        // Id 849 closes the run from 810 with 2.485, its largest constant; 850 and 851 are
        // skipped.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 849L, "Glass Area", 2.485, 0, "null"));
        // The twelve ids from 852 to 863 make three groups of four, each rising by nearly equal
        // steps: 0.542, 0.735, 0.929, 1.122, then 0.794, 1.077, 1.361, 1.644, then 1.046, 1.419,
        // 1.793, 2.166. In the first group the steps are 0.193, 0.194 and 0.193; the values are
        // literals, not computed, so their rounding varies from step to step.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 852L, "Glass Area", 0.542, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 853L, "Glass Area", 0.735, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 854L, "Glass Area", 0.929, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 855L, "Glass Area", 1.122, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 856L, "Glass Area", 0.794, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 857L, "Glass Area", 1.077, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 858L, "Glass Area", 1.361, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 859L, "Glass Area", 1.644, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 860L, "Glass Area", 1.046, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 861L, "Glass Area", 1.419, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 862L, "Glass Area", 1.793, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 863L, "Glass Area", 2.166, 0, "null"));
        // Ids 864 and 865 are skipped. In the run from 866 the third constant, 0.623, is the exact
        // sum of the first two, 0.183 and 0.440, but no such relation carries on; from here
        // through 897 the values rise and fall with no two adjacent ids sharing a constant.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 866L, "Glass Area", 0.183, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 867L, "Glass Area", 0.440, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 868L, "Glass Area", 0.623, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 869L, "Glass Area", 0.890, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 870L, "Glass Area", 0.344, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 871L, "Glass Area", 0.791, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 872L, "Glass Area", 0.317, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 873L, "Glass Area", 0.718, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 874L, "Glass Area", 1.136, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 875L, "Glass Area", 1.453, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 876L, "Glass Area", 0.578, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 877L, "Glass Area", 1.275, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 878L, "Glass Area", 0.366, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 879L, "Glass Area", 0.889, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 880L, "Glass Area", 1.434, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 881L, "Glass Area", 1.800, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 882L, "Glass Area", 1.689, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 883L, "Glass Area", 1.599, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 884L, "Glass Area", 0.522, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 885L, "Glass Area", 1.211, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 886L, "Glass Area", 1.928, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 887L, "Glass Area", 2.450, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 888L, "Glass Area", 0.791, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 889L, "Glass Area", 1.701, 0, "null"));
        // The literal 0.8 prints as 0.8 through Double.toString, giving '0.8' in this statement;
        // the printed digit count follows the double and not the places other rows use, so
        // neighbouring statements show three decimals while this one shows one.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 890L, "Glass Area", 0.8, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 891L, "Glass Area", 1.584, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 892L, "Glass Area", 2.775, 0, "null"));
        // At 3.575, id 893 holds the largest constant of the run from 866 to 905.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 893L, "Glass Area", 3.575, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 894L, "Glass Area", 1.135, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 895L, "Glass Area", 2.505, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 896L, "Glass Area", 1.444, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 897L, "Glass Area", 3.127, 0, "null"));
        // The last eight ids of the run, 898 to 905, come as four adjacent pairs with one constant
        // each: 0.570, 0.808, 1.054 and 1.705. The run from 866 thus holds 40 ids.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 898L, "Glass Area", 0.570, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 899L, "Glass Area", 0.570, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 900L, "Glass Area", 0.808, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 901L, "Glass Area", 0.808, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 902L, "Glass Area", 1.054, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 903L, "Glass Area", 1.054, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 904L, "Glass Area", 1.705, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 905L, "Glass Area", 1.705, 0, "null"));
        // No statement is built for ids 906 through 987, the only gap in the method wider than
        // three ids, so the rows jump from 905 to 988. From here the constants carry up to five
        // decimal places, and Double.toString writes them back in the same digits, so this row
        // sends '0.28875'.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 988L, "Glass Area", 0.28875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 989L, "Glass Area", 0.44625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 990L, "Glass Area", 0.60375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 991L, "Glass Area", 0.76125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 992L, "Glass Area", 0.91875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 993L, "Glass Area", 0.91875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 994L, "Glass Area", 1.07625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 995L, "Glass Area", 1.23375, 0, "null"));
        // The run from 988 splits into five groups of eight ids: 988 to 995, 996 to 1003, 1004 to
        // 1011, 1012 to 1019 and 1020 to 1027. Inside each group every step between neighbours is
        // one fixed amount, except between the fifth and sixth ids, which hold equal values:
        // 0.1575 in the first group, 0.2475 in this one, so 996 to 1003 read 0.45375, 0.70125,
        // 0.94875, 1.19625, 1.44375, 1.44375, 1.69125, 1.93875.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 996L, "Glass Area", 0.45375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 997L, "Glass Area", 0.70125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 998L, "Glass Area", 0.94875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 999L, "Glass Area", 1.19625, 0, "null"));
        // Id 1000 is the first four-digit id; %s on the boxed Long prints 1000 with no grouping
        // separator, because Long.toString never groups, so the statement holds '1000'.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1000L, "Glass Area", 1.44375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1001L, "Glass Area", 1.44375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1002L, "Glass Area", 1.69125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1003L, "Glass Area", 1.93875, 0, "null"));
        // The per-group step grows by 0.09 from one group to the next, 0.1575, 0.2475, 0.3375,
        // 0.4275 and 0.5175, and the groups' first constants grow by 0.165, from 0.28875 through
        // 0.45375, 0.61875 and 0.78375 to 0.94875. Here 1004 starts at 0.61875 and adds 0.3375 per
        // id, reaching 1.96875 at 1008 and again at 1009, then 2.64375 at 1011.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1004L, "Glass Area", 0.61875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1005L, "Glass Area", 0.95625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1006L, "Glass Area", 1.29375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1007L, "Glass Area", 1.63125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1008L, "Glass Area", 1.96875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1009L, "Glass Area", 1.96875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1010L, "Glass Area", 2.30625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1011L, "Glass Area", 2.64375, 0, "null"));
        // These values are independent literals, not computed from a base and a step, so altering
        // one does not carry through to its neighbours; changing a whole group means rewriting all
        // eight rows. The group from 1012 follows the step 0.4275 from 0.78375 to 3.34875 at 1019,
        // with 2.49375 at both 1016 and 1017.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1012L, "Glass Area", 0.78375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1013L, "Glass Area", 1.21125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1014L, "Glass Area", 1.63875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1015L, "Glass Area", 2.06625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1016L, "Glass Area", 2.49375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1017L, "Glass Area", 2.49375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1018L, "Glass Area", 2.92125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1019L, "Glass Area", 3.34875, 0, "null"));
        // The last group of the run starts at 0.94875, the same constant that 998 holds in the
        // second group, and climbs by 0.5175 per id, holding 3.01875 at both 1024 and 1025.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1020L, "Glass Area", 0.94875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1021L, "Glass Area", 1.46625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1022L, "Glass Area", 1.98375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1023L, "Glass Area", 2.50125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1024L, "Glass Area", 3.01875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1025L, "Glass Area", 3.01875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1026L, "Glass Area", 3.53625, 0, "null"));
        // Id 1027 ends the 40-id run from 988 with 4.05375, its largest value; ids 1028 and 1029
        // are skipped.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1027L, "Glass Area", 4.05375, 0, "null"));
        // The run from 1030 to 1057 has four groups of seven ids. In each, the first step is twice
        // every later step, the fourth and fifth ids share a constant, and the rest rise evenly:
        // here 0.4675 jumps by 0.51 to 0.9775, then climbs by 0.255 through 1.2325, 1.4875, 1.4875
        // and 1.7425 to 1.9975.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1030L, "Glass Area", 0.4675, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1031L, "Glass Area", 0.9775, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1032L, "Glass Area", 1.2325, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1033L, "Glass Area", 1.4875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1034L, "Glass Area", 1.4875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1035L, "Glass Area", 1.7425, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1036L, "Glass Area", 1.9975, 0, "null"));
        // The group from 1037 starts 0.165 above the one from 1030, at 0.6325, jumps by 0.69 and
        // then moves in steps of 0.345; its fourth and fifth ids, 1040 and 1041, both hold 2.0125.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1037L, "Glass Area", 0.6325, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1038L, "Glass Area", 1.3225, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1039L, "Glass Area", 1.6675, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1040L, "Glass Area", 2.0125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1041L, "Glass Area", 2.0125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1042L, "Glass Area", 2.3575, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1043L, "Glass Area", 2.7025, 0, "null"));
        // The group from 1044 uses 0.87 and then 0.435, and the last group from 1051 uses 1.05 and
        // then 0.525, so the first jump grows by 0.18 from group to group while the later steps,
        // each half the jump, grow by 0.09.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1044L, "Glass Area", 0.7975, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1045L, "Glass Area", 1.6675, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1046L, "Glass Area", 2.1025, 0, "null"));
        // Ids 1047 and 1048 both hold 2.5375, which is also the constant of 1053 and 1086, so one
        // value appears under four ids in the last runs, written out as a separate literal each
        // time.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1047L, "Glass Area", 2.5375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1048L, "Glass Area", 2.5375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1049L, "Glass Area", 2.9725, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1050L, "Glass Area", 3.4075, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1051L, "Glass Area", 0.9625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1052L, "Glass Area", 2.0125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1053L, "Glass Area", 2.5375, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1054L, "Glass Area", 3.0625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1055L, "Glass Area", 3.0625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1056L, "Glass Area", 3.5875, 0, "null"));
        // Id 1057 ends the 28-id run from 1030, reached through 3.0625 at 1054 and 1055 and 3.5875
        // at 1056; ids 1058 and 1059 are skipped.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1057L, "Glass Area", 4.1125, 0, "null"));
        // The run from 1060 reuses constants met above: 1060 to 1063 hold 0.4675, 0.6325, 0.7975
        // and 0.9625, the first values of the four groups from 1030, 1037, 1044 and 1051, and 1064
        // continues the same 0.165 step to 1.1275.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1060L, "Glass Area", 0.4675, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1061L, "Glass Area", 0.6325, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1062L, "Glass Area", 0.7975, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1063L, "Glass Area", 0.9625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1064L, "Glass Area", 1.1275, 0, "null"));
        // Ids 1065 to 1069 step by 0.255 from 0.7225 to 1.7425, and 1070 to 1073 step by 0.345
        // from 1.3225 to 2.3575. The three steps in this run, 0.165, 0.255 and 0.345, are half of
        // the first three steps used in the run from 1076.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1065L, "Glass Area", 0.7225, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1066L, "Glass Area", 0.9775, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1067L, "Glass Area", 1.2325, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1068L, "Glass Area", 1.4875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1069L, "Glass Area", 1.7425, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1070L, "Glass Area", 1.3225, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1071L, "Glass Area", 1.6675, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1072L, "Glass Area", 2.0125, 0, "null"));
        // Id 1073 closes the 14-id run from 1060; ids 1074 and 1075 are skipped.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1073L, "Glass Area", 2.3575, 0, "null"));
        // The final run groups its twelve ids in threes, each rising by one fixed step: 0.6325,
        // 0.9625, 1.2925 by 0.33, then from 1079 by 0.51, from 1082 by 0.69 and from 1085 by 0.87.
        // The last three of these steps equal the first jumps of the groups from 1030, 1037 and
        // 1044.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1076L, "Glass Area", 0.6325, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1077L, "Glass Area", 0.9625, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1078L, "Glass Area", 1.2925, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1079L, "Glass Area", 0.9775, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1080L, "Glass Area", 1.4875, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1081L, "Glass Area", 1.9975, 0, "null"));
        // Ids 1082 to 1084 hold 1.3225, 2.0125 and 2.7025, values that also appear at 1038, 1040
        // and 1043 among others; as everywhere in the method, a shared constant is repeated as a
        // literal and not looked up.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1082L, "Glass Area", 1.3225, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1083L, "Glass Area", 2.0125, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1084L, "Glass Area", 2.7025, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1085L, "Glass Area", 1.6675, 0, "null"));
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1086L, "Glass Area", 2.5375, 0, "null"));
        // Id 1087 is the last statement; a call that finishes without an exception has appended
        // 479 statements, their ids rising strictly from 500 to 1087. Calling the method again on
        // the same list appends another 479 identical strings, since nothing checks what the list
        // already holds. ArrayList does no locking, so two threads appending to one list at the
        // same time need coordination from the caller.
        queryList.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')", 1087L, "Glass Area", 3.4075, 0, "null"));
    }
}
