/*
 * Collects, as public static final String fields, the exact text values the calculators use as
 * keys, grouped by calculator in region blocks. Each field is a compile-time constant, so Java
 * copies its value into every class that reads it, and those classes must be recompiled after a
 * value changes. Many values follow a pattern built from others, such as a prefix plus a wall type
 * or a concrete strength. A few different fields hold identical text. Two keys count as equal
 * under String.equals only if every character agrees, including case, spacing and unit text.
 */
package com.pelvazo.intellibuild.dataaccess;

/**
 * Class containing collection of constant keys used throughout the application
 * for all the calculators.
 */
public class CalculatorConstantKeys {
    /**
     * These two keys sit outside the regions below, and their values spell the unit as plain text,
     * "m2" and "m3".
     */
    public static final String NUMBER_PER_M2 = "Number per m2";
    public static final String WEIGHT_PER_M3 = "Weight per m3";

    //#region General Keys
    public static final String LENGTH = "Length";
    public static final String WIDTH = "Width";
    public static final String DEPTH = "Depth";
    public static final String THICKNESS = "Thickness";
    public static final String HEIGHT = "Height";
    public static final String AREA = "Area";
    public static final String GLASS_AREA = "Glass Area";
    public static final String WEIGHT = "Weight";
    /**
     * The unit is part of the key, and this value puts a space before the parenthesis.
     * KEY_KG_PER_M ("Mass(kg/m)") and KEY_KG_PER_M2 put none, so text written by following one
     * pattern will not equal the other.
     */
    public static final String DENSITY = "Density (kg/m3)";
    public static final String BULKING_FACTOR = "Bulking Factor";
    public static final String POLE_LENGTH = "Pole Length";
    public static final String KEY_KG_PER_M = "Mass(kg/m)";
    public static final String KEY_KG_PER_M2 = "Mass(kg/m2)";
    public static final String KG_PER_BUNDLE = "kg/bundle";
    public static final String KG_PER_ROLL = "kg/roll";
    public static final String NUMBER_PER_KG = "Number per kg";

    //#endregion

    //#region Filling Keys

    public static final String KEY_FILL_SHAPE_RECTANGULAR = "Rectangular Solid";
    public static final String KEY_FILL_SHAPE_IRREGULAR = "Irregular Solid";

    public static final String KEY_FILL_SHAPE_CYLINDER = "Cylindrical Solid";

    //#endregion

    //#region Roofing Calculator Keys
    public static final String JOIST_SPACING = "Joist Spacing";
    public static final String GIRDER_SPACING = "Girder Spacing";

    /**
     * Both pitch keys end in ": tiles/m2" and differ only in the band at the start of their text:
     * 17 to 25 degrees, or 26 degrees and up.
     */
    public static final String KEY_ROOFCOVERING_PITCH_17_TO_25DEG_TILES_PER_M2 = "17 - 25 deg pitch: tiles/m2";
    public static final String KEY_ROOFCOVERING_PITCH_26DEG_UP_TILES_PER_M2 = "26 + deg pitch: tiles/m2";
    public static final String KEY_ROOFCOVERING_KG_PER_TILE = "Kg per tile";
    public static final String KEY_ROOFCOVERING_NAIL_QTY_PER_COVERING_UNIT = "Nail quantity per covering unit";
    public static final String KEY_NAIL_KG_PER_UNIT = "kg per unit";
    public static final String KEY_NAIL_APPROXIMATE_QUANTITY_PER_KG = "Approx. Qty per kg";
    public static final String KEY_ROOF_TYPE_FLAT = "Flat";
    public static final String KEY_ROOF_TYPE_GABLE = "Gable";
    public static final String KEY_ROOF_TYPE_CROSS_GABLE = "Cross Gable";
    public static final String KEY_ROOF_TYPE_HIP = "Hip";
    public static final String KEY_ROOF_TYPE_CROSS_HIP = "Cross Hip";
    /**
     * Holds "L-Shape", the same text as KEY_STAIR_TYPE_L_SHAPE, so the string alone does not show
     * whether it belongs to the roof group or the stair group.
     */
    public static final String KEY_ROOF_CROSSHIP_SHAPE_L_SHAPE = "L-Shape";
    public static final String KEY_ROOF_CROSSHIP_SHAPE_T_SHAPE = "T-Shape";
    //#endregion

