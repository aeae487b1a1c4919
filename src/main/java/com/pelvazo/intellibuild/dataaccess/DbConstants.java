/*
 * Declares the app's SQLite schema: the database name and version, one CREATE TABLE statement per
 * table for a new database, the names of every table to drop, and the SQL list that brings an
 * older database up to the current layout. The overridden hooks each build and return a fresh
 * ArrayList on every call, while the static TableUpdateStatements collects its SQL from the
 * per-table classes' own TableUpdateStatements methods plus CREATE TABLE copies of newer tables
 * and an optional drop of MaterialPrice. The code here only builds SQL strings and runs none of
 * them, though it reads the database when checking whether MaterialPrice still exists. Most tables
 * share the same trailing TimeStamp, SyncDate and IsDeleted columns, and several CREATE statements
 * appear twice, once for a new database and once for the upgrade path.
 */
package com.pelvazo.intellibuild.dataaccess;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.dataaccess.tables.ClientActivation;
import com.pelvazo.intellibuild.dataaccess.tables.Job;
import com.pelvazo.intellibuild.dataaccess.tables.JobTender;
import com.pelvazo.intellibuild.dataaccess.tables.Material;
import com.pelvazo.intellibuild.dataaccess.tables.Merchant;
import com.pelvazo.intellibuild.dataaccess.tables.MerchantInfo;
import com.pelvazo.intellibuild.dataaccess.tables.MerchantMaterial;
import com.pelvazo.intellibuild.dataaccess.tables.Order;
import com.pelvazo.intellibuild.dataaccess.tables.Professional;
import com.pelvazo.intellibuild.dataaccess.tables.ProfessionalCompanyLogo;
import com.pelvazo.intellibuild.dataaccess.tables.ProfessionalProfilePicture;
import com.pelvazo.intellibuild.dataaccess.tables.ProfessionalProjectPicture;
import com.pelvazo.intellibuild.dataaccess.tables.ProfessionalQuote;
import com.pelvazo.intellibuild.dataaccess.tables.ProfessionalReview;
import com.pelvazo.intellibuild.dataaccess.tables.ProfessionalTask;
import com.pelvazo.intellibuild.dataaccess.tables.Project;
import com.pelvazo.intellibuild.dataaccess.tables.ProjectExtra;
import com.pelvazo.intellibuild.dataaccess.tables.Quote;
import com.pelvazo.intellibuild.dataaccess.tables.RequestForQuote;
import com.pelvazo.intellibuild.dataaccess.tables.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.dataaccess.tables.User;
import com.pelvazo.intellibuild.dataaccess.tables.UserAccess;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;

/**
 * Subclass of the jsontoorm library's DbConstants that supplies the Intellibuild schema through
 * overridden hooks. Almost every table ends with TimeStamp (defaulting to the insert time), a
 * nullable SyncDate and an IsDeleted flag defaulting to 0; NotifyId and TempMediaUpload are the
 * two tables here without that trio. A new table added to the create list should also be named in
 * TableDropStatements, and if existing databases need it, given a CREATE TABLE IF NOT EXISTS in
 * TableUpdateStatements too.
 */
public class DbConstants extends com.pelvazo.jsontoorm.dataaccess.DbConstants {

    //database name is typically set to the name of the app
    public static final String DATABASE_NAME = "Intellibuild";
    //increase the database version whenever the database structure changes
    public static final int DATABASE_VERSION = 29;
    /**
     * Static so that the static TableUpdateStatements can log without an instance; it is shared by
     * every DbConstants object.
     */
    private static Logger logger = new Logger(DbConstants.class);

    /**
     * Returns DATABASE_NAME unchanged, so that constant is the single place the name is set.
     */
    @Override
    public String getDatabaseName() { return DATABASE_NAME; }

    /**
     * Returns DATABASE_VERSION unchanged; raising that constant, for example from 29 to 30, is the
     * only edit needed here when the schema version moves.
     */
    @Override
    public int getDatabaseVersion() { return DATABASE_VERSION; }

