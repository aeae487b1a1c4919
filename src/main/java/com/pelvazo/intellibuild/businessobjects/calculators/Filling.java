/*
 * Filling calculator that picks its image from the stored SHAPE value and forwards materials and
 * summary to FillingHelper. Its static getVolume and getArea overloads pass straight through to
 * the matching FillingHelper static methods, so they can be called without an instance. The detail
 * text is the same string as the summary.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.FillingHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Filling extends Calculator<FillingHelper>
{
    private static final long serialVersionUID = -9121489931628177728L;

    public static float getVolume(float section, float length, float width)
    {
        return FillingHelper.getVolume( section,  length,  width);
    }

    public static float getArea(float length, float width)
    {
        return FillingHelper.getArea( length,  width);
    }

    public static float getVolume( float radius,  float length,  float thickness,
            float thick,  float flange,  float width)
    {
        return FillingHelper.getVolume( radius,   length,   thickness,
                 thick,   flange,  width);
    }

    public static float getVolume(float section, float length)
    {
        return FillingHelper.getVolume(section,  length);
    }

    public static float getArea(float length)
    {
        return FillingHelper.getArea(length);
    }

    @Override
    public void assignImageResourceId()
    {
        // Starts empty, so a missing SHAPE entry, a null lookup or any other exception falls
        // through to the rectangular image.
        String shape = "";

        try
        {
            shape = getValues().FindByCalculatorIdAndKey(getId(), "SHAPE").getStringValue();
        }
        catch (Exception e)
        {}

        // The comparison ignores case, so a stored value of CYLINDRICAL SOLID still selects the
        // cylindrical image. Any unrecognised shape selects the rectangular image.
        if (shape.equalsIgnoreCase("Irregular Solid"))
            setImageResourceId(R.drawable.filling_irregular_solid_small);
        else if(shape.equalsIgnoreCase("Cylindrical Solid"))
            setImageResourceId(R.drawable.filling_cylindrical_solid_small);
        else
            setImageResourceId(R.drawable.filling_rectangular_solid_small);
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        // A CalculatorException leaves the summary empty instead of reaching the caller.
        String result = "";
        try {
            result = getCalculatorHelper().getSummaryText();
        } catch (CalculatorException e) {
        }

        return result;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return getSummaryText();
    }
}
