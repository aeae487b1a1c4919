/*
 * Keeps business objects in two vectors: fullList holds every item added, and filteredList holds
 * those that pass the current FilterPredicate, sorted by the last comparator given. Size, get,
 * iteration, lookups, saves and the returned collections all work on filteredList, while add and
 * remove update both vectors together. Calling filter rebuilds filteredList from fullList and
 * re-sorts it with the stored comparator. clearFilter also rebuilds the view but leaves it in
 * insertion order. Bulk delete and local save throw ListFilteredException while a filter is set.
 * Property reads and lookups call no-argument getters by name through reflection.
 */
package com.pelvazo.jsontoorm.businessobjects;

import com.pelvazo.jsontoorm.exceptions.ListFilteredException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.logging.Logging;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;

public class BaseBusinessObjectList<T extends BaseBusinessObject> implements Serializable, Cloneable, Iterable<T>{
	private static final long serialVersionUID = 8389020832423046328L;

	/**
	 * Every item ever added, in insertion order, whatever the filter says; filter and clearFilter
	 * rebuild filteredList from this vector.
	 */
	protected Vector<T> fullList = null;
	/**
	 * The visible view. getListAsCollection, filter and clearFilter hand out this very vector, so
	 * a caller who changes it changes the list.
	 */
	protected Vector<T> filteredList = null;

	/**
	 * These three are remembered so that a later filter call can re-sort the rebuilt view;
	 * OrderList always sets comparator and descending together.
	 */
	FilterPredicate<T> filter = null;
	Comparator<? super T> comparator = null;
	Boolean descending = null;
	
	@JsonIgnore
	public Vector<String> getPaddedStringPropertyValues(String prepend, String append, String propertyName) throws SFAException{
		Vector<String> values = new Vector<String>();
		
		for(T object : this){
			try {
				Object value = getSingleValueFromBBoProperty(object, propertyName);
				values.add(prepend+(String)value+append);
			} catch (Exception e) {
				throw new SFAException("Something went wrong getting this property's value.", e);
			}
		}
		
		return values;
	}
	
	@JsonIgnore
	public <K> Vector<K> getPropertyValues(String propertyName) throws SFAException{
		Vector<K> values = new Vector<K>();
		
		for(T object : this){
			try {
				@SuppressWarnings("unchecked")
				K value = (K)getSingleValueFromBBoProperty(object, propertyName);
				values.add(value);
			} catch (Exception e) {
				throw new SFAException("Something went wrong getting this property's value.", e);
			}
		}
		
		return values;
	}
	
	@JsonIgnore
	protected <K> K getSingleValueFromBBoProperty(T object, String propertyName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		return (K)(object.getClass().getMethod(propertyName).invoke(object, (Object[])null));
	}
	
	/**
	 * Both vectors start empty here, so the other constructors call this() before adding.
	 */
	public BaseBusinessObjectList(){
		fullList = new Vector<T>();
		filteredList = new Vector<T>();
	}
	
	public BaseBusinessObjectList(Vector<T> list){
		this();
		addAll(list);
	}
	
	public BaseBusinessObjectList(BaseBusinessObjectList<T> list){
		this();
		if(list != null){
			@SuppressWarnings("unchecked")
			BaseBusinessObjectList<T> clone = (BaseBusinessObjectList<T>)list.clone();
			
			addAll(clone);
		}
	}
	
	@Override
	protected Object clone(){
		BaseBusinessObjectList<T> newList = null;
		try {
			newList = (BaseBusinessObjectList<T>)this.getClass().newInstance();
			
			if(newList != null){
				@SuppressWarnings("unchecked")
				Vector<T> fullClone = (Vector<T>)fullList.clone();
				@SuppressWarnings("unchecked")
				Vector<T> filterClone = (Vector<T>)filteredList.clone();
				
				newList.fullList = fullClone;
				newList.filteredList = filterClone;
				newList.filter = filter;
			}
		} catch (IllegalAccessException e) {
			Logging.e(toString(), "There was a problem accessing the class.", e);
		} catch (InstantiationException e) {
			Logging.e(toString(), "There was a problem instantiating the class.", e);
		}
		return newList;
	}
	
	/**
	 * Size of the list after filtering
	 */
	public int size(){
		return filteredList.size();
	}
	
	/**
	 * Complete list size, even if filtered
	 */
	public int unfilteredSize(){
		return fullList.size();
	}
	
	/**
	 * The index refers to the filtered view, not to fullList.
	 */
	public T get(int index){
		return filteredList.get(index);
	}
	
	/**
	 * With a null filter, the view becomes a copy of fullList. Otherwise every item in fullList is
	 * tested again. The return value is the live view, not a copy.
	 */
	public Collection<T> filter(FilterPredicate<T> filter){
		this.filter= filter;
		if(this.filter == null){
			Vector<T> fullClone = (Vector<T>)fullList.clone();
			filteredList = fullClone;
		}else{
			filteredList = new Vector<T>();
			for(T obj : fullList){
				addItemToFilteredListIfApplicable(obj);
			}
		}
		
		// The rebuild follows fullList's insertion order, so the stored ordering has to be applied
		// again.
		if(comparator!=null) OrderList(descending, comparator);
		
		return filteredList;
	}
	
