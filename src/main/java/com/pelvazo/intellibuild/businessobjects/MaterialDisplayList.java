/*
 * Keeps a list of MaterialDisplay objects and merges incoming batches into it, either by plain
 * append or deduplicated by numeric id. When deduplicating, an entry with a strictly later change
 * date refreshes the existing object in place instead of adding a second copy. It can also attach
 * merchant-specific MerchantMaterial records, fetched in a single query for all ids in the list.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;

public class MaterialDisplayList extends BaseBusinessObjectList<MaterialDisplay> {

	private static final long serialVersionUID = -1652163827873443018L;

	 /**
	  * Deduplicates against a map built once from the current contents. Each newly added item also
	  * goes into that map, so an id repeated later in the same batch counts as existing. An equal
	  * or older change date leaves the existing object untouched.
	  */
	 public boolean addAll(Collection<MaterialDisplay> collection, boolean dedupe) {
		 
		 boolean result = true;
		 if (!dedupe)
			 result = addAll(collection);
		 else {
			 
			 HashMap<Long, MaterialDisplay> currentList = getCurrentMaterialDictionary();
			 for (MaterialDisplay bo : collection) {
				 if (!currentList.containsKey(bo.getIdAsLong())) {
					 result = result && add(bo);
					 currentList.put(bo.getIdAsLong(), bo);
				 } 
				 else {
					 MaterialDisplay current = currentList.get(bo.getIdAsLong());
					 if (bo.getChangeDate().after(current.getChangeDate())) {
						 current.updateThisObjectFromAnotherObject(bo, false);
					 }
				 }
				 
			 }
		 }
		 
		 return result;
	 }
	 
	 /**
	  * Performs the same merge as the Collection overload, taking a business-object list as input.
	  */
	 public boolean addAll(BaseBusinessObjectList<MaterialDisplay> collection, boolean dedupe) {
		 
		 boolean result = true;
		 if (!dedupe)
			 result = addAll(collection);
		 else {
			 
			 HashMap<Long, MaterialDisplay> currentList = getCurrentMaterialDictionary();
			 for (MaterialDisplay bo : collection) {
				 if (!currentList.containsKey(bo.getIdAsLong())) {
					 result = result && add(bo);
					 currentList.put(bo.getIdAsLong(), bo);
				 } 
				 else {
					 MaterialDisplay current = currentList.get(bo.getIdAsLong());
					 if (bo.getChangeDate().after(current.getChangeDate())) {
						 current.updateThisObjectFromAnotherObject(bo, false);
					 }
				 }
				 
			 }
		 }
		 
		 return result;
	 }
	 
	 /**
	  * A later entry with the same id overwrites an earlier one, so the map holds the last
	  * occurrence of each id.
	  */
	 private HashMap<Long, MaterialDisplay> getCurrentMaterialDictionary() {
		 
		 HashMap<Long, MaterialDisplay> result = new HashMap<Long, MaterialDisplay>(this.size());
		
		 for (MaterialDisplay bo : this) {
			result.put(bo.getIdAsLong(), bo);
		}
		
		 return result;
	 }
	
	public void updateMaterialsForMerchantId(long merchantId) throws SFAException {
		MerchantMaterialList materials = MerchantMaterialFactory.CreatePopulatedListForMerchantAndMaterialsForSearch(merchantId, this.getPropertyValues("getIdAsLong"));
		
		Hashtable<Object, MerchantMaterial> hash = new Hashtable<Object, MerchantMaterial>();
		for (MerchantMaterial mm : materials) {
			hash.put(mm.getMaterialId(), mm);
		}
		
		for (MaterialDisplay display : this) {
			// The id is cast to int, so the lookup key is boxed as an Integer and matches only
			// keys stored as Integer; a display with no match gets null.
			display.setMerchantMaterial(hash.get((int) display.getIdAsLong()));
		}
		
	}
}
