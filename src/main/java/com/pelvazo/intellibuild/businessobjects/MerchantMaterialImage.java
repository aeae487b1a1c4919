/*
 * Describes one image file attached to a merchant material, mapped to the MerchantMaterialImage
 * table and read from JSON through its field annotations. Flags are stored as ints and exposed as
 * booleans through isMain and isActive. getType tags every instance as a merchant material image
 * for code that works with MaterialImageI.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MerchantMaterialImage", idIsAutoIncrement = false)
public class MerchantMaterialImage extends BaseBusinessObject  implements MaterialImageI
{
	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return true;
	}
	
	/**
	 * Holds the merchant material's id as a string, and MerchantMaterialImageFactory.getImages
	 * filters on this column.
	 */
	@DbInformation("MerchantMaterialId")
	@JsonProperty("MerchantMaterialId")
	private String merchantMaterialId;

	@DbInformation("IsMain")
	@JsonProperty("IsMain")
	private int isMain;

	@DbInformation("IsActive")
	@JsonProperty("IsActive")
	private int isActive;

	@DbInformation("filepath")
	@JsonProperty("filepath")
	private String filepath;

	@DbInformation("filename")
	@JsonProperty("filename")
	private String filename;

	@DbInformation("filetype")
	@JsonProperty("filetype")
	private String filetype;

	@DbInformation("filesize")
	@JsonProperty("filesize")
	private String filesize;
	
	/**
	 * Has a getter but no setter in this class, so its value arrives through the annotated
	 * mappings.
	 */
	@DbInformation("orientation")
	@JsonProperty("orientation")
	private int orientation;
	
	@JsonIgnore
	public String getMerchantMaterialId() {
		return merchantMaterialId;
	}

	@JsonIgnore
	public void setMerchantMaterialId(String merchantMaterialId) {
		this.merchantMaterialId = merchantMaterialId;
	}	
	
	/**
	 * There is no getIsMain, so callers read the flag through isMain().
	 */
	@JsonIgnore
	public void setIsMain(int isMain) {
		this.isMain = isMain;
	}	
	
	@JsonIgnore
	public int getIsActive() {
		return isActive;
	}

	@JsonIgnore
	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}
	
	@JsonIgnore
	public String getFilename() {
		return filename;
	}

	@JsonIgnore
	public void setFilename(String filename) {
		this.filename = filename;
	}

	@JsonIgnore
	public String getFilepath() {
		return filepath;
	}

	@JsonIgnore
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	@JsonIgnore
	public String getFiletype() {
		return filetype;
	}

	@JsonIgnore
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	@JsonIgnore
	public String getFilesize() {
		return filesize;
	}

	@JsonIgnore
	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}
	
	@Override
	@JsonIgnore	
	public IntellibuildUtils.ImageType getType()
	{
		return IntellibuildUtils.ImageType.merchantMaterialImage;
	}
	
	@Override
	@JsonIgnore	
	public boolean isMain()
	{		
		// Any nonzero value counts as main, for example 2 gives true.
		return isMain == 0 ? false:true;
	}	
	
	@Override
	@JsonIgnore		
	public boolean isActive()
	{
		// Only exactly 1 counts as active, so 2 gives false here, while isMain would treat 2 as
		// true.
		return this.isActive == 1;
	}
	
	@JsonIgnore	
	public int getOrientation() {
		return orientation;
	}

	@Override
	public String getNameText() {
		return null;
	}

	@Override
	public String getSummaryText() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		// Returns an empty string, while the name and summary texts return null.
		return "";
	}

	@Override
	@JsonIgnore	
	public boolean mustUseJsonWrapper() {
		return true;
	}
}
