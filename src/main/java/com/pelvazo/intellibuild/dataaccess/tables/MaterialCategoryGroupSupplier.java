/*
 * Describes the MaterialCategoryGroupSupplier link table, which ties a supplier to a material
 * category group. It supplies the CREATE statement and an insert template that a caller fills with
 * the two ids.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class MaterialCategoryGroupSupplier extends DbConstants.BaseTable {
    public static final String TABLE_NAME = "MaterialCategoryGroupSupplier";
    public static final String KEY_MATERIALCATEGORYGROUPSUPPLIER_SUPPLIERID = "SupplierId";
    /**
     * Although the constant's name says category, it holds the MaterialCategoryGroupId column
     * name.
     */
    public static final String KEY_MATERIALCATEGORYGROUPSUPPLIER_MATERIALCATEGORYID = "MaterialCategoryGroupId";

    public static final String TABLE_CREATE = "CREATE TABLE MaterialCategoryGroupSupplier(_id int primary key ,SupplierId int not null,MaterialCategoryGroupId int not null,TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,SyncDate TimeStamp null,IsDeleted int not null DEFAULT 0,FOREIGN KEY (SupplierId) REFERENCES Supplier(_id), FOREIGN KEY (MaterialCategoryGroupId) REFERENCES MaterialCategoryGroup(_id))";

    /**
     * Both values use %d, so the caller passes numbers and no quoting is needed. The template
     * leaves _id unset.
     */
    public static final String MATERIALCATEGORYGROUPSUPPLIER_CREATE = "insert into MaterialCategoryGroupSupplier (SupplierId, MaterialCategoryGroupId) values (%d, %d)";

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }
}
