/*
 * Builds, as plain text, the SQL insert statements that seed the concrete-floor calculator tables,
 * and appends them to a list supplied by the caller without running any of them. The one static
 * method first adds five ConstantType rows with explicit ids 7 to 11. It then adds a long run of
 * CalculatorConstant rows that point back to those ids, or to material ids 1191 to 1222, or to
 * both. Statements are appended in exactly the order written, so the type rows always come before
 * the rows that reference their ids. The caller owns the list and decides when, and in which
 * transaction, the statements run.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The class keeps no state of its own and its method is static, so no instance is needed; calling
 * the method twice appends every statement a second time.
 */
public class SuspendedConcreteDecking extends DbConstants {

    /**
     * Adds to sqlStatements in place and returns nothing; entries already in the list are kept,
     * and the new ones go after them. A null list throws NullPointerException at the first add.
     * One call appends 118 statements: 5 ConstantType rows and 113 CalculatorConstant rows.
     */
    public static void addConcreteFloorConstants(ArrayList<String> sqlStatements) {
        // Locale.ENGLISH fixes how Formatter renders %d, which otherwise uses the digit characters
        // of the device's default locale, so the ids stay ASCII. The ids are explicit, so the
        // order of these five inserts does not change the stored ids, which is why 9 can come
        // before 7. Names go between single quotes with no escaping, so a new name must not
        // contain an apostrophe; the & in "Rib & Block" needs no escaping.
        sqlStatements.add(String.format(Locale.ENGLISH,"insert into ConstantType (_id, Name ) values (%d, '%s')", 9, "Slab Type"));

        // Type 7 is attached below to the Thickness rows of materials 1191 to 1201, one row per
        // material.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 7, "Formwork Slab Thickness"));
        // Type 8 groups five thickness options: 90, 170, 200, 255 and 340. The same five numbers
        // reappear as Thickness for materials 1202 to 1206 under type 10.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 8, "Rib and Block Thickness"));
        // Type 11 groups the four length choices added further down, 3.0 to 4.8.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 11, "Joist Length"));
        // Type 10 is used only by the per-material detail rows for materials 1202 to 1207.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 10, "Rib Info"));

        // Every CalculatorConstant template places each argument except IsDefault inside single
        // quotes, so numeric ConstValue and ConstantTypeId values go in as quoted text;
        // ConstantTypeId 9 is written as '9'. Rows with no material pass the string "null" for
        // MaterialId, and it is quoted like every other value. Both slab type rows carry
        // ConstValue 1, so they differ only by ConstKey and IsDefault.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "Rib & Block", 1, 1, 9));

        // Insitu shares type 9 and ConstValue 1 with the row above but has IsDefault 0, which
        // leaves Rib & Block as the only default of the pair.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "Insitu", 1, 0, 9));

        // The thickness options use the number's text as ConstKey and the double as ConstValue. %s
        // renders 90.0 through Double.toString, so the stored value is "90.0" while the key is
        // "90".
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "90", 90.0, 0, 8));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "170", 170.0, 0, 8));
        // Each option is a separate row under type 8. Adding an option means one more insert in
        // this run with its own key text and IsDefault 0.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "200", 200.0, 0, 8));
        // Of the five type-8 rows, only 255 has IsDefault 1. To move the default, flip this flag
        // and set another row's flag to 1, so that the type keeps a single default as it does now.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "255", 255.0, 1, 8));
        // 340 closes the option list, which runs 90, 170, 200, 255, 340. Those are the Thickness
        // values of the type-10 materials 1202 to 1206 further down.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "340", 340.0, 0, 8));

        // Joist lengths follow the same pattern of key text equal to value. 3.0 formats as "3.0",
        // so here key and stored value match exactly.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "3.0", 3.0, 0, 11));
        // 3.6 is the only default of the four type-11 rows. The same 3.6 appears as Length of
        // material 1212 near the end.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "3.6", 3.6, 1, 11));
        // The lengths rise in steps of 0.6: 3.0, 3.6, 4.2, 4.8.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "4.2", 4.2, 0, 11));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", "null", "4.8", 4.8, 0, 11));

        // From here, MaterialId holds a real id and ConstKey names a property, with the number as
        // ConstValue. Thickness rises by 50 per material id, so id n has thickness 100 + 50 × (n −
        // 1191). Each row is the default within its own material.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1191, "Thickness", 100, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1192, "Thickness", 150, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1193, "Thickness", 200, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1194, "Thickness", 250, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1195, "Thickness", 300, 1, 7));
        // Worked from the rule above: 1196 gives 100 + 50 × 5 = 350.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1196, "Thickness", 350, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1197, "Thickness", 400, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1198, "Thickness", 450, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1199, "Thickness", 500, 1, 7));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1200, "Thickness", 550, 1, 7));
        // 1201 ends the thickness run. A new thickness needs a new material id here and matching
        // Girder Spacing and Joist Spacing rows in the next two blocks.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1201, "Thickness", 600, 1, 7));

        // Girder and joist spacing rows pass the text null as ConstantTypeId, so they can be told
        // apart only by MaterialId and ConstKey. Girder spacing stays 1500 for thicknesses 100 to
        // 250 (ids 1191 to 1194).
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1191, "Girder Spacing", 1500, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1192, "Girder Spacing", 1500, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1193, "Girder Spacing", 1500, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1194, "Girder Spacing", 1500, 1, "null"));
        // 1195, the 300 thickness, is the first step below 1500, at 1350.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1195, "Girder Spacing", 1350, 1, "null"));
        // 1196 and 1197 (thicknesses 350 and 400) share 1200.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1196, "Girder Spacing", 1200, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1197, "Girder Spacing", 1200, 1, "null"));
        // 1198 (450) narrows to 1050.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1198, "Girder Spacing", 1050, 1, "null"));
        // 1199 and 1200 (500 and 550) share 900.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1199, "Girder Spacing", 900, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1200, "Girder Spacing", 900, 1, "null"));
        // 1201, the thickest at 600, has the smallest girder spacing, 750.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1201, "Girder Spacing", 750, 1, "null"));

        // Joist spacing also falls as thickness rises: 600 for 1191 down to 400 for 1200 and 1201.
        // Like girder spacing, every row is a default and carries the text null as its type.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1191, "Joist Spacing", 600, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1192, "Joist Spacing", 550, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1193, "Joist Spacing", 500, 1, "null"));
        // 1194 has 475, the only joist spacing here that is not a multiple of 50.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1194, "Joist Spacing", 475, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1195, "Joist Spacing", 450, 1, "null"));
        // 425 is held for four materials in a row, 1196 to 1199.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1196, "Joist Spacing", 425, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1197, "Joist Spacing", 425, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1198, "Joist Spacing", 425, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1199, "Joist Spacing", 425, 1, "null"));
        // 1200 and 1201 share the smallest joist spacing, 400.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1200, "Joist Spacing", 400, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1201, "Joist Spacing", 400, 1, "null"));

        // 90mm Joists
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1202, "Weight", 11.75, 1, 10));
        // Materials 1202 to 1206 each get the same five keys in the same order: Weight, Thickness,
        // Width, Depth, Concrete Required. Only Weight and Thickness differ between them; all rows
        // are type 10 and default.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1202, "Thickness", 90, 1, 10));
        // Width 440 is the same for all five materials.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1202, "Width", 440, 1, 10));
        // Depth 200 is also the same for all five.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1202, "Depth", 200, 1, 10));
        // Concrete Required 0.125 is identical for every material in this group, whatever its
        // thickness.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1202, "Concrete Required", 0.125, 1, 10));
        // 170mm Joists
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1203, "Weight", 15.06, 1, 10));
        // 1203 moves from thickness 90 to 170 while its weight rises from 11.75 to 15.06.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1203, "Thickness", 170, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1203, "Width", 440, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1203, "Depth", 200, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1203, "Concrete Required", 0.125, 1, 10));

        // 200mm Joists
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1204, "Weight", 16, 1, 10));
        // Weight 16 is passed as an int, so %s writes "16" without a decimal point. Values under
        // one key can therefore appear as "11.75" or "16", and the stored text mixes both forms.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1204, "Thickness", 200, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1204, "Width", 440, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1204, "Depth", 200, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1204, "Concrete Required", 0.125, 1, 10));

        // 1205 is the 255 entry, matching the default type-8 option, and has the same five keys as
        // its neighbours.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1205, "Weight", 21, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1205, "Thickness", 255, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1205, "Width", 440, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1205, "Depth", 200, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1205, "Concrete Required", 0.125, 1, 10));


        // 340mm Joists
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1206, "Weight", 28, 1, 10));
        // 1206, the 340 entry, has the largest weight of the group at 28.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1206, "Thickness", 340, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1206, "Width", 440, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1206, "Depth", 200, 1, 10));
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1206, "Concrete Required", 0.125, 1, 10));

        // Batten (Spacer).
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1207, "Thickness", 58, 1, 10));
        // 1207 has only Thickness 58 and Width 150. It lacks Weight, Depth and Concrete Required,
        // so it has two of the five keys the other type-10 materials have.
        sqlStatements.add(String.format(Locale.ENGLISH, "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values " +
                "('%s', '%s', '%s', %d, '%s')", 1207, "Width", 150, 1, 10));

        // Insert constants details for Rondo Deck Plates...
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1208, "Width", 1220, 0, "null"));
        // Deck plate rows write the same column list on one template line and pass the text null
        // as ConstantTypeId. 1208 through 1211 all share Length 2440.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1208, "Length", 2440, 0, "null"));

        // All four plate materials use the same Weight per m3, 498.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1208, "Weight per m3", 498, 0, "null"));

        // Weight equals Weight per m3 × Area × 0.018: 498 × 2.9768 × 0.018 ≈ 26.684. The wider
        // plates below keep the same relation, with 498 × 4.4652 × 0.018 ≈ 40.026.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1208, "Weight", 26.684, 0, "null"));

        // Area equals Width × Length / 1,000,000: 1220 × 2440 = 2,976,800, which gives 2.9768.
        // Editing Width or Length means recomputing this Area and the Weight above.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1208, "Area", 2.9768, 0, "null"));

        // Start Rondo Deck Plate - 90mm Girder/Top
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1209, "Width", 1220, 0, "null"));
        // 1209 repeats the 1208 values exactly, row for row, and is also not a default.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1209, "Length", 2440, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1209, "Weight per m3", 498, 0, "null"));
        // Same weight as 1208, derived from the same area.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1209, "Weight", 26.684, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1209, "Area", 2.9768, 0, "null"));

        // Start Rondo Deck Plate - 160mm Girder/Top
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1210, "Width", 1830, 0, "null"));
        // 1210 widens to 1830 with the same length, so its Area is 1830 × 2440 / 1,000,000 =
        // 4.4652.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1210, "Length", 2440, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1210, "Weight per m3", 498, 0, "null"));
        // 40.026 follows from the wider area through the same weight relation.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1210, "Weight", 40.026, 0, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1210, "Area", 4.4652, 0, "null"));

        // Start Rondo Deck Plate - 200mm Girder/Top
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1211, "Width", 1830, 1, "null"));
        // 1211 repeats the 1210 values but sets IsDefault 1 on all five of its rows. That makes it
        // the only default among the four plate materials.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1211, "Length", 2440, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1211, "Weight per m3", 498, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1211, "Weight", 40.026, 1, "null"));
        // Same area as 1210, computed the same way.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1211, "Area", 4.4652, 1, "null"));

        // 1212 stores Length 3.6 and Weight 2.8386, which is 0.7885 per unit of length; both rows
        // are defaults.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1212, "Length", 3.6, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1212, "Weight", 2.8386, 1, "null"));

        // Materials 1213 to 1222 each get Number per m2 9.5 in this block and a Number per kg in a
        // separate block below. Both blocks list the same ten ids in the same order, one row per
        // material.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1213, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1214, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1215, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1216, "Number per m2", 9.5, 1, "null"));
        // The value 9.5 is the same for every id in this run, so the ids differ only in their
        // Number per kg rows.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1217, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1218, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1219, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1220, "Number per m2", 9.5, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1221, "Number per m2", 9.5, 1, "null"));
        // 1222 ends the Number per m2 run. A new material here needs a matching Number per kg row
        // below as well.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1222, "Number per m2", 9.5, 1, "null"));


        // Number per kg falls as the id rises, from 2420 for 1213 to 40 for 1222. Combined with
        // 9.5 per m2, 1213 gives 9.5 / 2420 ≈ 0.0039 kg per m2.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1213, "Number per kg", 2420, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1214, "Number per kg", 1180, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1215, "Number per kg", 1000, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1216, "Number per kg", 450, 1, "null"));
        // 1217 at 270 gives 9.5 / 270 ≈ 0.035 kg per m2.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1217, "Number per kg", 270, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1218, "Number per kg", 150, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1219, "Number per kg", 130, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1220, "Number per kg", 95, 1, "null"));
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1221, "Number per kg", 55, 1, "null"));
        // The last statement appended. 1222 at 40 gives 9.5 / 40 = 0.2375 kg per m2, the largest
        // of the ten.
        sqlStatements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1222, "Number per kg", 40, 1, "null"));
    }
}
