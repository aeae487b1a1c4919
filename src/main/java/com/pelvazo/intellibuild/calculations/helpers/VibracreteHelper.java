/*
 * Turns a vibracrete wall's length, height, concrete strength and cement type into
 * request-for-quote material lines for slabs, posts, sand, stone, cement and water.
 * generateRFQMaterials first gets the RFQ and its material list from cleanOldValues. It then looks
 * up the mix, water-ratio, post and weight constants, and returns false with a user message at the
 * first one that is missing. If all are found, it computes the quantities, adds six lines and
 * saves the list. getSummaryText uses the same post and slab formulas to build a short summary,
 * which it stores on the calculator only while the stored text is empty.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

public class VibracreteHelper extends WallHelper {

    /**
     * Calculator-value keys and the numeric factors used in the quantity formulas below.
     */
    public static class Constants {
        /**
         * The string stored under this key is the constant key for the sand, stone and cement mix
         * lookups, and it is also used to derive the water-ratio key.
         */
        public static final String CONCRETE_STRENGTH = "CONCRETE_STRENGTH";
        /**
         * The value under this key is stored as text and parsed as a material id with
         * Long.parseLong, so non-numeric text throws NumberFormatException.
         */
        public static final String CEMENT_TYPE = "CEMENT_TYPE";
        public static final float CEMENT_TERM_VALUE = 1.0f;
        public static final float VIBRACRETE_SLAB_TERM_VALUE = 0.49f;
        /**
         * Used twice, together with 0.6, to give the volume per post: 0.3 × 0.3 × 0.6 = 0.054 per
         * post.
         */
        public static final float POST_MULTIPLIER = 0.3f;
        /**
         * Wall height divided by this gives the number of slab courses, e.g. 1.8 / 0.3 = 6.
         */
        public static final float STONE_DIVISOR = 0.3f;
        /**
         * Wall length divided by this, plus one and rounded up, gives the post count, e.g. ceil(6
         * / 1.5 + 1) = 5 posts.
         */
        public static final float SAND_DIVISOR = 1.5f;
    }

    public VibracreteHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues) {
        try {
            // cleanOldValues runs before any validation, so a later return false still comes after
            // this call.
            RFQMaterialAndList rfqMaterialAndList = cleanOldValues();
            IRequestForQuote rfq = rfqMaterialAndList.rfq;
            IRequestForQuoteMaterialList rfqMaterialList = rfqMaterialAndList.rfqMaterialList;

            float wallLength = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), WallHelper.Constants.WALL_LENGTH).getFloatValue();
            float wallHeight = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), WallHelper.Constants.WALL_HEIGHT).getFloatValue();

            String concreteStrength = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_STRENGTH).getStringValue();
            // Quantity Formulas
            ICalculatorConstant sandMpValue = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, concreteStrength);
            ICalculatorConstant stoneMpValue = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, concreteStrength);
            // The cement type value doubles as the cement material id: it is the lookup id for the
            // mix, water-ratio and weight constants, and the id on the cement RFQ line.
            long cementTypeId = Long.parseLong(calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.CEMENT_TYPE).getStringValue());
            ICalculatorConstant cementMpValue = calculatorConstantFactory.Find(cementTypeId, concreteStrength);

            // The mix constants are checked in the order stone, cement, sand. Only the first
            // missing one is reported, and no material lines are added.
            if(stoneMpValue == null) {
                showCalculatorMessage("Could not find Stone MP - please contact support");
                return false;
            }
            if(cementMpValue == null) {
                showCalculatorMessage("Could not find Cement MP - please contact support");
                return false;
            }
            if(sandMpValue == null) {
                showCalculatorMessage("Could not find Sand MP - please contact support");
                return false;
            }

            // The water ratio is keyed by a string derived from the concrete strength and is
            // looked up against the cement material, not against water.
            String waterRatioKey = calculatorConstantFactory.getWaterKey(concreteStrength);
            ICalculatorConstant waterRatio = calculatorConstantFactory.Find(cementTypeId, waterRatioKey);

            if(waterRatio == null) {
                showCalculatorMessage("Could not find Water Ratio for Cement Material - please contact support");
                return false;
            }

            // Wall height selects a constant whose material id is the post material, so the post
            // product depends on height.
            ICalculatorConstant wallHeightValue = calculatorConstantFactory.findByConstantTypeId(ConstantTypes.VIBRACRETE_WALL_HEIGHT_ID, wallHeight);
            if(wallHeightValue == null) {
                showCalculatorMessage(String.format("Could not find Wall Height MP for Height: %s - please contact support", wallHeight));
                return false;
            }

            ICalculatorConstant sandWeight = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, "Weight per m3");
            ICalculatorConstant stoneWeight = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, "Weight per m3");
            ICalculatorConstant cementWeight = calculatorConstantFactory.Find(cementTypeId, "Weight per m3");

            ICalculatorConstant vibracreteSlabWeight = calculatorConstantFactory.Find(MaterialConstants.VIBRACRETE_SLABS_ID, "Weight");
            // The post weight is looked up by the material id from wallHeightValue, so this lookup
            // must stay after that value's null check.
            ICalculatorConstant postWeight = calculatorConstantFactory.Find(wallHeightValue.getMaterialId(), "Weight");

            if(stoneWeight == null) {
                showCalculatorMessage("Could not find Stone Weight MP - please contact support");
                return false;
            }
            if(cementWeight == null) {
                showCalculatorMessage("Could not find Cement Weight MP - please contact support");
                return false;
            }
            if(sandWeight == null) {
                showCalculatorMessage("Could not find Sand Weight MP - please contact support");
                return false;
            }
            if(vibracreteSlabWeight == null) {
                showCalculatorMessage("Could not find Slab Weight MP - please contact support");
                return false;
            }
            if(postWeight == null) {
                showCalculatorMessage("Could not find Post Weight MP - please contact support");
                return false;
            }

            // Math.round rounds to the nearest whole course, e.g. 1.8 m gives 6.
            float courses = Math.round(wallHeight / Constants.STONE_DIVISOR);
            float posts = roundFloat((float) Math.ceil((wallLength / Constants.SAND_DIVISOR) + 1), 3);

            // Slabs fill the gaps between posts, so courses × (posts − 1). Six courses and five
            // posts give 24 slabs.
            float slabQuantity = roundFloat((float) Math.ceil(courses * (posts - 1)), 3);
            float slabWeightQuantity = roundFloat(vibracreteSlabWeight.getValue() * slabQuantity, 3);

            float postQuantity = posts;
            float postWeightQuantity = roundFloat(postWeight.getValue() * postQuantity, 3);

            // For 5 posts: 5 × 0.3 × 0.3 × 0.6 = 0.27. This one volume drives the sand, stone,
            // cement and water amounts.
            float customM3 = (posts * Constants.POST_MULTIPLIER) * (Constants.POST_MULTIPLIER) * 0.6f;

            // The weight is computed from the rounded two-decimal quantity, not from the raw
            // product.
            float sandQuantity = roundFloat(sandMpValue.getValue() * customM3, 2);
            float sandWeightQuantity = roundFloat(sandWeight.getValue() * sandQuantity, 3);

            float stoneQuantity = roundFloat(stoneMpValue.getValue() * customM3, 2);
            float stoneWeightQuantity = roundFloat(stoneWeight.getValue() * stoneQuantity, 3);

            // Adding 0.49 before ceil bumps any product with little or no fraction up by one: 1.5
            // gives ceil(1.99) = 2, while 2.0 gives ceil(2.49) = 3.
            float cementQuantity = roundFloat((float) Math.ceil((customM3 * cementMpValue.getValue()) + 0.49f), 3);
            float cementWeightQuantity = roundFloat(cementWeight.getValue() * cementQuantity, 3);

            float postM3 = customM3;
            // Water uses the unrounded volume × cement mix value, not cementQuantity, then
            // multiplies by 50 and the water ratio.
            float waterQuantity = roundFloat(postM3 * cementMpValue.getValue() * 50 * waterRatio.getValue(), 3);

            // Each line passes the same quantity twice, followed by its weight.
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.VIBRACRETE_SLABS_ID, calculator.getId(), slabQuantity, slabQuantity, slabWeightQuantity, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), wallHeightValue.getMaterialId(), calculator.getId(), postQuantity, postQuantity, postWeightQuantity, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.SAND_ID, calculator.getId(), sandQuantity, sandQuantity, sandWeightQuantity, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.STONE_ID, calculator.getId(), stoneQuantity, stoneQuantity, stoneWeightQuantity, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), cementTypeId, calculator.getId(), cementQuantity, cementQuantity, cementWeightQuantity, true, null));
            // The water line uses the Create overload that takes no weight argument.
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.WATER_ID, calculator.getId(), waterQuantity, waterQuantity, true, null));
            // Nothing is saved until all six lines have been added.
            rfqMaterialList.saveList();
            return true;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns the summary stored on the calculator. When that text is empty, it first computes
     * "length m x height m" and a slab count from the saved values and stores the result.
     * Exceptions other than CalculatorException are swallowed, and "Loading summary..." is
     * returned instead.
     */
    @Override
    public String getSummaryText() {
        try {
            String summaryText = "Loading summary...";

            if (calculator.isSummaryTextEmpty()) {
                try {
                    // With no saved values, a fixed label is returned and nothing is stored, so
                    // the next call tries again.
                    if (getValues() == null || getValues().size() <= 0) {
                        return "New Vibracrete Wall";
                    }

                    float wallLength = getValues().FindByCalculatorIdAndKey(calculator.getId(), WallHelper.Constants.WALL_LENGTH).getFloatValue();
                    float wallHeight = getValues().FindByCalculatorIdAndKey(calculator.getId(), WallHelper.Constants.WALL_HEIGHT).getFloatValue();
                    float posts = (float) Math.ceil((wallLength / Constants.SAND_DIVISOR) + 1);
                    // Unlike generateRFQMaterials, this ratio is not rounded. For a 1.0 m height
                    // and five posts, it gives ceil(3.333 × 4) = 14 slabs, while the RFQ path
                    // gives round(3.333) × 4 = 12.
                    float slabsPerPost = wallHeight / Constants.STONE_DIVISOR;
                    float slabsQuantity = (float) Math.ceil(slabsPerPost * (posts - 1));

                    // Locale.ENGLISH keeps a dot as the decimal mark. %s prints floats such as
                    // "6.0 m x 1.8 m".
                    String wallLengthText = String.format(Locale.ENGLISH, "%s m x %s m", wallLength, wallHeight);
                    String slabsQuantityText = floatToString(slabsQuantity, 0, false) + " slabs";

                    // Once the text is stored, later calls take the else branch and skip this
                    // computation.
                    calculator.setSummaryText(wallLengthText + "\n" + slabsQuantityText);
                    summaryText = calculator.getSummaryTextForHelper();
                } catch (CalculatorException calculatorEx) {
                    throw calculatorEx;
                } catch (Exception ex) {
                    // Do nothing
                }
            } else {
                summaryText = calculator.getSummaryTextForHelper();
            }

            return summaryText;
        } catch (Exception ex) {
            throw ex;
        }
    }
}
