/*
 * Brickwork wall calculator that exposes the doors, windows and openings held by its
 * BrickworkHelper. It forwards material generation and summary text to the same helper. The
 * @JsonIgnore getters are left out of Jackson serialization, so these derived lists are not
 * written when the object is turned into JSON.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BrickworkHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IBrickwork;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Brickwork extends Wall<BrickworkHelper> implements IBrickwork
{
    private static final long serialVersionUID = -6442827810596002436L;

    @Override
    public void assignImageResourceId()
    {
        setImageResourceId(R.drawable.brickwork_image_small);
    }

    /**
     * Casts the helper's collection to CalculatorList. If the helper returned another list type,
     * this would throw ClassCastException, and the same holds for windows and openings.
     */
    @JsonIgnore
    public CalculatorList getDoors()
    {
        return (CalculatorList) getCalculatorHelper().getDoors();
    }

    @JsonIgnore
    public CalculatorList getWindows()
    {
        return (CalculatorList) getCalculatorHelper().getWindows();
    }

    @JsonIgnore
    public CalculatorList getOpenings()
    {
        return (CalculatorList) getCalculatorHelper().getOpenings();
    }

    @Override
    @JsonIgnore
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        // Any CalculatorException gives an empty summary instead of an error.
        String result = "";
        try {
            result = getCalculatorHelper().getSummaryText();
        } catch (CalculatorException e) {
        }

        return result;
    }
}
