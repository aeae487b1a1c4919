/*
 * Loads calculator rows through the inherited BaseFactory query methods and turns each generic
 * Calculator into the subclass that matches its CalculatorTypeId. Every list query builds a SQL
 * where clause with String.format under Locale.ENGLISH and passes string arguments through
 * escapeSql. It orders the rows by Name, then runs each result through getSpecialisedInstance, so
 * callers receive Foundation, Brickwork and similar objects rather than plain Calculator
 * instances. The ICalculatorFactory methods wrap failures in CalculatorException, and
 * @SneakyThrows lets that exception leave methods that declare no throws clause. Single instances
 * loaded by id are specialised too, through the CreatePopulatedInstance override.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.businessobjects.calculators.BoundaryWall;
import com.pelvazo.intellibuild.businessobjects.calculators.Brickwork;
import com.pelvazo.intellibuild.businessobjects.calculators.ConcreteSurfacebed;
import com.pelvazo.intellibuild.businessobjects.calculators.Door;
import com.pelvazo.intellibuild.businessobjects.calculators.Filling;
import com.pelvazo.intellibuild.businessobjects.calculators.Foundation;
import com.pelvazo.intellibuild.businessobjects.calculators.Opening;
import com.pelvazo.intellibuild.businessobjects.calculators.PlasterAndScreed;
import com.pelvazo.intellibuild.businessobjects.calculators.RoofCovering;
import com.pelvazo.intellibuild.businessobjects.calculators.Staircase;
import com.pelvazo.intellibuild.businessobjects.calculators.SuspendedConcreteDecking;
import com.pelvazo.intellibuild.businessobjects.calculators.Vibracrete;
import com.pelvazo.intellibuild.businessobjects.calculators.Window;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorList;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.SyncException;

import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

/**
 * CalculatorFactory<P>
 * 
 * Handles calculator objects.
 * 
 */
public class CalculatorFactory extends BaseFactory implements ICalculatorFactory
{
    // ============================================================================================
    // Constructor
    // ============================================================================================

    public CalculatorFactory()
    {
    }