	public Collection<T> clearFilter(){
		filter = null;
		@SuppressWarnings("unchecked")
		Vector<T> cloned = (Vector<T>)fullList.clone();
		filteredList = cloned;
		return filteredList;
	}
	
	@JsonIgnore
	public Vector<T> getListAsCollection(){
		return filteredList;
	}
	
	/**
	 * Returns false when the filter rejects the item; otherwise returns the result of Vector.add.
	 */
	private boolean addItemToFilteredListIfApplicable(T item){
		if(filter!= null){
			if(!filter.apply(item)) return false;
		}
		return filteredList.add(item);
	}
	
	/**
	 * The index is a position in filteredList. Once a filter has hidden some items, it no longer
	 * lines up with the same position in fullList.
	 */
	private boolean insertItemIntoFilteredListIfApplicable(T item, int index){
		if(filter!= null){
			if(!filter.apply(item)) return false;
		}
		filteredList.insertElementAt(item, index);
		return true;
	}
	
	/**
	 * Searches only the visible items and returns the first match; null entries are skipped, and a
	 * null id matches nothing.
	 */
	public T FindById(String id){
		for(int i = 0; i < filteredList.size(); i++){
			T t = filteredList.get(i);
			if(t != null){
				String _id = t.getId();
				if(_id != null && _id.equals(id)) return t;
			}
		}
		return null;
	}

	public T FindByPropertyValue(String propertyName, Object value) throws SFAException{
		return FindByPropertyValue(propertyName, value, null, false);
	}

	public T FindByPropertyValue(String propertyName, Object value, boolean ignoreCase) throws SFAException{
		return FindByPropertyValue(propertyName, value, null, ignoreCase);
	}

	public T FindByPropertyValue(String propertyName, Object value, Class<? extends BaseBusinessObject> classType) throws SFAException{
		return FindByPropertyValue(propertyName, value, classType, false);
	}

	/**
	 * Wraps the single property and value into a one-entry map for the multi-property search.
	 */
	public T FindByPropertyValue(String propertyName, Object value, Class<? extends BaseBusinessObject> classType, boolean ignoreCase) throws SFAException{
		HashMap<String, Object> propertyAndValue = new HashMap<String, Object>(1);
		propertyAndValue.put(propertyName, value);
		return FindByPropertyValues(propertyAndValue, classType, ignoreCase);
	}

	public T FindByPropertyValues(HashMap<String, Object> propertiesAndValues, Class<? extends BaseBusinessObject> classType) throws SFAException{
		return FindByPropertyValues(propertiesAndValues, classType, false);
	}

	/**
	 * An object matches only when every entry's getter result equals the given value, or equals it
	 * ignoring case when ignoreCase is set and the value is a String; the first mismatch stops
	 * that object's check. classType must be the object's exact class, so subclasses never match.
	 * An empty map leaves objectHasPassedCriteria false and gives null. A getter that returns null
	 * throws on value.equals, which is rethrown as SFAException.
	 */
	public T FindByPropertyValues(HashMap<String, Object> propertiesAndValues, Class<? extends BaseBusinessObject> classType, boolean ignoreCase) throws SFAException{
		for(T object : filteredList){
			if(object != null){
				if(classType == null || classType == object.getClass()){
					boolean objectHasPassedCriteria = false;
					for(Map.Entry<String, Object> propertyAndValue : propertiesAndValues.entrySet()){

						String propertyName = propertyAndValue.getKey();
						Object propertyValue = propertyAndValue.getValue();
						try {
							Method getter;
							getter = object.getClass().getMethod(propertyName);
							boolean currentAccess = getter.isAccessible();
							// The accessibility flag is restored on every path that leaves this
							// try normally.
							getter.setAccessible(true);
							Object value = getter.invoke(object, (Object[])null);
							if(value.equals(propertyValue)){objectHasPassedCriteria = true; getter.setAccessible(currentAccess);continue;}
							if(ignoreCase && propertyValue instanceof String){
								try{
									// A getter result that is not a String fails this cast; the
									// exception is swallowed and the entry counts as a mismatch.
									if(((String)propertyValue).equalsIgnoreCase((String)(getter.invoke(object, (Object[])null)))){objectHasPassedCriteria = true; getter.setAccessible(currentAccess);continue;}
								}catch(Exception e){
								}
							}
							getter.setAccessible(currentAccess);
							objectHasPassedCriteria = false;
							break;
						} catch (Exception e) {
							throw new SFAException("Problem getting the value of "+propertyName+" on "+String.valueOf(object.getClass()));
						}
					}
					if(objectHasPassedCriteria) return object;
				}
			}
		}
		return null;
	}

