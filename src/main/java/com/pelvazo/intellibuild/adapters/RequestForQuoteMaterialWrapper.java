/*
 * Holds the RFQ materials that share one material, shown as a single list row, along with that
 * material's picker type and an optional single variant. isPickableVariants decides whether the
 * row gets one quantity field per variant instead of a single quantity field.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.List;

public class RequestForQuoteMaterialWrapper {

	private List<RequestForQuoteMaterial> materials;

	private Long materialId;

	private String materialPickerType;

	private MaterialVariant singleVariant;

	public RequestForQuoteMaterialWrapper(Long materialId, String materialPickerType, MaterialVariant singleVariant, List<RequestForQuoteMaterial> materials) {
		this.materialId = materialId;
		this.materialPickerType = materialPickerType;
		this.singleVariant = singleVariant;
		this.materials = materials;
	}

	public Long getMaterialId() {
		return materialId;
	}

	public List<RequestForQuoteMaterial> getMaterials() {
		return materials;
	}
	
	public String getMaterialPickerType() {
		return materialPickerType;
	}
	
	public MaterialVariant getSingleVariant() {
		return singleVariant;
	}

	/**
	 * Example: with a non-blank picker type and a single variant of id 5, materials with variant
	 * ids 5 and 7 give true, but only 5 gives false. A blank picker type always gives false.
	 */
	public boolean isPickableVariants() {
		boolean result = false;
		if (!IntellibuildUtils.isNullAndBlank(materialPickerType)) {
			// Pickable when any material has a variant other than the single variant
			for (RequestForQuoteMaterial material : materials) {
				if (material.getMaterialVariantId() != null) {
					// longValue() makes this a numeric comparison of primitive longs rather than a
					// comparison of Long object references.
					if (singleVariant == null || singleVariant.getIdAsLong() != material.getMaterialVariantId().longValue()) {
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}
}