    /**
     * TableCreateStatements returns a list of sql text statements to execute, which should create the required tables for the application.
     * @return ArrayList of Strings
     */
    @Override
    public ArrayList<String> TableCreateStatements() {
        // Statements are appended in a fixed order, but SQLite only checks a foreign key when rows
        // are written, so a table may name a parent created later in the list:
        // RequestForQuoteMaterial references Calculator and ProfessionalTask references
        // ProfessionalTaskType before either exists. The User table first in the list has a BLOB
        // primary key, which SQLite does not generate, so each insert supplies its own _id. An
        // insert that omits them gets UUID 0, ClientId 0, DefaultPriceTier 5, WalletAmount 0, and
        // the current time for ExpiryDate and TimeStamp.
        ArrayList<String> tableCreateStatements = new ArrayList<>();

        // Add Tables to the list

        //User table
        tableCreateStatements.add(
                "CREATE TABLE User" +
                        "(_id BLOB primary key," +
                        "FirstName varchar (100) null," +
                        "LastName varchar (100) null," +
                        "Password varchar (100) not null," +
                        "Email varchar (100) not null," +
                        "TelephoneNumber varchar (20) null," +
                        "WorkTelephoneNumber varchar (20) null," +
                        "ExpiryDate TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "CompanyName varchar (100) null, " +
                        "Address BLOB null, " +
                        "UUID varchar (100) not null DEFAULT 0, " +
                        "ClientId int not null DEFAULT 0, "+
                        "UserType varchar(20) null, "+
                        "DefaultPriceTier int not null DEFAULT 5, "+
                         "WalletAmount decimal not null DEFAULT 0, "+
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

        //Merchant table
        tableCreateStatements.add(
                "CREATE TABLE Merchant" +
                        "(_id integer primary key autoincrement," +
                        "Name varchar (100) not null," +
                        "Email varchar (40) not null," +
                        "ConfirmedOrderEmail varchar (40) null," +
                        "TelephoneNumber varchar (20) not null," +
                        "Latitude float null," +
                        "Longitude float null," +
                        "isActive int null DEFAULT 1," +
                        "TermsAndConditions TEXT null," +
                        "CashPurchases integer not null default 0," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

        // Ties a User (BLOB UserId) to a Merchant (integer MerchantId) with a required
        // AccountNumber and an optional PriceTier; neither id is declared as a foreign key. The
        // Merchant table just above uses integer primary key autoincrement, so SQLite assigns
        // merchant ids and never hands out an id lower than one already used, even after rows are
        // deleted.
        tableCreateStatements.add(
                "CREATE TABLE MerchantAccount" +
                        "(_id BLOB primary key," +
                        "MerchantId integer not null, "+
                        "PriceTier integer null, "+
                        "AccountNumber varchar(50) not null, "+
                        "UserId BLOB not null, "+
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

        // Projects point at a user through UserId, which may be null. IsArchived and isActive are
        // separate flags with defaults 0 and 1, so a new project is active and not archived unless
        // the insert says otherwise. DateAdded has no default, so every insert must supply it or
        // fail the NOT NULL check.
        tableCreateStatements.add(
                "CREATE TABLE Project" +
                        "(_id BLOB primary key," +
                        "Name varchar (50) not null," +
                        "UserId BLOB null," +
                        "Address BLOB null," +
                        "DateAdded datetime not null," +
                        "PhotoPath varchar (200) null, " +
                        "IsArchived int not null DEFAULT 0," +
                        "isActive int not null DEFAULT 1, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (UserId) REFERENCES User(_id))");

        // Each request for quote needs a ProjectId and a Status, both without defaults. MerchantId
        // and CalculatorId are optional and carry no foreign key clause; only ProjectId does.
        // Address here is an int defaulting to 0, unlike the BLOB Address columns on User and
        // Project. SelectedSupplierIds is free text whose layout is set by whatever code writes
        // it, and LastAccessTimestamp starts as NULL.
        tableCreateStatements.add(
                "CREATE TABLE RequestForQuote" +
                        "(_id BLOB primary key," +
                        "Code varchar(10) null, " +
                        "Name varchar(100) null, "+
                        "SummaryText varchar(300) null, "+
                        "ProjectId BLOB not null," +
                        "MerchantId int null,"+
                        "CalculatorId BLOB null," +
                        "IsAdHoc int not null DEFAULT 0," +
                        "RequestedDate DateTime null," +
                        "Status varchar(40) not null, " +
                        "Address int null DEFAULT 0, "+
                        "IncludeAdHocRfqs int not null DEFAULT 0," +
                        "SelectedSupplierIds text," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "LastAccessTimestamp Timestamp DEFAULT NULL," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (ProjectId) REFERENCES Project(_id))");

        // A quote answers one RequestForQuote (RFQId) from one Merchant. TotalValue is required
        // while VAT and DeliveryFee may be null; in SQLite arithmetic a null propagates, so
        // TotalValue 100 plus a null VAT gives null, not 100. DeliveryDistance defaults to 0.
        tableCreateStatements.add(
                "CREATE TABLE Quote" +
                        "(_id BLOB primary key," +
                        "RFQId BLOB not null," +
                        "MerchantId int not null," +
                        "TotalValue decimal not null," +
                        "VAT decimal null," +
                        "DeliveryFee decimal null," +
                        "ConfirmedDate DateTime null," +
                        "Status varchar(40) not null," +
                        "DeliveryDistance decimal not null DEFAULT 0," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (RFQId) REFERENCES RequestForQuote(_id)," +
                        "FOREIGN KEY (MerchantId) REFERENCES Merchant(_id))");


        //MaterialCategoryGroup table
        tableCreateStatements.add(
                "CREATE TABLE MaterialCategoryGroup" +
                        "(_id int primary key ," +
                        "Name varchar(40) not null," +
                        "GroupKey varchar(40) not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP, " +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

        //MaterialCategory table
        tableCreateStatements.add(
                "CREATE TABLE MaterialCategory" +
                        "(_id int primary key ," +
                        "Description varchar(200) not null," +
                        "GroupId int null, " +
                        "DisplayOrder int null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (GroupId) REFERENCES MaterialCategoryGroup(_id)) ");

        //Supplier table
        tableCreateStatements.add(
                "CREATE TABLE Supplier" +
                        "(_id int primary key ," +
                        "Name varchar(40) not null," +
                        "DisplayOrder int null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP, " +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

// MaterialCategoryGroupSupplier
        tableCreateStatements.add(
                "CREATE TABLE MaterialCategoryGroupSupplier" +
                        "(_id int primary key ," +
                        "SupplierId int not null," +
                        "MaterialCategoryGroupId int not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ","+
                        "FOREIGN KEY (SupplierId) REFERENCES Supplier(_id), " +
                        "FOREIGN KEY (MaterialCategoryGroupId) REFERENCES MaterialCategoryGroup(_id))");

//MaterialRange table

        tableCreateStatements.add(
                "CREATE TABLE MaterialRange" +
                        "(_id int primary key ," +
                        "Name varchar(40) not null," +
                        "SupplierId int not null," +
                        "RangeKey varchar(40) null," +
                        "DisplayOrder int null, "+
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (SupplierId) REFERENCES Supplier(_id)) ");

        //Material table
        tableCreateStatements.add(
                "CREATE TABLE Material" +
                        "(_id int primary key," +
                        "Code varchar(50) not null," +
                        "Description varchar(200) not null," +
                        "CategoryId int null," +
                        "UnitName varchar(20) null," +
                        "AllowFractionalQuantity int not null default 1, "+
                        "RangeId int null,"+
                        "ImageName varchar(40) null," +
                        "SmallImageName varchar(40) null," +
                        "DisplayOrder int null,"+
                        "UnitWeight float null, " +
                        "displayCategoryId BLOB null, "+
                        "IsActive int null, "+
                        "IsCalculatorMaterial int null, "+
                        "SerialNumber varchar(20) null, "+
                        "Barcode varchar(100) null, "+
                        "ProductDescription varchar(200) null, "+
                        "ProductSpecifications varchar(200) null, "+
                        "ReturnPolicy varchar(200) null, "+
                        "ManufacturerName text null, "+
                        "MaterialPickerId int null, " +
                        "MaterialPickerType text null, " +
                        "MaterialVariantId int null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (CategoryId) REFERENCES MaterialCategory(_id), " +
                        "FOREIGN KEY (RangeId) REFERENCES MaterialRange(_id)) ");


        // The integer-keyed catalogue tables created just above form two chains:
        // MaterialCategoryGroup to MaterialCategory through GroupId, and Supplier to MaterialRange
        // through SupplierId, with MaterialCategoryGroupSupplier pairing suppliers and category
        // groups, and Material pointing at both MaterialCategory and MaterialRange. This table
        // starts a separate BLOB-keyed grouping; Material.displayCategoryId is the BLOB column
        // that matches its _id, though no foreign key links them.
        tableCreateStatements.add(
                "CREATE TABLE MaterialDisplayCategory" +
                        "(_id BLOB primary key," +
                        "Name varchar(200) not null," +
                        "DisplayGroupId BLOB NOT null, "+ //id of the display group to which this display category belongs
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ") ");

        // Parent of MaterialDisplayCategory through its DisplayGroupId; apart from the required
        // Name it holds only the shared timestamp, sync and deletion columns.
        tableCreateStatements.add(
                "CREATE TABLE MaterialDisplayGroup" +
                        "(_id BLOB primary key," +
                        "Name varchar(200) not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ") ");



        // Both ids point into Material, so a row records that MaterialId depends on
        // DependsOnMaterialId, and a material may appear in several rows on either side. The _id
        // is declared int primary key, which in SQLite is not a rowid alias (only the exact type
        // INTEGER is), so no id is generated and each insert must carry one.
        tableCreateStatements.add(
                "CREATE TABLE MaterialDependency" +
                        "(_id int primary key," +
                        "MaterialId int not null," +
                        "DependsOnMaterialId int not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (MaterialId) REFERENCES Material(_id), " +
                        "FOREIGN KEY (DependsOnMaterialId) REFERENCES Material(_id)) ");

        // Same shape as MaterialDependency, but both ids point into MaterialRange, recording that
        // one range depends on another.
        tableCreateStatements.add(
                "CREATE TABLE MaterialRangeDependency" +
                        "(_id int primary key ," +
                        "MaterialRangeId int not null," +
                        "DependsOnMaterialRangeId int not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (MaterialRangeId) REFERENCES MaterialRange(_id), " +
                        "FOREIGN KEY (DependsOnMaterialRangeId) REFERENCES MaterialRange(_id)) ");


        // A merchant's own listing tied to a catalogue Material, keyed by a BLOB id and holding
        // its own Code, Description, MaterialSerialNumber, image name and product texts, which are
        // separate columns from those on Material and can differ from them. MerchantMaterialImage
        // rows refer back to this table through MerchantMaterialId.
        tableCreateStatements.add(
                "CREATE TABLE MerchantMaterial" +
                        "(_id BLOB primary key," +
                        "MerchantId int not null," +
                        "MaterialId int not null,"+
                        "MaterialSerialNumber varchar (20) not null," +
                        "Code varchar(50) not null," +
                        "Description varchar(200) not null," +
                        "ImageName varchar(100) null," +
                        "ProductSpecifications varchar(200) null, " +
                        "ProductDescription varchar(200) null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ", " +
                        "FOREIGN KEY (MerchantId) REFERENCES Material(_id)" +
                        " FOREIGN KEY (MaterialId) REFERENCES Merchant(_id)) ");

        // One line of a request for quote. Both CalculatedQuantity and Quantity are required with
        // no default, so an insert must give both even when they are equal. Selected defaults to
        // 1, so a line counts as selected unless the insert sets 0. MerchantId, CalculatorId and
        // MaterialVariantId are optional, and RFQId has no foreign key clause even though it is
        // required.
        tableCreateStatements.add("CREATE TABLE RequestForQuoteMaterial" +
                "(_id BLOB primary key," +
                "RFQId BLOB not null," +
                "MaterialId int not null," +
                "CalculatorId BLOB null," +
                "CalculatedQuantity decimal not null," +
                "Quantity decimal not null," +
                "Weight decimal null," +
                "Selected int not null default 1," +
                "Note varchar(200) null," +
                "UnitWeight decimal null," +
                "MerchantId int null," +
                "MaterialVariantId int null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + "," +
                "FOREIGN KEY (MaterialId) REFERENCES Material(_id)"+
                " FOREIGN KEY (MerchantId) REFERENCES Merchant(_id) " +
                " FOREIGN KEY (CalculatorId) REFERENCES Calculator(_id))");

        // Prices one RequestForQuoteMaterial line inside one Quote. Its columns use snake_case
        // (rfq_material_id, price_per_unit, total_price, quote_id) unlike most tables here, so
        // queries must use exactly those spellings. total_price is a stored column; the schema
        // does not derive it from price_per_unit.
        tableCreateStatements.add("CREATE TABLE QuoteMaterialPrice" +
                "(_id BLOB primary key," +
                "rfq_material_id BLOB not null," +
                "price_per_unit decimal not null," +
                "total_price decimal not null," +
                "quote_id BLOB not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + "," +
                "FOREIGN KEY (rfq_material_id) REFERENCES RequestForQuoteMaterial(_id)"+
                " FOREIGN KEY (quote_id) REFERENCES Quote(_id))");


        // default(0) in parentheses is SQLite's constant-expression form and behaves the same as
        // DEFAULT 0, so a type inserted without IsChild is not a child type. DisplayOrder may be
        // null.
        tableCreateStatements.add(
                "CREATE TABLE CalculatorType" +
                        "(_id int primary key ," +
                        "Name varchar(100) not null," +
                        "IsChild int not null default(0)," +
                        "DisplayOrder int null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

        // Every calculator needs a CalculatorTypeId, a ProjectId and a Name. ParentCalculatorId
        // refers back to Calculator itself, so calculators can nest, with null meaning no parent.
        // None of the foreign keys here declare ON DELETE actions, so removing a parent calculator
        // does nothing to its children.
        tableCreateStatements.add(
                "CREATE TABLE Calculator" +
                        "(_id BLOB primary key," +
                        "CalculatorTypeId int not null," +
                        "ProjectId BLOB not null," +
                        "Name varchar(100) not null, " +
                        "ParentCalculatorId BLOB null, "+ //self-refer
                        "SummaryText varchar(300), " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (CalculatorTypeId) REFERENCES CalculatorType(_id), " +
                        "FOREIGN KEY (ParentCalculatorId) REFERENCES Calculator(_id), " +
                        "FOREIGN KEY (ProjectId) REFERENCES Project(_id))");

        // Pairs two RequestForQuote rows, one held in ProjectRfQId and one in CalculatorRFQId,
        // with an Include flag that has no default, so every insert must state it. INT(1) has
        // plain integer affinity in SQLite; the (1) sets no size limit.
        tableCreateStatements.add(
                "CREATE TABLE ProjectRFQCalculatorRFQ" +
                        "(_id BLOB primary key," +
                        "ProjectRfQId BLOB not null," +
                        "CalculatorRFQId BLOB not null," +
                        "Include INT(1) not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (ProjectRfQId) REFERENCES RequestForQuote(_id), " +
                        "FOREIGN KEY (CalculatorRFQId) REFERENCES RequestForQuote(_id))");

        // Lookup table that CalculatorConstant.ConstantTypeId may refer to.
        tableCreateStatements.add(
                "CREATE TABLE ConstantType" +
                        "(_id int primary key ," +
                        "Name varchar(100) not null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + ")");

        // Named constants for calculators: ConstKey and ConstValue are required, MaterialId and
        // ConstantTypeId are optional, and IsDefault starts at 0. ConstValue is declared float,
        // which gives REAL affinity, so values are stored as floating point rather than exact
        // decimals.
        tableCreateStatements.add(
                "CREATE TABLE CalculatorConstant" +
                        "(_id int primary key ," +
                        "MaterialId int null," +
                        "ConstKey varchar(100) not null," +
                        "ConstValue float not null," +
                        "IsDefault int not null DEFAULT 0," +
                        "ConstantTypeId int null, "+
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (MaterialId) REFERENCES Material(_id), " +
                        "FOREIGN KEY (ConstantTypeId) REFERENCES ConstantType(_id)) ");

        // Key/value rows belonging to one Calculator: each has a required ValueKey plus a
        // FloatValue and a StringValue that are both nullable, so a reader cannot assume either
        // one is set. Nothing in the schema stops the same ValueKey from appearing twice for one
        // calculator.
        tableCreateStatements.add(
                "CREATE TABLE CalculatorValue" +
                        "(_id BLOB primary key," +
                        "CalculatorId BLOB not null," +
                        "ValueKey varchar(100) not null," +
                        "FloatValue float null," +
                        "StringValue varchar(100) null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" + "," +
                        "FOREIGN KEY (CalculatorId) REFERENCES Calculator(_id))");


        // QuoteId, RFQId, MerchantId and AddressId are all optional, while MerchantAccountNumber
        // and DateRequired must be given; WalletAmount defaults to 0. Only QuoteId has a declared
        // foreign key. TableDropStatements also keeps the brackets around the name.
        tableCreateStatements.add("CREATE TABLE [Order]" + // table name is "Order", which must be surrounded by square brackets to escape the reserved SQL keyword
                "(_id BLOB primary key,"+
                        "OrderNumber varchar(50) null, " +
                        "QuoteId BLOB null," +
                        "RFQId BLOB null,"+
                        "MerchantId int null," +
                        "SalesRepName varchar(100) null, "+
                        "MerchantAccountNumber varchar(100) not null, "+
                        "DateRequired DateTime not null, " +
                        "AddressId BLOB null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "WalletAmount decimal not null DEFAULT 0, " +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0"+"," +
                        "FOREIGN KEY (QuoteId) REFERENCES Quote(_id))");

        // Address rows are keyed by BLOB id; Professional (PostalAddressId, PhysicalAddressIs) and
        // ProjectExtra (CompanyAddressId) declare foreign keys to them. Every text part is
        // optional, but Latitude and Longitude are NOT NULL with no default, so an insert that
        // lacks either coordinate fails.
        tableCreateStatements.add("CREATE TABLE Address" +
                "(_id BLOB primary key,"+
                "FlatOrUnitNumberAndBlockOrComplexName varchar(45) null, " +
                "StreetNumberAndName varchar(45) null, "+
                "Suburb varchar(40) null, "+
                "TownOrCity varchar(40) null, "+
                "ProvinceOrRegion varchar(40) null, "+
                "Country varchar(40) null, "+
                "PostalCode varchar(10) null, "+
                "Latitude float not null, "+
                "Longitude float not null, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0"+")");

        // ActivationCode uses integer primary key autoincrement, so SQLite assigns _id. Each code
        // needs its text and a BatchId, and DateCreated has no default, so it must be supplied.
        // UserEmail, activation and expiry dates, MonthsToBeActive and DevicesAllowed may all be
        // null. ClientActivationId is a plain int with no declared foreign key.
        tableCreateStatements.add("CREATE TABLE ActivationCode" +
                "(_id integer primary key autoincrement," +
                "ActivationCode varchar(32) not null, " +
                "BatchId integer not null, " +
                "UserEmail varchar(100) null, " +
                "DateActivated TimeStamp null, " +
                "MonthsToBeActive integer null, " +
                "DateExpires TimeStamp null, " +
                "DevicesAllowed integer null, " +
                "IsActive integer null, " +
                "DateCreated TimeStamp not null, " +
                "ClientActivationId int null, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");



        // Join rows pairing a ClientActivation with a Merchant by integer ids. No foreign keys are
        // declared, so the schema does not stop a row pointing at a missing activation or
        // merchant.
        tableCreateStatements.add("CREATE TABLE ClientActivationMerchant" +
                "(_id int primary key,"+
                "ClientActivationId int not null, "+
                "MerchantId int not null, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0"+")");

        // Pairs two required BLOB user ids, UserId and HasAccessToUserId. Only _id is unique, so
        // the same pair can be stored more than once.
        tableCreateStatements.add("CREATE TABLE UserAccess" +
                "(_id BLOB primary key,"+
                "UserId BLOB not null, "+
                "HasAccessToUserId BLOB not null, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0"+")");


        // ShowPDF, ShowEmail and IsMerchant are flags defaulting to 0, so each starts off unless
        // the insert sets it. IsActive is a nullable int(11) whose width SQLite ignores, and
        // ReturnPolicy is declared varchar(10000), but SQLite does not enforce declared lengths,
        // so longer text is still stored.
        tableCreateStatements.add("CREATE TABLE ClientActivation" +
                "(_id int primary key,"+
                "ClientCode varchar(20) not null, " +
                "DeactivationDate Timestamp null, "+
                "IsActive int(11) null, "+
                "ReturnPolicy varchar(10000) null," +
                "ShowPDF int not null default 0, "+
                "ShowEmail int not null default 0, "+
                "IsMerchant int not null default 0, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP null," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0"+")");

        // IF NOT EXISTS makes this statement, which TableUpdateStatements repeats word for word,
        // do nothing on a database that already has NotifyId. Each row ties a DataType and DataId
        // pair, both text, to an integer NotifyId, with an autoincrement _id and none of the sync
        // columns.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS NotifyId" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "DataType text not null, "+
                "DataId text not null, "+
                "NotifyId integer not null );");

        // Region's _id is declared integer primary key, which aliases the rowid.
        // ProfessionalRegions links professionals to these rows.
        tableCreateStatements.add("CREATE TABLE Region" +
                "(_id integer primary key not null,"+
                "Name varchar(200) not null,"+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0"+")");

        // Category lookup used by ProfessionalCategories, Job.ProfessionalCategoryId and
        // ProfessionalTaskPackageCategories. The unique index ProfCatDesc on Description comes
        // from TableUpdateStatements; the create list adds no index.
        tableCreateStatements.add("CREATE TABLE ProfessionalCategory" +
                "(_id integer primary key not null,"+
                "Description varchar(200) not null,"+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0"+")");

        // Council lookup with a required Name and Description, linked to professionals through
        // ProfessionalCouncils.
        tableCreateStatements.add("CREATE TABLE ProfessionalCouncil" +
                "(_id integer primary key not null,"+
                "Name varchar(100) not null,"+
                "Description varchar(200) not null,"+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0"+")");

        // Professional's _id is an integer primary key and so aliases the rowid. Many text columns
        // are NOT NULL without defaults (Name, Type, RegNum, Vat, Telephone, Fax, Cell, Web,
        // Description, Subscription), so an insert must give a value for every one of them. Rating
        // and RatingAdmin default to 0. TableUpdateStatements carries an identical copy of this
        // statement, so a column change here needs the same change there.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS Professional" +
                "(_id integer primary key, " +
                 "UserId text null, " +
                "Name text not null, " +
                "Type text not null, " +
                "RegNum text not null, " +
                "Vat text not null, " +
                "Telephone text not null, " +
                "Fax text not null, " +
                "Cell text not null, " +
                "Web text not null, " +
                "Lat real, " +
                "Lng real, " +
                "PostalAddressId BLOB, " +
                "PhysicalAddressIs BLOB, " +
                "Description text not null, " +
                "Subscription text not null, " +
                "SubscriptionFee real, " +
                "PromoCode text, " +
                "Bbbee text, " +
                "Cid text, " +
                "CidRating text, " +
                "Rating int default 0 not null, " +
                "RatingAdmin int default 0 not null, " +
                "ProfilePicId text, " +
                "CompanyPicId text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ", " +
                "FOREIGN KEY (PhysicalAddressIs) REFERENCES Address(_id),  " +
                "FOREIGN KEY (PostalAddressId) REFERENCES Address(_id) )");

        // Many-to-many link between Professional and ProfessionalCategory, one row per pairing.
        // Only _id is unique, so a repeated pairing is stored twice.
        tableCreateStatements.add("CREATE TABLE ProfessionalCategories" +
                "(_id integer primary key not null," +
                "ProfessionalId integer not null," +
                "ProfessionalCategoryId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + "," +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (ProfessionalCategoryId) REFERENCES ProfessionalCategory(_id) )");

        // The same link pattern between Professional and ProfessionalCouncil.
        tableCreateStatements.add("CREATE TABLE ProfessionalCouncils" +
                "(_id integer primary key not null," +
                "ProfessionalId integer not null," +
                "ProfessionalCouncilId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + "," +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (ProfessionalCouncilId) REFERENCES ProfessionalCouncil(_id) )");

        // The same link pattern between Professional and Region.
        tableCreateStatements.add("CREATE TABLE ProfessionalRegions" +
                "(_id integer primary key not null," +
                "ProfessionalId integer not null," +
                "RegionId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + "," +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (RegionId) REFERENCES Region(_id) )");


        // References listed for a professional; only Name and ProfessionalId are required, and the
        // company, telephone and email may be null.
        tableCreateStatements.add("CREATE TABLE ProfessionalReference" +
                "(_id integer primary key not null," +
                "Name text not null," +
                "Company text," +
                "Telephone text," +
                "Email text," +
                "ProfessionalId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id) )");

        // Reviews use a BLOB _id and carry both an optional UserId, which references User, and a
        // required Username, so a review row keeps a name even with no linked user. Rating is a
        // required int with no range check in the schema.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalReview" +
                "(_id blob primary key not null," +
                "Title text not null," +
                "Comment text not null," +
                "Rating int not null," +
                "Relationship text not null, " +
                "ProfessionalId integer not null," +
                "UserId BLOB null," +
                "Username text not null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (UserId) REFERENCES User(_id) )");

        // Projects listed for a professional, separate from the user Project table. Name and
        // ShortDescription are required, and PictureId is an integer with no declared link.
        tableCreateStatements.add("CREATE TABLE ProfessionalProject" +
                "(_id integer primary key not null," +
                "Name text not null," +
                "ShortDescription text not null," +
                "Description text, " +
                "ProfessionalId integer not null," +
                "PictureId integer, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id) )");

        // IsMember defaults to 1 and IsContact to 0, so a row inserted without either is a member
        // and not a contact; both can be set at once.
        tableCreateStatements.add("CREATE TABLE ProfessionalMemberContact" +
                "(_id integer primary key not null," +
                "Name text not null," +
                "Surname text," +
                "ContactNumber text," +
                "Email text," +
                "ProfessionalId integer not null," +
                "IsMember integer not null default 1," +
                "IsContact integer not null default 0," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id) )");

        // Job's _id is text, and ProfessionalId and ProfessionalCategoryId, declared together on
        // one line, are both optional, so a job row needs neither. CreatedBy defaults to the
        // literal 'User' and StartDate to the insert time; Name and Status have no default.
        // JobDocument, JobPicture and JobTender all reference this table.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS Job" +
                "(_id text primary key," +
                "UserId BLOB not null," +
                "ProjectId BLOB not null," +
                "ProfessionalId integer, ProfessionalCategoryId integer, " +
                "Name text not null, " +
                "Type text, " +
                "Description text, " +
                "StartDate TimeStamp DEFAULT CURRENT_TIMESTAMP, " +
                "TenderCloseDate TimeStamp null, " +
                "InstallationType text, " +
                "SpecialInstructions text, " +
                "Status text not null, " +
                "FilterBy text, " +
                "CreatedBy text not null default 'User', " +
                "LastUpdatedBy BLOB," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ", " +
                "FOREIGN KEY (UserId) REFERENCES User(_id),  " +
                "FOREIGN KEY (ProjectId) REFERENCES Project(_id),  " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id),  " +
                "FOREIGN KEY (ProfessionalCategoryId) REFERENCES ProfessionalCategory(_id) )");


        // Files attached to a Job, with OriginalFilename and Filename stored separately and both
        // required.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS JobDocument " +
                "( _id text primary key not null," +
                "JobId text not null," +
                "OriginalFilename text not null," +
                "Filename text not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (JobId) REFERENCES Job(_id) )");

