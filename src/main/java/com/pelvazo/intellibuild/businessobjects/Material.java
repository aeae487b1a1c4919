/*
 * Holds one material record, mapped to the Material table and its JSON form, and read-only in the
 * app. Most display getters prefer a merchant-specific MerchantMaterial, looked up lazily from
 * merchantId and this object's id, and fall back to the material's own fields when there is none.
 * Category and group are loaded on first access through their factories and cached in fields.
 * Image resource ids are resolved once through a chain of drawable-name lookups and then cached.
 * Saving a calculator material first clears its deleted flag and then delegates to the base save.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.content.Context;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Ids come from the data source rather than being auto-incremented, and idIsGuid returns false, so
 * the id is read as a long.
 */
@DbInformation(idIsAutoIncrement= false, value="Material")
public class Material extends BaseBusinessObject implements MaterialI, IMaterial {


	private static final long serialVersionUID = -6706769370959177829L;

	@DbInformation("CategoryId")
	@JsonProperty("CategoryId")
	private long categoryId;
	/**
	 * This is a cache filled by getCategory from categoryId; it is never serialized.
	 */
	@JsonIgnore
	private MaterialCategory category;
	@DbInformation("Code")
	@JsonProperty("Code")
	private String code;
	@DbInformation("Description")
	@JsonProperty("Description")
	private String description;
	@DbInformation("SerialNumber")
	@JsonProperty("SerialNumber")
	private String serialNumber;
	@DbInformation("UnitName")
	@JsonProperty("UnitName")
	private String unitName;
	@DbInformation("UnitWeight")
	@JsonProperty("UnitWeight")
	private String unitWeight;
	@DbInformation("ImageName")
	@JsonProperty("ImageName")
	private String imageName;
	@DbInformation("ProductDescription")
	@JsonProperty("ProductDescription")
	private String productDescription;
	@DbInformation("ProductSpecifications")
	@JsonProperty("ProductSpecifications")
	private String productSpecifications;
	/**
	 * A value of -1 means "not resolved yet"; getImageResourceId replaces it with a real id or the
	 * placeholder, so the lookup runs once unless the setter puts -1 back.
	 */
	@JsonIgnore
	private int imageResourceId = -1;
	@JsonIgnore
	private int largeImageResourceId = -1;
	/**
	 * The column is stored as a boolean here, but JSON input reaches it only through
	 * setAllowFractionalQuantityFromJson, which takes an int.
	 */
	@DbInformation("AllowFractionalQuantity")
	@JsonIgnore
	private boolean allowFractionalQuantity;
	@DbInformation("SmallImageName")
	@JsonProperty("SmallImageName")
	private String smallImageName;
	@DbInformation("DisplayOrder")
	@JsonProperty("DisplayOrder")
	private int displayOrder;
	@DbInformation("displayCategoryId")
	@JsonProperty("displayCategoryId")
    @JsonSerialize(include= JsonSerialize.Inclusion.NON_NULL)
	private String displayCategoryId;
	@DbInformation("RangeId")
	@JsonProperty("RangeId")
	private long rangeId;
	@DbInformation("IsActive")
	@JsonProperty("IsActive")
	private int isActive;
	@DbInformation("IsCalculatorMaterial")
	@JsonProperty("IsCalculatorMaterial")
	private int isCalculatorMaterial;

	/**
	 * This is JSON-only with no column. Null means no merchant: the getter reports null as 0, and
	 * the setter turns any value of 0 or less into null.
	 */
	@JsonProperty("MerchantId")
	private java.lang.Long merchantId;
	/**
	 * This caches the result of the merchant lookup in getMerchantMaterial; setMerchantMaterial
	 * keeps merchantId in step with it.
	 */
	@JsonIgnore
	private MerchantMaterial merchantMaterial;
    @DbInformation("Barcode")
    @JsonProperty("Barcode")
    private String barcode;
    @DbInformation("ReturnPolicy")
    @JsonProperty("ReturnPolicy")
    private String returnPolicy;
    @DbInformation("ManufacturerName")
    @JsonProperty("ManufacturerName")
    private String manufacturerName;
    @DbInformation("MaterialPickerId")
    @JsonProperty("MaterialPickerId")
    private java.lang.Long materialPickerId;
    @DbInformation("MaterialPickerType")
    @JsonProperty("MaterialPickerType")
    private String materialPickerType;
    @DbInformation("MaterialVariantId")
    @JsonProperty("MaterialVariantId")
    private java.lang.Long materialVariantId;

	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	@Override
	@JsonIgnore
	public String getProductDescription() {
		return productDescription;
	}

