/*
 * Looks up ProfessionalCategory rows by building selection strings for CreatePopulatedList.
 * Several queries reach categories through the ProfessionalCategories link table. Every method
 * catches exceptions and passes them to intellibuildApp.handleException. List methods then return
 * an empty list, while single-object methods return null. getCategoryByDescription escapes quotes
 * before embedding text, and getCategory skips the query for a null id.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalCategoryFactory extends BaseFactory
{

  @Override
  public Class <? extends BaseBusinessObject> getBusinessObjectType()
  {
    return ProfessionalCategory.class;
  }

  @Override
  public Class <? extends BaseBusinessObjectList <?>> getBusinessObjectListType()
  {
    return ProfessionalCategoryList.class;
  }

  
  /**
   * Selects categories that have at least one link row with IsDeleted = 0 whose ProfessionalId
   * matches an existing Professional. Categories with no links, or only deleted links, are left
   * out.
   */
  public ProfessionalCategoryList getCategories() {
      ProfessionalCategoryList returnValue;
      
      try {
          String selectionString = "_id in (select c.ProfessionalCategoryId from ProfessionalCategories c inner join Professional p ON p._id = c.ProfessionalId WHERE c.IsDeleted = 0)";
          returnValue = (ProfessionalCategoryList) this.CreatePopulatedList( selectionString, "Description", false );
      } catch (Exception e) {
          intellibuildApp.handleException( e );
          returnValue = new ProfessionalCategoryList();
      }

      return returnValue;
  }

  /**
   * Every row sharing the maximum SyncDate matches; the first one is returned, or null when there
   * are no rows.
   */
  public ProfessionalCategory getLatestTimestamp() {
      ProfessionalCategoryList returnList = null;
      ProfessionalCategory returnValue = null;
      
      try {
          String selectionString = "SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalCategory)";
          returnList = (ProfessionalCategoryList) this.CreatePopulatedList( selectionString, null, true );
      } catch (Exception e) {
          intellibuildApp.handleException( e );
      }

      if (returnList != null && returnList.size() > 0) {
           returnValue = returnList.get(0);
      }
      
      return returnValue;   
  }

  /**
   * For id 7 the filter becomes "_id in (select ProfessionalCategoryId from ProfessionalCategories
   * where ProfessionalId = 7)". It neither filters IsDeleted nor checks that the professional
   * exists.
   */
  public ProfessionalCategoryList getCategoriesForProfessional( long professionalId ) {
      ProfessionalCategoryList returnValue;
      
      try {
          String selectionString = String.format( "_id in (select ProfessionalCategoryId from ProfessionalCategories where ProfessionalId = %d)",professionalId );
          returnValue = (ProfessionalCategoryList) this.CreatePopulatedList( selectionString, "Description", false );
      } catch (Exception e) {
          intellibuildApp.handleException( e );
          returnValue = new ProfessionalCategoryList();
      }

      return returnValue;
  }
  
  /**
   * Unlike getCategories, this ignores IsDeleted. A category whose only link rows are deleted
   * still counts as in use if the linked Professional exists.
   */
  public ProfessionalCategoryList getInUseCategories() {
      ProfessionalCategoryList returnValue;
      
      try {
          String selectionString = "_id in (select distinct(c._id) from Professional p, ProfessionalCategories pc, ProfessionalCategory c where p._id = pc.ProfessionalId and pc.ProfessionalCategoryId = c._id)";
          returnValue = (ProfessionalCategoryList) this.CreatePopulatedList( selectionString, "Description", false );
      } catch (Exception e) {
          intellibuildApp.handleException( e );
          returnValue = new ProfessionalCategoryList();
      }

      return returnValue;
  }

  /**
   * Returns the first category whose description matches exactly, or null when none matches or the
   * query fails. With duplicates, only the first returned row is used.
   */
  public ProfessionalCategory getCategoryByDescription(String description)
  {
      try {
          // Double single quotes so the description stays a literal inside the selection
          String escapedDescription = description == null ? null : description.replace( "'", "''" );
          // Builder's Merchant becomes Description = 'Builder''s Merchant'. A null description is
          // formatted as the text null and matches only that literal value.
          String completeType = String.format( "Description = '%s'", escapedDescription );
          ProfessionalCategoryList returnValue = (ProfessionalCategoryList) this.CreatePopulatedList( completeType, null, false );
          if ( returnValue.size() > 0 ) {
              return returnValue.get(0);}
      } catch ( Exception e ) {
          intellibuildApp.handleException( e );
      }
      return null;
  }

  /**
   * A null id returns null without querying; a failed load also returns null.
   */
  public ProfessionalCategory getCategory( Long id ) {
      ProfessionalCategory returnValue;
      try {
          returnValue = id == null ? null : (ProfessionalCategory) this.CreatePopulatedInstance(id, false);
      } catch (Exception e) {
          intellibuildApp.handleException( e );
          returnValue = null;
      }
      
      return returnValue;
  }

}
