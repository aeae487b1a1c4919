/*
 * Builds request-for-quote lines for a window calculator: one window line for the chosen type and
 * quantity, then lintels, damp-proof course and glass. The RFQ comes from cleanOldValues with the
 * parent calculator's id. Width and height come from constants of the window type and default to 0
 * when missing. The window number is read once from the stored values and cached.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;

public class WindowHelper extends OpeningHelper {

    /**
     * -1 means not loaded yet. It stays -1, and the lookup is retried, while no NUMBER value
     * exists.
     */
    private int mWindowNumber = -1;

    public static class Constants {
        public static final String TYPE = "TYPE";
        public static final String NUMBER = "NUMBER";
        public static final String RANGE = "RANGE";
        public static final String MATERIALCATEGORY = "MATERIALCATEGORY";
        public static final String MATERIALCATEGORYGROUP = "MATERIALCATEGORYGROUP";
        public static final String SUPPLIER = "SUPPLIER";
    }

    public WindowHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    /**
     * Returns the cached number, loading it from the NUMBER value on first use. The float is
     * truncated to an int.
     */
    public int getWindowNumber() {
        try {
            if (mWindowNumber == -1) {
                ICalculatorValue calculatorValue = calculatorValueFactory.find(calculator.getId(), WindowHelper.Constants.NUMBER);
                if (calculatorValue != null) {
                    mWindowNumber = (int) calculatorValue.getFloatValue();
                }
            }

            return mWindowNumber;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The TYPE value is stored as a float and cast to long to serve as the window type id. Its
     * "Width" constant is returned, or 0 when none exists.
     */
    @Override
    public float getWidth() {
        try {
            long typeValue = (long) getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.TYPE).getFloatValue();

            ICalculatorConstant calculatorConstant = calculatorConstantFactory.Find(typeValue, "Width");
            if (calculatorConstant != null) {
                return calculatorConstant.getValue();
            } else {
                return 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same lookup as getWidth, using the "Height" constant.
     */
    @Override
    public float getHeight() {
        try {
            long typeValue = (long) getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.TYPE).getFloatValue();

            ICalculatorConstant calculatorConstant = calculatorConstantFactory.Find(typeValue, "Height");
            if (calculatorConstant != null) {
                return calculatorConstant.getValue();
            } else {
                return 0;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues) {
        /* Clean old RFQs */
        RFQMaterialAndList rfqMaterialAndList = cleanOldValues(calculator.getParentCalculatorId());
        IRequestForQuote rfq = rfqMaterialAndList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqMaterialAndList.rfqMaterialList;

        // The amount of windows needed for this calculator.
        int windowQuantity = getQuantity();
        // The type attribute of the window needed for this calculator, given by the calculator value "TYPE".
        long windowTypeAttributeId = (long) calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.TYPE).getFloatValue();

        ICalculatorConstant windowWeight = calculatorConstantFactory.Find(windowTypeAttributeId, "Weight");
        // A missing weight constant counts as 1 per window, so three windows weigh 3.0.
        float windowWeightValue = roundFloat((windowWeight != null ? windowWeight.getValue() : 1) * windowQuantity, 3);

        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), windowTypeAttributeId, calculator.getId(), windowQuantity, windowQuantity, windowWeightValue, true, null));

        // Width and height of the window type
        float brickHeightValue = getWidth();
        // brickHeightValue holds the window width and brickWidthValue the height. They are passed
        // to addLintels and addDpc in that order.
        float brickWidthValue = getHeight();
        String wallType = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), WallHelper.Constants.WALL_TYPE).getStringValue();

        // A failed lintel lookup stops here, as the DPC step does.
        if (!addLintels(calculatorValues, rfq, rfqMaterialList, windowQuantity, brickHeightValue, wallType)) {
            return false;
        }

        // A failed DPC step returns before the glass is added and before saveList, so no lines are
        // saved.
        if (!addDpc(rfq, rfqMaterialList, windowQuantity, brickHeightValue, brickWidthValue, wallType)) {
            return false;
        }

        // The addGlass result is not checked. saveList runs once the lintel and DPC steps succeed.
        addGlass(rfq, rfqMaterialList, windowQuantity, windowTypeAttributeId);
        rfqMaterialList.saveList();
        return true;
    }

    /**
     * A fixed label. Unlike VibracreteHelper, nothing is computed or stored on the calculator.
     */
    @Override
    public String getSummaryText() {
        return "New Window";
    }
}