	@Override
	@JsonIgnore
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	@Override
	@JsonIgnore
	public String getProductSpecifications() {
		return productSpecifications;
	}

	@Override
	@JsonIgnore
	public void setProductSpecifications(String productSpecifications) {
		this.productSpecifications = productSpecifications;
	}

	@Override
	@JsonIgnore
	public String toString() {
		return this.description;
	}

	@Override
	@JsonIgnore
	public String getNameText() {
		// When a merchant material exists, its description wins over this material's own; getCode
		// and getDescription follow the same rule.
		return  getMerchantMaterial() != null ? getMerchantMaterial().getDescription() : this.description;
	}

	@Override
	@JsonIgnore
	public String getSummaryText() {
		return this.description;
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		return this.description;
	}

	@Override
	public <T extends BaseBusinessObject> boolean isNewerThan(T object) {
		return false;
	}

	@JsonIgnore
	public long getCategoryId() {
		return categoryId;
	}

	@JsonIgnore
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	@JsonIgnore
	public MaterialCategory getCategory() {
		// The category is loaded without children on first access and then cached. A null result
		// is not cached, so the next call tries again.
		if(category == null) {
			category = (MaterialCategory) new MaterialCategoryFactory().CreatePopulatedInstance(this.categoryId, false);
		}
		return category;
	}

	public void setCategory(MaterialCategory category) {
		this.category = category;
	}

	@JsonIgnore
	private MaterialCategoryGroup group;
	
	@JsonIgnore
	public MaterialCategoryGroup getGroup() {
		// The group needs a category, because its id comes from the category's groupId; without a
		// category this returns null. This cache is separate from MaterialCategory's own group
		// cache.
		if(this.group == null && this.getCategory() != null) {
			this.group = (MaterialCategoryGroup) new MaterialCategoryGroupFactory().CreatePopulatedInstance(this.getCategory().getGroupId(), false);
		}
		return this.group;
	}
	
	public void setGroup(MaterialCategoryGroup group) {
		this.group = group;
	}

	@Override
	@JsonIgnore
	public String getCode() {
		return getMerchantMaterial() != null ? getMerchantMaterial().getCode() : this.code;
	}

	@Override
	@JsonIgnore
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	@JsonIgnore
	public String getDescription() {
		return getMerchantMaterial() != null ? getMerchantMaterial().getDescription() : this.description;
	}

	@Override
	@JsonIgnore
	public void setDescription(String description) {
		this.description = description;
	}

	@JsonIgnore
	public String getSerialNumber() {
		return serialNumber;
	}

	@JsonIgnore
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@Override
	@JsonIgnore
	public String getUnitName() {
		return unitName;
	}

	@Override
	@JsonIgnore
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	@JsonIgnore
	public String getUnitWeight() {
		return unitWeight;
	}

	@JsonIgnore
	public void setUnitWeight(String unitWeight) {
		this.unitWeight = unitWeight;
	}

	@Override
	@JsonIgnore
	public int getImageResourceId() {
		String imgName;
		// The lookup chain tries, in order: the raw merchant or own image name, the small image
		// name as processed by MaterialHelper, and then that name with slashes removed or turned
		// into underscores. For example, "tiles/red" is tried as "tiles/red", then "tilesred"
		// (twice), then "tiles_red". getIdentifier returns 0 when no resource matches, which is
		// why each step tests for a value of 0 or less.
		if (imageResourceId == -1) {
			imgName = getMerchantMaterial() != null ? getMerchantMaterial().getImageName() : this.imageName;
			if (imgName == null) {
				imageResourceId = R.drawable.no_available_image_small;
			} else {
				// The resource lookup needs the application context held by intellibuildApp, so
				// this works only after that context is available.
				Context context = intellibuildApp.getContext();
				imageResourceId = context.getResources()
						.getIdentifier(imgName, "drawable", context.getPackageName());
				if (imageResourceId <= 0) {
					String fileName = this.getSmallImageName(false);
					if (fileName == null) {
						imageResourceId = R.drawable.no_available_image_small;
					}else{
						imageResourceId = context.getResources()
								.getIdentifier(fileName, "drawable", context.getPackageName());
						if (imageResourceId <= 0) {
							imageResourceId = context.getResources()
									.getIdentifier(getNoSlashName1(fileName), "drawable", context.getPackageName());
						}
						if (imageResourceId <= 0) {
							imageResourceId = context.getResources()
									.getIdentifier(getNoSlashName2(fileName), "drawable", context.getPackageName());
						}
						if (imageResourceId <= 0) {
							imageResourceId = context.getResources()
									.getIdentifier(getNoSlashName3(fileName), "drawable", context.getPackageName());
						}
						if (imageResourceId <= 0) {
							imageResourceId = R.drawable.no_available_image_small;
						}
					}
				}
			}
		}
		return imageResourceId;
	}

