/*
 * Read-only holder pairing a material with its disclaimer text and image list;
 * MaterialDetailsAdapter shows one per row. It keeps the given references as they are.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.MaterialImageI;

import java.util.List;

public class MaterialDetails {
    private MaterialI material;
    private String disclaimer;
    private List<MaterialImageI> images;

    public MaterialDetails(MaterialI material, String disclaimer, List<MaterialImageI> images) {
        this.material = material;
        this.disclaimer = disclaimer;
        this.images = images;
    }

    public MaterialI getMaterial() {
        return material;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<MaterialImageI> getImages() {
        return images;
    }
}
