package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;
import com.pelvazo.intellibuild.dataaccess.tables.CalculatorConstant;

import java.util.ArrayList;
import java.util.Locale;

public class PlasterAndScreed extends DbConstants {

    /**
     * Appends the seed statements that PlasterAndScreedHelper reads, without running them: the
     * thickness (mm), location, application, mix ratio and surface types; per product the units
     * (bags) per m2 per 10 mm of each mix ratio, its weight and its water in litres; sand (2) in m3
     * per m2 per 10 mm; and per bonding product its cover in m2 per unit ("1:4") and its weight.
     * Sand's weight per m3 comes from Foundation.
     */
    public static void addPlasterAndScreedConstants(ArrayList<String> sql) {
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 16, "Plaster Thickness"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 17, "Plaster Surface Location"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 18, "Plaster Type"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 19, "Plaster Mix Ratio"));
        sql.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 20, "Plaster Surface Type"));

        for (int mm : new int[] {3, 5, 6, 9, 10, 15, 20, 25, 30, 35, 40}) {
            add(sql, "null", mm + "mm", mm, mm == 15 ? 1 : 0, 16);
        }
        add(sql, "null", "Internal", 1.0, 1, 17);
        add(sql, "null", "External", 2.0, 0, 17);
        add(sql, "null", "Plaster", 1.0, 1, 18);
        add(sql, "null", "Screed", 2.0, 0, 18);
        add(sql, "null", "Skim Plaster", 3.0, 0, 18);
        add(sql, "null", "Plaster", 1.0, 1, 20);
        add(sql, "null", "Concrete", 2.0, 0, 20);
        add(sql, "null", "Brickwork", 3.0, 0, 20);
        add(sql, "null", "Rhinoboard", 4.0, 0, 20);

        String[] ratios = {"1:4", "1:5", "1:6", "1:7"};
        double[] cement = {0.065, 0.055, 0.047, 0.041};
        double[] sand = {0.011, 0.0115, 0.012, 0.012};
        double[] water = {2.6, 2.5, 2.4, 2.3};
        for (int i = 0; i < ratios.length; i++) {
            add(sql, "null", ratios[i], i + 1, i == 0 ? 1 : 0, 19);
            add(sql, 2, ratios[i], sand[i], 0, "null");
            for (long cementId = 1164; cementId <= 1167; cementId++) {
                add(sql, cementId, ratios[i], cement[i], 0, "null");
                add(sql, cementId, "Water: " + ratios[i], water[i], 0, "null");
            }
        }
        for (long cementId = 1164; cementId <= 1167; cementId++) {
            add(sql, cementId, "Weight", 50.0, 0, "null");
        }
        // Ready mixed plasters: Rhinolite, Cretestone and skim plaster (which takes no water line).
        add(sql, 1322, "1:4", 0.1, 0, "null");
        add(sql, 1322, "Weight", 40.0, 0, "null");
        add(sql, 1322, "Water: 1:4", 3.0, 0, "null");
        add(sql, 1323, "1:4", 0.1, 0, "null");
        add(sql, 1323, "Weight", 40.0, 0, "null");
        add(sql, 1323, "Water: 1:4", 3.0, 0, "null");
        add(sql, 1329, "1:4", 0.05, 0, "null");
        add(sql, 1329, "Weight", 20.0, 0, "null");

        // Bonding products: m2 covered per unit, and the unit's weight in kg.
        long[] bonds = {1324, 1325, 1326, 1327, 1328, 1330, 1331};
        double[] cover = {25, 125, 4.6, 45, 180, 36, 180};
        double[] weight = {5.5, 27, 0.55, 5.5, 22, 5.5, 27};
        for (int i = 0; i < bonds.length; i++) {
            add(sql, bonds[i], "1:4", cover[i], 0, "null");
            add(sql, bonds[i], "Weight", weight[i], 0, "null");
        }
    }

    private static void add(ArrayList<String> sql, Object materialId, String key, double value, int isDefault, Object constantTypeId) {
        sql.add(String.format(Locale.ENGLISH, CalculatorConstant.CALCULATORCONSTANT_CREATE, materialId, key, value, isDefault, constantTypeId));
    }
}
