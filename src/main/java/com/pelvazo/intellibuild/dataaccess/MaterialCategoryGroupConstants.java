/*
 * Holds material category group ids as long constants and, in the nested Keys class, group labels
 * as strings. Nothing in this class links a label to an id.
 */
package com.pelvazo.intellibuild.dataaccess;

/**
 * Class where material category group ids are stored so they are
 * easily accessible.
 */
public class MaterialCategoryGroupConstants {

    public static final long TIMBER_DOOR_ID = 1;

    /**
     * The ids skip 3: ALUMINIUM_DOOR_ID is 2, TIMBER_WINDOW_ID is 4, and no constant here uses 3.
     */
    public static final long ALUMINIUM_DOOR_ID = 2;

    public static final long TIMBER_WINDOW_ID = 4;

    public static final long ALUMINIUM_WINDOW_ID = 5;

    public static final long TIMBER_DOOR_FRAME_ID = 6;

    public static final long ALUMINIUM_DOOR_FRAME_ID = 7;

    public static final long STEEL_DOOR_FRAME_ID = 8;

    /**
     * The DPC groups are 9 and 10 here, while MaterialCategoryConstants gives its DPC categories
     * 70 and 71, because the two numberings are independent.
     */
    public static final long DPC_100MICRON_NON_SABS_ID = 9;

    public static final long DPC_250MICRON_SABS_ID = 10;

    public static final long ROOFING_COVER_ID = 11;

    public static final long ROOFING_ACCESSORIES_ID = 12;

    public static final long ROOFING_NAILS_ID = 13;

    public static final long LINTEL_ID = 14;

    public static final long DOOR_ACCESSORIES_ID = 15;

    /**
     * Keys has a single KEY_DPC label, while the ids above list the two DPC groups, 9 and 10,
     * separately.
     */
    public static class Keys{
        /**
         * KEY_DOOR and KEY_WINDOW hold the same text as CalculatorTypeConstants.Keys.Door and
         * Keys.Window.
         */
        public static final String KEY_DOOR = "Door";
        public static final String KEY_DOOR_FRAME = "Door Frame";
        public static final String KEY_WINDOW = "Window";
        public static final String KEY_DPC = "DPC";
        public static final String KEY_ROOFING_COVER = "Roofing Cover";
        public static final String KEY_ROOFING_ACCESSORIES = "Roofing Accessories";
        public static final String KEY_ROOFING_NAILS = "Roofing Nails";
        public static final String KEY_LINTEL = "Lintel";
        public static final String KEY_DOOR_ACCESSORIES = "Door Accessories";

    }
}
