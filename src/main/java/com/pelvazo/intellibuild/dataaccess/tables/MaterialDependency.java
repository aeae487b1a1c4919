package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Table linking a material to the materials it depends on, with its seed inserts.
 */
public class MaterialDependency extends DbConstants.BaseTable {

    //Table name
    public static final String TABLE_NAME = "MaterialDependency";

    //Columns
    public static final String KEY_MATERIALDEPENDENCY_MATERIAL_ID = "MaterialId";
    /**
     * Id of the material that the row's MaterialId depends on. TABLE_CREATE writes the table and
     * column names as literals rather than using these constants, so renaming a constant here has
     * to be repeated there.
     */
    public static final String KEY_MATERIALDEPENDENCY_DEPENDS_ON_ID = "DependsOnMaterialId";


    //Table create statement
    public static final String TABLE_CREATE =
            "CREATE TABLE MaterialDependency(" +
                    "_id int primary key," +
                    "MaterialId int not null," +
                    "DependsOnMaterialId int not null," +
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                    "SyncDate TimeStamp null," +
                    "IsDeleted int not null DEFAULT 0," +
                    "FOREIGN KEY (MaterialId) REFERENCES Material(_id)," +
                    " FOREIGN KEY (DependsOnMaterialId) REFERENCES Material(_id)) ";

    /**
     * Only the two id columns are named, so each seeded row gets TimeStamp from CURRENT_TIMESTAMP,
     * a null SyncDate and IsDeleted 0. The first %d fills MaterialId and the second fills
     * DependsOnMaterialId, so swapping the arguments reverses the dependency. Both placeholders
     * accept only integral values, which is why the numbers can go into the SQL text without
     * quoting. Where the database enforces the foreign keys, both ids must already exist as
     * Material._id when the statement runs. Nothing in TABLE_CREATE makes the pair unique, so
     * formatting the same pair twice adds two rows.
     */
    public static final String MATERIALDEPENDENCY_CREATE =
            "insert into " + TABLE_NAME + " (" + KEY_MATERIALDEPENDENCY_MATERIAL_ID + ", " + KEY_MATERIALDEPENDENCY_DEPENDS_ON_ID + ") values ( %d, %d)";

    /**
     * Implementing abstract method to create indexes
     */
    @Override
    public String[] getTableIndexCommands() {
        // No extra indexes are defined for this table. Returning a zero-length array rather than
        // null lets a caller loop over the result without a null check. The array initializer
        // builds a new array on each call.
        String[] items = {};
        return items;
    }

    /**
     * Implementing abstract method to drop indexes
     */
    @Override
    public String[] getTableIndexDropCommands() {
        // Kept in step with getTableIndexCommands. Both are empty, and any index created there
        // would need its drop command listed here.
        String[] items = {};
        return items;
    }


    /**
     * Appends this table's seed inserts to items and does not clear the list first. The statements
     * are only built here; running them is up to the caller. items must not be null, or the first
     * add throws a NullPointerException. The helpers run in the order called, and their statements
     * keep that order in the list.
     */
    public static void addMaterialDependencies(ArrayList<String> items) {
        addMaterialDependencies1(items);
        addMaterialDependencies2(items);
        addMaterialDependencies3(items);
        addMaterialDependencies4(items);
    }


