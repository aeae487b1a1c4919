/*
 * Models a category row holding only a description, which also serves as toString and every
 * display text.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(
    value = "ProfessionalCategory",
    idIsAutoIncrement = false
)

public class ProfessionalCategory extends BaseBusinessObject {
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Always false, so category rows are reported as not editable in the app.
     */
    public boolean canBeModifiedInApp() {
      return false;    
    }
    
    public ProfessionalCategory() {
        super();
    }

    /**
     * Returns the description, so an unset description gives null here and from all three text
     * getters.
     */
    @JsonIgnore
    @Override
    public String toString() {
        return description;
    }
    
    @JsonIgnore
      public String getNameText() {
          return description;
      }

    @JsonIgnore
      public String getSummaryText() {
          return description;
      }

    @JsonIgnore
      public String getDetailText() {
          return description;
      }
    
    /**
     * Column and JSON key are both "Description". It is declared after the methods that read it,
     * which Java allows.
     */
    @DbInformation(
        value = "Description"
    )
    @JsonProperty( value = "Description" )
    private String description;
    
    @JsonIgnore
    public String getDescription() {
      return description;
    }
    
    @JsonIgnore
    public void setDescription( String description ) {
      this.description = description;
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
    
}
