/*
 * Base helper for wall calculators. It holds the shared value keys and wall-type labels and adds
 * two lookups: the wall-type constant and the brickforce material for a brickforce type and wall
 * type. Its own generateRFQMaterials and getSummaryText return null, and VibracreteHelper
 * overrides both.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;

public class WallHelper extends BaseCalculatorHelper {
    /**
     * Keys under which wall calculator values are stored, plus label texts for mortar classes and
     * wall types.
     */
    public static class Constants {
        public static final String WALL_LENGTH = "WALL_LENGTH";
        public static final String WALL_HEIGHT = "WALL_HEIGHT";
        public static final String BRICK_TYPE = "BRICK_TYPE";
        public static final String WALL_TYPE = "WALL_TYPE";
        public static final String BRICK_FORCE = "BRICK_FORCE";
        public static final String BRICK_FORCE_TYPE = "BRICK_FORCE_TYPE";
        public static final String BRICK_FORCE_QUANTITY = "BRICK_FORCE_QUANTITY";
        public static final String MORTAR_TYPE = "MORTAR_TYPE";
        public static final String MORTAR_TYPE_CLASS1 = "Class 1";
        public static final String MORTAR_TYPE_CLASS2 = "Class 2";

        public static final String WALL_TYPE_HALF_BRICK = "Half Brick";
        public static final String WALL_TYPE_ONE_BRICK = "One Brick";
        public static final String WALL_TYPE_CAVITY_WALL = "Cavity Wall";
    }

    public WallHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues) {
        return null;
    }

    @Override
    public String getSummaryText() {
        return null;
    }

    /**
     * Finds the wall-type constant of the brick wall-type constant type that matches the given
     * value, and returns whatever the factory returns.
     */
    public ICalculatorConstant getWallTypeCalculatorConstant(String wallTypeValue) {
        return calculatorConstantFactory.findByConstantTypeId(ConstantTypes.BRICK_WALLTYPE_ID, wallTypeValue);
    }

    /**
     * Chooses a brickforce material name from the force type and the wall constant's key, then
     * looks up a constant under the quantity value and that name. The constant's value is treated
     * as a material id. A matching constant yields a populated material; otherwise the result is
     * null.
     */
    protected IMaterial getBrickForceMaterial(String brickForceTypeValue, long brickForceQuantityValue, ICalculatorConstant wallTypeConstant) {
        String brickForceMaterialName = "";

        // Both comparisons ignore case. A null brickForceTypeValue throws NullPointerException,
        // and any other text leaves the name empty.
        if (brickForceTypeValue.equalsIgnoreCase("2.2mm Non-NHBRC")) {
            // Half-brick and cavity walls share the half-brick material. Keys other than these and
            // "One Brick Wall" leave the name empty.
            if (wallTypeConstant.getKey().equalsIgnoreCase("Half Brick Wall") || wallTypeConstant.getKey().equalsIgnoreCase(Constants.WALL_TYPE_CAVITY_WALL)) {
                brickForceMaterialName = "Brickforce 2.2mm Half Brick";
            } else if (wallTypeConstant.getKey().equalsIgnoreCase("One Brick Wall")) {
                brickForceMaterialName = "Brickforce 2.2mm One Brick";
            }
        } else if (brickForceTypeValue.equalsIgnoreCase("2.8mm NHBRC")) {
            if (wallTypeConstant.getKey().equalsIgnoreCase("Half Brick Wall") || wallTypeConstant.getKey().equalsIgnoreCase(Constants.WALL_TYPE_CAVITY_WALL)) {
                brickForceMaterialName = "Brickforce 2.8mm Half Brick";
            } else if (wallTypeConstant.getKey().equalsIgnoreCase("One Brick Wall")) {
                brickForceMaterialName = "Brickforce 2.8mm One Brick";
            }
        }

        // The quantity value acts as the constant's id, and the material name acts as its key.
        ICalculatorConstant materialAttributeBrickforceMaterialName = calculatorConstantFactory.Find(brickForceQuantityValue, brickForceMaterialName);
        IMaterial brickForceMaterial = null;

        if (materialAttributeBrickforceMaterialName != null) {
            // The constant's float value is cast to long, which truncates any fraction, and is
            // used as the material id.
            brickForceMaterial = materialFactory.createPopulatedInstance((long) materialAttributeBrickforceMaterialName.getValue(), false);
        }

        return brickForceMaterial;
    }
}