    // ============================================================================================
    // Methods
    // ============================================================================================

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        // Tells BaseFactory which business object class to build for each row it loads.
        return Calculator.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        // The list class that the inherited CreatePopulatedList methods build; every cast to
        // CalculatorList below depends on it.
        return CalculatorList.class;
    }

    /*
     * Doubles single quotes so a value can be embedded in a quoted SQL literal
     */
    private static String escapeSql(String value)
    {
        // A null value stays null, and String.format then writes it into the query as the text
        // null. Example: O'Brien becomes O''Brien, so the quote no longer closes the literal.
        return value == null ? null : value.replace("'", "''");
    }

    /*
     * Creates and returns the top-level calculators of a project
     */
    public CalculatorList CreatePopulatedListForProjectId(String projectId)
    {
        // Top-level calculators are those whose ParentCalculatorId is null or empty; the project's
        // child calculators are left out.
        CalculatorList baseList = (CalculatorList) CreatePopulatedList(
                String.format(Locale.ENGLISH, "ProjectId = '%s' and (ParentCalculatorId is null or ParentCalculatorId = '')",
                        escapeSql(projectId)),
                "Name asc",
                false);

        // Builds a new list instead of editing baseList, putting each entry's type-specific
        // subclass in its place.
        CalculatorList specialisedList = new CalculatorList();
        for(Calculator c : baseList)
        {
            specialisedList.add(getSpecialisedInstance(c));
        }

        return specialisedList;
    }

    public CalculatorList CreatePopulatedListForUserId(String userId)
    {
        // Uses the same top-level filter as the project query, but across every project whose
        // UserId matches, through a subquery on Project.
        CalculatorList baseList = (CalculatorList) CreatePopulatedList(
                String.format(Locale.ENGLISH, "ProjectId IN (select distinct _id FROM Project WHERE UserId = '%s') and (ParentCalculatorId is null or ParentCalculatorId = '')",
                        escapeSql(userId)),
                "Name asc",
                false);

        CalculatorList specialisedList = new CalculatorList();
        for(Calculator c : baseList)
        {
            specialisedList.add(getSpecialisedInstance(c));
        }

        return specialisedList;
    }

    public CalculatorList CreatePopulatedListForCalculatorIdsWithParents(List<String> calculatorIds)
    {
        // Builds one comma-separated text that is used in both in clauses below.
        String ids = DataHelper.GetDelimiterSeparatedList(calculatorIds, ",", true);
        // Matches the requested calculators plus the parent of each one, so a child's parent loads
        // with it. A calculator that is both requested and a parent comes back once, because the
        // where clause selects rows rather than joining them.
        CalculatorList baseList = (CalculatorList) CreatePopulatedList(
                String.format(Locale.ENGLISH,
                        "_id in (%s) OR _id in (SELECT ParentCalculatorId FROM Calculator WHERE _id in (%s))",
                        ids, ids),
                "Name asc",
                false);

        CalculatorList specialisedList = new CalculatorList();
        for(Calculator c : baseList)
        {
            specialisedList.add(getSpecialisedInstance(c));
        }

        return specialisedList;
    }

    @SneakyThrows
    @Override
    public ICalculatorList CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(String parentCalculatorId,
            long calculatorTypeId)
    {
        // Any Throwable, including a ClassCastException from the cast, is rewrapped as
        // CalculatorException.
        try
        {
            // Keeps only direct children of one parent that also have the given type id; %d writes
            // the long type id unquoted.
            CalculatorList baseList = (CalculatorList) CreatePopulatedList(
                    String.format(Locale.ENGLISH, "ParentCalculatorId = '%s' and CalculatorTypeId = %d", escapeSql(parentCalculatorId), calculatorTypeId),
                    "Name asc",
                    false);

            CalculatorList specialisedList = new CalculatorList();
            for(Calculator c : baseList)
            {
                specialisedList.add(getSpecialisedInstance(c));
            }

            return specialisedList;
        }
        catch(Throwable e)
        {
            throw new CalculatorException(e);
        }
    }

    public CalculatorList CreatePopulatedListForParentCalculatorId(String parentCalculatorId)
            throws CalculatorException
    {
        // Specialises through ConvertBaseListToSpecialisedList, whose one-argument form keeps
        // child entries.
        try
        {
            return ConvertBaseListToSpecialisedList((CalculatorList) CreatePopulatedList(
                    String.format(Locale.ENGLISH, "ParentCalculatorId = '%s'", escapeSql(parentCalculatorId)),
                    "Name asc",
                    false));
        }
        catch(Throwable e)
        {
            throw new CalculatorException(e);
        }
    }

    /*
     * Converts a CalculatorList of type BaseBusinessObject to a CalculatorList of type Calculator
     */
    public CalculatorList ConvertBaseListToSpecialisedList(CalculatorList list)
    {
        // Passes true, so every entry is kept, children included.
        return ConvertBaseListToSpecialisedList(list, true);
    }

    public CalculatorList ConvertBaseListToSpecialisedList(CalculatorList list, boolean includeChildren)
    {
        CalculatorList specialisedList = new CalculatorList();

        for(Calculator c : list)
        {
            // With includeChildren false, an entry is skipped unless its ParentCalculatorId is
            // null, empty, or made only of '0' characters. Example: "000" becomes empty once its
            // zeros are removed, so it is kept as top-level; "12" stays "12", so it is skipped.
            if(includeChildren == false
                    && (c.getParentCalculatorId() == null || c.getParentCalculatorId().length() == 0
                    || c.getParentCalculatorId().replace("0", "").length() == 0) == false)
            {
                continue;
            }
            specialisedList.add(getSpecialisedInstance(c));
        }

        return specialisedList;
    }

    /**
     * Finds a child of parentId that owns a CalculatorValue with the given key and exactly the
     * given float value.
     */
    public Calculator findChildByKeyValue(long parentId, String key, float value)
    {
        // The long parentId is written as text into both quoted comparisons. Under Locale.ENGLISH,
        // %f prints six decimals with a dot whatever the device locale, so 2.5f becomes 2.500000,
        // and the database compares that number with FloatValue for equality.
        Calculator c = CreatePopulatedInstanceWithWhere(
                String.format(Locale.ENGLISH,
                        "ParentCalculatorId = '%s' and _id in"
                                + " (select CalculatorId from CalculatorValue v join Calculator c"
                                + " on v.CalculatorId = c._id and c.ParentCalculatorId = '%s'"
                                + " where v.ValueKey = '%s' and v.FloatValue = %f)",
                        parentId, parentId, escapeSql(key), value),
                false);

        // Returns null when no child matches, instead of passing null on to
        // getSpecialisedInstance, which would fail when it reads the type id.
        if(c == null)
        {
            return null;
        }

        return getSpecialisedInstance(c);
    }

    /**
     * Overrides the inherited load by id so that single instances are specialised like list
     * entries. The cast to T is unchecked, so callers must ask for Calculator or one of its
     * supertypes.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseBusinessObject> T CreatePopulatedInstance(long id, boolean throwException)
    {
        Calculator c = (Calculator) super.CreatePopulatedInstance(id, throwException);
        return c == null ? null : (T) getSpecialisedInstance(c);
    }

    @Override
    public ICalculator getSpecialised(ICalculator object) throws CalculatorException
    {
        try
        {
            // An ICalculator that is not a Calculator fails this cast and comes out as
            // CalculatorException.
            return getSpecialisedInstance((Calculator) object);
        }
        catch(Exception e)
        {
            throw new CalculatorException(e);
        }
    }

    /**
     * For each of the thirteen type ids tested below, returns a new subclass instance with the
     * loaded values copied into it; any other type id returns the same object unchanged.
     */
    public Calculator getSpecialisedInstance(Calculator calculator)
    {
        try
        {
            // Starts as the input, so a type id that matches no branch falls through and returns
            // the original object.
            Calculator returnCalculator = calculator;

            // Determine the specialised calculator type from its type id
            if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.FOUNDATION_ID)
            {
                Foundation f = new Foundation();
                // Each branch copies the loaded calculator into a new subclass in the same way;
                // supporting another type means adding one more branch of this form.
                f.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = f;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.BRICKWORK_ID)
            {
                Brickwork b = new Brickwork();
                b.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = b;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.BOUNDARYWALL_ID)
            {
                BoundaryWall w = new BoundaryWall();
                w.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = w;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.VIBRACRETE_ID)
            {
                Vibracrete v = new Vibracrete();
                v.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = v;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.DOOR_ID)
            {
                Door d = new Door();
                d.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = d;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.WINDOW_ID)
            {
                Window w = new Window();
                w.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = w;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.OPENING_ID)
            {
                Opening o = new Opening();
                o.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = o;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.CONCRETESURFACEBED_ID)
            {
                ConcreteSurfacebed c = new ConcreteSurfacebed();
                c.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = c;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.FILLING_ID)
            {
                Filling f = new Filling();
                f.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = f;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.CONCRETE_FLOOR_ID)
            {
                // CONCRETE_FLOOR_ID maps to SuspendedConcreteDecking.
                SuspendedConcreteDecking d = new SuspendedConcreteDecking();
                d.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = d;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.STAIR_ID)
            {
                Staircase s = new Staircase();
                s.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = s;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.ROOF_ID)
            {
                RoofCovering r = new RoofCovering();
                r.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = r;
            }
            else if(calculator.getCalculatorTypeId() == CalculatorHelperFactory.PLASTER_AND_SCREED_ID)
            {
                PlasterAndScreed p = new PlasterAndScreed();
                p.updateThisObjectFromAnotherObject(calculator, false);
                returnCalculator = p;
            }

            return returnCalculator;
        }
        catch(SyncException e)
        {
            // If the copy throws SyncException, the plain Calculator is returned, so even a known
            // type id can give back a base instance.
            return calculator;
        }
    }
        
    /*
     * Creates and returns the calculators included in the given project rfq.
     */
    public CalculatorList CreatePopulatedListByProjectRFQId(String projectRFQId)
    {
        // Selects the CalculatorId of each RequestForQuote that ProjectRFQCalculatorRFQ links to
        // the given project RFQ, keeping only links with Include = 1 and IsDeleted = 0. Child
        // calculators are kept.
        return ConvertBaseListToSpecialisedList((CalculatorList) CreatePopulatedList(
                String.format(Locale.ENGLISH, "_id in (select CalculatorId from RequestForQuote rfq"
                        + " join ProjectRFQCalculatorRFQ pc"
                        + " on rfq._id = pc.CalculatorRFQId and pc.Include = 1 and pc.IsDeleted = 0"
                        + " where pc.ProjectRFQId = '%s')", escapeSql(projectRFQId)),
                        "Name asc",
                        false));
    }

    /*
     * Finds the calculator with the latest sync timestamp stored in the database
     */
    public Calculator getLatestTimestamp()
    {
        // Any exception from the query leaves l null, so the method returns null instead of
        // throwing.
        CalculatorList l = null;
        try
        {
            // Loads every row whose SyncDate equals the maximum; when several rows tie, the first
            // entry of this list, which has no order, is returned.
            l = (CalculatorList) CreatePopulatedList(
                    "SyncDate = (SELECT MAX(SyncDate) FROM Calculator)", null, true);
        }
        catch(Exception e)
        {
        }

        // An empty table and a failed query both give null.
        return l != null && l.size() > 0
                ? l.get(0)
                : null;
    }

    @SneakyThrows
    @Override
    public ICalculator createPopulatedInstance(long id, boolean throwException)
    {
        try
        {
            // Calls the overriding CreatePopulatedInstance, so the result is already specialised.
            return CreatePopulatedInstance(id, throwException);
        }
        catch(Exception e)
        {
            throw new CalculatorException(e);
        }
    }
}
