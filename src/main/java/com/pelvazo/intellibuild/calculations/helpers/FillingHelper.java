/*
 * Turns a filling job's stored dimensions into one quote material line and a one-line summary.
 * generateRFQMaterials runs cleanOldValues and reads every dimension, the shape and the material
 * id from the value list. It then picks one of three static volume formulas by shape, inflates the
 * volume by the material's bulking factor, multiplies it by the density to get the weight, and
 * adds and saves one material entry. getSummaryText reads the same keys through getValues() and
 * writes formatted text to the calculator, but only while the calculator's summary text is empty.
 * The Constants keys tie both methods to the same stored values.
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

import java.util.Locale;

public class FillingHelper extends BaseCalculatorHelper{

    /**
     * Keys passed to FindByCalculatorIdAndKey. generateRFQMaterials reads all eleven, and
     * getSummaryText reads all but FILLING_MATERIAL; SHAPE is read as a string and the rest as
     * floats.
     */
    public static class Constants
    {
        public static final String LENGTH = "LENGTH";
        public static final String WIDTH = "WIDTH";
        public static final String THICKNESS = "THICKNESS";
        public static final String DEPTH1 = "DEPTH1";
        public static final String DEPTH2 = "DEPTH2";
        public static final String DEPTH3 = "DEPTH3";
        public static final String DEPTH4 = "DEPTH4";
        public static final String RADIUS = "RADIUS";
        public static final String HEIGHT = "HEIGHT";
        public static final String SHAPE = "SHAPE";
        public static final String FILLING_MATERIAL = "FILLING_MATERIAL";
    }


    public FillingHelper(ICalculator calculator,
                         IRequestForQuoteFactory rfqFactory,
                         IRequestForQuoteMaterialFactory rfqMaterialFactory,
                         ICalculatorConstantFactory constantsFactory,
                         IMaterialFactory materialFactory,
                         ICalculatorValueFactory calculatorValueFactory,
                         ICalculatorFactory calculatorFactory,
                         IMaterialCategoryFactory materialCategoryFactory)
    {
        super(calculator, rfqFactory, rfqMaterialFactory, constantsFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    /**
     * Length and width are in metres and thickness in millimetres, so the result is in cubic
     * metres: 5 x 5 x 150 gives 5 * 5 * 0.15 = 3.75.
     */
    public static float getVolume(float l, float w, float t)
    {
        return l * w * (t / 1000);
    }
    public static float getArea(float l, float w)
    {
        return l * w;
    }
    /**
     * Each depth is converted from millimetres to metres, and the pairs (d1,d2) and (d3,d4) are
     * averaged into two cross-sections whose mean is taken over the length. With L=5, W=5 and
     * depths 80, 80, 86, 86 the sections are 0.4 and 0.43, giving 5 * 0.83 / 2 = 2.075.
     */
    public static float getVolume(float l, float w, float d1, float d2, float d3, float d4)
    {
        // volume = L * (((D1 + D2)/2 * W) + ((D3 + D4)/2 * W))/2

        return l * (((d1/1000 + d2/1000)/2 * w) + ((d3/1000 + d4/1000)/2 * w))/2;
    }
    /**
     * Height and radius both arrive in millimetres and are converted to metres here, so 3000 mm
     * high with a 200 mm radius gives π * 0.2² * 3 ≈ 0.377.
     */
    public static float getVolume(float h, float r)
    {
        return getArea(r/1000) * (h/1000);
    }
    /**
     * The result is in the square of whatever unit r uses; the cylinder volume passes it metres.
     */
    public static float getArea(float r)
    {
        return (float) (Math.PI * r * r);
    }

    /**
     * cleanOldValues runs first and outside the try, so it has already run even when a later check
     * returns false. A missing density or bulking-factor constant shows a message and returns
     * false with nothing added. Otherwise exactly one entry is added and the list is saved.
     */
    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) {

        //region 1. Clean Old Values
        RFQMaterialAndList rfqMaterialAndList = cleanOldValues();
        IRequestForQuote rfq = rfqMaterialAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqMaterialAndList.rfqMaterialList;
        //endregion

        try{

            //region 2. Load the calculator values you need into local variables
            float length = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
            float width = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
            float thickness = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
            float height = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.HEIGHT).getFloatValue();
            float radius = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.RADIUS).getFloatValue();
            float d1 = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH1).getFloatValue();
            float d2 = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH2).getFloatValue();
            float d3 = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH3).getFloatValue();
            float d4 = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH4).getFloatValue();
            String shape = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.SHAPE).getStringValue();
            // The material id is stored as a float and truncated to a long. It is the key for both
            // constant lookups below and the material id of the saved entry.
            long fillingMaterial = (long)values.FindByCalculatorIdAndKey(calculator.getId(), Constants.FILLING_MATERIAL).getFloatValue();
            //endregion

            //region 3. Do calculations to work out the volume we need

            float volume = 0f;
            // Shape matching ignores case. Any shape other than the two named ones, including an
            // unexpected string, uses the four-depth formula, and a null shape throws here.
            if (shape.equalsIgnoreCase("Rectangular Solid")) {
                volume = getVolume(length, width, thickness);
            } else if (shape.equalsIgnoreCase("Cylindrical Solid")) {
                volume = getVolume(height, radius);
            } else {
                volume = getVolume(length, width, d1, d2, d3, d4);
            }

            //endregion

            //region 4. Work out now many of the materials coeeficient we need

            //Get Density Constant
            ICalculatorConstant densityConstant = calculatorConstantFactory.Find(fillingMaterial, "Density (kg/m3)");
            // Density is checked before the bulking factor, so a material missing both reports
            // only the density message.
            if (densityConstant == null)
            {
                showCalculatorMessage("Could not find Density for Filling Material - please contact support");
                return false;
            }

            //Get Bulking Factor Constant
            ICalculatorConstant bulkingFactorConstant = calculatorConstantFactory.Find(fillingMaterial, "Bulking Factor");
            if (bulkingFactorConstant == null)
            {
                showCalculatorMessage("Could not find Bulking Factor for Filling Material - please contact support");
                return false;
            }

            // The bulking factor is a fraction added on top: 3.75 with a factor of 0.2 becomes
            // 3.75 + 0.75 = 4.5.
            volume = volume + (volume * bulkingFactorConstant.getValue());

            //endregion

            //region 5. Save the materials to the list
            float weight = volume * densityConstant.getValue();

            // The weight comes from the bulked volume, so 4.5 at a density of 1600 gives 7200. The
            // bulked volume is passed twice, before the weight.
            rfqMaterialList.addRfqMaterial(
                    rfqMaterialFactory.Create(
                            rfq.getId(),
                            fillingMaterial,
                            calculator.getId(),
                            volume,
                            volume,
                            weight,
                            true,
                            null));

            // Saving is reached only on the success path; the early returns above skip both the
            // add and the save.
            rfqMaterialList.saveList();

            // nothing broke
            return true;
            //endregion
        }
        catch(CalculatorException ce)
        {
            throw ce;
        }

    }

    /**
     * The text is built only while the calculator's summary is empty. Once it is set, every later
     * call returns the stored text, so changed values do not refresh it here.
     */
    @Override
    public String getSummaryText() {

        // if not populated
        if(calculator.isSummaryTextEmpty()) {

            // This stays the result if any exception other than CalculatorException is thrown
            // while building, because that catch leaves result untouched.
            String result = "Loading summary...";

            try {

                // if values exists
                if (this.getValues() != null && this.getValues().size() > 0) {

                    //region Load summary variables from calcvalues
                    float length = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
                    float width = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
                    float thickness = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
                    float height = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.HEIGHT).getFloatValue();
                    float radius = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.RADIUS).getFloatValue();
                    float d1 = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH1).getFloatValue();
                    float d2 = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH2).getFloatValue();
                    float d3 = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH3).getFloatValue();
                    float d4 = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.DEPTH4).getFloatValue();
                    String shape = this.getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.SHAPE).getStringValue();

                    //endregion

                    //Create a string builder object to build your summary
                    StringBuilder sb = new StringBuilder();

                    //region if shape is rectangular then
                    //LxWxT mm
                    if (shape.equalsIgnoreCase("Rectangular Solid")) {
                        //summary text should look like (5m x 5m x 150mm)
                        sb.append(String.format(Locale.ENGLISH, "%s m x %s m x %s mm", length, width, thickness));
                    }
                    //endregion

                    //region else if shape is cylinder then
                    //HxR
                    else if (shape.equalsIgnoreCase("Cylindrical Solid")) {
                        //summary should look like (3000mm x 200mm radius)
                        sb.append(String.format(Locale.ENGLISH, "%s mm x %s mm radius", height, radius));
                    }
                    //endregion

                    //region edge case
                    //LxW + d1,d2,d3&d4
                    //summary should look like (5 m x 5 m x (80, 80, 86, 86) mm)
                    else {
                        // %s prints each float through Float.toString, so 5 and 80 appear as 5.0
                        // and 80.0.
                        sb.append(String.format(Locale.ENGLISH, "%s m x %s m x (%s, %s, %s, %s) mm", length, width, d1, d2, d3, d4));
                    }
                    //endregion

                    //end the summary line with a newline
                    sb.append("\n");


                    //set the summary text
                    this.calculator.setSummaryText(sb.toString());


                    //populate the return string from the calculator object
                    result = calculator.getSummaryTextForHelper();
                }
                // else no values exists (brand new calculator)
                else {
                    // Reached when getValues() is null or empty. Nothing is written to the
                    // calculator, so the next call builds again.
                    result = "New Filling";
                }
            }
            catch(CalculatorException ce)
            {
                throw ce;
            }
            catch (Exception ex)
            {

            }

            return result;
        }
        else
        {
            // populate the return string from the calculator object
            return calculator.getSummaryTextForHelper();
        }

    }


}
