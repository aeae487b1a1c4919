// Stand-in for the app's web server (REST objects under index.php/rest/, uploads, backgrounds), run in-process on loopback.
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class LocalWebServer {

	/** The folder of this server's starting data and backgrounds, relative to the project. */
	public static final String FOLDER = "stubs/server/";

	private static HttpServer http;
	static ObjectStore store;
	/** Uploaded photos and documents by file name. */
	static final Map<String, byte[]> photos = new ConcurrentHashMap<String, byte[]>();
	static final Map<String, byte[]> documents = new ConcurrentHashMap<String, byte[]>();

	/** Starts the server on 127.0.0.1 with the starting rows of data.json and the photos in images/. */
	public static synchronized void start(int port) throws Exception {
		stop();
		store = new ObjectStore();
		store.load(new File(FOLDER + "data.json"));
		photos.clear();
		documents.clear();
		File[] images = new File(FOLDER + "images").listFiles();
		for (File image : images != null ? images : new File[0]) {
			photos.put(image.getName(), Files.readAllBytes(image.toPath()));
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/index.php/rest/", LocalWebServer::rest);
		http.createContext("/downloadable/", LocalWebServer::content);
		http.createContext("/pgw", PaymentGateway::pay);
		http.createContext("/merchanthost/", MerchantHost::serve);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
	}

	public static synchronized void stop() {
		if (http != null) {
			http.stop(0);
			((java.util.concurrent.ExecutorService) http.getExecutor()).shutdown();
			http = null;
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("Web server stand-in on http://127.0.0.1:" + port + "/");
	}

	static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		boolean head = exchange.getRequestMethod().equals("HEAD");
		exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
		if (!head) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
		exchange.close();
	}

	static void replyJson(HttpExchange exchange, int status, Object json) throws IOException {
		reply(exchange, status, "application/json; charset=utf-8", ObjectStore.MAPPER.writeValueAsBytes(json));
	}

	static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toByteArray();
	}

	/**
	 * Splits a decoded query string into its keys. filter= and sort= hold JSON arrays whose text may
	 * carry '&', so they end at their closing bracket.
	 */
	static Map<String, String> query(String query) {
		Map<String, String> values = new HashMap<String, String>();
		int i = 0;
		while (query != null && i < query.length()) {
			int equals = query.indexOf('=', i);
			if (equals < 0) {
				break;
			}
			String key = query.substring(i, equals);
			int end = equals + 1;
			if (end < query.length() && query.charAt(end) == '[') {
				boolean quoted = false;
				for (int depth = 0; end < query.length(); end++) {
					char c = query.charAt(end);
					if (quoted) {
						if (c == '\\') {
							end++;
						} else if (c == '"') {
							quoted = false;
						}
					} else if (c == '"') {
						quoted = true;
					} else if (c == '[') {
						depth++;
					} else if (c == ']' && --depth == 0) {
						end++;
						break;
					}
				}
			} else {
				end = query.indexOf('&', equals);
				end = end < 0 ? query.length() : end;
			}
			values.put(key, query.substring(equals + 1, end));
			i = end + 1;
		}
		return values;
	}

	/** The object services: GET lists, POST inserts, PUT updates, in the envelope the app parses. */
	static void rest(HttpExchange exchange) throws IOException {
		try {
			List<String> path = new ArrayList<String>();
			for (String segment : exchange.getRequestURI().getPath().substring("/index.php/rest/".length()).split("/")) {
				if (segment.length() > 0) {
					path.add(segment);
				}
			}
			Map<String, String> query = query(exchange.getRequestURI().getQuery());
			String method = exchange.getRequestMethod();
			String type = path.isEmpty() ? "" : path.get(0);
			ObjectNode reply = ObjectStore.MAPPER.createObjectNode();
			if (type.equalsIgnoreCase("ActivationCode")) {
				// No activation code is ever held or accepted.
				reply.put("success", false);
				reply.put("message", "Activation code not valid");
				reply.put("totalCount", 0);
				reply.putArray("data");
				replyJson(exchange, 403, reply);
			} else if (method.equals("GET") && path.size() > 1 && path.get(1).equalsIgnoreCase("RequestAccess")) {
				ObjectNode request = ObjectStore.MAPPER.createObjectNode();
				request.put("UserId", path.get(2));
				request.put("HasAccessToUserId", path.get(3));
				store.insert("AccessRequest", request);
				replyJson(exchange, 200, true);
			} else if (method.equals("GET") && path.size() > 2 && path.get(1).equalsIgnoreCase("RequestPasswordReset")) {
				ObjectNode request = ObjectStore.MAPPER.createObjectNode();
				request.put("UserId", path.get(2));
				reply.put("success", store.get("User", path.get(2)) != null && store.insert("PasswordResetRequest", request) != null);
				reply.put("message", "");
				replyJson(exchange, 200, reply);
			} else if (method.equals("GET")) {
				JsonNode filters = query.containsKey("filter") ? ObjectStore.MAPPER.readTree(query.get("filter")) : null;
				List<ObjectNode> rows;
				if (path.size() > 1) {
					rows = store.selector(type, path.get(1), path.subList(2, path.size()), query);
					if (rows == null) {
						failure(exchange, "Unknown selector " + path.get(1));
						return;
					}
					rows.retainAll(store.select(type, filters));
				} else {
					rows = store.select(type, filters);
				}
				if (query.containsKey("sort")) {
					for (final JsonNode sort : ObjectStore.MAPPER.readTree(query.get("sort"))) {
						final String property = ObjectStore.text(sort, "property");
						final int direction = "DESC".equalsIgnoreCase(ObjectStore.text(sort, "direction")) ? -1 : 1;
						rows.sort((a, b) -> a.get(property) == null || b.get(property) == null ? 0 : direction * ObjectStore.compare(a.get(property), b.get(property)));
					}
				}
				int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
				int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
				reply.put("success", true);
				reply.put("message", "");
				reply.put("totalCount", rows.size());
				ArrayNode data = reply.putArray("data");
				for (int i = offset; i < rows.size() && i - offset < limit; i++) {
					data.add(store.withChildren(type, rows.get(i)));
				}
				replyJson(exchange, 200, reply);
			} else if (method.equals("POST") || method.equals("PUT")) {
				ObjectNode body = (ObjectNode) ObjectStore.MAPPER.readTree(exchange.getRequestBody());
				ObjectNode stored = method.equals("POST") ? store.insert(type, body) : store.update(type, path.get(1), body);
				if (stored == null) {
					// An insert of an id already held is refused; the app then sends it as an update.
					failure(exchange, type + " " + ObjectStore.text(body, "_id") + " already exists");
					return;
				}
				reply.put("success", true);
				reply.put("message", "");
				reply.put("data", stored);
				replyJson(exchange, 200, reply);
			} else {
				failure(exchange, "Unsupported " + method);
			}
		} catch (Exception e) {
			failure(exchange, String.valueOf(e));
		}
	}

	private static void failure(HttpExchange exchange, String message) throws IOException {
		ObjectNode reply = ObjectStore.MAPPER.createObjectNode();
		reply.put("success", false);
		reply.put("message", message);
		replyJson(exchange, 400, reply);
	}

	/** The content root: uploads and their HEAD check, the stored photos and documents, the backgrounds. */
	static void content(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring("/downloadable/".length());
		Map<String, String> query = query(exchange.getRequestURI().getQuery());
		Map<String, byte[]> files = "true".equals(query.get("document")) ? documents : photos;
		if (path.equals("images/upload/uploadImage.php") && exchange.getRequestMethod().equals("POST")) {
			String name = upload(exchange, files);
			reply(exchange, name != null ? 200 : 400, "text/plain", (name != null ? "uploaded " + name : "error uploading file").getBytes("UTF-8"));
		} else if (path.equals("images/upload/uploadImage.php")) {
			reply(exchange, files.containsKey(String.valueOf(query.get("imagename"))) ? 200 : 404, "text/plain", new byte[0]);
		} else if (path.startsWith("images/upload/userphotos/") || path.startsWith("images/upload/userdocuments/")) {
			byte[] file = (path.contains("userphotos/") ? photos : documents).get(path.substring(path.lastIndexOf('/') + 1));
			reply(exchange, file != null ? 200 : 404, "application/octet-stream", file != null ? file : new byte[0]);
		} else if (path.equals("backgrounds/list.php")) {
			ObjectNode reply = ObjectStore.MAPPER.createObjectNode();
			ArrayNode adverts = reply.putArray("adverts");
			String region = query.containsKey("regionCode") ? query.get("regionCode") : "ALL";
			for (ObjectNode background : store.select("Background", null)) {
				String regionCode = ObjectStore.text(background, "regionCode");
				if (("ALL".equals(regionCode) || region.equals(regionCode)) && new File(FOLDER + "backgrounds/" + ObjectStore.text(background, "fileName")).isFile()) {
					ObjectNode advert = ObjectStore.MAPPER.createObjectNode();
					for (String field : new String[] {"fileName", "clientId", "regionCode", "date", "supplierFilterString"}) {
						advert.put(field, background.get(field));
					}
					adverts.add(ObjectStore.MAPPER.writeValueAsString(advert));
				}
			}
			replyJson(exchange, 200, reply);
		} else if (path.startsWith("backgrounds/") && new File(FOLDER + path).isFile()) {
			reply(exchange, 200, "image/png", Files.readAllBytes(new File(FOLDER + path).toPath()));
		} else {
			reply(exchange, 404, "text/plain", new byte[0]);
		}
	}

	/** Stores the multipart part "uploadedfile" under its file name; null when there is none. */
	private static String upload(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
		String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		int at = contentType.indexOf("boundary=");
		if (at < 0) {
			return null;
		}
		String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
		byte[] body = read(exchange.getRequestBody());
		String text = new String(body, "ISO-8859-1");
		for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int headersEnd = part.indexOf("\r\n\r\n");
			if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"uploadedfile\"")) {
				continue;
			}
			String headers = part.substring(0, headersEnd);
			int nameAt = headers.indexOf("filename=\"");
			if (nameAt < 0) {
				return null;
			}
			String name = headers.substring(nameAt + "filename=\"".length(), headers.indexOf('"', nameAt + "filename=\"".length()));
			String content = part.substring(headersEnd + 4, part.length() - 2); // the part ends with CRLF before the boundary
			name = name.substring(name.lastIndexOf('/') + 1);
			files.put(name, content.getBytes("ISO-8859-1"));
			return name;
		}
		return null;
	}
}