    //#region Stair Calculator Keys

    public static final String KEY_STAIR_TYPE_STRAIGHT = "Straight";
    public static final String KEY_STAIR_TYPE_L_SHAPE = "L-Shape";
    public static final String KEY_STAIR_TYPE_U_SHAPE = "U-Shape";
    public static final String KEY_STAIR_TYPE_DOUBLE_L_SHAPE = "Double-L";
    public static final String KEY_STAIR_TYPE_PIE = "Pie Staircase";
    public static final String KEY_STAIR_MATERIAL_TIMBER = "Timber";
    /**
     * Holds "Concrete", the same text as PLASTER_SURFACE_CONCRETE.
     */
    public static final String KEY_STAIR_MATERIAL_CONCRETE = "Concrete";
    public static final String KEY_STAIR_MATERIAL_PRECAST = "Precast";

    //#endregion

    //#region Formwork Calculator Keys
    public static final String CONCRETE_REQUIRED = "Concrete Required";
    //#endregion

    //#region Bricks and Mortar Calculator Keys
    public static final String WALL_TYPE_HALF_BRICK = "Half Brick Wall";
    public static final String WALL_TYPE_ONE_BRICK = "One Brick Wall";
    public static final String WALL_TYPE_CAVITY = "Cavity Wall";
    public static final String LINTEL_LENGTH = "Lintel Length";
    public static final String MORTAR_TYPE_CLASS1 = "Class 1";
    public static final String MORTAR_TYPE_CLASS2 = "Class 2";
    /**
     * The six class keys join a mortar class value with a material word. For example,
     * MORTAR_TYPE_CLASS1 "Class 1" plus " Cement" gives "Class 1 Cement", so the pattern holds
     * only if these six change along with the mortar class values.
     */
    public static final String CLASS1_BRICKS = "Class 1 Bricks";
    public static final String CLASS1_CEMENT = "Class 1 Cement";
    public static final String CLASS1_SAND = "Class 1 Sand";
    public static final String CLASS2_BRICKS = "Class 2 Bricks";
    public static final String CLASS2_CEMENT = "Class 2 Cement";
    public static final String CLASS2_SAND = "Class 2 Sand";

    /**
     * Each quantity key is "Lintel Qty " followed by a wall type value. For example, "Lintel Qty "
     * plus WALL_TYPE_HALF_BRICK "Half Brick Wall" gives "Lintel Qty Half Brick Wall". The cavity
     * wall gets two keys, ending in " 1st Lintel" and " 2nd Lintel".
     */
    public static final String LINTEL_QTY_WALL_TYPE_HALF_BRICK = "Lintel Qty Half Brick Wall";
    public static final String LINTEL_QTY_WALL_TYPE_ONE_BRICK = "Lintel Qty One Brick Wall";
    public static final String LINTEL_QTY_WALL_TYPE_CAVITY_FIRST_LINTEL = "Lintel Qty Cavity Wall 1st Lintel";
    public static final String LINTEL_QTY_WALL_TYPE_CAVITY_SECOND_LINTEL = "Lintel Qty Cavity Wall 2nd Lintel";
    
    public static final String LINTEL_TYPE_WALL_TYPE_HALF_BRICK = "Lintel Type Half Brick Wall";
    public static final String LINTEL_TYPE_WALL_TYPE_ONE_BRICK = "Lintel Type One Brick Wall";
    public static final String LINTEL_TYPE_WALL_TYPE_CAVITY_FIRST_LINTEL = "Lintel Type Cavity Wall 1st Lintel";
    public static final String LINTEL_TYPE_WALL_TYPE_CAVITY_SECOND_LINTEL = "Lintel Type Cavity Wall 2nd Lintel";


