/*
 * Holds one merchant's entry for a material, mapped to the MerchantMaterial table and to JSON
 * through the annotations on its fields. Image lookups go to MaterialHelper with the stored image
 * name and description. The picker and variant values come from the Material row found by
 * materialId. The setters only assign, apart from setMerchantId, which maps 0 to null.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.annotation.SuppressLint;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MerchantMaterial", idIsAutoIncrement = false)
public class MerchantMaterial extends BaseBusinessObject implements MaterialI
{
	/**
	 * Ids are GUIDs rather than auto-increment numbers, which matches idIsAutoIncrement = false on
	 * the class.
	 */
	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return true; 
	}

	private static final long serialVersionUID = -21392833881984329L;

	@JsonIgnore
	@Override
	public String getNameText() {
		// Joins the id, material id and description with spaces, and a null part shows as the text
		// null, for example "null 12 Cement".
		return this._id + " " + materialId + " " + description;
	}

	@JsonIgnore
	@Override
	public String getSummaryText() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getDetailText() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper() {
		return false;
	}

	/**
	 * The field itself is excluded from JSON, and the MerchantId getter and setter carry the JSON
	 * mapping instead, so incoming values pass through setMerchantId.
	 */
	@DbInformation("MerchantId")
	@JsonIgnore
	private Integer merchantId;

	@DbInformation("MaterialId")
	@JsonProperty("MaterialId")
	private int materialId;

	@DbInformation("MaterialSerialNumber")
	@JsonProperty("MaterialSerialNumber")
	private String materialSerialNumber;

	@DbInformation("Code")
	@JsonProperty("Code")
	private String code;

	@DbInformation("Description")
	@JsonProperty("Description")
	private String description;

	@DbInformation("ImageName")
	@JsonProperty("ImageName")
	private String imageName;

	@DbInformation("ProductSpecifications")
	@JsonProperty("ProductDescription")
	private String productDescription;

	@DbInformation("ProductDescription")
	@JsonProperty("ProductSpecifications")
	private String productSpecifications;

	/**
	 * The fields from here to imageResourceId are marked JsonIgnore and have no DbInformation, so
	 * their annotations map them neither to JSON nor to columns.
	 */
	@JsonIgnore
	private String smallImageName;

	@JsonIgnore
	private int largeImageResourceId;

	@JsonIgnore
	private String unitName = "";
	
	@JsonIgnore
	private int imageResourceId;

	@JsonProperty("MerchantId")
	public Integer getMerchantId() {
		return merchantId;
	}

	@JsonProperty("MerchantId")
	public void setMerchantId(Integer merchantId) {
		// Null and 0 are both stored as null, so setMerchantId(0) and setMerchantId(null) leave
		// the same state.
		if (merchantId == null || merchantId == 0)
			this.merchantId = null;
		else
			this.merchantId = merchantId;
	}

	@JsonIgnore
	public int getMaterialId() {
		return materialId;
	}

	@JsonIgnore
	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}

	@JsonIgnore
	public String getMaterialSerialNumber() {
		return materialSerialNumber;
	}

	@JsonIgnore
	public void setMaterialSerialNumber(String materialSerialNumber) {
		this.materialSerialNumber = materialSerialNumber;
	}

	@JsonIgnore
	@Override
	public String getCode() {
		return code;
	}

	@JsonIgnore
	@Override
	public void setCode(String code) {
		this.code = code;
	}

	@JsonIgnore
	@Override
	public String getDescription() {
		return description;
	}

	@JsonIgnore
	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@JsonIgnore
	@Override
	public String getImageName(boolean includeDescription) {
		// Passes the stored image name and the description to MaterialHelper, which decides how
		// the flag changes the name.
		return MaterialHelper.modifyImageName(imageName, includeDescription,description);
	}
	
	@JsonIgnore
	public String getImageName() {
		return imageName;
	}	

	@JsonIgnore
	@Override
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	@JsonIgnore
	@Override
	public String getProductDescription() {
		return productDescription;
	}

	@JsonIgnore
	@Override
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	@JsonIgnore
	@Override
	public String getProductSpecifications() {
		return productSpecifications;
	}

	@JsonIgnore
	@Override
	public void setProductSpecifications(String productSpecifications) {
		this.productSpecifications = productSpecifications;
	}

	@JsonIgnore
	@Override
	public int getImageResourceId() 
	{		
		// The cached resource id, the image name and the description all go to MaterialHelper,
		// which chooses the id to return.
		return MaterialHelper.getImageResourceId(imageResourceId, imageName,description);		
	}

	@JsonIgnore
	@Override
	public int getLargeImageResourceId() {
		// The name comes from getImageName(false), so MaterialHelper's name rule is applied before
		// the large-image lookup.
		return MaterialHelper.getLargeImageResourceId(largeImageResourceId, getImageName(false));
	}
	
	@JsonIgnore
	@Override
	public String getUnitName() {
		return unitName;
	}

	@JsonIgnore
	@Override
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	
	@Override
	public boolean canBeModifiedInApp()
	{
		return false;
	}

	@Override
	@JsonIgnore
	public Long getMaterialPickerId() 
	{
		// Loads the Material with this materialId on every call, with no caching. A materialId of
		// 0 skips the lookup and returns null. A missing Material also gives null, and so does a
		// thrown exception, after it is passed to intellibuildApp.handleException.
		Long returnValue = null;
		
		if (materialId != 0)
		{
			try
			{
				Material material = (Material)new MaterialFactory().CreatePopulatedInstance(materialId, false);
				
				if (material != null)
					returnValue = material.getMaterialPickerId();
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
			}
		}
		
		return returnValue;
	}

	@Override
	@JsonIgnore
	public String getMaterialPickerType() 
	{
		// Does the same lookup as getMaterialPickerId but returns the Material's picker type.
		String returnValue = null;
		
		if (materialId != 0)
		{
			try
			{
				Material material = (Material)new MaterialFactory().CreatePopulatedInstance(materialId, false);
				
				if (material != null)
					returnValue = material.getMaterialPickerType();
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
			}
		}
		
		return returnValue;
	}

	@Override
	@JsonIgnore
	public Long getMaterialVariantId() 
	{
		// Does the same lookup again and returns the Material's variant id, so each of these three
		// getters runs its own query.
		Long returnValue = null;
		
		if (materialId != 0)
		{
			try
			{
				Material material = (Material)new MaterialFactory().CreatePopulatedInstance(materialId, false);
				
				if (material != null)
					returnValue = material.getMaterialVariantId();
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
			}
		}
		
		return returnValue;
	}
	
	@JsonIgnore
	public void setLargeImageResourceId(int largeImageResourceId) {
		this.largeImageResourceId = largeImageResourceId;
	}

	
	@Override
	public <T extends BaseBusinessObject> boolean isNewerThan(T oldRecord) {
		// Returns false for any older record, so this comparison never reports the instance as
		// newer.
		return false;
	}	
	
	@JsonIgnore
	private String modifySmallImageName(String imageName, boolean includeDescription)
	{
		return MaterialHelper.modifySmallImageName(imageName, includeDescription,description);		
	}
	
	@JsonIgnore
	public String getSmallImageName(boolean includeDescription)
	{
		// Reads the name through getImageName() rather than the field, then hands it with the
		// description to MaterialHelper.
		return MaterialHelper.getSmallImageName(getImageName(), includeDescription,description);		
	}

	@JsonIgnore
	@SuppressLint("DefaultLocale")
	public String getTransformedImageName(String imageName)
	{
		return MaterialHelper.getTransformedImageName(imageName, description);			
	}
}
