package com.pelvazo.intellibuild.adapters;

/**
 * A quoted unit price for one RFQ material, linked by the RFQ material id and its variant. A price
 * of 0 means the item is unpriced.
 */
public class Price {
    private String rfqMaterialId;
    private Long materialVariantId;
    private float price;

    public Price(String rfqMaterialId, Long materialVariantId, float price) {
        this.rfqMaterialId = rfqMaterialId;
        this.materialVariantId = materialVariantId;
        this.price = price;
    }

    public String getRfqMaterialId() {
        return rfqMaterialId;
    }

    public Long getMaterialVariantId() {
        return materialVariantId;
    }

    public float getPrice() {
        return price;
    }
}
