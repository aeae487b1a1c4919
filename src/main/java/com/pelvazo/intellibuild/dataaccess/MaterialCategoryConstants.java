/*
 * Gives material categories numeric ids as public static final long constants, grouped under
 * comments as main, accessory, frame, lintel, door and window ids. Every value in the class is
 * distinct, so an id names at most one constant here. Together the ids cover 1 to 4, 20 to 33, 37,
 * 39 to 46, 48 to 51 and 53 to 115. Their numbering is separate from ConstantTypes and
 * MaterialCategoryGroupConstants: 1 here is HIGHTENSILE_REINFORCING_STEEL_ID, while 1 there is
 * BRICK_WALLTYPE_ID and TIMBER_DOOR_ID.
 */
package com.pelvazo.intellibuild.dataaccess;

/**
 * Class where material category and material category main
 * ids are stored so they are easily accessible.
 */
public class MaterialCategoryConstants {
    //main category ids

    public static final long HIGHTENSILE_REINFORCING_STEEL_ID = 1;

    public static final long MILDSTEEL_REINFORCING_STEEL_ID = 2;

    public static final long BRICK_ID = 3;

    public static final long CONCRETE_POST_ID = 4;

    /**
     * The main ids jump from 4 to 68 and then run without a gap up to HANDLE_ID at 115. No
     * constant in this class uses 116 or above.
     */
    public static final long REINFORCING_MESH_SHEET_ID = 68;

    public static final long REINFORCING_MESH_ROLL_ID = 69;

    public static final long DPC_100MIC_ID = 70;

    public static final long DPC_250MIC_ID = 71;

    /**
     * Holds 72, not the 6 held by ConstantTypes.FILING_TYPE_ID, because the two classes number
     * their ids independently.
     */
    public static final long FILLING_TYPE_ID = 72;

    public static final long SLAB_THICKNESS_ID = 73;

    public static final long RIBS_ID = 74;

    public static final long RIB_ID = 75;

    public static final long BOARD_TYPE_ID = 76;

    public static final long ROUGH_TIMBER_ID = 77;

    public static final long WIRE_NAIL_SIZES_ID = 78;

    public static final long BATTEN_ID = 79;

    /**
     * The four clout nail sizes take the consecutive ids 80 to 83, in size order 50, 63, 75 and 90
     * mm.
     */
    public static final long CLOUT_NAILS_50MM_ID = 80;

    public static final long CLOUT_NAILS_63MM_ID = 81;

    public static final long CLOUT_NAILS_75MM_ID = 82;

    public static final long CLOUT_NAILS_90MM_ID = 83;

    public static final long COMPACTROLL_ID = 84;

    public static final long EASYFLASH_ID = 85;

    public static final long EAVES_COMB_ID = 86;

    public static final long KRO_CLIPS_ID = 87;

    public static final long MEMBRANE_ID = 88;

    public static final long NUTEC_SLATE_ID = 89;

    public static final long OXIDE_1KG_ID = 90;

    public static final long RADENSHIELD_ID = 91;

    public static final long RADIANT_BARRIER_ID = 92;

    public static final long RIDGE_CLIP_ID = 93;

    public static final long RIDGE_ID = 94;

    public static final long RIDGE_TREE_ID = 95;

    public static final long ROOF_SHEETING_ID = 96;

    public static final long SERATED_NAILS_75MM_ID = 97;

    public static final long TILE_ID = 98;

    public static final long VALLEY_LINER_ID = 99;

    public static final long VERGE_ID = 100;

    public static final long SAFETOP_NAILS_65MM_ID = 101;

    public static final long SAFETOP_NAILS_75MM_ID = 102;

    public static final long COPPER_CLOUT_NAIL_40MM_ID = 103;

    public static final long HIP_STARTER_ID = 104;

    public static final long PLASTER_AND_SCREED_ACCESORIES_ID = 105;

    public static final long SKIM_PLASTER_ID = 106;

    public static final long BUILDING_SAND_ID = 107;

    public static final long CONCRETE_STONE_ID = 108;

    public static final long VIBRACRETE_SLAB_ID = 109;

    public static final long BRICKFORCE_ID = 110;

    public static final long BUTTERFLY_TIE_ID = 111;

