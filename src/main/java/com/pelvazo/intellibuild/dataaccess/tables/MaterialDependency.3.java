package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Represents a dependency between two Materials.
 */
public class MaterialDependency extends DbConstants.BaseTable
{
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
}
