/*
 * Holds one selectable variant inside a picker collection, read from the MaterialVariant table or
 * JSON. It carries its parent MaterialPickerCollectionId, a name, a code, an image name, a colour
 * as a hex string and a display order. The name is the display text returned by toString and all
 * three display-text methods, and the code is kept separately. Rows are flagged as not modifiable
 * in the app, and their ids are not GUIDs.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MaterialVariant", idIsAutoIncrement = false)
public class MaterialVariant extends BaseBusinessObject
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
        return name;
    }

    private static final long serialVersionUID = -1L;

    /**
     * Links the variant to the MaterialPickerCollection row with this _id. It is boxed, so it can
     * be null.
     */
    @DbInformation("MaterialPickerCollectionId")
    @JsonProperty("MaterialPickerCollectionId")
    private Long materialPickerCollectionId;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;

    @DbInformation("Code")
    @JsonProperty("Code")
    private String code;

    @DbInformation("ImageName")
    @JsonProperty("ImageName")
    private String imageName;

    /**
     * Kept as the raw string. Nothing in this class parses or checks it.
     */
    @DbInformation("ColourHex")
    @JsonProperty("ColourHex")
    private String colourHex;

    /**
     * The explicit 0 matches the int default, so a variant without DisplayOrder has order 0.
     */
    @DbInformation("DisplayOrder")
    @JsonProperty("DisplayOrder")
    private int displayOrder = 0;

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
     * The accessors carry JsonIgnore, so the annotated fields are the JSON mapping.
     */
    @JsonIgnore
    public Long getMaterialPickerCollectionId() {
        return materialPickerCollectionId;
    }

    @JsonIgnore
    public void setMaterialPickerCollectionId(Long materialPickerCollectionId) {
        this.materialPickerCollectionId = materialPickerCollectionId;
    }

    @JsonIgnore
    public String getColourHex() {
        return colourHex;
    }

    @JsonIgnore
    public void setColourHex(String colourHex) {
        this.colourHex = colourHex;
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
    public String getCode() {
        return code;
    }

    @JsonIgnore
    public void setCode(String code) {
        this.code = code;
    }

    @JsonIgnore
    public int getDisplayOrder() {
        return displayOrder;
    }

    @JsonIgnore
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    @JsonIgnore
    public String getImageName() {
        return imageName;
    }

    @JsonIgnore
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