	/**
	 * Sorts the view in place. For descending order it sorts ascending and then reverses, so 3,1,2
	 * becomes 1,2,3 and then 3,2,1. A null comparator leaves the current order alone and stops
	 * later filter calls from sorting.
	 */
	public BaseBusinessObjectList<T> OrderList(boolean descending, Comparator<? super T> comparator){
		this.comparator = comparator;
		this.descending= descending;
		if(comparator != null){
			if(!descending) Collections.sort(filteredList, comparator);
			else{
				Collections.sort(filteredList, comparator);
				Collections.reverse(filteredList);
			}
		}
		return this;
	}

	public void SaveList(){
		SaveList(null, false, false);
	}

	public void SaveList(boolean saveToDbAtTheSameTime, boolean storeLocallyForLaterSending){
		SaveList(null, saveToDbAtTheSameTime, storeLocallyForLaterSending);
	}

	/**
	 * Saves only the visible items, passing false as the last argument of Save for each one.
	 */
	public void SaveList(String dataBaseName, boolean saveToDbAtTheSameTime, boolean storeLocallyForLaterSending){
		for(T elem: filteredList){
			elem.Save(dataBaseName, saveToDbAtTheSameTime, storeLocallyForLaterSending, false);
		}
	}

	public void SaveListToLocalDb(boolean shouldAllowSync) throws ListFilteredException{
		// With no filter, filteredList holds the same items as fullList, so passing this check
		// means every item gets saved.
		if(filter != null) throw new ListFilteredException();
		for(T elem: filteredList){
			elem.SaveToLocalDataBase(shouldAllowSync, false);
		}
	}

	@JsonIgnore
	public Vector<BaseBusinessObject> getBaseBuinessObjectListAsBBO(){
		@SuppressWarnings("unchecked")
		Vector<BaseBusinessObject> asBBOList = (Vector<BaseBusinessObject>)(Vector<?>)filteredList;
		return asBBOList;
	}

	/**
	 * The item always goes into fullList. The return value is false when the filter hides it, even
	 * though it is still kept.
	 */
	public boolean add(T elem){
		fullList.add(elem);
		return addItemToFilteredListIfApplicable(elem);
	}
	
	public boolean insertElementAt(T elem, int index){
		// The same index is used for both vectors, which only means the same position while
		// nothing is filtered out.
		fullList.insertElementAt(elem, index);
		return insertItemIntoFilteredListIfApplicable(elem, index);
	}

	public boolean addAsBbo(BaseBusinessObject elem){
		// The cast to T is unchecked, so an object of the wrong type is stored without any error
		// here.
		fullList.add((T)elem);
		return addItemToFilteredListIfApplicable((T)elem);
	}

	/**
	 * Returns true only if every item passed the filter; an empty collection gives true.
	 */
	public boolean addAll(Collection<T> list){
		fullList.addAll(list);
		boolean retVal = true;
		for(T item : list){
			boolean filterRetVal = addItemToFilteredListIfApplicable(item);
			retVal = retVal && filterRetVal;
		}
		return retVal;
	}

	public boolean addAll(BaseBusinessObjectList<T> list){
		// Reads the other list's fullList, so its hidden items are added too.
		fullList.addAll(list.fullList);
		boolean retVal = true;
		for(T item : list.fullList){
			boolean filterRetVal = addItemToFilteredListIfApplicable(item);
			retVal = retVal && filterRetVal;
		}
		return retVal;
	}

	/**
	 * Removes by position in the visible view, then removes the first equal item from fullList.
	 */
	public T remove(int position){
		T removed = filteredList.remove(position);
		fullList.remove(removed);
		return removed;
	}

	public boolean remove(T elem){
		// The return value reflects fullList only.
		filteredList.remove(elem);
		return fullList.remove(elem);
	}

	public T elementAt(int position){
		T elem = filteredList.elementAt(position);
		return elem;
	}

	@JsonIgnore
	public String[] getIds(){
		// getIdsAsList runs twice, once for the array size and once for its contents.
		return getIdsAsList().toArray(new String[getIdsAsList().size()]);
	}
	
	@JsonIgnore
	public List<String> getIdsAsList(){
		Vector<String> iDsAsList = new Vector<String>();
		
		// Walks only the visible items; a null entry would throw when getId is called.
		for(T object : this){
			iDsAsList.add(object.getId());
		}
		
		return iDsAsList;
	}

	public void delete() throws ListFilteredException{
		this.delete(null);
	}

	public void delete(String dataBaseName) throws ListFilteredException{
		// Deletes each item, then empties both vectors. A filter would leave hidden items
		// undeleted in fullList, which is why a set filter throws instead.
		if(filter != null) throw new ListFilteredException();
		for(T elem: filteredList){
			elem.Delete(dataBaseName);
		}
		filteredList.clear();
		fullList.clear();
	}

	public void deleteFromLocalDatabase() throws ListFilteredException{
		if(filter != null) throw new ListFilteredException();
		for(T elem: filteredList){
			elem.DeleteFromLocalDataBase();
		}
		filteredList.clear();
		fullList.clear();
	}

	@Override
	public Iterator<T> iterator() {
		// For-each loops in this class, such as those in getPropertyValues and getIdsAsList, go
		// through this iterator, so they see only the filtered view.
		return filteredList.iterator();
	}
}