    /**
     * Adds 552 statements, one for each (MaterialId, DependsOnMaterialId) pair, grouped by the
     * depended-on id. Most groups are sets of three targets that share one list of materials, such
     * as 84, 86, 85 or 73, 75, 74. A material added under one member of a set but not the other
     * two ends up with fewer dependency rows than the other materials in that list.
     */
    private static void addMaterialDependencies1(ArrayList<String> items) {

        // For 287 and 84 this produces "insert into MaterialDependency (MaterialId,
        // DependsOnMaterialId) values ( 287, 84)". Locale.ENGLISH keeps the digits ASCII;
        // otherwise %d would use the default locale's digits, which SQL would not read as numbers.
        // %d takes the Long from the (long) cast just as it would take an Integer, but a
        // non-integral argument would throw IllegalFormatConversionException. The 38 rows from
        // here make material ids between 287 and 360 depend on 84.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 287, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 288, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 295, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 304, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 305, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 306, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 307, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 308, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 309, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 310, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 311, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 312, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 313, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 314, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 315, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 316, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 317, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 318, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 319, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 320, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 329, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 330, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 337, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 338, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 339, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 340, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 341, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 342, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 343, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 351, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 352, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 354, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 355, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 356, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 357, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 358, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 359, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 360, (long) 84));
        // 271 and 272 depend on 84 here and on 73 further down, but they get no row for 86 or 85.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 271, (long) 84));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 272, (long) 84));
        // The same 38 ids as in the 84 block, in the same order, now depending on 86.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 287, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 288, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 295, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 304, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 305, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 306, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 307, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 308, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 309, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 310, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 311, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 312, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 313, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 314, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 315, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 316, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 317, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 318, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 319, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 320, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 329, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 330, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 337, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 338, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 339, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 340, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 341, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 342, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 343, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 351, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 352, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 354, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 355, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 356, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 357, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 358, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 359, (long) 86));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 360, (long) 86));
        // The same 38 ids again, now for 85. After this, each of the 38 materials has three rows:
        // 84, 86 and 85.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 287, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 288, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 295, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 304, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 305, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 306, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 307, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 308, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 309, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 310, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 311, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 312, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 313, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 314, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 315, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 316, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 317, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 318, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 319, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 320, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 329, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 330, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 337, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 338, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 339, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 340, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 341, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 342, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 343, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 351, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 352, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 354, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 355, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 356, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 357, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 358, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 359, (long) 85));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 360, (long) 85));
        // Five materials (296, 289, 321, 344, 331) each get a row for 78, then for 80, then for
        // 79. That is 5 times 3, or 15 rows.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 296, (long) 78));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 289, (long) 78));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 321, (long) 78));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 344, (long) 78));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 331, (long) 78));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 296, (long) 80));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 289, (long) 80));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 321, (long) 80));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 344, (long) 80));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 331, (long) 80));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 296, (long) 79));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 289, (long) 79));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 321, (long) 79));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 344, (long) 79));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 331, (long) 79));
        // The same pattern for 297, 290, 322, 353 and 332 against 81, 83 and 82, which again gives
        // 15 rows.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 297, (long) 81));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 290, (long) 81));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 322, (long) 81));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 353, (long) 81));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 332, (long) 81));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 297, (long) 83));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 290, (long) 83));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 322, (long) 83));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 353, (long) 83));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 332, (long) 83));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 297, (long) 82));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 290, (long) 82));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 322, (long) 82));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 353, (long) 82));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 332, (long) 82));
        // 489 to 493 each depend on 89, and 89 has no sibling targets in this helper.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 489, (long) 89));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 490, (long) 89));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 491, (long) 89));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 492, (long) 89));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 493, (long) 89));
        // 486, 487 and 488 depend on 87 alone.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 486, (long) 87));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 487, (long) 87));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 488, (long) 87));
        // 26 materials between 291 and 350 depend on 88. This list is not repeated for any other
        // target.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 345, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 346, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 323, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 324, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 298, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 299, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 347, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 348, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 349, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 350, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 291, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 292, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 293, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 294, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 333, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 334, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 335, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 336, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 300, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 301, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 302, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 303, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 325, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 326, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 327, (long) 88));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 328, (long) 88));
        // The first 31 rows for 73 are repeated in the same order for 75 and 74 below. The rows
        // after them are for 73 only.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 373, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 376, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 403, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 385, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 386, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 380, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 381, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 384, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 379, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 386, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 427, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 428, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 429, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 431, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 411, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 408, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 417, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 423, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 388, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 371, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 370, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 416, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 372, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 394, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 434, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 438, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 391, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 366, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 369, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 402, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 399, (long) 73));
        // 280 to 285 depend on 73, and none of them appears under 75 or 74.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 282, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 281, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 280, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 283, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 284, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 285, (long) 73));
        // 271 and 272 also depend on 84 in the first block.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 271, (long) 73));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 272, (long) 73));
        // The first 31 rows of the 73 block again, in the same order, for 75.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 373, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 376, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 403, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 385, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 386, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 380, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 381, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 384, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 379, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 386, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 427, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 428, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 429, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 431, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 411, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 408, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 417, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 423, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 388, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 371, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 370, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 416, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 372, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 394, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 434, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 438, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 391, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 366, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 369, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 402, (long) 75));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 399, (long) 75));
        // The same 31 rows again for 74, which completes 73, 75, 74 for these materials.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 373, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 376, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 403, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 385, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 386, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 380, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 381, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 384, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 379, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 386, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 427, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 428, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 429, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 431, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 411, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 408, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 417, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 423, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 388, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 371, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 370, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 416, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 372, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 394, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 434, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 438, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 391, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 366, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 369, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 402, (long) 74));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 399, (long) 74));
        // Six materials against 66, 68 and 67 give 18 rows.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 436, (long) 66));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 389, (long) 66));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 364, (long) 66));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 367, (long) 66));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 400, (long) 66));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 397, (long) 66));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 436, (long) 68));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 389, (long) 68));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 364, (long) 68));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 367, (long) 68));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 400, (long) 68));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 397, (long) 68));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 436, (long) 67));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 389, (long) 67));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 364, (long) 67));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 367, (long) 67));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 400, (long) 67));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 397, (long) 67));
        // Seven materials against 70, 72 and 71 give 21 rows.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 437, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 390, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 365, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 368, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 401, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 398, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 387, (long) 70));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 437, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 390, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 365, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 368, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 401, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 398, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 387, (long) 72));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 437, (long) 71));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 390, (long) 71));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 365, (long) 71));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 368, (long) 71));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 401, (long) 71));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 398, (long) 71));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 387, (long) 71));
        // Six rows each for 64, then 65 and then 69. Unlike the sets of three above, these three
        // targets do not share a list of materials.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 422, (long) 64));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 378, (long) 64));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 413, (long) 64));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 425, (long) 64));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 407, (long) 64));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 410, (long) 64));
        // The ids for 65 are 248 to 253, listed out of order.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 252, (long) 65));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 253, (long) 65));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 248, (long) 65));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 249, (long) 65));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 251, (long) 65));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 250, (long) 65));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 377, (long) 69));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 406, (long) 69));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 409, (long) 69));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 412, (long) 69));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 421, (long) 69));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 424, (long) 69));
        // 238 to 247, ten consecutive ids, depend on 77.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 238, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 239, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 240, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 241, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 242, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 243, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 244, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 245, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 246, (long) 77));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 247, (long) 77));
        // 230 to 235, six consecutive ids, depend on 76.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 230, (long) 76));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 231, (long) 76));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 232, (long) 76));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 233, (long) 76));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 234, (long) 76));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 235, (long) 76));
        // 14 rows covering each id from 472 to 485 once, all depending on 101: the even ids first,
        // then the odd ones.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 472, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 474, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 476, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 478, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 480, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 482, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 484, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 473, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 475, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 477, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 479, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 481, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 483, (long) 101));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 485, (long) 101));
        // Rows for 98 run up to the first row for 100. Besides the 32 ids it shares with 100 and
        // 99, 98 also gets 206, 203, 222, 221, 236, 237, 279, 361, 363 and 439, which 100 and 99
        // do not.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 206, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 203, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 222, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 221, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 236, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 237, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 273, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 279, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 361, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 363, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 439, (long) 98));
        // The 32 ids that start here are repeated in the same order for 100 and for 99.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 204, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 205, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 362, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 207, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 209, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 208, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 215, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 214, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 213, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 216, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 218, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 219, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 196, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 200, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 220, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 226, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 227, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 228, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 229, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 223, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 224, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 225, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 260, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 263, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 264, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 257, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 267, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 270, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 273, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 274, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 278, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 286, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 206, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 203, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 222, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 221, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 236, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 237, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 273, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 279, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 361, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 363, (long) 98));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 439, (long) 98));
        // The same 32 ids as the shared run under 98, now for 100.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 204, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 205, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 362, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 207, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 209, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 208, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 215, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 214, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 213, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 216, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 218, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 219, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 196, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 200, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 220, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 226, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 227, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 228, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 229, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 223, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 224, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 225, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 260, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 263, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 264, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 257, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 267, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 270, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 273, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 274, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 278, (long) 100));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 286, (long) 100));
        // The same 32 ids again, now for 99, which completes 98, 100, 99 for them.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 204, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 205, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 362, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 207, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 209, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 208, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 215, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 214, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 213, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 216, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 218, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 219, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 196, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 200, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 220, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 226, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 227, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 228, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 229, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 223, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 224, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 225, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 260, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 263, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 264, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 257, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 267, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 270, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 273, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 274, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 278, (long) 99));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 286, (long) 99));
        // Seven materials (201, 197, 254, 258, 261, 265, 268) against 91, 93 and 92 give 21 rows.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 201, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 197, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 254, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 258, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 261, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 265, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 268, (long) 91));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 201, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 197, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 254, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 258, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 261, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 265, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 268, (long) 93));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 201, (long) 92));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 197, (long) 92));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 254, (long) 92));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 258, (long) 92));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 261, (long) 92));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 265, (long) 92));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 268, (long) 92));
        // Each id here is one more than the matching id in the 91 set (202 and 201, 198 and 197,
        // up to 269 and 268). They are paired with 95, 97 and 96, giving another 21 rows.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 202, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 198, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 255, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 259, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 262, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 266, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 269, (long) 95));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 202, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 198, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 255, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 259, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 262, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 266, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 269, (long) 97));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 202, (long) 96));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 198, (long) 96));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 255, (long) 96));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 259, (long) 96));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 262, (long) 96));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 266, (long) 96));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 269, (long) 96));
        // 12 materials depend on 90, and the same 12 in the same order depend on 94 below. This is
        // the only group in this helper with two targets rather than one or three.
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 204, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 209, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 217, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 199, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 210, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 211, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 212, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 256, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 270, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 275, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 276, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 277, (long) 90));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 204, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 209, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 217, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 199, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 210, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 211, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 212, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 256, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 270, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 275, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 276, (long) 94));
        items.add(String.format(Locale.ENGLISH, MATERIALDEPENDENCY_CREATE, (long) 277, (long) 94));
    }

}
