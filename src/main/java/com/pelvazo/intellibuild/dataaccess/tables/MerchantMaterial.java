/*
 * Describes the SQLite schema of the MerchantMaterial table. It holds the column-name constants,
 * the CREATE TABLE statement and a static step that builds upgrade statements. TABLE_CREATE and
 * TableUpdateStatements both use the same constants, so changing a constant's value changes the
 * created schema and the ALTER strings together. TableUpdateStatements only builds and returns SQL
 * strings and takes db so it can check which columns exist on the live schema. The index overrides
 * return empty arrays.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;

public class MerchantMaterial extends DbConstants.BaseTable{

    public static final String TABLE_NAME = "MerchantMaterial";

    public static final String KEY_MERCHANTMATERIAL_MERCHANT_ID = "MerchantId";
    public static final String KEY_MERCHANTMATERIAL_MATERIAL_ID = "MaterialId";
    public static final String KEY_MERCHANTMATERIAL_MATERIAL_SERIAL_NUMBER = "MaterialSerialNumber";
    public static final String KEY_MERCHANTMATERIAL_CODE = "Code";
    public static final String KEY_MERCHANTMATERIAL_DESCRIPTION = "Description";
    public static final String KEY_MERCHANTMATERIAL_IMAGE_NAME = "ImageName";
    /**
     * The constant names and the stored names are crossed here: this constant stores
     * ProductDescription and the one below stores ProductSpecifications, and every statement in
     * this class goes through the constants.
     */
    public static final String KEY_MERCHANTMATERIAL_PRODUCT_SPECIFICATIONS = "ProductDescription";
    public static final String KEY_MERCHANTMATERIAL_PRODUCT_DESCRIPTION = "ProductSpecifications";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * The _id primary key is BLOB. IsDeleted defaults to 0, so an insert that omits it stores 0.
     * TimeStamp is filled with the current time when it is not supplied.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
                    + TABLE_NAME
                    + "("
                    + "_id BLOB primary key,"
                    + KEY_MERCHANTMATERIAL_MERCHANT_ID + " int not null,"
                    + KEY_MERCHANTMATERIAL_MATERIAL_ID + " int not null,"
                    + KEY_MERCHANTMATERIAL_MATERIAL_SERIAL_NUMBER + " varchar (20) not null,"
                    + KEY_MERCHANTMATERIAL_CODE + " varchar(50) not null,"
                    + KEY_MERCHANTMATERIAL_DESCRIPTION + " varchar(200) not null,"
                    + KEY_MERCHANTMATERIAL_IMAGE_NAME + " varchar(100) null,"
                    + KEY_MERCHANTMATERIAL_PRODUCT_DESCRIPTION + " varchar(200) null, "
                    + KEY_MERCHANTMATERIAL_PRODUCT_SPECIFICATIONS + " varchar(200) null, "
                    + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + "SyncDate TimeStamp null,"
                    + "IsDeleted int not null DEFAULT 0, "
                    + "FOREIGN KEY (" + KEY_MERCHANTMATERIAL_MERCHANT_ID + ") REFERENCES Material(_id) "
                    + "FOREIGN KEY (" + KEY_MERCHANTMATERIAL_MATERIAL_ID + ") REFERENCES Merchant(_id)"
                    + ") ";

    /**
     * Collects statements for an upgrade from oldVersion to newVersion. Only a start at version 3
     * or below with a target of 4 or above emits anything; for example 3 to 5 qualifies, while 4
     * to 5 returns an empty list. Each statement is guarded by a doesColumnExist check against db.
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db)
    {
        Logging.d("SQLITE UPGRADING", "Update STMTs for MerchantMaterial");
        ArrayList<String> AlterStatements = new ArrayList<String>();

        if((newVersion >= 4) && (oldVersion <= 3)) {
            // With the constants above, this formats to: alter table MerchantMaterial add column
            // ProductSpecifications varchar(200) null;
            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MERCHANTMATERIAL_PRODUCT_DESCRIPTION, TABLE_NAME))
                AlterStatements.add(String.format("alter table %s add column %s varchar(200) null;", TABLE_NAME, KEY_MERCHANTMATERIAL_PRODUCT_DESCRIPTION));

            if(!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MERCHANTMATERIAL_PRODUCT_SPECIFICATIONS, TABLE_NAME))
                AlterStatements.add(String.format("alter table %s add column %s varchar(200) null;", TABLE_NAME, KEY_MERCHANTMATERIAL_PRODUCT_SPECIFICATIONS));

            // The index statement is added only when doesColumnExist reports MerchantId absent. IF
            // NOT EXISTS keeps a repeated run from failing on an existing MM_MerchantId index.
            if(!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MERCHANTMATERIAL_MERCHANT_ID, TABLE_NAME))
                AlterStatements.add(String.format("CREATE INDEX IF NOT EXISTS MM_MerchantId ON %s (%s)", TABLE_NAME, KEY_MERCHANTMATERIAL_MERCHANT_ID));
        }

        return AlterStatements;
    }
}
