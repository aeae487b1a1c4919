/*
 * Links a professional to a region as a pair of numeric ids, both -1 until set. idIsGuid returns
 * false, @DbInformation sets idIsAutoIncrement=false, and canBeModifiedInApp returns false.
 * ProfessionalRegionsFactory lists the rows for a professional or fetches one with the newest
 * SyncDate.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="ProfessionalRegions", idIsAutoIncrement=false)
public class ProfessionalRegions extends BaseBusinessObject
{
	private static final long serialVersionUID = 1L;
	
	@DbInformation("RegionId")
	@JsonProperty("RegionId")
	private long mRegionId = -1;	
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private long mProfessionalId = -1;
	
	@Override
	public boolean canBeModifiedInApp() 
	{
		return false;
	}
	
	@JsonIgnore
	public long getRegionId() {
		return mRegionId;
	}
	@JsonIgnore
	public void setRegionId(long regionId) {
		mRegionId = regionId;
	}
	@JsonIgnore
	public long getProfessionalId() {
		return mProfessionalId;
	}
	@JsonIgnore
	public void setProfessionalId(long professionalId) {
		mProfessionalId = professionalId;
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper()
	{
		return true;
	}

	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return false;
	}

	@Override
	public String getNameText()
	{
		return null;
	}

	@Override
	public String getSummaryText()
	{
		return null;
	}

	/**
	 * Name, summary and detail texts all return null, so this class supplies no display text for a
	 * region link.
	 */
	@Override
	public String getDetailText()
	{
		return null;
	}
}
