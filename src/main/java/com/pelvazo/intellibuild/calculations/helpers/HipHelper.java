/*
 * Builds the hip-roof material list for a request for quote. generateRFQMaterials clears the old
 * lines and calls assignMemberVariables to load the dimension fields that every getter here reads,
 * so the getters only make sense after it has run. It then passes the getters' figures to the
 * inherited addMaterials and saves the list only if that succeeds. Hip length is folded into the
 * ridge figure, and parapet, valley and verge are always zero for this shape.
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

public class HipHelper extends RoofHelper {

    public HipHelper(ICalculator calculator, IRequestForQuoteFactory rfqFactory, IRequestForQuoteMaterialFactory rfqMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, rfqFactory, rfqMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }


    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues) throws CalculatorException {
        RFQMaterialAndList rfqAndRmList = cleanOldValues();
        IRequestForQuote rfq = rfqAndRmList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndRmList.rfqMaterialList;

        assignMemberVariables();

        float lengthOneFt = getRoofArea();
        float parapet = getParapet();
        float ridgeFt = getRidge();
        float hipFt = getHip();
        float valleyFt = getValley();
        float vergeFt = getVerge();
        float eavesFt = getEavesLength();

        // hips are added to the ridge length
        ridgeFt += hipFt;

        // The roof area goes in as the first measurement. A false result returns before saveList,
        // so nothing from this run is saved.
        if (!addMaterials(rfq, rfqMaterialList, lengthOneFt, parapet, ridgeFt, valleyFt, vergeFt, eavesFt)) {
            return false;
        }

        rfqMaterialList.saveList();

        return true;
    }

    @Override
    public float getEavesLength() {
        // Perimeter of the footprint including overhangs: a length of 10 and a width of 7 give 34.
        return (lengthOnePlusOverhangs + widthOnePlusOverhangs) * 2;
    }
    @Override
    public float getRoofArea() {
        // Two trapezoid faces between the overhung length and the ridge, plus half the overhung
        // width times getRafterRun for the ends.
        return (getRafterRun() * (lengthOnePlusOverhangs + getRidge())) / 2.0f + ((widthOnePlusOverhangs / 2) * getRafterRun());
    }

    @Override
    public float getParapet() {
        return 0;
    }

    @Override
    public float getRidge() {
        // Overhung length minus bare width: length 10, overhang 0.5 and width 6 give 5. A width
        // greater than the length gives a negative ridge.
        return lengthOne + (overhangMeters * 2) - widthOne;
    }

    @Override
    public float getHip() {
        // calculate hip length

        float rise = (float) ((widthOnePlusOverhangs / 2) * Math.tan(Math.toRadians(pitch)));
        //This formula is used to combine the Rise formula and the hipLength formula.
        double combinedSquaredPart = Math.pow(rise, 2.0) + Math.pow(
                (float) Math.sqrt(
                        Math.pow((widthOnePlusOverhangs / 2f), 2) +
                                Math.pow((widthOnePlusOverhangs / 2f), 2))
                , 2.0) ;
        // Rise squared plus the squared plan diagonal of a square with side half the width. With a
        // width of 7 at 45 degrees: rise 3.5, squares 12.25 + 24.5, so about 6.06.
        float hipLength = (float) Math.sqrt(combinedSquaredPart);

        // Four equal hips, matching getHips, so the example gives about 24.25.
        return hipLength*4;
    }

    @Override
    public float getValley() {
        return 0;
    }

    @Override
    public float getVerge() {
        return 0;
    }

    @Override
    public float getHips() {
        return 4;
    }

    @Override
    public float getFoo() {
        return 0;
    }

    @Override
    public float getRafterRun() {
        // Overhung width divided by the cosine of the pitch: 7 at 60 degrees gives 7 / 0.5 = 14.
        return (float) ((widthOne + (overhangMeters * 2)) / Math.cos(Math.toRadians(pitch)));
    }

}
