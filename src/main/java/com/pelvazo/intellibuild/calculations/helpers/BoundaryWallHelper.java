/*
 * Boundary-wall calculator helper. It turns the stored wall inputs into brick, sand and cement
 * rows, plus optional brickforce rolls, on the calculator's quote material list, and it builds a
 * multi-line summary of those inputs. generateRFQMaterials clears old materials first, reads
 * dimensions, wall type, columns and palisade panels, and subtracts column and palisade area from
 * the wall area. It then looks up per-brick-type constants for the chosen mortar class, along with
 * weight constants. Any missing constant shows a message and returns false before saveList runs.
 * getSummaryText caches its text on the calculator and reuses it while the cached text is set.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

import lombok.SneakyThrows;

public class BoundaryWallHelper extends WallHelper {

    /**
     * Keys under which this calculator's inputs are stored in its value list; other keys, such as
     * WALL_LENGTH, are used as literals.
     */
    public static class Constants {
        // Values
        public static final String COLUMN_WIDTH = "COLUMN_WIDTH";
        public static final String COLUMN_DEPTH = "COLUMN_DEPTH";
        public static final String COLUMNS = "COLUMNS";
        public static final String PALISADE_FENCING = "PALISADE_FENCING";
        public static final String PANEL_LENGTH = "PANEL_LENGTH";
        public static final String PANEL_HEIGHT = "PANEL_HEIGHT";
        public static final String TOTAL_PANELS = "TOTAL_PANELS";
    }

    /**
     * Columns are counted at twice the wall's brick depth in every material quantity below.
     */
    private static final float COLUMN_DEPTH_MULTIPLIER = 2;

    public BoundaryWallHelper(ICalculator calculator, IRequestForQuoteFactory rfqFactory, IRequestForQuoteMaterialFactory rfqMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, rfqFactory, rfqMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    @Override
    @SneakyThrows
    public String getSummaryText() {

        // Kept as the result when the text must be built and reading the values fails with an
        // exception that is not a CalculatorException.
        String summaryText = "Loading summary...";

        // Builds text only when none is cached; otherwise it returns the calculator's stored text.
        if (calculator.isSummaryTextEmpty()) {
            try {
                // A calculator with no stored values gets a placeholder instead of failing on
                // missing keys.
                if (getValues() == null || getValues().size() == 0) {
                    summaryText = "New Boundary Wall";
                } else {
                    float wallLength = getValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_LENGTH").getFloatValue();
                    float wallHeight = getValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_HEIGHT").getFloatValue();
                    String wallType = getValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_TYPE").getStringValue();
                    // BRICK_TYPE holds a material id stored as a float, so it is cast to long
                    // before the material is loaded for its name.
                    String brickType = materialFactory.createPopulatedInstance((long) getValues().FindByCalculatorIdAndKey(calculator.getId(), "BRICK_TYPE").getFloatValue(), false).getNameText();
                    float columns = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.COLUMNS).getFloatValue();
                    Boolean tallWall = Boolean.parseBoolean(getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.PALISADE_FENCING).getStringValue());
                    StringBuilder summaryBuilder = new StringBuilder();
                    // %s on a float prints Float.toString, so the result reads like "12.0 m x 1.8
                    // m" rather than a fixed number of places.
                    summaryBuilder.append(String.format(Locale.ENGLISH, "%s m x %s m", wallLength, wallHeight));
                    summaryBuilder.append("\n");
                    summaryBuilder.append(String.format(Locale.ENGLISH, "Wall Type: %s", wallType));
                    summaryBuilder.append("\n");
                    summaryBuilder.append(String.format(Locale.ENGLISH, "Brick Type: %s", brickType));
                    if (columns > 0) {
                        summaryBuilder.append("\n");
                        // The column count is stored as a float and truncated to an int for
                        // display.
                        summaryBuilder.append(String.format(Locale.ENGLISH, "Columns: %d", (int) columns));
                    }
                    if (tallWall) {
                        summaryBuilder.append("\n");
                        summaryBuilder.append("Uses Pallisade Fencing");
                    }
                    // Storing the text on the calculator lets later calls skip this rebuild; the
                    // returned text is read back through getSummaryTextForHelper.
                    calculator.setSummaryText(summaryBuilder.toString());
                    summaryText = calculator.getSummaryTextForHelper();
                }
            } catch(CalculatorException ce) {
                // Calculator exceptions propagate, while any other failure leaves the "Loading
                // summary..." text.
                throw ce;
            } catch(Exception e) {
                // e.g. No local data available
            }
        } else {
            summaryText = calculator.getSummaryTextForHelper();
        }

        return summaryText;

    }

    @Override
    @SneakyThrows
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues) {

        // This runs before any validation, so the calculator's previous materials are deleted even
        // when the method later returns false.
        RFQMaterialAndList rfqAndList = cleanOldValues();
        IRequestForQuote rfq = rfqAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndList.rfqMaterialList;

        try {

            // Calculator Values
            float wallLength = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "WALL_LENGTH").getFloatValue();
            float wallHeight = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "WALL_HEIGHT").getFloatValue();
            ICalculatorConstant wallType = getWallTypeCalculatorConstant(calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "WALL_TYPE").getStringValue());
            if (wallType == null) {
                showCalculatorMessage("Could not find Wall Type - please contact support");
                return false;
            }
            // The wall type's value multiplies every brick, sand and cement quantity below.
            float wallTypeValue = wallType.getValue();
            float columns = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.COLUMNS).getFloatValue();
            float columnArea = 0;
            if (columns > 0) {
                float columnWidth = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.COLUMN_WIDTH).getFloatValue();
                // Column width is in mm. For example, width 230, 4 columns and height 1.8 m give
                // 230 × 7.2 / 1000 = 1.656 m² of wall face taken by columns.
                columnArea = columnWidth * (columns * wallHeight) / 1000;// mm to m
            }
            float palisadeArea = 0;
            Boolean hasPalisadeFencing = Boolean.parseBoolean(calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.PALISADE_FENCING).getStringValue());
            if (hasPalisadeFencing) {
                float panelLength = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.PANEL_LENGTH).getFloatValue();
                float panelHeight = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.PANEL_HEIGHT).getFloatValue();
                float totalPanels = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.TOTAL_PANELS).getFloatValue();
                // For example, panels of 2 × 1.5 with 3 panels give 9 m². A fencing area equal to
                // or larger than the gross wall area stops the calculation.
                palisadeArea = panelLength * panelHeight * totalPanels;
                if (palisadeArea >= wallLength * wallHeight) {
                    showCalculatorMessage("Palisade area can't be more than Wall area.");
                    return false;
                }
            }
            // The brick type id is stored as a float and is truncated to a long id.
            long brickTypeId = (long) calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_TYPE").getFloatValue();
            String mortarType = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "MORTAR_TYPE").getStringValue();

            // Common Calculations
            float netWallArea = wallLength * wallHeight - columnArea - palisadeArea;

            // Calculator Constants
            ICalculatorConstant brickHeightCC = calculatorConstantFactory.Find(brickTypeId, "Height");
            if (brickHeightCC == null) {
                showCalculatorMessage("Could not find Brick Height - please contact support");
                return false;
            }
            ICalculatorConstant brickCC = null;
            ICalculatorConstant cementCC = null;
            ICalculatorConstant sandCC = null;
            // Mortar type is matched case-insensitively. Any value other than Class 1 or Class 2
            // leaves all three constants null, and the method returns at the brick check.
            if (mortarType.equalsIgnoreCase("Class 1")) {
                brickCC = calculatorConstantFactory.Find(brickTypeId, "Class 1 Bricks");
                cementCC = calculatorConstantFactory.Find(brickTypeId, "Class 1 Cement");
                sandCC = calculatorConstantFactory.Find(brickTypeId, "Class 1 Sand");
            } else if (mortarType.equalsIgnoreCase("Class 2")) {
                brickCC = calculatorConstantFactory.Find(brickTypeId, "Class 2 Bricks");
                cementCC = calculatorConstantFactory.Find(brickTypeId, "Class 2 Cement");
                sandCC = calculatorConstantFactory.Find(brickTypeId, "Class 2 Sand");
            }
            if (brickCC == null) {
                showCalculatorMessage("Could not find Brick MP - please contact support");
                return false;
            }
            if (cementCC == null) {
                showCalculatorMessage("Could not find Cement MP - please contact support");
                return false;
            }
            if (sandCC == null) {
                showCalculatorMessage("Could not find Sand MP - please contact support");
                return false;
            }
            // WEIGHT
            ICalculatorConstant brickWeightCC = calculatorConstantFactory.Find(brickTypeId, "Weight");
            // Sand and cement weights come from fixed material ids, not from the chosen brick
            // type.
            ICalculatorConstant sandWeightCC = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, "Weight per m3");
            ICalculatorConstant cementWeightCC = calculatorConstantFactory.Find(MaterialConstants.CEMENT_42PT5N_ID, "Weight per m3");
            if (brickWeightCC == null) {
                showCalculatorMessage("Could not find Brick Weight MP - please contact support");
                return false;
            }
            if (cementWeightCC == null) {
                showCalculatorMessage("Could not find Cement Weight MP - please contact support");
                return false;
            }
            if (sandWeightCC == null) {
                showCalculatorMessage("Could not find Sand Weight MP - please contact support");
                return false;
            }

            // Calculate Quantities
            float brickQuantity = brickCC.getValue() * netWallArea * wallTypeValue;
            brickQuantity += brickCC.getValue() * columnArea * COLUMN_DEPTH_MULTIPLIER * wallTypeValue;// Double wall thickness, aka deep column
            brickQuantity = (float) Math.ceil(brickQuantity);

            // SAND + CEMENT
            float sandQuantity = sandCC.getValue() * netWallArea * wallTypeValue;
            sandQuantity += sandCC.getValue() * columnArea * COLUMN_DEPTH_MULTIPLIER * wallTypeValue;// Double wall thickness, aka deep column
            // Sand stays fractional at 2 places, while cement and bricks are rounded up to whole
            // units.
            sandQuantity = roundFloat(sandQuantity, 2);
            float cementQuantity = cementCC.getValue() * netWallArea * wallTypeValue;
            cementQuantity += cementCC.getValue() * columnArea * COLUMN_DEPTH_MULTIPLIER * wallTypeValue;// Double wall thickness, aka deep column
            cementQuantity = (float) Math.ceil(cementQuantity);

            // Create IMaterials
            IMaterial brickMaterial = materialFactory.createPopulatedInstance(brickTypeId, true);
            IMaterial sandMaterial = materialFactory.createPopulatedInstance(MaterialConstants.SAND_ID, true);
            IMaterial cementMaterial = materialFactory.createPopulatedInstance(MaterialConstants.CEMENT_42PT5N_ID, true);

            // WEIGHT
            float brickWeight = roundFloat(brickWeightCC.getValue() * brickQuantity, 3);
            float sandWeight = roundFloat(sandWeightCC.getValue() * sandQuantity, 3);
            float cementWeight = roundFloat(cementWeightCC.getValue() * cementQuantity, 3);

            // Add RFQ Materials
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), brickMaterial.getIdAsLong(), calculator.getId(), brickQuantity, brickQuantity, brickWeight, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), sandMaterial.getIdAsLong(), calculator.getId(), sandQuantity, sandQuantity, sandWeight, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), cementMaterial.getIdAsLong(), calculator.getId(), cementQuantity, cementQuantity, cementWeight, true, null));

            // Force Materials
            Boolean brickForce = Boolean.parseBoolean(calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_FORCE").getStringValue());
            if (brickForce) {
                String brickForceQuantity = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_FORCE_QUANTITY").getStringValue();
                // The selected quantity option is found by constant type, and its value feeds the
                // brickforce length calculation.
                ICalculatorConstant brickForceCalculatorConstant = calculatorConstantFactory.findByConstantTypeId(ConstantTypes.BRICKFORCE_QUANTITY_ID, brickForceQuantity);
                float brickForceS = brickForceCalculatorConstant.getValue();
                String brickForceType = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_FORCE_TYPE").getStringValue();
                // Brick height is in mm; rolls are counted per 20
                float brickForceSizeInMeters = (1 / (brickForceS * brickHeightCC.getValue() / 1000));
                // Only the net wall area counts here. With 7.344 m² that is about 24.48 m, which
                // divided by 20 gives 1.224 and is rounded up to 2 rolls.
                float brickForceQuantity20Roll = (float) Math.ceil(brickForceSizeInMeters * netWallArea / 20);
                IMaterial brickForceMaterial = getBrickForceMaterial(brickForceType, brickTypeId, wallType);
                // The per-roll weight is keyed by the chosen brickforce material's id, not by the
                // brick type.
                ICalculatorConstant brickForceKgRollCC = calculatorConstantFactory.Find(brickForceMaterial.getIdAsLong(), "kg/roll");
                if (brickForceKgRollCC == null) {
                    showCalculatorMessage("Could not find Brickforce Weight MP - please contact support");
                    return false;
                }
                float brickForceWeight = roundFloat(brickForceKgRollCC.getValue() * brickForceQuantity20Roll, 2);
                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), brickForceMaterial.getIdAsLong(), calculator.getId(), brickForceQuantity20Roll, brickForceQuantity20Roll, brickForceWeight, true, null));
            }

            // Reached only when every lookup has succeeded; this single save commits all three or
            // four rows.
            rfqMaterialList.saveList();

        } catch (Exception e) {
            // Exceptions are rethrown unchanged; @SneakyThrows lets checked ones pass without a
            // throws clause.
            throw e;
        }

        return true;

    }

}
