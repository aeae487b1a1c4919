/*
 * Builds SQL insert statements that seed calculator constants for eight material ids and appends
 * them, in a fixed order, to a list the caller supplies. Each row holds a material id, a key, a
 * value and a 0/1 default flag. All rows are made by filling one shared format template. The ids
 * fall into four blocks of four or five: the first two blocks each set Width, Length, Area and
 * Mass(kg/m2), and the last two set only Width, Length and Area.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds only one static template and one static method, so it keeps no state between calls.
 */
public class ConcreteSurfacebed extends DbConstants {

    /**
     * The first, second, third and fifth placeholders are %s inside quotes, so numbers are written
     * as quoted text, and the last argument "null" becomes the quoted text 'null'. Only IsDefault
     * uses %d and is written unquoted.
     */
    private static final String INSERT_CONSTANT_SQL = "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')";

    /**
     * Appends 64 statements and never clears or checks the list, so a second call adds the same 64
     * again. A null list throws NullPointerException at the first add. Locale.ENGLISH keeps the %d
     * digits ASCII, and %s writes each Double through toString, so 2.4 stays "2.4" in any locale.
     */
    public static void addConcreteSurfacebedConstants(ArrayList<String> items) {

        // This produces values ('1169', 'Width', '2.4', 0, 'null').
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1169L,"Width",2.4,0,"null"));

        // In the blocks 1169–1172 and 1173–1176, only the second id of each block (1170, 1174) has
        // the default flag 1, in each of its keys.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1170L,"Width",2.4,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1171L,"Width",2.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1172L,"Width",2.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1169L,"Length",6.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1170L,"Length",6.0,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1171L,"Length",6.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1172L,"Length",6.0,0,"null"));

        // Area equals Width times Length for each id: 2.4 × 6.0 = 14.4.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1169L,"Area",14.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1170L,"Area",14.4,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1171L,"Area",14.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1172L,"Area",14.4,0,"null"));

        // Mass rises across the block (1.0, 1.93, 2.45, 3.95), while Width, Length and Area are
        // the same for all four ids.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1169L,"Mass(kg/m2)",1.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1170L,"Mass(kg/m2)",1.93,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1171L,"Mass(kg/m2)",2.45,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1172L,"Mass(kg/m2)",3.95,0,"null"));

        // The block 1173–1176 repeats the first block's Width and Mass values but uses a Length of
        // 60.0.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1173L,"Width",2.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1174L,"Width",2.4,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1175L,"Width",2.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1176L,"Width",2.4,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1173L,"Length",60.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1174L,"Length",60.0,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1175L,"Length",60.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1176L,"Length",60.0,0,"null"));

        // 2.4 × 60.0 gives this Area of 144.0.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1173L,"Area",144.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1174L,"Area",144.0,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1175L,"Area",144.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1176L,"Area",144.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1173L,"Mass(kg/m2)",1.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1174L,"Mass(kg/m2)",1.93,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1175L,"Mass(kg/m2)",2.45,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1176L,"Mass(kg/m2)",3.95,0,"null"));

        // In the block 1177–1181, Width grows while Length stays 30.0. No id in this block has the
        // default flag set, and no Mass rows are added for it.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1177L,"Width",1.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1178L,"Width",2.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1179L,"Width",3.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1180L,"Width",4.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1181L,"Width",6.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1177L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1178L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1179L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1180L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1181L,"Length",30.0,0,"null"));

        // Each Area is Width × 30.0: for example, 1178 gives 2.0 × 30.0 = 60.0, and 1181 gives 6.0
        // × 30.0 = 180.0.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1177L,"Area",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1178L,"Area",60.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1179L,"Area",90.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1180L,"Area",120.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1181L,"Area",180.0,0,"null"));

        // The block 1182–1186 repeats the 1177–1181 widths, lengths and areas under new ids.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1182L,"Width",1.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1183L,"Width",2.0,0,"null"));

        // Of the block's five ids, only 1184 (Width 3.0) is marked default.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1184L,"Width",3.0,1,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1185L,"Width",4.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1186L,"Width",6.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1182L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1183L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1184L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1185L,"Length",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1186L,"Length",30.0,0,"null"));

        // The areas follow Width × 30.0 again, ending with 6.0 × 30.0 = 180.0 for 1186, which is
        // the last statement added.
        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1182L,"Area",30.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1183L,"Area",60.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1184L,"Area",90.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1185L,"Area",120.0,0,"null"));

        items.add(String.format(Locale.ENGLISH,INSERT_CONSTANT_SQL,1186L,"Area",180.0,0,"null"));

    }


}
