/*
 * Abstract base for per-calculator helpers. It holds one calculator plus the factories needed to
 * read its stored values and to build IRequestForQuote records and their materials. Summary text
 * and material generation are left to subclasses. A generateRFQMaterials run in a subclass calls
 * cleanOldValues first, which finds or creates the calculator's quote and empties its material
 * list; the subclass then fills and saves that list. Static helpers do shared number work:
 * rounding to multiples or to decimal places, and lenient conversion between strings and floats.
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

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * T fixes the calculator interface a subclass works with; the fields are protected so subclasses
 * use the factories directly.
 */
public abstract class BaseCalculatorHelper<T extends ICalculator> {

    protected T calculator;
    protected IRequestForQuoteFactory rfqFactory;
    protected IRequestForQuoteMaterialFactory rfqMaterialFactory;
    protected ICalculatorConstantFactory calculatorConstantFactory;
    protected IMaterialFactory materialFactory;
    protected ICalculatorValueFactory calculatorValueFactory;
    protected ICalculatorFactory calculatorFactory;
    protected IMaterialCategoryFactory materialCategoryFactory;

    public BaseCalculatorHelper(T calculator, IRequestForQuoteFactory rfqFactory, IRequestForQuoteMaterialFactory rfqMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        this.calculator = calculator;
        this.rfqFactory = rfqFactory;
        this.rfqMaterialFactory = rfqMaterialFactory;
        this.calculatorConstantFactory = calculatorConstantFactory;
        this.materialFactory = materialFactory;
        this.calculatorValueFactory = calculatorValueFactory;
        this.calculatorFactory = calculatorFactory;
        this.materialCategoryFactory = materialCategoryFactory;
    }

    public abstract String getSummaryText();
    public abstract Boolean generateRFQMaterials(ICalculatorValueList calculatorValues) throws CalculatorException;

    /**
     * Any value below one multiple, including zero and negatives, becomes the multiple itself;
     * otherwise the remainder is topped up. For example, multipleOf 6 and value 13 give remainder
     * 1, so 13 + 5 = 18, and value 4 gives 6.
     */
    public static float roundUpToMultipleOf(float multipleOf, float value) {
        if (value < multipleOf) {
            value = multipleOf;
        } else {
            float roundingDifference = value % multipleOf;
            if (roundingDifference != 0) {
                value += multipleOf - roundingDifference;
            }
        }
        return value;
    }

    /**
     * Picks the nearer multiple, and ties go down. With multipleOf 6, value 14 has remainder 2: up
     * to 18 is 4 away and down to 12 is 2 away, so the result is 12. Value 15 is a tie at 3 either
     * way and also gives 12. Values below the multiple still return the multiple.
     */
    public static float roundUpOrDownToMultipleOf(float multipleOf, float value) {
        if (value < multipleOf) {
            value = multipleOf;
        } else {
            float roundingDifference = value % multipleOf;
            if (roundingDifference == 0) {
                // Exact match, return parsed value
            } else {
                float roundedUpValue = multipleOf + value - roundingDifference;
                float roundedUpDifference = roundedUpValue - value;
                float roundedDownValue = value - roundingDifference;
                float roundedDownDifference = value - roundedDownValue;

                if (roundedUpDifference < roundedDownDifference) {
                    // If rounding up is closer, round up
                    value = roundedUpValue;
                } else {
                    // Otherwise round down
                    value = roundedDownValue;
                }

            }
        }
        return value;
    }

    /**
     * Commas are treated as decimal points, so "2,5" gives 2.5 and "1,000" gives 1.0. Strings with
     * neither character go through Long.parseLong, so "12" gives 12. Any failure, such as "1.2.3"
     * or a null input, is swallowed and returns 0.
     */
    public static float stringToFloat(String stringValue) {
        float value = 0;
        try {
            if (stringValue.contains(".")
                    || stringValue.contains(",")) {
                if (stringValue.contains(",")) {
                    stringValue = stringValue.replace(",", ".");
                }
                value = Float.parseFloat(stringValue);
            } else {
                value = Long.parseLong(stringValue);
            }
        } catch(Exception e) {
        }
        return value;
    }

    public static String floatToString(float floatValue) {
        return floatToString(floatValue, 2,false);
    }
    
    /**
     * In fixed mode, builds the pattern "%.Nf" and formats with Locale.UK, so 11.5 with 5 places
     * gives 11.50000. Otherwise, whole values print as a long with no decimal point. Fractional
     * values use a DecimalFormat pattern that drops trailing zeros and follows the default
     * locale's symbols: 3.14159 with 2 places gives 3.14. Any exception leaves the empty string.
     */
    public static String floatToString(float floatValue, int numberOfDecimalPlaces, boolean fixedLength) {
        String formattedString = "";
        try {
            if (fixedLength) {
                // e.g. 5 decimal places
                // 11.5
                // 11.50000
                formattedString = String.format(Locale.UK, "%s%d%s", "%.", numberOfDecimalPlaces, "f");
                formattedString = String.format(Locale.UK, formattedString, floatValue);
            } else {
                // A variable number of possible decimal places
                boolean useScientificNotation = floatValue != (long) floatValue;
                if (useScientificNotation) {
                    String formatString = "#";
                    // The point is added only before the first extra #, so 3 places give "#.###"
                    // and 0 places leave "#", which rounds to a whole number.
                    for (int dpCounter = 0; dpCounter < numberOfDecimalPlaces; dpCounter++) {
                        if (formatString.equals("#")) {
                            formatString += ".";
                        }
                        formatString += "#";
                    }
                    DecimalFormat df = new DecimalFormat(formatString);
                    formattedString = df.format(floatValue);
                } else {
                    // 1
                    formattedString = String.format(Locale.UK, "%d", (long) floatValue);
                }
            }
        } catch(Exception e) {
        }
        return formattedString;
    }

