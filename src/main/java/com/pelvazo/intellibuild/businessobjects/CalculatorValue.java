/*
 * Maps one row of the CalculatorValue table: a key attached to a calculator through its GUID
 * CalculatorId, holding a float value, a string value or both. Each of the two value constructors
 * sets one of them and leaves the other at its default, 0 for floatValue and null for stringValue.
 * Jackson reads and writes the fields through their JsonProperty names, and the getters and
 * setters are marked JsonIgnore so that they add no extra properties.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * CalculatorValue<P>
 * 
 * The calculator value table.
 * 
 */
@DbInformation("CalculatorValue")
public class CalculatorValue extends BaseBusinessObject implements ICalculatorValue
{
    private static final long serialVersionUID = -8782542298585741027L;

    /**
     * CalculatorValueFactory looks a value up by this key together with CalculatorId.
     */
    @DbInformation("ValueKey")
    @JsonProperty("ValueKey")
    private String key;

    /**
     * CalculatorFactory.findChildByKeyValue compares this for exact equality.
     */
    @DbInformation("FloatValue")
    @JsonProperty("FloatValue")
    private float floatValue;

    /**
     * isGuid marks this reference to the owning calculator as a GUID column.
     */
    @DbInformation(value = "CalculatorId", isGuid = true)
    @JsonProperty("CalculatorId")
    private String calculatorId;

    @DbInformation("StringValue")
    @JsonProperty("StringValue")
    private String stringValue;

    public CalculatorValue()
    {
    }

    public CalculatorValue(String calculatorId, String key, float floatValue)
    {
        this.calculatorId = calculatorId;
        this.key = key;
        this.floatValue = floatValue;
    }

    /**
     * Leaves floatValue at 0, so floatValue alone cannot tell a string entry from a float entry of
     * 0.
     */
    public CalculatorValue(String calculatorId, String key, String stringValue)
    {
        this.calculatorId = calculatorId;
        this.key = key;
        this.stringValue = stringValue;
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        // A value row has no display text; all three text methods return null.
        return null;
    }

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return null;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return null;
    }

    @JsonIgnore
    public String getKey()
    {
        return key;
    }

    @JsonIgnore
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    @JsonIgnore
    public float getFloatValue()
    {
        return floatValue;
    }

    @JsonIgnore
    public void setFloatValue(float value)
    {
        this.floatValue = value;
    }

    @JsonIgnore
    public String getCalculatorId()
    {
        return calculatorId;
    }

    @JsonIgnore
    public void setCalculatorId(String calculatorId)
    {
        this.calculatorId = calculatorId;
    }

    @Override
    @JsonIgnore
    public String getStringValue()
    {
        return stringValue;
    }

    @JsonIgnore
    public void setStringValue(String stringValue)
    {
        this.stringValue = stringValue;
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid()
    {
        // Value rows use GUID ids, unlike CalculatorType.
        return true;
    }

}
