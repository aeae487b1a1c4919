/*
 * Turns a user's staircase inputs into a request-for-quote material list for a cast concrete
 * stair: shuttering boards, rough timber girders, battens, nails, optional reinforcing, and the
 * sand, stone, cement and water for the concrete. generateRFQMaterials reads the stored
 * dimensions, converts most of them from millimetres to metres, and derives treads, run, stringer
 * length and angle. It writes several derived values back with addValue, adds one material entry
 * per item and saves both lists at the end. Any missing material constant shows a message and
 * returns false before the save calls are reached. getSummaryText builds a three-line summary from
 * the stored type, shape and tread count when the calculator has none yet.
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
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

import lombok.SneakyThrows;

/**
 * Staircase calculator helper, built on BaseCalculatorHelper, whose value accessors and rounding
 * helpers it uses throughout.
 */
public class StairHelper extends BaseCalculatorHelper {

    /**
     * Keys used both to read user inputs and to store derived results (TOTAL_TREADS, TOTAL_RUN,
     * STRINGER_ANGLE, ACTUAL_RISER_HEIGHT, CONCRETE_VOLUME) in the calculator's value list.
     */
    public static class Constants {
        public static final String TYPE = "TYPE";
        public static final String SHAPE = "SHAPE";
        public static final String STAIR_WIDTH = "STAIR_WIDTH";
        public static final String TOTAL_RISE = "TOTAL_RISE";
        public static final String IDEAL_RISER_HEIGHT = "IDEAL_RISER_HEIGHT";
        public static final String TOTAL_TREADS = "TOTAL_TREADS";
        public static final String TREAD_LENGTH = "TREAD_LENGTH";
        public static final String TOTAL_RUN = "TOTAL_RUN";
        public static final String STRINGER_ANGLE = "STRINGER_ANGLE";
        public static final String LANDING_ONE = "LANDING_ONE";
        public static final String LANDING_ONE_LENGTH = "LANDING_ONE_LENGTH";
        public static final String LANDING_ONE_WIDTH = "LANDING_ONE_WIDTH";
        public static final String LANDING_TWO = "LANDING_TWO";
        public static final String LANDING_TWO_LENGTH = "LANDING_TWO_LENGTH";
        public static final String LANDING_TWO_WIDTH = "LANDING_TWO_WIDTH";
        public static final String GIRDER_LENGTH = "GIRDER_LENGTH";
        public static final String ACTUAL_RISER_HEIGHT = "ACTUAL_RISER_HEIGHT";
        public static final String CONCRETE_STRENGTH = "CONCRETE_STRENGTH";
        public static final String CEMENT_TYPE = "CEMENT_TYPE";
        public static final String CONCRETE_VOLUME = "CONCRETE_VOLUME";
        public static final String THROAT = "THROAT";
        public static final String REINFORCING = "REINFORCING";
        public static final String REINFORCING_TYPE = "REINFORCING_TYPE";
        public static final String REINFORCING_SPACING = "REINFORCING_SPACING";
        public static final String SHUTTERING = "SHUTTERING";
    }

