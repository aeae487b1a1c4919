/*
 * Holds one read-only numeric constant stored in the CalculatorConstant table and identified by a
 * text key, tied to a material and a constant type. Ids are plain numbers, not GUIDs, and the
 * table mapping turns off auto-increment, so ids arrive with the data. The name, summary, detail
 * and toString texts all return the key. The default flag is stored as an int and exposed as a
 * Boolean.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import lombok.SneakyThrows;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(idIsAutoIncrement = false, value = "CalculatorConstant")
public class CalculatorConstant extends BaseBusinessObject implements ICalculatorConstant
{

    private static final long serialVersionUID = 1175939045062518642L;

    /**
     * Returning false marks these rows as not editable inside the app.
     */
    @Override
    public boolean canBeModifiedInApp()
    {
        return false;
    }

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return this.key;
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return this.key;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return this.key;
    }

    @Override
    @JsonIgnore
    public String toString()
    {
        return this.key;
    }

    @JsonIgnore
    public long getConstantTypeId() {
        return constantTypeId;
    }

    @JsonIgnore
    public void setConstantTypeId(long constantTypeId) {
        this.constantTypeId = constantTypeId;
    }

    @Override
    @JsonIgnore
    public String getKey() {
        return key;
    }

    @JsonIgnore
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    @JsonIgnore
    public float getValue() {
        return value;
    }

    @JsonIgnore
    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Only a stored 1 reads as true; 0 or any other number, such as 2, reads as false.
     */
    @JsonIgnore
    public Boolean getIsDefault() {
        return isDefault == 1;
    }

    @JsonIgnore
    public void setIsDefault(Boolean isDefault) {
        // Stores true as 1 and false as 0; a null argument throws on unboxing.
        this.isDefault = isDefault ? 1 : 0;
    }

    @DbInformation("ConstantTypeId")
    @JsonProperty("ConstantTypeId")
    private long constantTypeId;

    @DbInformation("ConstKey")
    @JsonProperty("ConstKey")
    private String key;

    @DbInformation("ConstValue")
    @JsonProperty("ConstValue")
    private float value;

    @DbInformation("IsDefault")
    @JsonProperty("IsDefault")
    private int isDefault;

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    @DbInformation("MaterialId")
    @JsonProperty("MaterialId")
    private long materialId;

    @Override
    @JsonIgnore
    public long getMaterialId() {
        return materialId;
    }

    @JsonIgnore
    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    @Override
    @JsonIgnore
    public boolean idIsGuid()
    {
        return false;
    }

    /**
     * Never reports itself newer than another object, whatever the other holds.
     */
    @Override
    public <T extends BaseBusinessObject> boolean isNewerThan(T t)
    {
        return false;
    }

    @Override
    @SneakyThrows
    public boolean SaveBBO()
    {
        try
        {
            return this.Save();
        }
        catch(Throwable throwable) {
            throw new CalculatorException();
        }
    }
}
