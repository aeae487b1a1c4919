/*
 * Loads ProfessionalCategories link rows. getCategories filters by professional id, and any
 * exception is passed to intellibuildApp.handleException and turned into an empty list, so callers
 * never receive null. getLatestTimestamp returns the first row whose SyncDate equals the table
 * maximum, or null when the table is empty or the query fails.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalCategoriesFactory extends BaseFactory
{

  @Override
  public Class <? extends BaseBusinessObject> getBusinessObjectType()
  {
    return ProfessionalCategories.class;
  }

  @Override
  public Class <? extends BaseBusinessObjectList <?>> getBusinessObjectListType()
  {
    return ProfessionalCategoriesList.class;
  }

  
  public ProfessionalCategoriesList getCategories( long professionalId ) {
      ProfessionalCategoriesList returnValue;
      
      try {
          // For professional id 42 this builds the filter "ProfessionalId = 42". IsDeleted is not
          // checked, so deleted links are returned as well.
          String selectionString = String.format( "ProfessionalId = %d", professionalId );
          returnValue = (ProfessionalCategoriesList) this.CreatePopulatedList( selectionString, null, false );
      } catch (Exception e) {
          intellibuildApp.handleException( e );
          returnValue = new ProfessionalCategoriesList();
      }

      return returnValue;   
  }

  public ProfessionalCategories getLatestTimestamp() {
      ProfessionalCategoriesList returnList = null;
      ProfessionalCategories returnValue = null;
      
      try {
          // Every row sharing the maximum SyncDate matches; only the first of them is returned.
          String selectionString = "SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalCategories)";
          returnList = (ProfessionalCategoriesList) this.CreatePopulatedList( selectionString, null, true );
      } catch (Exception e) {
          intellibuildApp.handleException( e );
      }

      if (returnList != null && returnList.size() > 0) {
           returnValue = returnList.get(0);
      }
      
      return returnValue;   
  }
  
}
