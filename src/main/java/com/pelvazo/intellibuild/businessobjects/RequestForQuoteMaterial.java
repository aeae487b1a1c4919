/*
 * Represents one persisted line of a request for quote: a material with its quantity, calculated
 * quantity, weight, selection flag, variant and optional merchant. The fields map to database
 * columns through DbInformation and to JSON through JsonProperty. The linked RequestForQuote,
 * Material and MerchantMaterial objects are not stored in the row; their getters load them through
 * factories the first time they are read and then keep them. Lookup exceptions are passed to
 * intellibuildApp.handleException, and the getter then returns null. The display-text methods
 * prefer the merchant's material over the plain material.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterial;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "RequestForQuoteMaterial")
public class RequestForQuoteMaterial extends BaseBusinessObject
        implements IRequestForQuoteMaterial
{
    /**
     * Stored as an int, 1 or 0, not as a boolean. getSelected treats only 1 as selected, so any
     * other stored value reads as unselected.
     */
    @JsonProperty(value = "Selected")
    @DbInformation(value = "Selected")
    protected int selected = 0;
    @JsonProperty(value = "RFQId")
    @DbInformation(value = "RFQId", isGuid = true)
    private String rfqId;
    @JsonProperty(value = "MaterialId")
    @DbInformation(value = "MaterialId")
    private long materialId;
    /**
     * This is left out of field-level JSON; it is serialized through the CalculatorId getter and
     * setter below instead, which turn an empty string into null.
     */
    @JsonIgnore
    @DbInformation(value = "CalculatorId", isGuid = true)
    private String calculatorId;
    @JsonProperty(value = "Quantity")
    @DbInformation(value = "Quantity")
    private float quantity;
    @JsonProperty(value = "CalculatedQuantity")
    @DbInformation(value = "CalculatedQuantity")
    private float calculatedQuantity;
    @JsonProperty(value = "Weight")
    @DbInformation(value = "Weight")
    private float weight;
    @JsonProperty(value = "UnitWeight")
    @DbInformation(value = "UnitWeight")
    private float unitWeight;
    /**
     * Boxed Long, so null can mean there is no variant.
     */
    @JsonProperty(value = "MaterialVariantId")
    @DbInformation(value = "MaterialVariantId")
    private Long materialVariantId;
    /**
     * A null value means there is no merchant. getMerchantId reports this as 0, and
     * getMerchantMaterial skips the lookup when it is null or 0.
     */
    @JsonProperty(value = "MerchantId")
    @DbInformation(value = "MerchantId")
    private Long merchantId;
    @JsonProperty(value = "Note")
    @DbInformation(value = "Note")
    private String note;
    /**
     * This cache has no DbInformation, so it is never persisted. getRFQ fills it on first use.
     */
    @JsonIgnore
    private RequestForQuote rfq;
    @JsonIgnore
    private Material material;
    @JsonIgnore
    private MerchantMaterial merchantMaterial;
    private static final long serialVersionUID = 8948198037474053780L;

    public RequestForQuoteMaterial()
    {
    }

    /**
     * unitWeight is derived as weight per unit, so weight 12 with quantity 4 gives 3. A quantity
     * of 0 gives 0 instead of dividing, because float division by zero would yield Infinity or
     * NaN.
     */
    public RequestForQuoteMaterial(String rfqId, long materialId,
                                   String calculatorId, float quantity,
                                   float calculatedQuantity, float weight,
                                   boolean selected, Long materialVariantId)
    {
        this.rfqId = rfqId;
        this.materialId = materialId;
        this.calculatorId = calculatorId;
        this.quantity = quantity;
        this.calculatedQuantity = calculatedQuantity;
        this.weight = weight;
        this.selected = selected ? 1 : 0;
        this.unitWeight = quantity != 0 ? weight / quantity : 0;
        this.materialVariantId = materialVariantId;
    }

    /**
     * This overload takes no weight, so weight and unitWeight stay 0.
     */
    public RequestForQuoteMaterial(String rfqId, long materialId,
                                   String calculatorId, float quantity,
                                   float calculatedQuantity,
                                   boolean selected, Long materialVariantId)
    {
        this.rfqId = rfqId;
        this.materialId = materialId;
        this.calculatorId = calculatorId;
        this.quantity = quantity;
        this.calculatedQuantity = calculatedQuantity;
        this.selected = selected ? 1 : 0;
        this.materialVariantId = materialVariantId;
    }

    @JsonIgnore
    @Override
    public String getNameText()
    {
        // Calling hasMerchantMaterial may itself query the database through getMerchantMaterial.
        if (hasMerchantMaterial())
        {
            return getMerchantMaterial().getDescription();
        } else if (getMaterial() != null)
        {
            return getMaterial().getDescription();
        } else
        {
            return null;
        }
    }

    @JsonIgnore
    @Override
    public String getSummaryText()
    {
        if (hasMerchantMaterial())
        {
            return getMerchantMaterial().getCode();
        } else if (getMaterial() != null)
        {
            return getMaterial().getCode();
        } else
        {
            return null;
        }
    }

    public boolean hasMerchantMaterial()
    {
        return getMerchantMaterial() != null;
    }

    @JsonIgnore
    @Override
    public String getDetailText()
    {
        return null;
    }

    @JsonIgnore
    public String getRfqId()
    {
        return rfqId;
    }

    @JsonIgnore
    public void setRfqId(String rfqId)
    {
        this.rfqId = rfqId;
    }

    @JsonIgnore
    public long getMaterialId()
    {
        return materialId;
    }

    @JsonIgnore
    public void setMaterialId(long materialId)
    {
        this.materialId = materialId;
    }

    /**
     * A null merchant is reported as 0. setMerchantId stores 0 or any negative value back as null,
     * so the two methods round-trip.
     */
    @JsonIgnore
    public long getMerchantId()
    {
        return (merchantId == null ? 0 : merchantId);
    }

    @JsonIgnore
    public void setMerchantId(long merchantId)
    {
        this.merchantId = (merchantId <= 0 ? null : merchantId);
    }

    @Override
    @JsonIgnore
    public float getQuantity()
    {
        return quantity;
    }

    @JsonIgnore
    @Override
    public void setQuantity(float quantity)
    {
        this.quantity = quantity;
        // A zero quantity forces the row to unselected. A non-zero quantity never reselects it.
        if (quantity == 0)
        {
            this.setSelected(false);
        }
    }

    @Override
    @JsonIgnore
    public float getWeight()
    {
        return weight;
    }

    @JsonIgnore
    @Override
    public void setWeight(float weight)
    {
        // Only the total weight changes here; unitWeight is not recomputed.
        this.weight = weight;
    }

    @JsonIgnore
    public float getUnitWeight()
    {
        return unitWeight;
    }

    @JsonIgnore
    public void setUnitWeight(float unitWeight)
    {
        this.unitWeight = unitWeight;
    }

    @JsonIgnore
    public String getNote()
    {
        return note;
    }

    @JsonIgnore
    @Override
    public void setNote(String note)
    {
        this.note = note;
    }

    @JsonIgnore
    public Long getMaterialVariantId()
    {
        return materialVariantId;
    }

    @JsonIgnore
    public void setMaterialVariantId(Long materialVariantId)
    {
        this.materialVariantId = materialVariantId;
    }

    @JsonIgnore
    public Material getMaterial()
    {
        // If the load fails, material stays null and the next call tries again.
        if (material == null)
        {
            try
            {
                MaterialFactory materialFactory = new MaterialFactory();
                material = (Material) materialFactory.CreatePopulatedInstance(materialId, true);
            } catch (SFAException e)
            {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e)
            {
                intellibuildApp.handleException(e);
            }
        }
        return material;
    }

    @JsonIgnore
    public MerchantMaterial getMerchantMaterial()
    {
        if (merchantMaterial == null)
        {
            try
            {
                // With no merchant, nothing is loaded and the result stays null, so
                // hasMerchantMaterial reports false.
                if (merchantId != null && merchantId != 0)
                {
                    MerchantMaterialFactory merchantMaterialFactory = new MerchantMaterialFactory();
                    merchantMaterial = merchantMaterialFactory.getMerchantMaterialForMerchantAndMaterial(merchantId, materialId);
                }
            } catch (SFAException e)
            {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e)
            {
                intellibuildApp.handleException(e);
            }
        }
        return merchantMaterial;
    }

    @JsonIgnore
    public void setMerchantMaterial(MerchantMaterial merchantMaterial)
    {
        this.merchantMaterial = merchantMaterial;
        // Keeps merchantId in step with the cached object, so a later reload or save uses the same
        // merchant.
        if (this.merchantMaterial != null)
        {
            this.merchantId = this.merchantMaterial.getMerchantId().longValue();
        } else
        {
            this.merchantId = null;
        }
    }

    @JsonProperty(value = "CalculatorId")
    public String getCalculatorId()
    {
        // Empty strings are also turned into null on read, which covers values set through the
        // constructors and not through the setter.
        return (calculatorId != null && calculatorId.isEmpty() ? null : calculatorId);
    }

    @JsonProperty(value = "CalculatorId")
    public void setCalculatorId(String calculatorId)
    {
        if (calculatorId != null && calculatorId.isEmpty())
        {
            this.calculatorId = null;
        } else
        {
            this.calculatorId = calculatorId;
        }
    }

    @JsonIgnore
    public Boolean getSelected()
    {
        return selected == 1;
    }

    @JsonIgnore
    public void setSelected(Boolean selected)
    {
        // The Boolean parameter is unboxed here, so passing null throws NullPointerException.
        this.selected = selected ? 1 : 0;
    }

    @JsonIgnore
    public float getCalculatedQuantity()
    {
        return calculatedQuantity;
    }

    @JsonIgnore
    @Override
    public void setCalculatedQuantity(float calculatedQuantity)
    {
        this.calculatedQuantity = calculatedQuantity;
    }

    @JsonIgnore
    @Override
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    @JsonIgnore
    @Override
    public boolean idIsGuid()
    {
        return true;
    }

    @JsonIgnore
    public RequestForQuote getRFQ()
    {
        if (rfq == null)
        {
            try
            {
                RequestForQuoteFactory requestForQuoteFactory = new RequestForQuoteFactory();
                // The RFQ is looked up by its GUID string with populate set to false.
                rfq = (RequestForQuote) requestForQuoteFactory.CreatePopulatedInstance(getRfqId(), false);
            } catch (SFAException e)
            {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e)
            {
                intellibuildApp.handleException(e);
            }
        }
        return rfq;
    }

    @Override
    public boolean SaveBBO()
    {
        try
        {
            // Any Throwable from Save, Errors included, becomes a CalculatorException, and the
            // original throwable is not attached.
            return Save();
        } catch (Throwable t)
        {
            throw new CalculatorException();
        }
    }
}
