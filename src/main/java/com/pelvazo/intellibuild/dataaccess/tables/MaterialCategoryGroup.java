/*
 * Describes the MaterialCategoryGroup SQLite table and supplies its fixed seed rows.
 * addMaterialCategoryGroups fills MATERIALCATEGORYGROUP_CREATE once per group and appends the
 * result to a list the caller owns and runs.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

public class MaterialCategoryGroup extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialCategoryGroup";
    public static final String KEY_MATERIALCATEGORYGROUP_NAME = "Name";
    public static final String KEY_MATERIALCATEGORYGROUP_KEY = "GroupKey";

    /**
     * The id is filled by %d, and Name and GroupKey go inside single quotes exactly as given. Any
     * name or key added to the seed list must therefore contain no single quote and fit
     * varchar(40). For example, 1, Timber, Door gives values (1, 'Timber', 'Door').
     */
    public static final String MATERIALCATEGORYGROUP_CREATE = "insert into MaterialCategoryGroup (_id, Name, GroupKey) values (%d, '%s', '%s')";

    public static final String TABLE_CREATE = "CREATE TABLE MaterialCategoryGroup(_id int primary key ,Name varchar(40) not null,GroupKey varchar(40) not null,TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP, SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0)";

    // Add any new Groups you add to this table, to the following method.
    public static void addMaterialCategoryGroups(ArrayList<String> sqlStatements) {
        // This only appends insert strings to sqlStatements and runs nothing. The ids are fixed primary keys,
        // so these inserts succeed once on an empty table and fail on a rerun. No row uses id 3.
        // Locale.ENGLISH keeps %d as ASCII digits whatever the device locale.
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 1L, "Timber", "Door"));
        // A Name by itself is not unique. Timber appears under ids 1, 4 and 6, and only the Name
        // together with the GroupKey picks out a group.
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 2L, "Aluminium", "Door"));

        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 4L, "Timber", "Window"));
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 5L, "Aluminium", "Window"));

        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 6L, "Timber", "Door Frame"));
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 7L, "Aluminium", "Door Frame"));
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 8L, "Steel", "Door Frame"));

        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 9L, "100 mic non-SABS", "DPC"));
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 10L, "250 mic SABS", "DPC"));

        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 11L, "Roofing Cover", "Roofing Cover"));
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 12L, "Roofing Accessories", "Roofing Accessories"));
        // Ids 12 and 13 share the same Name and differ only by GroupKey.
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 13L, "Roofing Accessories", "Roofing Nails"));

        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 14L, "Lintel", "Lintel"));

        // The method appends 14 statements in all, with ids running from 1 to 15.
        sqlStatements.add(String.format(Locale.ENGLISH, MATERIALCATEGORYGROUP_CREATE, 15L, "Door Accessories", "Door Accessories"));
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
