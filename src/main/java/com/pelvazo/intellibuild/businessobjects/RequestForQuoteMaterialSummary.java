package com.pelvazo.intellibuild.businessobjects;

import java.util.ArrayList;

/**
 * One entry standing for several materials. Quantities, weight and calculated quantity are the
 * sums of the grouped entries.
 */
public class RequestForQuoteMaterialSummary extends RequestForQuoteMaterial {

    private static final long serialVersionUID = -8097457784897707463L;

    private ArrayList<RequestForQuoteMaterial> rfqMaterialList;

    /**
     * Get the list of rfq materials summarised by this instance, creating it when needed.
     *
     * @return ArrayList containing RequestForQuoteMaterials
     */

    public ArrayList<RequestForQuoteMaterial> getRfqMaterialList() {
        // Created on first use, so callers never get null here.
        if (rfqMaterialList == null) {
            rfqMaterialList = new ArrayList<RequestForQuoteMaterial>();
        }
        return rfqMaterialList;
    }

    /**
     * Set the array list of rfq materials
     *
     * @param rfqMaterialList the array list of rfq materials
     */
    public void setRfqMaterialList(
            ArrayList<RequestForQuoteMaterial> rfqMaterialList) {
        this.rfqMaterialList = rfqMaterialList;
    }

    /**
     * Add an rfq material to the list, accumulating its quantities and weight
     *
     * @param newInstance rfq material to add
     */
    public void sum(RequestForQuoteMaterial newInstance) {

        // The material id and selected flag come from the latest added entry. setSelected passes
        // that flag on to every grouped material.
        setMaterialId(newInstance.getMaterialId());
        setQuantity(getQuantity() + newInstance.getQuantity());
        setWeight(getWeight() + newInstance.getWeight());
        setSelected(newInstance.getSelected());
        setCalculatedQuantity(getCalculatedQuantity() + newInstance.getCalculatedQuantity());

        getRfqMaterialList().add(newInstance);

    }

    /**
     * Returns null if the list is empty or any grouped id differs from the first, ignoring case.
     */
    @Override
    public String getRfqId() {

        // go through the entire list and check if the rfq id is the same for all the materials
        String rfqId = null;
        String firstRfqId = null;

        for (RequestForQuoteMaterial rfqMaterial : getRfqMaterialList()) {
            if (firstRfqId == null) {
                firstRfqId = rfqMaterial.getRfqId();
                if (firstRfqId == null) {
                    return rfqId;
                }
            } else {
                if (!firstRfqId.equalsIgnoreCase(rfqMaterial.getRfqId())) {
                    return rfqId;
                }
            }

        }

        rfqId = firstRfqId;

        return rfqId;
    }

    @Override
    public void setSelected(Boolean selected) {

        // Grouped materials are updated before this summary's own flag.
        for (RequestForQuoteMaterial rfqMaterial : getRfqMaterialList()) {
            rfqMaterial.setSelected(selected);
        }

        this.selected = selected ? 1 : 0;

    }

    @Override
    public boolean Save() {
        boolean saveResult = super.Save();

        for (RequestForQuoteMaterial rfqMaterial : getRfqMaterialList()) {
            // The non-short-circuit & saves every grouped material even after a failure. The
            // result is true only if all saves succeeded.
            saveResult = saveResult & rfqMaterial.Save();
        }

        return saveResult;
    }

}
