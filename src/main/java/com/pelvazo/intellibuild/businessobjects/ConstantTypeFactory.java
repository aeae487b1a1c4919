/*
 * Runs ConstantType queries through the BaseFactory helpers, naming ConstantType and
 * ConstantTypeList as the classes the base builds. One lookup finds a row by exact name. The other
 * returns the row with the greatest SyncDate, swallowing any failure and returning null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class ConstantTypeFactory extends BaseFactory {
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return ConstantType.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return ConstantTypeList.class;
    }

    public ConstantType findByName(String name)
    {
        // Escape single quotes for the SQL string literal
        String escapedName = name == null ? null : name.replace("'", "''");
        // With the quotes doubled, a name such as O'Brien becomes Name = 'O''Brien'. A null name
        // is formatted as the text null inside the quotes.
        return (ConstantType) CreatePopulatedInstanceWithWhere(String.format(Locale.ENGLISH, "Name = '%s'", escapedName), false);
    }

    public ConstantType getLatestTimestamp() {
        ConstantTypeList list = null;

        try {
            list = (ConstantTypeList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM constanttype)", null, true );
        } catch (Exception e) {
            // Ignored: null is returned when the lookup fails.
        }

        // Several rows can share the maximum SyncDate, and only the first is returned. An empty
        // list or a failed query gives null.
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }
}
