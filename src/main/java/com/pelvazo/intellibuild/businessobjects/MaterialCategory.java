/*
 * Holds one material category from the MaterialCategory table. Its description supplies every
 * display text and toString. It belongs to a MaterialCategoryGroup through groupId, and that group
 * is loaded from MaterialCategoryGroupFactory on first access and cached. Categories cannot be
 * modified in the app.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategory;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(idIsAutoIncrement= false, value="MaterialCategory")
public class MaterialCategory extends BaseBusinessObject implements IMaterialCategory {

	private static final long serialVersionUID = 7984888221324840611L;

	@DbInformation("Description")
	@JsonProperty("Description")
	private String description;
	@DbInformation("DisplayOrder")
	@JsonProperty("DisplayOrder")
	private int displayOrder;
	@DbInformation("GroupId")
	@JsonProperty("GroupId")
	private long groupId;
	/**
	 * This has no DbInformation or JsonProperty annotation; it is only a cache that getGroup fills
	 * from groupId.
	 */
	private MaterialCategoryGroup group;

	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	@Override
	public String toString() {
		return this.description;
	}

	@Override
	public String getNameText() {
		return this.description;
	}

	@Override
	public String getSummaryText() {
		return this.description;
	}

	@Override
	public String getDetailText() {
		return this.description;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public boolean mustUseJsonWrapper() {
		return true;
	}

	@JsonIgnore
	public boolean idIsGuid() { return false; }

	public long getGroupId() {
		return this.groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public MaterialCategoryGroup getGroup() {
		// The group is fetched without children by groupId and kept. A null result is not stored,
		// so a later call repeats the lookup.
		if (this.group == null) {
			this.group = (MaterialCategoryGroup) new MaterialCategoryGroupFactory().
					CreatePopulatedInstance(this.getGroupId(), false);
		}
		return group;
	}

	public void setGroup(MaterialCategoryGroup group) {
		this.group = group;
	}

	@Override
	public boolean SaveBBO() {
		try {
			return this.Save();
		} catch (Throwable e) {
			// Any failure from Save is replaced by a new CalculatorException, with no cause
			// attached, and thrown unchecked through sneakyThrow.
			throw sneakyThrow(new CalculatorException());
		}
	}

	// Rethrows the throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
