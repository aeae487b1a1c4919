/*
 * Defines the ProfessionalMemberContact table of people linked to one Professional, with flags
 * marking each person as a member, a contact or both.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import com.pelvazo.jsontoorm.dataaccess.DbConstants;

public class ProfessionalMemberContact extends DbConstants.BaseTable {

    public static final String TABLE_NAME = "ProfessionalMemberContact";

    public static final String NAME_COLUMN = "Name";
    public static final String SURNAME_COLUMN = "Surname";
    /**
     * The constant is named TELEPHONE, but the stored column is ContactNumber.
     */
    public static final String TELEPHONE_COLUMN = "ContactNumber";
    public static final String EMAIL_COLUMN = "Email";
    public static final String PROFESSIONAL_ID_COLUMN = "ProfessionalId";
    public static final String IS_MEMBER_COLUMN = "IsMember";
    public static final String IS_CONTACT_COLUMN = "IsContact";

    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Among the data columns, only Name and ProfessionalId are required. IsMember defaults to 1
     * and IsContact to 0, so a row inserted without either flag is stored as a member and not a
     * contact. The foreign key target is built from Professional.TABLE_NAME.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE "
            + TABLE_NAME
            + "("
            + "_id integer primary key not null,"
            + NAME_COLUMN + " text not null,"
            + SURNAME_COLUMN + " text,"
            + TELEPHONE_COLUMN + " text,"
            + EMAIL_COLUMN + " text,"
            + PROFESSIONAL_ID_COLUMN + " integer not null,"
            + IS_MEMBER_COLUMN + " integer not null default 1,"
            + IS_CONTACT_COLUMN + " integer not null default 0,"
            + "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"
            + "SyncDate TimeStamp null,"
            + "IsDeleted integer not null DEFAULT 0, "
            + "FOREIGN KEY (" + PROFESSIONAL_ID_COLUMN + ") REFERENCES " + Professional.TABLE_NAME + "(_id) )";
}
