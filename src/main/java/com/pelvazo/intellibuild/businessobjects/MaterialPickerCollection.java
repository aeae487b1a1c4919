/*
 * Holds one named group under a picker, read from the MaterialPickerCollection table or JSON: its
 * parent MaterialPickerId, a name, a value, an image string and a display row size.
 * MaterialVariant rows refer to a collection through MaterialPickerCollectionId, so pickers,
 * collections and variants form a three-level chain. The name is the only display text, returned
 * by toString and all three display-text methods. The rows are flagged as not modifiable in the
 * app.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialPickerCollection", idIsAutoIncrement = false)
public class MaterialPickerCollection extends BaseBusinessObject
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
        // Null until a name is set, and in that case every display text is null as well.
        return name;
    }

    private static final long serialVersionUID = -1L;

    /**
     * Boxed, so a missing parent id stays null and can be told apart from 0.
     */
    @DbInformation("MaterialPickerId")
    @JsonProperty("MaterialPickerId")
    private Long materialPickerId;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;

    @DbInformation("Value")
    @JsonProperty("Value")
    private String value;

    @DbInformation("Image")
    @JsonProperty("Image")
    private String image;

    /**
     * Primitive int, so it reads 0 rather than null when it has never been set.
     */
    @DbInformation("DisplayRowSize")
    @JsonProperty("DisplayRowSize")
    private int displayRowSize;

    @Override
    public boolean idIsGuid()
    {
        return false;
    }

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return name;
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return name;
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return name;
    }

    @Override
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    /**
     * Like the other accessors here, marked JsonIgnore, so the annotated fields are the JSON
     * mapping.
     */
    @JsonIgnore
    public Long getMaterialPickerId() {
        return materialPickerId;
    }

    @JsonIgnore
    public void setMaterialPickerId(Long materialPickerId) {
        this.materialPickerId = materialPickerId;
    }

    @JsonIgnore
    public String getName() {
        return name;
    }

    @JsonIgnore
    public void setName(String name) {
        this.name = name;
    }

    @JsonIgnore
    public String getValue() {
        return value;
    }

    @JsonIgnore
    public void setValue(String value) {
        this.value = value;
    }

    @JsonIgnore
    public String getImage() {
        return image;
    }

    @JsonIgnore
    public void setImage(String image) {
        this.image = image;
    }

    @JsonIgnore
    public int getDisplayRowSize() {
        return displayRowSize;
    }

    @JsonIgnore
    public void setDisplayRowSize(int displayRowSize) {
        this.displayRowSize = displayRowSize;
    }
}
