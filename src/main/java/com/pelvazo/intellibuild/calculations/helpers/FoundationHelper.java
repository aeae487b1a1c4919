/*
 * Turns a foundation calculator's stored inputs into request-for-quote material lines and builds a
 * short text summary of those inputs. generateRFQMaterials reads length in metres and width and
 * thickness in millimetres. It prices the concrete either as site-mixed sand, stone, cement and
 * water from per-strength constants, or as a single readymix material. It can then add
 * high-tensile and mild-steel rebar, measured in metres and weighed by mass per metre. Every line
 * goes into the list obtained from cleanOldValues, which is saved only after all steps pass; a
 * missing constant or material shows a message and returns false. getSummaryText formats the same
 * inputs once and stores the text on the calculator.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

import lombok.SneakyThrows;

public class FoundationHelper extends BaseCalculatorHelper
{
    /**
     * Keys under which the calculator's inputs are stored; each is looked up together with the
     * calculator's id. Flag keys such as REINFORCING hold text read with Boolean.parseBoolean,
     * which yields true only for "true" in any case, and the *_TYPE keys hold material ids as
     * digit strings read with Long.parseLong.
     */
    public static class Constants
    {
        public static final String LENGTH = "LENGTH";
        public static final String WIDTH = "WIDTH";
        public static final String THICKNESS = "THICKNESS";
        public static final String CONCRETE_TYPE = "CONCRETE_TYPE";
        public static final String CONCRETE_STRENGTH = "CONCRETE_STRENGTH";
        public static final String CEMENT_TYPE = "CEMENT_TYPE";

        public static final String REINFORCING = "REINFORCING";
        public static final String HIGHTENSILE = "HIGHTENSILE";
        public static final String MILDSTEEL = "MILDSTEEL";
        public static final String REINFOCING_HIGHTENSILE_TOP_QUANTITY = "REINFOCING_HIGHTENSILE_TOP_QUANTITY";
        public static final String REINFOCING_HIGHTENSILE_TOP_TYPE = "REINFOCING_HIGHTENSILE_TOP_TYPE";
        public static final String REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY = "REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY";
        public static final String REINFOCING_HIGHTENSILE_BOTTOM_TYPE = "REINFOCING_HIGHTENSILE_BOTTOM_TYPE";
        public static final String REINFOCING_MILDSTEEL_SPACING = "REINFOCING_MILDSTEEL_SPACING";
        public static final String REINFOCING_MILDSTEEL_TYPE = "REINFOCING_MILDSTEEL_TYPE";
    }

    public FoundationHelper(ICalculator calculator,
                            IRequestForQuoteFactory rfqFactory,
                            IRequestForQuoteMaterialFactory rfqMaterialFactory,
                            ICalculatorConstantFactory calculatorConstantFactory,
                            IMaterialFactory materialFactory,
                            ICalculatorValueFactory calculatorValueFactory,
                            ICalculatorFactory calculatorFactory,
                            IMaterialCategoryFactory materialCategoryFactory)
    {
        super(calculator, rfqFactory, rfqMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    /**
     * SneakyThrows lets a CalculatorException raised by the calls below leave this method without
     * a throws clause. The method returns false, without reaching saveList, on the first missing
     * constant or material, and returns true only after the list is saved.
     */
    @Override
    @SneakyThrows(CalculatorException.class)
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        // Must run first, because every material line below is created with this RFQ's id and
        // added to this list.
        RFQMaterialAndList rfqAndList = cleanOldValues();
        IRequestForQuote rfq = rfqAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndList.rfqMaterialList;

        // Length is in metres while width and thickness are in millimetres; getVolume and the
        // rebar arithmetic depend on these units.
        float length = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
        float width = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
        float thickness = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
        String strength = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_STRENGTH).getStringValue();

        ICalculatorValue concreteTypeValue = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_TYPE);
        // Any value other than Site Mixed, compared without case, takes the readymix branch.
        if(concreteTypeValue.getStringValue().equalsIgnoreCase("Site Mixed"))
        {
            // Mix proportions are keyed by material id and the strength text, so the same strength
            // entry must exist for sand, for stone and for the chosen cement.
            ICalculatorConstant sandMP = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, strength);
            ICalculatorConstant stoneMP = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, strength);

            // The cement type is a material id stored as text; a non-numeric value throws
            // NumberFormatException before any check runs.
            long cementType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CEMENT_TYPE).getStringValue());
            ICalculatorConstant cementMP = calculatorConstantFactory.Find(cementType, strength);

            // All lookups happen before any check, and each check returns before a line is added
            // or the list is saved, so a failed run saves nothing here.
            if (stoneMP == null) {
                showCalculatorMessage("Could not find Stone MP - please contact support");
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

            // The water ratio is stored against the cement's own id under a key derived from the
            // strength, so it varies with both the cement and the strength.
            String waterKey = calculatorConstantFactory.getWaterKey(strength);
            ICalculatorConstant waterRatio = calculatorConstantFactory.Find(cementType, waterKey);

            ICalculatorConstant sandWeightMP = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, "Weight per m3");
            ICalculatorConstant stoneWeightMP = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, "Weight per m3");
            ICalculatorConstant cementWeightMP = calculatorConstantFactory.Find(cementType, "Weight per m3");

            if(waterRatio == null)
            {
                showCalculatorMessage("Could not find Water Ratio for Cement Material - please contact support");
                return false;
            }

            if (stoneWeightMP == null) {
                showCalculatorMessage("Could not find Stone Weight MP - please contact support");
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

            // Example: length 10 m, width 600 mm and thickness 300 mm give 1.8 m3; sand and stone
            // volumes are then their constants times 1.8, rounded to two decimals.
            float volume = getVolume(length, width, thickness);
            float sandVolume = roundFloat(sandMP.getValue() * volume, 2);
            float stoneVolume = roundFloat(stoneMP.getValue() * volume, 2);
            // Cement is rounded up to a whole unit for ordering, while the water amount below uses
            // the unrounded product, so the ceiling is applied only once to each result.
            float cementKG = (float)Math.ceil(cementMP.getValue() * volume);
            float cementRawCalc = (cementMP.getValue() * volume);
            float waterKG = (float)Math.ceil(cementRawCalc * 50F * waterRatio.getValue());

            // Weights are computed from the rounded quantities, so they match the amounts ordered,
            // and are kept to three decimals.
            float sandWeight = roundFloat(sandWeightMP.getValue() * sandVolume, 3);
            float stoneWeight = roundFloat(stoneWeightMP.getValue() * stoneVolume, 3);
            float cementWeight = roundFloat(cementWeightMP.getValue() * cementKG, 3);

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.SAND_ID, calculator.getId(), sandVolume, sandVolume, sandWeight, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.STONE_ID, calculator.getId(), stoneVolume, stoneVolume, stoneWeight, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), cementType, calculator.getId(), cementKG, cementKG, cementWeight, true, null));
            // Water goes through the overload without a weight argument, unlike the other three
            // lines.
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.WATER_ID, calculator.getId(), waterKG, waterKG, true, null));
        }
        else
        {
            // Readymix is ordered by volume alone, rounded to three decimals, with no weight.
            float volume = roundFloat(getVolume(length, width, thickness), 3);
            // Strength is upper-cased to match the map keys, so an unknown strength gives a null
            // id here, which leaves material null for the check below.
            Long readymixMaterialID = MaterialConstants.readymixMap.get(strength.toUpperCase());
            IMaterial material = readymixMaterialID == null ? null : materialFactory.createPopulatedInstance(readymixMaterialID, true);

            if(material == null)
            {
                showCalculatorMessage("Could not find Readymix Concrete (" + strength + ") - please contact support");
                return false;
            }

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), material.getIdAsLong(), calculator.getId(), volume, volume, true, null));
        }

        //Reinforcing
        if(Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING).getStringValue()))
        {
            // High-tensile bars run along the length: each quantity is a bar count per layer, so
            // the metres ordered equal the count times the length.
            if(Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.HIGHTENSILE).getStringValue()))
            {
                // Holds the top layer's material id, or -1 when no top bars were added, so the
                // bottom step can tell whether to merge into the top line.
                long calculatorType = -1;

                ICalculatorValue topRebarQuantityValue = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_QUANTITY);
                // A missing or non-positive top quantity skips the top layer without error; the
                // type is parsed only when bars are needed.
                if(topRebarQuantityValue != null)
                {
                    float topRebarQuantity = topRebarQuantityValue.getFloatValue();
                    if(topRebarQuantity > 0)
                    {
                        calculatorType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_TYPE).getStringValue());

                        ICalculatorConstant rebarTopMP = calculatorConstantFactory.Find(calculatorType, "Mass(kg/m)");
                        if(rebarTopMP == null)
                        {
                            showCalculatorMessage("Could not find Rebar Top Weight MP - please contact support");
                            return false;
                        }

                        // Example: 4 bars over a 10 m length give 40 m, which at 0.9 kg/m weigh 36
                        // kg.
                        float topRebarSize = topRebarQuantity * length;
                        float topRebarWeight = topRebarSize * rebarTopMP.getValue();
                        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), calculatorType, calculator.getId(), topRebarSize, topRebarSize, topRebarWeight, true, null));
                    }
                }

                ICalculatorValue bottomRebarQuantityValue = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY);
                if(bottomRebarQuantityValue != null)
                {
                    float bottomRebarQuantity = bottomRebarQuantityValue.getFloatValue();
                    if(bottomRebarQuantity > 0)
                    {
                        long bottomCalculatorType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_TYPE).getStringValue());

                        ICalculatorConstant rebarBottomWeightMP = calculatorConstantFactory.Find(bottomCalculatorType, "Mass(kg/m)");
                        if(rebarBottomWeightMP == null)
                        {
                            showCalculatorMessage("Could not find Rebar Bottom Weight MP - please contact support");
                            return false;
                        }

                        float bottomRebarSize = bottomRebarQuantity * length;
                        float bottomRebarWeight = bottomRebarSize * rebarBottomWeightMP.getValue();

                        IRequestForQuoteMaterial bottomReq = null;
                        // When the top and bottom layers use the same bar type, the bottom metres
                        // and weight are added to the existing top line instead of creating a
                        // second line for that material.
                        if(calculatorType == bottomCalculatorType)
                        {
                            // Finds the line whose getMaterialId equals the top type, which is the
                            // line added in the top step.
                            bottomReq = rfqMaterialList.findByPropertyValue("getMaterialId", calculatorType);
                            float newQuantity = bottomReq.getQuantity() + bottomRebarSize;
                            bottomReq.setQuantity(newQuantity);
                            bottomReq.setCalculatedQuantity(newQuantity);

                            // The weight increment is recomputed from the bottom metres here and
                            // gives the same value as bottomRebarWeight.
                            bottomReq.setWeight(bottomReq.getWeight() + (rebarBottomWeightMP.getValue() * bottomRebarSize));
                        }
                        else
                        {
                            bottomReq = rfqMaterialFactory.Create(rfq.getId(), bottomCalculatorType, calculator.getId(), bottomRebarSize, bottomRebarSize, bottomRebarWeight, true, null);
                        }

                        // Only a newly created line is added; in the merged case the existing line
                        // was already changed in place.
                        if(calculatorType != bottomCalculatorType)
                        {
                            rfqMaterialList.addRfqMaterial(bottomReq);
                        }
                    }
                }
            }

            // Mild-steel bars run across the width, one at each spacing interval along the length.
            if(Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.MILDSTEEL).getStringValue()))
            {
                long calculatorType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_MILDSTEEL_TYPE).getStringValue());

                ICalculatorConstant rebarMP = calculatorConstantFactory.Find(calculatorType, "Mass(kg/m)");
                if(rebarMP == null)
                {
                    showCalculatorMessage("Could not find Rebar Mildsteel Weight MP - please contact support");
                    return false;
                }

                float lengthMeters = (length);
                float spacingMillimeters = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_MILDSTEEL_SPACING).getFloatValue();
                float spacingMeters = spacingMillimeters / 1000F;
                // The bar count is the length over the spacing, plus one for the end bar, rounded.
                // Example: 3 m at 200 mm spacing gives 3 / 0.2 + 1 = 16 bars.
                int numberOfRebars = Math.round((lengthMeters / spacingMeters) + 1F);

                // Deduct a 50mm overlap from dimensions larger than 100mm
                float topBottomOverlap = 50f;
                float widthFinal = width > (topBottomOverlap * 2f) ? width - topBottomOverlap : width;
                float heightFinal = thickness > (topBottomOverlap * 2f) ? thickness - topBottomOverlap : thickness;

                // Each bar covers the adjusted width plus twice the adjusted thickness, converted
                // from millimetres to metres. Example: width 600 and thickness 300 become 550 and
                // 250, so each bar is (550 + 500) / 1000 = 1.05 m, and 16 bars give 16.8 m.
                float rebarLengthMeters = ((widthFinal + (heightFinal * 2F)) / 1000F) * (float)numberOfRebars;
                float rebarWeight = rebarLengthMeters * rebarMP.getValue();
                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), calculatorType, calculator.getId(), rebarLengthMeters, rebarLengthMeters, rebarWeight, true, null));
            }
        }

        // Reached only when every step succeeded; this is the single save of the new lines.
        rfqMaterialList.saveList();
        return true;
    }

    /**
     * Builds the summary only while the calculator has none stored; later calls return the stored
     * text without reading the values again.
     */
    @Override
    public String getSummaryText()
    {
        String summary;
        if(calculator.isSummaryTextEmpty())
        {
            summary = "Loading summary...";
            // Any exception while reading or formatting is swallowed, which leaves the "Loading
            // summary..." placeholder as the result.
            try
            {
                ICalculatorValueList values = getValues();
                if (values != null && values.size() > 0)
                {
                    float length = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
                    float width = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
                    float thickness = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
                    String strength = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_STRENGTH).getStringValue();
                    Boolean reinforcing = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING).getStringValue());

                    StringBuilder sb = new StringBuilder();
                    // %s prints each float through Float.toString, so 10, 600 and 300 appear as
                    // "10.0 m x 600.0 mm x 300.0 mm".
                    sb.append(String.format(Locale.ENGLISH, "%s m x %s mm x %s mm", length, width, thickness));
                    sb.append("\n");
                    sb.append(strength);
                    sb.append("\n");
                    // Example outputs: high tensile with only top bars plus mild steel gives
                    // "Reinforcing: High tensile, top, and mild"; mild steel alone gives
                    // "Reinforcing: Mild steel".
                    sb.append(reinforcing ? "Reinforcing: " : "");

                    if(reinforcing)
                    {
                        if (Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.HIGHTENSILE).getStringValue())) {
                            sb.append("High tensile");
                            ICalculatorValue topValue = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_QUANTITY);
                            if(topValue != null && topValue.getFloatValue() > 0) { sb.append(", top"); }
                            ICalculatorValue bottomValue = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_QUANTITY);
                            if(bottomValue != null && bottomValue.getFloatValue() > 0) { sb.append(", bottom"); }
                        }

                        if (Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.MILDSTEEL).getStringValue())) {
                            // The endsWith test shows whether a high-tensile part was written, and
                            // chooses between starting the list and appending to it.
                            sb.append(sb.toString().endsWith("Reinforcing: ") ? "Mild steel" : ", and mild");
                        }
                    }

                    // Stored on the calculator so that the next call takes the else branch.
                    calculator.setSummaryText(sb.toString());
                    summary = calculator.getSummaryTextForHelper();
                }
                else
                {
                    // A null or empty value list means no inputs have been saved yet.
                    summary = "New Foundation";
                }
            }
            catch(Exception ex)
            {

            }
        }
        else
        {
            summary = calculator.getSummaryTextForHelper();
        }

        return summary;
    }

    /**
     * Length is in metres and width and thickness are in millimetres; the result is in cubic
     * metres. Example: 10, 600 and 300 give 10 x 0.6 x 0.3 = 1.8.
     */
    public static float getVolume(float lengthM, float widthMM, float thicknessMM)
    {
        float widthM = widthMM / 1000F;
        float thicknessM = thicknessMM / 1000F;
        return widthM * lengthM * thicknessM;
    }
}
