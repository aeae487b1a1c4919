/*
 * Calculator for a boundary wall. It sets its small image and forwards material generation and
 * summary text to its BoundaryWallHelper.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BoundaryWallHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

@DbInformation("Calculator")
public class BoundaryWall extends Wall<BoundaryWallHelper>
{
    private static final long serialVersionUID = 8663449707489983369L;

    @Override
    public void assignImageResourceId()
    {
        setImageResourceId(R.drawable.boundary_wall_image_small);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    public String getSummaryText()
    {
        // A CalculatorException from the helper leaves the summary as an empty string instead of
        // passing the error on, so the list screen still gets a string to show.
        String result = "";
        try {
            result = getCalculatorHelper().getSummaryText();
        } catch (CalculatorException e) {
        }

        return result;
    }
}
