package com.pelvazo.jsontoorm.webservices;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.exceptions.SFARuntimeException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Converts objects to JSON and back with Jackson. The server wraps its answers as
 * {"success":true,"message":"","data":...} (or "rows" for the data); the data is unwrapped, and a
 * failed answer ({"success":false,...}) reads as null. Business object lists are filled one
 * element at a time, since they are not collections.
 */
public class ObjectToJSONHelper {
	private static final ObjectMapper LENIENT_MAPPER = new ObjectMapper()
			.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	private static final ObjectMapper STRICT_MAPPER = new ObjectMapper();

	public static String ObjectToJSONString(Object object) {
		try {
			return STRICT_MAPPER.writeValueAsString(object);
		} catch (IOException e) {
			throw new SFARuntimeException("Unable to convert the object to JSON", e);
		}
	}

	public static <T> T JSONStringtoObject(String json, Class<?> type) {
		return JSONStringtoObject(json, type, true);
	}

	/**
	 * @param ignoreUnknownProperties whether JSON properties the type lacks are skipped rather than
	 *            refused
	 * @return the object, or null for no text, a failed answer or an empty answer for a single
	 *         object
	 */
	@SuppressWarnings("unchecked")
	public static <T> T JSONStringtoObject(String json, Class<?> type, boolean ignoreUnknownProperties) {
		if (json == null) {
			return null;
		}
		ObjectMapper mapper = ignoreUnknownProperties ? LENIENT_MAPPER : STRICT_MAPPER;
		try {
			JsonNode node = mapper.readTree(json);
			if (node != null && node.isObject() && (node.has("success") || node.has("rows"))) {
				if (node.has("success") && !node.get("success").asBoolean()) {
					return null;
				}
				node = node.has("data") ? node.get("data") : node.get("rows");
			}
			if (node == null) {
				return null;
			}
			if (BaseBusinessObjectList.class.isAssignableFrom(type)) {
				BaseBusinessObjectList<?> list = (BaseBusinessObjectList<?>) type.newInstance();
				Class<?> elementType = getListElementType(type);
				if (node.isArray()) {
					for (JsonNode element : node) {
						list.addAsBbo((BaseBusinessObject) mapper.readValue(element, elementType));
					}
				} else {
					list.addAsBbo((BaseBusinessObject) mapper.readValue(node, elementType));
				}
				return (T) list;
			}
			if (node.isArray() && BaseBusinessObject.class.isAssignableFrom(type)) {
				if (node.size() == 0) {
					return null;
				}
				node = node.get(0);
			}
			return (T) mapper.readValue(node, type);
		} catch (IOException e) {
			throw new SFARuntimeException("Unable to read " + type.getSimpleName() + " from JSON", e);
		} catch (ReflectiveOperationException e) {
			throw new SFARuntimeException("Unable to create " + type.getSimpleName(), e);
		}
	}

	/**
	 * The element class named by the list's BaseBusinessObjectList superclass, e.g. JobTender for
	 * JobTenderList.
	 */
	private static Class<?> getListElementType(Class<?> listType) {
		Type superType = listType.getGenericSuperclass();
		while (!(superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == BaseBusinessObjectList.class)) {
			Class<?> superClass = (Class<?>) (superType instanceof ParameterizedType ? ((ParameterizedType) superType).getRawType() : superType);
			superType = superClass.getGenericSuperclass();
		}
		return (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
	}
}
