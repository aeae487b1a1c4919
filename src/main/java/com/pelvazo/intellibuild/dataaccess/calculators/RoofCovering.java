/*
 * Builds the seed data for a roof covering calculator as SQL insert text and appends it, in a
 * fixed order, to a list the caller supplies. Nothing is executed here. Two ConstantType rows come
 * first. Then come CalculatorConstant rows that hang either off one of those types (MaterialId
 * written as 'null') or off a numeric material id (ConstantTypeId written as 'null'). Each
 * material row stores one named figure under ConstKey: weight per tile, tiles per m2 at two pitch
 * bands, Area, Length or Width. The caller owns the list and decides when, and whether, the
 * statements run.
 */
package com.pelvazo.intellibuild.dataaccess.calculators;

import com.pelvazo.intellibuild.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Declares no fields or constructors of its own. The only member is the static method below, so
 * callers reach it through the class name and need no instance.
 */
public class RoofCovering extends DbConstants{
	/**
	 * Appends to statements and returns nothing. The list is neither cleared nor checked, so a
	 * second call appends every row again, and a null list fails with a NullPointerException on
	 * the first add. The rows are only built as strings, so any SQL error surfaces when the caller
	 * executes them, not here.
	 */
	public static void addRoofCoveringConstants(ArrayList<String> statements){
        // Locale.ENGLISH fixes the digits that %d prints to ASCII 0 to 9. Formatter would
        // otherwise use the zero digit of the default locale, and the SQL could carry non-ASCII
        // digits. The id 14 is the ConstantTypeId that the five roof rows below point at.
        statements.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 14L, "Roof Type"));
        // Type 15 groups the two shape rows further down. Both type rows are appended before any
        // CalculatorConstant row, so when the list runs in order, ids 14 and 15 exist before rows
        // that name them.
        statements.add(String.format(Locale.ENGLISH, "insert into ConstantType (_id, Name ) values (%d, '%s')", 15L, "Cross Hip Roof Shape"));

        // Every %s is wrapped in single quotes. MaterialId here therefore becomes the quoted text
        // 'null' rather than the SQL keyword NULL, and ConstantTypeId 14L is rendered as '14'.
        // ConstValue 1D goes through Double.toString and is stored as the text '1.0'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","Gable", 1D, 0, 14L));
        // The roof type rows differ only in ConstKey and ConstValue. ConstValue runs from 1.0 to
        // 5.0 across the five rows of type 14, so looking up type 14 with value 2.0 gives Cross
        // Gable.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","Cross Gable", 2D, 0, 14L));
        // IsDefault is the only one of the five values printed with %d, so it alone is unquoted.
        // It is 0 on this row and on every other row the method adds, so nothing here is marked as
        // a default.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","Hip", 3D, 0, 14L));
        // Cross Hip is value 4.0 in type 14. The type 15 rows below hold shapes in their own
        // group, with their values starting again at 1.0.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","Cross Hip", 4D, 0, 14L));
        // Flat closes the type 14 list at 5.0. A new roof type would need a value not yet used
        // under the same ConstantTypeId, so that values within one type stay distinct.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","Flat", 5D, 0, 14L));
        // Values restart at 1.0 because this group is type 15. T-Shape and Gable both carry
        // ConstValue 1.0 and differ only by ConstantTypeId, so a lookup must filter by type as
        // well as by value.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","T-Shape", 1D, 0, 15L));
        // L-Shape is 2.0 within type 15. These are the last rows with a ConstantTypeId; every
        // later row sets it to the text 'null' and names a material instead.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                "null","L-Shape", 2D, 0, 15L));

        // From here rows are keyed by material id rather than by type. MaterialId 1235L prints
        // through %s as '1235', and 6.4 is stored as the text '6.4' under the key Kg per tile. Any
        // ConstKey text added here must avoid a single quote, because it is placed between quotes
        // as is.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1235L,"Kg per tile", 6.4, 0, "null"));
        // The Kg per tile rows run mostly in ascending id; 1240 stores 4.2. Only the ids listed in
        // this block get a weight per tile, so 1236 to 1239 and 1278 to 1285 get no Kg per tile
        // row from this method.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1240L,"Kg per tile", 4.2, 0, "null"));
        // 1241 stores 4.3. The same id also gets two tiles per m2 rows, plus Area, Length and
        // Width rows further down. One material is thus spread over several rows that share a
        // MaterialId and differ by ConstKey.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1241L,"Kg per tile", 4.3, 0, "null"));
        // 1242 stores 3.2. Its Area row further down is 0.1134, which is its Length 0.405 times
        // its Width 0.28.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1242L,"Kg per tile", 3.2, 0, "null"));
        // The value 3 is an int literal, so %s prints '3' rather than '3.0'. Whole numbers passed
        // as int and as double therefore store different text for equal amounts. Any reader of
        // ConstValue has to parse it as a number rather than compare strings.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1243L,"Kg per tile", 3, 0, "null"));
        // 1244 stores 3.3. Both of its pitch rows below hold 1, and this method gives it no Area,
        // Length or Width row.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1244L,"Kg per tile", 3.3, 0, "null"));
        // 1245 stores 3.1. Its Length 0.405 and Width 0.28 give the Area 0.1134 written for it
        // below, the same three figures as 1242.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1245L,"Kg per tile", 3.1, 0, "null"));
        // 1246 stores 3.6. Its Area row is 0.13085, which is 0.464 × 0.282 = 0.130848 rounded to
        // five decimals. Area rows are stored ready-made, not computed, so they must be changed
        // along with Length or Width.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1246L,"Kg per tile", 3.6, 0, "null"));
        // 1247 stores 2.9, and so does 1250 below. The two ids share every figure in this method:
        // Length 0.415, Width 0.255, Area 0.10583 and 14.4 tiles per m2 at both pitches.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1247L,"Kg per tile", 2.9, 0, "null"));
        // 1248 stores 3.4. It is the only id from 1231 to 1254 whose tiles per m2 value changes
        // between the two pitch keys: 13.5 under 17 - 25 and 13 under 26 +.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1248L,"Kg per tile", 3.4, 0, "null"));
        // 1249 stores 4.2. Its Area 0.14818 equals Length 0.478 × Width 0.31 exactly.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1249L,"Kg per tile", 4.2, 0, "null"));
        // 1250 repeats the weight of 1247, as it repeats that id on every other key here.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1250L,"Kg per tile", 2.9, 0, "null"));
        // 1251, 1252 and 1253 all store 4.4. Equal weights do not mean equal coverage: their tiles
        // per m2 values below are 1, 2.5 and 1.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1251L,"Kg per tile", 4.4, 0, "null"));
        // 1252 stores 4.4. Its Area 0.1157 below is 0.445 × 0.26.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1252L,"Kg per tile", 4.4, 0, "null"));
        // 1253 stores 4.4. Its Area 0.0825 below is 0.33 × 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1253L,"Kg per tile", 4.4, 0, "null"));
        // 1254 stores 3.7. 1293 further down stores the same 3.7, together with the Length 0.45,
        // Width 0.25, Area 0.1125 and pitch value 2.2 of 1254, so 1293 repeats this material's
        // figures under another id.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1254L,"Kg per tile", 3.7, 0, "null"));
        // 1255 stores 4.8. From 1255 to 1260 the 17 - 25 value is 10.42 (10.6 for 1257), and the
        // 26 + value is lower: 9.66 (9.8 for 1257).
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1255L,"Kg per tile", 4.8, 0, "null"));
        // 1256 stores 4.2 and shares the Length 0.42, Width 0.332 and Area 0.13944 (0.42 × 0.332)
        // of 1255.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1256L,"Kg per tile", 4.2, 0, "null"));
        // 1257 stores 5.2. It is the one id from 1255 to 1260 with Width 0.33, so its Area is
        // 0.1386 rather than 0.13944.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1257L,"Kg per tile", 5.2, 0, "null"));
        // 1258 stores 4.6. Its dimension and pitch rows repeat those of 1255.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1258L,"Kg per tile", 4.6, 0, "null"));
        // 1259 and 1260 both store 4.4 and carry the same dimension and pitch figures as 1258.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1259L,"Kg per tile", 4.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1260L,"Kg per tile", 4.4, 0, "null"));
        // 1261 stores 5.4, and so does 1304 further down. Both have Length 0.42, Width 0.25 and
        // Area 0.105, but 1261 stores 2.5 tiles per m2 where 1304 stores 3.2.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1261L,"Kg per tile", 5.4, 0, "null"));
        // The int literal 2 prints as '2'. 1262 and 1263 below share Length 0.61, Width 0.406,
        // Area 0.24766 (0.61 × 0.406) and 10 tiles per m2 at both pitches.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1262L,"Kg per tile", 2, 0, "null"));
        // 1263 stores 2.1. Among the rows here, this weight is the only figure that differs from
        // 1262.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1263L,"Kg per tile", 2.1, 0, "null"));
        // 1264 to 1267 store 4.48, 5.05, 5.53 and 7.62. 1274 to 1277 below repeat the same four
        // weights in the same order.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1264L,"Kg per tile", 4.48, 0, "null"));
        // 1265 stores 5.05. Like every id from 1264 to 1277, it has a Width row and pitch rows but
        // no Length or Area row in this method.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1265L,"Kg per tile", 5.05, 0, "null"));
        // 1266 stores 5.53, and 1276 repeats it. The two differ in Width, 0.762 against 0.686.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1266L,"Kg per tile", 5.53, 0, "null"));
        // 1267 stores 7.62, the largest weight from 1264 to 1267. 1277 repeats it.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1267L,"Kg per tile", 7.62, 0, "null"));
        // 1268 and 1269 store 2.65 and 2.94. They are the two ids in this range with Width 0.61,
        // and their tiles per m2 value 1.63934 is 1 / 0.61 = 1.6393443 rounded to five decimals.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1268L,"Kg per tile", 2.65, 0, "null"));
        // 1269 shares Width 0.61 and pitch value 1.63934 with 1268, so weight is the only figure
        // that tells the two apart.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1269L,"Kg per tile", 2.94, 0, "null"));
        // 1270 to 1273 store 4.97, 5.61, 6.14 and 8.47. With 1264 to 1267 they share Width 0.762
        // and tiles per m2 1.31234, which is 1 / 0.762.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1270L,"Kg per tile", 4.97, 0, "null"));
        // 1271 stores 5.61. Across 1270 to 1273 the weight rises from 4.97 to 8.47, while each of
        // their other figures is the same.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1271L,"Kg per tile", 5.61, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1272L,"Kg per tile", 6.14, 0, "null"));
        // 1273 stores 8.47, the largest Kg per tile value in the method.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1273L,"Kg per tile", 8.47, 0, "null"));
        // 1274 repeats the weight 4.48 of 1264, but its Width is 0.686. Its tiles per m2 is
        // therefore 1.45773 (1 / 0.686 = 1.4577259) instead of 1.31234.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1274L,"Kg per tile", 4.48, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1275L,"Kg per tile", 5.05, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1276L,"Kg per tile", 5.53, 0, "null"));
        // 1277 closes the 1274 to 1277 run at 7.62, mirroring 1267.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1277L,"Kg per tile", 7.62, 0, "null"));
        // After 1277 the ids jump, so 1278 to 1285 get no Kg per tile row. The block resumes with
        // 1286, which passes the int 1, printed '1'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1286L,"Kg per tile", 1, 0, "null"));
        // 1287 stores 6.4, the same as 1235, and matches it elsewhere too: 0.85 tiles per m2 at
        // both pitches and Area 45 from Length 30 × Width 1.5.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1287L,"Kg per tile", 6.4, 0, "null"));
        // 1293 stores 3.7, matching 1254. From 1293 to 1304 the weight rows run without a gap in
        // ids.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1293L,"Kg per tile", 3.7, 0, "null"));
        // 1294, 1295 and 1296 each store 4.4. They mirror 1251, 1252 and 1253 on Area, Length,
        // Width and both pitch values.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1294L,"Kg per tile", 4.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1295L,"Kg per tile", 4.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1296L,"Kg per tile", 4.4, 0, "null"));
        // 1297 stores 4.5. 1297 to 1303 take the 10.42 and 9.66 pitch values and Area 0.13944 of
        // 1255, except 1300, whose Width 0.33 gives Area 0.1386.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1297L,"Kg per tile", 4.5, 0, "null"));
        // 1298 stores 4.2, while 1297, 1299, 1300 and 1301 store 4.5.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1298L,"Kg per tile", 4.2, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1299L,"Kg per tile", 4.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1300L,"Kg per tile", 4.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1301L,"Kg per tile", 4.5, 0, "null"));
        // 1302 stores 5.2. 1303 below passes the int 5, so its ConstValue text is '5' and not
        // '5.0'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1302L,"Kg per tile", 5.2, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1303L,"Kg per tile", 5, 0, "null"));
        // 1304 stores 5.4. See 1261 for the dimension figures it shares.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1304L,"Kg per tile", 5.4, 0, "null"));
        // 1309 stores 5.28. With 1310 it gives the only weight rows for ids after 1304, and the
        // two share Width 0.407 and pitch value 2.457.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1309L,"Kg per tile", 5.28, 0, "null"));
        // 1310 stores 5.99. Since its Width and pitch values equal those of 1309, weight is the
        // only figure that sets the two apart.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1310L,"Kg per tile", 5.99, 0, "null"));

        // Start of the 17 - 25 pitch block. The full ConstKey text, spaces and colon included, is
        // the lookup key, so a reader must match it exactly. The 26 + block below uses a different
        // string for the same ids.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1231L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1231 and 1232 both store 1. The Area of 1232 further down is 1.25, from Length 5 × Width
        // 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1232L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1233 stores 1.11 at both pitches. 1284 repeats 1.11 along with the Length 0.9, Width
        // 0.03 and Area 0.027 of 1233.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1233L,"17 - 25 deg pitch: tiles/m2", 1.11, 0, "null"));
        // 1234 stores 6 in both pitch blocks, and 1285 mirrors it. Neither id has a weight or
        // dimension row in this method.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1234L,"17 - 25 deg pitch: tiles/m2", 6, 0, "null"));
        // 1235 stores 0.85, the same as 1238 below. Both have Length 30, Width 1.5 and Area 45.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1235L,"17 - 25 deg pitch: tiles/m2", 0.85, 0, "null"));
        // 1236 stores 2.5. As with 1234, this method gives the id only its two pitch rows.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1236L,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        // 1237 stores 1.4, and 1288 repeats that value at both pitches.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1237L,"17 - 25 deg pitch: tiles/m2", 1.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1238L,"17 - 25 deg pitch: tiles/m2", 0.85, 0, "null"));
        // 1239 stores 1. Its Area 0.966 below is Length 2.1 × Width 0.46, figures that 1292
        // repeats.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1239L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1240 stores 1. It has a Kg per tile row but no Area, Length or Width row.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1240L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1241 stores 2.5, and so does 1243, though their Length and Width differ (0.47 × 0.24
        // against 0.435 × 0.25).
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1241L,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        // MaterialId 1242 is an int literal here, while most neighbouring rows use long. %s prints
        // both as '1242', so the stored text is identical with or without the L suffix.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1242,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1243L,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        // 1244 is also passed as an int. Many ids in this block store 1: as an int it prints '1',
        // while a double 1 would print '1.0'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1244,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1245 stores 3.3 at both pitches.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1245L,"17 - 25 deg pitch: tiles/m2", 3.3, 0, "null"));
        // 1246 stores 11.5 and 1247 stores 14.4. Neither value changes in the 26 + block.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1246L,"17 - 25 deg pitch: tiles/m2", 11.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1247L,"17 - 25 deg pitch: tiles/m2", 14.4, 0, "null"));
        // 1248 stores 13.5. Its 26 + row below stores 13, the only pitch change from 1231 to 1254.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1248L,"17 - 25 deg pitch: tiles/m2", 13.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1249L,"17 - 25 deg pitch: tiles/m2", 10, 0, "null"));
        // 1250 stores 14.4, the same as 1247.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1250L,"17 - 25 deg pitch: tiles/m2", 14.4, 0, "null"));
        // 1251 to 1254 store 1, 2.5, 1 and 2.2. 1294, 1295, 1296 and 1293 repeat these values
        // further down.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1251L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1252L,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1253L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1254L,"17 - 25 deg pitch: tiles/m2", 2.2, 0, "null"));
        // 1255 stores 10.42 here and 9.66 in the 26 + block. The lower 26 + figure holds for every
        // id from 1255 to 1260.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1255L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        // 1256 repeats the 10.42 of 1255.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1256L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        // 1257 stores 10.6 rather than 10.42, and 9.8 under 26 +. 1278 follows the same 10.6 and
        // 9.8 pair.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1257L,"17 - 25 deg pitch: tiles/m2", 10.6, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1258L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        // 1259 and 1260 store 10.42.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1259L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1260L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        // 1261 to 1263 are int literals again. 1261 stores 2.5, and 1262 and 1263 store the int
        // 10, printed '10'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1261,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1262,"17 - 25 deg pitch: tiles/m2", 10, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1263,"17 - 25 deg pitch: tiles/m2", 10, 0, "null"));
        // 1264 stores 1.31234, which is 1 divided by its Width: 1 / 0.762 = 1.312336, rounded to
        // five decimals. The same holds at both pitches for every id with Width 0.762 from 1264 to
        // 1277 and from 1305 to 1318.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1264,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1265,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1266,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1267,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1268 stores 1.63934 = 1 / 0.61 for its Width 0.61. Changing that Width without changing
        // this row would break the match.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1268,"17 - 25 deg pitch: tiles/m2", 1.63934, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1269,"17 - 25 deg pitch: tiles/m2", 1.63934, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1270,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1271,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1272,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1273,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1274 to 1277 store 1.45773 = 1 / 0.686, matching their Width 0.686.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1274,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1275,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1276,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1277,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        // 1282 to 1296 repeat many figures of 1231 to 1254 under new ids. 1282 stores 1 like 1231
        // and has the same Length 10, Width 0.28 and Area 2.8.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1282L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1283 stores 1, like 1232, whose Length 5 and Width 0.25 it also repeats.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1283L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1284 stores 1.11, like 1233.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1284L,"17 - 25 deg pitch: tiles/m2", 1.11, 0, "null"));
        // 1285 stores 6, like 1234.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1285L,"17 - 25 deg pitch: tiles/m2", 6, 0, "null"));
        // 1286 stores 0.03, the smallest value in this block. Its Kg per tile row above stores 1.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1286L,"17 - 25 deg pitch: tiles/m2", 0.03, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1287L,"17 - 25 deg pitch: tiles/m2", 0.85, 0, "null"));
        // 1288 stores 1.4 and 1289 stores 2.5, matching 1237 and 1236. Neither has a weight or
        // dimension row here.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1288L,"17 - 25 deg pitch: tiles/m2", 1.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1289L,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        // 1290 stores 1, like 1240. 1291 stores 0.85 and has the Length 30 and Width 1.5 of 1238.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1290L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1291L,"17 - 25 deg pitch: tiles/m2", 0.85, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1292L,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1293 stores 2.2, the same as 1254, whose other figures it shares.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1293L,"17 - 25 deg pitch: tiles/m2", 2.2, 0, "null"));
        // 1294 to 1296 are int literals here, which does not change the printed id.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1294,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1295,"17 - 25 deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1296,"17 - 25 deg pitch: tiles/m2", 1, 0, "null"));
        // 1297 to 1303 store 10.42 here and 9.66 under 26 +. 1304 instead keeps 3.2 at both
        // pitches.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1297L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1298L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1299L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1300L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1301L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1302L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1303L,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1304L,"17 - 25 deg pitch: tiles/m2", 3.2, 0, "null"));
        // 1305 to 1308 store 1.31234 and have no weight row. Their Width 0.762 below keeps the 1 /
        // Width match.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1305L,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1306L,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1307L,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1308L,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1309 and 1310 store 2.457, which is 1 / 0.407 = 2.457002 to three decimals, matching
        // their Width 0.407.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1309,"17 - 25 deg pitch: tiles/m2", 2.457, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1310,"17 - 25 deg pitch: tiles/m2", 2.457, 0, "null"));
        // 1311 to 1314 store 1.45773 for Width 0.686.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1311,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1312,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1313,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1314,"17 - 25 deg pitch: tiles/m2", 1.45773, 0, "null"));
        // 1315 to 1318 store 1.31234 for Width 0.762.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1315,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1316,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1317,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1318,"17 - 25 deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1278 to 1281 are appended after 1318, out of id order. Each row names its own MaterialId
        // and ConstKey, so its position in the list only sets execution order.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1278,"17 - 25 deg pitch: tiles/m2", 10.6, 0, "null"));
        // 1279 to 1281 store 10.42, like 1255.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1279,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1280,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1281,"17 - 25 deg pitch: tiles/m2", 10.42, 0, "null"));
        // Start of the 26 + deg pitch block. It covers the same ids as the 17 - 25 block, with one
        // row each. Most values equal the first block; the exceptions are 1248, 1255 to 1260, 1297
        // to 1303 and 1278 to 1281.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1231L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        // 1232 stores 1, unchanged from the first block.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1232L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1233L,"26 + deg pitch: tiles/m2", 1.11, 0, "null"));
        // 1234 stores 6 again.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1234L,"26 + deg pitch: tiles/m2", 6, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1235L,"26 + deg pitch: tiles/m2", 0.85, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1236L,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1237L,"26 + deg pitch: tiles/m2", 1.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1238L,"26 + deg pitch: tiles/m2", 0.85, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1239L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1240L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1241L,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        // 1242 is again passed as an int, printed '1242'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1242,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1243L,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1244,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1245L,"26 + deg pitch: tiles/m2", 3.3, 0, "null"));
        // 1246 stores 11.5, unchanged.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1246L,"26 + deg pitch: tiles/m2", 11.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1247L,"26 + deg pitch: tiles/m2", 14.4, 0, "null"));
        // 1248 stores 13, against 13.5 in the 17 - 25 block.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1248L,"26 + deg pitch: tiles/m2", 13, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1249L,"26 + deg pitch: tiles/m2", 10, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1250L,"26 + deg pitch: tiles/m2", 14.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1251L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1252L,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1253L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1254L,"26 + deg pitch: tiles/m2", 2.2, 0, "null"));
        // 1255 stores 9.66. Against its 17 - 25 value, 9.66 / 10.42 ≈ 0.927, about 7 percent less
        // at this band.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1255L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        // 1256 stores 9.66, following 1255.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1256L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        // 1257 stores 9.8 against 10.6 in the other block, a ratio of 9.8 / 10.6 ≈ 0.925.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1257L,"26 + deg pitch: tiles/m2", 9.8, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1258L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1259L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1260L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        // 1261 stores 2.5 at this band as well.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1261,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1262,"26 + deg pitch: tiles/m2", 10, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1263,"26 + deg pitch: tiles/m2", 10, 0, "null"));
        // 1264 to 1277 repeat their 17 - 25 values unchanged. Each still equals 1 divided by the
        // id's Width.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1264,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1265,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1266,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1267,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1268 and 1269 keep 1.63934 = 1 / 0.61.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1268,"26 + deg pitch: tiles/m2", 1.63934, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1269,"26 + deg pitch: tiles/m2", 1.63934, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1270,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1271,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1272,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1273,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1274 to 1277 keep 1.45773 = 1 / 0.686.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1274,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1275,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1276,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1277,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        // 1282 to 1296 repeat their first-block values unchanged.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1282L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1283L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1284L,"26 + deg pitch: tiles/m2", 1.11, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1285L,"26 + deg pitch: tiles/m2", 6, 0, "null"));
        // 1286 keeps 0.03.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1286L,"26 + deg pitch: tiles/m2", 0.03, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1287L,"26 + deg pitch: tiles/m2", 0.85, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1288L,"26 + deg pitch: tiles/m2", 1.4, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1289L,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1290L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1291L,"26 + deg pitch: tiles/m2", 0.85, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1292L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1293L,"26 + deg pitch: tiles/m2", 2.2, 0, "null"));
        // 1294 and 1295 are int literals here, printed the same as their long forms.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1294,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1295,"26 + deg pitch: tiles/m2", 2.5, 0, "null"));
        // 1296 is written 1296L here but as the int 1296 in the first block; both print '1296'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1296L,"26 + deg pitch: tiles/m2", 1, 0, "null"));
        // 1297 to 1303 store 9.66, as 1255 does at this band.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1297L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1298L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1299L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1300L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1301L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1302L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        // 1303 stores 9.66, the last of the 1297 to 1303 run.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1303L,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        // 1304 stores 3.2 at both bands.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1304L,"26 + deg pitch: tiles/m2", 3.2, 0, "null"));
        // 1305 to 1308 keep 1.31234 = 1 / 0.762.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1305L,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1306L,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1307L,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1308L,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1309 and 1310 keep 2.457.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1309,"26 + deg pitch: tiles/m2", 2.457, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1310,"26 + deg pitch: tiles/m2", 2.457, 0, "null"));
        // 1311 to 1314 keep 1.45773.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1311,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1312,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1313,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1314,"26 + deg pitch: tiles/m2", 1.45773, 0, "null"));
        // 1315 to 1318 keep 1.31234.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1315,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1316,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1317,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1318,"26 + deg pitch: tiles/m2", 1.31234, 0, "null"));
        // 1278 stores 9.8 and 1279 to 1281 store 9.66, the same pattern as 1257 and 1255. These
        // four ids also get kg per unit rows below rather than Kg per tile.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1278,"26 + deg pitch: tiles/m2", 9.8, 0, "null"));
        // 1279 to 1281 store 9.66.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1279,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1280,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1281,"26 + deg pitch: tiles/m2", 9.66, 0, "null"));

        // 1321 is the only id given this key. Its value 1D prints as '1.0', and its kg per unit
        // row below stores 0.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1321L, "Nail quantity per covering unit", 1D, 0, "null"));

        // Start of the Area rows. For each id that also has Length and Width rows, Area is their
        // product rounded to at most five decimals; for 1231, 10 × 0.28 = 2.8. The product is not
        // computed here, so all three rows must be kept in step by hand.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1231, "Area", 2.8, 0, "null"));
        // The Area 1.25 of 1232 is 5 × 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1232, "Area", 1.25, 0, "null"));
        // The Area 0.027 of 1233 is 0.9 × 0.03.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1233, "Area", 0.027, 0, "null"));
        // 1235 passes the int 45, printed '45'. It is 30 × 1.5 from the Length and Width rows
        // below.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1235, "Area", 45, 0, "null"));
        // 1238 matches 1235 at 45 = 30 × 1.5.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1238, "Area", 45, 0, "null"));
        // The Area 0.966 of 1239 is 2.1 × 0.46.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1239, "Area", 0.966, 0, "null"));
        // The Area 0.1128 of 1241 is 0.47 × 0.24. 1240 and 1244 are absent from this run because
        // they have no dimension rows.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1241, "Area", 0.1128, 0, "null"));
        // The Area 0.1134 of 1242 is 0.405 × 0.28, and 1245 below stores the same.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1242, "Area", 0.1134, 0, "null"));
        // The Area 0.10875 of 1243 is 0.435 × 0.25, kept at five decimals.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1243, "Area", 0.10875, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1245, "Area", 0.1134, 0, "null"));
        // The Area 0.13085 of 1246 is 0.464 × 0.282 = 0.130848 rounded. The Area 0.10583 of 1247
        // below is 0.415 × 0.255 = 0.105825 rounded half up.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1246, "Area", 0.13085, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1247, "Area", 0.10583, 0, "null"));
        // The Area 0.11528 of 1248 is 0.435 × 0.265 = 0.115275 rounded half up.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1248, "Area", 0.11528, 0, "null"));
        // The Area 0.14818 of 1249 is 0.478 × 0.31, exact.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1249, "Area", 0.14818, 0, "null"));
        // The Area of 1250 is 0.415 × 0.255 rounded, as for 1247.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1250, "Area", 0.10583, 0, "null"));
        // The Area 0.0936 of 1251 is 0.36 × 0.26.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1251, "Area", 0.0936, 0, "null"));
        // The Area 0.1157 of 1252 is 0.445 × 0.26.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1252, "Area", 0.1157, 0, "null"));
        // The Area 0.0825 of 1253 is 0.33 × 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1253, "Area", 0.0825, 0, "null"));
        // The Area 0.1125 of 1254 is 0.45 × 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1254, "Area", 0.1125, 0, "null"));
        // 1255, 1256 and 1258 to 1260 all hold 0.13944 = 0.42 × 0.332. 1257 holds 0.1386 because
        // its Width is 0.33.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1255, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1256, "Area", 0.13944, 0, "null"));
        // The Area 0.1386 of 1257 is 0.42 × 0.33.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1257, "Area", 0.1386, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1258, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1259, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1260, "Area", 0.13944, 0, "null"));
        // The Area 0.105 of 1261 is 0.42 × 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1261, "Area", 0.105, 0, "null"));
        // 1262 and 1263 hold 0.24766 = 0.61 × 0.406. After 1263 the Area rows jump to 1282, so no
        // id from 1264 to 1281 has an Area row.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1262, "Area", 0.24766, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1263, "Area", 0.24766, 0, "null"));

        // Second run of Area rows, 1282 to 1304, repeating first-run figures for the paired ids.
        // 1282 holds 2.8 like 1231, and 1283 below holds 1.25 like 1232.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1282, "Area", 2.8, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1283, "Area", 1.25, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1284, "Area", 0.027, 0, "null"));
        // 1287 and 1291 hold 45 = 30 × 1.5, the same as 1235 and 1238.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1287, "Area", 45, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1291, "Area", 45, 0, "null"));
        // 1292 holds 0.966 = 2.1 × 0.46, like 1239.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1292, "Area", 0.966, 0, "null"));
        // The Area 0.1125 of 1293 is 0.45 × 0.25, the same as for 1254.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1293, "Area", 0.1125, 0, "null"));
        // 1294 holds 0.0936 = 0.36 × 0.26, like 1251.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1294, "Area", 0.0936, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1295, "Area", 0.1157, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1296, "Area", 0.0825, 0, "null"));
        // 1297 to 1303 hold 0.13944, except 1300, which holds 0.1386 from Width 0.33.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1297, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1298, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1299, "Area", 0.13944, 0, "null"));
        // The Area 0.1386 of 1300 is 0.42 × 0.33.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1300, "Area", 0.1386, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1301, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1302, "Area", 0.13944, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1303, "Area", 0.13944, 0, "null"));
        // The Area 0.105 of 1304 is 0.42 × 0.25, as for 1261.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1304, "Area", 0.105, 0, "null"));

        // These ids use the key kg per unit, which differs in case and wording from Kg per tile,
        // so the two are distinct keys to any exact match. 1278 holds 0.0026. Double.toString
        // switches to E notation below 0.001, so a smaller weight here would be stored as text
        // such as '9.0E-4'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1278, "kg per unit", 0.0026, 0, "null"));
        // 1279 holds 0.0034, 1280 holds 0.0037 and 1281 holds 0.0048, each printed in plain
        // decimal because each is at least 0.001.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1279, "kg per unit", 0.0034, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1280, "kg per unit", 0.0037, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1281, "kg per unit", 0.0048, 0, "null"));

        // 1321, 1319 and 1320 store the int 0, printed '0'. Any weight worked out as a count times
        // this value comes to 0 for these ids.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1321, "kg per unit", 0, 0, "null"));
        // 1319 and 1320 have no other row in this method, so this key is all that is stored for
        // them.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1319, "kg per unit", 0, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1320, "kg per unit", 0, 0, "null"));

        // Start of the Length rows. 10D prints '10.0', while the Length of 1282 below uses the int
        // 10 and prints '10'. The number is the same, but the stored text differs.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1231, "Length", 10D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1232, "Length", 5D, 0, "null"));
        // 0.9D prints '0.9'. Times the Width 0.03 of 1233, it gives Area 0.027.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1233, "Length", 0.9D, 0, "null"));
        // 1235 and 1238 pass the int 30, printed '30'. Times Width 1.5 this gives Area 45.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1235, "Length", 30, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1238, "Length", 30, 0, "null"));
        // The Length 2.1 of 1239, times Width 0.46, gives Area 0.966.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1239, "Length", 2.1D, 0, "null"));
        // The Length 0.47 of 1241, times its Width 0.24, gives the Area 0.1128 above.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1241, "Length", 0.47D, 0, "null"));
        // 1242 and 1245 hold 0.405, which times Width 0.28 gives Area 0.1134.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1242, "Length", 0.405D, 0, "null"));
        // 1243 and 1248 both hold 0.435, but with Widths 0.25 and 0.265 their Areas are 0.10875
        // and 0.11528.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1243, "Length", 0.435D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1245, "Length", 0.405D, 0, "null"));
        // The Length 0.464 of 1246 pairs with Width 0.282 for Area 0.13085.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1246, "Length", 0.464D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1247, "Length", 0.415D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1248, "Length", 0.435D, 0, "null"));
        // The Length 0.478 of 1249 pairs with Width 0.31 for Area 0.14818.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1249, "Length", 0.478D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1250, "Length", 0.415D, 0, "null"));
        // The Length 0.36 of 1251 pairs with Width 0.26 for Area 0.0936.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1251, "Length", 0.36D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1252, "Length", 0.445D, 0, "null"));
        // The Length 0.33 of 1253 pairs with Width 0.25 for Area 0.0825.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1253, "Length", 0.33D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1254, "Length", 0.45D, 0, "null"));
        // 1255 to 1261 all hold 0.42, so their Areas differ only through Width: 0.332, 0.33 or
        // 0.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1255, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1256, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1257, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1258, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1259, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1260, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1261, "Length", 0.42D, 0, "null"));
        // 1262 and 1263 hold 0.61, which with Width 0.406 gives Area 0.24766.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1262, "Length", 0.61D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1263, "Length", 0.61D, 0, "null"));

        // Second run of Length rows, 1282 to 1304. 1282 passes the int 10 where 1231 passed 10D,
        // so its ConstValue text is '10' instead of '10.0'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1282, "Length", 10, 0, "null"));
        // 1283 passes the int 5, printed '5', where 1232 stored '5.0'.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1283, "Length", 5, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1284, "Length", 0.9D, 0, "null"));
        // 1287 and 1291 pass the int 30, giving Area 45 with Width 1.5.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1287, "Length", 30, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1291, "Length", 30, 0, "null"));
        // 1292 holds 2.1, like 1239.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1292, "Length", 2.1D, 0, "null"));
        // 1293 holds 0.45, matching 1254, for Area 0.1125.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1293, "Length", 0.45D, 0, "null"));
        // 1294 holds 0.36, like 1251.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1294, "Length", 0.36D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1295, "Length", 0.445D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1296, "Length", 0.33D, 0, "null"));
        // 1297 to 1304 all hold 0.42, like 1255 to 1261.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1297, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1298, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1299, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1300, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1301, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1302, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1303, "Length", 0.42D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1304, "Length", 0.42D, 0, "null"));

        // Start of the Width rows. For 1264 to 1277 and 1305 to 1318, Width is the only dimension
        // row, and their tiles per m2 rows equal 1 / Width. For 1231 here, 0.28 feeds the Area 10
        // × 0.28 = 2.8.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1231, "Width", 0.28D, 0, "null"));
        // The Width 0.25 of 1232, times Length 5, gives Area 1.25.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1232, "Width", 0.25D, 0, "null"));
        // The Width 0.03 of 1233, times Length 0.9, gives Area 0.027.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1233, "Width", 0.03D, 0, "null"));
        // 1235 and 1238 hold 1.5, which with Length 30 gives Area 45.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1235, "Width", 1.5D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1238, "Width", 1.5D, 0, "null"));
        // The Width 0.46 of 1239, times Length 2.1, gives Area 0.966.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1239, "Width", 0.46D, 0, "null"));
        // The Width 0.24 of 1241, times Length 0.47, gives Area 0.1128.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1241, "Width", 0.24D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1242, "Width", 0.28D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1243, "Width", 0.25D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1245, "Width", 0.28D, 0, "null"));
        // The Width 0.282 of 1246 is the factor behind Area 0.464 × 0.282.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1246, "Width", 0.282D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1247, "Width", 0.255D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1248, "Width", 0.265D, 0, "null"));
        // The Width 0.31 of 1249, times Length 0.478, gives Area 0.14818.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1249, "Width", 0.31D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1250, "Width", 0.255D, 0, "null"));
        // 1251 and 1252 hold 0.26. With Lengths 0.36 and 0.445, their Areas are 0.0936 and 0.1157.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1251, "Width", 0.26D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1252, "Width", 0.26D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1253, "Width", 0.25D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1254, "Width", 0.25D, 0, "null"));
        // 1255, 1256 and 1258 to 1260 hold 0.332, and 1257 holds 0.33. That single difference
        // accounts for the Area 0.1386 of 1257.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1255, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1256, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1257, "Width", 0.33D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1258, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1259, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1260, "Width", 0.332D, 0, "null"));
        // The Width 0.25 of 1261, times Length 0.42, gives Area 0.105.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1261, "Width", 0.25D, 0, "null"));
        // 1262 and 1263 hold 0.406, paired with Length 0.61.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1262, "Width", 0.406D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1263, "Width", 0.406D, 0, "null"));
        // 1264 to 1267 hold 0.762. Changing one of these means changing its two tiles per m2 rows,
        // now 1.31234, to 1 divided by the new Width.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1264, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1265, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1266, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1267, "Width", 0.762D, 0, "null"));
        // 1268 and 1269 hold 0.61, matching their 1.63934 pitch values.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1268, "Width", 0.61D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1269, "Width", 0.61D, 0, "null"));
        // 1270 to 1273 hold 0.762, matching 1.31234.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1270, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1271, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1272, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1273, "Width", 0.762D, 0, "null"));
        // 1274 to 1277 hold 0.686, matching their 1.45773 pitch values.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1274, "Width", 0.686D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1275, "Width", 0.686D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1276, "Width", 0.686D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1277, "Width", 0.686D, 0, "null"));

        // Second run of Width rows, from 1282 on, following the same pairings as the first run.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1282, "Width", 0.28D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1283, "Width", 0.25D, 0, "null"));
        // 1284 holds 0.03, like 1233, for Area 0.027.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1284, "Width", 0.03D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1287, "Width", 1.5D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1291, "Width", 1.5D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1292, "Width", 0.46D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1293, "Width", 0.25D, 0, "null"));
        // 1294 and 1295 hold 0.26, as 1251 and 1252 do.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1294, "Width", 0.26D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1295, "Width", 0.26D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1296, "Width", 0.25D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1297, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1298, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1299, "Width", 0.332D, 0, "null"));
        // 1300 holds 0.33 among neighbours at 0.332, which is why its Area is 0.1386.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1300, "Width", 0.33D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1301, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1302, "Width", 0.332D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1303, "Width", 0.332D, 0, "null"));
        // 1304 holds 0.25, matching 1261, for Area 0.105.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1304, "Width", 0.25D, 0, "null"));
        // 1305 to 1308 hold 0.762, paired with 1.31234 tiles per m2.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1305, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1306, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1307, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1308, "Width", 0.762D, 0, "null"));
        // 1309 and 1310 hold 0.407, paired with 2.457.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1309, "Width", 0.407D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1310, "Width", 0.407D, 0, "null"));
        // 1311 to 1314 hold 0.686, paired with 1.45773.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1311, "Width", 0.686D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1312, "Width", 0.686D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1313, "Width", 0.686D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1314, "Width", 0.686D, 0, "null"));
        // 1315 to 1318 hold 0.762, paired with 1.31234.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1315, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1316, "Width", 0.762D, 0, "null"));
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1317, "Width", 0.762D, 0, "null"));
        // The last row appended. When the method returns, the list holds everything above, in this
        // order, for the caller to run.
        statements.add(String.format(Locale.ENGLISH,
                "insert into CalculatorConstant (MaterialId, ConstKey, ConstValue, IsDefault, ConstantTypeId) values ('%s', '%s', '%s', %d, '%s')",
                1318, "Width", 0.762D, 0, "null"));
	}
}
