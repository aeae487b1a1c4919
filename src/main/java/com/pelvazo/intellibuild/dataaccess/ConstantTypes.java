package com.pelvazo.intellibuild.dataaccess;

/**
 * Class where type ids are stored for sub-category,
 * used for different types of calulators and calculator
 * calculations.
 */
public class ConstantTypes {

    //sub category ids
    public static final long BRICK_WALLTYPE_ID = 1; //used for brick and mortar
    public static final long BRICK_MORTARTYPE_ID = 2; //used for brick and mortar
    public static final long VIBRACRETE_WALL_HEIGHT_ID = 3; //used for vibracrete wall
    public static final long BRICKFORCE_TYPE_ID = 4; //used for brickforce
    public static final long BRICKFORCE_QUANTITY_ID = 5; //used for brickforce
    /**
     * FILING_TYPE_ID (6) is a sub-category id, not MaterialCategoryConstants.FILLING_TYPE_ID (72).
     * The two sets of ids are separate, so the numbers are not interchangeable.
     */
    public static final long FILING_TYPE_ID = 6; //used for filling
    public static final long FORMWORK_SLAB_THICKNESS_ID = 7; //used for formwork
    public static final long RIB_AND_BLOCK_THICKNESS_ID = 8;//used for rib and block
    public static final long SLAB_TYPE_ID = 9;
    public static final long RIB_INFO_ID = 10;
    public static final long JOIST_LENGTH_ID = 11;
    public static final long STAIR_SHAPE_ID = 12; // used for staircase
    public static final long STAIR_MATERIAL_TYPE_ID = 13; // used for staircase
    public static final long ROOF_TYPE_ID = 14;// used for roofing
    public static final long ROOF_CROSS_HIP_SHAPE_ID = 15; // used for roofing
    /**
     * Ids 16 to 18 are declared out of numeric order. Every id in this class is distinct and they
     * run from 1 to 21. Reusing a number would make two constants equal.
     */
    public static final long PLASTERANDSCREED_TYPE_ID = 18; // used for plaster and screed
    public static final long PLASTERANDSCREED_PLASTER_THICKNESS_ID = 16; // used for plaster and screed
    public static final long PLASTERANDSCREED_SURFACE_LOCATION_ID = 17; // used for plaster and screed
    public static final long PLASTERANDSCREED_MIX_RATIO_ID = 19;// used for plaster and screed
    public static final long PLASTERANDSCREED_SURFACE_TYPE_ID = 20;// used for plaster and screed
    public static final long PLASTERANDSCREED_WATER_ID = 21; // used for plaster and screed

}
