/*
 * Builds the SQL text for a merchant table and holds its column names. The strings include the
 * CREATE TABLE statement, an insert template, the ALTER statements for schema upgrades, and a
 * fixed list of seed inserts. Nothing here runs SQL: each method returns strings or adds them to a
 * list, and the caller executes them. The seed inserts depend on the table from TABLE_CREATE
 * already existing. TableUpdateStatements is for databases created at an older version, and reads
 * the live database only to check which columns exist. All seed rows go through the single
 * MERCHANT_CREATE template, so changing its columns or placeholders affects every row.
 */
package com.pelvazo.intellibuild.dataaccess.tables;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The static constants and methods can be used without an instance. The two instance overrides
 * supply this table's index commands.
 */
public class Merchant extends DbConstants.BaseTable {

    /**
     * Every statement here, including the upgrade ALTERs, names the table through this constant.
     * Changing the value does not rename the table in existing databases, so upgrade statements
     * would then target a table that is not there.
     */
    public static final String TABLE_NAME = "Merchant";
    /**
     * Each KEY_ constant is the literal SQL column name used in both TABLE_CREATE and the ALTERs.
     * Renaming one changes new databases only. Older databases keep the old column name, so reads
     * and upgrades would point at a missing column.
     */
    public static final String KEY_MERCHANT_NAME = "Name";
    public static final String KEY_MERCHANT_EMAIL = "Email";
    public static final String KEY_MERCHANT_TELEPHONENUMBER = "TelephoneNumber";
    public static final String KEY_MERCHANT_LATITUDE = "Latitude";
    public static final String KEY_MERCHANT_LONGITUDE = "Longitude";
    /**
     * TABLE_CREATE gives this column a default of 1. MERCHANT_CREATE does not fill it, so every
     * seeded merchant starts with the value 1.
     */
    public static final String KEY_MERCHANT_IS_ACTIVE = "isActive";
    /**
     * This column is declared as TEXT null both in TABLE_CREATE and in the version 8 upgrade.
     * Keeping the two definitions the same means fresh and upgraded databases end up with the same
     * column.
     */
    public static final String KEY_MERCHANT_TNC = "TermsAndConditions";
    /**
     * The column is integer not null default 0, both at creation and in the version 10 ALTER. Seed
     * rows leave it out and so store 0.
     */
    public static final String KEY_MERCHANT_CASH_PURCHASES = "CashPurchases";
    /**
     * The column is varchar (40) null both at creation and in the version 8 upgrade. The seed
     * inserts do not fill it, so it stays null for them.
     */
    public static final String KEY_MERCHANT_ORDER_EMAIL = "ConfirmedOrderEmail";
    /**
     * The placeholders match the column list in order: %d for _id, then quoted %s for name, email
     * and telephone, then %f for latitude and longitude. %f writes six decimal places, so id 1
     * with both coordinates 0.0 ends in values (1, '…', '…', '…', 0.000000, 0.000000). Any column
     * missing from this list gets its default from TABLE_CREATE.
     */
    public static final String MERCHANT_CREATE = "insert into " + TABLE_NAME + " (_id, "
            + KEY_MERCHANT_NAME + " ," + KEY_MERCHANT_EMAIL
            + " ," + KEY_MERCHANT_TELEPHONENUMBER + " ," + KEY_MERCHANT_LATITUDE
            + " , " + KEY_MERCHANT_LONGITUDE + ") values (%d, '%s', '%s', '%s', %f, %f)";
    /**
     * Name, Email and TelephoneNumber are not null, so every insert must supply them, and
     * MERCHANT_CREATE always does. SQLite does not enforce the lengths in varchar (n), so longer
     * text is still stored. TimeStamp is filled with the current time when a row is inserted,
     * IsDeleted starts at 0, and SyncDate stays null until something sets it.
     */
    public static final String TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + "_id" + " integer primary key autoincrement,"
                    + KEY_MERCHANT_NAME + " varchar (100) not null,"
                    + KEY_MERCHANT_EMAIL + " varchar (40) not null,"
                    + KEY_MERCHANT_ORDER_EMAIL + " varchar (40) null,"
                    + KEY_MERCHANT_TELEPHONENUMBER + " varchar (20) not null,"
                    + KEY_MERCHANT_LATITUDE + " float null,"
                    + KEY_MERCHANT_LONGITUDE + " float null,"
                    + KEY_MERCHANT_IS_ACTIVE + " int null DEFAULT 1,"
                    + KEY_MERCHANT_TNC + " TEXT null,"
                    + KEY_MERCHANT_CASH_PURCHASES + " integer not null default 0,"
                    + "TimeStamp" + " TimeStamp DEFAULT CURRENT_TIMESTAMP,"
                    + "SyncDate" + " TimeStamp null,"
                    + "IsDeleted" + " int not null DEFAULT 0"
                    + ")";
    /**
     * This is the _id that addMerchants gives the first seed row. Because it is public, callers
     * can recognise that generic row by id. It is a long, which %d formats the same way as an int.
     */
    public static final long UNKNOWN_LOCAL_MERCHANT_ID = 1;