    /**
     * Only the half brick and one brick walls have a steel frame depth key here. The text prefix
     * is "Steel Frame Depth ", without the word Door that the field names carry.
     */
    public static final String STEEL_DOOR_FRAME_DEPTH_WALL_TYPE_HALF_BRICK = "Steel Frame Depth Half Brick Wall";
    public static final String STEEL_DOOR_FRAME_DEPTH_WALL_TYPE_ONE_BRICK = "Steel Frame Depth One Brick Wall";

    //#endregion

    //#region ConcreteFloor Calculator Keys
    public static final String SLAB_TYPE_INSITU = "Insitu";
    public static final String SLAB_TYPE_RIB_AND_BLOCK = "Rib & Block";
    //#endregion

    //#region PlasterAndScreed Calculator Keys

    public static final String PLASTER_LOCATION_INTERNAL = "Internal";
    public static final String PLASTER_LOCATION_EXTERNAL = "External";

    public static final String PLASTER_THICKNESS_5MM = "5mm";
    public static final String PLASTER_THICKNESS_9MM = "9mm";
    public static final String PLASTER_THICKNESS_3MM = "3mm";
    public static final String PLASTER_THICKNESS_6MM = "6mm";
    public static final String PLASTER_THICKNESS_10MM = "10mm";
    public static final String PLASTER_THICKNESS_15MM = "15mm";
    public static final String PLASTER_THICKNESS_20MM = "20mm";
    public static final String PLASTER_THICKNESS_25MM = "25mm";
    public static final String PLASTER_THICKNESS_30MM = "30mm";
    public static final String PLASTER_THICKNESS_35MM = "35mm";
    public static final String PLASTER_THICKNESS_40MM = "40mm";

    public static final String PLASTER_MIX_RATIO_1_TO_5 = "1:5";
    public static final String PLASTER_MIX_RATIO_1_TO_4 = "1:4";
    public static final String PLASTER_MIX_RATIO_1_TO_6 = "1:6";
    public static final String PLASTER_MIX_RATIO_1_TO_7 = "1:7";

    public static final String PLASTER_TYPE_PLASTER = "Plaster";
    public static final String PLASTER_TYPE_SCREED = "Screed";
    public static final String PLASTER_TYPE_SKIM_PLASTER = "Skim Plaster";

    /**
     * Holds "Plaster", the same text as PLASTER_TYPE_PLASTER, so a surface value and a type value
     * cannot be told apart by the string.
     */
    public static final String PLASTER_SURFACE_PLASTER = "Plaster";
    public static final String PLASTER_SURFACE_CONCRETE = "Concrete";
    public static final String PLASTER_SURFACE_BRICKWORK = "Brickwork";
    public static final String PLASTER_SURFACE_RHINOBOARD = "Rhinoboard";

    /**
     * Each water ratio is "Water: " followed by the matching mix ratio text, and each of the four
     * mix ratios has one. For example, PLASTER_WATER_MIX_RATIO_1_TO_4 equals "Water: " plus
     * PLASTER_MIX_RATIO_1_TO_4 "1:4".
     */
    public static final String PLASTER_WATER_MIX_RATIO_1_TO_4 = "Water: 1:4";
    public static final String PLASTER_WATER_MIX_RATIO_1_TO_5 = "Water: 1:5";
    public static final String PLASTER_WATER_MIX_RATIO_1_TO_6 = "Water: 1:6";
    public static final String PLASTER_WATER_MIX_RATIO_1_TO_7 = "Water: 1:7";
    //#endregion

    //#region Vibracrete Calculator Keys

    public static final String VIBRACRETE_HEIGHT_90CM = "0.9m";
    /**
     * Field names give the height in centimetres but values are in metres, so
     * VIBRACRETE_HEIGHT_120CM holds "1.2m", which is 120 divided by 100.
     */
    public static final String VIBRACRETE_HEIGHT_120CM = "1.2m";
    public static final String VIBRACRETE_HEIGHT_150CM = "1.5m";
    public static final String VIBRACRETE_HEIGHT_180CM = "1.8m";
    public static final String VIBRACRETE_HEIGHT_210CM = "2.1m";
    public static final String VIBRACRETE_HEIGHT_240CM = "2.4m";
    //#endregion

