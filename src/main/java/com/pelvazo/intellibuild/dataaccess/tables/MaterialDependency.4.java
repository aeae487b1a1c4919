package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds seed rows for the MaterialDependency table as literal insert statements. Each row links a
 * MaterialId to a DependsOnMaterialId, and the statements are only built here, never run.
 */
public class MaterialDependency extends DbConstants.BaseTable
{
    // Appends a fixed batch of material dependency insert statements to the supplied list.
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
