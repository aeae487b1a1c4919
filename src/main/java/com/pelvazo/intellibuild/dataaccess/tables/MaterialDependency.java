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

    /**
     * Rows for the MaterialDependency table are kept here as literal SQL insert strings with two
     * integer columns, MaterialId and DependsOnMaterialId. A renamed table or column has to change in
     * every statement. The method only appends to the list it is given and never clears or reads it.
     * Entries already in the list stay ahead of this batch, and a null list throws
     * NullPointerException on the first add. Each (MaterialId, DependsOnMaterialId) pair appears once
     * in this method, so search by value before adding a pair.
     *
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

    private static void addMaterialDependencies3(ArrayList<String> sqlStatements)
    {
        // Each row says that MaterialId depends on DependsOnMaterialId. The first value is the
        // dependant and the second is the material it depends on, so swapping the two arguments
        // reverses the dependency. Locale.ENGLISH fixes the digits %d writes; under the default
        // locale Java can use another set of digits, which SQL would not read as a number. Worked
        // example: for 307L and 41L the string is "insert into MaterialDependency (MaterialId,
        // DependsOnMaterialId) values ( 307, 41)". The L literals are boxed to Long, which %d
        // accepts. Every value in this method is a positive literal, so no sign or quoting is ever
        // written. This group pairs 41 with 36 dependants: 307 to 320, 329, 330, 337 to 343, 351,
        // 352, 354 to 360, then 271, 272, 194 and 195. Unlike the groups after it, it has no row
        // for 287, 288, 295, 304, 305 or 306 against 41.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 41L));
        // After 360 the dependants drop back to 271, 272, 194 and 195. The same four end every
        // group up to the one for 36, in this same order. The order only sets the order of the
        // statements in the list, not which rows are produced. Adding or removing a dependant
        // therefore means one line in each group that should carry it.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 41L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 41L));

        // From here on, each group uses the full list of 42 dependants. It is the 36 from the
        // group for 41 with 287, 288, 295, 304, 305 and 306 in front. Each group holds one
        // DependsOnMaterialId fixed. Changing that id on only some lines of a group splits the
        // group between two materials.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 42L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 42L));

        // This is the same 42 dependants, now against 37. The groups do not follow numeric order
        // of DependsOnMaterialId; they run 41, 42, 37, 38, 39, 40, 47, 48, 43, 44, 45, 46 and then
        // 36. Within one batch that order affects only the order of the statements.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 37L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 37L));

        // This is the same 42 dependants against 38. Each of these groups has exactly 42 lines, so
        // a group with more or fewer than 42 has gained or lost a pair.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 38L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 38L));

        // This is the same 42 dependants against 39, again starting at 287 and ending at 195.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 39L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 39L));

        // This is the same 42 dependants against 40. With this group, ids 37 to 40 each have one
        // row per dependant.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 40L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 40L));

        // This is the same 42 dependants against 47. The groups for 47 and 48 come before those
        // for 43 to 46 in the list, so their statements run first when the list is executed in
        // order.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 47L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 47L));

        // This is the same 42 dependants against 48.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 48L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 48L));

        // This is the same 42 dependants against 43. After this group and the three below it,
        // every id from 37 to 48 except 41 has a full 42-row group.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 43L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 43L));

        // This is the same 42 dependants against 44.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 44L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 44L));

        // This is the same 42 dependants against 45.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 45L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 45L));

        // This is the same 42 dependants against 46. It is the last group that uses the 42-id
        // list.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 287L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 288L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 295L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 304L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 305L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 306L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 307L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 308L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 309L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 310L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 311L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 312L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 313L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 314L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 315L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 316L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 317L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 318L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 319L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 320L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 329L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 330L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 337L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 338L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 339L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 340L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 341L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 342L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 343L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 351L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 352L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 354L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 355L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 356L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 357L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 358L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 359L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 360L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 271L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 272L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 194L, 46L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 195L, 46L));

        // The group for 36 uses a separate set of five dependants: 297, 290, 322, 353 and 332.
        // None of them appears in the 42-id list above, and none of the 42 gets a row against 36
        // here. The five are written in the order shown, not in numeric order.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 297L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 290L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 322L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 353L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 332L, 36L));
        // These five lines repeat the five pairs above exactly, in the same order. The next five
        // lines repeat them a third time. As a result the list gets 15 statements for 5 distinct
        // pairs. This method does not drop the repeats, so whether they become extra rows depends
        // on how the MaterialDependency table is declared. Removing one block reduces the count
        // for 36 from 15 to 10.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 297L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 290L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 322L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 353L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 332L, 36L));
        // This is the third appearance of the same five pairs against 36. After it, each of 297,
        // 290, 322, 353 and 332 has been written three times against 36.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 297L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 290L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 322L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 353L, 36L));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 332L, 36L));

    }

    /**
     * Holds seed rows for the MaterialDependency table as literal insert statements. Each row links a
     * MaterialId to a DependsOnMaterialId, and the statements are only built here, never run.
     * Appends a fixed batch of material dependency insert statements to the supplied list.
     */
    private static void addMaterialDependencies4(ArrayList<String> sql)
    {
        // Locale.ENGLISH keeps %d rendering ASCII digits, because the default locale could put
        // other digits into the SQL text. The first argument fills MaterialId and the second fills
        // DependsOnMaterialId. Here 1280L and 1260L give "insert into MaterialDependency
        // (MaterialId, DependsOnMaterialId) values ( 1280, 1260)".
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1280L, 1260L));
        // This first group gives 1278, 1279, 1280 and 1281 their dependencies in the ranges
        // 1240–1263 and 1293–1304. The four parents are interleaved and the method needs no
        // particular row order. In those ranges each id is a dependency of exactly one of the four
        // parents, so adding the same child to a second parent breaks that one-owner pattern.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1278L, 1257L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1280L, 1256L));
        // 1281 has the most dependencies in this method, 19 in all: 1240–1252, 1255, 1261, 1294,
        // 1295, 1303 and 1304.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1255L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1278L, 1258L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1279L, 1259L));
        // 1279 depends on 1253, 1254, 1259, 1293, 1296 and 1300. Two of these pairs, 1253 with
        // 1254 and 1293 with 1296, are linked to each other again further down.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1279L, 1254L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1252L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1279L, 1253L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1251L));
        // This run of 1281 rows covers 1240–1250 out of numeric order. Sorting or regrouping these
        // rows changes only the order of statements in the list, not the set of pairs.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1246L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1247L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1250L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1248L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1249L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1245L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1242L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1243L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1244L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1241L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1240L));
        // 1261 is the last id of the first range still unassigned at this point. 1262 and 1263 get
        // their parent, 1278, only after the 1319/1320 group.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1261L));
        // The second range starts here. It runs from 1293 to 1304, but no row in this method uses
        // 1299.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1279L, 1300L));
        // 1280 depends on 1256, 1260, 1297, 1298 and 1301, which is five in all.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1280L, 1297L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1280L, 1298L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1280L, 1301L));
        // 1278 depends on 1257, 1258, 1302, 1262 and 1263. The last two are added after the
        // 1319/1320 group.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1278L, 1302L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1303L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1279L, 1293L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1295L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1279L, 1296L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1294L));
        // 1304 closes the 1293–1304 range. From here on the parents are 1319 and 1320.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1281L, 1304L));
        // This group gives 1319 and 1320 their dependencies in the ranges 1264–1277 and 1305–1318.
        // Each child goes to exactly one of the two parents. 1309 and 1310 never appear in this
        // method.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1305L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1306L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1307L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1308L));
        // 1320 depends on 1311–1314, 1270–1277 and nothing else, which is 12 rows. 1319 has 14:
        // 1305–1308, 1315–1318 and 1264–1269.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1311L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1312L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1313L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1314L));
        // 1319 resumes after the 1320 block, so one parent's rows are not all consecutive. Code
        // that reads these statements cannot assume a parent's rows form one run.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1315L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1316L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1317L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1318L));
        // 1264–1267 go to 1319 here, while 1268 and 1269 follow only after 1320's share of the
        // same range.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1264L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1265L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1266L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1267L));
        // 1320 takes 1274–1277 and then 1270–1273, which is the whole of 1270–1277.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1274L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1275L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1276L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1277L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1270L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1271L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1272L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1320L, 1273L));
        // 1268 and 1269 complete 1319's share of 1264–1269.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1268L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1319L, 1269L));
        // 1262 and 1263 belong to 1278's group but are added here, after the 1319/1320 rows. Only
        // the set of pairs is the same as it would be with them grouped above.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1278L, 1262L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1278L, 1263L));
        // These seven rows link two children of the same parent to each other. 1281 already
        // depends on both 1242 and 1245 directly, and this row adds 1242 depending on 1245. The
        // direct parent row is kept alongside the indirect path, so the table lists that indirect
        // dependency explicitly as well.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1242L, 1245L));
        // 1281 also depends directly on 1240 and 1241, and here 1240 depends on 1241. The same
        // pattern holds for 1253/1254 under 1279, 1251/1252 under 1281 and 1294/1295 under 1281.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1240L, 1241L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1253L, 1254L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1251L, 1252L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1294L, 1295L));
        // The direction does not follow numeric order. 1242 depends on the higher 1245, but 1296
        // depends on the lower 1293, so no rule lets one infer which id is the dependent from
        // their size. Both 1293 and 1296 are also direct dependencies of 1279.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1296L, 1293L));
        // 1244 depends on the lower 1243 and 1281 depends on both. Among the 68 rows so far no
        // pair repeats, and none of these inner links forms a cycle back to its parent.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 1244L, 1243L));
        // From here to the end, 648 rows make up 12 blocks of 54, one per DependsOnMaterialId: 62,
        // 63, 58, 59, 60, 61, 47, 48, 43, 44, 45 and 46. Each block lists the same MaterialId
        // sequence in the same order, and only the second value changes. The sequence opens with
        // 206, 203, 222, 221, 236, 237, 273, 279, 361, 363 and 439.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 62L));
        // These 32 ids complete the sequence in every block: 204, 205, 362, 207, 209, 208, 215,
        // 214, 213, 216, 218, 219, 196, 200, 220, 226, 227, 228, 229, 223, 224, 225, 260, 263,
        // 264, 257, 267, 270, 273, 274, 278 and 286. Adding a material to only one block makes
        // that block differ from the other eleven.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 62L));
        // 273 was already in this block's opening run. Here the pair 273 with 62 is appended a
        // second time, and each of the 12 blocks repeats its own 273 row the same way.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 62L));
        // The 11 opening ids repeat here, so each of their pairs with 62 is appended twice. 273
        // appears a third time. Each block thus has 54 statements but only 42 distinct pairs. Over
        // the 12 blocks that gives 504 distinct pairs from 648 statements. The list receives every
        // copy, because nothing filters repeats.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 62L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 62L));
        // Same 54-row sequence as the block before it, now with 63 as the dependency. The opening
        // 11 ids appear again at the end of this block, exactly as in the previous one.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 63L));
        // The opening 11 ids repeat for 63, so their pairs with 63 go into the list twice, and the
        // 273 pair three times.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 63L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 63L));
        // Same sequence, now with 58. The block order 62, 63, 58, 59, 60, 61 and then 47, 48, 43,
        // 44, 45, 46 is not numeric. The method's output order follows this listing, not the id
        // values.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 58L));
        // Repeat of the opening 11 ids for 58.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 58L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 58L));
        // Same sequence with 59.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 59L));
        // Repeat of the opening 11 ids for 59.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 59L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 59L));
        // Same sequence with 60.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 60L));
        // Repeat of the opening 11 ids for 60.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 60L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 60L));
        // Same sequence with 61, the last of the 58–63 run.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 61L));
        // Repeat of the opening 11 ids for 61.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 61L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 61L));
        // Same sequence with 47. The 43–48 run starts at 47 and 48 and wraps round to 43–46.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 47L));
        // Repeat of the opening 11 ids for 47.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 47L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 47L));
        // Same sequence with 48.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 48L));
        // Repeat of the opening 11 ids for 48.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 48L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 48L));
        // Same sequence with 43.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 43L));
        // Repeat of the opening 11 ids for 43.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 43L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 43L));
        // Same sequence with 44.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 44L));
        // Repeat of the opening 11 ids for 44.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 44L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 44L));
        // Same sequence with 45.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 45L));
        // Repeat of the opening 11 ids for 45.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 45L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 45L));
        // Last block, with 46. After it each of the 42 materials in the sequence has all 12 of the
        // ids 43–48 and 58–63 as dependencies.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 204L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 205L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 362L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 207L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 209L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 208L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 215L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 214L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 213L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 216L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 218L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 219L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 196L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 200L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 220L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 226L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 227L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 228L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 229L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 223L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 224L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 225L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 260L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 263L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 264L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 257L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 267L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 270L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 274L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 278L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 286L, 46L));
        // Repeat of the opening 11 ids for 46. The final statement brings the list growth to 716:
        // 68 from the earlier groups and 648 from the blocks, with 572 distinct pairs among them.
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 206L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 203L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 222L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 221L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 236L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 237L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 273L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 279L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 361L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 363L, 46L));
        sql.add(String.format(Locale.ENGLISH, "insert into MaterialDependency (MaterialId, DependsOnMaterialId) values ( %d, %d)", 439L, 46L));
    }

}
