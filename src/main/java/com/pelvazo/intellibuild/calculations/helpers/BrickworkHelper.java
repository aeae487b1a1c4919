/*
 * Computes request-for-quote material lines for a brick wall (bricks, sand and cement, plus
 * optional brickforce and butterfly ties) from the calculator's stored values and per-material
 * constants. The net wall area is length × height less the summed area of the child door, window
 * and opening calculators, which are loaded lazily and cached on the instance.
 * generateRFQMaterials first clears old lines through cleanOldValues, then looks up each constant
 * it needs, showing a message and returning false at the first missing one, and saves the list
 * once after all lines are added. getSummaryText builds a multi-line description from the same
 * values and the child counts and stores it on the calculator.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorList;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IDoor;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IOpening;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IWindow;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

public class BrickworkHelper extends WallHelper {

    /**
     * Value keys for this calculator; BUTTERFLY_TIES and BUTTERFLY_TIES_VALUE are the keys
     * generateRFQMaterials reads to decide on ties and their rate.
     */
    public static class Constants {

        public static final String WINDOW_COUNT = "WINDOW_COUNT";

        public static final String DOOR_COUNT = "DOOR_COUNT";

        public static final String BUTTERFLY_TIES_VALUE = "BUTTERFLY_TIES_VALUE";

        public static final String BUTTERFLY_TIES = "BUTTERFLY_TIES";
    }

    /**
     * Child calculator lists, each null until its getter first loads it; once a getter gets a
     * non-null list, later calls reuse it without querying again.
     */
    private ICalculatorList<IDoor> mDoors;
    private ICalculatorList<IWindow> mWindows;
    private ICalculatorList<IOpening> mOpenings;

    public ICalculatorList<IDoor> getDoors() {

        if (mDoors == null) {
            // Children are found by this calculator's id as parent plus the door type id, so the
            // list only holds door calculators attached to this wall.
            mDoors = calculatorFactory.CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(calculator.getId(), CalculatorHelperFactory.DOOR_ID);
        }
        return mDoors;
    }

    public ICalculatorList<IWindow> getWindows() {

        if (mWindows == null) {
            mWindows = calculatorFactory.CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(calculator.getId(), CalculatorHelperFactory.WINDOW_ID);
        }
        return mWindows;
    }

    public ICalculatorList<IOpening> getOpenings() {

        if (mOpenings == null) {
            mOpenings = calculatorFactory.CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(calculator.getId(), CalculatorHelperFactory.OPENING_ID);
        }
        return mOpenings;
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) {

        // Clears this calculator's earlier material lines and hands back the quote plus the list
        // that the new lines are added to.
        RFQMaterialAndList rfqMaterialList = cleanOldValues();

        final IRequestForQuote rfq = rfqMaterialList.rfq;
        final IRequestForQuoteMaterialList rfqList = rfqMaterialList.rfqMaterialList;

        float wallLength = values.FindByCalculatorIdAndKey(calculator.getId(), "WALL_LENGTH").getFloatValue();
        float wallHeight = values.FindByCalculatorIdAndKey(calculator.getId(), "WALL_HEIGHT").getFloatValue();
        String wallTypeString = values.FindByCalculatorIdAndKey(calculator.getId(), "WALL_TYPE").getStringValue();
        ICalculatorConstant wallType = getWallTypeCalculatorConstant(wallTypeString);
        if (wallType == null) {
            showCalculatorMessage("Could not find Wall Type - please contact support");
            return false;
        }
        float wallTypeValue = wallType.getValue();
        // The brick type is stored as a float value and cast to a long, which is then used both as
        // the material id and as the owner id of the brick constants below.
        long brickTypeId = (long) values.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_TYPE").getFloatValue();
        String mortarType = values.FindByCalculatorIdAndKey(calculator.getId(), "MORTAR_TYPE").getStringValue();
        // Net area in m²; for example a 5 m × 2.7 m wall (13.5) with one 900 × 2100 mm door (1.89)
        // gives 11.61.
        float wallArea = wallLength * wallHeight - sumOpeningsArea();

        // Brick height is needed only by the brickforce step, but it is checked here so a missing
        // value stops the run before any lines are added.
        ICalculatorConstant brickHeight = calculatorConstantFactory.Find(brickTypeId, "Height");
        if (brickHeight == null) {
            showCalculatorMessage("Could not find Brick Height - please contact support");
            return false;
        }

        ICalculatorConstant brickMP = null;
        ICalculatorConstant cementMP = null;
        ICalculatorConstant sandMP = null;

        // Only "Class 1" and "Class 2", in any letter case, pick constants; any other mortar type
        // leaves all three null and the run stops at the brick check below.
        if (mortarType.equalsIgnoreCase("Class 1")) {
            brickMP = calculatorConstantFactory.Find(brickTypeId, "Class 1 Bricks");
            cementMP = calculatorConstantFactory.Find(brickTypeId, "Class 1 Cement");
            sandMP = calculatorConstantFactory.Find(brickTypeId, "Class 1 Sand");
        } else if (mortarType.equalsIgnoreCase("Class 2")) {
            brickMP = calculatorConstantFactory.Find(brickTypeId, "Class 2 Bricks");
            cementMP = calculatorConstantFactory.Find(brickTypeId, "Class 2 Cement");
            sandMP = calculatorConstantFactory.Find(brickTypeId, "Class 2 Sand");
        }

        if (brickMP == null) {
            showCalculatorMessage("Could not find Brick MP - please contact support");
            return false;
        }

        if (cementMP == null) {
            showCalculatorMessage("Could not find Cement MP - please contact support");
            return false;
        }

        if (sandMP == null) {
            showCalculatorMessage("Could not find Sand MP - please contact support");
            return false;
        }

        ICalculatorConstant brickWeightMP = calculatorConstantFactory.Find(brickTypeId, "Weight");
        ICalculatorConstant sandWeightMP = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, "Weight per m3");
        ICalculatorConstant cementWeightMP = calculatorConstantFactory.Find(MaterialConstants.CEMENT_42PT5N_ID, "Weight per m3");

        if (brickWeightMP == null) {
            showCalculatorMessage("Could not find Brick Weight MP - please contact support");
            return false;
        }

        if (cementWeightMP == null) {
            showCalculatorMessage("Could not find Cement Weight MP - please contact support");
            return false;
        }

        if (sandWeightMP == null) {
            showCalculatorMessage("Could not find Sand Weight MP - please contact support");
            return false;
        }


        // The sand will always be the same id;
        final IMaterial sand = materialFactory.createPopulatedInstance(MaterialConstants.SAND_ID, true);
        // Bricks are rounded up to whole units; for example 55 per m² × 11.61 m² × a wall-type
        // factor of 2 gives 1277.1, so 1278 are ordered.
        float quantityBricks = (float) Math.ceil(brickMP.getValue() * wallArea * wallTypeValue);
        // Sand keeps two decimals (for example 0.433 becomes 0.43) and is only pushed up to a
        // whole unit when the sand material does not allow fractional quantities.
        float quantitySand = BaseCalculatorHelper.roundFloat(sandMP.getValue() * wallArea * wallTypeValue, 2);
        if (!sand.getAllowFractionalQuantity()) {
            quantitySand = BaseCalculatorHelper.roundFloatUp(quantitySand);
        }

        // Cement is always rounded up to a whole number, whatever the material allows.
        float quantityCement = (float) Math.ceil(cementMP.getValue() * wallArea * wallTypeValue);

        float bricksWeight = BaseCalculatorHelper.roundFloat(brickWeightMP.getValue() * quantityBricks, 3);
        float cementWeight = BaseCalculatorHelper.roundFloat(sandWeightMP.getValue() * quantitySand, 3);
        float sandWeight = BaseCalculatorHelper.roundFloat(cementWeightMP.getValue() * quantityCement, 3);


        // Materials are loaded here only to get their ids for the quote lines.
        IMaterial bricksMaterial = materialFactory.createPopulatedInstance(brickTypeId, true);
        IMaterial cement = materialFactory.createPopulatedInstance(MaterialConstants.CEMENT_42PT5N_ID, true);


        // The quantity is passed twice, as both quantity arguments of the new quote line, and the
        // line is tied to this calculator's id.
        rfqList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), bricksMaterial.getIdAsLong(), calculator.getId(), quantityBricks, quantityBricks, bricksWeight, true, null));
        rfqList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), sand.getIdAsLong(), calculator.getId(), quantitySand, quantitySand, cementWeight, true, null));
        rfqList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), cement.getIdAsLong(), calculator.getId(), quantityCement, quantityCement, sandWeight, true, null));

        // Generate brickforce
        Boolean useBrickForce = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_FORCE").getStringValue());
        // The flag is stored as text, so anything other than "true" in any letter case skips
        // brickforce.
        if (useBrickForce) {

            String brickForceQuantity = values.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_FORCE_QUANTITY").getStringValue();
            // The chosen quantity text is the key of a constant under the brickforce quantity
            // type, whose value becomes the factor below.
            float brickFactor = calculatorConstantFactory.findByConstantTypeId(ConstantTypes.BRICKFORCE_QUANTITY_ID, brickForceQuantity).getValue();
            String brickForceType = values.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_FORCE_TYPE").getStringValue();
            // With a factor of 4 and a brick height of 75, this is 1 / (4 × 75 / 1000) = 3.333 per
            // m².
            float bricksPerM2 = 1 / (brickFactor * brickHeight.getValue() / 1000f);
            // A wall type keyed exactly "Cavity Wall" doubles the amount, and each unit covers 20
            // of the per-m² count; for example 3.333 × 11.61 / 20 = 1.935, or 3.87 for a cavity
            // wall, before rounding to 0 places.
            float brickForceQuantityNumber = BaseCalculatorHelper.roundFloat((wallType.getKey().equals("Cavity Wall") ? 2f : 1) * (bricksPerM2 * wallArea) / 20f, 0);
            // The brickforce material is chosen by the inherited getBrickForceMaterial from the
            // type text, brick type and wall type.
            IMaterial brickForce = getBrickForceMaterial(brickForceType, brickTypeId, wallType);

            if (brickForce == null) {
                showCalculatorMessage("Could not find Brickforce Material - please contact support");
                return false;
            }

            // Brickforce weight is per roll, so the line weight is this value times the roll
            // count.
            ICalculatorConstant brickForceWeightMP = calculatorConstantFactory.Find(brickForce.getIdAsLong(), "kg/roll");

            if (brickForceWeightMP == null) {
                showCalculatorMessage("Could not find Brickforce Weight MP - please contact support");
                return false;
            }

            float brickForceWeight = BaseCalculatorHelper.roundFloat(brickForceWeightMP.getValue() * brickForceQuantityNumber, 2);

            rfqList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), brickForce.getIdAsLong(), calculator.getId(), brickForceQuantityNumber, brickForceQuantityNumber, brickForceWeight, true, null));

        }

        // Generate butterfly ties
        Boolean useButterflyTies = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.BUTTERFLY_TIES).getStringValue());
        // Same text flag rule as brickforce: only "true" in any letter case adds ties.
        if (useButterflyTies) {

            float ties = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.BUTTERFLY_TIES_VALUE).getFloatValue();
            // The stored value is a rate per 100 m² and the result is not rounded; for example
            // 11.61 × 250 / 100 = 29.025.
            float tiesQuantity = wallArea * ties / 100;

            ICalculatorConstant butterflyMP = calculatorConstantFactory.Find(brickTypeId, "Butterfly Ties Cavity Wall");
            if (butterflyMP == null) {
                showCalculatorMessage("Could not find Butterfly Ties Cavity Wall Constant - please contact support");
                return false;
            }

            // The constant's value is itself the ties material id, cast to a long.
            IMaterial butterflyTies = materialFactory.createPopulatedInstance((long) butterflyMP.getValue(), false);
            if (butterflyTies == null) {
                showCalculatorMessage("Could not find Butterfly Ties Material - please contact support");
                return false;
            }

            ICalculatorConstant butterflyTiesWeightMP = calculatorConstantFactory.Find(butterflyTies.getIdAsLong(), "kg/bundle");

            if (butterflyTiesWeightMP == null) {
                showCalculatorMessage("Could not find Butterfly Ties Weight MP - please contact support");
                return false;
            }

            // Weight per bundle times the tie quantity, kept to one decimal.
            float butterflyTiesWeight = BaseCalculatorHelper.roundFloat(butterflyTiesWeightMP.getValue() * tiesQuantity, 1);

            rfqList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), butterflyTies.getIdAsLong(), calculator.getId(), tiesQuantity, tiesQuantity, butterflyTiesWeight, true, null));
        }

        // Every return false above exits before this call, so a failed run does not reach the
        // save.
        rfqList.saveList();

        return true;
    }

    /**
     * Sums child areas in m² by dividing mm × mm by 1,000,000 and multiplying by each child's
     * quantity; empty lists add nothing.
     */
    private float sumOpeningsArea() {
        float openings = 0.0f;
        for (int i = 0; i < getDoors().size(); i++) {

            final IDoor door = getDoors().getElement(i);
            float area = door.getHeight() * door.getWidth() / 1000000f;
            openings += (area * door.getQuantity());
        }

        for (int i = 0; i < getWindows().size(); i++) {

            final IWindow door = getWindows().getElement(i);
            float area = door.getHeight() * door.getWidth() / 1000000f;
            openings += (area * door.getQuantity());
        }

        for (int i = 0; i < getOpenings().size(); i++) {

            final IOpening door = getOpenings().getElement(i);
            float area = door.getHeight() * door.getWidth() / 1000000f;
            openings += (area * door.getQuantity());
        }

        return openings;
    }

    @Override
    public String getSummaryText() {

        // Returned unchanged if anything other than a CalculatorException is thrown while building
        // the text below.
        String summary = "Loading summary...";

        // A non-empty text from the parent helper means a summary already exists, so it is taken
        // from the calculator instead of being rebuilt.
        if (super.getSummaryText() != null && !super.getSummaryText().isEmpty()) {
            summary = calculator.getSummaryTextForHelper();
        } else {
            try {
                // No stored values means the calculator was not filled in yet, which gives the
                // "New Brickwork" text.
                if (getValues() != null && getValues().size() > 0) {
                    float wallLength = getValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_LENGTH").getFloatValue();
                    float wallHeight = getValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_HEIGHT").getFloatValue();
                    String wallType = getValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_TYPE").getStringValue();
                    long brickId = (long) getValues().FindByCalculatorIdAndKey(calculator.getId(), "BRICK_TYPE").getFloatValue();

                    IMaterial brickMaterial = materialFactory.createPopulatedInstance(brickId, false);

                    StringBuilder sb = new StringBuilder();
                    // Locale.ENGLISH keeps a dot as the decimal separator; floats print through
                    // %s, so 5 and 2.7 show as "5.0 m x 2.7 m".
                    sb.append(String.format(Locale.ENGLISH, "%s m x %s m", wallLength, wallHeight));
                    sb.append("\n");
                    sb.append(String.format(Locale.ENGLISH, "Wall Type: %s", wallType));
                    sb.append("\n");
                    sb.append(String.format(Locale.ENGLISH, "Brick Type: %s", brickMaterial.getDescription()));

                    // Counts add up child quantities, so one window entry with quantity 3 prints
                    // "3 Windows"; a total of zero adds no line.
                    int windows = getWindowCount();
                    if (windows > 0) {
                        sb.append("\n");
                        sb.append(String.format(Locale.ENGLISH, "%d %s", windows, windows > 1 ? "Windows" : "Window"));
                    }
                    int doors = getDoorCount();
                    if (doors > 0) {
                        sb.append("\n");
                        sb.append(String.format(Locale.ENGLISH, "%d %s", doors, doors > 1 ? "Doors" : "Door"));
                    }

                    int openings = getOpeningCount();
                    if (openings > 0) {
                        sb.append("\n");
                        sb.append(String.format(Locale.ENGLISH, "%d %s", openings, openings > 1 ? "Openings" : "Opening"));
                    }
                    // The built text is stored on the calculator and then read back through
                    // getSummaryTextForHelper, so both branches return the same accessor's result.
                    calculator.setSummaryText(sb.toString());

                    summary = calculator.getSummaryTextForHelper();
                } else {
                    summary = "New Brickwork";
                }
            } catch (CalculatorException ex) {
                // Calculator errors pass to the caller, while any other failure is swallowed.
                throw ex;
            } catch (Exception e) {
                // keep the loading text
            }
        }

        return summary;
    }

    /**
     * Sums quantities rather than entries, returning 0 when the list is null or empty.
     */
    public int getOpeningCount() {
        int openings = 0;
        if (getOpenings() != null) {
            for (int i = 0; i < getOpenings().size(); i++) {
                openings += getOpenings().getElement(i).getQuantity();
            }
        }
        return openings;
    }

    public int getDoorCount() {
        int doors = 0;
        if (getDoors() != null) {
            for (int i = 0; i < getDoors().size(); i++) {
                doors += getDoors().getElement(i).getQuantity();
            }
        }
        return doors;
    }

    public int getWindowCount() {
        int windows = 0;
        if (getWindows() != null) {
            for (int i = 0; i < getWindows().size(); i++) {
                windows += getWindows().getElement(i).getQuantity();
            }
        }
        return windows;
    }

    /**
     * The parameter types and order must match the constructor lookup in CalculatorHelperFactory,
     * which creates this helper reflectively.
     */
    public BrickworkHelper(ICalculator parentCalculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(parentCalculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }
}