	public void setImageResourceId(int imageResourceId) {
		this.imageResourceId = imageResourceId;
	}

	@Override
	@JsonIgnore
	public int getLargeImageResourceId() {
		String imgName;
		// This mirrors getImageResourceId but uses getImageName(false) and the large placeholder.
		// A null processed name skips straight to the placeholder check below.
		if (largeImageResourceId == -1) {
			imgName = getMerchantMaterial() != null ? getMerchantMaterial().getImageName() : this.imageName;
			if (imgName == null) {
				largeImageResourceId = R.drawable.no_available_image;
			} else {
				Context context = intellibuildApp.getContext();
				largeImageResourceId = context.getResources()
						.getIdentifier(imgName, "drawable", context.getPackageName());
				if (largeImageResourceId <= 0) {
					String fileName = this.getImageName(false);
					if (fileName != null) {
						largeImageResourceId = context.getResources()
							.getIdentifier(this.getImageName(false), "drawable", context.getPackageName());

						if (largeImageResourceId <= 0) {
							largeImageResourceId = context.getResources()
								.getIdentifier(getNoSlashName1(fileName), "drawable", context.getPackageName());
						}
						if (largeImageResourceId <= 0) {
							largeImageResourceId = context.getResources()
								.getIdentifier(getNoSlashName2(fileName), "drawable", context.getPackageName());
						}
						if (largeImageResourceId <= 0) {
							largeImageResourceId = context.getResources()
								.getIdentifier(getNoSlashName3(fileName), "drawable", context.getPackageName());
						}
					}
					if (largeImageResourceId <= 0) {
						largeImageResourceId = R.drawable.no_available_image;
					}
				}
			}
		}
		return largeImageResourceId;
	}

	public void setLargeImageResourceId(int largeImageResourceId) {
		this.largeImageResourceId = largeImageResourceId;
	}

	@Override
	@JsonIgnore
	public boolean getAllowFractionalQuantity() {
		return allowFractionalQuantity;
	}

	@JsonIgnore
	public void setAllowFractionalQuantity(boolean allowFractionalQuantity) {
		this.allowFractionalQuantity = allowFractionalQuantity;
	}

	@JsonProperty("AllowFractionalQuantity")
	public void setAllowFractionalQuantityFromJson(int allowFractionalQuantity) {
		// Any nonzero int counts as true; for example, 2 gives true and 0 gives false.
		this.allowFractionalQuantity = allowFractionalQuantity == 0 ? false : true;
	}

	@JsonIgnore
	public String getNoSlashName1(String imageName){
		// This returns the name with every slash removed, for example "a/b/c" becomes "abc".
		return imageName.replace("/", "");
	}

	@JsonIgnore
	public String getNoSlashName2(String imageName){
		return imageName.replace("/", "");
	}

	@JsonIgnore
	public String getNoSlashName3(String imageName){
		// This returns the name with each slash replaced by an underscore, for example "a/b"
		// becomes "a_b".
		return imageName.replace("/", "_");
	}

	@Override
	@JsonIgnore
	public String getImageName(boolean isApp) {
		// The merchant material's image name wins if one is linked. Either name goes through
		// MaterialHelper together with the description, and isApp is passed on unchanged.
		return getMerchantMaterial() != null ? MaterialHelper.modifyImageName(getMerchantMaterial().getImageName(), isApp, this.description) :
			MaterialHelper.modifyImageName(this.imageName, isApp, this.description);
	}

	@Override
	@JsonIgnore
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	@JsonIgnore
	public String getSmallImageName(boolean isApp) {
		// With a merchant material, this uses the merchant's main image name through
		// modifyImageName, not a small-image variant; only the fallback uses smallImageName and
		// modifySmallImageName.
		return getMerchantMaterial() != null ? MaterialHelper.modifyImageName(getMerchantMaterial().getImageName(), isApp, this.description) :
			MaterialHelper.modifySmallImageName(this.smallImageName, isApp, this.description);
	}

	@JsonIgnore
	public void setSmallImageName(String smallImageName) {
		this.smallImageName = smallImageName;
	}

	@JsonIgnore
	public int getDisplayOrder() {
		return displayOrder;
	}

	@JsonIgnore
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	@JsonIgnore
	public String getDisplayCategoryId() {
		return displayCategoryId;
	}

