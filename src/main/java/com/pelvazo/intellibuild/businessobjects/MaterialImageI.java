/*
 * Defines a read-only view of a material image: id, main flag, image type and active flag, all
 * marked with JsonIgnore.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import org.codehaus.jackson.annotate.JsonIgnore;

public interface MaterialImageI {
	@JsonIgnore
    String getId();
	@JsonIgnore
    boolean isMain();
	@JsonIgnore
    IntellibuildUtils.ImageType getType();
	@JsonIgnore
    boolean isActive();
}
