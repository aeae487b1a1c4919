// Stand-in for the app's web server data: the objects it holds per class, their filters and named selectors.
package server;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public class ObjectStore {

	static final ObjectMapper MAPPER = new ObjectMapper();

	/** Children the app reads only inside their parent: parent, field, child class, child key, parent key, single object. */
	private static final String[][] EMBEDDED = {
		{"Calculator", "calculatorvalues", "CalculatorValue", "CalculatorId", "_id", ""},
		{"Job", "pictures", "JobPicture", "JobId", "_id", ""},
		{"Job", "documents", "JobDocument", "JobId", "_id", ""},
		{"Professional", "categories", "ProfessionalCategories", "ProfessionalId", "_id", ""},
		{"Professional", "councils", "ProfessionalCouncils", "ProfessionalId", "_id", ""},
		{"Professional", "regions", "ProfessionalRegions", "ProfessionalId", "_id", ""},
		{"ProfessionalQuote", "tasks", "ProfessionalQuoteTask", "ProfessionalQuoteId", "_id", ""},
		{"ProfessionalQuote", "termsConds", "ProfessionalQuoteTermsConds", "ProfessionalQuoteId", "_id", "1"},
		{"ProfessionalTask", "packages", "ProfessionalTaskTaskPackages", "ProfessionalTaskId", "_id", ""},
		{"ProfessionalTaskPackage", "categories", "ProfessionalTaskPackageCategories", "ProfessionalTaskPackageId", "_id", ""},
		{"RequestForQuote", "rfqmaterials", "RequestForQuoteMaterial", "RFQId", "_id", ""},
		{"Quote", "rFQ", "RequestForQuote", "_id", "RFQId", "1"},
		{"Quote", "merchant", "Merchant", "_id", "MerchantId", "1"},
		{"UserAccess", "hasaccesstouser", "User", "_id", "HasAccessToUserId", "1"},
	};

	/** Class name (lower case) to its rows by id, in insertion order. */
	private final Map<String, LinkedHashMap<String, ObjectNode>> tables = new LinkedHashMap<String, LinkedHashMap<String, ObjectNode>>();

	/** Loads the starting rows: an object of class names, each holding an array of rows. */
	public synchronized void load(File dataFile) throws Exception {
		JsonNode data = MAPPER.readTree(dataFile);
		for (Iterator<String> names = data.getFieldNames(); names.hasNext(); ) {
			String type = names.next();
			for (JsonNode row : data.get(type)) {
				insert(type, (ObjectNode) row);
			}
		}
	}

	public synchronized LinkedHashMap<String, ObjectNode> table(String type) {
		LinkedHashMap<String, ObjectNode> table = tables.get(type.toLowerCase(Locale.ENGLISH));
		if (table == null) {
			table = new LinkedHashMap<String, ObjectNode>();
			tables.put(type.toLowerCase(Locale.ENGLISH), table);
		}
		return table;
	}

	public synchronized ObjectNode get(String type, String id) {
		return id == null ? null : table(type).get(id);
	}

	/** Stores a new row, stamped with the time of the write; null when the id is already held. */
	public synchronized ObjectNode insert(String type, ObjectNode row) {
		String id = text(row, "_id");
		if (id == null || id.length() == 0 || id.equals("-1")) {
			id = UUID.randomUUID().toString().replace("-", "");
			row.put("_id", id);
		}
		if (table(type).containsKey(id)) {
			return null;
		}
		row.put("TimeStamp", System.currentTimeMillis());
		// The app posts a job without its tender close date, a tender with a temporary code and a request for quote
		// with no code: the server gives them.
		if (type.equalsIgnoreCase("Job") && text(row, "TenderCloseDate") == null) {
			row.put("TenderCloseDate", System.currentTimeMillis() + 14L * 24 * 60 * 60 * 1000);
		}
		if ((type.equalsIgnoreCase("JobTender") && "TempCode".equals(text(row, "Code")))
				|| (type.equalsIgnoreCase("RequestForQuote") && text(row, "Code") == null)) {
			row.put("Code", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ENGLISH));
		}
		table(type).put(id, row);
		return row;
	}

	/** Copies the sent fields over the held row (made when missing) and stamps it; a request for quote keeps the code it was given. */
	public synchronized ObjectNode update(String type, String id, ObjectNode fields) {
		ObjectNode row = table(type).get(id);
		if (row == null) {
			row = MAPPER.createObjectNode();
			table(type).put(id, row);
		}
		String code = text(row, "Code");
		row.putAll(fields);
		if (type.equalsIgnoreCase("RequestForQuote") && text(row, "Code") == null && code != null) {
			row.put("Code", code);
		}
		row.put("_id", fields.has("_id") && fields.get("_id").isNumber() ? fields.get("_id") : row.textNode(id));
		row.put("TimeStamp", System.currentTimeMillis());
		return row;
	}

	/** The rows of a class that pass every filter, in insertion order. */
	public synchronized List<ObjectNode> select(String type, JsonNode filters) {
		List<ObjectNode> rows = new ArrayList<ObjectNode>();
		for (ObjectNode row : table(type).values()) {
			if (matches(type, row, filters)) {
				rows.add(row);
			}
		}
		return rows;
	}

	private boolean matches(String type, ObjectNode row, JsonNode filters) {
		if (filters == null) {
			return true;
		}
		for (JsonNode filter : filters) {
			String property = text(filter, "property");
			String operator = text(filter, "operator");
			JsonNode value = filter.get("value");
			if (property == null || (value != null && value.isTextual() && value.getTextValue().trim().toLowerCase(Locale.ENGLISH).startsWith("select "))) {
				continue; // a local SQL text is never run here
			}
			String held = property.equals("user._id") ? quoteUserId(row) : text(row, property);
			if (operator == null || operator.equals("=")) {
				if (held == null || value == null || !held.equals(value.asText())) {
					return false;
				}
			} else if (operator.equalsIgnoreCase("in")) {
				Set<String> values = new HashSet<String>();
				if (value != null && value.isArray()) {
					for (JsonNode v : value) {
						values.add(v.asText());
					}
				} else if (value != null) {
					for (String v : value.asText().split(",")) {
						values.add(v.trim());
					}
				}
				if (!values.contains(held)) {
					return false;
				}
			} else if (operator.equals(">=")) {
				if (held == null || value == null || compare(row.get(property), value) < 0) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	/** A quote's user is the owner of the project of its request for quote. */
	private String quoteUserId(ObjectNode quote) {
		ObjectNode rfq = get("RequestForQuote", text(quote, "RFQId"));
		ObjectNode project = rfq == null ? null : get("Project", text(rfq, "ProjectId"));
		return project == null ? null : text(project, "UserId");
	}

	/** Compares numbers, dates (the app's "yyyy-MM-dd HH:mm:ss:SSS" in GMT+2, or epoch ms) and else text. */
	static int compare(JsonNode held, JsonNode value) {
		Double a = number(held), b = number(value);
		if (a != null && b != null) {
			return a.compareTo(b);
		}
		return held.asText().compareTo(value.asText());
	}

	private static Double number(JsonNode node) {
		if (node == null || node.isNull()) {
			return null;
		}
		if (node.isNumber()) {
			return node.getDoubleValue();
		}
		String text = node.asText().trim();
		try {
			return Double.valueOf(text);
		} catch (NumberFormatException notANumber) {
		}
		for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss:SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
				format.setTimeZone(TimeZone.getTimeZone("GMT+2"));
				format.setLenient(false);
				return (double) format.parse(text).getTime();
			} catch (java.text.ParseException notThisPattern) {
			}
		}
		return null;
	}

	static String text(JsonNode row, String field) {
		JsonNode value = row == null ? null : row.get(field);
		return value == null || value.isNull() ? null : value.asText();
	}

	static boolean is(JsonNode row, String field) {
		return "1".equals(text(row, field)) || "true".equals(text(row, field));
	}

	/** Rows of a class whose field holds one of the values. */
	synchronized List<ObjectNode> where(String type, String field, Set<String> values) {
		List<ObjectNode> rows = new ArrayList<ObjectNode>();
		for (ObjectNode row : table(type).values()) {
			if (values.contains(text(row, field))) {
				rows.add(row);
			}
		}
		return rows;
	}

	synchronized Set<String> values(List<ObjectNode> rows, String field) {
		Set<String> values = new HashSet<String>();
		for (ObjectNode row : rows) {
			values.add(text(row, field));
		}
		return values;
	}

	static Set<String> set(String... values) {
		Set<String> set = new HashSet<String>();
		for (String value : values) {
			set.add(value);
		}
		return set;
	}

	/** The rows a named selector picks before the filters apply; null for a name the server doesn't serve. */
	public synchronized List<ObjectNode> selector(String type, String name, List<String> args, Map<String, String> query) {
		String t = type.toLowerCase(Locale.ENGLISH), n = name.toLowerCase(Locale.ENGLISH);
		String a0 = args.isEmpty() ? "" : args.get(0);
		if (n.equals("allnew") || n.equals("allnewclientactivations") || n.equals("pageprofessionals")) {
			return new ArrayList<ObjectNode>(table(type).values());
		} else if (n.equals("activeforuser")) {
			return active(where(type, "UserId", set(a0)));
		} else if (n.equals("formaterials")) {
			Set<String> ids = set(a0.split("a"));
			if (t.equals("material")) {
				return where(type, "_id", ids);
			}
			List<ObjectNode> rows = where(type, "MaterialId", ids);
			if (args.size() > 1) {
				rows.retainAll(where(type, "MerchantId", set(args.get(1))));
			}
			return rows;
		} else if (n.equals("formerchantmaterials")) {
			return where(type, "MerchantMaterialId", set(String.valueOf(query.get("merchantMaterialsIds")).split(",")));
		} else if (n.equals("search") || n.equals("searchvariants")) {
			return search(n.equals("searchvariants"), args, query);
		} else if (n.equals("forprojectrfq")) {
			List<ObjectNode> rfqs = where("RequestForQuote", "_id", values(links(a0, true), "CalculatorRFQId"));
			return active(where(type, "_id", values(rfqs, "CalculatorId")));
		} else if (n.equals("activeadhocforproject") || n.equals("activeadhocforprojectrfq")) {
			List<ObjectNode> rows = n.endsWith("rfq") ? where(type, "_id", values(links(a0, false), "CalculatorRFQId")) : where(type, "ProjectId", set(a0));
			for (Iterator<ObjectNode> i = rows.iterator(); i.hasNext(); ) {
				if (!is(i.next(), "IsAdHoc")) {
					i.remove();
				}
			}
			return active(rows);
		} else if (n.equals("activeprojectrfqsforproject") || (n.equals("activeforcalculator") && t.equals("requestforquote"))) {
			List<ObjectNode> rows = n.equals("activeforcalculator") ? where(type, "CalculatorId", set(a0)) : where(type, "ProjectId", set(a0));
			for (Iterator<ObjectNode> i = rows.iterator(); i.hasNext(); ) {
				ObjectNode rfq = i.next();
				String calculatorId = text(rfq, "CalculatorId");
				if ("Cancelled".equals(text(rfq, "Status")) || (n.startsWith("activeproject") && (is(rfq, "IsAdHoc") || (calculatorId != null && calculatorId.length() > 0)))) {
					i.remove();
				}
			}
			return active(rows);
		} else if (n.equals("activeforcalculator")) {
			return active(where(type, "RFQId", set(a0)));
		} else if (n.equals("activeforproject")) {
			Set<String> rfqIds = values(where("RequestForQuote", "ProjectId", set(a0)), "_id");
			Set<String> quoteIds = values(where("Quote", "RFQId", rfqIds), "_id");
			List<ObjectNode> rows = where(type, "RFQId", rfqIds);
			for (ObjectNode order : where(type, "QuoteId", quoteIds)) {
				if (!rows.contains(order)) {
					rows.add(order);
				}
			}
			return active(rows);
		} else if (n.equals("jobsforprofessional")) {
			return where(type, "_id", values(where("JobTender", "ProfessionalId", set(a0)), "JobId"));
		} else if (n.equals("jobtendersforjobids")) {
			return where(type, "ProfessionalId", set(a0));
		} else if (n.equals("jobforjobtender")) {
			return where(type, "_id", set(text(get("JobTender", a0), "JobId")));
		}
		return null;
	}

	/** Rows not soft deleted. */
	private static List<ObjectNode> active(List<ObjectNode> rows) {
		for (Iterator<ObjectNode> i = rows.iterator(); i.hasNext(); ) {
			if (is(i.next(), "IsDeleted")) {
				i.remove();
			}
		}
		return rows;
	}

	/** The live links of a project request for quote to the requests for quote of its calculators. */
	private List<ObjectNode> links(String projectRfqId, boolean includedOnly) {
		List<ObjectNode> links = active(where("ProjectRFQCalculatorRFQ", "ProjectRFQId", set(projectRfqId)));
		for (Iterator<ObjectNode> i = links.iterator(); i.hasNext(); ) {
			if (includedOnly && !is(i.next(), "Include")) {
				i.remove();
			}
		}
		return links;
	}

	/** Material search by display group/category/merchant path ids ("0" = any) and the search text. */
	private List<ObjectNode> search(boolean variants, List<String> args, Map<String, String> query) {
		String group = args.size() > 0 ? args.get(0) : "0", category = args.size() > 1 ? args.get(1) : "0", merchant = args.size() > 2 ? args.get(2) : "0";
		String search = query.containsKey("search") ? query.get("search").toLowerCase(Locale.ENGLISH).trim() : "";
		boolean returnAll = "true".equals(query.get("returnAll")) || variants;
		Set<String> categories = !"0".equals(category) ? set(category)
				: !"0".equals(group) ? values(where("MaterialDisplayCategory", "DisplayGroupId", set(group)), "_id") : null;
		Set<String> merchants = null;
		if (!"0".equals(merchant)) {
			merchants = set(merchant);
		} else if (query.containsKey("clientId") && !query.get("clientId").startsWith("-") && !"0".equals(query.get("clientId"))) {
			merchants = values(active(where("ClientActivationMerchant", "ClientActivationId", set(query.get("clientId")))), "MerchantId");
		}
		Set<String> merchantMaterials = merchants == null ? null : values(active(where("MerchantMaterial", "MerchantId", merchants)), "MaterialId");
		Set<String> pickers = null;
		if (variants) {
			Set<String> collections = new HashSet<String>();
			for (ObjectNode variant : table("MaterialVariant").values()) {
				if ((String.valueOf(text(variant, "Code")) + "\n" + text(variant, "Name")).toLowerCase(Locale.ENGLISH).contains(search)) {
					collections.add(text(variant, "MaterialPickerCollectionId"));
				}
			}
			pickers = values(where("MaterialPickerCollection", "_id", collections), "MaterialPickerId");
		}
		List<ObjectNode> rows = new ArrayList<ObjectNode>();
		for (ObjectNode material : table("Material").values()) {
			if ((!returnAll && (is(material, "IsDeleted") || "0".equals(text(material, "IsActive"))))
					|| (categories != null && !categories.contains(text(material, "displayCategoryId")))
					|| (merchantMaterials != null && !merchantMaterials.contains(text(material, "_id")))
					|| (pickers != null && !pickers.contains(text(material, "MaterialPickerId")))) {
				continue;
			}
			ObjectNode displayCategory = get("MaterialDisplayCategory", text(material, "displayCategoryId"));
			ObjectNode displayGroup = get("MaterialDisplayGroup", text(displayCategory, "DisplayGroupId"));
			String searched = text(material, "Code") + "\n" + text(material, "Description") + "\n" + text(displayCategory, "Name")
					+ "\n" + text(displayGroup, "Name") + "\n" + text(material, "ManufacturerName");
			if (variants || searched.toLowerCase(Locale.ENGLISH).contains(search)) {
				rows.add(material);
			}
		}
		return rows;
	}

	/** A copy of a row with the children the app reads only inside it. */
	public synchronized ObjectNode withChildren(String type, ObjectNode row) {
		ObjectNode copy = MAPPER.createObjectNode();
		copy.putAll(row);
		for (String[] e : EMBEDDED) {
			if (!e[0].equalsIgnoreCase(type)) {
				continue;
			}
			List<ObjectNode> children = where(e[2], e[3], set(text(row, e[4])));
			if (e[5].length() > 0) {
				copy.put(e[1], children.isEmpty() ? null : children.get(0));
			} else {
				ArrayNode array = copy.putArray(e[1]);
				array.addAll(new ArrayList<JsonNode>(children));
			}
		}
		if (type.equalsIgnoreCase("Quote")) {
			ObjectNode rfq = get("RequestForQuote", text(row, "RFQId"));
			ObjectNode project = rfq == null ? null : get("Project", text(rfq, "ProjectId"));
			ArrayNode projects = copy.putArray("project");
			if (project != null) {
				projects.add(project);
			}
		}
		return copy;
	}
}
