/*
 * Describes the Material SQLite table: its column-name constants, its CREATE statement, empty
 * index command lists, and a static helper that builds ALTER statements for upgrades. The helper
 * checks the live schema through the app's DB helper before adding each column, so it returns only
 * the statements still needed. Those statements must be run by the caller, and their column types
 * must stay in step with TABLE_CREATE, so that upgraded and fresh databases end up with the same
 * columns.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class Material extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "Material";
    public static final String KEY_MATERIAL_CODE = "Code";
    public static final String KEY_MATERIAL_DESCRIPTION = "Description";
    public static final String KEY_MATERIAL_CATEGORYID = "CategoryId";
    public static final String KEY_MATERIAL_UNITNAME = "UnitName";
    public static final String KEY_MATERIAL_RANGEID = "RangeId";
    public static final String KEY_MATERIAL_IMAGENAME = "ImageName";
    public static final String KEY_MATERIAL_SMALLIMAGENAME = "SmallImageName";
    public static final String KEY_MATERIAL_DISPLAYORDER = "DisplayOrder";
    public static final String KEY_MATERIAL_UNITWEIGHT = "UnitWeight";
    /**
     * The column name starts with a lowercase letter, and this constant has to match the spelling
     * in TABLE_CREATE.
     */
    public static final String KEY_MATERIAL_DISPLAY_CATEGORY_ID = "displayCategoryId";
    public static final String KEY_MATERIAL_ALLOWFRACTIONALQUANTITY = "AllowFractionalQuantity";
    public static final String KEY_MATERIAL_IS_ACTIVE = "IsActive";
    public static final String KEY_MATERIAL_IS_CALCULATOR_MATERIAL = "IsCalculatorMaterial";
    public static final String KEY_MATERIAL_SERIAL_NUMBER = "SerialNumber";
    public static final String KEY_MATERIAL_BARCODE = "Barcode";
    public static final String KEY_MATERIAL_PRODUCT_DESCRIPTION = "ProductDescription";
    public static final String KEY_MATERIAL_PRODUCT_SPECIFICATIONS = "ProductSpecifications";
    public static final String KEY_MATERIAL_RETURN_POLICY = "ReturnPolicy";
    public static final String KEY_MATERIAL_MANUFACTURER_NAME = "ManufacturerName";
    public static final String KEY_MATERIAL_MATERIAL_PICKER_ID = "MaterialPickerId";
    public static final String KEY_MATERIAL_MATERIAL_PICKER_TYPE = "MaterialPickerType";
    public static final String KEY_MATERIAL_MATERIAL_VARIANT_ID = "MaterialVariantId";


    /**
     * This CREATE has no IF NOT EXISTS, so it must run only when the table is absent.
     * displayCategoryId is a BLOB, matching the BLOB ids of MaterialDisplayCategory, but no
     * foreign key is declared for it. AllowFractionalQuantity defaults to 1 when an insert leaves
     * it out.
     */
    public static final String TABLE_CREATE = "CREATE TABLE Material(_id int primary key,Code varchar(50) not null,Description varchar(200) not null,CategoryId int null,UnitName varchar(20) null,AllowFractionalQuantity int not null default 1, RangeId int null,ImageName varchar(40) null,SmallImageName varchar(40) null,DisplayOrder int null,UnitWeight float null, displayCategoryId BLOB null, IsActive int null, IsCalculatorMaterial int null, SerialNumber varchar(20) null, Barcode varchar(100) null, ProductDescription varchar(200) null, ProductSpecifications varchar(200) null, ReturnPolicy varchar(200) null, ManufacturerName text null, MaterialPickerId int null, MaterialPickerType text null, MaterialVariantId int null, TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0,FOREIGN KEY (CategoryId) REFERENCES MaterialCategory(_id), FOREIGN KEY (RangeId) REFERENCES MaterialRange(_id)) ";

    public Material() {
    }


    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Two groups of checks build the list. The first group adds three columns, but only when an
     * upgrade crosses from version 3 or below to 4 or above. The second group checks four columns
     * on every call, whatever the versions. For example, going from 3 to 5 on a table that lacks
     * all seven columns gives seven statements, while a later upgrade on a complete table gives an
     * empty list. Each check needs the app singleton and its DB helper to be ready, and it reads
     * db as it is before any returned statement has run.
     */
    public static ArrayList<String> TableUpdateStatements(int old_version, int new_version, SQLiteDatabase db) {
        Logging.d("SQLITE UPGRADING", "Update STMTs for Material");
        ArrayList<String> toReturn = new ArrayList<String>();
        if (new_version >= 4) {
            if (old_version <= 3) {
                // The existence check keeps a rerun, or a table that CREATE already built with
                // this column, from getting a duplicate ALTER, which SQLite would reject.
                if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_PRODUCT_DESCRIPTION, TABLE_NAME))
                    toReturn.add(String.format("alter table %s add column %s varchar(200) null;", TABLE_NAME, KEY_MATERIAL_PRODUCT_DESCRIPTION));
                if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_PRODUCT_SPECIFICATIONS, TABLE_NAME))
                    toReturn.add(String.format("alter table %s add column %s varchar(200) null;", TABLE_NAME, KEY_MATERIAL_PRODUCT_SPECIFICATIONS));
                if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_RETURN_POLICY, TABLE_NAME))
                    toReturn.add(String.format("alter table %s add column %s varchar(200) null;", TABLE_NAME, KEY_MATERIAL_RETURN_POLICY));
            }
        }
        // These checks sit outside any version test, so the newer columns are added whenever they
        // are missing, even on upgrades that start above version 3.
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_MANUFACTURER_NAME, TABLE_NAME))
            toReturn.add(String.format("alter table %s add column %s text null;", TABLE_NAME, KEY_MATERIAL_MANUFACTURER_NAME));
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_MATERIAL_PICKER_ID, TABLE_NAME))
            toReturn.add(String.format("alter table %s add column %s int null;", TABLE_NAME, KEY_MATERIAL_MATERIAL_PICKER_ID));
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_MATERIAL_PICKER_TYPE, TABLE_NAME))
            toReturn.add(String.format("alter table %s add column %s text null;", TABLE_NAME, KEY_MATERIAL_MATERIAL_PICKER_TYPE));
        if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MATERIAL_MATERIAL_VARIANT_ID, TABLE_NAME))
            toReturn.add(String.format("alter table %s add column %s int null;", TABLE_NAME, KEY_MATERIAL_MATERIAL_VARIANT_ID));
        // The statements are appended in a fixed order: the three version-4 columns first, then
        // ManufacturerName, MaterialPickerId, MaterialPickerType and MaterialVariantId.
        return toReturn;
    }
}