    //#region BrickForce Calculator Keys

    public static final String BUTTERFLY_TIES_CAVITY_WALL = "Butterfly Ties Cavity Wall";
    public static final String BRICKFORCE_2PT8MM = "2.8mm NHBRC";
    public static final String BRICKFORCE_2PT2MM = "2.2mm Non-NHBRC";
    /**
     * The combined brickforce keys are not built from BRICKFORCE_2PT8MM or BRICKFORCE_2PT2MM,
     * whose values carry extra NHBRC text. "Brickforce 2.8mm Half Brick" repeats only the
     * thickness and the wall size.
     */
    public static final String BRICKFORCE_2PT8MM_HALF_BRICK = "Brickforce 2.8mm Half Brick";
    public static final String BRICKFORCE_2PT8MM_ONE_BRICK = "Brickforce 2.8mm One Brick";
    public static final String BRICKFORCE_2PT2MM_HALF_BRICK = "Brickforce 2.2mm Half Brick";
    public static final String BRICKFORCE_2PT2MM_ONE_BRICK = "Brickforce 2.2mm One Brick";
    public static final String BRICKFORCE_2NDCOARSE ="Every 2nd Coarse";
    public static final String BRICKFORCE_3RDCOARSE = "Every 3rd Coarse";
    public static final String BRICKFORCE_4THCOARSE = "Every 4th Coarse";
    public static final String BRICKFORCE_5THCOARSE = "Every 5th Coarse";
    //#endregion
    //#region RibAndBlock Calculator Keys
    public static final String KEY_JOIST_LENGTH_30 = "3.0";
    /**
     * Field names drop the decimal point of the length: KEY_JOIST_LENGTH_36 holds "3.6", not "36".
     */
    public static final String KEY_JOIST_LENGTH_36 = "3.6";
    public static final String KEY_JOIST_LENGTH_42 = "4.2";
    public static final String KEY_JOIST_LENGTH_48 = "4.8";

    public static final String KEY_RIB_AND_BLOCK_THICKNESS_90 = "90";
    /**
     * These thickness values are bare digits with no unit text, unlike the plaster thicknesses,
     * which end in "mm".
     */
    public static final String KEY_RIB_AND_BLOCK_THICKNESS_170 = "170";
    public static final String KEY_RIB_AND_BLOCK_THICKNESS_200 = "200";
    public static final String KEY_RIB_AND_BLOCK_THICKNESS_255 = "255";
    public static final String KEY_RIB_AND_BLOCK_THICKNESS_340 = "340";
    //#endregion

    //#region Water Keys

    public static final String KEY_WATER_10MPA = "Water: 10Mpa";
    /**
     * Each water key is "Water: " followed by the matching concrete strength key below. For
     * example, KEY_WATER_25MPA equals "Water: " plus KEY_25MPA "25Mpa", and each of the six
     * strengths from 10 to 35 has one.
     */
    public static final String KEY_WATER_15MPA = "Water: 15Mpa";
    public static final String KEY_WATER_20MPA = "Water: 20Mpa";
    public static final String KEY_WATER_25MPA = "Water: 25Mpa";
    public static final String KEY_WATER_30MPA = "Water: 30Mpa";
    public static final String KEY_WATER_35MPA = "Water: 35Mpa";

    //#endregion

    //#region Concrete Keys

    public static final String KEY_10MPA = "10Mpa";
    /**
     * Strengths are spelled "Mpa", with lower-case p and a. Because String.equals is
     * case-sensitive, "10MPa" does not equal KEY_10MPA.
     */
    public static final String KEY_15MPA = "15Mpa";
    public static final String KEY_20MPA = "20Mpa";
    public static final String KEY_25MPA = "25Mpa";
    public static final String KEY_30MPA = "30Mpa";
    public static final String KEY_35MPA = "35Mpa";

    //#endregion

}