    /**
     * Scales the value up, rounds half up with Math.round, and scales back down. For example,
     * 0.125 with 2 places gives 12.5, which rounds to 13 and returns 0.13.
     */
    public static float roundFloat(float floatValue, int numberOfDecimalPlaces) {
        float powerOf10 = (float) Math.pow(10, numberOfDecimalPlaces);
        return Math.round(floatValue * powerOf10) / powerOf10;
    }

    /**
     * Rounds toward positive infinity, so -1.5 gives -1 and 2.1 gives 3.
     */
    public static float roundFloatUp(float floatValue) {
        return (float) Math.ceil(floatValue);
    }

    /**
     * Passes this helper's calculator and all of its factories, together with the type id, to the
     * factory method.
     */
    public BaseCalculatorHelper getHelperForCalculatorType(long calculatorTypeId) {
        return CalculatorHelperFactory.getHelperForCalculator(
                calculatorTypeId,
                calculator,
                rfqFactory,
                rfqMaterialFactory,
                calculatorConstantFactory,
                materialFactory,
                calculatorValueFactory,
                calculatorFactory,
                materialCategoryFactory
        );
    }

    protected String getCalculatorId() {
        // assert only checks when JVM assertions are enabled; otherwise a null calculator fails
        // with a NullPointerException on the next line.
        assert(calculator != null);
        return calculator.getId();
    }

    public void assignImageResourceId() {

    }

    public ICalculatorValueList getValues() {
        assert(calculator != null);
        return calculator.getIValues();
    }

    public RFQMaterialAndList cleanOldValues() {
        return cleanOldValues(null);
    }

    /**
     * Only the lookup uses the passed id; a null id falls back to this calculator's id. A quote
     * created when none is found, and the material list that is deleted, always use this helper's
     * own calculator id.
     */
    public RFQMaterialAndList cleanOldValues(String calculatorId) {
        IRequestForQuote rfq = rfqFactory.FindByCalculatorId(calculatorId != null ? calculatorId : calculator.getId());
        if (rfq == null) {
            // No RFQ yet for this calculator, so create and save one
            rfq = rfqFactory.createRfq(calculator.getProjectId(), calculator.getId(), false, IRequestForQuote.Status.New, false, null, calculator.getProject().getAddressStringId());
            // Saved straight away, before any material rows refer to rfq.getId().
            rfq.SaveBBO();
        }
        IRequestForQuoteMaterialList materialList = rfqMaterialFactory.ListForCalculatorId(calculator.getId());
        // Emptying the list here means each generation starts clean; callers add fresh rows to
        // this same list object and then save it.
        materialList.deleteList();
        return new RFQMaterialAndList(rfq, materialList);
    }

    protected void addValue(String key, float floatValue) {
        getValues().addValue(calculatorValueFactory.CreateInstance(calculator.getId(), key, floatValue));
    }

    protected void addValue(String key, String stringValue) {
        getValues().addValue(calculatorValueFactory.CreateInstance(calculator.getId(), key, stringValue));
    }

    protected long getIdValue(String key) {
        return getValues().getIdValue(key);
    }

    protected float getFloatValue(String key) {
        return getValues().getFloatValue(key);
    }

    public String getStringValue(String key) {
        return getValues().getStringValue(key);
    }

    public Boolean getBooleanValue(String key) {
        // Anything other than a case-insensitive "true", including a null string, gives false; if
        // the lookup itself returns null, the call on it throws.
        return Boolean.parseBoolean(getValues().FindByCalculatorIdAndKey(calculator.getId(), key).getStringValue());
    }

    public Boolean hasLocalValues() {
        // Precedence makes this false only when the summary text is non-empty and no values are
        // stored. For example, "New Boundary Wall" with 0 values gives false, while an empty
        // summary gives true even with no values. Calling getSummaryText may also build and cache
        // the summary in subclasses.
        return !getSummaryText().isEmpty() && getValues().size() == 0 ? false : true;
    }

    protected void showCalculatorMessage(String messageText) {
        // With no calculator, the message is dropped instead of throwing.
        if (calculator != null) {
            calculator.showCalculatorMessage(messageText);
        }
    }

    /**
     * Inner, non-static class, so each instance belongs to a helper. It pairs the quote from
     * cleanOldValues with that calculator's emptied material list.
     */
    public class RFQMaterialAndList {
        public IRequestForQuote rfq;
        public IRequestForQuoteMaterialList rfqMaterialList;

        public RFQMaterialAndList(IRequestForQuote rfq, IRequestForQuoteMaterialList rfqMaterialList) {
            this.rfq = rfq;
            this.rfqMaterialList = rfqMaterialList;
        }
    }

}
