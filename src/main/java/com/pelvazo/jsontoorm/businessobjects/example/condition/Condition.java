/*
 * Holds a named business object: equality and hashing add the name to the base class's checks, and
 * the name also serves as its display text. Summary and detail text are null, and it reports
 * neither a JSON wrapper nor a GUID id.
 */
package com.pelvazo.jsontoorm.businessobjects.example.condition;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;

public class Condition extends BaseBusinessObject {

	private static final long serialVersionUID = -2285793719774550132L;
	protected String _name;
	
	//region Hash
	public int hashCode() 
	{
		int result = super.hashCode();
		// Mixes the base hash with the name, counting a null name as 0, so objects that are equal
		// under equals also hash alike.
		result = 31 * result + (_name == null ? 0 : _name.hashCode());
		return result;
	}
	//endregion

	//region Equals
	public boolean equals(Object obj)
	{
		if (this == obj) { return true; }
		boolean base_equals = super.equals(obj);
		if (!base_equals) { return false; }
		if (!(obj instanceof Condition)) { return false; }
		Condition other = (Condition)obj;

		if (_name == null)
		{
			if (other._name != null) { return false; }				
		}
		else if (!_name.equals(other._name)) { return false; } 

		return true;
	}
	//endregion

	public String getName()
	{
		return _name;
	}
	public void setName(String name)
	{
		this._name = name;
	}

	
	
	@Override
	public String getNameText() {
		return _name;
	}

	@Override
	public String getSummaryText() {
		return null;
	}

	@Override
	public String getDetailText() {
		return null;
	}
	
	
	@Override
	public boolean mustUseJsonWrapper() {return false;}
	
	@Override
	public @JsonIgnore boolean idIsGuid() {return false;}

}
