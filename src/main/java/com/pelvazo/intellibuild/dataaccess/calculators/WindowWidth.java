/*
 * Builds a fixed batch of SQL insert statements for the CalculatorConstant table and appends them,
 * as plain strings, to a list the caller passes in. One shared template is filled in by
 * String.format once per row; nothing is run against a database here, so whoever holds the list
 * afterwards decides when and how the statements run. The 549 rows go in strictly ascending
 * MaterialId order from 500 to 1087, with some ID ranges skipped, so no MaterialId appears twice
 * in this method. Every row uses the key "Width", an IsDefault of 0 and the same last argument, so
 * only the ID and the numeric value change from row to row.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Declares no fields and carries no state between calls. Its one method is static, so it is called
 * on the class itself, and each call builds its statements only from the literals written below.
 */
public class WindowWidth extends DbConstants {
    /**
     * Appends to sqlCommands and returns nothing. It never clears or reads the list, so entries
     * already in it stay in front, and a second call with the same list appends a second,
     * identical set of 549 statements after the first. A null list makes the very first add throw
     * NullPointerException, so nothing is appended. Because every add runs in source order, a
     * caller that walks the list from front to back meets the rows in ascending MaterialId order,
     * 500 first and 1087 last.
     */
    public static void addWindowWidthConstants(ArrayList<String> sqlCommands) {
        // The five placeholders fill MaterialId, ConstKey, ConstValue, IsDefault and
        // ConstantTypeId, in that order. Four of them are %s wrapped in single quotes, so the
        // statement carries each as quoted text even when the argument is a number. IsDefault uses
        // a bare %d, so it gets an unquoted integer, and the argument in that slot must be an
        // integral type such as int or long: passing a double there makes String.format throw
        // IllegalFormatConversionException at that call. All values are spliced in as text, not
        // bound as parameters.
        String addConstant = "insert into CalculatorConstant " +
                "(MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')";

        // Worked example: this call yields values ('500', 'Width', '584.0', 0, 'null'). The long
        // 500L prints through %s as 500. The double 584.0 prints through %s by Double.toString,
        // which keeps the trailing .0; an int 584 in the same place would give 584 instead, so the
        // literal type decides the stored text. The int 0 prints through %d as 0. The last
        // argument is the word null inside quotes, so the statement holds the four-letter text
        // 'null' in that column and not the bare SQL keyword NULL.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 500L,
                "Width", 584.0, 0, "null"));

        // Locale.ENGLISH matters for the %d slot, because integer conversions use the locale's
        // digit characters, and for any later switch to %f or similar, where a default locale
        // could put a comma in place of the decimal point. The %s slots do not depend on it, since
        // Long and Double are printed by their own toString. IDs 500 to 505 hold 584.0, then
        // 1128.0 three times, then 1672.0 and 2216.0. The distinct values climb by 544 each: 584 +
        // 544 = 1128, 1128 + 544 = 1672, 1672 + 544 = 2216.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 501L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 502L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 503L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 504L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 505L,
                "Width", 2216.0, 0, "null"));

        // IDs 506 to 511 repeat the six-row sequence of 500 to 505 exactly: 584.0, three rows of
        // 1128.0, 1672.0 and 2216.0. Each row is its own statement, so changing the value of one
        // ID means editing only that row; the other IDs that share the same number are not linked
        // to it in any way.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 506L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 507L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 508L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 509L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 510L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 511L,
                "Width", 2216.0, 0, "null"));

        // From 512 the block shrinks to five rows, since 1128.0 appears only twice: 584.0, 1128.0,
        // 1128.0, 1672.0, 2216.0 for IDs 512 to 516. The same step of 544 between the distinct
        // values still holds, so the lowest and highest rows of the block differ by 3 × 544 =
        // 1632.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 512L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 513L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 514L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 515L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 516L,
                "Width", 2216.0, 0, "null"));

        // IDs 517 to 521 follow the five-row form of 512 to 516, with 1128.0 at 518 and 519 and
        // the block closing on 2216.0 at 521.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 517L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 518L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 519L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 520L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 521L,
                "Width", 2216.0, 0, "null"));

        // IDs 522 to 526 give the third straight five-row block in a row, ending on 2216.0 at 526;
        // the next ID, 527, opens a six-row block again.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 522L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 523L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 524L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 525L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 526L,
                "Width", 2216.0, 0, "null"));

        // IDs 527 to 532 return to the six-row form, with 1128.0 at 528, 529 and 530. The six-row
        // form stays in use for the blocks starting at 533, 539 and 545, so 527 through 550 make
        // four back-to-back blocks of six rows that each end on 2216.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 527L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 528L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 529L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 530L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 531L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 532L,
                "Width", 2216.0, 0, "null"));

        // IDs 533 to 538 repeat the six-row sequence, opening on 584.0 and closing on 2216.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 533L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 534L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 535L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 536L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 537L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 538L,
                "Width", 2216.0, 0, "null"));

        // IDs 539 to 544 repeat the six-row sequence once more, with 1128.0 at 540, 541 and 542.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 539L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 540L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 541L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 542L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 543L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 544L,
                "Width", 2216.0, 0, "null"));

        // IDs 545 to 550 close the run of six-row blocks that began at 527; the next statement
        // jumps straight to 553.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 545L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 546L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 547L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 548L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 549L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 550L,
                "Width", 2216.0, 0, "null"));

        // IDs 551 and 552 get no row in this method; after 550 the next insert is for 553. IDs 553
        // to 558 and 559 to 564 each repeat the six-row sequence 584.0, 1128.0 three times,
        // 1672.0, 2216.0, so any code that looks up a Width for 551 or 552 will find no row from
        // this batch.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 553L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 554L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 555L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 556L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 557L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 558L,
                "Width", 2216.0, 0, "null"));

        // IDs 559 to 564 form the second six-row block after the gap at 551 and 552, with 1128.0
        // at 560, 561 and 562.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 559L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 560L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 561L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 562L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 563L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 564L,
                "Width", 2216.0, 0, "null"));

        // From 565 the five-row form comes back: 584.0, 1128.0 twice, 1672.0, 2216.0. It is used
        // for 565 to 569, 570 to 574 and 575 to 579, three blocks in a row, each holding 1128.0 at
        // its second and third IDs only.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 565L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 566L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 567L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 568L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 569L,
                "Width", 2216.0, 0, "null"));

        // IDs 570 to 574 repeat the five-row form, ending on 2216.0 at 574.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 570L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 571L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 572L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 573L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 574L,
                "Width", 2216.0, 0, "null"));

        // IDs 575 to 579 are the last of the three five-row blocks; 580 starts a six-row block
        // again.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 575L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 576L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 577L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 578L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 579L,
                "Width", 2216.0, 0, "null"));

        // IDs 580 to 585 start four six-row blocks in a row, with the others at 586 to 591, 592 to
        // 597 and 598 to 603. Each one again holds 1128.0 at its second, third and fourth IDs,
        // between 584.0 and 1672.0, and ends on 2216.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 580L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 581L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 582L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 583L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 584L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 585L,
                "Width", 2216.0, 0, "null"));

        // IDs 586 to 591 repeat the six-row sequence, closing on 2216.0 at 591.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 586L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 587L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 588L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 589L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 590L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 591L,
                "Width", 2216.0, 0, "null"));

        // IDs 592 to 597 repeat the six-row sequence, with 1672.0 at 596.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 592L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 593L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 594L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 595L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 596L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 597L,
                "Width", 2216.0, 0, "null"));

        // IDs 598 to 603 end the long run built from the four values 584.0, 1128.0, 1672.0 and
        // 2216.0; IDs 604 and 605 are skipped.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 598L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 599L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 600L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 601L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 602L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 603L,
                "Width", 2216.0, 0, "null"));

        // IDs 606 to 621 do not follow one repeating block. The values go 584.0, 1672.0, 1672.0,
        // 1128.0, 2216.0, then 584.0, 1672.0, 1128.0, 1834.0, then 584.0, 1128.0, 584.0, 1672.0,
        // 1834.0, 2216.0, 584.0. Rows are matched by MaterialId and not by position, so the order
        // of values here is not sorted, and reordering these statements would not change which
        // value each ID gets.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 606L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 607L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 608L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 609L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 610L,
                "Width", 2216.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 611L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 612L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 613L,
                "Width", 1128.0, 0, "null"));

        // ID 614 is the first row to use 1834.0; it comes back at 619 and 625 and then as the
        // middle value of each triple from 628 on.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 614L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 615L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 616L,
                "Width", 1128.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 617L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 618L,
                "Width", 1672.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 619L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 620L,
                "Width", 2216.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 621L,
                "Width", 584.0, 0, "null"));

        // IDs 622 and 623 both take 1500.0, and 624 brings in 937.0. ID 626 holds 2245.0, the only
        // row in this method with that value; every later triple uses 2216.0 in the matching slot,
        // so the two numbers differ by 29 and are stored exactly as written.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 622L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 623L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 624L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 625L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 626L,
                "Width", 2245.0, 0, "null"));

        // IDs 627 to 629 start a run of triples 937.0, 1834.0, 2216.0 that carries on at 630, 633,
        // 636, 639 and 642, giving six full triples through 644.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 627L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 628L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 629L,
                "Width", 2216.0, 0, "null"));

        // IDs 630 to 632 repeat the triple 937.0, 1834.0, 2216.0; the gap between its values is
        // 897 and then 382, so the values are not evenly spaced.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 630L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 631L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 632L,
                "Width", 2216.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 633L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 634L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 635L,
                "Width", 2216.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 636L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 637L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 638L,
                "Width", 2216.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 639L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 640L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 641L,
                "Width", 2216.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 642L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 643L,
                "Width", 1834.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 644L,
                "Width", 2216.0, 0, "null"));

        // ID 645 holds a lone 937.0 with no 1834.0 or 2216.0 after it; the next ID, 646, begins a
        // differently shaped run.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 645L,
                "Width", 937.0, 0, "null"));

        // IDs 646 to 658 swap back and forth between 584.0 and a larger value: 584.0 and 1200.0 at
        // 646 and 647, then 584.0, 937.0, 1200.0 at 648 to 650, and so on, with 584.0 at 646, 648,
        // 651, 653, 655 and 657. ID 658 closes the run with 1200.0, and 659 and 660 get no row.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 646L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 647L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 648L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 649L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 650L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 651L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 652L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 653L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 654L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 655L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 656L,
                "Width", 937.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 657L,
                "Width", 584.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 658L,
                "Width", 1200.0, 0, "null"));

        // IDs 661 to 668 form an eight-row block: 689.0 twice, 989.0, 1139.0, 1344.0, then 789.0,
        // 989.0, 1139.0. The values are not sorted within the block, since 789.0 follows the
        // larger 1344.0. IDs 669 to 676 repeat this block value for value, so ID n and ID n + 8
        // hold the same number across the two blocks.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 661L,
                "Width", 689.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 662L,
                "Width", 689.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 663L,
                "Width", 989.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 664L,
                "Width", 1139.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 665L,
                "Width", 1344.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 666L,
                "Width", 789.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 667L,
                "Width", 989.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 668L,
                "Width", 1139.0, 0, "null"));

        // IDs 669 to 676 repeat the block at 661, with 1344.0 at 673 and 789.0 at 674; IDs 677,
        // 678 and 679 are skipped after it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 669L,
                "Width", 689.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 670L,
                "Width", 689.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 671L,
                "Width", 989.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 672L,
                "Width", 1139.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 673L,
                "Width", 1344.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 674L,
                "Width", 789.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 675L,
                "Width", 989.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 676L,
                "Width", 1139.0, 0, "null"));

        // IDs 680 to 689 form a ten-row block: 803.0 twice, 902.0, 1606.0, 1105.0 twice, 1253.0
        // twice, 607.0 twice. IDs 690 to 699 repeat it exactly, so an edit to one value has to be
        // made in both blocks to keep them matching.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 680L,
                "Width", 803.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 681L,
                "Width", 803.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 682L,
                "Width", 902.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 683L,
                "Width", 1606.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 684L,
                "Width", 1105.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 685L,
                "Width", 1105.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 686L,
                "Width", 1253.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 687L,
                "Width", 1253.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 688L,
                "Width", 607.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 689L,
                "Width", 607.0, 0, "null"));

        // IDs 690 to 699 copy the ten-row block at 680, closing with 607.0 at 698 and 699.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 690L,
                "Width", 803.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 691L,
                "Width", 803.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 692L,
                "Width", 902.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 693L,
                "Width", 1606.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 694L,
                "Width", 1105.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 695L,
                "Width", 1105.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 696L,
                "Width", 1253.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 697L,
                "Width", 1253.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 698L,
                "Width", 607.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 699L,
                "Width", 607.0, 0, "null"));

        // IDs 700 to 708 use a nine-row form of the same block with no 1606.0: 803.0 twice, 902.0,
        // 1105.0 twice, 1253.0 twice, 607.0 twice. Dropping that one value shifts the IDs, so 703
        // holds 1105.0 where the matching row of the earlier blocks held 1606.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 700L,
                "Width", 803.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 701L,
                "Width", 803.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 702L,
                "Width", 902.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 703L,
                "Width", 1105.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 704L,
                "Width", 1105.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 705L,
                "Width", 1253.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 706L,
                "Width", 1253.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 707L,
                "Width", 607.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 708L,
                "Width", 607.0, 0, "null"));

        // IDs 709 and 710 are skipped. IDs 711 to 720 form a ten-row block built like the one at
        // 680 but with lower values: 794.0 twice, 898.0, 1590.0, 1095.0 twice, 1245.0 twice, then
        // 594.0 and 894.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 711L,
                "Width", 794.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 712L,
                "Width", 794.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 713L,
                "Width", 898.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 714L,
                "Width", 1590.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 715L,
                "Width", 1095.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 716L,
                "Width", 1095.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 717L,
                "Width", 1245.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 718L,
                "Width", 1245.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 719L,
                "Width", 594.0, 0, "null"));

        // ID 720 is the only row in this method with 894.0; the blocks that follow end on 594.0
        // twice instead, so 730 and 740 take 594.0 in the slot that holds 894.0 here.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 720L,
                "Width", 894.0, 0, "null"));

        // IDs 721 to 730 and 731 to 740 repeat one identical ten-row block: 794.0, 794.0, 898.0,
        // 1590.0, 1095.0, 1095.0, 1245.0, 1245.0, 594.0, 594.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 721L,
                "Width", 794.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 722L,
                "Width", 794.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 723L,
                "Width", 898.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 724L,
                "Width", 1590.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 725L,
                "Width", 1095.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 726L,
                "Width", 1095.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 727L,
                "Width", 1245.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 728L,
                "Width", 1245.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 729L,
                "Width", 594.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 730L,
                "Width", 594.0, 0, "null"));

        // IDs 731 to 740 are the second copy of the block at 721; IDs 741 and 742 are skipped
        // after it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 731L,
                "Width", 794.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 732L,
                "Width", 794.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 733L,
                "Width", 898.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 734L,
                "Width", 1590.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 735L,
                "Width", 1095.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 736L,
                "Width", 1095.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 737L,
                "Width", 1245.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 738L,
                "Width", 1245.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 739L,
                "Width", 594.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 740L,
                "Width", 594.0, 0, "null"));

        // IDs 743 to 751 form a nine-row block: 716.0 twice, 822.0, 1018.0 twice, 1168.0, 1169.0,
        // then 520.0 twice. The values 1168.0 and 1169.0 sit next to each other as two separate
        // values, each stored exactly as written.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 743L,
                "Width", 716.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 744L,
                "Width", 716.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 745L,
                "Width", 822.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 746L,
                "Width", 1018.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 747L,
                "Width", 1018.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 748L,
                "Width", 1168.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 749L,
                "Width", 1169.0, 0, "null"));

        // IDs 750 and 751 carry 520.0, the smallest value in this method; 759, 760, 769 and 770
        // carry it too.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 750L,
                "Width", 520.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 751L,
                "Width", 520.0, 0, "null"));

        // IDs 752 to 760 keep the nine-row shape of 743 but put 1440.0 where that block has 822.0,
        // so 754 holds 1440.0 while 745 holds 822.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 752L,
                "Width", 716.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 753L,
                "Width", 716.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 754L,
                "Width", 1440.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 755L,
                "Width", 1018.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 756L,
                "Width", 1018.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 757L,
                "Width", 1168.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 758L,
                "Width", 1169.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 759L,
                "Width", 520.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 760L,
                "Width", 520.0, 0, "null"));

        // IDs 761 to 770 form a ten-row block that holds both 822.0 at 763 and 1440.0 at 764, and
        // otherwise keeps the values of the two blocks before it. IDs 771 and 772 are skipped
        // after it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 761L,
                "Width", 716.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 762L,
                "Width", 716.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 763L,
                "Width", 822.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 764L,
                "Width", 1440.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 765L,
                "Width", 1018.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 766L,
                "Width", 1018.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 767L,
                "Width", 1168.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 768L,
                "Width", 1169.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 769L,
                "Width", 520.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 770L,
                "Width", 520.0, 0, "null"));

        // IDs 773 to 807 are seven back-to-back copies of the five-row block 545.0, 1045.0,
        // 1045.0, 1545.0, 2045.0. The distinct values climb by 500 each: 545 + 500 = 1045, 1045 +
        // 500 = 1545, 1545 + 500 = 2045. Each block starts on an ID five above the last one: 773,
        // 778, 783, 788, 793, 798, 803.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 773L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 774L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 775L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 776L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 777L,
                "Width", 2045.0, 0, "null"));

        // IDs 778 to 782 are the second copy of the 545.0 to 2045.0 block.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 778L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 779L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 780L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 781L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 782L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 783L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 784L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 785L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 786L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 787L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 788L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 789L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 790L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 791L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 792L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 793L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 794L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 795L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 796L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 797L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 798L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 799L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 800L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 801L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 802L,
                "Width", 2045.0, 0, "null"));

        // IDs 803 to 807 are the seventh and last copy in this run; IDs 808 and 809 are skipped.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 803L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 804L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 805L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 806L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 807L,
                "Width", 2045.0, 0, "null"));

        // IDs 810 to 849 hold eight more copies of the same five-row block, starting at 810, 815,
        // 820, 825, 830, 835, 840 and 845. Across 773 to 849, 2045.0 always sits at an ID five
        // below the start of the next block, such as 814, 819 and 824.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 810L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 811L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 812L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 813L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 814L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 815L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 816L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 817L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 818L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 819L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 820L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 821L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 822L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 823L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 824L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 825L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 826L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 827L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 828L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 829L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 830L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 831L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 832L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 833L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 834L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 835L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 836L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 837L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 838L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 839L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 840L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 841L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 842L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 843L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 844L,
                "Width", 2045.0, 0, "null"));

        // IDs 845 to 849 are the last of the eight copies after the gap; IDs 850 and 851 get no
        // row.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 845L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 846L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 847L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 848L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 849L,
                "Width", 2045.0, 0, "null"));

        // IDs 852 to 863 are three copies of a four-row block climbing by 300: 1182.0, 1482.0,
        // 1782.0, 2082.0 (1182 + 300 = 1482, + 300 = 1782, + 300 = 2082). IDs 864 and 865 are
        // skipped after it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 852L,
                "Width", 1182.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 853L,
                "Width", 1482.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 854L,
                "Width", 1782.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 855L,
                "Width", 2082.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 856L,
                "Width", 1182.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 857L,
                "Width", 1482.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 858L,
                "Width", 1782.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 859L,
                "Width", 2082.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 860L,
                "Width", 1182.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 861L,
                "Width", 1482.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 862L,
                "Width", 1782.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 863L,
                "Width", 2082.0, 0, "null"));

        // IDs 866 to 895 are five copies of a six-row block: 545.0, 1045.0, 1545.0, 2045.0, 900.0,
        // 1755.0. Unlike 773 to 849, 1045.0 appears only once per block here, so the 500 steps run
        // without a repeat before the block turns to 900.0 and 1755.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 866L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 867L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 868L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 869L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 870L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 871L,
                "Width", 1755.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 872L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 873L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 874L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 875L,
                "Width", 2045.0, 0, "null"));

        // IDs 872 to 877, 878 to 883, 884 to 889 and 890 to 895 repeat the block begun at 866,
        // each closing with 900.0 then 1755.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 876L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 877L,
                "Width", 1755.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 878L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 879L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 880L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 881L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 882L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 883L,
                "Width", 1755.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 884L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 885L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 886L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 887L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 888L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 889L,
                "Width", 1755.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 890L,
                "Width", 545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 891L,
                "Width", 1045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 892L,
                "Width", 1545.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 893L,
                "Width", 2045.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 894L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 895L,
                "Width", 1755.0, 0, "null"));

        // IDs 896 and 897 are a lone pair, 900.0 and 1755.0, matching the last two rows of each
        // block before it without the four 545.0 to 2045.0 rows.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 896L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 897L,
                "Width", 1755.0, 0, "null"));

        // IDs 898 to 905 are two runs of 900.0, 900.0, 1200.0, 1200.0; IDs 906, 907 and 908 are
        // skipped after them.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 898L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 899L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 900L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 901L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 902L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 903L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 904L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 905L,
                "Width", 1200.0, 0, "null"));

        // IDs 909 to 913 climb by 497 each: 542.0, 1039.0, 1536.0, 2033.0, 2530.0 (542 + 497 =
        // 1039, 1039 + 497 = 1536, 1536 + 497 = 2033, 2033 + 497 = 2530). The blocks that follow
        // reuse this sequence, each dropping either its first or its last value.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 909L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 910L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 911L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 912L,
                "Width", 2033.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 913L,
                "Width", 2530.0, 0, "null"));

        // IDs 914 to 917 drop 542.0 and run 1039.0 to 2530.0.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 914L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 915L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 916L,
                "Width", 2033.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 917L,
                "Width", 2530.0, 0, "null"));

        // IDs 918 to 921 and 922 to 925 drop 2530.0 instead and run 542.0 to 2033.0; IDs 926 and
        // 927 are skipped after them.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 918L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 919L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 920L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 921L,
                "Width", 2033.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 922L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 923L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 924L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 925L,
                "Width", 2033.0, 0, "null"));

        // IDs 928 to 948 follow the pattern of 909 to 925 with one block more: the full five
        // values at 928, then 1039.0 to 2530.0 at 933, then three blocks of 542.0 to 2033.0 at
        // 937, 941 and 945.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 928L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 929L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 930L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 931L,
                "Width", 2033.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 932L,
                "Width", 2530.0, 0, "null"));

        // IDs 933 to 936 repeat the four-row form without 542.0, matching 914 to 917.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 933L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 934L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 935L,
                "Width", 2033.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 936L,
                "Width", 2530.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 937L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 938L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 939L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 940L,
                "Width", 2033.0, 0, "null"));

        // IDs 941 to 944 and 945 to 948 repeat 542.0 to 2033.0; IDs 949 and 950 are skipped after
        // them.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 941L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 942L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 943L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 944L,
                "Width", 2033.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 945L,
                "Width", 542.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 946L,
                "Width", 1039.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 947L,
                "Width", 1536.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 948L,
                "Width", 2033.0, 0, "null"));

        // IDs 951 to 958 come in equal pairs: 700.0, 800.0, 1025.0 and 1100.0, each at two
        // consecutive IDs. IDs 959 and 960 get no row after them.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 951L,
                "Width", 700.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 952L,
                "Width", 700.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 953L,
                "Width", 800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 954L,
                "Width", 800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 955L,
                "Width", 1025.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 956L,
                "Width", 1025.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 957L,
                "Width", 1100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 958L,
                "Width", 1100.0, 0, "null"));

        // IDs 961 to 984 form uneven runs from a small set of values: 1500.0, 2000.0 at 961 and
        // 962; 900.0, 1500.0, 2000.0 at 963 to 965; 600.0 then 900.0, 1500.0, 2000.0 at 966 to
        // 969; the same plus 2400.0 at 970 to 974; then plus 3000.0 at 975 to 980; then pairs of
        // 600.0 and 900.0 at 981, 982 and 983, 984.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 961L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 962L,
                "Width", 2000.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 963L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 964L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 965L,
                "Width", 2000.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 966L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 967L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 968L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 969L,
                "Width", 2000.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 970L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 971L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 972L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 973L,
                "Width", 2000.0, 0, "null"));

        // ID 974 is the first row in this method to hold 2400.0; it comes back at 979 and as the
        // last value of every block from 988 onward.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 974L,
                "Width", 2400.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 975L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 976L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 977L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 978L,
                "Width", 2000.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 979L,
                "Width", 2400.0, 0, "null"));

        // ID 980 holds 3000.0, the largest value in this method and the only row with it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 980L,
                "Width", 3000.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 981L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 982L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 983L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 984L,
                "Width", 900.0, 0, "null"));

        // IDs 985, 986 and 987 are skipped. IDs 988 to 995 form an eight-row block that climbs by
        // 300 with one repeat: 600.0, 900.0, 1200.0, 1500.0, 1800.0, 1800.0, 2100.0, 2400.0. The
        // same block repeats at 996, 1004, 1012 and 1020, five copies in all, ending at 1027.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 988L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 989L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 990L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 991L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 992L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 993L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 994L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 995L,
                "Width", 2400.0, 0, "null"));

        // IDs 996 to 1003 repeat the eight-row block, with 1800.0 at both 1000 and 1001.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 996L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 997L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 998L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 999L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1000L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1001L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1002L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1003L,
                "Width", 2400.0, 0, "null"));

        // IDs 1004 to 1011 are the third copy of the eight-row block.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1004L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1005L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1006L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1007L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1008L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1009L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1010L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1011L,
                "Width", 2400.0, 0, "null"));

        // IDs 1012 to 1019 are the fourth copy, closing on 2400.0 at 1019.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1012L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1013L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1014L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1015L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1016L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1017L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1018L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1019L,
                "Width", 2400.0, 0, "null"));

        // IDs 1020 to 1027 are the fifth and last copy; IDs 1028 and 1029 are skipped after it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1020L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1021L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1022L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1023L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1024L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1025L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1026L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1027L,
                "Width", 2400.0, 0, "null"));

        // IDs 1030 to 1057 are four copies of a seven-row block that is the 988 block without
        // 900.0: 600.0, 1200.0, 1500.0, 1800.0, 1800.0, 2100.0, 2400.0. The step from 600.0 to
        // 1200.0 is 600, twice the 300 between the later values.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1030L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1031L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1032L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1033L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1034L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1035L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1036L,
                "Width", 2400.0, 0, "null"));

        // IDs 1037 to 1043 repeat the seven-row block.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1037L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1038L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1039L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1040L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1041L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1042L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1043L,
                "Width", 2400.0, 0, "null"));

        // IDs 1044 to 1050 repeat the seven-row block, with 1800.0 at 1047 and 1048.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1044L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1045L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1046L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1047L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1048L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1049L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1050L,
                "Width", 2400.0, 0, "null"));

        // IDs 1051 to 1057 are the last seven-row copy; IDs 1058 and 1059 are skipped after it.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1051L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1052L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1053L,
                "Width", 1500.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1054L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1055L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1056L,
                "Width", 2100.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1057L,
                "Width", 2400.0, 0, "null"));

        // IDs 1060 to 1073 group equal values together instead of climbing within a block: 600.0
        // at the five IDs 1060 to 1064.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1060L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1061L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1062L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1063L,
                "Width", 600.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1064L,
                "Width", 600.0, 0, "null"));

        // 900.0 at the five IDs 1065 to 1069.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1065L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1066L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1067L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1068L,
                "Width", 900.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1069L,
                "Width", 900.0, 0, "null"));

        // 1200.0 at the four IDs 1070 to 1073; IDs 1074 and 1075 get no row after them.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1070L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1071L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1072L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1073L,
                "Width", 1200.0, 0, "null"));

        // IDs 1076 to 1087 are four copies of the triple 1200.0, 1800.0, 2400.0, which climbs by
        // 600 each (1200 + 600 = 1800, 1800 + 600 = 2400), starting at 1076, 1079, 1082 and 1085.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1076L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1077L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1078L,
                "Width", 2400.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1079L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1080L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1081L,
                "Width", 2400.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1082L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1083L,
                "Width", 1800.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1084L,
                "Width", 2400.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1085L,
                "Width", 1200.0, 0, "null"));

        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1086L,
                "Width", 1800.0, 0, "null"));

        // The last statement, for ID 1087; once it is added the method returns, and the list has
        // grown by exactly 549 entries, whatever it held before the call.
        sqlCommands.add(String.format(Locale.ENGLISH, addConstant, 1087L,
                "Width", 2400.0, 0, "null"));

    }
}
