/*
 * Links two pickers as a pair of ids read from the MaterialPickerAlternative table or JSON: the
 * picker and the alternative offered for it. MaterialPickerAlternativeFactory fetches every row
 * for one MaterialPickerId as a list. The row has no text of its own, so toString and all three
 * display-text methods return null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialPickerAlternative", idIsAutoIncrement = false)
public class MaterialPickerAlternative extends BaseBusinessObject
{
    @Override
    public boolean canBeModifiedInApp()
    {
        return false;
    }

    @Override
    @JsonIgnore
    public String toString()
    {
        return null;
    }

    private static final long serialVersionUID = -1L;

    /**
     * Boxed Long, so it can hold null, unlike an int field that falls back to 0.
     */
    @DbInformation("MaterialPickerId")
    @JsonProperty("MaterialPickerId")
    private Long materialPickerId;

    @DbInformation("AlternativeId")
    @JsonProperty("AlternativeId")
    private Long alternativeId;

    @Override
    public boolean idIsGuid()
    {
        return false;
    }

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return null;
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return null;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return null;
    }

    @Override
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    @JsonIgnore
    public Long getMaterialPickerId() {
        return materialPickerId;
    }

    @JsonIgnore
    public void setMaterialPickerId(Long materialPickerId) {
        this.materialPickerId = materialPickerId;
    }

    @JsonIgnore
    public Long getAlternativeId() {
        return alternativeId;
    }

    @JsonIgnore
    public void setAlternativeId(Long alternativeId) {
        this.alternativeId = alternativeId;
    }

}
