/*
 * Defines the MaterialRange table and seeds it with a fixed list of 36 rows. Each row gives a
 * range a name, a supplier and a category key. TABLE_CREATE builds the schema. The id constants
 * fix each row's _id so other tables can point at known rows. addMaterialRanges formats one insert
 * per range through MATERIALRANGE_CREATE and appends it to a caller's list to run later. The Keys
 * values fill the RangeKey column to tag each row as a door, frame, window or roofing range.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

public class MaterialRange extends DbConstants.BaseTable {
    /**
     * Used in both SQL strings here and in MaterialRangeDependency's foreign keys, so renaming it
     * changes all of them together.
     */
    public static final String TABLE_NAME = "MaterialRange";

    /**
     * Each column name feeds both TABLE_CREATE and MATERIALRANGE_CREATE, so the schema and the
     * seed inserts stay in step. Note that KEY_MATERIALRANGE_KEY maps to the column RangeKey, not
     * Key.
     */
    public static final String KEY_MATERIALRANGE_NAME = "Name";
    public static final String KEY_MATERIALRANGE_SUPPLIERID = "SupplierId";
    public static final String KEY_MATERIALRANGE_KEY = "RangeKey";
    public static final String KEY_MATERIALRANGE_DISPLAYORDER = "DisplayOrder";

    /**
     * Fixed _id values for the seeded rows: 1 to 12 are door and frame ranges and 13 to 17 are
     * window ranges. Each value must stay unique because _id is the primary key.
     */
    public static final long SWARTLAND_CAPE_CULTURE_DOOR_ID = 1;
    public static final long SWARTLAND_WINSTERS_DOOR_ID = 2;
    public static final long VAN_ACHT_DOOR_ID = 3;
    public static final long WISPECO_SLIDING_DOORS_DOOR_ID = 4;
    public static final long DURO_PRESSINGS_DOUBLE_STEEL_FRAME_FRAME_ID = 5;
    public static final long DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID = 6;
    public static final long STEELWIN_DOUBLE_STEEL_FRAME_FRAME_ID = 7;
    public static final long STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID = 8;
    public static final long SWARTLAND_CAPE_CULTURE_FRAME_ID = 9;
    public static final long SWARTLAND_WINSTERS_FRAME_ID = 10;
    public static final long VAN_ACHT_FRAME_ID = 11;
    public static final long WISPECO_SLIDING_DOORS_FRAME_ID = 12;
    public static final long CAPE_CULTURE_WIN_ID = 13;
    public static final long WINSTERS_WIN_ID = 14;
    public static final long VAN_ACHT_WIN_ID = 15;
    public static final long ALUMINIUM_WINDOW_WISPECO_ID = 16;
    public static final long ALUMINIUM_WINDOW_KAL_ID = 17;

    /**
     * Roofing range ids 18 to 36 continue the sequence without gaps. Ids 19 to 22, 30 and 31 are
     * also used as dependency pairs by MaterialRangeDependency.
     */
    public static final long COVERLAND_ACCESSORIES_ID = 18;
    public static final long COVERLAND_CLAY_RIDGE_ID = 19;
    public static final long COVERLAND_CLAY_TILE_ID = 20;
    public static final long COVERLAND_CONCRETE_RIDGE_ID = 21;
    public static final long COVERLAND_CONCRETE_TILE_ID = 22;
    public static final long COVERLAND_VERGE_ID = 23;

    public static final long EVERITE_NUTEC_SLATE_ID = 24;

    public static final long MACSTEEL_CLASSIDEK_SHEETING_ID = 25;
    public static final long MACSTEEL_CORRUGATED_SHEETING_ID = 26;
    public static final long MACSTEEL_FLEKSPAN_SHEETING_ID = 27;
    public static final long MACSTEEL_WIDESPAN_SHEETING_ID = 28;

    public static final long MARLEY_ACCESSORIES_ID = 29;
    public static final long MARLEY_CONCRETE_RIDGE_ID = 30;
    public static final long MARLEY_MARLEY_CONCRETE_TILE_ID = 31;
    public static final long MARLEY_VERGE_ID = 32;

    public static final long YOUNGMAN_CORRUGATED_SHEETING_ID = 33;
    public static final long YOUNGMAN_DIAMONDDEK_SHEETING_ID = 34;
    public static final long YOUNGMAN_IBR_SHEETING_ID = 35;
    public static final long YOUNGMAN_WIDEK_SHEETING_ID = 36;

    /**
     * Filled by String.format in the order id, name, supplier id, range key, display order. Name,
     * key and display order are placed between single quotes, so they are inserted as text and
     * must not themselves contain a single quote. DisplayOrder is therefore passed as a string
     * even though the column is declared int.
     */
    public static final String MATERIALRANGE_CREATE = "insert into " + TABLE_NAME + " (_id, " + KEY_MATERIALRANGE_NAME + ", " + KEY_MATERIALRANGE_SUPPLIERID + ", " + KEY_MATERIALRANGE_KEY + ", " + KEY_MATERIALRANGE_DISPLAYORDER + ") values (%d, '%s', %d, '%s', '%s')";
    /**
     * Declares an explicit int _id, a required name and supplier, an optional key and display
     * order, and the TimeStamp, SyncDate and IsDeleted bookkeeping columns. IsDeleted defaults to
     * 0, so seeded rows start as not deleted. SupplierId must match an _id in Supplier wherever
     * SQLite enforces foreign keys. There is no IF NOT EXISTS, so running this against an existing
     * table fails.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    "_id int primary key ," +
                    KEY_MATERIALRANGE_NAME + " varchar(40) not null," +            // Name
                    KEY_MATERIALRANGE_SUPPLIERID + " int not null," + // SupplierId
                    KEY_MATERIALRANGE_KEY + " varchar(40) null," +          // Key
                    KEY_MATERIALRANGE_DISPLAYORDER + " int null, " +    // DisplayOrder
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," + // Timestamp
                    "SyncDate TimeStamp null," + // SyncDate
                    "IsDeleted int not null DEFAULT 0," + // IsDeleted
                    "FOREIGN KEY (" + KEY_MATERIALRANGE_SUPPLIERID + ") REFERENCES Supplier(_id)" +  // Foreign Key
                    ") ";

    /**
     * No indexes are defined, so this returns an empty array.
     */
    @Override
    public String[] getTableIndexCommands() { return new String[0]; }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Appends one insert per seeded range to stmts; nothing is executed here, so the caller runs
     * them. Rows carry explicit ids, so running the same list twice against one table fails on the
     * primary key. Locale.ENGLISH keeps the %d output in ASCII digits whatever the default locale.
     * Example: the id 15 row formats to insert into MaterialRange (_id, Name, SupplierId,
     * RangeKey, DisplayOrder) values (15, 'Default', 2, 'Window', '3').
     */
    public static void addMaterialRanges(ArrayList<String> stmts) {
        // Door ranges use ids 1 to 4 and suppliers 1, 2 and 3, with ids 1 and 2 both under
        // supplier 1.
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                SWARTLAND_CAPE_CULTURE_DOOR_ID, "Cape Culture", 1L, Keys.KEY_DOOR, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                SWARTLAND_WINSTERS_DOOR_ID, "Winsters", 1L, Keys.KEY_DOOR, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                VAN_ACHT_DOOR_ID, "Default", 2L, Keys.KEY_DOOR, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                WISPECO_SLIDING_DOORS_DOOR_ID, "Default", 3L, Keys.KEY_DOOR, "null"));
        // Frame ranges use ids 5 to 12. Ids 5 to 8 are double and single steel frames from
        // suppliers 6 and 5. Ids 9 to 12 mirror the door ranges above on suppliers 1, 2 and 3.
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                DURO_PRESSINGS_DOUBLE_STEEL_FRAME_FRAME_ID, "Double Steel Frame", 6L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID, "Single Steel Frame", 6L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                STEELWIN_DOUBLE_STEEL_FRAME_FRAME_ID, "Double Steel Frame", 5L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID, "Single Steel Frame", 5L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                SWARTLAND_CAPE_CULTURE_FRAME_ID, "Cape Culture", 1L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                SWARTLAND_WINSTERS_FRAME_ID, "Winsters", 1L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                VAN_ACHT_FRAME_ID, "Default", 2L, Keys.KEY_FRAME, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                WISPECO_SLIDING_DOORS_FRAME_ID, "Default", 3L, Keys.KEY_FRAME, "null"));

        // Window ranges are the only rows given a numeric display order, 1 to 5. Id 14 receives
        // order 1 and id 13 order 2, so DisplayOrder rather than _id decides their relative
        // position.
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                WINSTERS_WIN_ID, "Winsters", 1L, Keys.KEY_WINDOW, "1"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                CAPE_CULTURE_WIN_ID, "Cape Culture", 1L, Keys.KEY_WINDOW, "2"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                VAN_ACHT_WIN_ID, "Default", 2L, Keys.KEY_WINDOW, "3"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                ALUMINIUM_WINDOW_WISPECO_ID, "Default", 3L, Keys.KEY_WINDOW, "4"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE,
                ALUMINIUM_WINDOW_KAL_ID, "Default", 4L, Keys.KEY_WINDOW, "5"));

        // Coverland products
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, COVERLAND_ACCESSORIES_ID, "Accessories", 7L, Keys.KEY_ROOFING, "null"));
        // Every roofing row uses KEY_ROOFING and no display order. Suppliers 7 to 11 each own one
        // block of consecutive ids, for example supplier 7 owns ids 18 to 23.
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, COVERLAND_CLAY_RIDGE_ID, "Clay ridge", 7L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, COVERLAND_CLAY_TILE_ID, "Clay tile", 7L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, COVERLAND_CONCRETE_RIDGE_ID, "Concrete ridge", 7L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, COVERLAND_CONCRETE_TILE_ID, "Concrete tile", 7L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, COVERLAND_VERGE_ID, "Verge", 7L, Keys.KEY_ROOFING, "null"));
        // Everite products
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, EVERITE_NUTEC_SLATE_ID, "Nutec slate", 8L, Keys.KEY_ROOFING, "null"));
        // Macsteel products
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MACSTEEL_CLASSIDEK_SHEETING_ID, "Classidek sheeting", 9L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MACSTEEL_CORRUGATED_SHEETING_ID, "Corrugated sheeting", 9L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MACSTEEL_FLEKSPAN_SHEETING_ID, "Flekspan sheeting", 9L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MACSTEEL_WIDESPAN_SHEETING_ID, "Widespan sheeting", 9L, Keys.KEY_ROOFING, "null"));
        // Marley products
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MARLEY_ACCESSORIES_ID, "Accessories", 10L, Keys.KEY_ROOFING, "null"));
        // Ridge ranges 19, 21 and 30 are linked to tile ranges in MaterialRangeDependency.
        // Renumbering or removing them means changing that seed as well.
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MARLEY_CONCRETE_RIDGE_ID, "Concrete ridge", 10L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MARLEY_MARLEY_CONCRETE_TILE_ID, "Marley Concrete tile", 10L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, MARLEY_VERGE_ID, "Verge", 10L, Keys.KEY_ROOFING, "null"));
        // Youngman Products
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, YOUNGMAN_CORRUGATED_SHEETING_ID, "Corrugated sheeting", 11L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, YOUNGMAN_DIAMONDDEK_SHEETING_ID, "Diamonddek sheeting", 11L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, YOUNGMAN_IBR_SHEETING_ID, "IBR sheeting", 11L, Keys.KEY_ROOFING, "null"));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGE_CREATE, YOUNGMAN_WIDEK_SHEETING_ID, "Widek sheeting", 11L, Keys.KEY_ROOFING, "null"));
    }

    /**
     * The text values written into RangeKey, one per category of range used by the seed rows.
     */
    public static class Keys {
        public static final String KEY_DOOR = "Door";
        public static final String KEY_FRAME = "Frame";
        public static final String KEY_WINDOW = "Window";
        public static final String KEY_ROOFING = "Roofing";
    }
}