    /**
     * Collects the ALTER statements needed to bring this table from startingVersion up to
     * newVersion, and does not run them. The db argument is used only to ask the app's database
     * helper whether a column already exists. An upgrade that crosses neither the 7→8 nor the 9→10
     * boundary, such as 10 to 11, returns an empty list.
     */
    public static ArrayList<String> TableUpdateStatements(int startingVersion, int newVersion, SQLiteDatabase db)
    {
        // Statements are added in version order, with the version 8 changes before the version 10
        // one. The list is returned even when nothing is added, so the result is never null.
        ArrayList<String> tableUpdates = new ArrayList<>();

        // This branch covers any upgrade that starts at 7 or below and ends at 8 or above. For
        // example, going from 6 to 10 enters this block and the next one, while going from 8 to 10
        // enters only the next one.
        if (newVersion >= 8 && startingVersion <= 7)
        {
            // SQLite rejects ADD COLUMN for a column that already exists. So the statement is only
            // queued when the helper reports the column missing, for example when the table was
            // already created from the current TABLE_CREATE, which includes it.
            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MERCHANT_TNC, Merchant.TABLE_NAME))
                tableUpdates.add(String.format("alter table %s add column %s TEXT null;",
                        Merchant.TABLE_NAME,
                        Merchant.KEY_MERCHANT_TNC));

