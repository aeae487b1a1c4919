/*
 * Turns a plaster or screed job's entered values into a quote's material list: the chosen product,
 * sand for everything except skim plaster, an optional bonding product and water. Each material
 * amount comes from a constant found by product id and a key string. generateRFQMaterials gets the
 * quote and its list from cleanOldValues, writes the derived surface area and volume back as
 * values, then adds materials and saves values and list in that order. A missing constant shows a
 * message and returns false before either save. getSummaryText builds a two-line summary from the
 * same values and caches it on the calculator.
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

/**
 * Helper methods such as getStringValue, getFloatValue, addValue and roundFloat are not declared
 * here, so they come from BaseCalculatorHelper or its ancestors.
 */
public class PlasterAndScreedHelper extends BaseCalculatorHelper {

    /**
     * Keeps no state of its own; every collaborator is passed to the base class.
     */
    public PlasterAndScreedHelper(ICalculator calculator, IRequestForQuoteFactory rfqFactory, IRequestForQuoteMaterialFactory rfqMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, rfqFactory, rfqMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);

    }

    /**
     * Returns true only after both saves run. It returns false as soon as any constant lookup
     * fails, and rethrows any exception unchanged.
     */
    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) {

        RFQMaterialAndList rfqAndMaterialList = null;

        try
        {
            //clean old entries
            rfqAndMaterialList = cleanOldValues();
            // This quote id and this list receive every material created below.
            IRequestForQuote rfq = rfqAndMaterialList.rfq;
            IRequestForQuoteMaterialList rfqMaterialList = rfqAndMaterialList.rfqMaterialList;

            //get thickness value

            String thickness = getStringValue(Constants.THICKNESS);
            // The entered thickness string is matched against constants of the plaster thickness
            // type; the numeric value comes from the constant, not from the entered text.
            ICalculatorConstant thicknessValue = calculatorConstantFactory.findByConstantTypeId(ConstantTypes.PLASTERANDSCREED_PLASTER_THICKNESS_ID, thickness);

            if(thicknessValue == null)
            {
                showCalculatorMessage("Could not find Thickness - please contact support");
                return false;
            }

            // Thickness factor used by the product, sand and water amounts; a constant value of 20
            // gives 2.0.
            float thicknessValueM = thicknessValue.getValue()/10F;

            //calculate SURFACE_AREA and VOLUME

            float SA = getFloatValue(Constants.LENGTH)*getFloatValue(Constants.WIDTH);

            // Stored as a calculator value and saved with the value list at the end; length 5 and
            // width 3 give 15.
            addValue(Constants.SURFACE_AREA, SA);

            // Uses the raw thickness constant, not the factor above: 15 * 20 / 1000 = 0.3.
            float volumeCm = (SA * thicknessValue.getValue()) / 1000;

            addValue(Constants.VOLUME, volumeCm);

            //get product and material values

            long product_id = getIdValue(Constants.PRODUCT);
            // "1:4" applies unless HAS_MIX_RATIO is set; the same string later keys the sand ratio
            // and the water lookup.
            String mixRatio = "1:4";

            if(getBooleanValue(Constants.HAS_MIX_RATIO))
                mixRatio = getStringValue(Constants.MIX_RATIO);

            //get product and product mix ratio to find how much product is needed
            ICalculatorConstant mixRatioValue = calculatorConstantFactory.Find(product_id, mixRatio);
            // The product's ratio constant is stored under a key equal to the ratio string, so an
            // unlisted ratio for this product stops the calculation here.
            if(mixRatioValue == null)
            {
                showCalculatorMessage("Could not find Product Mix Ratio - please contact support");
                return false;
            }

            // Surface area times thickness factor, e.g. 15 * 2.0 = 30.
            float CementM = SA * thicknessValueM;

            // With a ratio constant of 0.5 this gives 30 * 0.5 = 15.
            float CementAmount = mixRatioValue.getValue() * CementM;

            // Math.round rounds half up to a whole number, so 14.5 becomes 15; sand and bond
            // amounts are not rounded this way.
            CementAmount = (float)Math.round(CementAmount);
            //find product weight

            ICalculatorConstant productWeight = calculatorConstantFactory.Find(product_id, "Weight");

            if(productWeight == null)
            {
                showCalculatorMessage("Could not find Product Weight - please contact support");
                return false;
            }

            // A per-unit weight; the material's total weight is this times the rounded amount.
            float CementWeight = productWeight.getValue();

            //create product rfq material

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(
                    rfq.getId(),
                    product_id,
                    calculator.getId(),
                    CementAmount,
                    CementAmount,
                    CementWeight * (CementAmount),
                    true,
                    null));

            // This string picks both the sand step and the bonding branch, always compared
            // ignoring case.
            String APPLICATION = getStringValue(Constants.APPLICATION);

            // Sand is added for every application except "Skim Plaster".
            if(!APPLICATION.equalsIgnoreCase("Skim Plaster")){

                //get sand mix ratio

                ICalculatorConstant sandMixRatio = calculatorConstantFactory.Find(2, mixRatio);

                // The sand ratio is read from id 2 with the same ratio key used for the product.
                if(sandMixRatio == null)
                {
                    showCalculatorMessage("Could not find Sand Mix Ratio - please contact support");
                    return false;
                }

                // Same value as CementM, recomputed for the sand amount.
                float Sa1 = SA * thicknessValueM;

                // Left unrounded; a factor of 30 and a ratio of 0.05 give 1.5.
                float SandAmount = Sa1 * sandMixRatio.getValue();

                //Get sand weight

                ICalculatorConstant sandWeight = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, "Weight per m3");

                if(sandWeight == null)
                {
                    showCalculatorMessage("Could not find Sand Weight - please contact support");
                    return false;
                }

                // Sand weight is amount times weight per cubic metre, e.g. 1.5 * 1600 = 2400.
                float SandWeight = SandAmount * sandWeight.getValue();

                // Rounded to three decimal places before it is stored.
                SandWeight = roundFloat(SandWeight, 3);

                //create sand rfq material
                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(
                        rfq.getId(),
                        1,
                        calculator.getId(),
                        SandAmount,
                        SandAmount,
                        SandWeight,
                        true,
                        null));

            }

            //get surface values

            boolean HasBond = getBooleanValue(Constants.BOND);

            // When bonding is requested, the product id depends on application, location and
            // surface area. Combinations not matched below add no bond material and show no
            // message.
            if(HasBond){

                //get location of surface

                String Location = getStringValue(Constants.SURFACE_LOCATION);

                // Skim plaster handles only "Internal" and "External" locations; any other
                // location adds nothing.
                if(APPLICATION.equalsIgnoreCase("Skim Plaster")){

                    if(Location.equalsIgnoreCase("Internal")){

                        long product_id2 = 0;

                        // Three size bands: below 4.6 picks 1326, below 45.1 picks 1327, otherwise
                        // 1328. An area of exactly 4.6 falls in the middle band, and 15 also picks
                        // 1327.
                        if(SA < 4.6F){
                            product_id2 = 1326;
                        }
                        else if(SA < 45.1F){
                            product_id2 = 1327;
                        }
                        else{
                            product_id2 = 1328;
                        }

                        //get product and product mix ratio
                        ICalculatorConstant mixRatioValue2 = calculatorConstantFactory.Find(product_id2, "1:4");
                        // The bond constant is always looked up with the "1:4" key, whatever mix
                        // ratio was chosen.
                        if(mixRatioValue2 == null)
                        {
                            showCalculatorMessage("Could not find Grippon Mix Ratio - please contact support");
                            return false;
                        }

                        // The amount is area divided by the constant, e.g. 15 / 5 = 3. A zero
                        // constant gives float Infinity rather than an exception.
                        float GripponAmount = SA /mixRatioValue2.getValue();

                        //find bond weight

                        ICalculatorConstant bondWeight = calculatorConstantFactory.Find(product_id2, "Weight");

                        if(bondWeight == null)
                        {
                            showCalculatorMessage("Could not find Grippon Weight - please contact support");
                            return false;
                        }

                        // Per-unit weight, multiplied by the amount when the material is created.
                        float BondWeight = bondWeight.getValue();

                        //create bond rfq material

                        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(
                                rfq.getId(),
                                product_id2,
                                calculator.getId(),
                                GripponAmount,
                                GripponAmount,
                                BondWeight * (GripponAmount),
                                true,
                                null));



                    }
                    else if(Location.equalsIgnoreCase("External")){

                        long product_id2 = 0;

                        // Surface area below 181 picks 1330; 181 and above picks 1331.
                        if(SA < 181F){
                            product_id2 = 1330;
                        }
                        else{
                            product_id2 = 1331;
                        }

                        //get bonding and product mix ratio
                        ICalculatorConstant mixRatioValue2 = calculatorConstantFactory.Find(product_id2, "1:4");
                        if(mixRatioValue2 == null)
                        {
                            showCalculatorMessage("Could not find Bonding Mix Ratio - please contact support");
                            return false;
                        }

                        // Same area-divided-by-constant rule as the internal case.
                        float BondAmount = SA /mixRatioValue2.getValue();

                        //find bond weight

                        ICalculatorConstant bondWeight = calculatorConstantFactory.Find(product_id2, "Weight");

                        if(bondWeight == null)
                        {
                            showCalculatorMessage("Could not find Bonding Weight - please contact support");
                            return false;
                        }

                        float BondWeight = bondWeight.getValue();

                        //create bond rfq material

                        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(
                                rfq.getId(),
                                product_id2,
                                calculator.getId(),
                                BondAmount,
                                BondAmount,
                                BondWeight * (BondAmount),
                                true,
                                null));

                    }
                }
                else if(APPLICATION.equalsIgnoreCase("Plaster") ||
                        APPLICATION.equalsIgnoreCase("Screed")){

                    // Plaster and screed use one size split at 181 for any location: 1324 below
                    // it, 1325 otherwise.
                    long product_id2 = 0;

                    if(SA < 181F){
                        product_id2 = 1324;
                    }
                    else{
                        product_id2 = 1325;
                    }

                    //get bonding and product mix ratio
                    ICalculatorConstant mixRatioValue2 = calculatorConstantFactory.Find(product_id2, "1:4");
                    if(mixRatioValue2 == null)
                    {
                        showCalculatorMessage("Could not find Bonding Mix Ratio - please contact support");
                        return false;
                    }

                    // Area divided by the bond constant; unrounded.
                    float BondAmount = SA /mixRatioValue2.getValue();

                    //find bond weight

                    ICalculatorConstant bondWeight = calculatorConstantFactory.Find(product_id2, "Weight");

                    if(bondWeight == null)
                    {
                        showCalculatorMessage("Could not find Bonding Weight - please contact support");
                        return false;
                    }

                    // Total bond weight is this per-unit weight times BondAmount.
                    float BondWeight = bondWeight.getValue();

                    //create bond rfq material

                    rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(
                            rfq.getId(),
                            product_id2,
                            calculator.getId(),
                            BondAmount,
                            BondAmount,
                            BondWeight * (BondAmount),
                            true,
                            null));

                }



            }

            // Product 1329 gets no water line.
            if(product_id != 1329) {
                //get water per thickness of mix

                String mixRatioWater = getWaterKey(mixRatio);

                // getWaterKey returns null for ratios outside 1:4 to 1:7, so those skip water
                // silently with no message.
                if(mixRatioWater != null)
                {
                    ICalculatorConstant waterValue = calculatorConstantFactory.Find(product_id, mixRatioWater);

                    if(waterValue == null)
                    {
                        showCalculatorMessage("Could not find Water MP for Mix Ratio and Product - please contact support");
                        return false;
                    }

                    // Rounded up to a whole number: a constant of 0.4 gives 0.4 * 15 * 2.0 = 12
                    // exactly, while 12.1 would become 13. The water entry is material 1168 and
                    // uses a Create overload with no weight argument.
                    float CementW = (float)Math.ceil(waterValue.getValue() * SA * thicknessValueM);

                    //create water rfq material
                    rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(
                            rfq.getId(),
                            1168,
                            calculator.getId(),
                            CementW,
                            CementW,
                            true,
                            null));
                }
            }

            // Saves the surface area and volume values first, then the materials; an early false
            // return skips both saves.
            getValues().saveList();
            rfqMaterialList.saveList();
            return true;
        }
        catch (Exception ex)
        {
            // Rethrows the exception as is, so callers see the original failure.
            throw ex;
        }
    }
    /**
     * Maps "1:4" to "1:7", ignoring case, to keys of the form "Water: <ratio>", so "1:5" gives
     * "Water: 1:5". Any other ratio, such as "1:3", gives null.
     */
    private String getWaterKey(String mixRatio){
        return mixRatio.equalsIgnoreCase("1:4") ? "Water: 1:4" :
                mixRatio.equalsIgnoreCase("1:5") ? "Water: 1:5" :
                        mixRatio.equalsIgnoreCase("1:6") ? "Water: 1:6" :
                                mixRatio.equalsIgnoreCase("1:7") ? "Water: 1:7" :
                                        null;
    }

    /**
     * Builds the summary only while the calculator holds none; after that it returns the stored
     * text.
     */
    @Override
    public String getSummaryText() {
        String summaryText;
        if(calculator.isSummaryTextEmpty()) {

            // Returned as is if anything after this line throws a non-calculator exception.
            summaryText = "Loading summary...";

            try
            {
                // With no values entered yet, a fixed "new" label is returned instead of a
                // measured summary.
                if (getValues() != null && getValues().size() > 0) {

                    String thickness = getStringValue(Constants.THICKNESS);
                    // If no thickness constant matches, the getValue call below throws and the
                    // general catch keeps the loading text.
                    ICalculatorConstant thicknessValue = calculatorConstantFactory.findByConstantTypeId(ConstantTypes.PLASTERANDSCREED_PLASTER_THICKNESS_ID, thickness);

                    float l = getFloatValue(Constants.LENGTH);
                    float w = getFloatValue(Constants.WIDTH);

                    // Locale.ENGLISH keeps a dot as the decimal separator; floats print through
                    // %s, so 5, 3 and 20 appear as "5.0 m x 3.0 m x 20.0 mm".
                    String text = String.format(Locale.ENGLISH, "%s m x %s m x %s mm", l, w, thicknessValue.getValue());

                    String categories = getStringValue(Constants.APPLICATION);
                    // The application name goes on a second line.
                    text += "\n" + categories;

                    calculator.setSummaryText(text);
                    // The result is read back from the calculator, so any change it makes when
                    // storing the text is what gets returned.
                    summaryText = calculator.getSummaryTextForHelper();
                } else
                    summaryText = "New Plaster and Screed";
            }
            catch (CalculatorException ex)
            {
                // Listed before the general catch so calculator errors still reach the caller
                // instead of being swallowed.
                throw ex;
            }
            catch (Exception ex)
            {
                // keep the loading text on failure
            }
        }
        else
        {
            // Reuses the text stored on an earlier call.
            summaryText = calculator.getSummaryTextForHelper();
        }
        return summaryText;
    }

    /**
     * Constant class for calculator entry labels
     */
    public static class Constants
    {
        /**
         * Keys naming calculator values: SURFACE_AREA and VOLUME are written by
         * generateRFQMaterials, and every other key is only read.
         */
        public final static String PRODUCT = "PRODUCT";
        public final static String VOLUME = "VOLUME";
        public final static String SURFACE_AREA = "SURFACE_AREA";
        public final static String LENGTH = "LENGTH";
        public final static String WIDTH = "WIDTH";
        public final static String MIX_RATIO = "MIX_RATIO";
        public final static String THICKNESS = "THICKNESS";
        public final static String HAS_MIX_RATIO = "HAS_MIX_RATIO";
        public final static String BOND = "BOND";
        public final static String APPLICATION = "APPLICATION";
        public final static String SURFACE_LOCATION = "SURFACE_LOCATION";

    }

}
