/*
 * Supplies gable-roof measurements to the material step inherited from RoofHelper.
 * generateRFQMaterials takes the RFQ and list from cleanOldValues and calls assignMemberVariables.
 * It then passes area, parapet, ridge, valley, verge and eaves lengths to addMaterials, and saves
 * only if that step succeeds. With a parapet, the building length minus a fixed 0.46 m replaces
 * the overhang-extended length, and parapet runs replace verges.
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

import lombok.SneakyThrows;

public class GableHelper  extends RoofHelper
{

    public GableHelper(ICalculator calculator,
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

    @Override
    @SneakyThrows(CalculatorException.class)
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        RFQMaterialAndList rfqAndList = cleanOldValues();
        IRequestForQuote rfq = rfqAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndList.rfqMaterialList;

        // Runs before any getter below, since they read inherited fields such as hasParapet,
        // lengthOne, widthOne, overhangMeters and pitch.
        assignMemberVariables();

        // A false result from addMaterials returns at once, so saveList is skipped.
        if(!addMaterials(rfq, rfqMaterialList,
                getRoofArea(),
                getParapet(),
                getRidge(),
                getValley(),
                getVerge(),
                getEavesLength())) { return false; }

        rfqMaterialList.saveList();
        return true;
    }

    @Override
    public float getEavesLength()
    {
        if(hasParapet)
        {
            // Example: lengthOne 10 with a parapet gives (10 - 0.46) x 2 = 19.08 m.
            return (lengthOne - getFoo()) * 2F;
        }
        return lengthOnePlusOverhangs * 2F;
    }

    @Override
    public float getRoofArea()
    {
        float adjustedLength = lengthOnePlusOverhangs;
        if(hasParapet)
        {
            adjustedLength = lengthOne - getFoo();
        }

        // Area is one roof length times getRafterRun, which uses the full width; for example, 9.54
        // x 10.39 is about 99.1.
        return adjustedLength * getRafterRun();
    }

    @Override
    public float getParapet()
    {
        if(hasParapet)
        {
            return  getRafterRun() * 2F;
        }
        return 0F;
    }

    @Override
    public float getRidge()
    {
        if(hasParapet)
        {
            return lengthOne - getFoo();
        }

        // Without a parapet, the ridge extends over the overhang at both ends.
        return lengthOne + (overhangMeters * 2F);
    }

    @Override
    public float getHip()
    {
        return 0F;
    }

    @Override
    public float getValley()
    {
        return 0F;
    }

    @Override
    public float getVerge()
    {
        if(hasParapet)
        {
            return 0F;
        }

        // One sloped edge at each gable end, each as long as getRafterRun; a parapet replaces
        // them, which is why verge is zero in that case.
        return getRafterRun() * 2F;
    }

    @Override
    public float getHips()
    {
        return 0F;
    }

    @Override
    public float getFoo()
    {
        // Hardcoded parapet deduction in meters
        return 0.46F;
    }

    @Override
    public float getRafterRun()
    {
        // Pitch is in degrees, and dividing the width plus both overhangs by cos(pitch) gives the
        // sloped width. Example: width 8 m, overhang 0.5 m and pitch 30 give 9 / 0.866, about
        // 10.39 m. Pitch must stay below 90, where the cosine reaches zero.
        double ridgeWidth = widthOne + overhangMeters * 2F;
        double rafterRun = ridgeWidth / Math.cos(Math.toRadians(pitch));
        return (float)rafterRun;
    }
}
