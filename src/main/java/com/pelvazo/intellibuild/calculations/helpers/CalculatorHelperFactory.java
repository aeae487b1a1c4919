/*
 * Maps a calculator type id to the helper class that computes that calculator's materials, then
 * builds the helper reflectively with the same eight factories every helper takes. A non-negative
 * override id wins over the calculator's own type, so a calculator can be handled by another
 * type's helper. An id with no matching case throws, while a failure during construction is
 * printed and yields null, so callers get either a helper or null.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;

public class CalculatorHelperFactory {
    /**
     * Calculator type ids in the 1–13 range; DOOR_ID, WINDOW_ID and OPENING_ID also pick a wall's
     * child calculators in BrickworkHelper.
     */
    public static final long FOUNDATION_ID = 1;
    public static final long BRICKWORK_ID = 2;
    public static final long BOUNDARYWALL_ID = 3;

    public static final long VIBRACRETE_ID = 4;
    public static final long DOOR_ID = 5;
    public static final long WINDOW_ID = 6;
    public static final long OPENING_ID = 7;
    public static final long CONCRETESURFACEBED_ID = 8;
    public static final long FILLING_ID = 9;
    public static final long CONCRETE_FLOOR_ID = 10;
    public static final long STAIR_ID = 11;
    public static final long ROOF_ID = 12;
    public static final long PLASTER_AND_SCREED_ID = 13;

    /**
     * A second id range from 1001; in the switch, WALL, OPENING, FLAT_ROOF, GABLE_ROOF, HIP_ROOF,
     * CROSS_GABLE_ROOF and CROSS_HIP_ROOF each have their own helper case.
     */
    public static final long WALL = 1001;
    public static final long OPENING = 1002;
    public static final long FLAT_ROOF = 1003;
    public static final long CROSS_GABLE_ROOF = 1004;
    public static final long GABLE_ROOF = 1005;
    public static final long HIP_ROOF = 1006;
    public static final long CROSS_HIP_ROOF = 1007;

    public static <T extends ICalculator> BaseCalculatorHelper getHelperForCalculator(long calculatorTypeIdOverride, T calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {

        // Any negative override, such as -1, means use the calculator's own type; an override of 0
        // or more is used as is, and 0 matches no case and throws.
        long typeId = calculatorTypeIdOverride < 0 ? calculator.getICalculatorType() : calculatorTypeIdOverride;
        Class calculatorClass = null;
        // The long id is narrowed to int for the switch, which is lossless for every id declared
        // here.
        switch ((int) typeId) {
            case (int) FOUNDATION_ID:
                calculatorClass = FoundationHelper.class;
                break;

            case (int) BRICKWORK_ID:
                calculatorClass = BrickworkHelper.class;
                break;

            case (int) BOUNDARYWALL_ID:
                calculatorClass = BoundaryWallHelper.class;
                break;

            // OPENING (1002) and OPENING_ID (7) both resolve to OpeningHelper.
            case (int) OPENING:
                calculatorClass = OpeningHelper.class;
                break;

            case (int) WALL:
                calculatorClass = WallHelper.class;
                break;

            case (int) FLAT_ROOF:
                calculatorClass = FlatHelper.class;
                break;

            case (int) ROOF_ID:
                calculatorClass = RoofHelper.class;
                break;

            case (int) DOOR_ID:
                calculatorClass = DoorHelper.class;
                break;

            case (int) OPENING_ID:
                calculatorClass = OpeningHelper.class;
                break;

            case (int) WINDOW_ID:
                calculatorClass = WindowHelper.class;
                break;

            case (int) FILLING_ID:
                calculatorClass = FillingHelper.class;
                break;

            case (int) HIP_ROOF:
                calculatorClass = HipHelper.class;
                break;

            case (int) GABLE_ROOF:
                calculatorClass = GableHelper.class;
                break;

            case (int) VIBRACRETE_ID:
                calculatorClass = VibracreteHelper.class;
                break;

            case (int) CONCRETESURFACEBED_ID:
                calculatorClass = ConcreteSurfacebedHelper.class;
                break;

            case (int) CROSS_GABLE_ROOF:
                calculatorClass = CrossGableHelper.class;
                break;

            case (int) CROSS_HIP_ROOF:
                calculatorClass = CrossHipHelper.class;
                break;

            case (int) CONCRETE_FLOOR_ID:
                calculatorClass = ConcreteFloorHelper.class;
                break;

            case (int) STAIR_ID:
                calculatorClass = StairHelper.class;
                break;

            case (int) PLASTER_AND_SCREED_ID:
                calculatorClass = PlasterAndScreedHelper.class;
                break;
        }

        // Reached for any id without a case, including 13's neighbours and unlisted values such as
        // 14; the message carries the calculator, its own type and the override.
        if (calculatorClass == null) {
            throw new RuntimeException("Unable to find calculator class for " + calculator + " of type " + calculator.getICalculatorType() + " and override of " + calculatorTypeIdOverride);
        }

        BaseCalculatorHelper baseCalculatorHelper = null;
        try {
            // Every mapped class needs a public constructor taking exactly these eight types in
            // this order; getConstructor fails if one is missing.
            baseCalculatorHelper = (BaseCalculatorHelper) calculatorClass.getConstructor(ICalculator.class, IRequestForQuoteFactory.class, IRequestForQuoteMaterialFactory.class, ICalculatorConstantFactory.class, IMaterialFactory.class, ICalculatorValueFactory.class, ICalculatorFactory.class, IMaterialCategoryFactory.class).newInstance(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
        } catch (Exception e) {
            // Lookup, access or constructor exceptions are printed and not rethrown, so the method
            // then returns null.
            e.printStackTrace();
        }
        return baseCalculatorHelper;
    }
}
