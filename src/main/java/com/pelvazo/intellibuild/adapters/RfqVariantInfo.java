/*
 * Serializable carrier for the context of picking a material variant for an RFQ: the project and
 * RFQ ids, whether the RFQ is new, the material and material-picker ids, and whether the flow
 * began in material search. The public constructor sets every field, and only materialPickerId can
 * change afterwards.
 */
package com.pelvazo.intellibuild.adapters;

import java.io.Serializable;

public class RfqVariantInfo implements Serializable {

    private static final long serialVersionUID = -1L;

    private String projectId;

    private String rfqId;
    private boolean rfqNew;
    private Long materialId;
    private Long materialPickerId;

    private boolean fromMaterialSearch;

    /**
     * Private, so outside code can only create instances through the full constructor.
     */
    private RfqVariantInfo() {

    }

    public RfqVariantInfo(String projectId, String rfqId, boolean rfqNew, Long materialId, Long materialPickerId, boolean fromMaterialSearch) {
        this.projectId = projectId;
        this.rfqId = rfqId;
        this.rfqNew = rfqNew;
        this.materialId = materialId;
        this.materialPickerId = materialPickerId;
        this.fromMaterialSearch = fromMaterialSearch;
    }

    /**
     * Builds a one-line debug string in which null ids appear as "null", e.g. "RfqVariantInfo:
     * projectId: 7 rfqId: null rfqNew: true ...".
     */
    @Override
    public String toString() {
       StringBuilder sb = new StringBuilder();
       sb.append("RfqVariantInfo:");
       sb.append(" projectId: ").append(this.projectId);
       sb.append(" rfqId: ").append(this.rfqId);
       sb.append(" rfqNew: ").append(this.rfqNew);
       sb.append(" materialId: ").append(this.materialId);
       sb.append(" materialPickerId: ").append(this.materialPickerId);
       sb.append(" fromMaterialSearch: ").append(this.fromMaterialSearch);

        return sb.toString();
    }

    public String getProjectId() {
        return this.projectId;
    }

    public boolean isRfqNew() {
        return rfqNew;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public String getRfqId() {
        return rfqId;
    }

    public boolean isFromMaterialSearch() {
        return fromMaterialSearch;
    }

    public Long getMaterialPickerId() {
        return materialPickerId;
    }

    /**
     * The only setter, letting the picker id be filled in after construction.
     */
    public void setMaterialPickerId(Long materialPickerId) {
        this.materialPickerId = materialPickerId;
    }
}
