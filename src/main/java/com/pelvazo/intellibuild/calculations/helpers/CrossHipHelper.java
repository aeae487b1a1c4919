/*
 * Works out roof quantities for a cross-hip roof and writes the matching materials into the
 * request for quote. The calculator is treated as an ICrossHip, and its getHip() part supplies a
 * second set of area, parapet, ridge and hip figures that generateRFQMaterials adds to this
 * helper's own. The overridden getters derive lengths from the roof's dimension fields and the
 * pitch in degrees. Each of them calls isLShape(), which picks five hips and one valley for an
 * L-shape and six hips and two valleys otherwise. generateRFQMaterials clears old values, calls
 * assignMemberVariables, then calls addMaterials with the totals, and saves only if that succeeds.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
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
import com.pelvazo.intellibuild.calculations.interfaces.specific.ICrossHip;

public class CrossHipHelper extends RoofHelper
{
    public CrossHipHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory)
    {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues)
    {
        try
        {
            //Clean out old materials and values from the RFQ
            BaseCalculatorHelper.RFQMaterialAndList temp = cleanOldValues();
            // cleanOldValues returns the request and its material list together, so both stay tied
            // to the same quote for the rest of the method.
            IRequestForQuote rfq = temp.rfq;
            IRequestForQuoteMaterialList rfqMaterialsList = temp.rfqMaterialList;

            //Populate the member variables
            assignMemberVariables();

            // The cast needs the calculator to implement ICrossHip; getHip() on it gives the
            // figures for the hip part.
            ICrossHip calculatorSpecific = (ICrossHip) calculator;

            //Create end material list
            if (!addMaterials(
                    rfq, rfqMaterialsList,
                    (this.getRoofArea() + calculatorSpecific.getHip().getRoofArea()),     //roofAreaTotal
                    (this.getParapet() + calculatorSpecific.getHip().getParapet()),       //parapetTotal
                    (this.getRidge() + this.getHip() + calculatorSpecific.getHip().getRidge() + calculatorSpecific.getHip().getHip()),
                    this.getValley(),                                                     //valleyTotal
                    this.getVerge(),
                    this.getEavesLength()
            ))
                return false;

            //Save the items
            rfqMaterialsList.saveList();

            //If the flow reaches here, everything is fine
            return true;
        }
        catch(CalculatorException cex) { throw cex; }
    }

    @Override
    public float getEavesLength()
    {
        // Eaves run round the first rectangle including overhangs and along both sides of the
        // second length, e.g. (10 + 6) * 2 + 4 * 2 = 40.
        return (lengthOnePlusOverhangs + widthOnePlusOverhangs) * 2 + lengthTwo * 2;
    }

    @Override
    public float getRoofArea()
    {
        // The sloped rafter length is multiplied by the second length with its overhang to give
        // the area of the second section.
        return getRafterRun() * lengthTwoPlusOverhang;
    }

    @Override
    public float getParapet()
    {
        return 0f;
    }

    @Override
    public float getRidge()
    {
        // Example: lengthTwoPlusOverhang 8, widthTwo 6 and widthOne 4 give 8 - 3 + 2 = 7.
        return lengthTwoPlusOverhang - (widthTwo / 2) + (widthOne / 2);
    }

    @Override
    public float getHip()
    {
        // One hip is the slope line over half the diagonal of the two overhang widths. For
        // example, widths 6 and 8 give a half-diagonal of sqrt(9 + 16) = 5. At a 45 degree pitch
        // the rise is 4, so one hip is sqrt(41), about 6.40, and six hips come to about 38.4.
        float halfDiagonalLength = (float)Math.sqrt(Math.pow((widthOnePlusOverhangs / 2), 2) + Math.pow((widthTwoPlusOverhangs / 2), 2));
        float rise = (float)(widthTwoPlusOverhangs / 2 * Math.tan(Math.toRadians(pitch)));
        float numberOfHips = isLShape() ? 5 : 6;
        return numberOfHips * (float)Math.sqrt(Math.pow(rise, 2) + Math.pow(halfDiagonalLength, 2));
    }

    @Override
    public float getValley()
    {
        // This uses the same single-line length as getHip, but counts one valley for an L-shape
        // and two otherwise.
        float halfDiagonalLength = (float)Math.sqrt(Math.pow((widthOnePlusOverhangs / 2), 2) + Math.pow((widthTwoPlusOverhangs / 2), 2));
        float rise = (float)(widthTwoPlusOverhangs / 2 * Math.tan(Math.toRadians(pitch)));
        float numberOfSections = isLShape() ? 1 : 2;
        return numberOfSections * (float)Math.sqrt(Math.pow(rise, 2) + Math.pow(halfDiagonalLength, 2));
    }

    @Override
    public float getVerge()
    {
        return 0f;
    }

    @Override
    public float getHips()
    {
        return isLShape() ? 5f : 6f;
    }

    private boolean isLShape()
    {
        // Compares the SHAPE value with "L-Shape", ignoring case; any other shape counts as the
        // six-hip case.
        return getValues().getStringValue("SHAPE").equalsIgnoreCase("L-Shape");
    }

    @Override
    public float getFoo() { return 0f; }

    @Override
    public float getRafterRun()
    {
        // The horizontal span is the second width plus an overhang on each side, divided by
        // cos(pitch) to get the sloped length, e.g. (6 + 2 * 0.5) / cos 60° = 14.
        return (float)((widthTwo + overhangMeters * 2) / Math.cos(Math.toRadians(pitch)));
    }
}
