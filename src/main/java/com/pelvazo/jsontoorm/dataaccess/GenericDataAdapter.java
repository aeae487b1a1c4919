/*
 * Builds business objects and lists through factory classes: CreateInstance loads a factory class
 * by reflection and asks it for an object, while FetchAll looks a factory up and asks it for a
 * populated list.
 */
package com.pelvazo.jsontoorm.dataaccess;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.Factory;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Locale;

public class GenericDataAdapter {
	
	public static final String OBJECT_KEY_FOR_INTENTS = "BusinessObject";
	public static final String OBJECT_KEY_FOR_INTENTS_REASON = "Reason";
	public static final String PUSH_EXTRA_MESSAGE = "PushMessage";
	
	@SuppressWarnings("unchecked")
	public static <T> T CreateInstance(Type t) throws SFAException {

		Class<?> clazz;
		
		try {
			// Type.toString of a Class reads like "class com.x.Foo", so dropping that prefix
			// leaves the name Class.forName expects.
			clazz = Class.forName(t.toString().replace("class ", ""));
		} catch (ClassNotFoundException e) {
			throw new SFAException(String.format(Locale.ENGLISH, "There was an error creating the instance of type %1s.", t.toString()), e);
		}
		
		Constructor<?>[] ctorArray = clazz.getConstructors();
		Constructor<?> ctor;
		
		
		// The first public constructor is invoked with no arguments, so it must be parameterless;
		// otherwise newInstance throws and the error is wrapped below.
		ctor = ctorArray[0];		
		ctor.setAccessible(true); 
		
		Object obj = null;
	    try {			
			obj = ctor.newInstance(); 
		} catch (Exception e) {
			throw new SFAException(String.format(Locale.ENGLISH, "There was an error creating the instance of type %1s.", t.toString()), e);
		}
	    // The reflected object serves only as a factory; its own CreateInstance produces the
	    // returned value.
	    return (T) ((BaseFactory) obj).CreateInstance();
		
	}
	
	
	@SuppressWarnings("rawtypes")
	public static <T extends BaseBusinessObjectList<?>> T FetchAll(Class<? extends BaseFactory> factory) throws SFAException {
		
			return FetchAll(factory,null,null);
    }
		
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends BaseBusinessObjectList<?>> T FetchAll(Class<? extends BaseFactory> factory, String whereClause, String orderByClause) throws SFAException {
		
		T rv;
		
		try {
			BaseFactory f = Factory.getFactory(factory);
			// Any failure here, from lookup or list building, becomes an SFAException whose trace
			// has the cause's frames merged in first.
			rv = (T) f.CreatePopulatedList(whereClause, orderByClause,false);
		}
		catch (Exception e) {
			throw new SFAException("There was an error getting the list.", e);
		}
		
	    return rv;

    }
	
}
