/*
 * Models a child record whose conditions are held twice, as a name-keyed sorted map and as a
 * ConditionList, and keeps the two in step. Reading conditions while the map is still null loads
 * the list through ChildFactory and then builds the map from it. Later reads and each setCondition
 * rebuild the list from the map. The static ageMap turns an age in months into quoted bracket
 * labels, and getAgeString picks these around the age that getAgeInMonths works out from the birth
 * date.
 */
package com.pelvazo.jsontoorm.businessobjects.example.child;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectWithTemporarySave;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.example.condition.Condition;
import com.pelvazo.jsontoorm.businessobjects.example.condition.ConditionFactory;
import com.pelvazo.jsontoorm.businessobjects.example.condition.ConditionList;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;

public class Child extends BaseBusinessObjectWithTemporarySave {
	
	private static final long serialVersionUID = 5922171194990914835L;
	
	/**
	 * Upper bound in months mapped to a bracket label, sorted ascending so a scan finds the
	 * smallest bound at or above an age; filled once in the static block and shared by all
	 * instances.
	 */
	protected static SortedMap<Float,String> ageMap = new TreeMap<Float,String>();
	
	private String _firstName = "", _lastName = "";
	private Date _birthDate;
	private boolean _isBoy;
	private boolean _isPremature;
	/**
	 * Conditions keyed by name; null means not yet loaded, and that is what makes getConditionList
	 * go to the database.
	 */
	private SortedMap<String, Condition> _conditions;
	/**
	 * List form of the same conditions; loadConditionListFromDb looks this field up by its name
	 * through reflection, so renaming it breaks loading.
	 */
	private ConditionList conditionList;

	
	public Child()
	{	 
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base hash and mixes in the same fields that equals compares, so children
		// that are equal also hash alike.
		int result = super.hashCode();
		result = prime * result + ((_birthDate == null) ? 0 : _birthDate.hashCode());
		
		result = prime * result + ((_conditions == null) ? 0 : _conditions.hashCode());
		result = prime * result + ((_firstName == null) ? 0 : _firstName.hashCode());
		result = prime * result + (_isBoy ? 1231 : 1237);
		result = prime * result + (_isPremature ? 1231 : 1237);
		result = prime * result
				+ ((_lastName == null) ? 0 : _lastName.hashCode());
		result = prime * result + ((conditionList == null) ? 0 : conditionList.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Base equality is checked first, so two children that differ only in base fields are
		// unequal.
		if (!super.equals(obj))
			return false;
		if (!(obj instanceof Child))
			return false;
		Child other = (Child) obj;
		if (_birthDate == null) {
			if (other._birthDate != null)
				return false;
		} else if (!_birthDate.equals(other._birthDate))
			return false;
		
		if (_conditions == null) {
			if (other._conditions != null)
				return false;
		} else if (!_conditions.equals(other._conditions))
			return false;
		if (_firstName == null) {
			if (other._firstName != null)
				return false;
		} else if (!_firstName.equals(other._firstName))
			return false;
		if (_isBoy != other._isBoy)
			return false;
		if (_isPremature != other._isPremature)
			return false;
		if (_lastName == null) {
			if (other._lastName != null)
				return false;
		} else if (!_lastName.equals(other._lastName))
			return false;
		if (conditionList == null) {
			if (other.conditionList != null)
				return false;
		} else if (!conditionList.equals(other.conditionList))
			return false;
		return true;
	}


	public String getFirstName(){
		return this._firstName;
	}
	
	public String getLastName(){
		return this._lastName;
	}
	
	
	public Date getBirthDate(){
		return this._birthDate;
	}
	
	public boolean getIsBoy(){
		return this._isBoy;
	}
	
	public boolean getIsPremature(){
		return this._isPremature;
	}

	public SortedMap<String , Condition> getConditions() throws NoSuchFieldException {
		// Triggers the lazy load when the map is null and falls back to an empty map if it is
		// still null afterwards; the reflective field lookup can throw NoSuchFieldException.
		if (_conditions == null)
			getConditionList();
			
		return (_conditions != null) ? _conditions : new TreeMap<String, Condition>();
	}


	/**
	 * Each call rebuilds the list from the map's values.
	 */
	public ConditionList getConditionList() throws NoSuchFieldException {
		// When a map exists it is the source: the list is rebuilt in the map's key order, so
		// conditions added through setCondition show up here.
		if (_conditions != null) {
			conditionList = new ConditionList();
			
			for (Map.Entry<String, Condition> tempCondition : this._conditions.entrySet()) {
				conditionList.add(tempCondition.getValue());
			}
		}
		else {
			// With no map yet, the list comes from the database and the map is built from it;
			// conditions that share a name keep only the last one.
			loadConditionListFromDb();
			
			_conditions = new TreeMap<String, Condition>();
			for (Condition tempCondition : conditionList) {
				_conditions.put(tempCondition.getName(), tempCondition);
			}
		}
		
		return (conditionList != null) ? conditionList : new ConditionList();
	}


	/**
	 * @throws NoSuchFieldException
	 */
	public void loadConditionListFromDb() throws NoSuchFieldException {
		// Passes this child, the condition factory class and the reflected conditionList field to
		// the factory, which returns the loaded list; the two false flags are passed through as
		// they are.
		ChildFactory factory = new ChildFactory();
		conditionList = (ConditionList) factory.loadDataReference
									(this, 
									ConditionFactory.class, 
									getClass().getDeclaredField("conditionList"),
									false, false);
	}


	public void setFirstName(String firstName){
		this._firstName = firstName;
	}
	
	public void setLastName(String lastName){
		this._lastName = lastName;
	}	
	
	public void setBirthDate(Date birthDate){
		this._birthDate = birthDate;
	}
	
	public void setIsBoy(boolean isBoy){
		this._isBoy = isBoy;
	}
	
	public void setIsPremature(boolean isPremature){
		this._isPremature = isPremature;
	}

	public void setConditions(SortedMap<String, Condition> conditions) {
		this._conditions = conditions;
	}

	public void setCondition(Condition condition) throws NoSuchFieldException {
		// A null condition is ignored. A condition whose name is already in the map replaces the
		// old one.
		if (condition != null) {
			if (_conditions == null)
				_conditions = new TreeMap<String,Condition>();
			
			_conditions.put(condition.getName(), condition);
			
			//Sync the condition list with the updated map
			getConditionList();
		}
	}


	/**
	 * Reads only the map and never triggers a load, so getConditions should run first if the
	 * conditions may not be loaded yet.
	 */
	public Condition getConditionByName(String name) {
		return _conditions.get(name);
	}
	
	
	public void clearAllConditions() {
		// An empty map rather than null stops getConditionList from reloading from the database;
		// it rebuilds an empty list instead.
		_conditions = new TreeMap<String,Condition>();
		conditionList = null;
	}
	
	

	/**
	 * Collects labels near the child's age: up to 6 months the month before, of and after; under
	 * 12 two either side; from 12 to 30 the age paired with a fixed neighbouring month; beyond
	 * that one label. For example, 8 months looks up 6 to 10, giving "5 - 6 months" through "9 -
	 * 10 months". At 1 month, 0 and 1 both give "0 - 6 weeks", so a label can repeat.
	 */
	public String getAgeString()
	{
		int months = this.getAgeInMonths();
		Vector<String> tempAgeStringList = new Vector<String>();
		
		
		if (months <= 6)
		{
			//Include surrounding months
			tempAgeStringList.add(this.getAgeMapString(months - 1));
			tempAgeStringList.add(this.getAgeMapString(months));
			tempAgeStringList.add(this.getAgeMapString(months + 1));
		}
		else if (months < 12)
		{
			tempAgeStringList.add(getAgeMapString(months - 2));
			tempAgeStringList.add(getAgeMapString(months - 1));
			tempAgeStringList.add(getAgeMapString(months));
			tempAgeStringList.add(getAgeMapString(months + 1));
			tempAgeStringList.add(getAgeMapString(months + 2));
		}
		else if (months <= 15)
		{
			tempAgeStringList.add(this.getAgeMapString(11));
			tempAgeStringList.add(this.getAgeMapString(months));
		}
		else if (months <= 18)
		{
			tempAgeStringList.add(this.getAgeMapString(months));
			tempAgeStringList.add(this.getAgeMapString(22));
		}
		else if (months <= 21)
		{
			tempAgeStringList.add(this.getAgeMapString(17));
			tempAgeStringList.add(this.getAgeMapString(months));
		}
		else if (months <= 24)
		{
			tempAgeStringList.add(this.getAgeMapString(months));
			tempAgeStringList.add(this.getAgeMapString(25));
		}
		else if (months <= 30)
		{
			tempAgeStringList.add(this.getAgeMapString(23));
			tempAgeStringList.add(this.getAgeMapString(months));
		}
		else
			tempAgeStringList.add(this.getAgeMapString(months));
		
		// The double cast only changes the generic type so the helper accepts the strings. Past 36
		// months getAgeMapString returns null, and that null is passed along as an element.
		return DataHelper.GetDelimiterSeparatedList((Vector<Object>) (Vector<?>) tempAgeStringList, " ", false);
	}	
	
	
	/**
	 * Counts whole years times twelve plus the difference of the month fields, ignoring the day of
	 * month; for example, born in March and now in May of the next year gives 1*12 + 2 = 14. The
	 * compared date is today at midnight, so the middle branch applies whenever the clock is past
	 * midnight. A birth date must be set.
	 */
	public int getAgeInMonths()
	{
		Calendar nowDate = Calendar.getInstance();
		int nowDateMonth = nowDate.get(Calendar.MONTH);
		int nowDateDay = nowDate.get(Calendar.DAY_OF_MONTH);
		
		Calendar now = Calendar.getInstance();
		
		Calendar dob = Calendar.getInstance();
		dob.setTime(this._birthDate);
		int months, years; 
		
		years = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
		
		if(now.before(new GregorianCalendar(now.get(Calendar.YEAR), nowDateMonth, nowDateDay)))
		{
			--years;
			int numMonthsWhenBirthMonthIsJan = 12 - (dob.get(Calendar.MONTH)+1);
			months = dob.get(Calendar.MONTH) + numMonthsWhenBirthMonthIsJan;
		}
		else if(now.after(new GregorianCalendar(now.get(Calendar.YEAR), nowDateMonth, nowDateDay)))
		{
			months = now.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
		}
		else
		{
			years = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
			months = 0;
		}
        return months + (years * 12);
	}
	
	/**
	 * Returns the first label whose bound is at or above the age, wrapped in double quotes, or
	 * null above 36; for example, 14 finds bound 18 and gives "12 - 18 months", and any age below
	 * 1 gives the first label.
	 */
	protected static String getAgeMapString(int ageInMonths)
	{
		String tempString = null;
		
			for (Map.Entry<Float, String> currEntry : ageMap.entrySet()) 
				if (currEntry.getKey() >= ageInMonths)
				{
					tempString = "\"" + currEntry.getValue() + "\""; 
					break;
				}

		return tempString;
	}	
	
	static
	{
		// Bounds are in months; after 12 the steps widen to six and twelve months.
		ageMap.put(1f, "0 - 6 weeks");
		ageMap.put(2f, "1 - 2 months");
		ageMap.put(3f, "2 - 3 months");
		ageMap.put(4f, "3 - 4 months");
		ageMap.put(5f, "4 - 5 months");
		ageMap.put(6f, "5 - 6 months");
		ageMap.put(7f, "6 - 7 months");
		ageMap.put(8f, "7 - 8 months");
		ageMap.put(9f, "8 - 9 months");
		ageMap.put(10f, "9 - 10 months");
		ageMap.put(11f, "10 - 11 months");
		ageMap.put(12f, "11 - 12 months");
		ageMap.put(18f, "12 - 18 months");
		ageMap.put(24f, "18 - 24 months");
		ageMap.put(36f, "24 - 36 months");
	}	
	
	@Override
	public boolean mustUseJsonWrapper(){
		return false;
	}
	
	/**
	 * The id is treated as a GUID; JsonIgnore keeps this flag out of the JSON form.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid(){
		return true;
	}

	/**
	 * The 1 in each %1s only sets a minimum width, so the names print as they are with one space
	 * between them; a null name prints as null.
	 */
	@Override
	public String getNameText() {
		return String.format(Locale.ENGLISH, "%1s %2s", 
								_firstName,
								_lastName);
	}

	
	/**
	 * Gives text such as "a BOY born on <formatted date> PREM", with the PREM part only for
	 * premature children.
	 */
	@Override
	public String getSummaryText() {
		String isBoy = (this._isBoy) ? "BOY": "GIRL";
		String isPremature = (this._isPremature) ? String.format(Locale.ENGLISH, " %1s", "PREM"): "";
		String birthDate = DataHelper.FormatDate(_birthDate);
				
		return String.format(Locale.ENGLISH, "a %1s born on %2s%3s", isBoy, birthDate, isPremature);
	}

	@Override
	public String getDetailText() {
		return null;
	}
}