        // Same as JobDocument with an extra optional PictureId.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS JobPicture " +
                "( _id text primary key not null," +
                "JobId text not null," +
                "OriginalFilename text not null," +
                "Filename text not null," +
                "PictureId integer, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (JobId) REFERENCES Job(_id) )");

        // Unlike the other tables this one keys on id rather than _id and has no sync columns.
        // created holds a date as text (its own comment), attempts starts at 0, and is_image
        // defaults to 1, so a row inserted without it counts as an image.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS TempMediaUpload(" +
                "id integer primary key autoincrement," +
                "filename text not null," +
                "is_image integer not null default 1," +
                "created text not null, " +//date as string
                "attempts integer not null default 0" +
                ")");

        // Links a Professional to a Job, both required, with a required RequestedDate and Status
        // and an optional LastAccessed. ProfessionalQuote rows refer to this table through
        // JobTenderId.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS JobTender" +
                "(_id text primary key," +
                "ProfessionalId integer not null, " +
                "JobId text not null, " +
                "RequestedDate timestamp not null, " +
                "LastAccessed timestamp, " +
                "Status text not null, " +
                "Comment text, " +
                "Code text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id),  " +
                "FOREIGN KEY (JobId) REFERENCES Job(_id) )");

        // ProfessionalProjectPicture, ProfessionalProfilePicture and ProfessionalCompanyLogo share
        // this exact column set. filesize is text, so comparing sizes in SQL without a cast
        // compares strings: '9' sorts after '10'.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalProjectPicture" +
                "(_id text primary key," +
                "ProfessionalId integer, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");

        // Same layout as ProfessionalProjectPicture. IsMain defaults to 0, and nothing in the
        // schema limits a professional to a single main picture.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalProfilePicture" +
                "(_id text primary key," +
                "ProfessionalId integer, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");

        // Same layout again; ProfessionalId is optional in all three of these picture tables.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalCompanyLogo" +
                "(_id text primary key," +
                "ProfessionalId integer, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");

        // Rows tie a device to a User: UserId, DeviceId and DeviceType are required while Token
        // may be null, so a row can exist before a token is stored. Only _id is unique, so one
        // device can appear in several rows.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS NotificationToken" +
                "(_id text primary key," +
                "UserId BLOB not null," +
                "DeviceId text not null, " +
                "DeviceType text not null, " +
                "Token text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ", " +
                "FOREIGN KEY (UserId) REFERENCES User(_id) )");

        // BaseRate is a required decimal and IsActive defaults to 1, while ProfessionalId is
        // optional. The foreign key names ProfessionalTaskType, which is created further down the
        // list; SQLite accepts that at create time.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalTask " +
                "(_id BLOB primary key not null," +
                "ProfessionalId integer," +
                "PQSCode text not null," +
                "ItemCode text not null," +
                "Description text not null," +
                "ProfessionalTaskTypeId integer not null," +
                "UnitName text, " +
                "BaseRate decimal not null, " +
                "ExtendedDescription text," +
                "Specification text," +
                "IsActive integer not null DEFAULT 1, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalTaskTypeId) REFERENCES ProfessionalTaskType(_id) )");


        // Named packages of tasks; tasks join packages through ProfessionalTaskTaskPackages, and
        // packages join categories through ProfessionalTaskPackageCategories.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalTaskPackage " +
                "(_id BLOB primary key not null," +
                "Name text not null," +
                "Description text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ")");

        // Join rows between ProfessionalTask and ProfessionalTaskPackage; its own _id is an
        // integer while both linked ids are BLOBs.
        tableCreateStatements.add("CREATE TABLE ProfessionalTaskTaskPackages" +
                "(_id integer primary key not null," +
                "ProfessionalTaskId BLOB not null," +
                "ProfessionalTaskPackageId BLOB not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + "," +
                "FOREIGN KEY (ProfessionalTaskId) REFERENCES ProfessionalTask(_id), " +
                "FOREIGN KEY (ProfessionalTaskPackageId) REFERENCES ProfessionalTaskPackage(_id) )");

        // Join rows between ProfessionalTaskPackage (BLOB id) and ProfessionalCategory (integer
        // id).
        tableCreateStatements.add("CREATE TABLE ProfessionalTaskPackageCategories" +
                "(_id integer primary key not null," +
                "ProfessionalTaskPackageId BLOB not null," +
                "ProfessionalCategoryId integer not null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + "," +
                "FOREIGN KEY (ProfessionalCategoryId) REFERENCES ProfessionalCategory(_id), " +
                "FOREIGN KEY (ProfessionalTaskPackageId) REFERENCES ProfessionalTaskPackage(_id) )");


        // A quote made against one JobTender. Total is required; Deposit, DepositPercentage, Vat
        // and DeliveryFee are optional, and TasksCount defaults to 0. The schema does not keep
        // Deposit in step with DepositPercentage, or TasksCount in step with the number of
        // ProfessionalQuoteTask rows.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalQuote " +
                "(_id BLOB primary key not null," +
                "JobTenderId blob not null," +
                "Status text not null," +
                "Total decimal not null, " +
                "Deposit decimal," +
                "DepositPercentage decimal," +
                "Vat decimal," +
                "DeliveryFee decimal," +
                "TasksCount int not null default 0, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (JobTenderId) REFERENCES JobTender(_id) )");


            // Each line links a ProfessionalQuote and a ProfessionalTask and stores its own
            // Description, Quantity, Rate and Total, all required. Total is a stored value; the
            // schema does not derive it from Quantity and Rate.
            tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalQuoteTask " +
                    "(_id BLOB primary key not null," +
                    "ProfessionalQuoteId blob not null," +
                    "ProfessionalTaskId blob not null," +
                    "Description text not null, " +
                    "Quantity decimal not null," +
                    "Rate decimal not null," +
                    "Total decimal not null, " +
                    "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                    "SyncDate TimeStamp null," +
                    "IsDeleted integer not null DEFAULT 0" + ", " +
                    "FOREIGN KEY (ProfessionalQuoteId) REFERENCES ProfessionalQuote(_id), " +
                    "FOREIGN KEY (ProfessionalTaskId) REFERENCES ProfessionalTask(_id) )");


        // Same picture columns as the professional picture tables, but keyed to a required
        // ProfessionalTaskId BLOB.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalTaskPicture" +
                "(_id text primary key," +
                "ProfessionalTaskId blob not null, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");

        // Lookup with a required Code and Name, referenced by
        // ProfessionalTask.ProfessionalTaskTypeId.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalTaskType (_id integer primary key not null," +
                "Code text not null," +
                "Name text not null," +

                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ")");

        // TermsConditionsText is declared blob, and SQLite applies no type conversion to such a
        // column, so the text is stored exactly as the value that is bound.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProfessionalQuoteTermsConds (_id BLOB primary key not null," +
                "ProfessionalQuoteId blob not null," +
                "TermsConditionsText blob not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProfessionalQuoteId) REFERENCES ProfessionalQuote(_id) )");

        // Company and client details for a Project. CompanyAddressId references Address, and since
        // only _id is unique, nothing in the schema limits a project to a single ProjectExtra row.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS ProjectExtra(_id BLOB primary key, " +
                "ProjectId BLOB not null, " +
                "CompanyName text, " +
                "CompanyAddressId BLOB, " +
                "RegistrationNumber text, " +
                "VatNumber text," +

                "ClientName text, " +
                "ClientEmail text, " +
                "ClientTelephone text, " +

                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ", " +
                "FOREIGN KEY (ProjectId) REFERENCES Project(_id),  " +
                "FOREIGN KEY (CompanyAddressId) REFERENCES Address(_id) )");


        // Images for catalogue Materials. The columns match the picture tables with an added
        // IsActive defaulting to 1, and MaterialId is a required integer with no declared foreign
        // key.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS MaterialImage" +
                "(_id text primary key," +
                "MaterialId integer not null, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "IsActive integer not null default 1, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");


        // Same shape as MaterialImage but tied to a MerchantMaterial by its BLOB id.
        tableCreateStatements.add("CREATE TABLE IF NOT EXISTS MerchantMaterialImage" +
                "(_id text primary key," +
                "MerchantMaterialId BLOB not null, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "IsActive integer not null default 1, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0" + ")");

        // Picker definitions with a required Code and Type. Material.MaterialPickerId,
        // MaterialPickerCollection and MaterialPickerAlternative all hold ids of these rows, but
        // none declares a foreign key.
        tableCreateStatements.add(
                "CREATE TABLE IF NOT EXISTS MaterialPicker" +
                        "(_id int primary key," +
                        "Code text not null," +
                        "Type text not null," +
                        "ManufacturerName text null," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" +") ");

        // Collections belonging to a picker; MaterialPickerId, Name and DisplayRowSize are
        // required, and DisplayRowSize has no default.
        tableCreateStatements.add(
                "CREATE TABLE IF NOT EXISTS MaterialPickerCollection" +
                        "(_id int primary key," +
                        "MaterialPickerId int not null," +
                        "Name text not null, "+
                        "Value text, "+
                        "Image text, " +
                        "DisplayRowSize int not null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" +") ");

        // Pairs a picker with another picker id, AlternativeId; both are required and no foreign
        // keys are declared.
        tableCreateStatements.add(
                "CREATE TABLE IF NOT EXISTS MaterialPickerAlternative" +
                        "(_id int primary key," +
                        "MaterialPickerId int not null," +
                        "AlternativeId int not null, "+
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" +") ");

        // Variants belong to a MaterialPickerCollection and need a Name, Code and DisplayOrder;
        // Material.MaterialVariantId and RequestForQuoteMaterial.MaterialVariantId hold these ids.
        tableCreateStatements.add(
                "CREATE TABLE IF NOT EXISTS MaterialVariant" +
                        "(_id int primary key," +
                        "MaterialPickerCollectionId int not null, " +
                        "Name text not null, " +
                        "Code text not null, " +
                        "DisplayOrder int not null, " +
                        "ColourHex text," + // the string value that represents the colour to be displayed
                        "ImageName text, "+
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0" +") ");

        // One statement per table, 68 in all. The names in TableDropStatements form a separate
        // list, so a table added here must also be named there for a full drop to remove it.
        return tableCreateStatements;
    }

    /**
     * TableDropStatements returns the names of ALL of the tables for this application, to be dropped
     *
     * @return ArrayList of Strings
     */
    @Override
    public ArrayList<String> TableDropStatements() {
        // Many child tables come before the tables they reference, for example CalculatorValue
        // before Calculator and QuoteMaterialPrice before RequestForQuoteMaterial before Material.
        ArrayList<String> tableDropStatements = new ArrayList<>();
        tableDropStatements.add("ClientActivationMerchant");
        tableDropStatements.add("Address");
        tableDropStatements.add("CalculatorValue");
        tableDropStatements.add("CalculatorConstant");
        tableDropStatements.add("ConstantType");
        tableDropStatements.add("ProjectRFQCalculatorRFQ");
        tableDropStatements.add("Calculator");
        tableDropStatements.add("CalculatorType");
        tableDropStatements.add("QuoteMaterialPrice");
        tableDropStatements.add("RequestForQuoteMaterial");
        tableDropStatements.add("MerchantMaterial");
        tableDropStatements.add("MaterialDependency");
        tableDropStatements.add("Material");
        tableDropStatements.add("MaterialDisplayCategory");
        tableDropStatements.add("MaterialDisplayGroup");
        tableDropStatements.add("MaterialRangeDependency");
        tableDropStatements.add("MaterialRange");
        tableDropStatements.add("MaterialCategoryGroupSupplier");
        tableDropStatements.add("Supplier");
        tableDropStatements.add("MaterialCategory");
        tableDropStatements.add("MaterialCategoryGroup");
        // The brackets stay in the name because Order is a reserved SQL keyword.
        tableDropStatements.add("[Order]");
        tableDropStatements.add("Quote");
        tableDropStatements.add("RequestForQuote");
        tableDropStatements.add("Project");
        tableDropStatements.add("MerchantAccount");
        tableDropStatements.add("Merchant");
        tableDropStatements.add("User");
        // MaterialPrice has no CREATE statement in TableCreateStatements; naming it here means a
        // full drop also removes it from a database that still holds it, and TableUpdateStatements
        // drops it on upgrade when it exists.
        tableDropStatements.add("MaterialPrice");
        tableDropStatements.add("ActivationCode");
        tableDropStatements.add("UserAccess");
        tableDropStatements.add("ClientActivation");
        tableDropStatements.add("NotifyId");
        tableDropStatements.add("Region");
        tableDropStatements.add("ProfessionalCategory");
        tableDropStatements.add("ProfessionalCouncil");
        tableDropStatements.add("ProfessionalCategories");
        tableDropStatements.add("ProfessionalCouncils");
        tableDropStatements.add("ProfessionalRegions");
        tableDropStatements.add("ProfessionalReference");
        tableDropStatements.add("ProfessionalReview");
        tableDropStatements.add("ProfessionalProject");
        tableDropStatements.add("ProfessionalMemberContact");
        tableDropStatements.add("Professional");
        tableDropStatements.add("JobDocument");
        tableDropStatements.add("JobPicture");
        tableDropStatements.add("Job");
        tableDropStatements.add("TempMediaUpload");
        tableDropStatements.add("JobTender");
        tableDropStatements.add("ProfessionalProjectPicture");
        tableDropStatements.add("ProfessionalProfilePicture");
        tableDropStatements.add("ProfessionalCompanyLogo");
        tableDropStatements.add("NotificationToken");
        tableDropStatements.add("ProfessionalTaskTaskPackages");
        tableDropStatements.add("ProfessionalTask");
        tableDropStatements.add("ProfessionalTaskPackageCategories");
        tableDropStatements.add("ProfessionalTaskPackage");
        tableDropStatements.add("ProfessionalQuoteTask");
        tableDropStatements.add("ProfessionalQuote");
        tableDropStatements.add("ProfessionalTaskPicture");
        tableDropStatements.add("ProfessionalTaskType");
        tableDropStatements.add("ProfessionalQuoteTermsConds");
        tableDropStatements.add("ProjectExtra");
        tableDropStatements.add("MaterialImage");
        tableDropStatements.add("MerchantMaterialImage");
        tableDropStatements.add("MaterialPicker");
        tableDropStatements.add("MaterialPickerCollection");
        tableDropStatements.add("MaterialPickerAlternative");
        tableDropStatements.add("MaterialVariant");

        // Every table created in TableCreateStatements appears here once, plus MaterialPrice: 69
        // names for 68 tables.
        return tableDropStatements;
    }

    /**
     * return an ArrayList of BaseTable for tables with an index
     *
     * @return empty list, no indexed tables are defined
     */
    @Override
    public ArrayList<BaseTable> TablesWithIndexes() {
        // A new empty list on every call. The only index in this class, the unique ProfCatDesc
        // index, is added as plain SQL in TableUpdateStatements instead.
        ArrayList<BaseTable> tablesWithIndexes = new ArrayList<>();
        return tablesWithIndexes;
    }


    /**
     * return a list of sql statements that insert data into tables as part of the table creation step of database upgrade.
     *
     * @return empty list, no static data is inserted
     */
    @Override
    public ArrayList<String> StaticDataInsertStatements() {
        // A new empty list on every call, so no rows come from this class; lookup tables such as
        // Region and ProfessionalCategory start empty as far as this code is concerned.
        ArrayList<String> staticDataInsertStatements = new ArrayList<>();

        //add insert statements to set up static data
        return staticDataInsertStatements;
    }

    /**
     * Shared by the existence check and the DROP statement in TableUpdateStatements, so both refer
     * to the same table.
     */
    private final static String MATERIAL_PRICE_TABLE_NAME = "MaterialPrice";
    /**
     * TableUpdateStatements get the sql statements required to create or maintain the database tables.
     *
     * @param oldVersion current database version
     * @param newVersion target database version
     * @param db the database being upgraded
     * @return ArrayList<String>
     */
    public static ArrayList<String> TableUpdateStatements(int oldVersion, int newVersion, SQLiteDatabase db) {
        // Logs the version pair, for example "TableUpdateStatements: 28 to 29".
        logger.debug("TableUpdateStatements: " + oldVersion + " to " + newVersion);
        // The method only builds strings and runs none of them, so the db passed to each table
        // helper, and the doesTableExist check at the end, see the schema as it stood before
        // anything in this list runs. Statements land in the order they are added.
        ArrayList<String> tableDefinitionSql = new ArrayList<String>();

        // Maintain the Tables
        tableDefinitionSql.addAll(Material.TableUpdateStatements(oldVersion,newVersion,db));
        // The table helpers are called one after another and their statements appended in that
        // order. MerchantInfo, UserAccess and Quote receive only the version pair, while the
        // others also receive db.
        tableDefinitionSql.addAll(MerchantMaterial.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(MerchantInfo.TableUpdateStatements(oldVersion,newVersion));
        tableDefinitionSql.addAll(User.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(UserAccess.TableUpdateStatements(oldVersion,newVersion));
        tableDefinitionSql.addAll(Quote.TableUpdateStatements(oldVersion,newVersion));
        tableDefinitionSql.addAll(Merchant.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(ClientActivation.TableUpdateStatements(oldVersion,newVersion,db));
        // After this last helper in the first group, an unconditional UPDATE is appended, so it
        // runs on every upgrade whatever the versions are. For example, a Material row with
        // IsCalculatorMaterial 1 and IsDeleted 1 ends with IsDeleted 0, while rows with
        // IsCalculatorMaterial 0 or null keep their flag.
        tableDefinitionSql.addAll(RequestForQuote.TableUpdateStatements(oldVersion,newVersion,db));

        // set all deleted Calculator materials back to existing
        tableDefinitionSql.add("UPDATE Material SET IsDeleted = 0 WHERE IsDeleted = 1 AND IsCalculatorMaterial = 1;");

        // Word for word the same as the NotifyId statement in TableCreateStatements; IF NOT EXISTS
        // lets it run on each upgrade without failing once the table is there.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS NotifyId" +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "DataType text not null, "+
                "DataId text not null, "+
                "NotifyId integer not null );");


        // Region, ProfessionalCategory and ProfessionalCouncil are repeated here with the same
        // columns as in TableCreateStatements, so their two definitions need to change together.
        tableDefinitionSql.add("CREATE TABLE Region" +
                "(_id integer primary key not null,"+
                "Name varchar(200) not null,"+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"+
                "SyncDate TimeStamp null,"+
                "IsDeleted integer not null DEFAULT 0)");

        tableDefinitionSql.add("CREATE TABLE ProfessionalCategory" +
                "(_id integer primary key not null,"+
                "Description varchar(200) not null,"+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"+
                "SyncDate TimeStamp null,"+
                "IsDeleted integer not null DEFAULT 0)");


        // Once the index exists, inserting a second category with the same Description fails, and
        // creating the index fails if the table already holds duplicate descriptions. It follows
        // the ProfessionalCategory CREATE so that, when the list runs in order, the table exists
        // to be indexed, and IF NOT EXISTS keeps a repeated upgrade from failing on the index
        // itself.
        tableDefinitionSql.add("CREATE UNIQUE INDEX IF NOT EXISTS ProfCatDesc ON ProfessionalCategory (Description)");

        tableDefinitionSql.add("CREATE TABLE ProfessionalCouncil" +
                "(_id integer primary key not null,"+
                "Name varchar(100) not null,"+
                "Description varchar(200) not null,"+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP,"+
                "SyncDate TimeStamp null,"+
                "IsDeleted integer not null DEFAULT 0)");

        // Created here ahead of Professional.TableUpdateStatements further down, so when the list
        // runs in order the table exists before any statement that helper adds. This copy has to
        // match the one in TableCreateStatements.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS Professional" +
                "(_id integer primary key, " +
                "UserId text null, " +
                "Name text not null, " +
                "Type text not null, " +
                "RegNum text not null, " +
                "Vat text not null, " +
                "Telephone text not null, " +
                "Fax text not null, " +
                "Cell text not null, " +
                "Web text not null, " +
                "Lat real, " +
                "Lng real, " +
                "PostalAddressId BLOB, " +
                "PhysicalAddressIs BLOB, " +
                "Description text not null, " +
                "Subscription text not null, " +
                "SubscriptionFee real, " +
                "PromoCode text, " +
                "Bbbee text, " +
                "Cid text, " +
                "CidRating text, " +
                "Rating int default 0 not null, " +
                "RatingAdmin int default 0 not null, " +
                "ProfilePicId text, " +
                "CompanyPicId text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0, " +
                "FOREIGN KEY (PhysicalAddressIs) REFERENCES Address(_id),  " +
                "FOREIGN KEY (PostalAddressId) REFERENCES Address(_id) )");

        // The three link tables that follow match their TableCreateStatements copies and come
        // after Professional and the lookup tables they reference.
        tableDefinitionSql.add("CREATE TABLE ProfessionalCategories" +
                "(_id integer primary key not null," +
                "ProfessionalId integer not null," +
                "ProfessionalCategoryId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0," +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (ProfessionalCategoryId) REFERENCES ProfessionalCategory(_id) )");

        tableDefinitionSql.add("CREATE TABLE ProfessionalCouncils" +
                "(_id integer primary key not null," +
                "ProfessionalId integer not null," +
                "ProfessionalCouncilId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0," +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (ProfessionalCouncilId) REFERENCES ProfessionalCouncil(_id) )");

        tableDefinitionSql.add("CREATE TABLE ProfessionalRegions" +
                "(_id integer primary key not null," +
                "ProfessionalId integer not null," +
                "RegionId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0," +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (RegionId) REFERENCES Region(_id) )");

        tableDefinitionSql.add("CREATE TABLE ProfessionalReference" +
                "(_id integer primary key not null," +
                "Name text not null," +
                "Company text," +
                "Telephone text," +
                "Email text," +
                "ProfessionalId integer not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id) )");

        // ProfessionalReview is created here with IF NOT EXISTS;
        // ProfessionalReview.TableUpdateStatements, added later, follows it in list order.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalReview" +
                "(_id blob primary key not null," +
                "Title text not null," +
                "Comment text not null," +
                "Rating int not null," +
                "Relationship text not null, " +
                "ProfessionalId integer not null," +
                "UserId BLOB null," +
                "Username text not null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id), " +
                "FOREIGN KEY (UserId) REFERENCES User(_id) )");

        tableDefinitionSql.add("CREATE TABLE ProfessionalProject" +
                "(_id integer primary key not null," +
                "Name text not null," +
                "ShortDescription text not null," +
                "Description text, " +
                "ProfessionalId integer not null," +
                "PictureId integer, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id) )");

        tableDefinitionSql.add("CREATE TABLE ProfessionalMemberContact" +
                "(_id integer primary key not null," +
                "Name text not null," +
                "Surname text," +
                "ContactNumber text," +
                "Email text," +
                "ProfessionalId integer not null," +
                "IsMember integer not null default 1," +
                "IsContact integer not null default 0," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id) )");

        // Created before Job.TableUpdateStatements and before JobDocument, JobPicture and
        // JobTender, which reference it, matching the Job statement in TableCreateStatements.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS Job" +
                        "(_id text primary key," +
                        "UserId BLOB not null," +
                        "ProjectId BLOB not null," +
                        "ProfessionalId integer, ProfessionalCategoryId integer, " +
                        "Name text not null, " +
                        "Type text, " +
                        "Description text, " +
                        "StartDate TimeStamp DEFAULT CURRENT_TIMESTAMP, " +
                        "TenderCloseDate TimeStamp null, " +
                        "InstallationType text, " +
                        "SpecialInstructions text, " +
                        "Status text not null, " +
                        "FilterBy text, " +
                        "CreatedBy text not null default 'User', " +
                        "LastUpdatedBy BLOB," +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0, " +
                        "FOREIGN KEY (UserId) REFERENCES User(_id),  " +
                        "FOREIGN KEY (ProjectId) REFERENCES Project(_id),  " +
                        "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id),  " +
                        "FOREIGN KEY (ProfessionalCategoryId) REFERENCES ProfessionalCategory(_id) )");


        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS JobDocument " +
                "( _id text primary key not null," +
                "JobId text not null," +
                "OriginalFilename text not null," +
                "Filename text not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (JobId) REFERENCES Job(_id) )");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS JobPicture " +
                "( _id text primary key not null," +
                "JobId text not null," +
                "OriginalFilename text not null," +
                "Filename text not null," +
                "PictureId integer, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (JobId) REFERENCES Job(_id) )");

        // Same TempMediaUpload statement as in TableCreateStatements, with the id column and no
        // sync columns.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS TempMediaUpload(" +
                "id integer primary key autoincrement," +
                "filename text not null," +
                "is_image integer not null default 1," +
                "created text not null, " +//date as string
                "attempts integer not null default 0" +
                ")");

        // JobTender is created here before JobTender.TableUpdateStatements is appended below.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS JobTender" +
                        "(_id text primary key," +
                        "ProfessionalId integer not null, " +
                        "JobId text not null, " +
                        "RequestedDate timestamp not null, " +
                        "LastAccessed timestamp, " +
                        "Status text not null, " +
                        "Comment text, " +
                        "Code text, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0, " +
                        "FOREIGN KEY (ProfessionalId) REFERENCES Professional(_id),  " +
                        "FOREIGN KEY (JobId) REFERENCES Job(_id) )");

        // The three professional picture tables are created here, before their helpers' statements
        // are appended below.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalProjectPicture" +
                "(_id text primary key," +
                "ProfessionalId integer, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0)");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalProfilePicture" +
                "(_id text primary key," +
                "ProfessionalId integer, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0)");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalCompanyLogo" +
                "(_id text primary key," +
                "ProfessionalId integer, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0)");



        // Each helper gets the same version pair and db; their statements come after the CREATE
        // TABLE IF NOT EXISTS copies above, so in list order each table exists before its helper's
        // statements run.
        tableDefinitionSql.addAll(Professional.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(Job.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(ProfessionalProjectPicture.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(ProfessionalProfilePicture.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(ProfessionalCompanyLogo.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(JobTender.TableUpdateStatements(oldVersion,newVersion,db));

        // Same NotificationToken statement as in TableCreateStatements.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS NotificationToken" +
                "(_id text primary key," +
                "UserId BLOB not null," +
                "DeviceId text not null, " +
                "DeviceType text not null, " +
                "Token text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0, " +
                "FOREIGN KEY (UserId) REFERENCES User(_id) )");


        // The ProfessionalTask family that follows repeats the create-list definitions; the
        // ProfessionalTask CREATE comes before ProfessionalTask.TableUpdateStatements below.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalTask " +
                "(_id BLOB primary key not null," +
                "ProfessionalId integer," +
                "PQSCode text not null," +
                "ItemCode text not null," +
                "Description text not null," +
                "ProfessionalTaskTypeId integer not null," +
                "UnitName text, " +
                "BaseRate decimal not null, " +
                "ExtendedDescription text," +
                "Specification text," +
                "IsActive integer not null DEFAULT 1, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalTaskTypeId) REFERENCES ProfessionalTaskType(_id) )");


        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalTaskPackage " +
                "(_id BLOB primary key not null," +
                "Name text not null," +
                "Description text, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0)");

        tableDefinitionSql.add("CREATE TABLE ProfessionalTaskTaskPackages" +
                "(_id integer primary key not null," +
                "ProfessionalTaskId BLOB not null," +
                "ProfessionalTaskPackageId BLOB not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0," +
                "FOREIGN KEY (ProfessionalTaskId) REFERENCES ProfessionalTask(_id), " +
                "FOREIGN KEY (ProfessionalTaskPackageId) REFERENCES ProfessionalTaskPackage(_id) )");

        tableDefinitionSql.add("CREATE TABLE ProfessionalTaskPackageCategories" +
                "(_id integer primary key not null," +
                "ProfessionalTaskPackageId BLOB not null," +
                "ProfessionalCategoryId integer not null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0," +
                "FOREIGN KEY (ProfessionalCategoryId) REFERENCES ProfessionalCategory(_id), " +
                "FOREIGN KEY (ProfessionalTaskPackageId) REFERENCES ProfessionalTaskPackage(_id) )");


        // ProfessionalQuote is created here and ProfessionalQuoteTask right after it;
        // ProfessionalQuote.TableUpdateStatements is appended much later, so both tables exist by
        // then in list order.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalQuote " +
                "(_id BLOB primary key not null," +
                "JobTenderId blob not null," +
                "Status text not null," +
                "Total decimal not null, " +
                "Deposit decimal," +
                "DepositPercentage decimal," +
                "Vat decimal," +
                "DeliveryFee decimal," +
                "TasksCount int not null default 0, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (JobTenderId) REFERENCES JobTender(_id) )");


        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalQuoteTask " +
                "(_id BLOB primary key not null," +
                "ProfessionalQuoteId blob not null," +
                "ProfessionalTaskId blob not null," +
                "Description text not null, " +
                "Quantity decimal not null," +
                "Rate decimal not null," +
                "Total decimal not null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalQuoteId) REFERENCES ProfessionalQuote(_id), " +
                "FOREIGN KEY (ProfessionalTaskId) REFERENCES ProfessionalTask(_id) )");


        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalTaskPicture" +
                "(_id text primary key," +
                "ProfessionalTaskId blob not null, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0)");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalTaskType (_id integer primary key not null," +
                "Code text not null," +
                "Name text not null," +

                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0)");

        // ProfessionalTask's helper follows the CREATE statements for the whole task family above.
        tableDefinitionSql.addAll(ProfessionalTask.TableUpdateStatements(oldVersion,newVersion,db));
        // This method has no CREATE for [Order]; only Order's helper adds statements for that
        // table here.
        tableDefinitionSql.addAll(Order.TableUpdateStatements(oldVersion,newVersion,db));

        // Same ProfessionalQuoteTermsConds statement as in TableCreateStatements, placed after
        // ProfessionalQuote, which it references.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProfessionalQuoteTermsConds (_id BLOB primary key not null," +
                "ProfessionalQuoteId blob not null," +
                "TermsConditionsText blob not null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted integer not null DEFAULT 0, " +
                "FOREIGN KEY (ProfessionalQuoteId) REFERENCES ProfessionalQuote(_id) )");

        // Project's helper receives the same version pair and db as the others.
        tableDefinitionSql.addAll(Project.TableUpdateStatements(oldVersion,newVersion,db));



        // ProjectExtra is created before its helper, the same pattern used for Professional and
        // Job.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS ProjectExtra(_id BLOB primary key, " +
                "ProjectId BLOB not null, " +
                "CompanyName text, " +
                "CompanyAddressId BLOB, " +
                "RegistrationNumber text, " +
                "VatNumber text," +

                "ClientName text, " +
                "ClientEmail text, " +
                "ClientTelephone text, " +

                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0, " +
                "FOREIGN KEY (ProjectId) REFERENCES Project(_id),  " +
                "FOREIGN KEY (CompanyAddressId) REFERENCES Address(_id) )");


        // Appended right after ProjectExtra's CREATE, so in list order its statements see the
        // table.
        tableDefinitionSql.addAll(ProjectExtra.TableUpdateStatements(oldVersion,newVersion,db));


        // ProfessionalQuote and ProfessionalReview helpers run after their tables' CREATE TABLE IF
        // NOT EXISTS statements earlier in the list.
        tableDefinitionSql.addAll(ProfessionalQuote.TableUpdateStatements(oldVersion,newVersion,db));
        tableDefinitionSql.addAll(ProfessionalReview.TableUpdateStatements(oldVersion,newVersion,db));



        // MaterialImage and MerchantMaterialImage repeat their create-list definitions, each with
        // IsActive defaulting to 1.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS MaterialImage" +
                        "(_id text primary key," +
                        "MaterialId integer not null, " +
                        "filename text not null," +
                        "filepath text null," +
                        "filetype text not null, " +
                        "filesize text not null, " +
                        "IsMain integer not null default 0, " +
                        "IsActive integer not null default 1, " +
                        "orientation integer null, " +
                        "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                        "SyncDate TimeStamp null," +
                        "IsDeleted int not null DEFAULT 0)");


        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS MerchantMaterialImage" +
                "(_id text primary key," +
                "MerchantMaterialId BLOB not null, " +
                "filename text not null," +
                "filepath text null," +
                "filetype text not null, " +
                "filesize text not null, " +
                "IsMain integer not null default 0, " +
                "IsActive integer not null default 1, " +
                "orientation integer null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0)");

        // The four material picker tables follow, each matching its definition in
        // TableCreateStatements.
        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS MaterialPicker" +
                "(_id int primary key," +
                "Code text not null," +
                "Type text not null," +
                "ManufacturerName text null," +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0) ");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS MaterialPickerCollection" +
                "(_id int primary key," +
                "MaterialPickerId int not null," +
                "Name text not null, "+
                "Value text, "+
                "Image text, " +
                "DisplayRowSize int not null, " +
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0) ");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS MaterialPickerAlternative" +
                "(_id int primary key," +
                "MaterialPickerId int not null," +
                "AlternativeId int not null, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0) ");

        tableDefinitionSql.add("CREATE TABLE IF NOT EXISTS MaterialVariant" +
                "(_id int primary key," +
                "MaterialPickerCollectionId int not null, " +
                "Name text not null, " +
                "Code text not null, " +
                "DisplayOrder int not null, " +
                "ColourHex text," + // the string value that represents the colour to be displayed
                "ImageName text, "+
                "TimeStamp TimeStamp DEFAULT CURRENT_TIMESTAMP," +
                "SyncDate TimeStamp null," +
                "IsDeleted int not null DEFAULT 0) ");

        // RequestForQuoteMaterial's helper comes after MaterialVariant's CREATE, so in list order
        // MaterialVariant exists before anything that helper appends runs.
        tableDefinitionSql.addAll(RequestForQuoteMaterial.TableUpdateStatements(oldVersion,newVersion,db));


        // A DROP TABLE without IF EXISTS fails on a missing table, so the drop is added only when
        // the app's DB helper reports MaterialPrice present at the moment the list is built. On a
        // database that still has it, the list gains "drop table MaterialPrice;"; on one without
        // it, nothing is added.
        if (intellibuildApp.app().getDBHelper().doesTableExist(db, MATERIAL_PRICE_TABLE_NAME)){
            //drop the MaterialPrice table if it still exists
            tableDefinitionSql.add(String.format("drop table %s;",MATERIAL_PRICE_TABLE_NAME));
        }

        // Returns the helper statements and the shared SQL in the order added; when present, the
        // MaterialPrice drop is the last entry.
        return tableDefinitionSql;
    }

}