            // This check is separate from the one above. A table that already has one of the two
            // version 8 columns gets an ALTER only for the other.
            if (!intellibuildApp.app().getDBHelper().doesColumnExist(db, KEY_MERCHANT_ORDER_EMAIL, Merchant.TABLE_NAME))
                tableUpdates.add(String.format("alter table %s add column %s VARCHAR(40) null;",
                        Merchant.TABLE_NAME,
                        Merchant.KEY_MERCHANT_ORDER_EMAIL));
        }

        // This branch covers upgrades that start at 9 or below and end at 10 or above. For
        // example, 9 to 10 and 7 to 12 both add the statement, but 10 to 12 does not.
        if (newVersion >= 10 && startingVersion <= 9)
        {
            // SQLite only allows adding a NOT NULL column when it has a non-null default. The
            // default 0 meets that rule and also fills 0 into every row already in the table.
            tableUpdates.add(String.format("alter table %s add column %s integer not null default 0;",
                    Merchant.TABLE_NAME,
                    Merchant.KEY_MERCHANT_CASH_PURCHASES));
        }

        // The caller receives the statements in the order they were added.
        return tableUpdates;
    }

    /**
     * The table declares no indexes, so this returns an empty array and a caller looping over it
     * does nothing. Adding an index here means also adding its drop command below.
     */
    @Override
    public String[] getTableIndexCommands() {
        return new String[0];
    }

    /**
     * This is empty for the same reason as the create commands: there is no index to drop. The two
     * arrays should stay in step.
     */
    @Override
    public String[] getTableIndexDropCommands() {
        return new String[0];
    }

    /**
     * Appends one insert per seed merchant to sqlStatements, starting with the generic merchant. Ids are
     * fixed and have gaps. Each id must be unique: a repeated _id breaks the primary key when the
     * statements run, and so does running the whole list twice on the same table. Locale.ENGLISH
     * keeps a decimal point in the %f values. A locale that uses a decimal comma would turn 18.7
     * into 18,7, which SQL reads as two values, breaking the column count.
     */
    public static void addMerchants(ArrayList<String> sqlStatements)
    {
        //Merchant 1 is the generic merchant used for unknown locations
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, UNKNOWN_LOCAL_MERCHANT_ID, "Unknown Location Merchant",
                "owner@mail.example", "0000000000", 0.0, 0.0));

        // From here each row passes, in the template's order, an explicit _id, a name, an email,
        // the telephone as text, and then latitude and longitude as doubles. Because the telephone
        // is stored as text, spaces, brackets and slashes are kept exactly as written. The _id
        // values rise strictly from top to bottom, so no id repeats in the list.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE,  2, "Penny Pinchers East Rand", "orders@merchant.example", "(011) 823 4600", -26.1795390, 28.2495760));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE,  3, "Penny Pinchers Strubens Valley", "orders@merchant.example", "(011) 675 3380", -26.1161270, 27.8949900));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE,  6, "Penny Pinchers Blackheath",  "orders@merchant.example", "(021) 905 1119", -33.8611310, 18.7016580));
        // This row has the same telephone and coordinates as the row before it. Only _id has a
        // uniqueness constraint, so repeated values in the other columns are accepted.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE,  7, "Penny Pinchers Blackheath Trusses",  "orders@merchant.example", "(021) 905 1119", -33.8611310, 18.7016580));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE,  8, "Penny Pinchers Brackenfell",  "orders@merchant.example", "(021) 980 5800", -33.8600190, 18.6980120));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE,  9, "Penny Pinchers City",  "orders@merchant.example", "(021) 448 9471", -33.9300210, 18.4430970));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 10, "Penny Pinchers Claremont",  "orders@merchant.example", "(021) 683 0380", -33.9838760, 18.4870890));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 11, "Penny Pinchers Fish Hoek",  "orders@merchant.example", "(021) 782 7520", -34.1386970, 18.4299480));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 12, "Penny Pinchers Hermanus",  "orders@merchant.example", "(028) 312 1131", -34.4199780, 19.2399840));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 13, "Penny Pinchers Hermanus Trusses",  "orders@merchant.example", "(028) 312 1131", -34.4192640, 19.2229360));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 14, "Penny Pinchers Tokai",  "orders@merchant.example", "(021) 701 1360", -34.0716150, 18.4583660));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 15, "Penny Pinchers Long Beach",  "orders@merchant.example", "(021) 783 0008", -34.1407110, 18.3322230));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 16, "Penny Pinchers Montague Gardens",  "orders@merchant.example", "(021) 529 4100", -33.8557560, 18.5171900));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 17, "Penny Pinchers Parklands",  "orders@merchant.example", "(021) 200 8441", -33.8151830, 18.5027440));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 18, "Penny Pinchers Sea Point",  "orders@merchant.example", "(021) 434 2928", -34.0075300, 18.4759280));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 19, "Penny Pinchers Worcester",  "orders@merchant.example", "(023) 342 3828", -33.6438880, 19.4542060));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 22, "Penny Pinchers Mount Edgecombe",  "orders@merchant.example", "(031) 539 1400", -29.7063080, 31.0396090));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 25, "Penny Pinchers East London",  "orders@merchant.example", "(043) 748 2501", -32.9505730, 27.9290850));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 26, "Penny Pinchers Grahamstown",  "orders@merchant.example", "(046) 636 2127", -33.3110740, 26.5306480));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 27, "Penny Pinchers Humansdorp",  "orders@merchant.example", "(042) 295 1608", -34.0267720, 24.7753890));
        // A telephone field can hold more than one number separated by a slash. The column is
        // plain text and not null, so any non-null string fits.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 28, "Penny Pinchers Port Alfred",  "orders@merchant.example", "(046) 624 2308/2396", -33.5870030, 26.9059610));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 29, "Penny Pinchers Port Elizabeth",  "orders@merchant.example", "(041) 484 7773", -33.9312020, 25.6087560));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 30, "Penny Pinchers Port Elizabeth Trusses",  "orders@merchant.example", "(041) 484 7773", -33.9312020, 25.6087560));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 31, "Penny Pinchers St Francis Bay Depot",  "orders@merchant.example", "(042) 294 0088", -34.1496700, 24.8314810));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 32, "Penny Pinchers William Moffet",  "orders@merchant.example", "(041) 368 5633", -33.9731460, 25.5535500));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 35, "Penny Pinchers Witbank",  "orders@merchant.example", "(013) 692 7072", -25.8953840, 29.2294150));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 38, "Penny Pinchers George",  "orders@merchant.example", "(044) 802 4600", -33.9639630, 22.4762360));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 39, "Penny Pinchers George Trusses",  "orders@merchant.example", "(044) 802 4600", -33.9707400, 22.4661080));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 40, "Penny Pinchers Beaufort West",  "orders@merchant.example", "(023) 415 1590", -32.3504220, 22.5814540));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 41, "Penny Pinchers Knysna",  "orders@merchant.example", "(044) 382 5140", -34.0455780, 23.0782510));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 42, "Penny Pinchers Oudtshoorn",  "orders@merchant.example", "(044) 279 1610", -33.5982340, 22.2120900));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 43, "Penny Pinchers Plettenberg Bay",  "orders@merchant.example", "(044) 501 3800", -34.0221100, 23.3814690));
        // Id 46 is the last row of the first group. The next group continues directly from 47.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 46, "Penny Pinchers Kimberley",  "orders@merchant.example", "(053) 833 2522/3", -28.7646280, 24.7673230));

        // The ids for this group and the one that follows run from 47 to 65 with no gaps.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 47, "Brights Blackheath",  "orders@merchant.example", "(021) 907 8200", -33.9627970, 18.7028210));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 48, "Brights Boston",  "orders@merchant.example", "(021) 949 9988", -33.8938020, 18.6149770));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 49, "Brights Brights Trusses",  "orders@merchant.example", "(021) 944 8300", -33.8967000, 18.6710790));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 50, "Brights Langebaan",  "orders@merchant.example", "(022) 772 0977", -33.0470070, 18.0516050));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 51, "Brights Montague Park N7",  "orders@merchant.example", "(021) 551 4080", -33.8544850, 18.5167840));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 52, "Brights Plattekloof",  "orders@merchant.example", "(021) 558 0502", -33.8647250, 18.5714140));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 53, "Brights Stikland",  "orders@merchant.example", "(021) 944 8300", -33.8967220, 18.6715630));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 54, "Brights Uitzicht",  "orders@merchant.example", "(021) 200 7900/7948", -33.8170040, 18.6946240));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 55, "Campwell Athlone",  "orders@merchant.example", "(021) 696 5167", -33.9672970, 18.5148330));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 56, "Campwell Bergvliet",  "orders@merchant.example", "(021) 712 4400", -34.0456230, 18.4627340));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 57, "Campwell Mitchells Plain Tile and San",  "orders@merchant.example", "(021) 376 5968", -34.0428540, 18.6193190));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 58, "Campwell Mitchells Plain Polka Place",  "orders@merchant.example", "(021) 392 7004", -34.0504680, 18.6191700));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 59, "Campwell Mitchells Plain Plaza",  "orders@merchant.example", "(021) 391 5555", -34.0469180, 18.6178910));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 60, "Campwell Montague Gardens",  "orders@merchant.example", "(021) 551-3343 ", -33.8673780, 18.5182560));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 61, "Campwell Nyanga Junction",  "orders@merchant.example", "(021) 691 2206", -33.9920760, 18.5601340));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 62, "Campwell Parklands",  "orders@merchant.example", "(021) 556 7631", -33.8156890, 18.5005380));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 63, "Campwell Stellenbosch",  "orders@merchant.example", "(021) 887 6830", -33.9226110, 18.8547580));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 64, "Campwell Somerset West",  "orders@merchant.example", "(021) 851 2660", -34.0891580, 18.8404730));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 65, "Campwell Vasco/Goodwood",  "orders@merchant.example", "(021) 592 4119", -33.9092040, 18.5679250));
        // From here many coordinates are written with fewer digits. %f pads them to six decimal
        // places, so -33.8505 is written as -33.850500, which stores the same number.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 66, "Builders Warehouse Cape Gate",  "orders@merchant.example", "086 000 8925", -33.8505, 18.6936));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 67, "Builders Warehouse City",  "orders@merchant.example", "086 000 8921", -33.9159, 18.4824));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 68, "Builders Warehouse Constantiaberg",  "orders@merchant.example", "086 000 8919", -34.0738, 18.4578));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 69, "Builders Warehouse George",  "orders@merchant.example", "086 000 8929", -33.98864, 22.50473));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 70, "Builders Warehouse Helderberg",  "orders@merchant.example", "086 000 8922", -34.076605, 18.818689));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 71, "Builders Warehouse Table View",  "orders@merchant.example", "086 000 8924", -33.8051, 18.4971430));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 72, "Builders Warehouse Tygerberg",  "orders@merchant.example", "086 000 8920", -33.9135, 18.5999));
        // Some longitudes have only three decimals, such as 28.204. It is written as 28.204000,
        // which does not change the value.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 75, "Builders Warehouse Gezina",  "orders@merchant.example", "086 000 8907", -25.7245, 28.204));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 76, "Builders Warehouse Zambezi",  "orders@merchant.example", "086 000 8908", -25.684683, 28.273162));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 77, "Builders Warehouse Rustenburg",  "orders@merchant.example", "086 000 8916", -25.7044, 27.253));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 78, "Builders Warehouse Polokwane",  "orders@merchant.example", "086 000 8911", -23.9183, 29.4397));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 81, "Builders Warehouse Centurion",  "orders@merchant.example", "086 000 9528", -25.8736, 28.1681));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 82, "Builders Warehouse Faerie Glen",  "orders@merchant.example", "086 000 8904", -25.7871, 28.3054));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 83, "Builders Warehouse Woodlands",  "orders@merchant.example", "086 000 8915", -25.49191, 28.185323));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 84, "Builders Warehouse Emalahleni",  "orders@merchant.example", "086 000 8918", -25.8805, 29.25393));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 85, "Builders Warehouse Nelspruit",  "orders@merchant.example", "086 000 8910", -25.4488, 30.9611));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 88, "Builders Warehouse Strubensvalley",  "orders@merchant.example", "086 000 8905", -26.1335, 27.9133));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 89, "Builders Warehouse Northriding",  "orders@merchant.example", "086 000 8906", -26.0548, 27.9537));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 90, "Builders Warehouse Rivonia",  "orders@merchant.example", "086 000 8913", -26.0366, 28.0620));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 91, "Builders Warehouse Glen Eagles",  "orders@merchant.example", "086 000 8901", -26.2718, 28.0457));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 92, "Builders Warehouse fourways",  "orders@merchant.example", "086 000 8903", -26.0150, 28.0130));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 95, "Builders Warehouse Bloemfontein",  "orders@merchant.example", "086 000 8909", -29.1391, 26.2021));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 96, "Builders Warehouse Bedworth Park",  "orders@merchant.example", "086 000 8914", -26.70474, 27.88045));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 97, "Builders Warehouse Boksburg",  "orders@merchant.example", "086 000 8923", -26.1797, 28.2601));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 98, "Builders Warehouse Kempton Park",  "orders@merchant.example", "086 000 8912", -26.0959, 28.2204));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 99, "Builders Warehouse Edenvale",  "orders@merchant.example", "086 000 8902", -26.1572, 28.1663));
        // Id 100 is where the ids reach three digits. %d writes any width, so the template works
        // for these rows without change.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 100, "Builders Warehouse Klerksdorp",  "orders@merchant.example", "086 000 8930", -26.85778, 26.67521));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 103, "Builders Warehouse Riverhorse",  "orders@merchant.example", "086 000 8917", -29.777299, 30.994878));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 104, "Builders Warehouse Newcastle",  "orders@merchant.example", "086 000 8932", -27.76569, 29.94387));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 107, "Builders Trade Depot Soweto",  "orders@merchant.example", "011 933 4331", -26.2678, 27.8585));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 108, "Builders Trade Depot Upington",  "orders@merchant.example", "054 332 4721", -28.4478, 21.2561));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 111, "Builders Trade Depot Bloemfontein",  "orders@merchant.example", "051 447 3171", -29.123235, 26.232940));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 114, "Builders Trade Depot Gardens PTA",  "orders@merchant.example", "012 379 6008", -25.725446, 28.162391));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 115, "Builders Trade Depot Witbank",  "orders@merchant.example", "013 656 2510", -25.8713, 29.2332));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 118, "Builders Trade Depot Rustenburg",  "orders@merchant.example", "014 592 0231", -25.668923, 27.252324));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 119, "Builders Trade Depot Polokwane",  "orders@merchant.example", "015 297 3442", -23.886703, 29.454300));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 122, "Builders Trade Depot Pietermaritzburg",  "orders@merchant.example", "033 342 9541", -29.6006, 30.3794));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 123, "Builders Trade Depot Richards Bay",  "orders@merchant.example", "035 789 8655", -28.7807, 32.0383));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 124, "Builders Trade Depot Empangeni",  "orders@merchant.example", "035 787 1260", -28.7489, 31.8933));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 125, "Builders Trade Depot Pinetown",  "orders@merchant.example", "031 701 1421", -29.8167, 30.8500));
        // Coordinates given with two decimals, such as -30.72, are written as -30.720000 and do
        // not lose precision.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 127, "Builders Trade Depot Marburg",  "orders@merchant.example", "039 682 2420", -30.72, 30.43));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 133, "Builders Trade Depot Wetton",  "orders@merchant.example", "021 797 5060", -34.00315, 18.50234));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 134, "Builders Trade Depot Paarl",  "orders@merchant.example", "021 868 3040", -33.7342, 18.9621));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 136, "Builders Trade Depot Vredenburg",  "orders@merchant.example", "022 713 1221", -32.9068, 17.9896));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 139, "Builders Express Kenilworth",  "orders@merchant.example", "021 672 1600", -33.98814, 18.48703));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 140, "Builders Express Knysna",  "orders@merchant.example", "044 382 3055", -34.041683, 23.052878));
        // This latitude has seven decimals. %f rounds it to six, so -33.8931639 is written as
        // -33.893164, and the stored value differs slightly from the literal.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 141, "Builders Express N1 City Goodwood",  "orders@merchant.example", "086 000 8988", -33.8931639, 18.5562639));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 142, "Builders Express Stellenbosch",  "orders@merchant.example", "021 883 2988", -33.94006, 18.855131));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 143, "Builders Express Willowbridge",  "orders@merchant.example", "021 974 2700", -33.86865, 18.6322));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 144, "Builders Express Worcester",  "orders@merchant.example", "086 000 8986", -33.631010, 19.432340));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 147, "Builders Express Middelburg",  "orders@merchant.example", "013 244 9900", -25.787830, 29.452060));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 150, "Builders Express Amanzimtoti",  "orders@merchant.example", "031 904 7300", -30.026280, 30.907810));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 151, "Builders Express Ballito",  "orders@merchant.example", "032 947 2605", -29.541860, 31.216060));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 152, "Builders Express Hillcrest",  "orders@merchant.example", "031 765 7711", -29.786951, 30.773271));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 153, "Builders Express Pietermaritzburg",  "orders@merchant.example", "033 342 5410", -29.603870, 30.363510));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 154, "Builders Express Pinetown",  "orders@merchant.example", "031 701 1461", -29.819737, 30.877123));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 155, "Builders Express South Coast",  "orders@merchant.example", "039 315 0350", -30.7411, 30.4550));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 156, "Builders Express Umgeni Road",  "orders@merchant.example", "031 309 5485", -29.763658, 30.882766));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 157, "Builders Express Umhlanga",  "orders@merchant.example", "031 566 3650", -29.725261, 31.061785));
        // Later rows in this group use telephone text without brackets. Nothing checks the format:
        // any string is stored as written.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 160, "Builders Express Bryanston",  "orders@merchant.example", "011 540 0900", -26.0588, 28.04674));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 161, "Builders Express Craighall Park",  "orders@merchant.example", "086 000 8989", -26.12215, 28.0296));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 162, "Builders Express Florida Glen",  "orders@merchant.example", "086 000 8983", -26.16494, 27.94359));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 163, "Builders Express Fourways Cedar",  "orders@merchant.example", "011 561 7000", -26.0155, 27.9978));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 164, "Builders Express Greenstone",  "orders@merchant.example", "011 452 2628", -26.122033, 28.143225));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 165, "Builders Express Lambton",  "orders@merchant.example", "011 827 1886", -26.246703, 28.179671));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 166, "Builders Express Lynnwood",  "orders@merchant.example", "012 003 5000", -25.767620, 28.296060));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 167, "Builders Express Norwood",  "orders@merchant.example", "011 718 1100", -26.149786, 28.080349));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 168, "Builders Express Robindale",  "orders@merchant.example", "011 793 5737", -26.111992, 27.990022));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 169, "Builders Express Southgate",  "orders@merchant.example", "086 000 8977", -26.26639, 27.97887));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 170, "Builders Express Sunward Park",  "orders@merchant.example", "010 596 6300", -26.152800, 28.161020));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 171, "Builders Express Wonderpark",  "orders@merchant.example", "012 549 7151", -25.674202, 28.110528));
        // The ids continue from 174, after a gap, and rise to the end of the list in steps of one.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 174, "Builders Express East London",  "orders@merchant.example", "043 722 3618", -33.009014, 27.914698));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 175, "Builders Express Jeffreys Bay",  "orders@merchant.example", "042 293 4123", -34.044948, 24.917051));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 176, "Builders Express King Williams Town",  "orders@merchant.example", "043 643 4200", -32.874241, 27.389691));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 177, "Builders Express Newton Park",  "orders@merchant.example", "041 365 1220", -33.949284, 25.563629));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 178, "Builders Express uitenhage",  "orders@merchant.example", "041 922 8978", -33.765440, 25.398200));
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 179, "Builders Express Walker Drive",  "orders@merchant.example", "041 360 1023", -33.957359, 25.504190));
        // Id 180 is the highest id in the seed list. Because _id uses AUTOINCREMENT, SQLite gives
        // a later insert without an explicit _id an id above the largest one used, so above 180
        // here. A new seed row added after this one needs an id that no earlier row uses, and
        // should stay above 180 to keep the ids in rising order.
        sqlStatements.add(String.format(Locale.ENGLISH, MERCHANT_CREATE, 180, "Builders Express Walmer",  "orders@merchant.example", "041 581 4165", -33.978330, 25.585720));
    }
}
