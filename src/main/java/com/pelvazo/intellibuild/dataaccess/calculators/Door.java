/*
 * Generates the text of SQL insert statements that seed the CalculatorConstant table with fixed
 * per-material values, appending each statement to a list the caller passes in. One static method
 * formats every row from the ADD_CALC_CONST template, passing 0 for IsDefault and the DB_NULL text
 * for ConstantTypeId on all 710 rows. The rows come in three blocks, always in the same order:
 * Width for each material id 194 through 493, then Height for the same 300 ids, then 110 Glass
 * Area rows for a subset of those ids. Nothing here touches a database; running the statements is
 * left to whoever owns the list.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The class has only static members, so callers use Door.addDoorConstants without creating an
 * instance. It declares no fields besides the two final constants, which are fixed when the class
 * is initialised.
 */
public class Door extends DbConstants {
    // Insert statement for one calculator constant row: material id, key, value, default flag, constant type id.
    private static final String ADD_CALC_CONST = "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')";
    /**
     * This text is the ConstantTypeId argument on every row. The template wraps that fifth
     * placeholder in single quotes, so each statement's values list ends with 0, 'null'). Because
     * it is one shared constant, changing it alters all 710 statements at once, unlike the per-row
     * literals below, which must be edited one by one.
     */
    private static final String DB_NULL = "null";

