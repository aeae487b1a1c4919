/*
 * Defines a link table recording that one material range depends on another, and seeds three such
 * links. Each row names a dependent range and the range it depends on, both as foreign keys to
 * MaterialRange. Where foreign keys are enforced, the MaterialRange seed rows must therefore be
 * inserted before these. addMaterialRangeDependencies only appends formatted inserts to a caller's
 * list.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

public class MaterialRangeDependency extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialRangeDependency";

    public static final String KEY_MATERIALRANGEDEPENDENCY_MATERIALRANGE_ID = "MaterialRangeId";
    public static final String KEY_MATERIALRANGEDEPENDENCY_DEPENDS_ON_ID = "DependsOnMaterialRangeId";

    /**
     * Supplies only the two range ids, dependent first and depended-on second; _id is not filled
     * in by this statement.
     */
    public static final String MATERIALRANGEDEPENDENCY_CREATE =
            "insert into " + TABLE_NAME + " (" +
                    KEY_MATERIALRANGEDEPENDENCY_MATERIALRANGE_ID + ", " +
                    KEY_MATERIALRANGEDEPENDENCY_DEPENDS_ON_ID + ") " +
                    "values ( %d, %d)";
    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    "_id int primary key ," +
                    KEY_MATERIALRANGEDEPENDENCY_MATERIALRANGE_ID + " int not null," +        // MaterialRangeId
                    KEY_MATERIALRANGEDEPENDENCY_DEPENDS_ON_ID + " int not null," +      // DependsOnMaterialRangeId
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," + // Timestamp
                    "SyncDate TimeStamp null," + // SyncDate
                    "IsDeleted int not null DEFAULT 0," + // IsDeleted
                    "FOREIGN KEY (" + KEY_MATERIALRANGEDEPENDENCY_MATERIALRANGE_ID + ") REFERENCES " + MaterialRange.TABLE_NAME + "(_id), " +  // Foreign Key
                    "FOREIGN KEY (" + KEY_MATERIALRANGEDEPENDENCY_DEPENDS_ON_ID + ") REFERENCES " + MaterialRange.TABLE_NAME + "(_id)" +  // Foreign Key
                    ") ";

    /**
     * Returns null here, whereas the other tables shown return an empty array; no indexes are
     * defined either way.
     */
    @Override
    public String[] getTableIndexCommands() {
        return null;
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return null;
    }

    /**
     * Each link pairs a ridge range with the tile range of the same material. For example, 19
     * depends on 20, 21 on 22, and 30 on 31. Locale.ENGLISH keeps the ids in ASCII digits.
     */
    public static void addMaterialRangeDependencies(ArrayList<String> stmts) {
        // Coverland tile roofing
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGEDEPENDENCY_CREATE, MaterialRange.COVERLAND_CLAY_RIDGE_ID, MaterialRange.COVERLAND_CLAY_TILE_ID));
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGEDEPENDENCY_CREATE, MaterialRange.COVERLAND_CONCRETE_RIDGE_ID, MaterialRange.COVERLAND_CONCRETE_TILE_ID));
        // Marley tile roofing
        stmts.add(String.format(Locale.ENGLISH, MATERIALRANGEDEPENDENCY_CREATE, MaterialRange.MARLEY_CONCRETE_RIDGE_ID, MaterialRange.MARLEY_MARLEY_CONCRETE_TILE_ID));
    }
}
