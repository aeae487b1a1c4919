/*
 * Records a material image either as a drawable resource id or as an id and type.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.utils.IntellibuildUtils;

public class MaterialImageWrapper
{
    public int resourceId = 0;
    public String id;
    public IntellibuildUtils.ImageType imageType;
}