	@JsonIgnore
	public void setDisplayCategoryId(String displayCategoryId) {
		this.displayCategoryId = displayCategoryId;
	}

	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}

	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return false;
	}

	@JsonIgnore
	public long getRangeId() {
		return this.rangeId;
	}

	@JsonIgnore
	public void setRangeId(long rangeId) {
		this.rangeId = rangeId;
	}

	@JsonIgnore
	public boolean getIsMaterialActive() {
		// Only exactly 1 counts as active; for example, 2 or -1 gives false. The same rule applies
		// to isCalculatorMaterial.
		return this.isActive == 1;
	}

	@JsonIgnore
	public boolean getIsCalculatorMaterial() {
		return this.isCalculatorMaterial == 1;
	}

	@JsonIgnore
	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	@JsonIgnore
	public void setIsCalculatorMaterial(int isCalculatorMaterial) {
		this.isCalculatorMaterial = isCalculatorMaterial;
	}

	@JsonIgnore
	public long getMerchantId() {
		return this.merchantId == null ? 0 : this.merchantId;
	}

	@JsonIgnore
	public void setMerchantId(long merchantId) {
		// For example, setMerchantId(0) stores null, getMerchantId() then returns 0, and
		// getMerchantMaterial performs no lookup.
		this.merchantId = merchantId <= 0 ? null : merchantId;
	}

	@JsonIgnore
	public MerchantMaterial getMerchantMaterial() {
		// The lookup runs only with a nonzero merchantId. Database or SFA failures are handed to
		// intellibuildApp.handleException and leave the cache null, so callers fall back to the
		// material's own fields and the next call retries.
		if (this.merchantMaterial == null) {
			try {
				if (this.merchantId != null && this.merchantId != 0) {
					this.merchantMaterial = new MerchantMaterialFactory()
					.getMerchantMaterialForMerchantAndMaterial(this.merchantId, this.getIdAsLong());
				}
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
		    } catch (DatabaseException e) {
				intellibuildApp.handleException(e);
		    }
		}
		return merchantMaterial;
	}

	@JsonIgnore
	public void setMerchantMaterial(MerchantMaterial merchantMaterial) {
		this.merchantMaterial = merchantMaterial;
		if (this.merchantMaterial != null) {
			// merchantId is taken from the merchant material so that later lookups agree with it.
			// That object's getMerchantId() must not be null, because it is unboxed here.
			this.merchantId = this.merchantMaterial.getMerchantId().longValue();
		} else {
			this.merchantId = null;
		}
	}

	@JsonIgnore
	public String getBarcode() {
		return barcode;
	}

	@JsonIgnore
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	@JsonIgnore
	public String getManufacturerName() {
		return manufacturerName;
	}

	@JsonIgnore
	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	@Override
	@JsonIgnore
	public java.lang.Long getMaterialPickerId() {
		return materialPickerId;
	}
	
	@JsonIgnore
	public void setMaterialPickerId(java.lang.Long materialPickerId) {
		this.materialPickerId = materialPickerId;
	}

	@Override
	@JsonIgnore
	public String getMaterialPickerType() {
		return materialPickerType;
	}
	
	@JsonIgnore
	public void setMaterialPickerType(String materialPickerType) {
		this.materialPickerType = materialPickerType;
	}

	@Override
	@JsonIgnore
	public java.lang.Long getMaterialVariantId() {
		return this.materialVariantId;
	}

	@JsonIgnore
	public void setMaterialVariantId(java.lang.Long materialVariantId) {
		this.materialVariantId = materialVariantId;
	}

	@Override
	public boolean SaveBBO() {
		// Any failure, checked or not, is wrapped in a CalculatorException that keeps the original
		// as its cause. It is thrown unchecked.
		try {
			return this.Save();
		} catch (Throwable e) {
				throw sneakyThrow(new CalculatorException(e));
		}
	}

	@Override
	public <T extends BaseBusinessObject> boolean Save(String loginKey, Runnable callback, boolean updateSyncData, boolean forcePost, boolean showNoneSuccessMessage) {
		// A calculator material is always written with isDeleted set to 0, whatever its previous
		// value, before the base save runs.
		if(this.getIsCalculatorMaterial()) {
			this.isDeleted = 0;
		}
		return super.Save(loginKey, callback, updateSyncData, forcePost, showNoneSuccessMessage);
	}

	// Rethrows the throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the cast lets a checked
		// throwable escape undeclared. The method never returns, and its RuntimeException return
		// type exists only so that callers can write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
