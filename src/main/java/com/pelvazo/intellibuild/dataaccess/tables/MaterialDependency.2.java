package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows for the MaterialDependency table are kept here as literal SQL insert strings with two
 * integer columns, MaterialId and DependsOnMaterialId. A renamed table or column has to change in
 * every statement. The method only appends to the list it is given and never clears or reads it.
 * Entries already in the list stay ahead of this batch, and a null list throws
 * NullPointerException on the first add. Each (MaterialId, DependsOnMaterialId) pair appears once
 * in this method, so search by value before adding a pair.
 */
public class MaterialDependency extends DbConstants.BaseTable {

    /**
     * Appends a batch of SQL insert statements for material dependencies to the list.
     */
    private static void addMaterialDependencies2(ArrayList<String> list)
    {
        // Locale.ENGLISH keeps %d output to plain ASCII digits whatever the default locale, so the
        // SQL text never changes with device settings. For example, 440 and 102 give "insert into
        // MaterialDependency (MaterialId, DependsOnMaterialId) values ( 440, 102)". Each block
        // below gives one DependsOnMaterialId to a set of MaterialIds. This first block gives 102
        // to every MaterialId from 440 through 471: 32 rows, none missing or repeated, listed out
        // of numeric order.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 440, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 441, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 444, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 445, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 452, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 453, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 456, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 458, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 470, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 450, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 451, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 462, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 463, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 466, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 467, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 469, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 442, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 443, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 446, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 447, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 454, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 455, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 457, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 459, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 471, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 448, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 449, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 460, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 461, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 464, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 465, 102));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 468, 102));








        // DependsOnMaterialId 103 goes to 20 MaterialIds between 374 and 435. The run has gaps and
        // 419 comes after 420, so check membership by value, not by position.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 374, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 375, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 382, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 383, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 392, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 393, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 395, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 396, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 404, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 405, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 414, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 415, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 418, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 420, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 419, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 426, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 430, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 432, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 433, 103));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 435, 103));


        // This block and the eleven after it (DependsOnMaterialId 56, 57, 52, 53, 54, 55, 62, 63,
        // 58, 59, 60 and 61) all repeat the same 42 MaterialIds in the same order, which makes 12
        // × 42 = 504 rows. A MaterialId added to or dropped from one of these blocks has to change
        // in all twelve to keep the lists identical.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 56));

        // The shared list continues with 315 through 320. Ids 321 to 328 are not part of it.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 56));

        // Next come 329 and 330, then 337 through 343. Ids 331 to 336 are skipped.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 56));

        // This run covers 351 through 360 but leaves out 353. That id gets dependencies only in
        // the 51, 49 and 50 blocks further down.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 56));


        // Four ids below 287 close every copy of the shared list. They sit after the 351–360 run,
        // not in numeric order.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 56));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 56));




        // DependsOnMaterialId 57 gets the same 42 MaterialIds as the 56 block, line for line.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 57));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 57));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 57));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 57));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 57));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 57));


        // DependsOnMaterialId 52 gets the same 42 MaterialIds as the 56 block. The dependency ids
        // of these blocks do not follow numeric order (56, 57, then 52); their order only sets
        // where each block's rows fall in the list.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 52));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 52));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 52));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 52));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 52));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 52));



        // DependsOnMaterialId 53 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 53));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 53));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 53));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 53));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 53));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 53));



        // DependsOnMaterialId 54 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 54));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 54));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 54));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 54));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 54));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 54));



        // DependsOnMaterialId 55 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 55));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 55));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 55));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 55));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 55));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 55));



        // DependsOnMaterialId 62 gets the same 42 MaterialIds as the 56 block. It comes here,
        // ahead of 58 through 61.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 62));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 62));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 62));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 62));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 62));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 62));




        // DependsOnMaterialId 63 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 63));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 63));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 63));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 63));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 63));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 63));




        // DependsOnMaterialId 58 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 58));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 58));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 58));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 58));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 58));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 58));




        // DependsOnMaterialId 59 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 59));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 59));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 59));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 59));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 59));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 59));




        // DependsOnMaterialId 60 gets the same 42 MaterialIds as the 56 block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 60));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 60));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 60));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 60));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 60));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 60));



        // DependsOnMaterialId 61 gets the same 42 MaterialIds as the 56 block. This is the last of
        // the twelve copies of the shared list.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314, 61));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320, 61));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343, 61));

        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360, 61));


        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194, 61));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195, 61));





        // DependsOnMaterialId 51, 49 and 50 each go to the same five MaterialIds: 297, 290, 322,
        // 353 and 332. None of the five is in the shared 42-id list, so these 15 rows repeat no
        // pair from the blocks above.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 297, 51));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 290, 51));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 322, 51));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 353, 51));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 332, 51));


        // DependsOnMaterialId 49 gets the same five MaterialIds, in the same order, as the 51
        // block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 297, 49));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 290, 49));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 322, 49));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 353, 49));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 332, 49));



        // DependsOnMaterialId 50 gets the same five MaterialIds, in the same order, as the 51
        // block.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 297, 50));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 290, 50));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 322, 50));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 353, 50));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 332, 50));



        // DependsOnMaterialId 41 gets only these six MaterialIds (287, 288, 295 and 304 through
        // 306). They are the first six of the shared 42-id list. This is the last block, so the
        // method appends 577 statements in all: 32 + 20 + 504 + 15 + 6.
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287, 41));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288, 41));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295, 41));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304, 41));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305, 41));
        list.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306, 41));




    }

}
