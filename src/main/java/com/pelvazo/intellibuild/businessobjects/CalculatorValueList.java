package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFARuntimeException;

import java.util.Date;
import java.util.HashMap;

/**
 * List of calculator values with typed lookups by key. A missing key gives 0, an empty string or
 * false, except in getIdValue; any failure is rethrown as CalculatorException.
 */
public class CalculatorValueList extends
        BaseBusinessObjectList<CalculatorValue> implements
        ICalculatorValueList {

    private static final long serialVersionUID = 7325324747486354198L;

    @Override
    public long getIdValue(String calculatorKey) {
        try {
            // A missing key is not defaulted here: dereferencing the null result fails and is
            // rethrown. The float is truncated, so 12.9 gives 12, and a float holds whole numbers
            // exactly only up to 16,777,216.
            return (long) this.FindByPropertyValue("getKey", calculatorKey)
                    .getFloatValue();
        } catch (Throwable e) {
            throw new CalculatorException(e);
        }

    }

    @Override
    public float getFloatValue(String calculatorKey) {
        float value = 0;
        try {
            CalculatorValue foundValue = this.FindByPropertyValue("getKey",
                    calculatorKey);
            if (foundValue != null) {
                value = foundValue.getFloatValue();
            }
            return value;
        } catch (Throwable e) {
            throw new CalculatorException(e);
        }
    }

    @Override
    public String getStringValue(String calculatorKey) {
        // A missing key gives an empty string, but a found value's own null string is returned as
        // is.
        String value = "";
        try {
            CalculatorValue foundValue = this.FindByPropertyValue("getKey",
                    calculatorKey);
            if (foundValue != null) {
                value = foundValue.getStringValue();
            }
            return value;
        } catch (Throwable e) {
            throw new CalculatorException(e);
        }
    }

    @Override
    public Boolean getBooleanValue(String calculatorKey) {
        boolean value = false;
        try {
            CalculatorValue foundValue = this.FindByPropertyValue("getKey",
                    calculatorKey);
            if (foundValue != null) {
                // parseBoolean is true only for "true" in any letter case; null or any other text
                // gives false.
                value = Boolean.parseBoolean(foundValue.getStringValue());
            }
            return value;
        } catch (Throwable e) {
            throw new CalculatorException(e);
        }
    }

    @Override
    public boolean add(CalculatorValue value) {
        // Returns true only when the value is appended; updating an existing entry returns false.
        boolean isNew = false;
        // Check if the value is already in the list
        String getKey = "getKey";
        String getCalculatorId = "getCalculatorId";
        // An entry matches on both key and calculator id, so the same key under another calculator
        // is a separate entry.
        HashMap<String, Object> params = new HashMap<String, Object>(2);
        params.put(getKey, value.getKey());
        params.put(getCalculatorId, value.getCalculatorId());

        try {
            CalculatorValue existingValue = this.FindByPropertyValues(params,
                    null);
            if (existingValue == null) {
                isNew = super.add(value);
            } else {
                // Already exists - check if the value has changed
                String newValue = value.getStringValue();
                // Taken once so the change date and the new sync date below come from the same
                // instant.
                Date currentDate = new Date();
                // Read before the change date is overwritten at the end of this branch.
                Date originalModDate = existingValue.getChangeDate();
                // A differing float, or a stored string that differs from the incoming one (null
                // included), counts as a change. Otherwise only the dates are touched.
                if ((newValue == null && existingValue.getStringValue() != null)
                        || (newValue != null && !newValue
                                .equals(existingValue.getStringValue()))
                        || existingValue.getFloatValue() != value
                                .getFloatValue()) {
                    // The value has changed so copy the value from the
                    // updated value over to the existing value
                    existingValue
                            .updateThisObjectFromAnotherObject(value, false);
                } else {
                    // The value hasn't changed, so ensure that the sync date of
                    // the existing value is after the modified date. (This will
                    // normally be the case anyway, but there's no reason not
                    // to ensure it anyway...!

                    // Only update the sync date if necessary
                    if (existingValue.getSyncDate() != null
                            && existingValue.getSyncDate().compareTo(
                                    originalModDate) >= 0) {
                        // Sync date is not before the modified date, so update
                        // the sync date.
                        Date newSyncDate = new Date();
                        // One second past the change date set below, so isChangedSinceSync in
                        // saveOnlyNewValues stays false and an unchanged value is not saved again.
                        // For example, change at t and sync at t + 1000 ms.
                        newSyncDate.setTime(currentDate.getTime() + 1000);
                        existingValue.setSyncDate(newSyncDate);
                    }
                }

                // Now update the modified date.
                existingValue.setChangeDate(currentDate);
            }
        } catch (Exception e) {
            throw new SFARuntimeException(e);
        }
        return isNew;
    }

    /**
     * Values with a null change date are kept. Kept values pass back through add, so entries
     * sharing key and calculator id collapse into one. Always returns true.
     */
    public boolean deleteOldValues(Date oldestValidDate) {

        CalculatorValueList newList = new CalculatorValueList();
        for (CalculatorValue value : this) {
            Date changeDate = value.getChangeDate();
            if (changeDate != null
                    && changeDate.compareTo(oldestValidDate) < 0) {
                // Removed from storage as well as from the list.
                value.Delete(null);
            } else {
                newList.add(value);
            }
        }
        // Set the full list to be the filtered list
        this.filteredList = newList.filteredList;
        this.fullList = newList.fullList;

        return true;
    }

    @Override
    public void saveOnlyNewValues(Date oldestValidDate)
            throws CalculatorException {
        try {
            // Delete the values that were changed before the oldest valid
            // date

            // Has this value been changed since the last sync?
            // If the change date or the sync date is null then it must be
            // synced.
            // Also...
            // If the change date is later than the sync date, then it is part
            // of the new data and hence must be synced. (This is because the
            // change date is set whenever there is any change at all to any
            // value.)
            deleteOldValues(oldestValidDate);

            // Old values are deleted first so they are neither picked up by this filter nor saved.
            this.filter(new FilterPredicate() {

                @Override
                public boolean apply(Object value) {
                    return (isChangedSinceSync((CalculatorValue) value));
                }

                public boolean isChangedSinceSync(CalculatorValue calculator) {
                    // The test is strictly later: a change date equal to the sync date counts as
                    // already synced.
                    return calculator.getChangeDate() == null
                            || calculator.getSyncDate() == null
                            || calculator.getChangeDate().compareTo(
                                    calculator.getSyncDate()) > 0;
                }

            });
            this.SaveList();
            // Clears the filter so later reads see the whole list again.
            this.filter(null);

        } catch (Exception e) {
            throw new CalculatorException(e);
        }

    }

    @Override
    public CalculatorValue FindByCalculatorIdAndKey(String calculatorId,
            String code) {
        CalculatorValue value = null;
        try {
            // The in-memory lookup matches on key alone. The calculator id is used only by the
            // factory fallback.
            value = super.FindByPropertyValue("getKey", code);
            if (value == null) {
                // Create the calculator value factory
                CalculatorValueFactory factory = new CalculatorValueFactory();
                value = factory.findByCalculatorIdAndKey(calculatorId, code);
            }

        } catch (Throwable e) {
            throw new CalculatorException(e);
        }
        return value;
    }

    @Override
    public void addValue(ICalculatorValue value) {
        // Any ICalculatorValue that is not a CalculatorValue fails this cast.
        this.add((CalculatorValue) value);
    }

    @Override
    public ICalculatorValue findByPropertyValue(String getMethodName,
            Object valueToCompare) {
        try {
            return ((ICalculatorValue) this.FindByPropertyValue(getMethodName,
                    valueToCompare));
        } catch (SFAException e) {
            throw new CalculatorException(e);
        }

    }

    @Override
    public void saveList() {
        try {
            this.SaveList();
        } catch (Throwable e) {
            throw new CalculatorException(e);
        }

    }

    @Override
    public void deleteList() {
        try {
            this.delete();
        } catch (Throwable e) {
            throw new CalculatorException(e);
        }

    }

    @Override
    public ICalculatorValue getElement(int index) {
        return ((ICalculatorValue) this.get(index));

    }

}
