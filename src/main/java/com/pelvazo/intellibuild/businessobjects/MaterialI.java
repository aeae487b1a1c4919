/*
 * Defines the contract for objects that present a material: descriptive text, code, unit, image
 * names and drawable ids, variant and picker ids, and the id both as a string and as a long, plus
 * idIsGuid. Every member carries Jackson's JsonIgnore, so these accessors are left out of JSON
 * binding.
 */
package com.pelvazo.intellibuild.businessobjects;

import org.codehaus.jackson.annotate.JsonIgnore;

public interface MaterialI {

	@JsonIgnore
    String  getDescription();

	@JsonIgnore
    String  getProductDescription();

	@JsonIgnore
    String  getProductSpecifications();

	@JsonIgnore
    String  getUnitName();

	@JsonIgnore
    String  getCode();

	@JsonIgnore
    String  getImageName(boolean forceLargeImageName);

	@JsonIgnore
    void setDescription(String description);

	@JsonIgnore
    void setCode(String code);

	@JsonIgnore
    void setImageName(String imageName);

	@JsonIgnore
    void setProductDescription(String productDescription);

	@JsonIgnore
    void setProductSpecifications(String productSpecifications);

	@JsonIgnore
    void setUnitName(String unitName);

	@JsonIgnore
    String getNameText();

	@JsonIgnore
    int getImageResourceId();

	@JsonIgnore
    Long getMaterialVariantId();

	@JsonIgnore
    String getMaterialPickerType();
	
	@JsonIgnore
    Long getMaterialPickerId();
	
	@JsonIgnore
	String getId();

	@JsonIgnore
	long getIdAsLong();
	
	@JsonIgnore
	boolean idIsGuid();
	
	@JsonIgnore
	int getLargeImageResourceId();
	
}
