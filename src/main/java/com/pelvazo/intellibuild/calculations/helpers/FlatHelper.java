/*
 * Flat-roof specialisation of RoofHelper that supplies flat geometry to the inherited
 * addMaterials, which turns it into quote materials. generateRFQMaterials runs cleanOldValues,
 * then assignMemberVariables. It then reads the area, parapet, ridge, hip, valley, verge and eaves
 * from the overrides below, and saves the list only if addMaterials succeeds. Ridge, hip, hips and
 * valley are always zero, and the hasParapet flag switches between parapet lengths without
 * overhangs and verge lengths with them.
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

public class FlatHelper extends RoofHelper {

    public FlatHelper(ICalculator calculator,
                          IRequestForQuoteFactory rfqFactory,
                          IRequestForQuoteMaterialFactory rfqMaterialFactory,
                          ICalculatorConstantFactory constantsFactory,
                          IMaterialFactory materialFactory,
                          ICalculatorValueFactory calculatorValueFactory,
                          ICalculatorFactory calculatorFactory,
                          IMaterialCategoryFactory materialCategoryFactory)
    {
        super(
                calculator,
                rfqFactory,
                rfqMaterialFactory,
                constantsFactory,
                materialFactory,
                calculatorValueFactory,
                calculatorFactory,
                materialCategoryFactory);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) {

        RFQMaterialAndList rfqMaterialAndList = cleanOldValues();
        IRequestForQuote rfq = rfqMaterialAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqMaterialAndList.rfqMaterialList;

        try {
            // Called before any getter runs, because the overrides below read inherited fields
            // such as hasParapet, lengthOne, widthOne and pitch.
            assignMemberVariables();

            float roofArea = getRoofArea();
            float parapet = getParapet();
            float ridge = getRidge();

            // hips and ridge are passed together as one length
            if (!addMaterials(rfq, rfqMaterialList, roofArea, parapet, getHip() + ridge, getValley(), getVerge(), getEavesLength())) {
                // A false from addMaterials returns before saveList, so nothing is saved.
                return false;
            }

            rfqMaterialList.saveList();

            return true;
        }
        catch (CalculatorException ce)
        {
            throw ce;
        }
    }

    //region Abstract overrides
    @Override
    public float getRoofArea() {
        // With a parapet, 0.46 is taken off lengthOne and 0.23 off the sloped run, which still
        // includes overhangs. With lengthOne 10, widthOne 5, no overhang and pitch 0 this gives
        // 9.54 * 4.77 ≈ 45.5.
        if(hasParapet){
            return (lengthOne-0.46f) * (getRafterRun() - 0.23f);
        }
        else{
            return lengthOnePlusOverhangs * getRafterRun();
        }
    }

    @Override
    public float getRidge() {
        return 0f;
    }

    @Override
    public float getHip() {
        return 0f;
    }

    @Override
    public float getValley() {
        return 0F;
    }

    @Override
    public float getVerge() {
        if(hasParapet)
        {
            return 0F;
        }
        // Without a parapet the verge runs along both widths and one length, all including
        // overhangs. With a parapet it is zero because getParapet covers those same edges.
        return (widthOnePlusOverhangs * 2) + lengthOnePlusOverhangs;
    }

    @Override
    public float getParapet() {
        // Covers the same three edges as the verge but without overhangs: widthOne 5 and lengthOne
        // 10 give 20.
        return hasParapet ? ((widthOne * 2) + lengthOne) : 0;
    }

    @Override
    public float getHips() {
        return 0F;
    }

    @Override
    public float getEavesLength() {
        if (hasParapet) {
            // With a parapet, the eaves are the single length minus 0.46. Without one, they are
            // the single length including overhangs.
            return lengthOne - 0.46f;
        } else {
            return lengthOnePlusOverhangs;
        }
    }

    // sloped length across the full width including both overhangs
    @Override
    public float getRafterRun() {
        // Pitch is in degrees, and dividing by its cosine stretches the flat run. Width 5 with a
        // 0.3 overhang at pitch 0 gives 5.6, and pitches near 90 make the result grow without
        // bound.
        return (float) ((widthOne + (overhangMeters * 2)) / Math.cos(Math.toRadians(pitch)));
    }

    @Override
    public float getFoo(){
        return 0F;
    }
    //endregion



}
