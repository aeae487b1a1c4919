package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;
import com.pelvazo.intellibuild.dataaccess.tables.CalculatorConstant;

import java.util.ArrayList;
import java.util.Locale;

public class Brick extends DbConstants {

    /**
     * Appends the seed statements that BrickworkHelper and WallHelper read, without running them:
     * the wall, mortar and brickforce types, and per brick (material 18 to 26) its height in mm,
     * bricks, cement bags and sand m3 per m2 of a half brick wall for each mortar class, its
     * weight in kg, its brickforce material ids and its butterfly ties material id. The weights
     * per m3 of sand (1) and cement (1166) come from Foundation.
     */
    public static void addBrickConstants(ArrayList<String> sql) {
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 1, "Brick Wall Type"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 2, "Brick Mortar Type"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 4, "Brickforce Type"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 5, "Brickforce Quantity"));

        // The wall type value multiplies the per m2 figures of a half brick wall.
        add(sql, "null", "Half Brick Wall", 1.0, 1, 1);
        add(sql, "null", "One Brick Wall", 2.0, 0, 1);
        add(sql, "null", "Cavity Wall", 2.0, 0, 1);
        add(sql, "null", "Class 1", 1.0, 1, 2);
        add(sql, "null", "Class 2", 2.0, 0, 2);
        add(sql, "null", "2.8mm NHBRC", 1.0, 1, 4);
        add(sql, "null", "2.2mm Non-NHBRC", 2.0, 0, 4);
        // Brickforce is laid in every n-th course.
        add(sql, "null", "Every 2nd Coarse", 2.0, 0, 5);
        add(sql, "null", "Every 3rd Coarse", 3.0, 0, 5);
        add(sql, "null", "Every 4th Coarse", 4.0, 1, 5);
        add(sql, "null", "Every 5th Coarse", 5.0, 0, 5);

        // id, height, bricks per m2, class 1 cement and sand, class 2 cement and sand, weight,
        // brickforce width in mm (57, 75, 150 or 230 for ids 1099 to 1102, +4 for 2.8mm) for a half
        // and a one brick wall
        double[][] bricks = {
                {18, 73, 52, 0.18, 0.031, 0.13, 0.031, 3.0, 75, 150},
                {19, 73, 52, 0.18, 0.031, 0.13, 0.031, 3.0, 75, 150},
                {20, 90, 33, 0.17, 0.032, 0.12, 0.032, 5.5, 75, 230},
                {21, 90, 33, 0.17, 0.032, 0.12, 0.032, 5.5, 75, 230},
                {22, 73, 52, 0.18, 0.031, 0.13, 0.031, 3.5, 75, 150},
                {23, 90, 33, 0.17, 0.032, 0.12, 0.032, 6.0, 75, 230},
                {24, 90, 33, 0.17, 0.032, 0.12, 0.032, 6.5, 75, 230},
                {25, 190, 12.5, 0.08, 0.014, 0.06, 0.014, 10.0, 57, 150},
                {26, 190, 6.25, 0.07, 0.012, 0.05, 0.012, 18.0, 150, 150}};
        for (double[] b : bricks) {
            long id = (long) b[0];
            add(sql, id, "Height", b[1], 0, "null");
            add(sql, id, "Class 1 Bricks", b[2], 0, "null");
            add(sql, id, "Class 1 Cement", b[3], 0, "null");
            add(sql, id, "Class 1 Sand", b[4], 0, "null");
            add(sql, id, "Class 2 Bricks", b[2], 0, "null");
            add(sql, id, "Class 2 Cement", b[5], 0, "null");
            add(sql, id, "Class 2 Sand", b[6], 0, "null");
            add(sql, id, "Weight", b[7], 0, "null");
            add(sql, id, "Brickforce 2.2mm Half Brick", brickforceId(b[8]), 0, "null");
            add(sql, id, "Brickforce 2.2mm One Brick", brickforceId(b[9]), 0, "null");
            add(sql, id, "Brickforce 2.8mm Half Brick", brickforceId(b[8]) + 4, 0, "null");
            add(sql, id, "Brickforce 2.8mm One Brick", brickforceId(b[9]) + 4, 0, "null");
            add(sql, id, "Butterfly Ties Cavity Wall", b[1] < 100 ? 1107.0 : 1108.0, 0, "null");
        }

        // Brickforce rolls and butterfly tie bundles in kg.
        for (long id = 1099; id <= 1106; id++) {
            add(sql, id, "kg/roll", (id < 1103 ? 3.0 : 4.5) * (1 + (id - 1099) % 4 / 2.0), 0, "null");
        }
        add(sql, 1107, "kg/bundle", 0.02, 0, "null");
        add(sql, 1108, "kg/bundle", 0.025, 0, "null");
    }

    private static double brickforceId(double width) {
        return width == 57 ? 1099 : width == 75 ? 1100 : width == 150 ? 1101 : 1102;
    }

    private static void add(ArrayList<String> sql, Object materialId, String key, double value, int isDefault, Object constantTypeId) {
        sql.add(String.format(Locale.ENGLISH, CalculatorConstant.CALCULATORCONSTANT_CREATE, materialId, key, value, isDefault, constantTypeId));
    }
}