    /**
     * Passes every collaborator through to the base helper; this class adds no state of its own.
     */
    public StairHelper(ICalculator calculator, IRequestForQuoteFactory rfqFactory, IRequestForQuoteMaterialFactory rfqMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, rfqFactory, rfqMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    @SneakyThrows
    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList userInputList){
        // Supplies the quote and the material list that every entry below is added to, so it must
        // run before any material is created.
        RFQMaterialAndList rfqMaterialAndList = cleanOldValues();
        IRequestForQuote rfq = rfqMaterialAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqMaterialAndList.rfqMaterialList;

        // The literal key is the same string as Constants.SHUTTERING; the id it yields selects
        // both the board constants and the first quote entry.
        long shutteringId = getIdValue("SHUTTERING");

        ICalculatorConstant shutteringArea = calculatorConstantFactory.Find(shutteringId, "Area");
        if (shutteringArea == null){showCalculatorMessage("Could not find Board Area for Shuttering Material - please contact support");; return false;}
        float areaOfShutteringSheetInM2 = shutteringArea.getValue();

        ICalculatorConstant shutteringWeight = calculatorConstantFactory.Find(shutteringId, "Weight");
        if (shutteringWeight == null){showCalculatorMessage("Could not find Board Weight for Shuttering Material - please contact support");; return false;}
        float weightOfShutteringSheetInKG = shutteringWeight.getValue();

        // Stair width is entered in millimetres; formwork adds 0.2 m, so 1000 mm becomes 1.0 m of
        // stair and 1.2 m of formwork.
        float staircaseWidthInM = getFloatValue(Constants.STAIR_WIDTH) / 1000;
        float staircaseWidthForFormworkInM = staircaseWidthInM + 0.2f;
        // Unlike the other dimensions, total rise is not divided by 1000, so it is used as metres.
        float totalRiseInM = getFloatValue(Constants.TOTAL_RISE);
        float idealRiserHeightInM = getFloatValue(Constants.IDEAL_RISER_HEIGHT) / 1000;

        // Treads are the rise divided by the ideal riser, rounded to a whole number: 2.7 m / 0.175
        // m = 15.43 gives 15. A zero riser height yields zero treads rather than dividing.
        float totalTreads = idealRiserHeightInM == 0 ? 0 : roundFloat((totalRiseInM / idealRiserHeightInM),0);
        addValue(Constants.TOTAL_TREADS, totalTreads);

        float treadLengthInM = getFloatValue(Constants.TREAD_LENGTH) / 1000;
        // Total run is treads times tread length, e.g. 15 × 0.25 m = 3.75 m.
        float totalRunM = totalTreads * treadLengthInM;

        addValue(Constants.TOTAL_RUN, totalRunM);
        // Stringer length is the hypotenuse of run and rise: sqrt(3.75² + 2.7²) = sqrt(21.3525) ≈
        // 4.621 m.
        float stringerLength = (float)Math.sqrt(Math.pow(totalRunM, 2) + Math.pow(totalRiseInM, 2));

        // Landing sizes default to zero so that disabled landings add nothing to the area,
        // shuttering, stringer and concrete sums below.
        float landingOneLength = 0;
        float landingOneWidth = 0;
        float landingOneArea = 0;
        float landingTwoLength = 0;
        float landingTwoWidth = 0;
        float landingTwoArea = 0;

        // Landing one length and width are read in millimetres from the stored values only when
        // the LANDING_ONE flag is set.
        if (getBooleanValue(Constants.LANDING_ONE)){
            landingOneLength = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.LANDING_ONE_LENGTH).getFloatValue() / 1000;
            landingOneWidth = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.LANDING_ONE_WIDTH).getFloatValue() / 1000;
            landingOneArea = landingOneLength * landingOneWidth;
        }

        // Landing two is handled the same way under its own flag; only the Double-L branches below
        // use it.
        if (getBooleanValue(Constants.LANDING_TWO)){
            landingTwoLength = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.LANDING_TWO_LENGTH).getFloatValue() / 1000;
            landingTwoWidth = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.LANDING_TWO_WIDTH).getFloatValue() / 1000;
            landingTwoArea = landingTwoLength * landingTwoWidth;
        }

        // Throat depth, the slab thickness under the treads, is entered in millimetres.
        float throatInM = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.THROAT).getFloatValue() / 1000;

        // The angle is asin(rise / stringer) in degrees: 2.7 / 4.621 ≈ 0.584, giving about 35.75°.
        float angleOfStringer = (float)Math.toDegrees(Math.asin((double) totalRiseInM / stringerLength));
        addValue(Constants.STRINGER_ANGLE, angleOfStringer);

        // Side shuttering height is the vertical rise across one tread plus the throat; the stored
        // degrees are converted back to radians for sin. With the numbers above and a 0.15 m
        // throat: 0.584 × 0.25 + 0.15 ≈ 0.296 m.
        float heightOfShutteringVertical = ((float)(Math.sin(Math.toRadians(angleOfStringer)) * treadLengthInM)) + throatInM;


        // Despite the name, this is an area in square metres: the soffit, stringer length times
        // formwork width, plus whichever landings the shape includes.
        float totalLandingAreaMCubed = 0;

        // Shape comes from the user input list, not the stored values. "Straight" and "Double-L"
        // are matched case-insensitively, and any other shape adds landing one only.
        String shape = userInputList.FindByCalculatorIdAndKey(calculator.getId(), Constants.SHAPE).getStringValue();
        if (shape.equalsIgnoreCase("Straight")) {
            totalLandingAreaMCubed = stringerLength * staircaseWidthForFormworkInM;
        } else if (shape.equalsIgnoreCase("Double-L")) {
            totalLandingAreaMCubed = (stringerLength * staircaseWidthForFormworkInM) + landingOneArea + landingTwoArea;
        } else {
            totalLandingAreaMCubed = (stringerLength * staircaseWidthForFormworkInM) + landingOneArea;
        }

        // Actual riser height spreads the rise evenly over the rounded tread count, to three
        // decimals: 2.7 / 15 = 0.18 m, stored as 180 mm.
        float actualRiserHeightInM = roundFloat(totalRiseInM / totalTreads, 3);

        addValue(Constants.ACTUAL_RISER_HEIGHT, actualRiserHeightInM * 1000);
        float areaForShuttering = 0;

        // Side shuttering runs along both sides of the stringer. Double-L adds length plus width
        // of both landings, L-Shape adds those of landing one, and every other shape adds two
        // landing-one widths and one length.
        if (shape.equalsIgnoreCase("Straight")) {
            areaForShuttering = stringerLength * heightOfShutteringVertical * 2;
        } else if (shape.equalsIgnoreCase("Double-L")) {
            float landingOneLengthAndWidth = (landingOneLength + landingOneWidth);
            float landingTwoLengthAndWidth = (landingTwoLength + landingTwoWidth);
            float stringerLengthAndAllLandingLengthAndWidths = (stringerLength * 2) + landingOneLengthAndWidth + landingTwoLengthAndWidth;
            areaForShuttering = stringerLengthAndAllLandingLengthAndWidths * heightOfShutteringVertical;
        } else if (shape.equalsIgnoreCase("L-Shape")) {
            areaForShuttering = ((stringerLength * 2) + landingOneLength + landingOneWidth) * heightOfShutteringVertical;
        } else {
            //Handles 0 Shape
            areaForShuttering = ((stringerLength * 2) + (landingOneWidth * 2) + landingOneLength) * heightOfShutteringVertical;
        }

        // Riser boards use the stair width, not the formwork width: 15 × 0.18 × 1.0 = 2.7 m².
        float areaForRisers = totalTreads * actualRiserHeightInM * staircaseWidthInM;

        // Soffit and riser areas join the side area, and the total is divided by one board's area
        // to give a board count, kept to two decimals, so fractional boards are possible.
        areaForShuttering += totalLandingAreaMCubed + areaForRisers;
        areaForShuttering = areaForShuttering / areaOfShutteringSheetInM2;

        areaForShuttering = roundFloat(areaForShuttering, 2);

        // The board count is given as both quantities, and weight is count times the weight of one
        // board.
        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), shutteringId, calculator.getId(), areaForShuttering, areaForShuttering, (weightOfShutteringSheetInKG * areaForShuttering), true, null));

        // Stringer length for the timber and reinforcing adds landing lengths by the same shape
        // rule as the soffit area.
        float actualStringerLength = 0;
        if (shape.equalsIgnoreCase("Straight")) {
            actualStringerLength = stringerLength;
        } else if (shape.equalsIgnoreCase("Double-L")) {
            actualStringerLength = stringerLength + landingOneLength + landingTwoLength;
        } else {
            actualStringerLength = stringerLength + landingOneLength;
        }

        // Girder length is used unconverted, both as the Length value matched against rough timber
        // and as the divisor of lengths in metres.
        float girderLength = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.GIRDER_LENGTH).getFloatValue();

        // Floor thickness is throat plus riser in millimetres, e.g. (0.15 + 0.18) × 1000 = 330. It
        // then goes through roundUpToMultipleOf with 50, and the result is the key for the slab
        // thickness lookup.
        float floorThickness = throatInM + actualRiserHeightInM;
        floorThickness = roundUpToMultipleOf(50, floorThickness * 1000);

        // The slab thickness constant matching that thickness only supplies a material id, whose
        // Joist Spacing constant is read next.
        ICalculatorConstant joistSpacingConstant = calculatorConstantFactory.Find("Thickness", ConstantTypes.FORMWORK_SLAB_THICKNESS_ID, floorThickness);

        if (joistSpacingConstant == null) { showCalculatorMessage(String.format("Could not find Concrete Slab Thickness for Total Thickness: %d - please contact support", (int)floorThickness));; return false;}
        ICalculatorConstant concreteSlabJoistSpacingConstant = calculatorConstantFactory.Find(joistSpacingConstant.getMaterialId(), "Joist Spacing");
        if (concreteSlabJoistSpacingConstant == null) { showCalculatorMessage("Could not find Joist Spacing for Concrete Slab Material - please contact support");; return false;}
        // Joist spacing is stored in millimetres.
        float distanceBetweenJoists = concreteSlabJoistSpacingConstant.getValue() / 1000;

        // Adding one counts the joist at the starting edge as well as one per spacing: 1.0 m at
        // 0.4 m gives 3.5 before rounding to a whole number.
        float numberOfJoists = roundFloat((staircaseWidthInM / distanceBetweenJoists) + 1, 0);
        float totalLengthOfJoistMetres = (actualStringerLength * numberOfJoists);

        // Girders needed are total joist length over one girder length, to two decimals.
        float totalNumberofGirders = roundFloat((totalLengthOfJoistMetres / girderLength), 2);

        // The girder is the rough timber material whose Length constant equals the girder length
        // entered.
        IMaterial girder = materialFactory.findByCategoryIdAndConstantKeyAndValue(MaterialCategoryConstants.ROUGH_TIMBER_ID, "Length", girderLength);
        if (girder == null) { showCalculatorMessage(String.format("Could not find Girder Material of Length: %d - please contact support", (int)girderLength));; return false;}

        ICalculatorConstant girderWeightConstant = calculatorConstantFactory.Find(girder.getIdAsLong(), "Weight");
        if (girderWeightConstant == null) { showCalculatorMessage("Could not find Girder Material Weight - please contact support");; return false;}
        float girderWeightInKGM = girderWeightConstant.getValue();
        // The girder Weight constant is treated as kg per metre, so weight is kg/m × length ×
        // girder count.
        float girderWeightInKG = roundFloat(girderWeightInKGM * girderLength * totalNumberofGirders, 2);

        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),girder.getIdAsLong(),calculator.getId(),totalNumberofGirders,totalNumberofGirders,girderWeightInKG,true,null));

        // Battens must exist at the same length as the girders.
        IMaterial battenMaterial = materialFactory.findByCategoryIdAndConstantKeyAndValue(MaterialCategoryConstants.BATTEN_ID, "Length", girderLength);
        if (battenMaterial == null) { showCalculatorMessage(String.format("Could not find Batten Material of Length: %d - please contact support", (int)girderLength));; return false;}

        // Battens cover two runs of the stringer-plus-landing length, expressed in lengths of one
        // girder.
        float battenCount = roundFloat(((actualStringerLength * 2) / girderLength), 2);
        ICalculatorConstant battenWeightConstant = calculatorConstantFactory.Find(battenMaterial.getIdAsLong(), "Weight");
        if (battenWeightConstant == null) { showCalculatorMessage("Could not find Batten Material Weight - please contact support");; return false;}
        float battenWeightInKG = battenWeightConstant.getValue();

        // Batten weight uses the same per-metre treatment as girders: weight constant × length ×
        // count, to two decimals.
        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),battenMaterial.getIdAsLong(),calculator.getId(),battenCount,battenCount,roundFloat(battenWeightInKG * girderLength * battenCount, 2),true,null));

        // One nail every 0.5 m along three stringer-length runs and all joist length, plus five
        // per tread: (3 × 4 + 12) / 0.5 = 48, plus 5 × 15 = 123.
        float nailsCount = ((actualStringerLength * 3) + totalLengthOfJoistMetres) / 0.5f;
        nailsCount += (5 * totalTreads);

        nailsCount = roundFloat(nailsCount, 0);

        // A single fixed nail material is used regardless of the timber sizes.
        IMaterial nailMaterial = materialFactory.createPopulatedInstance(MaterialConstants.WIRE_NAIL_75x355,false);

        if (nailMaterial == null) { showCalculatorMessage("Could not find Nail Material - please contact support");; return false;}

        ICalculatorConstant nailsPerKGConstant = calculatorConstantFactory.Find(nailMaterial.getIdAsLong(), "Approx. Qty per kg");
        if (nailsPerKGConstant == null) { showCalculatorMessage("Could not find Nail Quantity per kg - please contact support");; return false;}

        // Nails are quoted by mass, and the kilogram figure is passed as both quantities and as
        // the weight.
        float nailsQuantityInKG = nailsCount / nailsPerKGConstant.getValue();

        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), nailMaterial.getIdAsLong(), calculator.getId(), nailsQuantityInKG, nailsQuantityInKG, nailsQuantityInKG, true, null));

        // Reinforcing is a grid with 0.05 m taken off the width and the length, added only when
        // the flag is set. Width 0.95 m at 0.2 m spacing gives 4.75 + 1 bars before rounding, each
        // as long as the stringer-plus-landing length less 0.05 m.
        if (getBooleanValue(Constants.REINFORCING)){
            float reinforcingSpacing = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_SPACING).getFloatValue() / 1000;
            float widthReinforcing = staircaseWidthInM - 0.05f;
            float reinforcingAlongHeight = roundFloat(((widthReinforcing / reinforcingSpacing) + 1), 0);
            float totalReinforcingAlongHeight = reinforcingAlongHeight * (actualStringerLength - 0.05f);

            float lengthReinforcing = actualStringerLength - 0.05f;
            // Bars across the stair are counted from the reduced length, and each is as long as
            // the reduced width.
            float reinforcingAlongLength = roundFloat((lengthReinforcing /reinforcingSpacing) + 1, 0);
            float totalReinforcingAlongLength = reinforcingAlongLength * widthReinforcing;

            float totalReinforcementRequiredInMetres = roundFloat(totalReinforcingAlongHeight + totalReinforcingAlongLength, 1);
            // The chosen reinforcing material id is stored as a float value and cast to long.
            long reinforcingMaterialId = (long)userInputList.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_TYPE).getFloatValue();
            // Mass per metre converts the total bar length to kilograms, rounded to one decimal.
            ICalculatorConstant reinforcingMassConstant = calculatorConstantFactory.Find(reinforcingMaterialId,"Mass(kg/m)");
            if (reinforcingMassConstant == null) { showCalculatorMessage("Could not find Reinforcing Mass for Reinforcing Material - please contact support");; return false;}

            float reinforcingWeightInKG = roundFloat(totalReinforcementRequiredInMetres * reinforcingMassConstant.getValue(), 1);

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),reinforcingMaterialId,calculator.getId(),totalReinforcementRequiredInMetres,totalReinforcementRequiredInMetres,reinforcingWeightInKG, true, null));
        }

        // The concrete strength text is itself the constant key for the mix proportions of sand,
        // stone and the chosen cement.
        String strengthOfConcrete = userInputList.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_STRENGTH).getStringValue();

        ICalculatorConstant sandMP = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, strengthOfConcrete);
        ICalculatorConstant stoneMP = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, strengthOfConcrete);
        // The cement type input holds a material id as a float, cast to long like the reinforcing
        // type.
        long cementId = (long) userInputList.FindByCalculatorIdAndKey(calculator.getId(), Constants.CEMENT_TYPE).getFloatValue();
        //use cement id
        ICalculatorConstant cementMP = calculatorConstantFactory.Find(cementId, strengthOfConcrete);

        // All three mix lookups run before any is checked, so the first message shown is for
        // stone, then cement, then sand.
        if (stoneMP == null) { showCalculatorMessage("Could not find Stone MP - please contact support");; return false;}
        if (cementMP == null) { showCalculatorMessage("Could not find Cement MP - please contact support");; return false;}
        if (sandMP == null) { showCalculatorMessage("Could not find Sand MP - please contact support");; return false;}

        // The water ratio key is derived from the strength and looked up on the cement material.
        String waterKey = calculatorConstantFactory.getWaterKey(strengthOfConcrete);

        ICalculatorConstant waterMP = calculatorConstantFactory.Find(cementId, waterKey);
        ICalculatorConstant sandWeight = calculatorConstantFactory.Find(MaterialConstants.SAND_ID,"Weight per m3");
        ICalculatorConstant stoneWeight = calculatorConstantFactory.Find(MaterialConstants.STONE_ID,"Weight per m3");
        ICalculatorConstant cementWeight = calculatorConstantFactory.Find(cementId,"Weight per m3");

        if (waterMP == null) { showCalculatorMessage("Could not find Water Ratio for Cement Material - please contact support");; return false;}
        if (stoneWeight == null) { showCalculatorMessage("Could not find Stone Weight MP - please contact support");; return false;}
        if (cementWeight == null) { showCalculatorMessage("Could not find Cement Weight MP - please contact support");; return false;}
        if (sandWeight == null) { showCalculatorMessage("Could not find Sand Weight MP - please contact support");; return false;}

        // Landing concrete is landing area times the side shuttering height; a straight stair has
        // none.
        float areaOfLandingConcrete = 0;
        if (shape.equalsIgnoreCase("Straight")) {
            areaOfLandingConcrete = 0;
        } else if (shape.equalsIgnoreCase("Double-L")) {
            areaOfLandingConcrete = (landingOneArea + landingTwoArea) * heightOfShutteringVertical;
        } else {
            areaOfLandingConcrete = landingOneArea * heightOfShutteringVertical;
        }

        // The stair section is the stringer times the throat plus a half tread by riser triangle
        // for every tread. It is multiplied by the stair width and the landing slab volume is added.
        float area = (stringerLength * throatInM) + (totalTreads * treadLengthInM * actualRiserHeightInM / 2);
        // The section is multiplied by the stair width and the landing volume is added, to two
        // decimals: 4.621 × 0.15 + 15 × 0.25 × 0.18 / 2 ≈ 1.031, times 1.0 m gives 1.03 m³.
        float volumeOfConcreteRequired = roundFloat((area * staircaseWidthInM) + areaOfLandingConcrete, 2);

        addValue(Constants.CONCRETE_VOLUME, volumeOfConcreteRequired);

        // Sand and stone scale by volume to two decimals; cement and water are rounded to whole
        // numbers, with water as volume × cement proportion × 50 × water ratio.
        float sandRequired = roundFloat(sandMP.getValue() * volumeOfConcreteRequired, 2);
        float stoneRequired = roundFloat(stoneMP.getValue() * volumeOfConcreteRequired, 2);
        float cementRequired = Math.round(cementMP.getValue() * volumeOfConcreteRequired);
        float waterRequired = Math.round((volumeOfConcreteRequired * cementMP.getValue() * 50 * waterMP.getValue()));
        // Each weight is the material's weight per m³ times its required quantity, to three
        // decimals.
        float sandWeightInKG = roundFloat(sandWeight.getValue() * sandRequired,3);
        float stoneWeightInKG = roundFloat(stoneWeight.getValue() * stoneRequired,3);
        float cementWeightInKG = roundFloat(cementWeight.getValue() * cementRequired,3);

        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),MaterialConstants.SAND_ID,calculator.getId(),sandRequired,sandRequired,sandWeightInKG, true, null));
        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),MaterialConstants.STONE_ID,calculator.getId(),stoneRequired,stoneRequired,stoneWeightInKG, true, null));
        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),cementId,calculator.getId(),cementRequired,cementRequired,cementWeightInKG, true, null));
        // Water uses the Create overload that takes no weight.
        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),MaterialConstants.WATER_ID,calculator.getId(),waterRequired,waterRequired,true, null));

        // Both lists are saved only here, so every earlier false return leaves nothing saved by
        // this method.
        rfqMaterialList.saveList();
        getValues().saveList();

        return true;
    }

    /**
     * A stored summary is returned as is; one is built only when the calculator's summary text is
     * empty.
     */
    @SneakyThrows
    @Override
    public String getSummaryText() {
        if (calculator.isSummaryTextEmpty()) {
            // Stays as the result if an exception other than CalculatorException interrupts the
            // build.
            String summary = "Loading summary...";
            try {
                // With no stored values, the summary is "New Staircase" and nothing is stored on
                // the calculator.
                if (getValues() != null && getValues().size() > 0) {
                    String type = getValues().getStringValue(Constants.TYPE);
                    String shape = getValues().getStringValue(Constants.SHAPE);
                    float totalTreads = getValues().getFloatValue(Constants.TOTAL_TREADS);

                    String typeText = String.format(Locale.ENGLISH, "Type: %s", type);
                    String shapeText = String.format(Locale.ENGLISH, "Shape: %s", shape);
                    String numberOfTreadsText = String.format(Locale.ENGLISH, "Total Treads: %s", floatToString(totalTreads, 0, false) );

                    // The summary is stored on the calculator and read back through
                    // getSummaryTextForHelper, so the returned text is what the calculator holds.
                    calculator.setSummaryText(String.format("%s\n%s\n%s",typeText, shapeText, numberOfTreadsText));
                    summary = calculator.getSummaryTextForHelper();
                } else {
                    summary = "New Staircase";
                }
            } catch (CalculatorException ex) {
                // Calculator errors are rethrown; every other failure is swallowed and leaves the
                // placeholder text.
                throw ex;
            } catch (Exception ex) {
                //Do Nothing - Leave it as "Loading summary..."
            }
            return summary;
        } else {
            // Returns the existing summary without rebuilding it from the values.
            return calculator.getSummaryTextForHelper();
        }

    }

}
