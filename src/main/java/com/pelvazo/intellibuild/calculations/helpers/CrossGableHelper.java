/*
 * Computes roof-line lengths for the cross wing of a cross-gable roof from dimensions held in
 * RoofHelper fields, and orders materials for the whole roof. generateRFQMaterials fills those
 * fields through assignMemberVariables, then adds the main gable's area, ridge and verge from
 * cg.getGable() to this wing's values before passing them to addMaterials. Every length switches
 * on hasParapet: with a parapet, getFoo's 0.23 is taken off the lengths; without one, overhangs
 * are added.
 */
package com.pelvazo.intellibuild.calculations.helpers;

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
import com.pelvazo.intellibuild.calculations.interfaces.specific.ICrossGable;

import lombok.SneakyThrows;

public class CrossGableHelper extends RoofHelper {

    public CrossGableHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    @Override
    public float getEavesLength() {
        // With a parapet, e.g. lengthOne 10, lengthTwo 5, widthTwo 6 gives 9.77 x 2 - 6 + 4.77 x 2
        // = 23.08; the cross width is subtracted once where the wings meet.
        return hasParapet ? ((lengthOne - getFoo()) * 2) - widthTwo + ((lengthTwo - getFoo()) * 2) : (lengthOnePlusOverhangs * 2) - widthTwoPlusOverhangs + (lengthTwoPlusOverhang * 2);
    }

    @Override
    public float getRoofArea() {
        return hasParapet ? (lengthTwo - getFoo())* getRafterRun() : (lengthTwoPlusOverhang)* getRafterRun();
    }

    @Override
    public float getParapet(){
        return hasParapet ? getRafterRun() : 0.0f;
    }

    @Override
    public float getRidge(){
        return hasParapet ? lengthTwo - getFoo() : lengthTwo + overhangMeters;
    }

    @Override
    public float getHip(){
        return 0.0f;
    }

    @Override
    public float getValley(){
        // The plan length runs from the half widths of both wings; the rise is half of widthTwo
        // times tan(pitch). The valley is twice the slope length built from the two.
        float hyp = (float) Math.sqrt(Math.pow((widthOnePlusOverhangs / 2),2.0) + Math.pow((widthTwoPlusOverhangs / 2),2.0));
        float opposite = (float) ((widthTwo / 2) * Math.tan(Math.toRadians(pitch)));

        return (float) (2 * Math.sqrt(Math.pow(opposite,2.0) + Math.pow(hyp,2.0)));
    }

    @Override
    public float getVerge(){
        return hasParapet ? 0.0f : getRafterRun();
    }

    @Override
    public float getHips(){
        return 0.0f;
    }

    @Override
    public float getFoo(){
        return 0.23f;
    }

    @Override
    public float getRafterRun(){
        // Slope length of the cross wing including both overhangs; e.g. widthTwo 6, overhang 0.5
        // and pitch 30 give 7 / 0.866, about 8.08.
        return (float) ((widthTwo + (overhangMeters * 2)) / Math.cos(Math.toRadians(pitch)));
    }

    @SneakyThrows
    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) {
        RFQMaterialAndList rfqAndML = cleanOldValues();
        IRequestForQuote rfq = rfqAndML.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndML.rfqMaterialList;

        // The getters read fields that assignMemberVariables sets, so it must run before any
        // length is computed.
        assignMemberVariables();
        ICrossGable cg = (ICrossGable) calculator;

        // Parapet, valley and eaves come only from this wing, while area, ridge and verge also
        // include the main gable; on failure the list is not saved.
        if(!addMaterials(rfq, rfqMaterialList, getRoofArea() + cg.getGable().getRoofArea(), getParapet(), getRidge() + cg.getGable().getRidge(), getValley(), getVerge()+ cg.getGable().getVerge(), getEavesLength())){
            return false;
        }

        rfqMaterialList.saveList();
        return true;
    }
}