    /**
     * Appends exactly 710 statements to sqlConstants in source order and returns nothing; entries
     * already in the list stay ahead of them. Each String.format call uses Locale.ENGLISH, which
     * fixes the digits of the %d slot, while the long ids and double values reach their %s slots
     * through toString, so 762.0 is written with a dot whatever the default locale is. A null list
     * throws NullPointerException at the first add, before any row is stored. No record of earlier
     * calls is kept, so a second call puts every statement in the list twice.
     */
    public static void addDoorConstants(ArrayList<String> sqlConstants) {
        // Worked trace of one row: 194L fills MaterialId through Long.toString as 194, Width fills
        // ConstKey, 762.0 becomes 762.0 through Double.toString, and 0 goes through %d. The result
        // is values ('194', 'Width', '762.0', 0, 'null'). Only IsDefault is left unquoted by the
        // template; the id and the measurement go in as quoted text.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 194L, "Width", 762.0, 0, DB_NULL));
        // Ids 194 and 195 share width 762.0, and in the Height block they share 2032.0. Rows are
        // told apart only by the material id, so when two ids have equal values, each still needs
        // its own line in every block.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 195L, "Width", 762.0, 0, DB_NULL));
        // The run 813.0, 1210.0, 1612.0 at ids 196 to 198 appears again at consecutive ids 200 to
        // 202, 257 to 259, 260 to 262, 264 to 266 and further down. Every occurrence is its own
        // literal, so a change meant for all of them has to be made on each run by hand.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 196L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 197L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 198L, "Width", 1612.0, 0, DB_NULL));
        // Double.toString writes 1200.0 as 1200.0, not 1.2E3, because it uses scientific notation
        // only from 10^7 upward. Every width in this method stays well below that, so all values
        // reach the SQL in plain decimal form.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 199L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 200L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 201L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 202L, "Width", 1612.0, 0, DB_NULL));
        // Ids 203 to 209 all take 813.0, the value used most often in this block. No check here
        // requires a width to be positive or within a range, and several ids further down store
        // 0.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 203L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 204L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 205L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 206L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 207L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 208L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 209L, "Width", 813.0, 0, DB_NULL));
        // The three consecutive ids 210, 211 and 212 share 1200.0. None of them gets a Glass Area
        // row at the end, so only Width and Height statements are produced for them.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 210L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 211L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 212L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 213L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 214L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 215L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 216L, "Width", 813.0, 0, DB_NULL));
        // Id 217 takes 1200.0 between two runs of 813.0. The ids are written out one per line
        // rather than generated in a loop, so a single id can differ from its neighbours without
        // any special case in the code.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 217L, "Width", 1200.0, 0, DB_NULL));
        // Ids 218 through 229 form a run of twelve rows, all 813.0. Together with 213 to 216 they
        // make the longest stretch of equal widths so far.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 218L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 219L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 220L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 221L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 222L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 223L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 224L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 225L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 226L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 227L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 228L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 229L, "Width", 813.0, 0, DB_NULL));
        // The widths for 230 to 235 are the first above 3000 and follow the sequence 3002, 3397,
        // 3997 twice, once for 230 to 232 and again for 233 to 235. The Glass Area block at the
        // end pairs them the same way, with 4.154, 4.886 and 5.862 for both triples.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 230L, "Width", 3002.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 231L, "Width", 3397.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 232L, "Width", 3997.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 233L, "Width", 3002.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 234L, "Width", 3397.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 235L, "Width", 3997.0, 0, DB_NULL));
        // Ids 236 and 237 sit between two runs that have Glass Area rows, but this method writes
        // only a Width and a Height statement for them.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 236L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 237L, "Width", 813.0, 0, DB_NULL));
        // Ids 238 to 242 take 1672, 1972, 2272, 2872 and 3472. Each of the first two steps adds
        // 300 and each of the last two adds 600. Their Glass Area values are 2.443, 2.931, 3.44,
        // 4.484 and 5.527, in the same order.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 238L, "Width", 1672.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 239L, "Width", 1972.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 240L, "Width", 2272.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 241L, "Width", 2872.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 242L, "Width", 3472.0, 0, DB_NULL));
        // Ids 243 to 247 repeat 238 to 242 exactly in all three blocks: the same five widths,
        // height 2032.0 and the same five glass areas. Editing one group does not update the
        // other.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 243L, "Width", 1672.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 244L, "Width", 1972.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 245L, "Width", 2272.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 246L, "Width", 2872.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 247L, "Width", 3472.0, 0, DB_NULL));
        // Ids 248 to 253 are six consecutive 1200.0 rows. Of these, only 250 gets a Glass Area
        // row, 0.933, the same value id 410 receives, and 410 also has width 1200.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 248L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 249L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 250L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 251L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 252L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 253L, "Width", 1200.0, 0, DB_NULL));
        // Id 254 starts a 1210.0, 1612.0 pair without the usual 813.0 in front, because 253 is
        // 1200.0. Id 256 then returns to 1200.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 254L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 255L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 256L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 257L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 258L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 259L, "Width", 1612.0, 0, DB_NULL));
        // Ids 260 to 262 are the second of two back-to-back 813/1210/1612 runs after 257 to 259.
        // None of 257 to 262 gets a Glass Area row, so their statements are limited to the Width
        // and Height blocks.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 260L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 261L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 262L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 263L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 264L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 265L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 266L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 267L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 268L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 269L, "Width", 1612.0, 0, DB_NULL));
        // Ids 270 to 274 are five 813.0 rows followed by three 1200.0 rows at 275 to 277. All
        // eight get Height 2032.0 and no glass area.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 270L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 271L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 272L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 273L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 274L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 275L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 276L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 277L, "Width", 1200.0, 0, DB_NULL));
        // Ids 278 to 288 are eleven consecutive 813.0 rows. Only the last two, 287 and 288,
        // receive Glass Area rows, 0.504 and 0.486.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 278L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 279L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 280L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 281L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 282L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 283L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 284L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 285L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 286L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 287L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 288L, "Width", 813.0, 0, DB_NULL));
        // Ids 289 and 290 complete an 813/1210/1612 run begun at 288. All three have glass areas
        // (0.486, 0.941, 1.4), unlike the earlier runs at 196 to 202 and 257 to 269.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 289L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 290L, "Width", 1612.0, 0, DB_NULL));
        // These are the first rows whose Width is 0.0. Ids 291 to 294 also get Height 0.0 in the
        // next block, yet each has a nonzero Glass Area at the end: 2.085, 2.78, 3.475 and 4.17.
        // The same shape holds for every zero-width id in this method, namely 298 to 303, 323 to
        // 328, 333 to 336 and 345 to 350. Double.toString renders each zero as 0.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 291L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 292L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 293L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 294L, "Width", 0.0, 0, DB_NULL));
        // Ids 295 to 297 take the 813/1210/1612 run again, this time with glass areas 0.695, 0.984
        // and 1.458. These values differ from the 0.486, 0.941, 1.4 given to the equal-width run
        // at 288 to 290, so width alone does not fix the glass value.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 295L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 296L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 297L, "Width", 1612.0, 0, DB_NULL));
        // Ids 298 to 303 are six more zero-width rows. Their Height rows are 0.0 as well, and
        // their Glass Area rows run 1.077, 1.785, 2.187, 2.916, 3.645 and 4.374.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 298L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 299L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 300L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 301L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 302L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 303L, "Width", 0.0, 0, DB_NULL));
        // Ids 304 through 320 are seventeen consecutive 813.0 rows. Of these, only 304 to 309, 313
        // and 320 get Glass Area rows; the other nine have none.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 304L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 305L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 306L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 307L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 308L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 309L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 310L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 311L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 312L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 313L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 314L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 315L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 316L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 317L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 318L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 319L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 320L, "Width", 813.0, 0, DB_NULL));
        // Ids 321 and 322 follow 320 to form another 813/1210/1612 run. Their glass areas are
        // 1.444 and 2.148, after 0.501 for 320.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 321L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 322L, "Width", 1612.0, 0, DB_NULL));
        // Ids 323 to 328 are zero-width rows. The matching Glass Area values rise to 6.444 at 328,
        // the largest glass value in the method.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 323L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 324L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 325L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 326L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 327L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 328L, "Width", 0.0, 0, DB_NULL));
        // Ids 329 and 330 are both 813.0, but only 329 has a Glass Area row (1.074). Id 330 is
        // absent from the last block, whereas 331 and 332 have 1.344 and 1.728.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 329L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 330L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 331L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 332L, "Width", 1612.0, 0, DB_NULL));
        // Ids 333 to 336 are the fourth zero-width group. Their glass areas are 3.024, 4.032, 5.04
        // and 6.048, and Double.toString drops the trailing zeros of 5.040, which the literal
        // already omits.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 333L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 334L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 335L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 336L, "Width", 0.0, 0, DB_NULL));
        // Ids 337 to 343 are seven consecutive 813.0 rows, each with a Glass Area row. The values
        // include 0.111 at both 341 and 342, the smallest glass area written here.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 337L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 338L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 339L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 340L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 341L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 342L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 343L, "Width", 813.0, 0, DB_NULL));
        // Id 344 takes 1210.0 and is followed directly by the zero-width group, so it is not part
        // of an 813/1210/1612 run. Its glass area is 1.363.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 344L, "Width", 1210.0, 0, DB_NULL));
        // Ids 345 to 350 are the last zero-width group. They get glass areas 1.86, 3.09, 3.06,
        // 4.08, 5.1 and 6.12, and 5.1 reaches the SQL as 5.1 with no padding.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 345L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 346L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 347L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 348L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 349L, "Width", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 350L, "Width", 0.0, 0, DB_NULL));
        // Ids 351 to 353 are 813, 813, 1612, with no 1210 in between. Only 351 and 353 receive
        // Glass Area rows (1.02 and 2.04); 352 has none.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 351L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 352L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 353L, "Width", 1612.0, 0, DB_NULL));
        // Ids 354 through 363 are ten consecutive 813.0 rows. Among them, only 355, 356, 359 and
        // 360 appear in the Glass Area block.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 354L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 355L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 356L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 357L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 358L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 359L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 360L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 361L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 362L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 363L, "Width", 813.0, 0, DB_NULL));
        // Ids 364 to 368 give 1210, 1612, 813, 1210, 1612, so the 813/1210/1612 run starts at 363
        // and again at 366. All five have Glass Area rows, from 0.908 up to 1.816.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 364L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 365L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 366L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 367L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 368L, "Width", 1612.0, 0, DB_NULL));
        // Ids 369 to 373 are five 813.0 rows. Only 369, 371 and 372 get glass values, and 369's
        // 0.897 recurs at 391, which is also 813.0 wide.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 369L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 370L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 371L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 372L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 373L, "Width", 813.0, 0, DB_NULL));
        // Ids 374 and 375 share width 1440.0 but get different heights, 2090 and 2091. They are
        // the first ids whose height is neither 2032.0 nor 0.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 374L, "Width", 1440.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 375L, "Width", 1440.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 376L, "Width", 813.0, 0, DB_NULL));
        // Ids 377 to 379 follow a 1500, 1200, 813 pattern. The same three widths recur in that
        // order at 406 to 408, 409 to 411 and 421 to 423, and 1500/1200 alone recur at 412 to 413
        // and 424 to 425.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 377L, "Width", 1500.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 378L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 379L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 380L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 381L, "Width", 813.0, 0, DB_NULL));
        // Ids 382 and 383 share width 1740.0 and get heights 2092 and 2093. Neither has a Glass
        // Area row, while the 813.0 neighbours 381 and 384 each have 0.547.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 382L, "Width", 1740.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 383L, "Width", 1740.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 384L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 385L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 386L, "Width", 813.0, 0, DB_NULL));
        // Id 387 is a 1612.0 row preceded by 813.0 at 386, with no 1210 in between. Ids 388 to 390
        // then form a full 813/1210/1612 run.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 387L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 388L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 389L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 390L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 391L, "Width", 813.0, 0, DB_NULL));
        // Ids 392 and 393 share width 1940.0 and get heights 2094 and 2095. Like the other
        // equal-width pairs in this range, neither one gets a Glass Area row.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 392L, "Width", 1940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 393L, "Width", 1940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 394L, "Width", 813.0, 0, DB_NULL));
        // Ids 395 and 396 share width 2040.0, with heights 2096 and 2097. The next ids, 397 and
        // 398, return to the 1210/1612 widths and do get glass areas.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 395L, "Width", 2040.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 396L, "Width", 2040.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 397L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 398L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 399L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 400L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 401L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 402L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 403L, "Width", 813.0, 0, DB_NULL));
        // Ids 404 and 405 share width 2340.0 and get heights 2098 and 2099. Id 403 before them is
        // 813.0 with no glass row.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 404L, "Width", 2340.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 405L, "Width", 2340.0, 0, DB_NULL));
        // Ids 406 to 413 cycle through 1500, 1200 and 813 widths. Only 408, 409 and 410 in this
        // stretch receive Glass Area rows (0.547, 1.236, 0.933).
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 406L, "Width", 1500.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 407L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 408L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 409L, "Width", 1500.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 410L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 411L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 412L, "Width", 1500.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 413L, "Width", 1200.0, 0, DB_NULL));
        // Ids 414 and 415 share width 2640.0, and their heights are 2100 and 2101.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 414L, "Width", 2640.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 415L, "Width", 2640.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 416L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 417L, "Width", 813.0, 0, DB_NULL));
        // Ids 418 to 420 share width 2940.0, and id 426 below has it too. Each of the four has its
        // own height in the 2102 to 2106 range, and none gets a glass row.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 418L, "Width", 2940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 419L, "Width", 2940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 420L, "Width", 2940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 421L, "Width", 1500.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 422L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 423L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 424L, "Width", 1500.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 425L, "Width", 1200.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 426L, "Width", 2940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 427L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 428L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 429L, "Width", 813.0, 0, DB_NULL));
        // Ids 430, 432, 433 and 435 take width 1440.0, the same as 374 and 375. Each has a
        // distinct height between 2107 and 2110, while the 813.0 ids 431 and 434 keep 2032.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 430L, "Width", 1440.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 431L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 432L, "Width", 1440.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 433L, "Width", 1440.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 434L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 435L, "Width", 1440.0, 0, DB_NULL));
        // Ids 436 to 438 are the last 1210, 1612, 813 widths. They carry glass areas 1.184, 1.878
        // and 0.939, and after 438 the Glass Area block has no ids until 489.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 436L, "Width", 1210.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 437L, "Width", 1612.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 438L, "Width", 813.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 439L, "Width", 813.0, 0, DB_NULL));
        // From 440 to 485 the widths come in runs of four or two equal values: 1720, 2350, 2540
        // and 2930 in fours, then 3030 and 3450 in pairs. Every id in this range keeps height
        // 2032.0, and none gets a Glass Area row.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 440L, "Width", 1720.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 441L, "Width", 1720.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 442L, "Width", 1720.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 443L, "Width", 1720.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 444L, "Width", 2350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 445L, "Width", 2350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 446L, "Width", 2350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 447L, "Width", 2350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 448L, "Width", 2540.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 449L, "Width", 2540.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 450L, "Width", 2540.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 451L, "Width", 2540.0, 0, DB_NULL));
        // Ids 452 to 455 are four 2930.0 rows, the last run of four before 456 and 457 switch to a
        // pair at 3030.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 452L, "Width", 2930.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 453L, "Width", 2930.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 454L, "Width", 2930.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 455L, "Width", 2930.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 456L, "Width", 3030.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 457L, "Width", 3030.0, 0, DB_NULL));
        // Ids 458 and 459 share 3450.0. Runs of four resume at 460 to 463 with 3480.0 and at 464
        // to 467 with 4350.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 458L, "Width", 3450.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 459L, "Width", 3450.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 460L, "Width", 3480.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 461L, "Width", 3480.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 462L, "Width", 3480.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 463L, "Width", 3480.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 464L, "Width", 4350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 465L, "Width", 4350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 466L, "Width", 4350.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 467L, "Width", 4350.0, 0, DB_NULL));
        // Ids 468 to 471 form two pairs, 4430.0 and 4710.0. From 472 onward every width comes in a
        // pair.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 468L, "Width", 4430.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 469L, "Width", 4430.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 470L, "Width", 4710.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 471L, "Width", 4710.0, 0, DB_NULL));
        // Ids 472 to 485 are seven pairs: 1850, 2460, 3080, 3290, 3720, 4090 and 4940. The values
        // restart below 2000 even though the ids keep increasing.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 472L, "Width", 1850.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 473L, "Width", 1850.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 474L, "Width", 2460.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 475L, "Width", 2460.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 476L, "Width", 3080.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 477L, "Width", 3080.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 478L, "Width", 3290.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 479L, "Width", 3290.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 480L, "Width", 3720.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 481L, "Width", 3720.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 482L, "Width", 4090.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 483L, "Width", 4090.0, 0, DB_NULL));
        // Ids 484 and 485 hold 4940.0, the largest width in this method. It is still far below the
        // 10^7 point where Double.toString would switch to E notation.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 484L, "Width", 4940.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 485L, "Width", 4940.0, 0, DB_NULL));
        // Ids 486 to 488 take 3120, 3515 and 4115, with height 2125.0 and no Glass Area rows.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 486L, "Width", 3120.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 487L, "Width", 3515.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 488L, "Width", 4115.0, 0, DB_NULL));
        // Ids 489 to 493 take 1782, 2082, 2383, 2982 and 3582, yet their glass areas match 238 to
        // 242 exactly (2.443 through 5.527), so equal glass values do not imply equal widths here.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 489L, "Width", 1782.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 490L, "Width", 2082.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 491L, "Width", 2383.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 492L, "Width", 2982.0, 0, DB_NULL));
        // This is the last Width row. The list now holds 300 new statements, at offsets 0 to 299
        // of this call's range, one for each id from 194 to 493.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 493L, "Width", 3582.0, 0, DB_NULL));
        // The Height block restarts at 194 and walks the same 300 ids in the same order. Each id's
        // height therefore lands exactly 300 entries after its width; for example, id 374 has its
        // width at offset 180 and its height at offset 480. The key must be spelled Height
        // exactly, because any other spelling becomes a different ConstKey value.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 194L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 195L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 196L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 197L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 198L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 199L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 200L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 201L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 202L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 203L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 204L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 205L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 206L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 207L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 208L, "Height", 2032.0, 0, DB_NULL));
        // Most heights are 2032.0, including every id from 194 to 290. Like the widths, each
        // height is a separate literal rather than one shared constant.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 209L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 210L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 211L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 212L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 213L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 214L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 215L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 216L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 217L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 218L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 219L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 220L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 221L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 222L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 223L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 224L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 225L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 226L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 227L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 228L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 229L, "Height", 2032.0, 0, DB_NULL));
        // Ids 230 to 235 keep height 2032.0 even though their widths are above 3000. Width and
        // height are independent literals, with no rule tying one to the other.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 230L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 231L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 232L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 233L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 234L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 235L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 236L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 237L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 238L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 239L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 240L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 241L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 242L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 243L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 244L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 245L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 246L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 247L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 248L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 249L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 250L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 251L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 252L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 253L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 254L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 255L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 256L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 257L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 258L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 259L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 260L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 261L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 262L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 263L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 264L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 265L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 266L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 267L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 268L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 269L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 270L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 271L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 272L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 273L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 274L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 275L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 276L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 277L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 278L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 279L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 280L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 281L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 282L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 283L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 284L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 285L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 286L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 287L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 288L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 289L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 290L, "Height", 2032.0, 0, DB_NULL));
        // Ids 291 to 294 have height 0.0, matching their zero widths. The zero heights in this
        // block fall on exactly the same ids as the zero widths.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 291L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 292L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 293L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 294L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 295L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 296L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 297L, "Height", 2032.0, 0, DB_NULL));
        // Ids 298 to 303 have zero height, mirroring the Width block at the same ids.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 298L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 299L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 300L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 301L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 302L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 303L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 304L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 305L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 306L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 307L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 308L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 309L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 310L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 311L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 312L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 313L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 314L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 315L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 316L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 317L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 318L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 319L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 320L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 321L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 322L, "Height", 2032.0, 0, DB_NULL));
        // Ids 323 to 328 have zero height. Like every zero-size id, they still get nonzero glass
        // areas in the final block.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 323L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 324L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 325L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 326L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 327L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 328L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 329L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 330L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 331L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 332L, "Height", 2032.0, 0, DB_NULL));
        // Ids 333 to 336 are the next zero-height group.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 333L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 334L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 335L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 336L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 337L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 338L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 339L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 340L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 341L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 342L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 343L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 344L, "Height", 2032.0, 0, DB_NULL));
        // Ids 345 to 350 are the last zero-height group. From 351 on, no height is 0.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 345L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 346L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 347L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 348L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 349L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 350L, "Height", 0.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 351L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 352L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 353L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 354L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 355L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 356L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 357L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 358L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 359L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 360L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 361L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 362L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 363L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 364L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 365L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 366L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 367L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 368L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 369L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 370L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 371L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 372L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 373L, "Height", 2032.0, 0, DB_NULL));
        // Heights 2090 and 2091 for 374 and 375 start a stretch where twenty ids between 374 and
        // 435 each get a height from 2090 to 2110, and no two of them are alike. None of those
        // twenty ids appears in the Glass Area block.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 374L, "Height", 2090.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 375L, "Height", 2091.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 376L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 377L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 378L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 379L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 380L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 381L, "Height", 2032.0, 0, DB_NULL));
        // Ids 382 and 383 get 2092 and 2093, while their neighbours from 376 to 381 and 384 to 391
        // keep 2032.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 382L, "Height", 2092.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 383L, "Height", 2093.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 384L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 385L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 386L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 387L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 388L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 389L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 390L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 391L, "Height", 2032.0, 0, DB_NULL));
        // Ids 392 and 393 take 2094 and 2095. Id 394 between the two pairs stays at 2032.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 392L, "Height", 2094.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 393L, "Height", 2095.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 394L, "Height", 2032.0, 0, DB_NULL));
        // Ids 395 and 396 take 2096 and 2097.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 395L, "Height", 2096.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 396L, "Height", 2097.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 397L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 398L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 399L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 400L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 401L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 402L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 403L, "Height", 2032.0, 0, DB_NULL));
        // Ids 404 and 405 take 2098 and 2099, while 406 to 413 return to 2032.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 404L, "Height", 2098.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 405L, "Height", 2099.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 406L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 407L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 408L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 409L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 410L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 411L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 412L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 413L, "Height", 2032.0, 0, DB_NULL));
        // Ids 414 and 415 take 2100 and 2101.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 414L, "Height", 2100.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 415L, "Height", 2101.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 416L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 417L, "Height", 2032.0, 0, DB_NULL));
        // Ids 418 to 420 share a width but are given 2102, 2105 and 2103. Each value is a separate
        // literal, so their order is whatever these lines state.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 418L, "Height", 2102.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 419L, "Height", 2105.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 420L, "Height", 2103.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 421L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 422L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 423L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 424L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 425L, "Height", 2032.0, 0, DB_NULL));
        // Id 426 takes 2106, the only non-2032 height among 421 to 429.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 426L, "Height", 2106.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 427L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 428L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 429L, "Height", 2032.0, 0, DB_NULL));
        // Ids 430, 432, 433 and 435 take 2107 to 2110. They are the last of the distinct heights
        // in this range.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 430L, "Height", 2107.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 431L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 432L, "Height", 2108.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 433L, "Height", 2109.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 434L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 435L, "Height", 2110.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 436L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 437L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 438L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 439L, "Height", 2032.0, 0, DB_NULL));
        // Ids 440 to 485 all keep 2032.0 even though their widths climb to 4940.0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 440L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 441L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 442L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 443L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 444L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 445L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 446L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 447L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 448L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 449L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 450L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 451L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 452L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 453L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 454L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 455L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 456L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 457L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 458L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 459L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 460L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 461L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 462L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 463L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 464L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 465L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 466L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 467L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 468L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 469L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 470L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 471L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 472L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 473L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 474L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 475L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 476L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 477L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 478L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 479L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 480L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 481L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 482L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 483L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 484L, "Height", 2032.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 485L, "Height", 2032.0, 0, DB_NULL));
        // Ids 486 to 493 share 2125.0, the largest height written here, and no other id uses it.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 486L, "Height", 2125.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 487L, "Height", 2125.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 488L, "Height", 2125.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 489L, "Height", 2125.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 490L, "Height", 2125.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 491L, "Height", 2125.0, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 492L, "Height", 2125.0, 0, DB_NULL));
        // This is the last Height row. The list now holds 600 new statements, and the Glass Area
        // rows that follow use a different, sparser id set.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 493L, "Height", 2125.0, 0, DB_NULL));
        // The Glass Area block covers only 110 of the 300 ids, listed in ascending order with no
        // id repeated. Its key contains a space, and the surrounding quotes in the template keep
        // it as one SQL string. A new key or value with a single quote would be inserted verbatim
        // by %s and break the statement's quoting.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 230L, "Glass Area", 4.154, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 231L, "Glass Area", 4.886, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 232L, "Glass Area", 5.862, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 233L, "Glass Area", 4.154, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 234L, "Glass Area", 4.886, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 235L, "Glass Area", 5.862, 0, DB_NULL));
        // Ids 238 to 242 get 2.443, 2.931, 3.44, 4.484 and 5.527. Double.toString prints 3.44
        // without a trailing zero, so the stored text has as many digits as the literal.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 238L, "Glass Area", 2.443, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 239L, "Glass Area", 2.931, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 240L, "Glass Area", 3.44, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 241L, "Glass Area", 4.484, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 242L, "Glass Area", 5.527, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 243L, "Glass Area", 2.443, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 244L, "Glass Area", 2.931, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 245L, "Glass Area", 3.44, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 246L, "Glass Area", 4.484, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 247L, "Glass Area", 5.527, 0, DB_NULL));
        // Id 250 gets 0.933 and is the only id from 248 to 286 with a glass row. The same value
        // appears at 410.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 250L, "Glass Area", 0.933, 0, DB_NULL));
        // Ids 287 and 288 get 0.504 and 0.486. The same two values recur at 340 and 343, which are
        // also 813.0 wide.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 287L, "Glass Area", 0.504, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 288L, "Glass Area", 0.486, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 289L, "Glass Area", 0.941, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 290L, "Glass Area", 1.4, 0, DB_NULL));
        // These four rows give the zero-width ids 291 to 294 their only nonzero value.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 291L, "Glass Area", 2.085, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 292L, "Glass Area", 2.78, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 293L, "Glass Area", 3.475, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 294L, "Glass Area", 4.17, 0, DB_NULL));
        // Id 295 gets 0.695, and 296 and 297 follow with 0.984 and 1.458.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 295L, "Glass Area", 0.695, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 296L, "Glass Area", 0.984, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 297L, "Glass Area", 1.458, 0, DB_NULL));
        // Ids 298 to 303 are six more zero-size ids with glass values from 1.077 to 4.374.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 298L, "Glass Area", 1.077, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 299L, "Glass Area", 1.785, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 300L, "Glass Area", 2.187, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 301L, "Glass Area", 2.916, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 302L, "Glass Area", 3.645, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 303L, "Glass Area", 4.374, 0, DB_NULL));
        // Ids 305 to 308 alternate 0.533 and 0.512. The same pair of values appears twice in a
        // row.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 304L, "Glass Area", 0.729, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 305L, "Glass Area", 0.533, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 306L, "Glass Area", 0.512, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 307L, "Glass Area", 0.533, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 308L, "Glass Area", 0.512, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 309L, "Glass Area", 0.696, 0, DB_NULL));
        // Ids 313 and 320 are isolated glass rows inside the 304 to 320 run of 813.0 widths. Ids
        // 310 to 312 and 314 to 319 get none.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 313L, "Glass Area", 0.519, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 320L, "Glass Area", 0.501, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 321L, "Glass Area", 1.444, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 322L, "Glass Area", 2.148, 0, DB_NULL));
        // Ids 323 to 328 range from 2.051 up to 6.444, the largest Glass Area value in the method.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 323L, "Glass Area", 2.051, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 324L, "Glass Area", 3.32, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 325L, "Glass Area", 3.222, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 326L, "Glass Area", 4.296, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 327L, "Glass Area", 5.37, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 328L, "Glass Area", 6.444, 0, DB_NULL));
        // Id 329 gets 1.074. Id 330 is skipped, and 331 and 332 follow with 1.344 and 1.728.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 329L, "Glass Area", 1.074, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 331L, "Glass Area", 1.344, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 332L, "Glass Area", 1.728, 0, DB_NULL));
        // Ids 333 to 336 get 3.024, 4.032, 5.04 and 6.048.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 333L, "Glass Area", 3.024, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 334L, "Glass Area", 4.032, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 335L, "Glass Area", 5.04, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 336L, "Glass Area", 6.048, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 337L, "Glass Area", 1.008, 0, DB_NULL));
        // Id 338 gets 0.166, and 341 and 342 both get 0.111, the smallest value written. That is
        // still above the 10^-3 point where Double.toString would use E notation.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 338L, "Glass Area", 0.166, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 339L, "Glass Area", 0.562, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 340L, "Glass Area", 0.504, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 341L, "Glass Area", 0.111, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 342L, "Glass Area", 0.111, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 343L, "Glass Area", 0.486, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 344L, "Glass Area", 1.363, 0, DB_NULL));
        // Ids 345 to 350 get the last zero-size glass values, ending at 6.12.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 345L, "Glass Area", 1.86, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 346L, "Glass Area", 3.09, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 347L, "Glass Area", 3.06, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 348L, "Glass Area", 4.08, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 349L, "Glass Area", 5.1, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 350L, "Glass Area", 6.12, 0, DB_NULL));
        // Ids 351 and 353 get 1.02 and 2.04, and 352 is skipped.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 351L, "Glass Area", 1.02, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 353L, "Glass Area", 2.04, 0, DB_NULL));
        // Ids 355 and 356 get 0.502 and 0.92. Id 360 repeats 0.502 after 359 takes 0.512.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 355L, "Glass Area", 0.502, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 356L, "Glass Area", 0.92, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 359L, "Glass Area", 0.512, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 360L, "Glass Area", 0.502, 0, DB_NULL));
        // Ids 364 to 369 all have glass rows: 1.19, 1.816, 0.908, 1.196, 1.794 and 0.897.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 364L, "Glass Area", 1.19, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 365L, "Glass Area", 1.816, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 366L, "Glass Area", 0.908, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 367L, "Glass Area", 1.196, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 368L, "Glass Area", 1.794, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 369L, "Glass Area", 0.897, 0, DB_NULL));
        // Ids 371 and 372 get 0.525 and 0.509. Ids 373 to 380 have no glass rows.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 371L, "Glass Area", 0.525, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 372L, "Glass Area", 0.509, 0, DB_NULL));
        // Id 381 gets 0.547, as do 384 and 408, while 385 and 386 share 0.523.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 381L, "Glass Area", 0.547, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 384L, "Glass Area", 0.547, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 385L, "Glass Area", 0.523, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 386L, "Glass Area", 0.523, 0, DB_NULL));
        // Ids 389 to 391 get 1.138, 1.771 and 0.897.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 389L, "Glass Area", 1.138, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 390L, "Glass Area", 1.771, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 391L, "Glass Area", 0.897, 0, DB_NULL));
        // Ids 397 to 402 form a six-row run from 0.938 to 0.731, and 400's 0.99 is printed with
        // two decimals.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 397L, "Glass Area", 0.938, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 398L, "Glass Area", 1.409, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 399L, "Glass Area", 0.701, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 400L, "Glass Area", 0.99, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 401L, "Glass Area", 1.462, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 402L, "Glass Area", 0.731, 0, DB_NULL));
        // Ids 408 to 410 get 0.547, 1.236 and 0.933. These are the last glass rows before 434.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 408L, "Glass Area", 0.547, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 409L, "Glass Area", 1.236, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 410L, "Glass Area", 0.933, 0, DB_NULL));
        // Ids 434 and 436 to 438 get 0.516, 1.184, 1.878 and 0.939. Id 435 is skipped.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 434L, "Glass Area", 0.516, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 436L, "Glass Area", 1.184, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 437L, "Glass Area", 1.878, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 438L, "Glass Area", 0.939, 0, DB_NULL));
        // Ids 489 to 493 repeat the five glass values of 238 to 242, although their widths and
        // heights differ from those ids.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 489L, "Glass Area", 2.443, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 490L, "Glass Area", 2.931, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 491L, "Glass Area", 3.44, 0, DB_NULL));
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 492L, "Glass Area", 4.484, 0, DB_NULL));
        // This is the last statement appended. A single call grows the list by 300 Width, 300
        // Height and 110 Glass Area entries, 710 in total, all with IsDefault 0.
        sqlConstants.add(String.format(Locale.ENGLISH, ADD_CALC_CONST, 493L, "Glass Area", 5.527, 0, DB_NULL));
    }
}