    public static final long GLASS_ID = 112;

    public static final long WATER_ID = 113;

    public static final long GIRDER_BEAM_ID = 114;

    public static final long HANDLE_ID = 115;

    //accessories category ids

    public static final long LOCK_ID = 48;

    /**
     * Accessory ids run from 48 to 51 with no gap, and no constant in this class uses 52.
     */
    public static final long HINGE_ID = 49;

    public static final long SCREW_ID = 50;

    public static final long CERAMIC_ANCHOR_ID = 51;

    //frame category ids

    public static final long FRAME_ALUMINIUM_SLIDING_ID = 53;

    public static final long FRAME_STEEL_DOUBLE_HINGED_ID = 54;

    public static final long FRAME_STEEL_SINGLE_HINGED_ID = 55;

    public static final long FRAME_TIMBER_DOUBLE_HINGED_ID = 56;

    public static final long FRAME_TIMBER_DOUBLE_SLIDING_ID = 57;

    public static final long FRAME_TIMBER_FOLDING_STACKING_ID = 58;

    public static final long FRAME_TIMBER_PIVOT_ID = 59;

    public static final long FRAME_TIMBER_SINGLE_HINGED_ID = 60;

    public static final long FRAME_TIMBER_SINGLE_SLIDING_ID = 61;

    public static final long FRAME_TIMBER_SLIDING_ID = 62;

    //lintel category ids

    public static final long LINTEL_90X90_ID = 63;

    public static final long LINTEL_110X75_ID = 64;

    public static final long LINTEL_150X75_ID = 65;

    /**
     * REBATE_SET_ID (66) and CEMENT_ID (67) follow the lintel ids 63 to 65, so this block runs
     * straight on into the main ids that start again at 68.
     */
    public static final long REBATE_SET_ID = 66;

    public static final long CEMENT_ID = 67;

    //door category ids

    public static final long STEEL_DOOR_SINGLE_HINGED_ID = 39;

    public static final long TIMBER_DOOR_DOUBLE_HINGED_ID = 40;

    public static final long TIMBER_DOOR_DOUBLE_SLIDING_ID = 41;

    public static final long TIMBER_DOOR_FOLDING_STACKING_ID = 42;

    public static final long TIMBER_DOOR_PIVOT_ID = 43;

    public static final long TIMBER_DOOR_SINGLE_HINGED_ID = 44;

    public static final long TIMBER_DOOR_SINGLE_SLIDING_ID = 45;

    public static final long TIMBER_DOOR_SLIDING_ID = 46;

    /**
     * The aluminium sliding door id, 37, sits below the steel door id 39 and the timber door ids
     * 40 to 46. No constant here uses 38.
     */
    public static final long ALUMINIUM_DOOR_SLIDING_ID = 37;

    //window category ids

    public static final long TIMBER_WINDOW_BOX_MOCK_SASH_ID = 25;

    /**
     * Window ids are declared out of numeric order. Sorted, they fill 20 to 33 without a gap:
     * timber windows take 20 to 29 and aluminium windows 30 to 33.
     */
    public static final long TIMBER_WINDOW_CAPE_MOCK_SASH_ID = 26;

    public static final long TIMBER_WINDOW_FULL_PANE_ID = 20;

    public static final long TIMBER_WINDOW_HORIZONTAL_GLIDING_ID = 27;

    public static final long TIMBER_WINDOW_MOCK_SASH_ID = 23;

    public static final long TIMBER_WINDOW_SIDE_HUNG_ID = 28;

    public static final long TIMBER_WINDOW_SLIDING_ID = 29;

    public static final long ALUMINIUM_WINDOW_HORIZONTAL_SLIDING_ID = 33;

    public static final long TIMBER_WINDOW_SLIDING_SASH_ID = 24;

    public static final long TIMBER_WINDOW_SMALL_PANE_ID = 21;

    public static final long TIMBER_WINDOW_TOP_HUNG_ID = 22;

    public static final long ALUMINIUM_WINDOW_SIDE_HUNG_ID = 31;

    public static final long ALUMINIUM_WINDOW_TOP_HUNG_ID = 30;

    public static final long ALUMINIUM_WINDOW_VERTICAL_SLIDING_ID = 32;



}
