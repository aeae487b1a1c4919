/*
 * Models a link row that ties one professional to one category through ProfessionalId and
 * ProfessionalCategoryId. ProfessionalCategoryFactory joins through this table to find categories.
 * Both ids stay at -1 until they are set or filled from JSON, and every text getter returns null,
 * so the row has no display text of its own.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(
    value = "ProfessionalCategories",
    idIsAutoIncrement = false
)

public class ProfessionalCategories extends BaseBusinessObject {
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Always false, so these link rows are reported as not editable in the app.
     */
    public boolean canBeModifiedInApp() {
      return false;    
    }
    
    /**
     * -1 marks an id that has not yet been assigned, since a primitive long cannot be null.
     */
    @DbInformation(
        value = "ProfessionalCategoryId"
   )
    @JsonProperty( value = "ProfessionalCategoryId" )
    private long professionalCategoryId = -1;

   @DbInformation(
        value = "ProfessionalId"
    )
    @JsonProperty( value = "ProfessionalId" )
    private long professionalId = -1;
    
    public ProfessionalCategories() {
        super();
    }

    @JsonIgnore
    public long getProfessionalCategoryId() {
      return this.professionalCategoryId;
    }
     @JsonIgnore
    public void setProfessionalCategoryId( long professionalCategoryId ) {
      this.professionalCategoryId = professionalCategoryId;
    }

     @JsonIgnore
      public long getProfessionalId() {
      return this.professionalId;
    }
    
     @JsonIgnore
    public void setProfessionalId( long professionalId ) {
      this.professionalId = professionalId;
    }
    
    @JsonIgnore
    public boolean mustUseJsonWrapper() {
        return true;
    }

    @JsonIgnore
    @Override
    public boolean idIsGuid() {
       return false;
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
      public String getDetailText() {
          return null;
      }
      
}
